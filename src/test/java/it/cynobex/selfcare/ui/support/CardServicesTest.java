/*
 * Runs each card service after signing in and selecting a card on the shared service. The
 * activations hub opens the add-card, add-CAM and recharge screens, and the encrypted-signal
 * screen is launched directly. Each action ends on ActivateSuccessActivity, whose title and
 * message assertResult compares for failures as well as successes. The test host does not return
 * results to callers, so deliver() hands a finished screen's result code and data back by hand.
 * The voucher picker and the result screen's OK button depend on it.
 */
package it.cynobex.selfcare.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Card services on the chosen card: activate card or CAM, swap, voucher recharge, encrypted signal. */
public class CardServicesTest extends AppTestCase {

    /**
     * Signs in, selects the card at the given index, opens the activations hub, taps one tile and
     * returns the screen that tile started.
     */
    private static Activity fromHub(String user, String password, int card, int tile) throws Exception {
        login(user, password);
        service().selectSmartcard(card);
        Activity hub = launch(ActivationsActivity.class);
        screen(hub, "cards-activations");
        hub.findViewById(tile).performClick();
        return next();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps a view, settles, and returns the next started activity as the outcome of that tap.
     */
    private static Activity tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        settle();
        return next();
    }

    private static void assertResult(Activity result, String title, String message) {
        assertTrue(result instanceof ActivateSuccessActivity);
        assertEquals(title, text(result, R.id.activate_success_congratulations));
        assertEquals(message, text(result, R.id.activate_success_congratulations_text));
    }

    /** Hands what a finished screen set back to its caller, as the system would (the host does not). */
    private static void deliver(Activity caller, Activity finished) {
        // The finished screen's own launch intent serves as the request, and its recorded result
        // code and data are passed on. settle() then lets the caller act on them before any
        // assertion.
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        settle();
    }

    private static void ok(Activity caller, Activity result) {
        result.findViewById(R.id.activate_success_button).performClick();
        deliver(caller, result);
    }

    /**
     * Checks that the confirm button is enabled only for the full code: the code without its first
     * character (15 of 16 digits here) leaves it disabled. After confirming, the picked code must
     * show on the recharge screen.
     */
    private static void pickVoucher(Activity recharge, String code) throws Exception {
        Activity picker = tap(recharge, R.id.activation_add_recharge_voucher_layout);
        TextView voucher = (TextView) picker.findViewById(R.id.recharge_voucher);
        View confirm = picker.findViewById(R.id.recharge_voucher_confirm);
        voucher.setText(code.substring(1));
        assertFalse(confirm.isEnabled());
        screen(picker, "cards-voucher-off");
        voucher.setText(code);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        deliver(recharge, picker);
        assertEquals(code, text(recharge, R.id.activation_add_recharge_voucher));
    }

    @Test
    public void activatesTheCard() throws Exception {
        Activity addCard = fromHub("mario.rossi", "Mario2024!", 0, R.id.fragment_activations_add_card);
        assertEquals("0012345678", text(addCard, R.id.fragment_activations_card_value));
        screen(addCard, "cards-add-card");

        Activity result = tap(addCard, R.id.fragment_encrypted_confirm_button);
        assertResult(result, "Attivazione completata", "La smartcard 0012345678 è stata attivata.");
        screen(result, "cards-add-card-done");
        // Confirming the result hands it back, and the add-card screen is then destroyed, not
        // merely finishing.
        ok(addCard, result);
        assertTrue(addCard.isDestroyed());
    }

    @Test
    public void activatesTheCam() throws Exception {
        Activity addCam = fromHub("mario.rossi", "Mario2024!", 0, R.id.fragment_activations_add_cam);
        assertEquals("0012345678", text(addCam, R.id.fragment_add_cam_value));
        screen(addCam, "cards-add-cam");

        Activity result = tap(addCam, R.id.fragment_encrypted_confirm_button);
        assertResult(result, "Attivazione completata", "Il modulo CAM della smartcard 0012345678 è stato attivato.");
    }

    @Test
    public void aCardNeedingSwapIsSwapped() throws Exception {
        // Card index 2 of this customer needs a swap, so confirming the add-card leads to the swap
        // screen showing the old card number.
        Activity addCard = fromHub("giulia.bianchi", "Giulia2024!", 2, R.id.fragment_activations_add_card);
        Activity swap = tap(addCard, R.id.fragment_encrypted_confirm_button);
        assertTrue(swap instanceof ActivationsSwapActivity);
        assertEquals("0023456791", text(swap, R.id.activations_swap_editable_old_card_value));
        screen(swap, "cards-swap");

        ((TextView) swap.findViewById(R.id.activations_swap_editable_card_value)).setText("0099000009");
        // A refused replacement number keeps the user on the swap screen with the reason in its
        // banner. An accepted one then destroys the swap screen and shows the success result.
        swap.findViewById(R.id.activations_swap_editable_confirm_button).performClick();
        settle();
        assertEquals("Il numero di smartcard 0099000009 non è valido o è già in uso.", text(swap, R.id.inlayout_description));
        screen(swap, "cards-swap-refused");

        ((TextView) swap.findViewById(R.id.activations_swap_editable_card_value)).setText("0099000001");
        Activity result = tap(swap, R.id.activations_swap_editable_confirm_button);
        assertTrue(swap.isDestroyed());
        assertResult(result, "Operazione completata", "La smartcard è stata sostituita.");
        screen(result, "cards-swap-done");
    }

    @Test
    public void aVoucherWorksOnce() throws Exception {
        Activity recharge = fromHub("mario.rossi", "Mario2024!", 0, R.id.fragment_activations_add_recharge);
        // Confirming with no voucher shows the prompt in the banner; the remove button dismisses
        // it before a voucher is picked.
        recharge.findViewById(R.id.recharge_confirm_button).performClick();
        settle();
        assertEquals("Inserisci il codice voucher.", text(recharge, R.id.inlayout_description));
        screen(recharge, "cards-recharge-empty");
        recharge.findViewById(R.id.inlayout_remove_button).performClick();

        pickVoucher(recharge, "1234567890123456");
        screen(recharge, "cards-recharge");
        Activity result = tap(recharge, R.id.recharge_confirm_button);
        assertResult(result, "Ricarica effettuata", "La ricarica di 10,00 € è stata accreditata sulla smartcard 0012345678.");
        screen(result, "cards-voucher-done");
        ok(recharge, result); // the recharge screen stays, its voucher blanked

        // Submitting the same code a second time ends on the result screen with the error title
        // and the message that the voucher was already used.
        pickVoucher(recharge, "1234567890123456");
        result = tap(recharge, R.id.recharge_confirm_button);
        assertResult(result, "Errore", "Il codice voucher è già stato utilizzato.");
        screen(result, "cards-voucher-used");
    }

    @Test
    public void theEncryptedSignalIsSent() throws Exception {
        login("mario.rossi", "Mario2024!");
        service().selectSmartcard(0);
        // The signal screen is launched directly rather than through the hub, and shows the
        // selected card's number.
        Activity signal = launch(EncryptedSignalActivity.class);
        assertEquals("0012345678", text(signal, R.id.fragment_encrypted_card_value));
        screen(signal, "cards-signal");

        Activity result = tap(signal, R.id.fragment_encrypted_confirm_button);
        assertResult(result, "Segnale inviato", "Il segnale è stato inviato alla smartcard 0012345678. Lascia il decoder acceso per 30 minuti.");
        screen(result, "cards-signal-done");
    }
}
