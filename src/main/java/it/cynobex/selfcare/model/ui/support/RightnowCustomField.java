/*
 * Describes one named custom field as read from JSON, with a type string and separate slots for
 * boolean, date, number and string values.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RightnowCustomField extends Model {

	/**
	 * Bound to the exact key "booleanVale". The wrapper type leaves it null, not false, when the
	 * key is absent.
	 */
	@JsonProperty("booleanVale")
	private Boolean booleanVale;

	@JsonProperty("dateValue")
	private String dateValue;

	@JsonProperty("name")
	private String name;

	@JsonProperty("numberValue")
	private Integer numberValue;

	@JsonProperty("stringValue")
	private String stringValue;

	/**
	 * Nothing here links the type to which value slot is filled, and all slots are kept side by
	 * side.
	 */
	@JsonProperty("type")
	private String type;

	public Boolean getBooleanVale() {
		return booleanVale;
	}

	public String getDateValue() {
		return dateValue;
	}

	public String getName() {
		return name;
	}

	public Integer getNumberValue() {
		return numberValue;
	}

	public String getStringValue() {
		return stringValue;
	}

	public String getType() {
		return type;
	}

	public void setBooleanVale(Boolean booleanVale) {
		this.booleanVale = booleanVale;
	}

	public void setDateValue(String dateValue) {
		this.dateValue = dateValue;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumberValue(Integer numberValue) {
		this.numberValue = numberValue;
	}

	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	public void setType(String type) {
		this.type = type;
	}
}
