/*
 * Jackson model of a person or company on an invoice, with a nested Address parsed from the
 * "address" key. Its id is not read from JSON; setting it also passes the same id down to the
 * address, so both share one key.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;
import it.cynobex.selfcare.model.ui.contracts.Address;

/**
 * Holder or receiver of an invoice; unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoicePersonalData extends Model {

    /**
     * Not read from JSON: the invoice sets it, and the address takes the same id.
     */
    @JsonIgnore
    private String id;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("surname")
    private String surname;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("email")
    private String email;
    @JsonProperty("address")
    private Address address;

    public String getId() {
        return id;
    }

    /**
     * Order matters: setId copies the id only to the address present at that moment, so an address
     * set later through setAddress keeps its own id until setId runs again.
     */
    public void setId(String id) {
        this.id = id;
        // A missing address is skipped, not created.
        if (address != null) {
            address.setId(id);
        }
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
