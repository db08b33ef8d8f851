/*
 * Maps InvoiceInfo objects to rows of the `InvoiceInfo` table and back, through a keyed container
 * holding the fourteen columns registered in the constructor. Writes go through bindToInsertValues
 * for ContentValues or bindToInsertStatement for numbered statement positions. Both walk the
 * columns in one fixed order and handle every column on each call, even when its value is null.
 * Reads go the other way: loadFromCursor fills the container from a Cursor by column name, and
 * toModel copies the container into a new InvoiceInfo. invoiceNumber alone identifies a row, since
 * getPrimaryConditionClause, exists and toForeignKeyContainer use only it.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.h;

public final class InvoiceInfo_Container extends d<InvoiceInfo> {
	/**
	 * Registers each column key with its Java type: totalAmount is the only Double, downloadable
	 * the only Boolean, and the other twelve are String. These types match the casts and
	 * conversions in the bind and load methods.
	 */
	public InvoiceInfo_Container(com.raizlabs.android.dbflow.config.d holder, c definition) {
		super(definition);
		columnMap.put("invoiceNumber", String.class);
		columnMap.put("invoiceDate", String.class);
		columnMap.put("customerId", String.class);
		columnMap.put("contractId", String.class);
		columnMap.put("taxCode", String.class);
		columnMap.put("vatNumber", String.class);
		columnMap.put("dueDate", String.class);
		columnMap.put("billingPeriodStartDate", String.class);
		columnMap.put("billingPeriodEndDate", String.class);
		columnMap.put("smartCardId", String.class);
		columnMap.put("sendingMethod", String.class);
		columnMap.put("totalAmount", Double.class);
		columnMap.put("status", String.class);
		columnMap.put("downloadable", Boolean.class);
	}

	/**
	 * Delegates to bindToInsertValues, so these ContentValues carry all fourteen columns,
	 * invoiceNumber included, with explicit nulls for empty fields.
	 */
	@Override
	public final void bindToContentValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<InvoiceInfo, ?> container) {
		this.bindToInsertValues(values, container);
	}

	/**
	 * Binds positions start+1 through start+14 in the same order as
	 * InvoiceInfo_Table.getAllColumnProperties. With start 0, as bindToStatement passes,
	 * invoiceNumber lands at 1, totalAmount at 12 and downloadable at 14. start lets a caller put
	 * these values after arguments it has already bound. Reordering these blocks without
	 * reordering the statement's columns would put values under the wrong columns.
	 */
	@Override
	public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceInfo, ?> container, int start) {
		String value = container.f("invoiceNumber");
		if(value != null) {
			statement.a(start + 1, value);
		}
		else {
			// A null field is not skipped: the one-argument call is made on the same position
			// instead, so each position from start+1 to start+14 receives a call every time.
			statement.a(start + 1);
		}

		value = container.f("invoiceDate");
		if(value != null) {
			statement.a(start + 2, value);
		}
		else {
			statement.a(start + 2);
		}

		value = container.f("customerId");
		if(value != null) {
			statement.a(start + 3, value);
		}
		else {
			statement.a(start + 3);
		}

		value = container.f("contractId");
		if(value != null) {
			statement.a(start + 4, value);
		}
		else {
			statement.a(start + 4);
		}

		value = container.f("taxCode");
		if(value != null) {
			statement.a(start + 5, value);
		}
		else {
			statement.a(start + 5);
		}

		value = container.f("vatNumber");
		if(value != null) {
			statement.a(start + 6, value);
		}
		else {
			statement.a(start + 6);
		}

		value = container.f("dueDate");
		if(value != null) {
			statement.a(start + 7, value);
		}
		else {
			statement.a(start + 7);
		}

		value = container.f("billingPeriodStartDate");
		if(value != null) {
			statement.a(start + 8, value);
		}
		else {
			statement.a(start + 8);
		}

		value = container.f("billingPeriodEndDate");
		if(value != null) {
			statement.a(start + 9, value);
		}
		else {
			statement.a(start + 9);
		}

		value = container.f("smartCardId");
		if(value != null) {
			statement.a(start + 10, value);
		}
		else {
			statement.a(start + 10);
		}

		value = container.f("sendingMethod");
		if(value != null) {
			statement.a(start + 11, value);
		}
		else {
			statement.a(start + 11);
		}

		// The null check has to come before doubleValue(), which throws NullPointerException on a
		// null Double.
		Double totalAmount = container.g("totalAmount");
		if(totalAmount != null) {
			statement.a(start + 12, totalAmount.doubleValue());
		}
		else {
			statement.a(start + 12);
		}

		value = container.f("status");
		if(value != null) {
			statement.a(start + 13, value);
		}
		else {
			statement.a(start + 13);
		}

		// downloadable goes through getDBValue of the object returned for Boolean.class and is
		// cast to Integer, so the column receives an int; a result that is not an Integer would
		// throw ClassCastException here. loadFromCursor reverses this with getModelValue on the
		// stored int.
		Integer dbValue = (Integer) g.d(Boolean.class).getDBValue(container.e("downloadable"));
		if(dbValue != null) {
			statement.a(start + 14, dbValue.intValue());
		}
		else {
			statement.a(start + 14);
		}
	}

	/**
	 * Writes the same fourteen columns as bindToInsertStatement, but keyed by the
	 * InvoiceInfo_Table property names instead of by position, so the order of these blocks does
	 * not matter here. putNull keeps a key present for every null field, so each column has an
	 * entry.
	 */
	public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<InvoiceInfo, ?> container) {
		String value = container.f("invoiceNumber");
		if(value != null) {
			values.put(InvoiceInfo_Table.invoiceNumber.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.invoiceNumber.e());
		}

		value = container.f("invoiceDate");
		if(value != null) {
			values.put(InvoiceInfo_Table.invoiceDate.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.invoiceDate.e());
		}

		value = container.f("customerId");
		if(value != null) {
			values.put(InvoiceInfo_Table.customerId.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.customerId.e());
		}

		value = container.f("contractId");
		if(value != null) {
			values.put(InvoiceInfo_Table.contractId.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.contractId.e());
		}

		value = container.f("taxCode");
		if(value != null) {
			values.put(InvoiceInfo_Table.taxCode.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.taxCode.e());
		}

		value = container.f("vatNumber");
		if(value != null) {
			values.put(InvoiceInfo_Table.vatNumber.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.vatNumber.e());
		}

		value = container.f("dueDate");
		if(value != null) {
			values.put(InvoiceInfo_Table.dueDate.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.dueDate.e());
		}

		value = container.f("billingPeriodStartDate");
		if(value != null) {
			values.put(InvoiceInfo_Table.billingPeriodStartDate.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.billingPeriodStartDate.e());
		}

		value = container.f("billingPeriodEndDate");
		if(value != null) {
			values.put(InvoiceInfo_Table.billingPeriodEndDate.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.billingPeriodEndDate.e());
		}

		value = container.f("smartCardId");
		if(value != null) {
			values.put(InvoiceInfo_Table.smartCardId.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.smartCardId.e());
		}

		value = container.f("sendingMethod");
		if(value != null) {
			values.put(InvoiceInfo_Table.sendingMethod.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.sendingMethod.e());
		}

		Double totalAmount = container.g("totalAmount");
		if(totalAmount != null) {
			values.put(InvoiceInfo_Table.totalAmount.e(), totalAmount);
		}
		else {
			values.putNull(InvoiceInfo_Table.totalAmount.e());
		}

		value = container.f("status");
		if(value != null) {
			values.put(InvoiceInfo_Table.status.e(), value);
		}
		else {
			values.putNull(InvoiceInfo_Table.status.e());
		}

		// Uses the same Boolean-to-Integer conversion as bindToInsertStatement, so both write
		// paths store downloadable alike.
		Integer dbValue = (Integer) g.d(Boolean.class).getDBValue(container.e("downloadable"));
		if(dbValue != null) {
			values.put(InvoiceInfo_Table.downloadable.e(), dbValue);
		}
		else {
			values.putNull(InvoiceInfo_Table.downloadable.e());
		}
	}

	/**
	 * Casts the untyped model to the container type and delegates; an argument that is not such a
	 * container throws ClassCastException.
	 */
	public void bindToInsertValues(ContentValues values, h model) {
		this.bindToInsertValues(values, (com.raizlabs.android.dbflow.f.b.c) model);
	}

	/**
	 * Binds from position 1 by passing a start of 0, for statements whose first arguments are
	 * these fourteen columns.
	 */
	public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceInfo, ?> container) {
		this.bindToInsertStatement(statement, container, 0);
	}

	public void bindToStatement(f statement, h model) {
		this.bindToStatement(statement, (com.raizlabs.android.dbflow.f.b.c) model);
	}

	/**
	 * Builds a query on InvoiceInfo limited by getPrimaryConditionClause, hands it wrapper, and
	 * returns true when the long result is above zero. Because the clause holds only
	 * invoiceNumber, two different invoices sharing a number would both report true.
	 */
	@Override
	public final boolean exists(com.raizlabs.android.dbflow.f.b.c<InvoiceInfo, ?> container,
			com.raizlabs.android.dbflow.f.c.g wrapper) {
		return new o(k.a()).a(InvoiceInfo.class).a(this.getPrimaryConditionClause(container)).a(wrapper) > 0L;
	}

	@Override
	public final Class<InvoiceInfo> getModelClass() {
		return InvoiceInfo.class;
	}

	/**
	 * The clause gets a single condition, built from invoiceNumber and the container's value for
	 * it, so the other thirteen columns never decide which row is meant.
	 */
	@Override
	public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<InvoiceInfo, ?> container) {
		e clause = e.h();
		clause.a(((com.raizlabs.android.dbflow.e.a.a.d)InvoiceInfo_Table.invoiceNumber).a((Object) container.f("invoiceNumber")));
		return clause;
	}

	@Override
	public final String getTableName() {
		// The backticks quote the name for direct use in SQL, the same quoting the column names
		// take in InvoiceInfo_Table.getProperty.
		return "`InvoiceInfo`";
	}

	/**
	 * Looks each column up by name, so the cursor may hold its columns in any order or only some
	 * of them. A column that is missing (getColumnIndex gives -1) or NULL in the current row goes
	 * to the container's b call for that key instead of a value. For example, a cursor that
	 * selected only invoiceNumber and status fills those two keys and sends the other twelve
	 * through b. The cursor must already sit on a row, because nothing here moves it.
	 */
	@Override
	public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<InvoiceInfo, ?> container) {
		int index = cursor.getColumnIndex("invoiceNumber");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("invoiceNumber", cursor.getString(index));
		}
		else {
			container.b("invoiceNumber");
		}

		index = cursor.getColumnIndex("invoiceDate");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("invoiceDate", cursor.getString(index));
		}
		else {
			container.b("invoiceDate");
		}

		index = cursor.getColumnIndex("customerId");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("customerId", cursor.getString(index));
		}
		else {
			container.b("customerId");
		}

		index = cursor.getColumnIndex("contractId");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("contractId", cursor.getString(index));
		}
		else {
			container.b("contractId");
		}

		index = cursor.getColumnIndex("taxCode");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("taxCode", cursor.getString(index));
		}
		else {
			container.b("taxCode");
		}

		index = cursor.getColumnIndex("vatNumber");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("vatNumber", cursor.getString(index));
		}
		else {
			container.b("vatNumber");
		}

		index = cursor.getColumnIndex("dueDate");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("dueDate", cursor.getString(index));
		}
		else {
			container.b("dueDate");
		}

		index = cursor.getColumnIndex("billingPeriodStartDate");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("billingPeriodStartDate", cursor.getString(index));
		}
		else {
			container.b("billingPeriodStartDate");
		}

		index = cursor.getColumnIndex("billingPeriodEndDate");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("billingPeriodEndDate", cursor.getString(index));
		}
		else {
			container.b("billingPeriodEndDate");
		}

		index = cursor.getColumnIndex("smartCardId");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("smartCardId", cursor.getString(index));
		}
		else {
			container.b("smartCardId");
		}

		index = cursor.getColumnIndex("sendingMethod");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("sendingMethod", cursor.getString(index));
		}
		else {
			container.b("sendingMethod");
		}

		index = cursor.getColumnIndex("totalAmount");
		if(index != -1 && !cursor.isNull(index)) {
			// getDouble returns a primitive, which Double.valueOf boxes to the Double type
			// registered for totalAmount.
			container.a("totalAmount", Double.valueOf(cursor.getDouble(index)));
		}
		else {
			container.b("totalAmount");
		}

		index = cursor.getColumnIndex("status");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("status", cursor.getString(index));
		}
		else {
			container.b("status");
		}

		// The stored int is boxed and passed to getModelValue for Boolean.class, the reverse of
		// the getDBValue step in the write methods.
		index = cursor.getColumnIndex("downloadable");
		if(index != -1 && !cursor.isNull(index)) {
			container.a("downloadable",
					(Boolean) g.d(Boolean.class).getModelValue(Integer.valueOf(cursor.getInt(index))));
		}
		else {
			container.b("downloadable");
		}
	}

	/**
	 * The foreign-key container carries only invoiceNumber, read from info; a null info throws
	 * NullPointerException at getInvoiceNumber.
	 */
	@Override
	public final com.raizlabs.android.dbflow.f.b.b<InvoiceInfo> toForeignKeyContainer(InvoiceInfo info) {
		com.raizlabs.android.dbflow.f.b.b foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b<>(InvoiceInfo.class);
		foreignKeyContainer.a(InvoiceInfo_Table.invoiceNumber, info.getInvoiceNumber());
		return foreignKeyContainer;
	}

	/**
	 * Builds a new InvoiceInfo on each call and copies all fourteen keys into it through its
	 * setters, in the same column order as the other methods.
	 */
	@Override
	public final InvoiceInfo toModel(com.raizlabs.android.dbflow.f.b.c<InvoiceInfo, ?> container) {
		InvoiceInfo info = new InvoiceInfo();
		info.setInvoiceNumber(container.f("invoiceNumber"));
		info.setInvoiceDate(container.f("invoiceDate"));
		info.setCustomerId(container.f("customerId"));
		info.setContractId(container.f("contractId"));
		info.setTaxCode(container.f("taxCode"));
		info.setVatNumber(container.f("vatNumber"));
		info.setDueDate(container.f("dueDate"));
		info.setBillingPeriodStartDate(container.f("billingPeriodStartDate"));
		info.setBillingPeriodEndDate(container.f("billingPeriodEndDate"));
		info.setSmartCardId(container.f("smartCardId"));
		info.setSendingMethod(container.f("sendingMethod"));
		info.setTotalAmount(container.g("totalAmount"));
		info.setStatus(container.f("status"));
		info.setDownloadable(container.e("downloadable"));
		return info;
	}
}
