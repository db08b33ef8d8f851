/*
 * Jackson binds one smartcard menu entry from JSON into string fields for contract, smartcard,
 * menu code and tax code. Two fields, id and selected, are marked @JsonIgnore, so they are only
 * set from code and never read from or written to JSON. The nested SmartcardType enum pairs each
 * constant with a lowercase string, while smartCardType itself stays a plain String.
 */
package it.cynobex.selfcare.model.ui.smartcard;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SmartcardMenu extends Model {

    public enum SmartcardType {
        /**
         * Each constant carries a lowercase string from getType(); nothing here converts the
         * smartCardType String into this enum.
         */
        PREPAID("prepaid"), SUBSCRIPTION("subscription");
        private String mType;

        SmartcardType(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }

    @JsonProperty("contractId")
    private String contractId;

    @JsonProperty("contractStatus")
    private String contractStatus;

    @JsonProperty("contractType")
    private String contractType;

    /**
     * Package-private and ignored by Jackson, so it stays null after deserialization until setId
     * is called.
     */
    @JsonIgnore
    String id;

    @JsonProperty("menuCode")
    private String menuCode;

    /**
     * A Boolean, so it is null after deserialization until setSelected runs; unboxing it into a
     * boolean before then throws NullPointerException.
     */
    @JsonIgnore
    private Boolean selected;

    /**
     * The field name differs in case from the JSON key smartcardType; the annotation supplies the
     * key.
     */
    @JsonProperty("smartcardType")
    private String smartCardType;

    @JsonProperty("smartcardId")
    private String smartcardId;

    @JsonProperty("smartcardStatus")
    private String smartcardStatus;

    @JsonProperty("taxCode")
    private String taxCode;


    public String getContractId() {
        return contractId;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getContractType() {
        return contractType;
    }

    public String getId() {
        return id;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getSmartCardType() {
        return smartCardType;
    }

    public String getSmartcardId() {
        return smartcardId;
    }

    public String getSmartcardStatus() {
        return smartcardStatus;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSmartCardType(String smartCardType) {
        this.smartCardType = smartCardType;
    }

    public void setSmartcardId(String smartcardId) {
        this.smartcardId = smartcardId;
    }

    public void setSmartcardStatus(String smartcardStatus) {
        this.smartcardStatus = smartcardStatus;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }
}
