/*
 * Maps Contract objects to and from the `Contract` SQLite table through DBFlow. It writes seven
 * columns into an insert statement or ContentValues, reads them back from a Cursor, and supplies
 * the table's schema and its contractId key condition. Personal data, address and contract data
 * are stored only by their keys, so each one is saved before its key is written and is re-fetched
 * with a one-row query when read. Consents travel as a single text column through the
 * StringListConverter fetched in the constructor. The four offer and promo lists are not columns:
 * insert, save, update and delete walk them before handing the contract to the superclass.
 */
package it.cynobex.selfcare.model.ui.contracts;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;
import com.raizlabs.android.dbflow.f.h;
import com.raizlabs.android.dbflow.f.i;

import it.cynobex.selfcare.model.ui.StringListConverter;

import java.util.List;

public final class Contract_Adapter extends i<Contract> {
    /**
     * Shared by every read and write of the consents column; the cast throws ClassCastException if
     * the converter registered for List is of another type.
     */
    private final StringListConverter stringListConverter;

    public Contract_Adapter(d holder, c definition) {
        super(definition);
        // The lookup uses List.class because consents is declared as a List, which also matches
        // the List entry the container class registers for the same key.
        this.stringListConverter = (StringListConverter) holder.a(List.class);
    }

    /**
     * Fills positions start+1 to start+7 in the column order of getInsertStatementQuery:
     * personalData_id, customerCode, taxCode, address_id, consents, contractData_contractId,
     * contractId. With start 0, contractId takes position 7, the last placeholder. Each null
     * value, and each related object whose key is still null after it is saved, takes the
     * one-argument call with only the position.
     */
    @Override
    public final void bindToInsertStatement(f statement, Contract contract, int start) {
        // Related models are saved first so that their keys can be bound
        if (contract.getPersonalData() != null) {
            contract.getPersonalData().save();
            // A related object can still have a null id after saving; the column then gets the
            // same treatment as when the object is missing.
            if (contract.getPersonalData().getId() != null) {
                statement.a(start + 1, contract.getPersonalData().getId());
            } else {
                statement.a(start + 1);
            }
        } else {
            statement.a(start + 1);
        }
        if (contract.getCustomerCode() != null) {
            statement.a(start + 2, contract.getCustomerCode());
        } else {
            statement.a(start + 2);
        }
        if (contract.getTaxCode() != null) {
            statement.a(start + 3, contract.getTaxCode());
        } else {
            statement.a(start + 3);
        }
        if (contract.getAddress() != null) {
            contract.getAddress().save();
            if (contract.getAddress().getId() != null) {
                statement.a(start + 4, contract.getAddress().getId());
            } else {
                statement.a(start + 4);
            }
        } else {
            statement.a(start + 4);
        }
        // The converter runs only for a non-null list, and a null result from it counts the same
        // as a missing list.
        String dbValue = null;
        if (contract.getConsents() != null) {
            dbValue = this.stringListConverter.getDBValue(contract.getConsents());
        }
        if (dbValue != null) {
            statement.a(start + 5, dbValue);
        } else {
            statement.a(start + 5);
        }
        if (contract.getContractData() != null) {
            contract.getContractData().save();
            // Contract data is referenced by its contractId, not an id, matching the foreign key
            // to ContractData(contractId) in getCreationQuery.
            if (contract.getContractData().getContractId() != null) {
                statement.a(start + 6, contract.getContractData().getContractId());
            } else {
                statement.a(start + 6);
            }
        } else {
            statement.a(start + 6);
        }
        // Read from the field rather than a getter; this same value is the one
        // getPrimaryConditionClause matches on.
        if (contract.contractId != null) {
            statement.a(start + 7, contract.contractId);
        } else {
            statement.a(start + 7);
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Contract contract) {
        // Insert and content-value binding share one path, so both produce the same seven columns
        // and both save the related objects again.
        bindToInsertValues(contentValues, contract);
    }

    /**
     * Writes the same seven columns as bindToInsertStatement, keyed by the names taken from
     * Contract_Table. Each call saves any attached personal data, address and contract data, even
     * when only the values are wanted.
     */
    public final void bindToInsertValues(ContentValues contentValues, Contract contract) {
        if (contract.getPersonalData() != null) {
            contract.getPersonalData().save();
            if (contract.getPersonalData().getId() != null) {
                contentValues.put(Contract_Table.personalData_id.e(), contract.getPersonalData().getId());
            } else {
                contentValues.putNull(Contract_Table.personalData_id.e());
            }
        } else {
            // The missing-object branch writes the column name as a literal, while the other
            // branch takes it from Contract_Table; a rename has to change both.
            contentValues.putNull("`personalData_id`");
        }
        if (contract.getCustomerCode() != null) {
            contentValues.put(Contract_Table.customerCode.e(), contract.getCustomerCode());
        } else {
            contentValues.putNull(Contract_Table.customerCode.e());
        }
        if (contract.getTaxCode() != null) {
            contentValues.put(Contract_Table.taxCode.e(), contract.getTaxCode());
        } else {
            contentValues.putNull(Contract_Table.taxCode.e());
        }
        if (contract.getAddress() != null) {
            contract.getAddress().save();
            if (contract.getAddress().getId() != null) {
                contentValues.put(Contract_Table.address_id.e(), contract.getAddress().getId());
            } else {
                contentValues.putNull(Contract_Table.address_id.e());
            }
        } else {
            contentValues.putNull("`address_id`");
        }
        String dbValue = null;
        if (contract.getConsents() != null) {
            dbValue = this.stringListConverter.getDBValue(contract.getConsents());
        }
        if (dbValue != null) {
            contentValues.put(Contract_Table.consents.e(), dbValue);
        } else {
            contentValues.putNull(Contract_Table.consents.e());
        }
        if (contract.getContractData() != null) {
            contract.getContractData().save();
            if (contract.getContractData().getContractId() != null) {
                contentValues.put(Contract_Table.contractData_contractId.e(), contract.getContractData().getContractId());
            } else {
                contentValues.putNull(Contract_Table.contractData_contractId.e());
            }
        } else {
            contentValues.putNull("`contractData_contractId`");
        }
        if (contract.contractId != null) {
            contentValues.put(Contract_Table.contractId.e(), contract.contractId);
        } else {
            contentValues.putNull(Contract_Table.contractId.e());
        }
    }

    public final void bindToStatement(f statement, Contract contract) {
        // Start 0 makes the positions run from 1 to 7, matching the seven placeholders.
        bindToInsertStatement(statement, contract, 0);
    }

    @Override
    public final boolean exists(Contract contract, g wrapper) {
        // Returns true only when the query on the contractId condition, run on the given wrapper,
        // yields a value above zero.
        return new o(k.a()).a(Contract.class).a(getPrimaryConditionClause(contract)).a(wrapper) > 0;
    }

    @Override
    public final a getProperty(String columnName) {
        return Contract_Table.getProperty(columnName);
    }

    @Override
    public final b[] getAllColumnProperties() {
        return Contract_Table.getAllColumnProperties();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Must stay identical to getInsertStatementQuery and in the same column order as the bind
        // methods, since positions are assigned by that order.
        return "INSERT INTO `Contract`(`personalData_id`,`customerCode`,`taxCode`,`address_id`,`consents`,`contractData_contractId`,`contractId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // All columns are TEXT and contractId is the primary key. The three foreign keys use NO
        // ACTION, so deleting a Contract row leaves the related rows alone. Referenced table names
        // are looked up from the model classes when the query is built.
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS `Contract`(`personalData_id` TEXT,`customerCode` TEXT,`taxCode` TEXT,`address_id` TEXT,`consents` TEXT,`contractData_contractId` TEXT,`contractId` TEXT, PRIMARY KEY(`contractId`), FOREIGN KEY(`personalData_id`) REFERENCES ");
        sb.append(com.raizlabs.android.dbflow.config.g.a(PersonalData.class));
        sb.append("(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`address_id`) REFERENCES ");
        sb.append(com.raizlabs.android.dbflow.config.g.a(Address.class));
        sb.append("(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`contractData_contractId`) REFERENCES ");
        sb.append(com.raizlabs.android.dbflow.config.g.a(ContractData.class));
        sb.append("(`contractId`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
        return sb.toString();
    }

    /**
     * Columns are looked up by name. A missing column (index -1) or SQL NULL sets a plain field to
     * null, but the setter of a related object is then not called at all. For example, a row whose
     * address_id is NULL leaves whatever address the passed contract already held.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Contract contract) {
        int index_personalData_id = cursor.getColumnIndex("personalData_id");
        if (index_personalData_id != -1 && !cursor.isNull(index_personalData_id)) {
            // Each non-null key costs one extra single-row query per loaded contract.
            contract.setPersonalData(new o().a(PersonalData.class).f()
                    .a(((com.raizlabs.android.dbflow.e.a.a.d) PersonalData_Table.id)
                    .a((Object) cursor.getString(index_personalData_id))).c());
        }
        int index_customerCode = cursor.getColumnIndex("customerCode");
        if (index_customerCode != -1 && !cursor.isNull(index_customerCode)) {
            contract.setCustomerCode(cursor.getString(index_customerCode));
        } else {
            contract.setCustomerCode(null);
        }
        int index_taxCode = cursor.getColumnIndex("taxCode");
        if (index_taxCode != -1 && !cursor.isNull(index_taxCode)) {
            contract.setTaxCode(cursor.getString(index_taxCode));
        } else {
            contract.setTaxCode(null);
        }
        int index_address_id = cursor.getColumnIndex("address_id");
        if (index_address_id != -1 && !cursor.isNull(index_address_id)) {
            contract.setAddress(new o().a(Address.class).f()
                    .a(((com.raizlabs.android.dbflow.e.a.a.d) Address_Table.id)
                    .a((Object) cursor.getString(index_address_id))).c());
        }
        int index_consents = cursor.getColumnIndex("consents");
        if (index_consents != -1 && !cursor.isNull(index_consents)) {
            contract.setConsents(this.stringListConverter.getModelValue(cursor.getString(index_consents)));
        } else {
            contract.setConsents(null);
        }
        int index_contractData_contractId = cursor.getColumnIndex("contractData_contractId");
        if (index_contractData_contractId != -1 && !cursor.isNull(index_contractData_contractId)) {
            contract.setContractData(new o().a(ContractData.class).f()
                    .a(((com.raizlabs.android.dbflow.e.a.a.d) ContractData_Table.contractId)
                    .a((Object) cursor.getString(index_contractData_contractId))).c());
        }
        int index_contractId = cursor.getColumnIndex("contractId");
        if (index_contractId != -1 && !cursor.isNull(index_contractId)) {
            contract.contractId = cursor.getString(index_contractId);
        } else {
            contract.contractId = null;
        }
        // The four results are discarded, so these calls matter only for what the getters
        // themselves do when they run during a load.
        contract.getActiveOffers();
        contract.getHistoricalOffers();
        contract.getActivePromo();
        contract.getHistoricalPromo();
    }

    /**
     * Every child in the four lists is inserted before the contract row itself, and a null list is
     * skipped.
     */
    @Override
    public final void insert(Contract contract) {
        if (contract.getActiveOffers() != null) {
            for (h model : contract.getActiveOffers()) {
                model.insert();
            }
        }
        if (contract.getHistoricalOffers() != null) {
            for (h model : contract.getHistoricalOffers()) {
                model.insert();
            }
        }
        if (contract.getActivePromo() != null) {
            for (h model : contract.getActivePromo()) {
                model.insert();
            }
        }
        if (contract.getHistoricalPromo() != null) {
            for (h model : contract.getHistoricalPromo()) {
                model.insert();
            }
        }
        super.insert(contract);
    }

    /**
     * Same order as insert: children first, then the contract row through the superclass.
     */
    @Override
    public final void save(Contract contract) {
        if (contract.getActiveOffers() != null) {
            for (h model : contract.getActiveOffers()) {
                model.save();
            }
        }
        if (contract.getHistoricalOffers() != null) {
            for (h model : contract.getHistoricalOffers()) {
                model.save();
            }
        }
        if (contract.getActivePromo() != null) {
            for (h model : contract.getActivePromo()) {
                model.save();
            }
        }
        if (contract.getHistoricalPromo() != null) {
            for (h model : contract.getHistoricalPromo()) {
                model.save();
            }
        }
        super.save(contract);
    }

    /**
     * Each list's members are deleted before the contract row, and the list field is then set to
     * null directly, bypassing any setter.
     */
    @Override
    public final void delete(Contract contract) {
        if (contract.getActiveOffers() != null) {
            for (h model : contract.getActiveOffers()) {
                model.delete();
            }
        }
        // Set to null only after its members are deleted; doing this earlier would leave those
        // child rows in place.
        contract.activeOffers = null;
        if (contract.getHistoricalOffers() != null) {
            for (h model : contract.getHistoricalOffers()) {
                model.delete();
            }
        }
        contract.historicalOffers = null;
        if (contract.getActivePromo() != null) {
            for (h model : contract.getActivePromo()) {
                model.delete();
            }
        }
        contract.activePromo = null;
        if (contract.getHistoricalPromo() != null) {
            for (h model : contract.getHistoricalPromo()) {
                model.delete();
            }
        }
        contract.historicalPromo = null;
        super.delete(contract);
    }

    @Override
    public final void update(Contract contract) {
        if (contract.getActiveOffers() != null) {
            for (h model : contract.getActiveOffers()) {
                model.update();
            }
        }
        if (contract.getHistoricalOffers() != null) {
            for (h model : contract.getHistoricalOffers()) {
                model.update();
            }
        }
        if (contract.getActivePromo() != null) {
            for (h model : contract.getActivePromo()) {
                model.update();
            }
        }
        if (contract.getHistoricalPromo() != null) {
            for (h model : contract.getHistoricalPromo()) {
                model.update();
            }
        }
        super.update(contract);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Contract`(`personalData_id`,`customerCode`,`taxCode`,`address_id`,`consents`,`contractData_contractId`,`contractId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final e getPrimaryConditionClause(Contract contract) {
        // A single equality condition on the contractId field, shared by exists.
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) Contract_Table.contractId).a((Object) contract.contractId));
        return clause;
    }

    @Override
    public final Class<Contract> getModelClass() {
        return Contract.class;
    }

    @Override
    public final String getTableName() {
        return "`Contract`";
    }

    @Override
    public final Contract newInstance() {
        // Returns a Contract with no fields set by this class.
        return new Contract();
    }
}
