/*
 * Carries one incident as read from JSON: numeric ids for category, contact, severity and status,
 * creation and update times as strings, a subject and a version, plus nested lists of custom
 * fields and threads. Jackson builds the nested RightnowCustomField and RightnowThread objects
 * from the arrays under "customFields" and "threads". Unknown keys are skipped.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)

public class RightnowIncident extends Model {

	/**
	 * Ids use Integer wrappers, so any id missing from the JSON stays null instead of zero, and
	 * callers must check it before unboxing.
	 */
	@JsonProperty("categoryId")
	private Integer categoryId;

	@JsonProperty("created")
	private String created;

	@JsonProperty("customFields")
	private List<RightnowCustomField> customFields;

	/**
	 * Holds plain strings as received, and this class gives them no further structure.
	 */
	@JsonProperty("diffs")
	private List<String> diffs;

	@JsonProperty("incidentId")
	private Integer incidentId;

	/**
	 * Bound to the JSON key "lockupName", which is separate from lookupName below.
	 */
	@JsonProperty("lockupName")
	private String lockupName;

	/**
	 * lookupName is filled from the JSON key "data", not from a key of its own name, and is
	 * written back under "data" as well.
	 */
	@JsonProperty("data")
	private String lookupName;

	@JsonProperty("primaryContactId")
	private Integer primaryContactId;

	@JsonProperty("severityId")
	private Integer severityId;

	@JsonProperty("statusId")
	private Integer statusId;

	@JsonProperty("statusTypeId")
	private Integer statusTypeId;

	@JsonProperty("subject")
	private String subject;

	/**
	 * Threads arrive inline with the incident, each one a RightnowThread, in the order of the JSON
	 * array.
	 */
	@JsonProperty("threads")
	private List<RightnowThread> threads;

	/**
	 * Created and updated are kept as raw strings, so comparing them as text matches time order
	 * only if their format sorts that way.
	 */
	@JsonProperty("updated")
	private String updated;

	@JsonProperty("version")
	private String version;

	public Integer getCategoryId() {
		return categoryId;
	}

	public String getCreated() {
		return created;
	}

	public List<RightnowCustomField> getCustomFields() {
		return customFields;
	}

	public List<String> getDiffs() {
		return diffs;
	}

	public Integer getIncidentId() {
		return incidentId;
	}

	public String getLockupName() {
		return lockupName;
	}

	public String getLookupName() {
		return lookupName;
	}

	public Integer getPrimaryContactId() {
		return primaryContactId;
	}

	public Integer getSeverityId() {
		return severityId;
	}

	public Integer getStatusId() {
		return statusId;
	}

	public Integer getStatusTypeId() {
		return statusTypeId;
	}

	public String getSubject() {
		return subject;
	}

	public List<RightnowThread> getThreads() {
		return threads;
	}

	public String getUpdated() {
		return updated;
	}

	public String getVersion() {
		return version;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setCustomFields(List<RightnowCustomField> customFields) {
		this.customFields = customFields;
	}

	public void setDiffs(List<String> diffs) {
		this.diffs = diffs;
	}

	public void setIncidentId(Integer incidentId) {
		this.incidentId = incidentId;
	}

	public void setLockupName(String lockupName) {
		this.lockupName = lockupName;
	}

	public void setLookupName(String lookupName) {
		this.lookupName = lookupName;
	}

	public void setPrimaryContactId(Integer primaryContactId) {
		this.primaryContactId = primaryContactId;
	}

	public void setSeverityId(Integer severityId) {
		this.severityId = severityId;
	}

	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}

	public void setStatusTypeId(Integer statusTypeId) {
		this.statusTypeId = statusTypeId;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setThreads(List<RightnowThread> threads) {
		this.threads = threads;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
