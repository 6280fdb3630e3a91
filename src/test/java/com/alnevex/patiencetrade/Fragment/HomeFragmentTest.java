/*
 * Exercises the Home feed hosted in MainActivity. It covers paging by scroll, search and its
 * reset, the notification bell and its dialog, the outside links, and the product-add entry. It
 * also checks that a repeated search keeps only its own results, on both Home and the nav_heart
 * tab, including for a visitor. The two codes helpers turn a feed and a seed range into lists of
 * product codes so whole feeds can be compared in one assertion. The last tests count live threads
 * to show that the ad strip's timer ends and that rebinding rows starts no new queue.
 */
package com.alnevex.patiencetrade.Fragment;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Adapter.ProduitAdapter;
import com.alnevex.patiencetrade.AddActivity;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.Detailsproduit;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Every test here depends on this shared rule for its screen setup.
     */
    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** The codepc of each row the feed holds. */
    static List<String> codes(RecyclerView feed) {
        List<String> codes = new ArrayList<>();
        // Reads ProduitAdapter's row lists directly. Column 0 of each row is the product code, so
        // the list follows adapter order.
        for (List<String> row : ((ProduitAdapter) feed.getAdapter()).mProduit) {
            codes.add(row.get(0));
        }
        return codes;
    }

    /** The seed's products P(100 + from) to P(100 + to), in feed order. */
    static List<String> codes(int from, int to) {
        List<String> codes = new ArrayList<>();
        // Both ends are inclusive. For example, codes(1, 3) gives P101, P102, P103.
        for (int i = from; i <= to; i++) {
            codes.add("P" + (100 + i));
        }
        return codes;
    }

    @Test
    public void clientFeedGrowsByPagesOfTenAndACardOpensDetailsproduit() {
        client("amine");
        language("francais");
        MainActivity shell = shell().get();
        View screen = shown(shell, HomeFragment.class).getView();
        RecyclerView feed = screen.findViewById(R.id.recycler_view);
        // The first page is ten rows. In the seed, card 3 starts unliked and card 5 liked for this
        // client.
        waitForRows(feed, 10);
        assertEquals("Smartphone Atlas A5 128 Go", text(card(feed, 0), R.id.designation));
        assertEquals(R.drawable.ic_favv, icon(card(feed, 3), R.id.like));
        assertEquals(R.drawable.ic_favori, icon(card(feed, 5), R.id.like));
        assertEquals(View.GONE, screen.findViewById(R.id.addproduit).getVisibility());

        // Each scroll to the end asks for one more page: 10, then 20, then 27, so the third page
        // carries 7 rows. A fourth scroll only hides the spinner and adds nothing.
        scrollToEnd(screen.findViewById(R.id.scroll_view));
        waitForRows(feed, 20);
        scrollToEnd(screen.findViewById(R.id.scroll_view));
        waitForRows(feed, 27);
        assertEquals(codes(1, 27), codes(feed));
        assertEquals("Ordinateur portable Atlas Book 15", text(card(feed, 17), R.id.designation));
        assertEquals(R.drawable.ic_favori, icon(card(feed, 17), R.id.like));
        scrollToEnd(screen.findViewById(R.id.scroll_view));
        Backend.waitFor(() -> screen.findViewById(R.id.id_progress_bar).getVisibility() == View.GONE);
        assertEquals(27, feed.getAdapter().getItemCount());

        card(feed, 0).findViewById(R.id.poste_image).performClick();
        // The card passes its code in the id extra and the row list in array. It also stores its
        // position under posi in the position preferences.
        Intent details = started(shell);
        assertEquals("P101", details.getStringExtra("id"));
        assertEquals(26, details.getStringArrayListExtra("array").size());
        assertEquals("0", prefs("position").getString("posi", null));
        Detailsproduit product = open(Detailsproduit.class, details).get();
        assertEquals("REF :P101", text(product.getWindow().getDecorView(), R.id.ref));
        assertEquals("Smartphone Atlas A5 128 Go", text(product.getWindow().getDecorView(), R.id.designation));
    }

    @Test
    public void searchShowsTheMatchesAndAClearedSearchBringsBackOnlyTheFeed() {
        client("amine");
        language("francais");
        View screen = shown(shell().get(), HomeFragment.class).getView();
        RecyclerView feed = screen.findViewById(R.id.recycler_view);
        waitForRows(feed, 10);
        EditText bar = screen.findViewById(R.id.search_bar);

        // A search with no match empties the feed and the spinner still goes away.
        bar.setText("rien de tel");
        screen.findViewById(R.id.recherche).performClick();
        Backend.waitFor(() -> screen.findViewById(R.id.id_progress_bar).getVisibility() == View.GONE);
        assertEquals(0, feed.getAdapter().getItemCount());

        bar.setText("smartphone");
        screen.findViewById(R.id.recherche).performClick();
        waitForRows(feed, 3);
        assertEquals(codes(1, 3), codes(feed));
        assertEquals("En Stock", text(card(feed, 0), R.id.Prix));
        assertEquals("Hors Stock", text(card(feed, 1), R.id.Prix));
        // Scrolling while a search is shown loads no further page. The three matches stay three.
        scrollToEnd(screen.findViewById(R.id.scroll_view));
        Backend.settle(300);
        assertEquals(3, feed.getAdapter().getItemCount());

        // Clearing the bar and scrolling back to the top restores the normal first page of ten,
        // not the earlier matches.
        bar.setText("");
        screen.<NestedScrollView>findViewById(R.id.scroll_view).scrollTo(0, 0);
        waitForRows(feed, 10);
        Backend.settle(300);
        assertEquals(codes(1, 10), codes(feed));
    }

    @Test
    public void bellShowsUnreadNotificationsAndTappingOneMarksItRead() {
        client("yacine");
        View screen = shown(shell().get(), HomeFragment.class).getView();
        ImageView bell = screen.findViewById(R.id.notification);
        // The bell shows the active icon only after the backend reports an unread notification.
        Backend.waitFor(() -> icon(screen, R.id.notification) == R.drawable.baseline_notifications_active_24);

        bell.performClick();
        // Opening the dialog switches the bell to the idle icon at once.
        assertEquals(R.drawable.baseline_notifications_none_24rouge, icon(screen, R.id.notification));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recyclerViewdialog);
        waitForRows(list, 1);
        View notification = card(list, 0);
        assertEquals("الفاتورة متوفرة", text(notification, R.id.titre_not));
        assertEquals("فاتورتك F2025/030 متوفرة.", text(notification, R.id.texte_not));
        assertEquals(View.VISIBLE, notification.findViewById(R.id.lire).getVisibility());
        // Tapping an unread row hides its lire marker once the read state is saved.
        notification.performClick();
        Backend.waitFor(() -> notification.findViewById(R.id.lire).getVisibility() == View.GONE);

        // A second shell() loads the screen anew. Its bell stays idle, and the same notification
        // comes back with lire hidden.
        View again = shown(shell().get(), HomeFragment.class).getView();
        waitForRows(again.findViewById(R.id.recycler_view), 10);
        Backend.settle(500);
        ImageView idleBell = again.findViewById(R.id.notification);
        assertEquals(R.drawable.baseline_notifications_none_24rouge, icon(again, R.id.notification));
        idleBell.performClick();
        RecyclerView readList = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewdialog);
        waitForRows(readList, 1);
        assertEquals(View.GONE, card(readList, 0).findViewById(R.id.lire).getVisibility());
    }

    @Test
    public void linksOpenMapsAndTheStoreAndAddproduitShowsForDefinitionBelowOne() {
        client("sarah");
        MainActivity shell = shell().get();
        View screen = shown(shell, HomeFragment.class).getView();

        // Each of the two link views starts an ACTION_VIEW intent with a fixed address.
        screen.findViewById(R.id.location).performClick();
        Intent maps = started(shell);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("https://maps.app.goo.gl/Y1t6mfTcz9CFHWVF9", maps.getDataString());
        screen.findViewById(R.id.gg).performClick();
        Intent store = started(shell);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.patience.patiencetrade", store.getDataString());

        View add = screen.findViewById(R.id.addproduit);
        // For this client the addproduit entry is visible, and tapping it opens AddActivity.
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        AddActivity addScreen = open(AddActivity.class, started(shell)).get();
        assertEquals("Produit", addScreen.<TextView>findViewById(R.id.Produit).getText().toString());
    }

    @Test
    public void aSearchTappedAgainShowsOnlyItsOwnMatchesOnHomeAndHorsStock() {
        client("amine");
        MainActivity shell = shell().get();
        // The same check runs on Home and on the nav_heart tab. The matches differ because that
        // tab lists fewer products.
        int[] tabs = {R.id.nav_home, R.id.nav_heart};
        List<List<String>> matches = List.of(List.of("P118", "P119"), List.of("P119"));
        for (int i = 0; i < tabs.length; i++) {
            View screen = tab(shell, tabs[i], Fragment.class).getView();
            RecyclerView feed = screen.findViewById(R.id.recycler_view);
            waitForRows(feed, 10);
            EditText bar = screen.findViewById(R.id.search_bar);
            // Two searches are fired back to back without waiting. Only the second search's
            // matches may remain, so any late reply from the first must be dropped.
            bar.setText("smartphone");
            screen.findViewById(R.id.recherche).performClick();
            bar.setText("ordinateur");
            screen.findViewById(R.id.recherche).performClick();
            waitForRows(feed, matches.get(i).size());
            Backend.settle(300);
            assertEquals(matches.get(i), codes(feed));
        }
    }

    @Test
    public void aVisitorsSearchWithAnEmptyBarBringsBackTheVisitorsFeedOnHomeAndHorsStock() {
        visitor("0661234567", "Karim Mansouri");
        MainActivity shell = shell().get();
        // The visitor starts on LogineFragment. Home is then hosted directly and nav_heart is
        // reached by the tab, so the check covers both ways in.
        shown(shell, LogineFragment.class);
        searchWithAnEmptyBarKeepsTheVisitorsFeed(host(shell, new HomeFragment()).getView());
        searchWithAnEmptyBarKeepsTheVisitorsFeed(tab(shell, R.id.nav_heart, Hors_stockFragment.class).getView());
    }

    private static void searchWithAnEmptyBarKeepsTheVisitorsFeed(View screen) {
        RecyclerView feed = screen.findViewById(R.id.recycler_view);
        waitForRows(feed, 10);
        // Tapping search with an empty bar must leave the visitor's feed, P101 to P110 with the
        // first card liked, rather than switching to a client's results.
        screen.findViewById(R.id.recherche).performClick();
        waitForRows(feed, 10);
        Backend.settle(300);
        assertEquals(codes(1, 10), codes(feed));
        assertEquals(R.drawable.ic_favori, icon(card(feed, 0), R.id.like));
    }

    @Test
    public void theAdStripsTimerStopsWhenItsScreenLeaves() {
        // The snapshot is taken before any screen exists, so any thread beyond it belongs to the
        // screens opened afterwards.
        Set<Thread> before = timers();
        client("amine");
        MainActivity shell = shell().get();
        shown(shell, HomeFragment.class);
        // Showing Home must add at least one thread (the ad strip's timer).
        assertFalse(before.containsAll(timers()));
        tab(shell, R.id.nav_heart, Hors_stockFragment.class);
        tab(shell, R.id.nav_not, MessageFragment.class);
        // After Home is left for two other tabs, the thread set must shrink back within the
        // snapshot.
        Backend.waitFor(() -> before.containsAll(timers()));
    }

    @Test
    public void notificationAndAdRowsBoundAgainShowTheirRowAndMakeNoQueue() {
        client("amine");
        View screen = shown(shell().get(), HomeFragment.class).getView();
        RecyclerView ads = screen.findViewById(R.id.recycler_evenement);
        // The test waits for three ads and three notifications. The third notification is already
        // read, so its lire marker is hidden.
        waitForRows(ads, 3);
        screen.findViewById(R.id.notification).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewdialog);
        waitForRows(list, 3);
        View read = card(list, 2);
        assertEquals(View.GONE, read.findViewById(R.id.lire).getVisibility());

        RecyclerView.ViewHolder ad = ads.getChildViewHolder(card(ads, 0));
        Set<Thread> queues = queues();
        // Rebinding the read row's holder to position 0 (an unread row) must make lire visible
        // again. Rebinding an ad holder must start no new queue thread, which the thread snapshot
        // taken just before shows.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(read), 0);
        ads.getAdapter().onBindViewHolder(ad, 1);
        assertTrue(queues.containsAll(queues()));
        assertEquals(View.VISIBLE, read.findViewById(R.id.lire).getVisibility());
    }
}
