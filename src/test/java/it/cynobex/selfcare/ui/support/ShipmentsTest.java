/*
 * Logs in as a test customer, opens the shipments screen and expects one waybill row. Clicking
 * that row fills the tracking text with the latest event and the delivery address. Saving a new
 * street, zip, town and province through the address form should rewrite the address at the end of
 * that same text. The tracking TextView is looked up once and read again after saving, so the save
 * must update that view in place rather than swap it for another.
 */
package it.cynobex.selfcare.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;

import java.util.Map;

import org.junit.Test;

/** Shipments: the contract's waybills, one's tracking, and a new delivery address. */
public class ShipmentsTest extends AppTestCase {

    @Test
    public void tracksAShipmentAndChangesItsDeliveryAddress() throws Exception {
        login("mario.rossi", "Mario2024!");
        ShipmentsActivity shipments = launch(ShipmentsActivity.class);
        ListView list = (ListView) shipments.findViewById(R.id.shipments_list);
        assertEquals(1, list.getCount());
        // Rows are maps; the waybill key at position 0 holds the single shipment's code.
        assertEquals("WB100001IT", ((Map<?, ?>) list.getItemAtPosition(0)).get("waybill"));

        // Position 0 is clicked with a null view, and settle() runs before the tracking view is
        // looked up.
        list.performItemClick(null, 0, 0);
        settle();
        TextView tracking = (TextView) shipments.findViewById(R.id.shipments_tracking);
        assertTrue(tracking.getText().toString().contains("Destinatario assente: Nuovo tentativo di consegna domani"));
        // The address closes the tracking text as name, street, then zip, town and province in
        // brackets, each on its own line.
        assertTrue(tracking.getText().toString().endsWith("Mario Rossi\nVia Roma 12\n00184 Roma (RM)"));
        screen(shipments, "support-shipments-tracking");

        // The street, zip, town and province fields are looked up only after the change-address
        // click and settle().
        shipments.findViewById(R.id.shipments_change_address).performClick();
        settle();
        ((TextView) shipments.findViewById(R.id.shipments_street)).setText("Via Dante 5");
        ((TextView) shipments.findViewById(R.id.shipments_zip)).setText("20121");
        ((TextView) shipments.findViewById(R.id.shipments_town)).setText("Milano");
        ((TextView) shipments.findViewById(R.id.shipments_province)).setText("MI");
        screen(shipments, "support-shipments-address-form");
        shipments.findViewById(R.id.shipments_save_address).performClick();
        settle();
        // The layout is the same as before with the new values: "20121 Milano (MI)" follows "Via
        // Dante 5".
        assertTrue(tracking.getText().toString().endsWith("Mario Rossi\nVia Dante 5\n20121 Milano (MI)"));
        screen(shipments, "support-shipments-address-changed");
    }
}
