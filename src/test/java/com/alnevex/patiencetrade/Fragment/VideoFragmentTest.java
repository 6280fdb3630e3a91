/*
 * Robolectric tests of VideoFragment hosted in the shell. They cover the first page of ten videos
 * split five and five over two columns, a brand filter applied with the search button, paging when
 * the scroll view reaches its end, the default language and card binding. videoTab and column are
 * public and static because FullscrenActivityTest opens its player from the same tab. Tests that
 * change backend rows restore them in finally.
 */
package com.alnevex.patiencetrade.Fragment;

import static com.alnevex.patiencetrade.Shop.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.FullscrenActivity;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;
import java.util.Set;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: the video tab, two columns of the products that have a video, and the full screen player it opens. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    @Before
    public void french() {
        language("francais");
    }

    /** The shell's nav_add tab, with its first page of videos shown (the seed has eleven: ten, then one). */
    public static View videoTab(MainActivity shell) {
        View tab = tab(shell, R.id.nav_add, VideoFragment.class).getView();
        // Five in each column is the whole first page, so the tab is returned only once both
        // columns are filled.
        Backend.waitFor(() -> column(tab, 1).getAdapter().getItemCount() == 5 && column(tab, 2).getAdapter().getItemCount() == 5);
        return tab;
    }

    public static RecyclerView column(View tab, int which) {
        // Any value other than 1 selects the second column.
        return tab.findViewById(which == 1 ? R.id.recycleerciew_showVideo : R.id.recycleerciew_showVideo2);
    }

    @Test
    public void listsVideosInTwoColumnsAndACardPlaysItsVideo() {
        client("amine");
        View tab = videoTab(shell().get());
        assertEquals(asList("Smartphone Atlas A7 256 Go", "Téléviseur Sahara 43\" Full HD", "Téléviseur Kenza 65\" QLED",
                "Machine à laver Orion 8 kg", "Ordinateur portable Atlas Book 15"), texts(column(tab, 1), R.id.designation));
        assertEquals(asList("Téléphone fixe Orion F2", "Téléviseur Sahara 55\" 4K", "Réfrigérateur Kenza 400 L",
                "Micro-ondes Nova 25 L", "Imprimante Nova Jet"), texts(column(tab, 2), R.id.designation));
        // The second card of the first column is P106, the product whose video the player checks
        // below.
        View tv = card(column(tab, 1), 1);
        assertEquals("0:45", text(tv, R.id.numvideo));
        assertEquals("52000.00 DA", text(tv, R.id.Prix));
        assertEquals(R.drawable.ic_favori, icon(tv, R.id.like));
        // The cart icon differs per card: ic_shop on the third card of column two, ic_shopadd on
        // this one.
        assertEquals(R.drawable.ic_shop, icon(card(column(tab, 2), 2), R.id.save));
        assertEquals(R.drawable.ic_shopadd, icon(tv, R.id.save));

        tv.findViewById(R.id.image).performClick();
        // The player is built from the intent the card launched on the shell.
        FullscrenActivity player = open(FullscrenActivity.class, started((MainActivity) tab.getContext())).get();
        layout(player.findViewById(R.id.main));
        assertEquals("https://shop.example/app/storage/videoproduit/p106.mp4",
                shadowOf(player.<VideoView>findViewById(R.id.videoView)).getVideoURIString());
        assertEquals("Téléviseur Sahara 43\" Full HD", text(player.getWindow().getDecorView(), R.id.designation));
        assertEquals("Prix : 52000.00 DA", text(player.getWindow().getDecorView(), R.id.prix));
    }

    @Test
    public void aBrandNarrowsTheVideosAndTheEndOfTheListLoadsTheNextPage() {
        client("amine");
        View tab = videoTab(shell().get());
        RecyclerView brands = tab.findViewById(R.id.recycleerciew_marque);
        Backend.waitFor(() -> brands.getAdapter().getItemCount() > 1);
        // Tapping the second brand card selects that brand, but the filter applies only when
        // recherche is tapped.
        card(brands, 1).findViewById(R.id.image_marque).performClick();
        tab.findViewById(R.id.recherche).performClick();
        Backend.waitFor(() -> column(tab, 1).getAdapter().getItemCount() == 2);
        // Settling after the count is met shows that no later reply changes the columns: three
        // videos, split two and one.
        Backend.settle(200);
        assertEquals(asList("Téléviseur Sahara 43\" Full HD", "Climatiseur Sahara 12000 BTU"), texts(column(tab, 1), R.id.designation));
        assertEquals(asList("Téléviseur Sahara 55\" 4K"), texts(column(tab, 2), R.id.designation));

        // Tapping the same brand again and searching clears the filter and brings back the full
        // first page.
        card(brands, 1).findViewById(R.id.image_marque).performClick();
        tab.findViewById(R.id.recherche).performClick();
        Backend.waitFor(() -> column(tab, 1).getAdapter().getItemCount() == 5 && column(tab, 2).getAdapter().getItemCount() == 5);
        scrollToEnd(tab.findViewById(R.id.scroll_view));
        // The second page holds only the eleventh video, which lands in column 1, so column 2
        // stays at 5.
        Backend.waitFor(() -> column(tab, 1).getAdapter().getItemCount() == 6);
        assertEquals("Climatiseur Sahara 12000 BTU", text(card(column(tab, 1), 5), R.id.designation));
        assertEquals(5, column(tab, 2).getAdapter().getItemCount());

        // A scroll past the last page loads nothing: the count stays at 6 and the spinner is
        // hidden.
        scrollToEnd(tab.findViewById(R.id.scroll_view));
        Backend.settle(300);
        assertEquals(6, column(tab, 1).getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.id_progress_bar).getVisibility());
    }

    @Test
    public void withNoLanguageStoredTheTabOpensInArabic() {
        client("amine");
        MainActivity shell = shell().get();
        // The lang store is cleared after the shell starts but before the fragment is hosted, so
        // only the fragment sees no stored language.
        prefs("lang").edit().clear().commit();
        View tab = host(shell, new VideoFragment()).getView();
        assertEquals("اكتشف بالفيديو", text(tab, R.id.soustxt));
    }

    @Test
    public void theSpinnerGoesOnceTheVideosShow() {
        client("amine");
        View tab = videoTab(shell().get());
        assertEquals(View.GONE, tab.findViewById(R.id.id_progress_bar).getVisibility());
    }

    @Test
    public void aNewSearchDropsTheRepliesOfTheOneBefore() {
        client("amine");
        View tab = videoTab(shell().get());
        RecyclerView brands = tab.findViewById(R.id.recycleerciew_marque);
        Backend.waitFor(() -> brands.getAdapter().getItemCount() > 1);
        View sahara = card(brands, 1).findViewById(R.id.image_marque);
        sahara.performClick();
        tab.findViewById(R.id.recherche).performClick();
        // The brand is turned on and off with a search after each tap and no wait between them, so
        // the two searches overlap.
        sahara.performClick();
        tab.findViewById(R.id.recherche).performClick();
        Backend.waitFor(() -> column(tab, 1).getAdapter().getItemCount() == 5 && column(tab, 2).getAdapter().getItemCount() == 5);
        // After settling, the columns must still hold the unfiltered page; a late filtered reply
        // would have left two and one.
        Backend.settle(200);
        assertEquals(5, column(tab, 1).getAdapter().getItemCount());
        assertEquals(5, column(tab, 2).getAdapter().getItemCount());
    }

    @Test
    public void aCardBoundAgainToAnUnavailableRowShowsNoMonthlyPriceAndMakesNoQueue() {
        client("amine");
        // P102 goes out of stock before the tab loads; the finally block sets its quantity back to
        // 2.
        Backend.set("produit", "quantite", "0", "codepc", "P102");
        try {
            View tab = videoTab(shell().get());
            RecyclerView videos = column(tab, 1);
            // card 1 (P106) bound to P102, now out of stock, in French and then in Arabic
            View tv = card(videos, 1);
            assertEquals("à partir de 5373.33 DA par mois", text(tv, R.id.Prixdefacilitie));
            RecyclerView.ViewHolder holder = videos.getChildViewHolder(tv);
            // A snapshot of the queue threads, compared at the end to show that none of the
            // rebinds started a new one.
            Set<Thread> queues = queues();
            videos.getAdapter().onBindViewHolder(holder, 0);
            assertEquals("Indisponible", text(tv, R.id.Prix));
            assertEquals("", text(tv, R.id.Prixdefacilitie));
            language("arabe");
            // Binding row 1 in between moves the holder to another row, so the last bind to row 0
            // runs again with Arabic selected.
            videos.getAdapter().onBindViewHolder(holder, 1);
            videos.getAdapter().onBindViewHolder(holder, 0);
            assertEquals("غير متوفر", text(tv, R.id.Prix));
            assertEquals("", text(tv, R.id.Prixdefacilitie));
            assertTrue(queues.containsAll(queues()));
        } finally {
            Backend.set("produit", "quantite", "2", "codepc", "P102");
        }
    }
}
