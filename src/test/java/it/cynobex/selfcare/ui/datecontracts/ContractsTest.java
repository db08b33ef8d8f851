/*
 * Checks the data and contracts screens by flattening each shown layout into one string of its
 * visible texts and comparing that string whole. One assertion therefore fixes the order, the
 * labels and the placeholders. The tests cover the user data screen, and the contract screen with
 * empty history lists. They also cover an offer and a promo opened from the contract lists, and a
 * contract shown from saved data while the stub server fails.
 */
package it.cynobex.selfcare.ui.datecontracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.stubserver.SelfcareServer;

import org.junit.Test;

/** Data & contracts: user data, contract data, an offer's and a promo's detail, the saved contract. */
public class ContractsTest extends AppTestCase {

    /** The texts a screen part shows, in order. */
    private static String texts(View view) {
        // Hidden or gone views add nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each text is closed with a bar, so a layout with the labels Nome and Cognome yields
            // Nome|Cognome|, and an empty text still shows as a lone bar.
            return ((TextView) view).getText() + "|";
        }
        String texts = "";
        // Views that are neither text nor groups, such as images, add nothing; children are walked
        // depth first in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    @Test
    public void userDataShowsPersonalDataAddressAndContacts() throws Exception {
        login("giulia.bianchi", "Giulia2024!");
        // Index 2 picks this user's third smartcard, whose contract data the assertion expects.
        service().selectSmartcard(2);
        DataActivity data = launch(DataActivity.class);
        settle();
        assertEquals("Nome|Giulia|Cognome|Bianchi|Codice cliente|CL200001|Codice fiscale|BNCGLI82M45F205Z|"
                + "Indirizzo|Corso Buenos Aires 40|CAP|20124|Comune|Milano|Provincia|MI|"
                + "Telefono|-|Cellulare|3479876543|E-mail|giulia.bianchi@example.it|", texts(data.findViewById(R.id.data_container)));
        screen(data, "contracts-user-data");
    }

    @Test
    public void contractDataShowsTheTableAndTheListsWithPlaceholders() throws Exception {
        login("giulia.bianchi", "Giulia2024!");
        service().selectSmartcard(2);
        SubscriptionActivity contract = launch(SubscriptionActivity.class);
        settle();
        // Empty past lists show placeholder rows, Nessuna offerta passata and Nessuna promozione
        // passata, instead of disappearing.
        assertEquals("Codice contratto|DTT-200003|Smartcard|0023456791|Stato|Preattivo|Data attivazione|01/04/2025|Data scadenza|31/03/2027|"
                + "Offerte attive|Pacchetto Completo|Offerte passate|Nessuna offerta passata|"
                + "Promozioni attive|Primi sei mesi scontati|Promozioni passate|Nessuna promozione passata|",
                texts(contract.findViewById(R.id.subscription_container)));
        screen(contract, "contracts-contract-data");
    }

    @Test
    public void anOfferAndAPromoOpenTheirDetail() throws Exception {
        login("mario.rossi", "Mario2024!");
        SubscriptionActivity contract = launch(SubscriptionActivity.class);
        settle();
        ((ListView) contract.findViewById(R.id.subscription_active_offers_listview)).performItemClick(null, 0, 0);
        Activity offer = next();
        settle();
        assertEquals("Offerta attiva|Pacchetto Calcio|Data attivazione|01/09/2024|Importo|19,90 €|", texts(offer.findViewById(android.R.id.content)));
        screen(offer, "contracts-offer");

        // The offer screen is finished so that the contract screen is on top again before its
        // second list is tapped.
        offer.finish();
        settle();
        ((ListView) contract.findViewById(R.id.subscription_promo_historical_list_view)).performItemClick(null, 0, 0);
        Activity promo = next();
        settle();
        assertEquals("Promozione terminata|Promo benvenuto|Data attivazione|01/03/2022|Data fine|31/08/2022|Importo|10.0 €|",
                texts(promo.findViewById(android.R.id.content)));
        screen(promo, "contracts-promo");
    }

    @Test
    public void withTheServerFailingTheSavedContractIsShown() throws Exception {
        login("mario.rossi", "Mario2024!");
        SubscriptionActivity seen = launch(SubscriptionActivity.class);
        settle();
        seen.finish();
        settle();
        // Logging out and back in empties the in-memory contract result, as checked just below.
        // With the server failing, what the later screen shows must then come from what the first
        // visit stored.
        service().logout(null);
        settle();
        login("mario.rossi", "Mario2024!");
        assertNull(service().getContractsFactory().getRestResultContract("DTT-100001"));

        SelfcareServer.setFailing(true);
        SubscriptionActivity contract = launch(SubscriptionActivity.class);
        settle();
        assertEquals("Codice contratto|DTT-100001|Smartcard|0012345678|Stato|Attivo|Data attivazione|01/03/2022|Data scadenza|28/02/2026|"
                + "Attivazione smartcard|01/03/2022|Scadenza smartcard|01/03/2027|Offerte attive|Pacchetto Calcio|Offerte passate|Pacchetto Base|"
                + "Promozioni attive|Sconto fedeltà|Promozioni passate|Promo benvenuto|", texts(contract.findViewById(R.id.subscription_container)));
        screen(contract, "contracts-saved-contract");
        // The container's first child is the scroll view; scrolling by its height brings the
        // bottom lists into the second picture.
        ScrollView scroll = (ScrollView) ((ViewGroup) contract.findViewById(R.id.subscription_container)).getChildAt(0);
        scroll.scrollTo(0, scroll.getHeight());
        screen(contract, "contracts-saved-contract-bottom");
    }
}
