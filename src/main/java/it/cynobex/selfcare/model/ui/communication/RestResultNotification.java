/*
 * Response wrapper carrying one Notification under the JSON field "data", with unknown JSON
 * properties ignored during deserialization.
 */
package it.cynobex.selfcare.model.ui.communication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown=true)
public class RestResultNotification extends RestResult {

    @JsonProperty("data")
    private Notification data;

    public Notification getData() {
        return data;
    }

    public void setData(Notification data) {
        this.data = data;
    }
}
