/*
 * Pairs a key-value result of incident types with a map of thread lists keyed by incident id
 * string. addRightNowThread stores the lists and getThread reads them back.
 */
package it.cynobex.selfcare.model.ui.support;

import it.cynobex.selfcare.model.Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncidentTypeFactory extends Model {

	private RestResultKeyValuePair listIncidentType;

	private Map<String, List<RightnowThread>> threads = new HashMap<String, List<RightnowThread>>();

	/**
	 * A later call with the same id replaces the earlier list, and a null list can be stored.
	 */
	public void addRightNowThread(String incidentId,
			List<RightnowThread> threads) {
		this.threads.put(incidentId, threads);
	}

	public RestResultKeyValuePair getListIncidentType() {
		return listIncidentType;
	}

	/**
	 * Returns null for an unknown id, and also for an id stored with a null list.
	 */
	public List<RightnowThread> getThread(String incidentId) {
		if (!this.threads.containsKey(incidentId))
			return null;
		return this.threads.get(incidentId);
	}

	public void setListIncidentType(RestResultKeyValuePair listIncidentType) {
		this.listIncidentType = listIncidentType;
	}
}
