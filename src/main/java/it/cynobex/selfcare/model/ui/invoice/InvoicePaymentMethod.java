/*
 * Holds a paymentMethod and a bankTypeCcCircuit string, which Jackson reads and writes under the
 * same names and ignores unknown JSON properties on reading.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown=true)
public class InvoicePaymentMethod extends Model {
	@JsonProperty(value="bankTypeCcCircuit")
	private String bankTypeCcCircuit;
	@JsonIgnore
	private String id;
	@JsonProperty(value="paymentMethod")
	private String paymentMethod;
	
	public String getBankTypeCcCircuit() {
		return this.bankTypeCcCircuit;
	}
	
	@JsonIgnore
	public String getId() {
		return this.id;
	}
	
	public String getPaymentMethod() {
		return this.paymentMethod;
	}
	
	public void setBankTypeCcCircuit(String bankTypeCcCircuit) {
		this.bankTypeCcCircuit = bankTypeCcCircuit;
	}
	
	@JsonIgnore
	public void setId(String id) {
		this.id = id;
	}
	
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}
}
