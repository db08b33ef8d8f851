/*
 * Data model for an offer, filled from JSON through the Jackson property names and stored in the
 * Offert table by Offert_Adapter and Offert_Container. Those classes reach the package-private id
 * and contractForeignKeyContainer fields directly and use the getters and setters for the rest.
 * associateContract is the way to link an offer to its Contract before it is saved.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.f.b.b;

import it.cynobex.selfcare.model.Model;

import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Offert extends Model {

    @JsonProperty("activationDate")
    private String activationDate;
    /**
     * Boxed so an absent value stays null; the adapters then write SQL NULL, and otherwise store
     * the converted Integer in the INTEGER column active.
     */
    @JsonProperty("active")
    private Boolean active;
    /**
     * Neither adapter binds or loads this list, so it lives only in memory and JSON, not in the
     * table.
     */
    @JsonProperty("additionalServices")
    private List<String> additionalServices;
    @JsonProperty("amount")
    private String amount;
    @JsonProperty("description")
    private String description;
    @JsonProperty("endDate")
    private String endDate;
    @JsonProperty("subscriptionType")
    private String subscriptionType;

    /**
     * Auto-increment primary key, not mapped from JSON; 0 means not stored yet, since exists needs
     * id > 0, and updateAutoIncrement writes the generated id back.
     */
    long id;
    b<Contract> contractForeignKeyContainer;

    /**
     * Replaces any earlier link; the adapters read contractId from it when binding, and with no
     * link they write NULL to contractForeignKeyContainer_contractId.
     */
    public void associateContract(Contract contract) {
        contractForeignKeyContainer = g.g(Contract.class).toForeignKeyContainer(contract);
    }

    /**
     * @return The activationDate
     */
    public String getActivationDate() {
        return activationDate;
    }

    /**
     * @return The active
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * @return The additionalServices
     */
    public List<String> getAdditionalServices() {
        return additionalServices;
    }

    /**
     * @return The amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @return The subscriptionType
     */
    public String getSubscriptionType() {
        return subscriptionType;
    }

    /**
     * @param activationDate The activationDate
     */
    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * @param active The active
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * @param additionalServices The additionalServices
     */
    public void setAdditionalServices(List<String> additionalServices) {
        this.additionalServices = additionalServices;
    }

    /**
     * @param amount The amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param endDate The endDate
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * @param subscriptionType The subscriptionType
     */
    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

}
