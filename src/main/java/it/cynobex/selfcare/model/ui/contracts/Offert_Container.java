/*
 * Does the same table mapping as Offert_Adapter, but for Offert data held in a keyed container
 * instead of an Offert object. The constructor registers each key with its Java type in columnMap,
 * and the binding, cursor and conversion methods all use those same key strings. Statement
 * positions and ContentValues keys follow the same column order as the adapter's queries, so the
 * two classes must change together. toModel and toForeignKeyContainer move between the container
 * and a plain Offert.
 */
package it.cynobex.selfcare.model.ui.contracts;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.a;
import com.raizlabs.android.dbflow.f.b.b;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;

/**
 * Container adapter that binds and loads {@link Offert} values kept in a model container.
 */
public final class Offert_Container
    extends d<Offert> {
  public Offert_Container(com.raizlabs.android.dbflow.config.d holder, c databaseDefinition) {
    super(databaseDefinition);
    
    // Keys here must match the strings used by every method below; a renamed column needs changing
    // in each.
    columnMap.put("id", long.class);
          
    columnMap.put("description", String.class);
          
    columnMap.put("active", Boolean.class);
          
    columnMap.put("activationDate", String.class);
          
    
    columnMap.put("endDate", String.class);
          
    columnMap.put("amount", String.class);
          
    columnMap.put("subscriptionType", String.class);
          
    // Registered under the field name with the container type b, not under the column name
    // contractForeignKeyContainer_contractId.
    columnMap.put("contractForeignKeyContainer", b.class);
          
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues
      , com.raizlabs.android.dbflow.f.b.c<Offert, ?> model) {
    // As in the adapter, id is put first and the seven other columns follow from
    // bindToInsertValues.
    contentValues.put(Offert_Table.id.e(), model.d("id"));

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Offert, ?> model
    , int start) {
    
    String description = model.f("description");
    if (description != null) {
      statement.a(start + 1, description);
    } else {
      statement.a(start + 1);
    }

    // The container's active value goes to getDBValue without a null check first; only the
    // converted Integer decides between binding it and binding NULL.
    Integer active = (Integer) g.d(Boolean.class).getDBValue(model.e("active"));
    if (active != null) {
      statement.a(start + 2, active);
    }
    else {
      statement.a(start + 2);
    }

    String activationDate = model.f("activationDate");
    if (activationDate != null) {
      statement.a(start + 3, activationDate);
    } else {
      statement.a(start + 3);
    }
    
    String endDate = model.f("endDate");
    if (endDate != null) {
      statement.a(start + 4, endDate);
    } else {
      statement.a(start + 4);
    }
    
    String amount = model.f("amount");
    if (amount != null) {
      statement.a(start + 5, amount);
    } else {
      statement.a(start + 5);
    }
    
    String subscriptionType = model.f("subscriptionType");
    if (subscriptionType != null) {
      statement.a(start + 6, subscriptionType);
    } else {
      statement.a(start + 6);
    }
    
    // The link is looked up under the contractForeignKeyContainer key with Contract.class; a null
    // result or a null contractId both bind NULL at start + 7.
    com.raizlabs.android.dbflow.f.b.c contractForeignKeyContainer = model.a(model.a("contractForeignKeyContainer"), Contract.class);
    if (contractForeignKeyContainer != null) {
            
      String l_contractForeignKeyContainer_contractId = contractForeignKeyContainer.f("contractId");
      if (l_contractForeignKeyContainer_contractId != null) {
        statement.a(start + 7, l_contractForeignKeyContainer_contractId);
      } else {
        statement.a(start + 7);
      }
    } else {
      
      statement.a(start +7);
    }
    
  }

  @Override
  public final void bindToInsertValues(ContentValues values
    , com.raizlabs.android.dbflow.f.b.c<Offert, ?> model) {
   
    
    // Fills the same seven columns as bindToInsertStatement, using the Offert_Table column names
    // as keys and putNull for every missing value so each key is present.
    String description = model.f("description");
    if (description != null) {
      values.put(Offert_Table.description.e(), description);
    } else {
      values.putNull(Offert_Table.description.e());
    }

    Integer active = (Integer) g.d(Boolean.class).getDBValue(model.e("active"));
    if (active != null) {
      values.put(Offert_Table.active.e(), active);
    }
    else {
      values.putNull(Offert_Table.active.e());
    }

    String activationDate = model.f("activationDate");
    if (activationDate != null) {
      values.put(Offert_Table.activationDate.e(), activationDate);
    } else {
      values.putNull(Offert_Table.activationDate.e());
    }
    
    String endDate = model.f("endDate");
    if (endDate != null) {
      values.put(Offert_Table.endDate.e(), endDate);
    } else {
      values.putNull(Offert_Table.endDate.e());
    }
    
    String amount = model.f("amount");
    if (amount != null) {
      values.put(Offert_Table.amount.e(), amount);
    } else {
      values.putNull(Offert_Table.amount.e());
    }
    
    String subscriptionType = model.f("subscriptionType");
    if (subscriptionType != null) {
      values.put(Offert_Table.subscriptionType.e(), subscriptionType);
    } else {
      values.putNull(Offert_Table.subscriptionType.e());
    }
    
    com.raizlabs.android.dbflow.f.b.c contractForeignKeyContainer = model.a(model.a("contractForeignKeyContainer"), Contract.class);
    if (contractForeignKeyContainer != null) {
            
      String l_contractForeignKeyContainer_contractId = contractForeignKeyContainer.f("contractId");
      if (l_contractForeignKeyContainer_contractId != null) {
        values.put(Offert_Table.contractForeignKeyContainer_contractId.e(), l_contractForeignKeyContainer_contractId);
      } else {
        values.putNull(Offert_Table.contractForeignKeyContainer_contractId.e());
      }
    } else {
      
      values.putNull("`contractForeignKeyContainer_contractId`");
    }
    
  }

  @Override
  public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Offert, ?> model) {
    // With id at 1 and start 1, the other values land on positions 2 to 8 of
    // getCompiledStatementQuery.
    statement.a(1, model.d("id"));

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(com.raizlabs.android.dbflow.f.b.c<Offert, ?> model, com.raizlabs.android.dbflow.f.c.g wrapper) {
    // An id of 0 or less is reported absent without querying; otherwise the query for this id must
    // return above 0.
    return model.d("id") > 0 && new o(k.a()).a(Offert.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0;
  }

  @Override
  public final Class<Offert> getModelClass() {
    return Offert.class;
  }

  @Override
  public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<Offert, ?> model) {
    e clause = e.h();
    clause.a(Offert_Table.id.a(model.d("id")));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`Offert`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<Offert, ?> model) {
    
    // Unlike the adapter, an absent (index -1) or NULL column is handed to model.b with its key
    // instead of being set to a default, and this holds for the link too, through the final else
    // branch.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.a("id", cursor.getLong(index_id));
    } else {
      model.b("id");
    }

    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      model.a("description", cursor.getString(index_description));
    } else {
      model.b("description");
    }

    int index_active = cursor.getColumnIndex("active");
    if (index_active != -1 && !cursor.isNull(index_active)) {
      // Stored as a Boolean from getModelValue, matching the Boolean type registered for active in
      // the constructor.
      model.a("active", (Boolean) g.d(Boolean.class).getModelValue(cursor.getInt(index_active)));
    } else {
      model.b("active");
    }

    int index_activationDate = cursor.getColumnIndex("activationDate");
    if (index_activationDate != -1 && !cursor.isNull(index_activationDate)) {
      model.a("activationDate", cursor.getString(index_activationDate));
    } else {
      model.b("activationDate");
    }
    int index_endDate = cursor.getColumnIndex("endDate");
    if (index_endDate != -1 && !cursor.isNull(index_endDate)) {
      model.a("endDate", cursor.getString(index_endDate));
    } else {
      model.b("endDate");
    }
    int index_amount = cursor.getColumnIndex("amount");
    if (index_amount != -1 && !cursor.isNull(index_amount)) {
      model.a("amount", cursor.getString(index_amount));
    } else {
      model.b("amount");
    }
    int index_subscriptionType = cursor.getColumnIndex("subscriptionType");
    if (index_subscriptionType != -1 && !cursor.isNull(index_subscriptionType)) {
      model.a("subscriptionType", cursor.getString(index_subscriptionType));
    } else {
      model.b("subscriptionType");
    }

    int index_contractForeignKeyContainer_contractId = cursor.getColumnIndex("contractForeignKeyContainer_contractId");
    if (index_contractForeignKeyContainer_contractId != -1 && !cursor.isNull(index_contractForeignKeyContainer_contractId)) {

      // Holds only contractId, read as text; the Contract row is not loaded.
      b contractForeignKeyContainer = new b(Contract.class);
      contractForeignKeyContainer.a("contractId", cursor.getString(index_contractForeignKeyContainer_contractId));

      model.a("contractForeignKeyContainer", contractForeignKeyContainer);
    } else {
      model.b("contractForeignKeyContainer");
    }

  }

  @Override
  public final b<Offert> toForeignKeyContainer(Offert model) {
    // The returned container carries only the id of this Offert, under the Offert_Table.id
    // property.
    b offertForeignKeyContainer = new b(Offert.class);

    offertForeignKeyContainer.a(Offert_Table.id, model.id);

    return offertForeignKeyContainer;
  }

  @Override
  public final Offert toModel(com.raizlabs.android.dbflow.f.b.c<Offert, ?> model) {
    // Builds a fresh Offert from the container's entries; additionalServices is not among them and
    // stays null.
    Offert offert = new Offert();

    
    // id is assigned directly because Offert has no setter for it; the other fields go through
    // setters.
    offert.id = model.d("id");
    offert.setDescription(model.f("description"));
    offert.setActive(model.e("active"));
    offert.setActivationDate(model.f("activationDate"));
    
    offert.setEndDate(model.f("endDate"));
    offert.setAmount(model.f("amount"));
    offert.setSubscriptionType(model.f("subscriptionType"));
    // The link is looked up as when binding; when present it is wrapped in a new b, otherwise the
    // field keeps its default null.
    a contractForeignKeyContainer = model.a(model.a("contractForeignKeyContainer"), Contract.class);
    if (contractForeignKeyContainer != null) {

      offert.contractForeignKeyContainer = new b(contractForeignKeyContainer);

    }
  

    return offert;
  }

}
