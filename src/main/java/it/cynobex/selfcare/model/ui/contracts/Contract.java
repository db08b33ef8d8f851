/*
 * Holds one customer contract as mapped from JSON: nested contract data, address and personal
 * data, customer and tax codes, consents, and lists of promos and offers split into active and
 * historical. The contract id is not read from the JSON, so callers set it afterwards, and
 * setContractId then pushes it into each list item already present and into the address and
 * personal data. Each of the four list getters keeps a non-empty list as it is; otherwise it
 * replaces the list with the result of a lookup built from contractId and an active flag, and
 * stores that result in the field.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.a.n;

import it.cynobex.selfcare.model.Model;

import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing, so extra fields in the payload do not break
 * parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Contract extends Model {

    @JsonProperty("contractData")
    private ContractData contractData;

    @JsonProperty("address")
    private Address address;

    @JsonProperty("personalData")
    private PersonalData personalData;
    @JsonProperty("customerCode")
    private String customerCode;
    @JsonProperty("taxCode")
    private String taxCode;
    @JsonProperty("activeOffers")
    List<Offert> activeOffers;

    /**
     * The JSON key is activePromos, but the field and its accessors use the singular activePromo;
     * only the annotation binds the two.
     */
    @JsonProperty("activePromos")
    List<Promo> activePromo;

    @JsonProperty("promoHistory")
    List<Promo> historicalPromo;
    @JsonProperty("offerHistory")
    List<Offert> historicalOffers;

    public void setActivePromo(List<Promo> activePromo) {
        this.activePromo = activePromo;
    }

    public void setHistoricalPromo(List<Promo> historicalPromo) {
        this.historicalPromo = historicalPromo;
    }

    public void setHistoricalOffers(List<Offert> historicalOffers) {
        this.historicalOffers = historicalOffers;
    }

    @JsonProperty("consents")
    private List<String> consents;

    /**
     * Ignored by Jackson in both directions, so it stays null until setContractId is called; the
     * list getters use it as their lookup value.
     */
    @JsonIgnore
    String contractId;

    /**
     * A null or empty list is replaced by the result of the chained call over Promo.class, whose
     * conditions pair the contract foreign key column with contractId and the active column with
     * true. An empty result is stored as well, so for a contract with no active promos the lookup
     * runs again on every call.
     */
    public List<Promo> getActivePromo() {
        if (activePromo == null || activePromo.isEmpty()) {
            activePromo = n.a().a(Promo.class)
                    .a(((d) Promo_Table.contractForeignKeyContainer_contractId).a((Object) contractId),
                    Promo_Table.active.a(true)).b();
        }
        return activePromo;
    }

    /**
     * Same lookup as getActivePromo except that the active column is compared with false, so the
     * two lists split promos by that flag.
     */
    public List<Promo> getHistoricalPromo() {
        if (historicalPromo == null || historicalPromo.isEmpty()) {
            historicalPromo = n.a().a(Promo.class)
                    .a(((d) Promo_Table.contractForeignKeyContainer_contractId).a((Object) contractId),
                    Promo_Table.active.a(false)).b();
        }
        return historicalPromo;
    }

    /**
     * Offer counterpart of getActivePromo, matching Offert_Table's contract key column with the
     * active column set to true; getHistoricalOffers uses false.
     */
    public List<Offert> getActiveOffers() {
        if (activeOffers == null || activeOffers.isEmpty()) {
            activeOffers = n.a().a(Offert.class)
                    .a(((d) Offert_Table.contractForeignKeyContainer_contractId).a((Object) contractId),
                    Offert_Table.active.a(true)).b();
        }
        return activeOffers;
    }

    public List<Offert> getHistoricalOffers() {
        if (historicalOffers == null || historicalOffers.isEmpty()) {
            historicalOffers = n.a().a(Offert.class)
                    .a(((d) Offert_Table.contractForeignKeyContainer_contractId).a((Object) contractId),
                    Offert_Table.active.a(false)).b();
        }
        return historicalOffers;
    }

    public String getContractId() {
        return contractId;
    }

    /**
     * Only children already present receive the id: each promo and offer gets
     * associateContract(this), and the address and personal data get setId. Lists assigned after
     * this call are not updated by their setters. setAddress and setPersonalData, however, copy
     * the id themselves, so for those two the order of calls does not matter.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
        if (activePromo != null)
            for (Promo promo : activePromo) {
                promo.associateContract(this);
            }
        if (historicalPromo != null)
            for (Promo promo : historicalPromo) {
                promo.associateContract(this);
            }
        if (historicalOffers != null) {
            for (Offert offert : historicalOffers) {
                offert.associateContract(this);
            }
        }
        if (activeOffers != null) {
            for (Offert offert : activeOffers) {
                offert.associateContract(this);
            }
        }
        if (personalData != null) {
            personalData.setId(contractId);
        }
        if (address!= null) {
            address.setId(contractId);
        }

    }

    public void setActiveOffers(List<Offert> activeOffers) {
        this.activeOffers = activeOffers;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
        // The id is copied only when one is already set; otherwise setContractId copies it later.
        if (contractId != null) {
            if (this.address != null) {
                this.address.setId(contractId);
            }
        }
    }

    public List<String> getConsents() {
        return consents;
    }

    public void setConsents(List<String> consents) {
        this.consents = consents;
    }

    public ContractData getContractData() {
        return contractData;
    }

    public void setContractData(ContractData contractData) {
        this.contractData = contractData;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public PersonalData getPersonalData() {
        return personalData;
    }

    public void setPersonalData(PersonalData personalData) {
        this.personalData = personalData;
        // Mirrors setAddress: the id is copied now only if setContractId has already run.
        if (contractId != null) {
            if (this.personalData != null) {
                this.personalData.setId(contractId);
            }
        }
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }
}
