/*
 * Pairs a waybill string with its creation time as read from JSON. As a MessageData subclass, it
 * also carries the keys its parent maps.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WaybillInfo extends MessageData {

    @JsonProperty("created")
    private String created;

    /**
     * Bound to the lowercase key "waybill", unlike the "wayBill" key in TrackingData.
     */
    @JsonProperty("waybill")
    private String waybill;

    public String getCreated() {
	return created;
    }

    public String getWaybill() {
	return waybill;
    }

    public void setCreated(String created) {
	this.created = created;
    }

    public void setWaybill(String waybill) {
	this.waybill = waybill;
    }

}
