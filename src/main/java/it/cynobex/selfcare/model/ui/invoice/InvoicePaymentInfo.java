/*
 * Carries a payment channel, a payment-enabled flag and a token, which Jackson reads and writes
 * under the same property names and ignores unknown properties on reading. The flag is a Boolean
 * object, so it stays null when the JSON omits it.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown=true)
public class InvoicePaymentInfo extends Model {
	@JsonProperty(value="channel")
	private String channel;
	@JsonProperty(value="paymentEnabled")
	private Boolean paymentEnabled;
	@JsonProperty(value="token")
	private String token;
	
	public String getChannel() {
		return this.channel;
	}
	
	public Boolean getPaymentEnabled() {
		return this.paymentEnabled;
	}
	
	public String getToken() {
		return this.token;
	}
	
	public void setChannel(String channel) {
		this.channel = channel;
	}
	
	public void setPaymentEnabled(Boolean paymentEnabled) {
		this.paymentEnabled = paymentEnabled;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
}
