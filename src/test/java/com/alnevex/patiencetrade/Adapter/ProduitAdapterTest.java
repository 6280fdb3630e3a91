package com.alnevex.patiencetrade.Adapter;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.Fragment.HomeFragment;
import com.alnevex.patiencetrade.Fragment.NotificationkFragment;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J14: the like button of a product card, in Home (clients) and in the search tab (visitors too). */
@RunWith(RobolectricTestRunner.class)
public class ProduitAdapterTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    private MainActivity shell;

    @Before
    public void french() {
        language("francais");
    }

    /** The first page of cards of a fresh feed screen in the shell. */
    private RecyclerView feed(Fragment screen, int list) {
        RecyclerView cards = host(shell, screen).getView().findViewById(list);
        Backend.waitFor(() -> cards.getAdapter().getItemCount() == 10);
        return cards;
    }

    private void tapLike(RecyclerView cards, int position, int then) {
        card(cards, position).findViewById(R.id.like).performClick();
        Backend.waitFor(() -> icon(card(cards, position), R.id.like) == then);
    }

    @Test
    public void aClientLikesAndUnlikesFromAHomeCard() {
        client("nadia");
        shell = shell().get();
        RecyclerView cards = feed(new HomeFragment(), R.id.recycler_view);
        assertEquals(R.drawable.ic_favv, icon(card(cards, 6), R.id.like));
        tapLike(cards, 6, R.drawable.ic_favori);
        cards = feed(new HomeFragment(), R.id.recycler_view);
        assertEquals(R.drawable.ic_favori, icon(card(cards, 6), R.id.like));
        tapLike(cards, 6, R.drawable.ic_favv);
        assertEquals(R.drawable.ic_favv, icon(card(feed(new HomeFragment(), R.id.recycler_view), 6), R.id.like));
    }

    @Test
    public void aRefusedLikeLeavesTheCardUnliked() {
        prefs("Login").edit().putString("id_user", "199").putString("id_client", "99").commit();
        shell = shell().get();
        RecyclerView cards = feed(new HomeFragment(), R.id.recycler_view);
        card(cards, 6).findViewById(R.id.like).performClick();
        Backend.waitFor(() -> "NO INTERNET CONNEXION".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_favv, icon(card(cards, 6), R.id.like));
    }

    @Test
    public void aVisitorLikesFromASearchCardOnceItHasAPhone() {
        shell = shell().get();
        RecyclerView cards = feed(new NotificationkFragment(), R.id.RecyclerViewproduit);
        card(cards, 2).findViewById(R.id.like).performClick();
        Backend.settle(300);
        assertEquals(R.drawable.ic_favv, icon(card(cards, 2), R.id.like));
        assertNull(ShadowToast.getTextOfLatestToast());

        visitor("0770000003", "Nour Hamdi");
        tapLike(cards, 2, R.drawable.ic_favori);
        cards = feed(new NotificationkFragment(), R.id.RecyclerViewproduit);
        assertEquals(R.drawable.ic_favori, icon(card(cards, 2), R.id.like));
        tapLike(cards, 2, R.drawable.ic_favv);
        assertEquals(R.drawable.ic_favv, icon(card(feed(new NotificationkFragment(), R.id.RecyclerViewproduit), 2), R.id.like));
    }
}
