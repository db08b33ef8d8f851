/*
 * Binds a RestResult whose data key holds one MenuData object, not a list; unknown keys are
 * ignored.
 */
package it.cynobex.selfcare.model.ui.smartcard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultMenu extends RestResult {

    @JsonProperty("data")
    private MenuData data;

    public MenuData getData() {
        return data;
    }

    public void setData(MenuData data) {
        this.data = data;
    }
}
