/*
 * Maps the `Contract` table for DBFlow through a container argument read and written by key,
 * rather than through a Contract object. The constructor records the Java type expected under each
 * of the seven keys. The bind methods read those keys and loadFromCursor writes column values back
 * under them. toModel turns a container into a Contract, and toForeignKeyContainer reduces a
 * Contract to its contractId. Related objects use the keys personalData, address and contractData,
 * while their columns end in _id or _contractId. Each related object is saved before its key is
 * written, and is re-fetched with a one-row query when read.
 */
package it.cynobex.selfcare.model.ui.contracts;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.a;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;

import it.cynobex.selfcare.model.ui.StringListConverter;

import java.util.List;

public final class Contract_Container extends d<Contract> {
    /**
     * The cast throws ClassCastException if the converter registered for List is of another type.
     */
    private final StringListConverter stringListConverter;

    /**
     * Keys follow the Contract field names, not the column names; for example the column
     * address_id is found under the key "address".
     */
    public Contract_Container(com.raizlabs.android.dbflow.config.d holder, c definition) {
        super(definition);
        this.columnMap.put("personalData", PersonalData.class);
        this.columnMap.put("customerCode", String.class);
        this.columnMap.put("taxCode", String.class);
        this.columnMap.put("address", Address.class);
        // Registered as List, the same class used for the converter lookup below.
        this.columnMap.put("consents", List.class);
        this.columnMap.put("contractData", ContractData.class);
        this.columnMap.put("contractId", String.class);
        this.stringListConverter = (StringListConverter) holder.a(List.class);
    }

    /**
     * Positions start+1 to start+7 follow the same column order as the insert query. Each related
     * object found under its key is saved, and its key is then read back by name: "id" for
     * personal data and address, "contractId" for contract data, matching the columns referenced
     * in the creation query.
     */
    @Override
    public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Contract, ?> container, int start) {
        // Related containers are saved first so that their keys can be bound
        com.raizlabs.android.dbflow.f.b.c personalDataContainer = container.a(container.a("personalData"), PersonalData.class);
        if (personalDataContainer != null) {
            personalDataContainer.save();
            String personalDataId = personalDataContainer.f("id");
            // A null key after saving takes the one-argument call, the same as when no related
            // object is present.
            if (personalDataId != null) {
                statement.a(start + 1, personalDataId);
            } else {
                statement.a(start + 1);
            }
        } else {
            statement.a(start + 1);
        }
        String customerCode = container.f("customerCode");
        if (customerCode != null) {
            statement.a(start + 2, customerCode);
        } else {
            statement.a(start + 2);
        }
        String taxCode = container.f("taxCode");
        if (taxCode != null) {
            statement.a(start + 3, taxCode);
        } else {
            statement.a(start + 3);
        }
        com.raizlabs.android.dbflow.f.b.c addressContainer = container.a(container.a("address"), Address.class);
        if (addressContainer != null) {
            addressContainer.save();
            String addressId = addressContainer.f("id");
            if (addressId != null) {
                statement.a(start + 4, addressId);
            } else {
                statement.a(start + 4);
            }
        } else {
            statement.a(start + 4);
        }
        // Unlike the object-based adapter, the consents value goes to the converter even when the
        // key holds null; a null result then takes the one-argument call.
        String dbValue = this.stringListConverter.getDBValue((List) container.a("consents"));
        if (dbValue != null) {
            statement.a(start + 5, dbValue);
        } else {
            statement.a(start + 5);
        }
        com.raizlabs.android.dbflow.f.b.c contractDataContainer = container.a(container.a("contractData"), ContractData.class);
        if (contractDataContainer != null) {
            contractDataContainer.save();
            // Read as "contractId" because ContractData is referenced on that column, not on an
            // id.
            String contractDataId = contractDataContainer.f("contractId");
            if (contractDataId != null) {
                statement.a(start + 6, contractDataId);
            } else {
                statement.a(start + 6);
            }
        } else {
            statement.a(start + 6);
        }
        String contractId = container.f("contractId");
        if (contractId != null) {
            statement.a(start + 7, contractId);
        } else {
            statement.a(start + 7);
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<Contract, ?> container) {
        bindToInsertValues(contentValues, container);
    }

    /**
     * Writes the same seven columns as bindToInsertStatement. Each call saves any related object
     * found under the personalData, address or contractData keys.
     */
    public final void bindToInsertValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<Contract, ?> container) {
        com.raizlabs.android.dbflow.f.b.c personalDataContainer = container.a(container.a("personalData"), PersonalData.class);
        if (personalDataContainer != null) {
            personalDataContainer.save();
            String personalDataId = personalDataContainer.f("id");
            if (personalDataId != null) {
                contentValues.put(Contract_Table.personalData_id.e(), personalDataId);
            } else {
                contentValues.putNull(Contract_Table.personalData_id.e());
            }
        } else {
            // The literal name must match what Contract_Table supplies in the other branch, or a
            // rename would split the column across two names.
            contentValues.putNull("`personalData_id`");
        }
        String customerCode = container.f("customerCode");
        if (customerCode != null) {
            contentValues.put(Contract_Table.customerCode.e(), customerCode);
        } else {
            contentValues.putNull(Contract_Table.customerCode.e());
        }
        String taxCode = container.f("taxCode");
        if (taxCode != null) {
            contentValues.put(Contract_Table.taxCode.e(), taxCode);
        } else {
            contentValues.putNull(Contract_Table.taxCode.e());
        }
        com.raizlabs.android.dbflow.f.b.c addressContainer = container.a(container.a("address"), Address.class);
        if (addressContainer != null) {
            addressContainer.save();
            String addressId = addressContainer.f("id");
            if (addressId != null) {
                contentValues.put(Contract_Table.address_id.e(), addressId);
            } else {
                contentValues.putNull(Contract_Table.address_id.e());
            }
        } else {
            contentValues.putNull("`address_id`");
        }
        // The converter runs whatever the key holds, so a null list reaches getDBValue directly.
        String dbValue = this.stringListConverter.getDBValue((List) container.a("consents"));
        if (dbValue != null) {
            contentValues.put(Contract_Table.consents.e(), dbValue);
        } else {
            contentValues.putNull(Contract_Table.consents.e());
        }
        com.raizlabs.android.dbflow.f.b.c contractDataContainer = container.a(container.a("contractData"), ContractData.class);
        if (contractDataContainer != null) {
            contractDataContainer.save();
            String contractDataId = contractDataContainer.f("contractId");
            if (contractDataId != null) {
                contentValues.put(Contract_Table.contractData_contractId.e(), contractDataId);
            } else {
                contentValues.putNull(Contract_Table.contractData_contractId.e());
            }
        } else {
            contentValues.putNull("`contractData_contractId`");
        }
        String contractId = container.f("contractId");
        if (contractId != null) {
            contentValues.put(Contract_Table.contractId.e(), contractId);
        } else {
            contentValues.putNull(Contract_Table.contractId.e());
        }
    }

    public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Contract, ?> container) {
        // Start 0 gives positions 1 to 7.
        bindToInsertStatement(statement, container, 0);
    }

    @Override
    public final boolean exists(com.raizlabs.android.dbflow.f.b.c<Contract, ?> container, g wrapper) {
        // Returns true only when the query on the contractId condition, run on the given wrapper,
        // yields a value above zero.
        return new o(k.a()).a(Contract.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0;
    }

    @Override
    public final String getTableName() {
        return "`Contract`";
    }

    @Override
    public final Class<Contract> getModelClass() {
        return Contract.class;
    }

    @Override
    public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<Contract, ?> container) {
        e clause = e.h();
        // The key is read from the container under "contractId", the same key
        // toForeignKeyContainer fills.
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) Contract_Table.contractId).a((Object) container.f("contractId")));
        return clause;
    }

    /**
     * Carries only contractId, the primary key; every other field of the Contract is left out of
     * the result.
     */
    @Override
    public final com.raizlabs.android.dbflow.f.b.b<Contract> toForeignKeyContainer(Contract contract) {
        com.raizlabs.android.dbflow.f.b.b keyContainer = new com.raizlabs.android.dbflow.f.b.b(Contract.class);
        keyContainer.a(Contract_Table.contractId, contract.contractId);
        return keyContainer;
    }

    /**
     * Plain fields are copied as they are, nulls included. Each related object is rebuilt through
     * the object returned by com.raizlabs.android.dbflow.config.g.g for its class, and only when
     * one is found under its key. Consents are copied without the converter, since the container
     * already holds the List form.
     */
    @Override
    public final Contract toModel(com.raizlabs.android.dbflow.f.b.c<Contract, ?> container) {
        Contract contract = new Contract();
        a personalDataContainer = container.a(container.a("personalData"), PersonalData.class);
        if (personalDataContainer != null) {
            contract.setPersonalData((PersonalData) com.raizlabs.android.dbflow.config.g.g(PersonalData.class).toModel(personalDataContainer));
        }
        contract.setCustomerCode(container.f("customerCode"));
        contract.setTaxCode(container.f("taxCode"));
        a addressContainer = container.a(container.a("address"), Address.class);
        if (addressContainer != null) {
            contract.setAddress((Address) com.raizlabs.android.dbflow.config.g.g(Address.class).toModel(addressContainer));
        }
        // The unchecked cast means a non-List value stored under "consents" fails here with
        // ClassCastException.
        contract.setConsents((List) container.a("consents"));
        a contractDataContainer = container.a(container.a("contractData"), ContractData.class);
        if (contractDataContainer != null) {
            contract.setContractData((ContractData) com.raizlabs.android.dbflow.config.g.g(ContractData.class).toModel(contractDataContainer));
        }
        contract.contractId = container.f("contractId");
        return contract;
    }

    /**
     * A missing column (index -1) or SQL NULL passes the key to b instead of storing a value.
     * Related objects use the key personalData, address or contractData rather than the column
     * name, so they line up with the keys registered in the constructor.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<Contract, ?> container) {
        int index_personalData_id = cursor.getColumnIndex("personalData_id");
        if (index_personalData_id == -1 || cursor.isNull(index_personalData_id)) {
            container.b("personalData");
        } else {
            // Each non-null key costs one extra single-row query.
            container.a("personalData", new o().a(PersonalData.class).f()
                    .a(((com.raizlabs.android.dbflow.e.a.a.d) PersonalData_Table.id)
                    .a((Object) cursor.getString(index_personalData_id))).a(container.a(container.e(), PersonalData.class)).a());
        }
        int index_customerCode = cursor.getColumnIndex("customerCode");
        if (index_customerCode == -1 || cursor.isNull(index_customerCode)) {
            container.b("customerCode");
        } else {
            container.a("customerCode", cursor.getString(index_customerCode));
        }
        int index_taxCode = cursor.getColumnIndex("taxCode");
        if (index_taxCode == -1 || cursor.isNull(index_taxCode)) {
            container.b("taxCode");
        } else {
            container.a("taxCode", cursor.getString(index_taxCode));
        }
        int index_address_id = cursor.getColumnIndex("address_id");
        if (index_address_id == -1 || cursor.isNull(index_address_id)) {
            container.b("address");
        } else {
            container.a("address", new o().a(Address.class).f()
                    .a(((com.raizlabs.android.dbflow.e.a.a.d) Address_Table.id)
                    .a((Object) cursor.getString(index_address_id))).a(container.a(container.e(), Address.class)).a());
        }
        int index_consents = cursor.getColumnIndex("consents");
        if (index_consents == -1 || cursor.isNull(index_consents)) {
            container.b("consents");
        } else {
            // The stored text goes through the converter here, so the container holds the List
            // form that toModel copies.
            container.a("consents", this.stringListConverter.getModelValue(cursor.getString(index_consents)));
        }
        int index_contractData_contractId = cursor.getColumnIndex("contractData_contractId");
        if (index_contractData_contractId == -1 || cursor.isNull(index_contractData_contractId)) {
            container.b("contractData");
        } else {
            container.a("contractData", new o().a(ContractData.class).f()
                    .a(((com.raizlabs.android.dbflow.e.a.a.d) ContractData_Table.contractId)
                    .a((Object) cursor.getString(index_contractData_contractId))).a(container.a(container.e(), ContractData.class)).a());
        }
        int index_contractId = cursor.getColumnIndex("contractId");
        if (index_contractId == -1 || cursor.isNull(index_contractId)) {
            container.b("contractId");
            // The return only skips the store below, since nothing else follows in the method.
            return;
        }
        container.a("contractId", cursor.getString(index_contractId));
    }
}
