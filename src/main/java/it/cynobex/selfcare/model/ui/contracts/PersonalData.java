/*
 * Jackson model of a contract holder's first name, last name and e-mail, each bound to the JSON
 * key of the same name, with unknown keys ignored. The id is excluded from JSON and is filled in
 * afterwards through setId.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

/**
 * Name and e-mail of a contract holder; unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalData extends Model {

    /**
     * Not read from JSON: the contract gives its own id.
     */
    @JsonIgnore
    private String id;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("email")
    private String email;

    public String getId() {
        return id;
    }

    /**
     * The id comes only from this setter; until it is called, getId returns null.
     */
    public void setId(String id) {
        this.id = id;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
