/*
 * Opens a product page from the Home feed and checks the instalment texts shown for its price. The
 * checks run first in the default Arabic and then in French. The expected strings are built line
 * by line, so any change in wording, number format or line endings fails the test.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Fragment.HomeFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J16: the instalment plans a product's page (`comment`) computes from its price, in the default Arabic and in French. */
@RunWith(RobolectricTestRunner.class)
public class CommentpayerTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /**
     * Three lines, each ending with a newline: total, advance, monthly instalment. Totals and
     * advances carry ".0" while instalments do not.
     */
    private static String plan(int months, String total, String advance, String monthly) {
        return "المبلغ على " + months + " أشهر: " + total + " دج\nيتم تسبيق : " + advance + " دج\nالأقساط كل شهر : " + monthly + " دج\n";
    }

    /** Client amine's Home feed, card 5: its product page. */
    private static Detailsproduit productPage() {
        client("amine");
        ActivityController<MainActivity> shell = shell();
        RecyclerView feed = shown(shell.get(), HomeFragment.class).getView().findViewById(R.id.recycler_view);
        // Card 5 exists only once the first page of ten rows has loaded.
        Backend.waitFor(() -> feed.getAdapter().getItemCount() == 10);
        // Tapping the card's image starts the product page, which started and open then build.
        card(feed, 5).findViewById(R.id.poste_image).performClick();
        return open(Detailsproduit.class, started(shell.get())).get();
    }

    @Test
    public void showsThePlansOfThePriceOfTheProduct() {
        Detailsproduit details = productPage();
        View comment = details.findViewById(R.id.comment);
        assertEquals(View.VISIBLE, comment.getVisibility());
        assertEquals("كيف يتم التسديد بالتقسيط ", text(details.getWindow().getDecorView(), R.id.comment));

        comment.performClick();
        View plans = open(Commentpayer.class, started(details)).get().getWindow().getDecorView();
        // The 3-month text adds a phrase after the month count, applied here by replace. In the
        // first four plans the advance plus months times instalment gives the total, for example
        // 14000.0 + 12 × 4200 = 64400.0.
        assertEquals(plan(3, "52000.0", "10600.0", "13800").replace("3 أشهر", "3 أشهر بدون زيادة"), text(plans, R.id.comment3mois));
        assertEquals(plan(12, "64400.0", "14000.0", "4200"), text(plans, R.id.comment12mois));
        assertEquals(plan(18, "68600.0", "14600.0", "3000"), text(plans, R.id.comment18mois));
        assertEquals(plan(24, "72800.0", "15200.0", "2400"), text(plans, R.id.comment24mois));
        // The last two plans keep the 18- and 24-month totals with a much smaller advance and a
        // higher instalment.
        assertEquals(plan(18, "68600.0", "200.0", "3600"), text(plans, R.id.comment18mois0));
        assertEquals(plan(24, "72800.0", "300.0", "2900"), text(plans, R.id.comment24mois0));
        assertEquals("تسديد لمدة 24 أشهر بدون تسبيق", text(plans, R.id.mois240));
    }

    @Test
    public void inFrenchShowsTheSameFigures() {
        // Stored before productPage builds any screen, so every screen opens in French.
        language("francais");
        Detailsproduit details = productPage();
        assertEquals("Comment payer", text(details.getWindow().getDecorView(), R.id.comment));
        details.findViewById(R.id.comment).performClick();
        View plans = open(Commentpayer.class, started(details)).get().getWindow().getDecorView();
        assertEquals("Comment payer par facilités", text(plans, R.id.titre));
        assertEquals("Montant sur 3 mois sans majoration : 52000.0 DA\nAvance : 10600.0 DA\nMensualité : 13800 DA par mois\n",
                text(plans, R.id.comment3mois));
        assertEquals("Montant sur 24 mois : 72800.0 DA\nAvance : 300.0 DA\nMensualité : 2900 DA par mois\n",
                text(plans, R.id.comment24mois0));
        assertEquals("Paiement sur 24 mois sans avance", text(plans, R.id.mois240));
    }
}
