/*
 * Holds a promotion's dates, active flag, amount and description, filled from JSON by Jackson
 * through the annotated fields. Separately, it can be linked to a Contract through a foreign-key
 * container built by associateContract.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.f.b.b;

import it.cynobex.selfcare.model.Model;

/**
 * Any JSON field without a matching property is skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Promo extends Model {

    /**
     * id and contractForeignKeyContainer have no JsonProperty annotation and are package-private.
     * The link to a Contract can only be set through associateContract.
     */
    long id;
    @JsonProperty("activationDate")
    private String activationDate;
    @JsonProperty("endDate")
    private String endDate;
    @JsonProperty("active")
    private Boolean active;
    @JsonProperty("amount")
    private Double amount;
    @JsonProperty("description")
    private String description;
    b<Contract> contractForeignKeyContainer;

    public void associateContract(Contract contract) {
        // Each call replaces any earlier container, so a Promo is linked to at most one Contract
        // at a time.
        this.contractForeignKeyContainer = g.g(Contract.class).toForeignKeyContainer(contract);
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The fields are boxed types with no default, so a value absent from the JSON comes back as
     * null rather than false or 0.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
