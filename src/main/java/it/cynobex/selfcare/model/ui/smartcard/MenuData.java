/*
 * Extends MessageData with the JSON smartcardMenus array, which Jackson binds into SmartcardMenu
 * objects; unknown keys are skipped and the list stays null if the key is missing.
 */
package it.cynobex.selfcare.model.ui.smartcard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.ui.support.MessageData;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MenuData extends MessageData {

    @JsonProperty("smartcardMenus")
    private List<SmartcardMenu> smartcardMenus;

    public List<SmartcardMenu> getSmartcardMenus() {
        return smartcardMenus;
    }

    public void setSmartcardMenus(List<SmartcardMenu> smartcardMenus) {
        this.smartcardMenus = smartcardMenus;
    }
}
