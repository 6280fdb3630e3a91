/*
 * Drives the product details screen the way a user reaches it: a card is tapped in the shell's
 * Home feed or video column, the shell is paused and stopped, and the started intent opens
 * Detailsproduit. The shell and details controllers are kept in fields so that later helpers can
 * bring the shell back and the test can read the card on return. The tests cover the page's text
 * and gallery, stock display, likes for clients and visitors, ordering and cancelling through the
 * dialog, and the supplier fields. They also check that these changes persist across a new visit.
 * All tests run in French because the before-method sets the language first.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Fragment.VideoFragmentTest.column;
import static com.alnevex.patiencetrade.Fragment.VideoFragmentTest.videoTab;
import static com.alnevex.patiencetrade.Shop.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Fragment.HomeFragment;
import com.alnevex.patiencetrade.Fragment.VideoFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J13, J14, J15, J17: a product's page, opened from a card as the app does. */
@RunWith(RobolectricTestRunner.class)
public class DetailsproduitTest {

    /**
     * Rule shared by every test class here; each test relies on it for a fresh screen environment.
     */
    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /**
     * Created on the first call to home() or videos() and reused afterwards, so a test can return
     * to the same shell after closing the details page.
     */
    private ActivityController<MainActivity> shell;
    /**
     * Set by openPage and torn down by back(); it is only valid between those two calls.
     */
    private ActivityController<Detailsproduit> details;
    /**
     * The decor view of the open details page; tap() and order() look up their views here.
     */
    private View page;

    @Before
    public void french() {
        // Runs before each test so every expected string is the French one.
        language("francais");
    }

    /** A client's Home feed: P101 to P110 in seed order. */
    private RecyclerView home() {
        // The first call builds the shell. Later calls find it paused and stopped by openPage, so
        // they restart it and host a new HomeFragment, which reloads the feed from the backend.
        if (shell == null) {
            shell = shell();
        } else {
            shell.restart().resume();
            host(shell.get(), new HomeFragment());
        }
        RecyclerView feed = shown(shell.get(), HomeFragment.class).getView().findViewById(R.id.recycler_view);
        // The first page holds ten rows. Waiting for exactly 10 makes position 5 the sixth seed
        // product, P106, as showsTheProductAndItsGallery expects.
        Backend.waitFor(() -> feed.getAdapter().getItemCount() == 10);
        return feed;
    }

    /** The visitor's video tab (P106 is the second card of the first column). */
    private RecyclerView videos() {
        // On the first call the video tab is reached through the shell's own navigation and its
        // second column (index 1) is returned at once. Later calls restart the shell and host a
        // new VideoFragment instead.
        if (shell == null) {
            shell = shell();
            return column(videoTab(shell.get()), 1);
        }
        shell.restart().resume();
        RecyclerView column = column(host(shell.get(), new VideoFragment()).getView(), 1);
        // The column is considered loaded when it shows five cards.
        Backend.waitFor(() -> column.getAdapter().getItemCount() == 5);
        return column;
    }

    /** Taps view id of the card and opens the page it asks for. */
    private View openPage(RecyclerView list, int position, int id) {
        // Stops the shell before opening details, mirroring the shell leaving the foreground. The
        // return path in back() depends on that state.
        card(list, position).findViewById(id).performClick();
        shell.pause().stop();
        // started() returns the intent the shell asked to start, so the page opens with exactly
        // the extras the tapped card put in.
        details = open(Detailsproduit.class, started(shell.get()));
        page = details.get().getWindow().getDecorView();
        // Gives the page's backend calls time to fill in the views before the test asserts.
        Backend.settle(200);
        return page;
    }

    private void back() {
        // The page is destroyed before the shell resumes, so the shell's resume sees whatever the
        // page saved.
        details.pause().stop().destroy();
        shell.restart().resume();
    }

    private void tap(int id, String toast) {
        page.findViewById(id).performClick();
        // The wait ends only when the latest toast equals the expected text. A wrong message makes
        // waitFor fail instead of passing early.
        Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Fills and confirms the order dialog `confermie` opened. */
    private Dialog order(String nom, String tel, String toast) {
        // Passing null for nom skips filling the name and phone fields, which is the client path
        // where the phone field is hidden. A visitor must pass both values.
        page.findViewById(R.id.confermie).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (nom != null) {
            dialog.<EditText>findViewById(R.id.nom).setText(nom);
            dialog.<EditText>findViewById(R.id.tel).setText(tel);
        }
        dialog.findViewById(R.id.btnok).performClick();
        // Returns the dialog itself so the caller can check whether it stayed open: it stays open
        // when a refusal toast shows and closes when the order is confirmed.
        Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        return dialog;
    }

    @Test
    public void showsTheProductAndItsGallery() {
        client("amine");
        // Position 5 of the Home feed is P106. Tapping its main image opens its page.
        openPage(home(), 5, R.id.poste_image);
        assertEquals("REF :P106", text(page, R.id.ref));
        assertEquals("Téléviseur Sahara 43\" Full HD", text(page, R.id.designation));
        assertEquals("52000.00 DA", text(page, R.id.Prix));
        // Both price strings come from the page as shown. The monthly figure is compared as text,
        // not computed here.
        assertEquals("à partir de 5373.33 DA par mois", text(page, R.id.Prixdefacilitie));
        assertEquals(asList("Écran 43 pouces", "Full HD", "Smart TV"), texts(page.findViewById(R.id.recycler_categorie), R.id.caracterstique));
        assertTrue(image(page, R.id.imagemarque).contains("storage/image/sahara.png,"));
        assertTrue(image(page, R.id.imagegarantie).contains("storage/image/garantie12.png,"));
        assertTrue(image(page, R.id.poste_image).contains("storage/imageproduit/p106.jpg,"));

        RecyclerView gallery = page.findViewById(R.id.recycler_evenement);
        // The gallery holds three cards: two images first, then the video card at index 2, which
        // shows its duration.
        Backend.waitFor(() -> gallery.getAdapter().getItemCount() == 3);
        assertEquals("0:45", text(card(gallery, 2), R.id.numvideo));
        // Tapping the second image swaps the page's main image to that secondary picture.
        card(gallery, 1).findViewById(R.id.image_categorie).performClick();
        assertTrue(image(page, R.id.poste_image).contains("storage/imagesecondere/p106_3.jpg,"));

        card(gallery, 2).findViewById(R.id.lini).performClick();
        // The video card's lini view starts FullscrenActivity from the details page. layout() runs
        // before the VideoView is read so the player has been laid out.
        FullscrenActivity player = open(FullscrenActivity.class, started(details.get())).get();
        layout(player.findViewById(R.id.main));
        assertEquals("https://shop.example/app/storage/videoproduit/p106.mp4",
                shadowOf(player.<VideoView>findViewById(R.id.videoView)).getVideoURIString());
        assertEquals("Téléviseur Sahara 43\" Full HD", text(player.getWindow().getDecorView(), R.id.designation));
    }

    @Test
    public void aProductOutOfStockIsUnavailableAndMayHaveNoGallery() {
        client("amine");
        // Position 2 is an out-of-stock product. Its price view carries the unavailability message
        // instead of a price, and its gallery is empty.
        openPage(home(), 2, R.id.poste_image);
        assertEquals("Non disponible pour le moment Vous pouvez commander et dès qu'il sera disponible, nous vous contacterons",
                text(page, R.id.Prix));
        assertEquals(0, page.<RecyclerView>findViewById(R.id.recycler_evenement).getAdapter().getItemCount());
    }

    @Test
    public void aClientsLikeShowsOnTheCardOnReturnAndIsKept() {
        client("nadia");
        // ic_favv is the icon before the like and ic_favori the icon after, as the waits below
        // show. The first visit likes P106 and the second visit undoes it.
        assertEquals(R.drawable.ic_favv, icon(openPage(home(), 5, R.id.poste_image), R.id.like));
        page.findViewById(R.id.like).performClick();
        Backend.waitFor(() -> icon(page, R.id.like) == R.drawable.ic_favori);
        back();
        // After back(), the Home card at the same position already shows the new icon without
        // reopening the feed.
        assertEquals(R.drawable.ic_favori, icon(card(shown(shell.get(), HomeFragment.class).getView().findViewById(R.id.recycler_view), 5), R.id.like));
        // home() expects a stopped shell to restart, so the shell is stopped before the second
        // visit.
        shell.pause().stop();

        openPage(home(), 5, R.id.poste_image);
        assertEquals(R.drawable.ic_favori, icon(page, R.id.like));
        page.findViewById(R.id.like).performClick();
        Backend.waitFor(() -> icon(page, R.id.like) == R.drawable.ic_favv);
        back();
        assertEquals(R.drawable.ic_favv, icon(card(shown(shell.get(), HomeFragment.class).getView().findViewById(R.id.recycler_view), 5), R.id.like));
    }

    @Test
    public void aVisitorsLikeAndUnlikeAreKeptUnderItsPhone() {
        // For a visitor the like is stored under the phone given here. Reloading the video column
        // proves that it was kept.
        visitor("0770000002", "Lina Saadi");
        // On a video card the page is opened through the save view, not the main image.
        openPage(videos(), 1, R.id.save);
        page.findViewById(R.id.like).performClick();
        Backend.waitFor(() -> icon(page, R.id.like) == R.drawable.ic_favori);
        back();
        // The shell is stopped so that videos() rebuilds the column from the backend rather than
        // reusing the current cards.
        shell.pause().stop();
        RecyclerView column = videos();
        assertEquals(R.drawable.ic_favori, icon(card(column, 1), R.id.like));

        openPage(column, 1, R.id.save);
        page.findViewById(R.id.like).performClick();
        Backend.waitFor(() -> icon(page, R.id.like) == R.drawable.ic_favv);
        back();
        shell.pause().stop();
        assertEquals(R.drawable.ic_favv, icon(card(videos(), 1), R.id.like));
    }

    @Test
    public void aClientOrdersAtOnceAndCancels() {
        client("nadia");
        // A client confirms in one tap with no name or phone. The dialog hides the phone field and
        // closes once the confirmation toast shows.
        openPage(home(), 0, R.id.poste_image);
        assertEquals("Confirmer la commande", text(page, R.id.confermie));
        Dialog dialog = order(null, null, "votre commande est confirmée");
        assertEquals(View.GONE, dialog.findViewById(R.id.tel).getVisibility());
        assertFalse(dialog.isShowing());
        // After confirming, the same button turns into a cancel button. It keeps that label on the
        // next visit, which shows the order was saved.
        assertEquals("Annuler la commande", text(page, R.id.confermie));
        back();
        shell.pause().stop();

        openPage(home(), 0, R.id.poste_image);
        assertEquals("Annuler la commande", text(page, R.id.confermie));
        dialog = order(null, null, "la commande est annulée");
        // Cancelling opens the same dialog with a different title. After it closes, the button
        // reads confirm again.
        assertEquals("Annulation", text(dialog.getWindow().getDecorView(), R.id.titre01));
        assertEquals("Confirmer la commande", text(page, R.id.confermie));
    }

    @Test
    public void theOrderDialogNamesTheProductAndItsPriceInFrench() {
        client("nadia");
        openPage(home(), 0, R.id.poste_image);
        page.findViewById(R.id.confermie).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Confirmation", text(dialog, R.id.titre01));
        // The dialog repeats the page's designation, and shows the price of the first Home product
        // (P101) with its currency.
        assertEquals(text(page, R.id.designation), text(dialog, R.id.desi));
        assertEquals("32000.00 DA", text(dialog, R.id.prix));
        assertEquals("Veuillez Confirmer la commande", text(dialog, R.id.text));
        assertEquals("Confirmer", text(dialog, R.id.btnok));
    }

    @Test
    public void aVisitorOrdersWithANameAndAPhoneKeptForNextTime() {
        RecyclerView column = videos();
        openPage(column, 1, R.id.save);
        // For a visitor the comment view on the page is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.comment).getVisibility());
        String refused = "le format du numéro de téléphone mobile est incorrect";
        // Ten digits are refused here, and eight digits on the next line. The refused dialog stays
        // open and has to be dismissed by hand.
        Dialog dialog = order("Ali", "0550123456", refused);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        order("Karim Benali", "05501234", refused).dismiss();
        // Nothing is written to the visiteure preferences while the number is refused.
        assertTrue(prefs("visiteure").getAll().isEmpty());

        // A nine-digit number is accepted. The dialog closes and both the phone and the name are
        // written to visiteure.
        dialog = order("Karim Benali", "055012345", "votre commande est confirmée");
        assertFalse(dialog.isShowing());
        assertEquals("055012345", prefs("visiteure").getString("tel", null));
        assertEquals("Karim Benali", prefs("visiteure").getString("nom", null));
        back();
        // Back in the column, the card's save view shows ic_shop for the ordered product, and it
        // still does after the column is rebuilt.
        assertEquals(R.drawable.ic_shop, icon(card(column, 1), R.id.save));
        shell.pause().stop();

        column = videos();
        assertEquals(R.drawable.ic_shop, icon(card(column, 1), R.id.save));
        openPage(column, 1, R.id.save);
        page.findViewById(R.id.confermie).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // On the next visit the dialog comes up with the stored phone and name already filled in.
        assertEquals("055012345", text(dialog.getWindow().getDecorView(), R.id.tel));
        assertEquals("Karim Benali", text(dialog.getWindow().getDecorView(), R.id.nom));
        dialog.dismiss();
        // Passing null keeps the prefilled fields, so the order is cancelled with the same
        // identity.
        order(null, null, "la commande est annulée");
    }

    @Test
    public void theSupplierPriceAndRemarkAreSavedAsTypedAndShownOnTheCard() {
        client("nadia");
        openPage(home(), 3, R.id.poste_image);
        // prixachat and libelle are edited directly on the page. There is no save button, so the
        // wait below gives the typed values time to be stored before back() destroys the page.
        page.<EditText>findViewById(R.id.prixachat).setText("4200");
        page.<EditText>findViewById(R.id.libelle).setText("Stock bas");
        Backend.settle(500);
        back();
        RecyclerView feed = shown(shell.get(), HomeFragment.class).getView().findViewById(R.id.recycler_view);
        // The Home card at position 3 shows the same values after the return, and the reopened
        // page reads them back.
        Backend.waitFor(() -> text(card(feed, 3), R.id.prixachat).equals("4200"));
        assertEquals("Stock bas", text(card(feed, 3), R.id.libelle));
        shell.pause().stop();

        openPage(home(), 3, R.id.poste_image);
        Backend.waitFor(() -> text(page, R.id.prixachat).equals("4200"));
        assertEquals("Stock bas", text(page, R.id.libelle));
    }

    @Test
    public void aGalleryCardBoundToAnImageAfterTheVideoShowsNoVideo() {
        client("amine");
        openPage(home(), 5, R.id.poste_image);
        RecyclerView gallery = page.findViewById(R.id.recycler_evenement);
        Backend.waitFor(() -> gallery.getAdapter().getItemCount() == 3);
        View video = card(gallery, 2);
        assertEquals(View.VISIBLE, video.findViewById(R.id.lini).getVisibility());
        // Rebinds the video card's holder to position 0, an image entry. The holder must hide lini
        // and clear the duration so no stale video state stays on a reused card.
        gallery.getAdapter().onBindViewHolder(gallery.getChildViewHolder(video), 0);
        assertEquals(View.GONE, video.findViewById(R.id.lini).getVisibility());
        assertEquals("", text(video, R.id.numvideo));
    }
}
