/*
 * Holds tracking details read from JSON: a way bill, order and contract codes, an SLA delivery
 * date, the last destination address and two event lists, one for the timeline and one for
 * tracking events. As a MessageData subclass, its keys add to those its parent maps, and unknown
 * keys are skipped.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.ui.contracts.Address;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackingData extends MessageData {

    /**
     * Bound to the key "activedStock" exactly as spelled, and null when the key is absent.
     */
    @JsonProperty("activedStock")
    private Boolean activedStock;

    /**
     * The Java field and its accessors are named carriedCode, but the JSON key is "carrierCode",
     * so both reading and writing use "carrierCode".
     */
    @JsonProperty("carrierCode")
    private String carriedCode;
    
    @JsonProperty("contractId")
    private String contractId;

    @JsonProperty("deliverySlaDate")
    private String deliverySlaDate;

    /**
     * The field, the accessors and the JSON key all read isPaymentIban, so the property name in
     * JSON keeps the "is" prefix.
     */
    @JsonProperty("isPaymentIban")
    private Boolean isPaymentIban;

    /**
     * Address comes from the contracts model package, and Jackson builds it from the nested JSON
     * object.
     */
    @JsonProperty("lastDestinationAddress")
    private Address lastDestinationAddress;

    @JsonProperty("orderCode")
    private String orderCode;

    @JsonProperty("ssmId")
    private String ssmId;

    /**
     * Filled from the JSON key "timeline", not "timelineEvents". Both lists hold the same
     * EventData type and differ only in their source key.
     */
    @JsonProperty("timeline")
    private List<EventData> timelineEvents;

    @JsonProperty("trackingEvents")
    private List<EventData> trackingEvents;

    @JsonProperty("wayBill")
    private String wayBill;

    public Boolean getActivedStock() {
	return activedStock;
    }

    public String getCarriedCode() {
	return carriedCode;
    }
    
    public String getContractId() {
		return contractId;
	}

    public String getDeliverySlaDate() {
	return deliverySlaDate;
    }

    public Boolean getIsPaymentIban() {
	return isPaymentIban;
    }

    public Address getLastDestinationAddress() {
	return lastDestinationAddress;
    }

    public String getOrderCode() {
	return orderCode;
    }

    public String getSsmId() {
	return ssmId;
    }

    public List<EventData> getTimelineEvents() {
	return timelineEvents;
    }

    public List<EventData> getTrackingEvents() {
	return trackingEvents;
    }

    public String getWayBill() {
	return wayBill;
    }

    public void setActivedStock(Boolean activedStock) {
	this.activedStock = activedStock;
    }

    public void setCarriedCode(String carriedCode) {
	this.carriedCode = carriedCode;
    }
    
    public void setContractId(String contractId) {
		this.contractId = contractId;
	}
    

    public void setDeliverySlaDate(String deliverySlaDate) {
	this.deliverySlaDate = deliverySlaDate;
    }

    public void setIsPaymentIban(Boolean isPaymentIban) {
	this.isPaymentIban = isPaymentIban;
    }

    public void setLastDestinationAddress(Address lastDestinationAddress) {
	this.lastDestinationAddress = lastDestinationAddress;
    }

    public void setOrderCode(String orderCode) {
	this.orderCode = orderCode;
    }

    public void setSsmId(String ssmId) {
	this.ssmId = ssmId;
    }

    public void setTimelineEvents(List<EventData> timelineEvents) {
	this.timelineEvents = timelineEvents;
    }

    public void setTrackingEvents(List<EventData> trackingEvents) {
	this.trackingEvents = trackingEvents;
    }

    public void setWayBill(String wayBill) {
	this.wayBill = wayBill;
    }

}
