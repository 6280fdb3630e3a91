/*
 * Exercises NotificationkFragment, the search screen hosted in the shell's container. It combines
 * brand and category strips with a text bar to query products. openSearch fills the fields that
 * the helpers brand, category and search use, so it has to run first in every test. A tap on a
 * brand or category toggles it in the filter, the padding of each card reflects its selection, and
 * each search waits for the exact expected count. The tests also cover paging by scroll, visitor
 * identity, likes seen on return, the Arabic default, and dropping late replies. Finally, the
 * strip adapters are built directly with preselected lists to check their toggling.
 */
package com.alnevex.patiencetrade.Fragment;

import static com.alnevex.patiencetrade.Shop.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Adapter.CategorieAdapter;
import com.alnevex.patiencetrade.Adapter.MarqueAdapter;
import com.alnevex.patiencetrade.Adapter.Marquevideoadapter;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.Detailsproduit;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J11: the search screen (the shell's nav_heart tab when the versions differ), hosted in the shell's container. */
@RunWith(RobolectricTestRunner.class)
public class NotificationkFragmentTest {

    /**
     * Every test here depends on this shared rule for its screen setup.
     */
    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    private ActivityController<MainActivity> shell;
    private View screen;
    private RecyclerView brands;
    private RecyclerView categories;
    private RecyclerView products;

    /**
     * Sets French before each test. The Arabic test clears the stored language itself after the
     * shell is built.
     */
    @Before
    public void french() {
        language("francais");
    }

    /**
     * The screen is hosted directly rather than reached by a tab. It counts as ready only when
     * five brands, five categories and ten products are all loaded.
     */
    private void openSearch() {
        shell = shell();
        screen = host(shell.get(), new NotificationkFragment()).getView();
        brands = screen.findViewById(R.id.RecyclerViewmarque);
        categories = screen.findViewById(R.id.RecyclerViewcategorie);
        products = screen.findViewById(R.id.RecyclerViewproduit);
        Backend.waitFor(() -> brands.getAdapter().getItemCount() == 5 && categories.getAdapter().getItemCount() == 5
                && products.getAdapter().getItemCount() == 10);
    }

    /**
     * Each tap on the same brand image flips it between selected and not selected.
     */
    private void brand(int position) {
        card(brands, position).findViewById(R.id.image_marque).performClick();
    }

    private void category(int position) {
        card(categories, position).performClick();
    }

    /** Types the text, taps the search button and waits for count cards. */
    private List<String> search(String text, int count) {
        screen.<EditText>findViewById(R.id.search_bar).setText(text);
        screen.findViewById(R.id.recherche).performClick();
        // The wait needs the exact count. The short settle after it lets card text finish binding
        // before the designations are read.
        Backend.waitFor(() -> products.getAdapter().getItemCount() == count);
        Backend.settle(200);
        return texts(products, R.id.designation);
    }

    @Test
    public void findsProductsByBrandCategoryAndDesignation() {
        client("amine");
        openSearch();
        assertEquals(asList("Atlas", "Sahara", "Orion", "Nova", "Kenza"), texts(brands, R.id.marque));
        assertEquals("Téléviseurs", text(card(categories, 1), R.id.categorie));
        assertEquals("Smartphone Atlas A5 128 Go", text(card(products, 0), R.id.designation));
        assertEquals("32000.00 DA", text(card(products, 0), R.id.Prix));

        brand(1);
        category(1);
        // A selected brand card has no top padding, while the tapped category card has 40. These
        // values are checked as the layout gives them.
        assertEquals(0, card(brands, 1).getPaddingTop());
        assertEquals(40, card(categories, 1).getPaddingTop());
        // An empty bar combined with one brand and one category returns only the products matching
        // both filters.
        assertEquals(asList("Téléviseur Sahara 43\" Full HD", "Téléviseur Sahara 55\" 4K"), search("", 2));
        assertEquals(R.drawable.ic_favori, icon(card(products, 0), R.id.like));
        assertEquals(R.drawable.ic_favv, icon(card(products, 1), R.id.like));

        assertEquals(asList("Téléviseur Sahara 55\" 4K"), search("4K", 1));
    }

    @Test
    public void eachFilterCombinationSendsItsOwnSearch() {
        client("amine");
        openSearch();
        brand(2);
        // Tapping the same brand again on the next line deselects it, so each later search uses
        // only the filters left set.
        assertEquals(asList("Téléphone fixe Orion F2", "Téléviseur Orion 32\"", "Machine à laver Orion 8 kg",
                "Aspirateur Orion 2000 W", "Ordinateur de bureau Orion Pro", "Climatiseur Orion 9000 BTU"), search("", 6));
        brand(2);
        category(4);
        assertEquals("Climatiseur Sahara 12000 BTU", search("", 5).get(0));
        category(4);
        assertEquals(asList("Réfrigérateur Kenza 400 L", "Réfrigérateur Sahara 250 L"), search("réfrigérateur", 2));
        brand(4);
        assertEquals(asList("Machine à laver Kenza 10 kg"), search("machine", 1));
        brand(4);
        category(3);
        assertEquals(asList("Ordinateur de bureau Orion Pro"), search("Orion", 1));

        // Two brands and two categories are selected. The result is compared as a set because its
        // order is not fixed.
        brand(0);
        brand(3);
        category(3);
        category(0);
        assertEquals(new HashSet<>(asList("Smartphone Atlas A5 128 Go", "Smartphone Atlas A7 256 Go",
                "Smartphone Nova N1", "Tablette Nova Tab 10")), new HashSet<>(search("", 4)));
        // Selected brands 0 and 3 keep zero padding, and the others show 35.
        assertEquals(asList(0, 35, 35, 0, 35), asList(card(brands, 0).getPaddingTop(), card(brands, 1).getPaddingTop(),
                card(brands, 2).getPaddingTop(), card(brands, 3).getPaddingTop(), card(brands, 4).getPaddingTop()));

        // Deselecting both brands and one category leaves a single category selected, and the
        // search then fills a whole page of ten.
        brand(0);
        brand(3);
        category(0);
        assertEquals("Smartphone Atlas A5 128 Go", search("", 10).get(0));
    }

    @Test
    public void aVisitorSearchesUnderThePhoneStoredForIt() {
        visitor("0661234567", "Karim Mansouri");
        openSearch();
        // The visitor's like on the first product shows both before and after filtering, so the
        // searches run under the stored phone.
        assertEquals(R.drawable.ic_favori, icon(card(products, 0), R.id.like));

        category(0);
        assertEquals("Smartphone Atlas A5 128 Go", search("", 5).get(0));
        assertEquals(R.drawable.ic_favori, icon(card(products, 0), R.id.like));
        category(0);
        brand(0);
        assertEquals(asList("Smartphone Atlas A5 128 Go"), search("A5", 1));
        assertEquals(R.drawable.ic_favori, icon(card(products, 0), R.id.like));
    }

    @Test
    public void aLikeMadeOnTheProductsPageShowsOnItsCardOnReturn() {
        client("nadia");
        openSearch();
        // The eighth product card is opened and the shell is stopped while the page is in front.
        card(products, 7).findViewById(R.id.poste_image).performClick();
        shell.pause().stop();
        View page = open(Detailsproduit.class, started(shell.get())).get().getWindow().getDecorView();
        page.findViewById(R.id.like).performClick();
        Backend.waitFor(() -> icon(page, R.id.like) == R.drawable.ic_favori);
        // Resuming the shell without rebuilding the fragment must still show the like made on the
        // page.
        shell.restart().resume();
        assertEquals(R.drawable.ic_favori, icon(card(products, 7), R.id.like));

        // The like is undone so the stored state ends as it began.
        page.findViewById(R.id.like).performClick();
        Backend.waitFor(() -> icon(page, R.id.like) == R.drawable.ic_favv);
    }

    @Test
    public void scrollingToTheEndAsksTheNextPageOfTheSameSearch() {
        client("amine");
        openSearch();
        // The search for "o" fills one page of ten. One scroll brings the six remaining matches,
        // 16 in all, and a further scroll adds nothing and hides the spinner.
        assertEquals("Congélateur Sahara 300 L", search("o", 10).get(9));

        scrollToEnd(screen.findViewById(R.id.scroll_view));
        Backend.waitFor(() -> products.getAdapter().getItemCount() == 16);
        assertEquals(asList("Ordinateur portable Atlas Book 15", "Ordinateur de bureau Orion Pro", "Imprimante Nova Jet",
                "Clavier et souris Atlas", "Climatiseur Orion 9000 BTU", "Ventilateur Nova colonne"),
                texts(products, R.id.designation).subList(10, 16));

        scrollToEnd(screen.findViewById(R.id.scroll_view));
        Backend.settle(300);
        assertEquals(16, products.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.id_progress_bar).getVisibility());
    }

    @Test
    public void withNoLanguageStoredTheSearchOpensInArabic() {
        client("amine");
        shell = shell();
        // The lang preferences are cleared after the shell exists but before the fragment is
        // hosted. With no language stored, the fragment falls back to Arabic text.
        prefs("lang").edit().clear().commit();
        screen = host(shell.get(), new NotificationkFragment()).getView();
        assertEquals("إبحث عن ما تحتاجه", text(screen, R.id.soustxt));
    }

    @Test
    public void theSpinnerGoesOnceTheProductsShow() {
        client("amine");
        openSearch();
        assertEquals(View.GONE, screen.findViewById(R.id.id_progress_bar).getVisibility());
        search("4K", 1);
        assertEquals(View.GONE, screen.findViewById(R.id.id_progress_bar).getVisibility());
    }

    @Test
    public void aNewSearchDropsTheRepliesOfTheOneBefore() {
        client("amine");
        openSearch();
        // The first search is tapped without waiting, then a second replaces it. Only the second's
        // single result may show.
        screen.<EditText>findViewById(R.id.search_bar).setText("A5");
        screen.findViewById(R.id.recherche).performClick();
        assertEquals(asList("Smartphone Atlas A7 256 Go"), search("A7", 1));
    }

    @Test
    public void brandsAndCategoriesPassedInStaySelectedWhenAnotherIsTapped() {
        // No client or visitor is set here, since only the adapters are exercised.
        openSearch();
        List<List<String>> marqueRows = new ArrayList<>(asList(new ArrayList<>(asList("Sahara", "sahara.png", "0"))));
        // The adapter is given a list that already holds one brand. Tapping a different row
        // appends to that list and keeps the preset entry.
        MarqueAdapter marques = new MarqueAdapter(screen.getContext(), marqueRows, new ArrayList<>(asList("Atlas")));
        MarqueAdapter.ViewHolder marque = marques.onCreateViewHolder(brands, 0);
        marques.onBindViewHolder(marque, 0);
        marque.image_marque.performClick();
        assertEquals(asList("Atlas", "Sahara"), marques.mmar);

        List<List<String>> categorieRows = new ArrayList<>(asList(
                new ArrayList<>(asList("Téléphones", "cat_telephones.png", "هواتف", "1")),
                new ArrayList<>(asList("Téléviseurs", "cat_televiseurs.png", "تلفزيونات", "0"))));
        CategorieAdapter categorieAdapter = new CategorieAdapter(screen.getContext(), categorieRows, new ArrayList<>(asList("Téléphones")));
        CategorieAdapter.ViewHolder categorie = categorieAdapter.onCreateViewHolder(categories, 0);
        categorieAdapter.onBindViewHolder(categorie, 1);
        // Binding position 1 and tapping adds that category. Rebinding to position 0 and tapping
        // removes the preset one, so a tap toggles membership in mcat.
        categorie.parantLayout.performClick();
        assertEquals(asList("Téléphones", "Téléviseurs"), categorieAdapter.mcat);
        categorieAdapter.onBindViewHolder(categorie, 0);
        categorie.parantLayout.performClick();
        assertEquals(asList("Téléviseurs"), categorieAdapter.mcat);

        // the video tab's brand strip
        List<List<String>> videoRows = new ArrayList<>(asList(new ArrayList<>(asList("Sahara", "sahara.png", "صحراء", "0"))));
        // The video tab's brand adapter keeps the same rule: a tap appends to the preset list.
        Marquevideoadapter videoMarques = new Marquevideoadapter(screen.getContext(), videoRows, new ArrayList<>(asList("Atlas")));
        Marquevideoadapter.ViewHolder videoMarque = videoMarques.onCreateViewHolder(brands, 0);
        videoMarques.onBindViewHolder(videoMarque, 0);
        videoMarque.image_marque.performClick();
        assertEquals(asList("Atlas", "Sahara"), videoMarques.mmar);
    }
}
