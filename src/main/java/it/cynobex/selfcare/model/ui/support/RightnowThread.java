/*
 * Holds one thread entry of an incident as read from JSON: the account and contact behind it, its
 * creation time, its display order, an entry type id, its text and its own thread id. It appears
 * nested in RightnowIncident and in the per-incident lists kept by IncidentTypeFactory.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RightnowThread extends Model {

	@JsonProperty("accountId")
	private Integer accountId;

	@JsonProperty("accountName")
	private String accountName;

	@JsonProperty("contactId")
	private Integer contactId;

	@JsonProperty("created")
	private String created;

	/**
	 * displayOrder is only stored, and nothing here sorts by it, so a list keeps the order of its
	 * JSON array.
	 */
	@JsonProperty("displayOrder")
	private Integer displayOrder;

	@JsonProperty("entryTypeId")
	private Integer entryTypeId;

	/**
	 * The text is kept exactly as received, and this class does no escaping or trimming.
	 */
	@JsonProperty("text")
	private String text;

	@JsonProperty("threadId")
	private Integer threadId;

	public Integer getAccountId() {
		return accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public Integer getContactId() {
		return contactId;
	}

	public String getCreated() {
		return created;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public Integer getEntryTypeId() {
		return entryTypeId;
	}

	public String getText() {
		return text;
	}

	public Integer getThreadId() {
		return threadId;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setContactId(Integer contactId) {
		this.contactId = contactId;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public void setEntryTypeId(Integer entryTypeId) {
		this.entryTypeId = entryTypeId;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setThreadId(Integer threadId) {
		this.threadId = threadId;
	}

}
