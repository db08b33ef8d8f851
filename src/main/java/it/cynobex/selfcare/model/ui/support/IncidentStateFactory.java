/*
 * Holds a single key-value result of incident states, set and read through its accessor pair with
 * no checks.
 */
package it.cynobex.selfcare.model.ui.support;

import it.cynobex.selfcare.model.Model;

public class IncidentStateFactory extends Model {

	private RestResultKeyValuePair listIncidentState;

	public RestResultKeyValuePair getListIncidentState() {
		return listIncidentState;
	}

	public void setListIncidentState(RestResultKeyValuePair listIncidentState) {
		this.listIncidentState = listIncidentState;
	}
}
