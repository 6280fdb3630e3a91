/*
 * Robolectric tests of the profile tab, reached through the shell's bottom navigation and run
 * against the backend and the stored Login and lang preferences. Each test picks a client and a
 * language, seeds or changes backend rows where it needs to, and opens the shell with openProfile.
 * It then waits on a visible sign that a reply has arrived before asserting. One RecyclerView,
 * reached through list, carries the orders, gifts, instalments and invoices in turn as the tab
 * buttons are tapped. Any backend row a test changes is put back in a finally block, so later
 * tests see the seed data.
 */
package com.alnevex.patiencetrade.Fragment;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Adapter.FactureAdapter;
import com.alnevex.patiencetrade.Adapter.VersementAdapter;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.Commentpayer;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;
import com.alnevex.patiencetrade.json.GenererUrl;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** A backend call made by the test itself (setting up or putting back data), its reply as JSON. */
    public static JSONObject call(String name, String... params) throws Exception {
        // params are read as key, value pairs: an odd count throws ArrayIndexOutOfBoundsException
        // on the last key, and a repeated key keeps its last value.
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        // The service name becomes the name of a .php script, and GenererUrl builds the request
        // URL from that address and the map.
        URL url = new URL(new GenererUrl().buildUrl("https://shop.example/app/" + name + ".php", map));
        // try-with-resources closes the stream even if parsing fails; the whole reply is read as
        // UTF-8 and must be one JSON object, or JSONObject throws JSONException.
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The shell with the stored prefs; once select_version's reply has shown Home, the nav_profile tab. */
    static MainActivity openProfile() {
        MainActivity main = shell().get();
        // The order matters: the profile tab is chosen only after Home is shown.
        shown(main, HomeFragment.class);
        tab(main, R.id.nav_profile, ProfileFragment.class);
        return main;
    }

    /**
     * Looked up on every call, so it follows whichever ProfileFragment is shown now; requireView
     * throws IllegalStateException if that fragment has no view yet.
     */
    static View profile(MainActivity main) {
        return shown(main, ProfileFragment.class).requireView();
    }

    /**
     * The same RecyclerView holds every list of the tab, so its contents depend on the last tab
     * button tapped, as the adapter type checks further down show.
     */
    static RecyclerView list(MainActivity main) {
        return profile(main).findViewById(R.id.recycler_evenement2);
    }

    @Test
    public void headerShowsTheClientAsAfficherClientRefreshesIt() throws Exception {
        client("amine");
        language("francais");
        // Stale values are stored so the assertions below can tell that the refresh overwrote
        // them: credits 1 becomes 15000.50, cofficien 3 becomes 1, and nom becomes the full name.
        prefs("Login").edit().putString("credits", "1").putString("point", "0").putString("cofficien", "3")
                .putString("nom", "Amine").commit();
        View profile = profile(openProfile());
        TextView credit = profile.findViewById(R.id.credit);
        // The changed credit line is the sign that the client reply has been applied; the other
        // fields are read only after it.
        Backend.waitFor(() -> credit.getText().toString().equals("Credit\n15000.50 DA"));
        assertEquals("Points\n320", profile.<TextView>findViewById(R.id.nbrcommande).getText().toString());
        assertEquals("Amine Benali", profile.<TextView>findViewById(R.id.fullname).getText().toString());
        // With cofficien 1, only the first of the four badge views is visible.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.pimage_profil).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.pimage_profil2).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.pimage_profil3).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.pimage_profil4).getVisibility());
        SharedPreferences login = prefs("Login");
        assertEquals("1", login.getString("cofficien", null));
        assertEquals("15000.50", login.getString("credits", null));
        assertEquals("Amine Benali", login.getString("nom", null));
    }

    @Test
    public void anUnknownUserIsLoggedOutAndItsMessagesStayClosed() throws Exception {
        client("sarah");
        language("francais");
        // An id the backend does not know.
        prefs("Login").edit().putString("id_user", "999").commit();
        MainActivity main = openProfile();
        SharedPreferences login = prefs("Login");
        // The whole Login store is expected to be emptied, not just one key.
        Backend.waitFor(() -> login.getAll().isEmpty());
        // Logging out does not move the shell away from the profile tab.
        assertTrue(shown(main, Fragment.class) instanceof ProfileFragment);
        profile(main).findViewById(R.id.cle).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        panel.findViewById(R.id.notifications).performClick();
        // After settling, the latest dialog is still the side panel, so no messages dialog opened
        // for the logged-out user.
        Backend.settle(300);
        assertEquals(panel, ShadowDialog.getLatestDialog());
    }

    @Test
    public void ordersTabListsTheOrdersAndPlansComeFromTheirTotal() throws Exception {
        client("amine");
        language("arabe");
        MainActivity main = openProfile();
        RecyclerView orders = list(main);
        TextView credit = profile(main).findViewById(R.id.credit);
        // Waits for both the two order cards and the Arabic currency suffix, so neither the list
        // nor the header is read before its data is in place.
        Backend.waitFor(() -> orders.getAdapter().getItemCount() == 2 && credit.getText().toString().endsWith(" دج"));
        assertEquals("المبلغ المتبقي\n15000.50 دج", credit.getText().toString());
        assertEquals("أمين بن علي", profile(main).<TextView>findViewById(R.id.fullname).getText().toString());
        assertEquals("ثلاجة كنزة 400 لتر", text(card(orders, 0), R.id.designation));
        assertEquals("الكمية المطلوبة", text(card(orders, 0), R.id.Prix));
        // In the orders list, the Livraison field carries the ordered quantity, 1 and then 2,
        // which the plan total below uses.
        assertEquals("1.00", text(card(orders, 0), R.id.Livraison));
        assertEquals("طباخة أطلس 4 شعلات", text(card(orders, 1), R.id.designation));
        assertEquals("2.00", text(card(orders, 1), R.id.Livraison));

        // 98000 x 1 + 39000 x 2 = 176000; 3 months: floor(0.8 x 176000 / 300) x 100 = 46900 a month.
        profile(main).findViewById(R.id.confermie).performClick();
        // started returns the intent the shell launched, and it must name Commentpayer.
        Intent plans = started(main);
        assertEquals(Commentpayer.class.getName(), plans.getComponent().getClassName());
        Commentpayer screen = open(Commentpayer.class, plans).get();
        // The advance is the total less three instalments: 176000 − 3 × 46900 = 35300.
        assertEquals("المبلغ على 3 أشهر بدون زيادة: 176000.0 دج\nيتم تسبيق : 35300.0 دج\nالأقساط كل شهر : 46900 دج\n",
                screen.<TextView>findViewById(R.id.comment3mois).getText().toString());
    }

    @Test
    public void ordersPageOnScrollAndThePlansCountEveryPage() throws Exception {
        client("nadia");
        language("arabe");
        // Eleven products, one more than the ten the first page shows, so the scroll must fetch a
        // second page.
        String[] products = {"P101", "P102", "P103", "P104", "P105", "P106", "P107", "P108", "P109", "P110", "P111"};
        try {
            // Client 4 gets one order per product before the shell opens, so the first orders
            // reply already sees all eleven.
            for (String codepc : products) {
                call("ajouter_commande_client", "id_client", "4", "codepc", codepc, "dat", "2025-10-01", "pub", "0");
            }
            MainActivity main = openProfile();
            RecyclerView orders = list(main);
            Backend.waitFor(() -> orders.getAdapter().getItemCount() == 10);
            // Scrolling the outer scroll view to its end asks for the next page.
            scrollToEnd(profile(main).findViewById(R.id.scroll_view));
            Backend.waitFor(() -> orders.getAdapter().getItemCount() == 11);
            assertEquals("ثلاجة صحراء 250 لتر", text(card(orders, 10), R.id.designation));

            // The eleven prices add up to 612500: floor(0.8 x 612500 / 300) x 100 = 163300 a month.
            profile(main).findViewById(R.id.confermie).performClick();
            Commentpayer screen = open(Commentpayer.class, started(main)).get();
            // Advance: 612500 − 3 × 163300 = 122600. The total includes the eleventh order, so the
            // plan counts the page loaded by scrolling as well.
            assertEquals("المبلغ على 3 أشهر بدون زيادة: 612500.0 دج\nيتم تسبيق : 122600.0 دج\nالأقساط كل شهر : 163300 دج\n",
                    screen.<TextView>findViewById(R.id.comment3mois).getText().toString());
        } finally {
            // Runs even if an insert or an assertion failed, so client 4 is left without these
            // orders for the other tests; products that were never inserted are sent a delete as
            // well.
            for (String codepc : products) {
                call("delete_commande_client", "id_client", "4", "codepc", codepc, "pub", "0");
            }
        }
    }

    @Test
    public void giftInstalmentAndInvoiceTabs() throws Exception {
        client("amine");
        language("francais");
        MainActivity main = openProfile();
        View profile = profile(main);
        RecyclerView list = list(main);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);

        // linlike switches the shared list to the gifts: three cards showing their point cost,
        // with the plan button hidden.
        profile.findViewById(R.id.linlike).performClick();
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Clavier et souris Atlas", text(card(list, 0), R.id.designation));
        assertEquals(" Nbr pts (100)", text(card(list, 0), R.id.nbrpts2));
        assertEquals(View.GONE, profile.findViewById(R.id.confermie).getVisibility());

        // linversemente switches the list to instalments; the second card shows no Reste line.
        profile.findViewById(R.id.linversemente).performClick();
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Facture N°: F2025/014", text(card(list, 0), R.id.num));
        assertEquals("Date de paiement : 2025-10-05", text(card(list, 0), R.id.date));
        assertEquals("6000.00 DA", text(card(list, 0), R.id.versementm2));
        assertEquals("36000.00 DA", text(card(list, 0), R.id.Reste2));
        assertEquals(View.GONE, card(list, 1).findViewById(R.id.Reste2).getVisibility());
        card(list, 0).findViewById(R.id.payment_en_ligne).performClick();
        Intent pay = started(main);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The invoice number's slash becomes a dash in the payment path, followed by the amount
        // and the client's full name.
        assertEquals("https://shop-dz.example/public/paiement/F2025-014/6000.00/Amine Benali", pay.getDataString());
        // nothing left to pay: the smaller of instalment and remainder, 0
        card(list, 1).findViewById(R.id.payment_en_ligne).performClick();
        assertEquals("https://shop-dz.example/public/paiement/F2025-021/0.00/Amine Benali",
                started(main).getDataString());

        // linfacture switches the list to invoices: the first card carries the invoice amount and
        // the second a versement.
        profile.findViewById(R.id.linfacture).performClick();
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Facture N°F2025/014 le :2025-04-05", text(card(list, 0), R.id.fact));
        assertEquals("Montant\n72000.00 DA", text(card(list, 0), R.id.total));
        assertEquals("Versement\n39000.00 DA", text(card(list, 1), R.id.versement));
    }

    @Test
    public void theSidePanelShowsTheNameAndRankAfficherClientBrought() throws Exception {
        client("sarah");
        language("francais");
        prefs("Login").edit().putString("nom", "Sarah").commit();
        // Raises sarah's cofficien to 3 so the refresh brings a new value; the finally block puts
        // back 2.
        Backend.set("client", "cofficien", "3", "username", "sarah");
        try {
            View profile = profile(openProfile());
            // The third badge becoming visible is the sign the refresh landed, and the panel is
            // opened only after it.
            Backend.waitFor(() -> profile.findViewById(R.id.pimage_profil3).getVisibility() == View.VISIBLE);
            profile.findViewById(R.id.cle).performClick();
            Dialog panel = ShadowDialog.getLatestDialog();
            // The stored nom was only the first name, while the panel shows the full name from the
            // reply.
            assertEquals("Sarah Khelifi", text(panel.getWindow().getDecorView(), R.id.fullname));
            assertEquals(View.VISIBLE, panel.findViewById(R.id.pimage_profil3).getVisibility());
            assertEquals(View.GONE, panel.findViewById(R.id.pimage_profil2).getVisibility());
        } finally {
            Backend.set("client", "cofficien", "2", "username", "sarah");
        }
    }

    @Test
    public void messagesFromTheSidePanelListTheClientsNotifications() throws Exception {
        client("amine");
        language("arabe");
        MainActivity main = openProfile();
        // Two order cards mark the profile as loaded before the side panel opens.
        Backend.waitFor(() -> list(main).getAdapter().getItemCount() == 2);
        profile(main).findViewById(R.id.cle).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.pimage_profil).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.pimage_profil3).getVisibility());

        // The messages dialog becomes the latest dialog and loads the client's three
        // notifications.
        panel.findViewById(R.id.notifications).performClick();
        Dialog messages = ShadowDialog.getLatestDialog();
        assertTrue(messages.isShowing());
        assertEquals("الرسائل", messages.<TextView>findViewById(R.id.designation).getText().toString());
        RecyclerView notifications = messages.findViewById(R.id.recyclerViewdialog);
        Backend.waitFor(() -> notifications.getAdapter().getItemCount() == 3);
        assertEquals("الطلب جاهز", text(card(notifications, 0), R.id.titre_not));
        assertEquals("ثلاجتك كنزة في انتظارك في المعرض.", text(card(notifications, 0), R.id.texte_not));
        // lire shows on the first notification and is hidden on the third, so it is set per row.
        assertEquals(View.VISIBLE, card(notifications, 0).findViewById(R.id.lire).getVisibility());
        assertEquals(View.GONE, card(notifications, 2).findViewById(R.id.lire).getVisibility());
        // close dismisses the messages dialog.
        messages.findViewById(R.id.close).performClick();
        assertFalse(messages.isShowing());
    }

    @Test
    public void anInstalmentWithDecimalCommasIsPaidOnlineAndInvoiceRowsShareOneQueue() {
        client("amine");
        language("francais");
        // Stores comma decimals in the backend row; the finally block puts back the dot form.
        Backend.set("versement", "sommemois", "6000,00", "n_fact", "F2025/014");
        Backend.set("versement", "reste", "36000,00", "n_fact", "F2025/014");
        try {
            MainActivity main = openProfile();
            RecyclerView list = list(main);
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
            profile(main).findViewById(R.id.linversemente).performClick();
            // The adapter type is checked as well as the count, because the orders list also has
            // two rows and the count alone would pass before the instalments arrive.
            Backend.waitFor(() -> list.getAdapter() instanceof VersementAdapter && list.getAdapter().getItemCount() == 2);
            // The comma value is shown with a dot, and it is also sent with a dot in the payment
            // path.
            assertEquals("6000.00 DA", text(card(list, 0), R.id.versementm2));
            card(list, 0).findViewById(R.id.payment_en_ligne).performClick();
            assertEquals("https://shop-dz.example/public/paiement/F2025-014/6000.00/Amine Benali", started(main).getDataString());

            profile(main).findViewById(R.id.linfacture).performClick();
            // As above, the FactureAdapter check keeps the two instalment rows from satisfying the
            // wait.
            Backend.waitFor(() -> list.getAdapter() instanceof FactureAdapter && list.getAdapter().getItemCount() == 2);
            RecyclerView.ViewHolder invoice = list.getChildViewHolder(card(list, 0));
            // A snapshot of the queue threads before the bind.
            Set<Thread> queues = queues();
            // Binds row 1 by hand into the holder of row 0, as a recycled card would be bound.
            list.getAdapter().onBindViewHolder(invoice, 1);
            // Every thread present after the bind was already present before it, so rebinding an
            // invoice row starts no new queue.
            assertTrue(queues.containsAll(queues()));
        } finally {
            Backend.set("versement", "sommemois", "6000.00", "n_fact", "F2025/014");
            Backend.set("versement", "reste", "36000.00", "n_fact", "F2025/014");
        }
    }
}
