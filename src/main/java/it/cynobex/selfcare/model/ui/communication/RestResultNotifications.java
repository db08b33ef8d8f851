/*
 * Response wrapper for the notification list: the success flag comes from RestResult, and the
 * "data" array maps to Notification objects; unknown keys are ignored.
 */
package it.cynobex.selfcare.model.ui.communication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultNotifications extends RestResult {

    @JsonProperty("data")
    private List<Notification> data;

    public List<Notification> getData() {
        return data;
    }

    public void setData(List<Notification> data) {
        this.data = data;
    }
}
