/*
 * Exercises the nav_heart tab (Hors_stockFragment) inside MainActivity, first for a client and
 * then for a visitor. For a client the tab lists only the seed products whose quantite is below
 * their minimum, searches among them, and restores that list when the bar is cleared. For a
 * visitor the same tab gives the whole paged feed with prices, no add entry and no notification
 * dialog.
 */
package com.alnevex.patiencetrade.Fragment;

import static com.alnevex.patiencetrade.Fragment.HomeFragmentTest.codes;
import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Hors_stockFragmentTest {

    /**
     * Every test here depends on this shared rule for its screen setup.
     */
    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** The seed's products whose quantite is below their minimum, in feed order. */
    static final List<String> BELOW_MINIMUM =
            List.of("P102", "P103", "P107", "P108", "P111", "P113", "P116", "P119", "P124", "P125");

    @Test
    public void clientTabListsTheProductsBelowTheirMinimumAndSearchesAmongThem() {
        client("amine");
        language("francais");
        MainActivity shell = shell().get();
        View screen = tab(shell, R.id.nav_heart, Hors_stockFragment.class).getView();
        RecyclerView feed = screen.findViewById(R.id.recycler_view);
        waitForRows(feed, 10);
        assertEquals(BELOW_MINIMUM, codes(feed));
        assertEquals("Hors Stock", text(card(feed, 0), R.id.Prix));
        // The first card shows the out-of-stock label in the price view and a Livraison value.
        assertEquals("5.00", text(card(feed, 0), R.id.Livraison));
        scrollToEnd(screen.findViewById(R.id.scroll_view));
        Backend.waitFor(() -> screen.findViewById(R.id.id_progress_bar).getVisibility() == View.GONE);
        assertEquals(10, feed.getAdapter().getItemCount());

        EditText bar = screen.findViewById(R.id.search_bar);
        bar.setText("smartphone");
        screen.findViewById(R.id.recherche).performClick();
        // The search matches only among the listed products, so just P102 and P103 come back, and
        // scrolling adds none.
        waitForRows(feed, 2);
        assertEquals(List.of("P102", "P103"), codes(feed));
        scrollToEnd(screen.findViewById(R.id.scroll_view));
        Backend.settle(300);
        assertEquals(2, feed.getAdapter().getItemCount());

        bar.setText("");
        // The bar is cleared and the view scrolled to the top and back to the end. The full list
        // of ten returns.
        screen.<NestedScrollView>findViewById(R.id.scroll_view).scrollTo(0, 0);
        scrollToEnd(screen.findViewById(R.id.scroll_view));
        waitForRows(feed, 10);
        Backend.settle(300);
        assertEquals(BELOW_MINIMUM, codes(feed));
    }

    @Test
    public void visitorReachesTheWholeFeedThroughTheTabWithoutNotificationDialog() {
        visitor("0661234567", "Karim Mansouri");
        language("francais");
        MainActivity shell = shell().get();
        shown(shell, LogineFragment.class);
        View screen = tab(shell, R.id.nav_heart, Hors_stockFragment.class).getView();
        RecyclerView feed = screen.findViewById(R.id.recycler_view);
        waitForRows(feed, 10);
        assertEquals(R.drawable.ic_favori, icon(card(feed, 0), R.id.like));
        assertEquals(R.drawable.ic_favv, icon(card(feed, 3), R.id.like));
        // A visitor sees the actual price, not the stock label, and the feed pages to 20 just as
        // on Home.
        assertEquals("32000.00 DA", text(card(feed, 0), R.id.Prix));
        scrollToEnd(screen.findViewById(R.id.scroll_view));
        waitForRows(feed, 20);
        assertEquals(codes(1, 20), codes(feed));
        assertEquals(View.GONE, screen.findViewById(R.id.addproduit).getVisibility());

        screen.findViewById(R.id.notification).performClick();
        // For a visitor, tapping the bell opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        card(feed, 0).findViewById(R.id.poste_image).performClick();
        Intent details = started(shell);
        assertEquals("P101", details.getStringExtra("id"));
        // The tapped card passes its code and a row list in the array extra to Detailsproduit.
        assertEquals(22, details.getStringArrayListExtra("array").size());
    }
}
