/*
 * Covers the ad details screen, reached through openAd from Home's strip or the Hors_stock tab.
 * The tests read its lines, videos and gallery, follow the selected gallery product to
 * Detailsproduit, and toggle the order button between ORDER and CANCEL. The button label is the
 * state the tests wait on, since it changes only after the backend answers, and alert reads the
 * latest dialog's message. Visitors, with no client set, must give a phone number, which is kept
 * in the "visiteure" preferences and filled in again on reopen.
 */
package com.alnevex.patiencetrade.Model;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.Detailsproduit;
import com.alnevex.patiencetrade.Fragment.HomeFragment;
import com.alnevex.patiencetrade.Fragment.Hors_stockFragment;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Details_pubActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    static final String ORDER = "Confirmer la commande";
    static final String CANCEL = "Annuler la commande";

    @Before
    public void inFrench() {
        language("francais");
    }

    static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static void waitForButton(Details_pubActivity ad, String label) {
        // The button is looked up once and its text reread on each poll, since the label changes
        // only when the order or cancel reply arrives.
        Button confermie = ad.findViewById(R.id.confermie);
        Backend.waitFor(() -> confermie.getText().toString().equals(label));
    }

    @Test
    public void stripOpensTheAdWithItsLinesGalleryAndVideos() {
        client("amine");
        MainActivity shell = shell().get();
        Details_pubActivity ad = openAd(shell, shown(shell, HomeFragment.class).getView(), 0);
        assertEquals("1", ad.getIntent().getStringExtra("id"));
        // A logged-in client is not asked for a phone, so nultel is hidden.
        assertEquals(View.GONE, ad.findViewById(R.id.nultel).getVisibility());
        RecyclerView lines = ad.findViewById(R.id.recycler_categorie);
        assertEquals(3, lines.getAdapter().getItemCount());
        assertEquals("Soldes d'été", text(card(lines, 0), R.id.caracterstique));
        RecyclerView videos = ad.findViewById(R.id.recycler_video);
        waitForRows(videos, 2);
        // The video number is shown followed by a space: "2 " for the second row.
        assertEquals("2 ", text(card(videos, 1), R.id.numvideo));

        RecyclerView gallery = ad.findViewById(R.id.recycler_evenement);
        waitForRows(gallery, 3);
        TextView caption = ad.findViewById(R.id.df);
        // Tapping a gallery image puts its product code in df; image 0 carries none, leaving the
        // caption empty.
        card(gallery, 1).findViewById(R.id.image_categorie).performClick();
        assertEquals("P123", caption.getText().toString());
        card(gallery, 0).findViewById(R.id.image_categorie).performClick();
        assertEquals("", caption.getText().toString());
        // With an empty caption detail starts nothing; the pause lets any late start show before
        // asserting.
        ad.findViewById(R.id.detail).performClick();
        Backend.settle(300);
        assertNull(shadowOf(ad).getNextStartedActivity());

        card(gallery, 2).findViewById(R.id.image_categorie).performClick();
        ad.findViewById(R.id.detail).performClick();
        Intent details = started(ad);
        assertEquals("P125", details.getStringExtra("id"));
        // Item 2 selects P125, and detail passes its id with a 22-item array that Detailsproduit
        // opens from.
        assertEquals(22, details.getStringArrayListExtra("array").size());
        Detailsproduit product = open(Detailsproduit.class, details).get();
        assertEquals("Climatiseur Orion 9000 BTU", text(product.getWindow().getDecorView(), R.id.designation));
    }

    @Test
    public void clientOrdersTheAdThenCancelsIt() {
        client("amine");
        MainActivity shell = shell().get();
        View home = shown(shell, HomeFragment.class).getView();
        Details_pubActivity ad = openAd(shell, home, 1);
        Backend.settle(300);
        // The button starts on ORDER, showing this client has no order for the ad yet.
        assertEquals(ORDER, ad.<Button>findViewById(R.id.confermie).getText().toString());
        ad.findViewById(R.id.confermie).performClick();
        waitForButton(ad, CANCEL);
        assertEquals("votre commande est confirmée", alert());

        Details_pubActivity again = openAd(shell, home, 1);
        // A fresh open learns of the existing order from the backend, so the button turns to
        // CANCEL without any click.
        waitForButton(again, CANCEL);
        again.findViewById(R.id.confermie).performClick();
        waitForButton(again, ORDER);
        assertEquals("la commande est annulée", alert());
        Details_pubActivity cancelled = openAd(shell, home, 1);
        Backend.settle(300);
        // A third open starting on ORDER confirms the cancellation reached the backend.
        assertEquals(ORDER, cancelled.<Button>findViewById(R.id.confermie).getText().toString());
    }

    @Test
    public void visitorOrdersWithAPhoneOfNineOrTenDigitsOnly() {
        MainActivity shell = shell().get();
        View screen = tab(shell, R.id.nav_heart, Hors_stockFragment.class).getView();
        Details_pubActivity ad = openAd(shell, screen, 2);
        TextView phone = ad.findViewById(R.id.nultel);
        assertEquals(View.VISIBLE, phone.getVisibility());
        // Eight and eleven digits are both refused; each dialog is dismissed before the next
        // attempt.
        for (String refused : new String[] {"06612345", "06612345678"}) {
            phone.setText(refused);
            ad.findViewById(R.id.confermie).performClick();
            assertEquals("La commande n'a pas été envoyé le format du numéro de téléphone est incorrect", alert());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        Backend.settle(300);
        assertEquals(ORDER, ad.<Button>findViewById(R.id.confermie).getText().toString());
        // A refused number leaves the button on ORDER and is never stored for the visitor.
        assertNull(prefs("visiteure").getString("tel", null));

        phone.setText("055500011");
        ad.findViewById(R.id.confermie).performClick();
        waitForButton(ad, CANCEL);
        // A nine-digit number is accepted, and the order's success stores it for later opens.
        assertEquals("055500011", prefs("visiteure").getString("tel", null));

        Details_pubActivity again = openAd(shell, screen, 2);
        // The stored number is filled in immediately on reopen, before any backend reply.
        assertEquals("055500011", again.<TextView>findViewById(R.id.nultel).getText().toString());
        waitForButton(again, CANCEL);
        again.findViewById(R.id.confermie).performClick();
        // Cancelling at the end leaves no visitor order behind for other tests.
        waitForButton(again, ORDER);
    }
}
