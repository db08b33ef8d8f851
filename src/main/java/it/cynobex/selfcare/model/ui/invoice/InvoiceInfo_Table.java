/*
 * Defines one static column property per InvoiceInfo field and offers two ways to reach them:
 * getAllColumnProperties returns all fourteen in a fixed order, and getProperty resolves a single
 * one from its column name. The properties are built in the static initializer, so they exist
 * before any method here or in InvoiceInfo_Container uses them. The container relies on them for
 * its ContentValues keys and for the invoiceNumber key condition.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class InvoiceInfo_Table {
	public static final a.a_2 PROPERTY_CONVERTER;
	public static final d<String> billingPeriodEndDate;
	public static final d<String> billingPeriodStartDate;
	public static final d<String> contractId;
	public static final d<String> customerId;
	public static final d<Boolean> downloadable;
	public static final d<String> dueDate;
	public static final d<String> invoiceDate;
	public static final d<String> invoiceNumber;
	public static final d<String> sendingMethod;
	public static final d<String> smartCardId;
	public static final d<String> status;
	public static final d<String> taxCode;
	public static final d<Double> totalAmount;
	public static final d<String> vatNumber;
	
	static  {
		PROPERTY_CONVERTER = new a.a_2() {};
		// Each property is tied to InvoiceInfo.class with the bare column name, the same strings
		// that InvoiceInfo_Container registers and uses to read cursors.
		invoiceNumber = new d<String>(InvoiceInfo.class, "invoiceNumber");
		invoiceDate = new d<String>(InvoiceInfo.class, "invoiceDate");
		customerId = new d<String>(InvoiceInfo.class, "customerId");
		contractId = new d<String>(InvoiceInfo.class, "contractId");
		taxCode = new d<String>(InvoiceInfo.class, "taxCode");
		vatNumber = new d<String>(InvoiceInfo.class, "vatNumber");
		dueDate = new d<String>(InvoiceInfo.class, "dueDate");
		billingPeriodStartDate = new d<String>(InvoiceInfo.class, "billingPeriodStartDate");
		billingPeriodEndDate = new d<String>(InvoiceInfo.class, "billingPeriodEndDate");
		smartCardId = new d<String>(InvoiceInfo.class, "smartCardId");
		sendingMethod = new d<String>(InvoiceInfo.class, "sendingMethod");
		totalAmount = new d<Double>(InvoiceInfo.class, "totalAmount");
		status = new d<String>(InvoiceInfo.class, "status");
		downloadable = new d<Boolean>(InvoiceInfo.class, "downloadable");
	}
	
	/**
	 * Builds a new array on each call, so callers can change it without touching the static
	 * fields. Index i matches statement position start+i+1 in
	 * InvoiceInfo_Container.bindToInsertStatement; for example, totalAmount at index 11 is bound
	 * at start+12.
	 */
	public static final b[] getAllColumnProperties() {
		b[] properties = new b[14];
		properties[0] = InvoiceInfo_Table.invoiceNumber;
		properties[1] = InvoiceInfo_Table.invoiceDate;
		properties[2] = InvoiceInfo_Table.customerId;
		properties[3] = InvoiceInfo_Table.contractId;
		properties[4] = InvoiceInfo_Table.taxCode;
		properties[5] = InvoiceInfo_Table.vatNumber;
		properties[6] = InvoiceInfo_Table.dueDate;
		properties[7] = InvoiceInfo_Table.billingPeriodStartDate;
		properties[8] = InvoiceInfo_Table.billingPeriodEndDate;
		properties[9] = InvoiceInfo_Table.smartCardId;
		properties[10] = InvoiceInfo_Table.sendingMethod;
		properties[11] = InvoiceInfo_Table.totalAmount;
		properties[12] = InvoiceInfo_Table.status;
		properties[13] = InvoiceInfo_Table.downloadable;
		return properties;
	}
	
	/**
	 * The name first passes through c_2.b, and every case carries backticks, so a match happens
	 * only when the name has that quoted form after that call. A name that fits no case, such as a
	 * column of another table, throws IllegalArgumentException instead of returning null, so a
	 * returned property never needs a null check.
	 */
	public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
		d property;
		switch(c_2.b(columnName)) {
		case "`invoiceNumber`":
			property = InvoiceInfo_Table.invoiceNumber;
			break;
		case "`invoiceDate`":
			property = InvoiceInfo_Table.invoiceDate;
			break;
		case "`customerId`":
			property = InvoiceInfo_Table.customerId;
			break;
		case "`contractId`":
			property = InvoiceInfo_Table.contractId;
			break;
		case "`taxCode`":
			property = InvoiceInfo_Table.taxCode;
			break;
		case "`vatNumber`":
			property = InvoiceInfo_Table.vatNumber;
			break;
		case "`dueDate`":
			property = InvoiceInfo_Table.dueDate;
			break;
		case "`billingPeriodStartDate`":
			property = InvoiceInfo_Table.billingPeriodStartDate;
			break;
		case "`billingPeriodEndDate`":
			property = InvoiceInfo_Table.billingPeriodEndDate;
			break;
		case "`smartCardId`":
			property = InvoiceInfo_Table.smartCardId;
			break;
		case "`sendingMethod`":
			property = InvoiceInfo_Table.sendingMethod;
			break;
		case "`totalAmount`":
			property = InvoiceInfo_Table.totalAmount;
			break;
		case "`status`":
			property = InvoiceInfo_Table.status;
			break;
		case "`downloadable`":
			property = InvoiceInfo_Table.downloadable;
			break;
		default:
			throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
		}

		return property;
	}
}
