/*
 * Holds one communication as a Jackson-bound model extending Model, with JSON keys read into
 * private strings and unknown keys ignored. The generated adapter and container classes persist
 * the same five fields to the `Communication` table.
 */
package it.cynobex.selfcare.model.ui.communication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Communication extends Model {

    /**
     * The JSON key communicationId lands in code, which the table adapters use as the sole primary
     * key.
     */
    @JsonProperty("communicationId")
    private String code;

    @JsonProperty("title")
    private String title;

    @JsonProperty("message")
    private String message;

    @JsonProperty("sentDate")
    private String sentDate;

    /**
     * Jackson still binds this field under the name contractId through the public getter and
     * setter.
     */
    private String contractId;

    public String getCode() {
        return code;
    }

    public String getContractId() {
        return contractId;
    }

    public String getMessage() {
        return message;
    }

    public String getSentDate() {
        return sentDate;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
