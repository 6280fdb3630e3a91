/*
 * Drives product cards through real screens against the test backend. Each test logs in a client,
 * a visitor or nobody, opens a feed in the shell activity and waits for its first page. It then
 * taps, rebinds or reloads cards and checks what the cards and the backend show. Like state is
 * checked on fresh screens, so it must come from the backend rather than from the tapped view.
 */
package com.alnevex.patiencetrade.Adapter;

import static com.alnevex.patiencetrade.Fragment.ProfileFragmentTest.call;
import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.Fragment.HomeFragment;
import com.alnevex.patiencetrade.Fragment.NotificationkFragment;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J14: the like button of a product card, in Home (clients) and in the search tab (visitors too); J5, J17: a card
 * bound to another row shows that row's fields only.
 */
@RunWith(RobolectricTestRunner.class)
public class ProduitAdapterTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /**
     * Set by each test before feed is used; feed hosts its screens in this activity.
     */
    private MainActivity shell;

    /**
     * Runs before every test, so all expected texts are the French ones.
     */
    @Before
    public void french() {
        language("francais");
    }

    /** The first page of cards of a fresh feed screen in the shell. */
    private RecyclerView feed(Fragment screen, int list) {
        // host attaches the fragment to the shell; the wait then lasts until the adapter holds its
        // first ten rows.
        RecyclerView cards = host(shell, screen).getView().findViewById(list);
        Backend.waitFor(() -> cards.getAdapter().getItemCount() == 10);
        return cards;
    }

    /** The list redrawn as its screen's reloads do, at once: every card is bound again, most to another row. */
    private static void reload(RecyclerView cards) {
        // notifyDataSetChanged alone only schedules a layout; layOutNow performs it so the
        // rebinding happens before the next line.
        cards.getAdapter().notifyDataSetChanged();
        layOutNow(cards);
    }

    private void tapLike(RecyclerView cards, int position, int then) {
        card(cards, position).findViewById(R.id.like).performClick();
        // The click only sends a request; the icon changes once the reply is delivered on the main
        // looper.
        Backend.waitFor(() -> icon(card(cards, position), R.id.like) == then);
    }

    @Test
    public void aClientLikesAndUnlikesFromAHomeCard() {
        client("nadia");
        shell = shell().get();
        RecyclerView cards = feed(new HomeFragment(), R.id.recycler_view);
        // Card 6 starts unliked for this client, so the first tap likes it.
        assertEquals(R.drawable.ic_favv, icon(card(cards, 6), R.id.like));
        tapLike(cards, 6, R.drawable.ic_favori);
        // A new HomeFragment reloads from the backend, so a matching icon shows the like was
        // stored there.
        cards = feed(new HomeFragment(), R.id.recycler_view);
        assertEquals(R.drawable.ic_favori, icon(card(cards, 6), R.id.like));
        tapLike(cards, 6, R.drawable.ic_favv);
        assertEquals(R.drawable.ic_favv, icon(card(feed(new HomeFragment(), R.id.recycler_view), 6), R.id.like));
    }

    @Test
    public void aRefusedLikeLeavesTheCardUnliked() {
        // Writes the login ids straight into preferences, without logging in.
        prefs("Login").edit().putString("id_user", "199").putString("id_client", "99").commit();
        shell = shell().get();
        RecyclerView cards = feed(new HomeFragment(), R.id.recycler_view);
        card(cards, 6).findViewById(R.id.like).performClick();
        // The failure surfaces only as this toast, so the wait is on the toast text.
        Backend.waitFor(() -> "NO INTERNET CONNEXION".equals(ShadowToast.getTextOfLatestToast()));
        // The failed request must leave the icon as it was before the tap.
        assertEquals(R.drawable.ic_favv, icon(card(cards, 6), R.id.like));
    }

    @Test
    public void aVisitorLikesFromASearchCardOnceItHasAPhone() {
        shell = shell().get();
        RecyclerView cards = feed(new NotificationkFragment(), R.id.RecyclerViewproduit);
        card(cards, 2).findViewById(R.id.like).performClick();
        // With no client or visitor stored, nothing should reply; settling 300 ms gives any reply
        // time to arrive and prove otherwise.
        Backend.settle(300);
        assertEquals(R.drawable.ic_favv, icon(card(cards, 2), R.id.like));
        // No toast either: the tap is dropped silently.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Once a visitor with a phone is stored, the same card's like goes through and persists
        // across fresh screens.
        visitor("0770000003", "Nour Hamdi");
        tapLike(cards, 2, R.drawable.ic_favori);
        cards = feed(new NotificationkFragment(), R.id.RecyclerViewproduit);
        assertEquals(R.drawable.ic_favori, icon(card(cards, 2), R.id.like));
        tapLike(cards, 2, R.drawable.ic_favv);
        assertEquals(R.drawable.ic_favv, icon(card(feed(new NotificationkFragment(), R.id.RecyclerViewproduit), 2), R.id.like));
    }

    @Test
    public void aCardBoundToAnotherRowShowsOnlyThatRowsFields() throws Exception {
        client("amine");
        shell = shell().get();
        // P101 (card 0) has a supplier price; P108 (card 7) gets one for the time of the test
        call("insert_prixcommande_fournisseur", "id_client", "1", "id_sto", "P108", "prix", "61000");
        try {
            RecyclerView cards = feed(new HomeFragment(), R.id.recycler_view);
            ProduitAdapter adapter = (ProduitAdapter) cards.getAdapter();
            // Both prices load asynchronously and separately, so the wait covers both cards.
            Backend.waitFor(() -> text(card(cards, 0), R.id.prixachat).equals("30500")
                    && text(card(cards, 7), R.id.prixachat).equals("61000"));

            // P101 with a gift's points and stock code 4, then P103: unavailable, no points, in stock
            adapter.mProduit.get(0).set(19, "100");
            adapter.mProduit.get(0).set(22, "4");
            ProduitAdapter.ViewHolder card = (ProduitAdapter.ViewHolder) cards.findViewHolderForAdapterPosition(0);
            // Snapshot of the threads queues() reports, taken before binding.
            Set<Thread> queues = queues();
            adapter.onBindViewHolder(card, 0);
            assertEquals(View.VISIBLE, card.nbrpts2.getVisibility());
            assertEquals(View.GONE, card.livraison.getVisibility());
            // The same holder is rebound to a different row, as recycling would do.
            adapter.onBindViewHolder(card, 2);
            // Every thread seen after the bind already existed, so binding started no new queue.
            assertTrue(queues.containsAll(queues()));
            assertEquals(View.GONE, card.nbrpts2.getVisibility());
            assertEquals(View.VISIBLE, card.prix.getVisibility());
            assertEquals(View.VISIBLE, card.livraison.getVisibility());
            // Row 2 has no such prices, so the fields must be emptied rather than keep row 0's
            // values.
            assertEquals("", card.Prixdefacilitie.getText().toString());
            assertEquals("", card.prixachat.getText().toString());

            // reloads bind the cards to other rows, the second before the replies to the first
            List<String> prices = new ArrayList<>(Collections.nCopies(10, ""));
            prices.set(0, "30500");
            prices.set(7, "61000");
            reload(cards);
            Backend.settle(300);
            assertEquals(prices, texts(cards, R.id.prixachat));
            // The second reload comes before the first one's replies arrive. A late reply must not
            // write its price into a card now bound to another row.
            reload(cards);
            reload(cards);
            Backend.settle(300);
            assertEquals(prices, texts(cards, R.id.prixachat));
        } finally {
            // Puts back the empty price for P108 with client 1, undoing the insert even when an
            // assertion failed.
            Backend.set("prix", "prix", "", "id_client", "1", "id_sto", "P108");
        }
    }
}
