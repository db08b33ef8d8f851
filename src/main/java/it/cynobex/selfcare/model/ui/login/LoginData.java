/*
 * Jackson model of the login payload: the user's profile, name, contact id, smartcard menus and
 * two flags for the add-contract prompts. The code, title and message come from MessageData, so a
 * refused login can be shown from this same object.
 */
package it.cynobex.selfcare.model.ui.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.model.ui.support.MessageData;

import java.util.List;

/**
 * Login payload. It extends MessageData, so a refused login carries its code, title and message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginData extends MessageData {

    @JsonProperty("profile")
    private String profile;
    /**
     * Other screens pick a menu from this list by the selected menu position, so the order of the
     * reply matters.
     */
    @JsonProperty("smartcardMenus")
    private List<SmartcardMenu> smartcardMenus;
    /**
     * The contact id is sent along with document downloads.
     */
    @JsonProperty("contactId")
    private String contactId;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    /**
     * Both flags are primitive booleans, so a missing key reads as false.
     */
    @JsonProperty("showAddContract")
    private boolean showAddContract;
    @JsonProperty("showPopupAddContract")
    private boolean showPopupAddContract;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public List<SmartcardMenu> getSmartcardMenus() {
        return smartcardMenus;
    }

    public void setSmartcardMenus(List<SmartcardMenu> smartcardMenus) {
        this.smartcardMenus = smartcardMenus;
    }

    public String getContactId() {
        return contactId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isShowAddContract() {
        return showAddContract;
    }

    public boolean isShowPopupAddContract() {
        return showPopupAddContract;
    }
}
