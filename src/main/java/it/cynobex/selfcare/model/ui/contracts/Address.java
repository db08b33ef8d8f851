/*
 * Jackson model of a postal and contact address, used on its own and nested inside
 * InvoicePersonalData. Every field except id is bound to the JSON key of the same name, and each
 * has a plain getter and setter. The id is never read from JSON, so it stays null until an owner
 * sets it; InvoicePersonalData.setId copies its own id here when it holds an address.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

/**
 * Address of a contract holder; unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address extends Model {

    /**
     * Not read from JSON: the contract gives its own id.
     */
    @JsonIgnore
    private String id;
    /**
     * street, zip, town, province and locality each stay null when their key is missing from the
     * reply.
     */
    @JsonProperty("street")
    private String street;
    @JsonProperty("zip")
    private String zip;
    @JsonProperty("town")
    private String town;
    @JsonProperty("province")
    private String province;
    /**
     * Three separate phone fields, each bound to its own key; none of them is checked or formatted
     * here.
     */
    @JsonProperty("telephoneNumber")
    private String telephoneNumber;
    @JsonProperty("mobileNumber")
    private String mobileNumber;
    @JsonProperty("secondaryNumber")
    private String secondaryNumber;
    @JsonProperty("email")
    private String email;
    /**
     * Name fields bound to firstName and lastName, kept apart from any name held by the owning
     * object.
     */
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("locality")
    private String locality;

    public String getId() {
        return id;
    }

    /**
     * This setter is the only way the id gets filled: for example, InvoicePersonalData.setId("42")
     * makes getId() here return "42".
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getSecondaryNumber() {
        return secondaryNumber;
    }

    public void setSecondaryNumber(String secondaryNumber) {
        this.secondaryNumber = secondaryNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }
}
