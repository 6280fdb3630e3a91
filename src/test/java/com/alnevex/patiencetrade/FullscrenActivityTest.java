/*
 * Robolectric tests of FullscrenActivity opened from a video card in the shell's video tab. Each
 * test creates the shell controller in the field, and the helpers share it: play pauses and stops
 * it as the player opens, and freshVideoTab restarts it with a new VideoFragment so likes are read
 * from a new load. Likes are tapped through tapLike, which waits for the heart icon to change. The
 * tests go from a card to the player and back, checking that a like made in the player shows on
 * the card.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Fragment.VideoFragmentTest.column;
import static com.alnevex.patiencetrade.Fragment.VideoFragmentTest.videoTab;
import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import com.alnevex.patiencetrade.Fragment.VideoFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J12 and J14: the full screen player a video card opens: likes, its side panel, the product's details. */
@RunWith(RobolectricTestRunner.class)
public class FullscrenActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /**
     * Set by each test before play or freshVideoTab is called, since both helpers use it.
     */
    private ActivityController<MainActivity> shell;
    /**
     * The player that play opened last; the detail test starts Detailsproduit from it.
     */
    private FullscrenActivity playing;

    @Before
    public void french() {
        language("francais");
    }

    /** Opens the player from the video card of P106 (first column, second card). */
    private View play(View tab) {
        card(column(tab, 1), 1).findViewById(R.id.image).performClick();
        // The shell is sent to the background before the player opens.
        shell.pause().stop();
        playing = open(FullscrenActivity.class, started(shell.get())).get();
        return playing.getWindow().getDecorView();
    }

    private void tapLike(View player, int then) {
        player.findViewById(R.id.like).performClick();
        // Waits until the like icon reads the expected drawable.
        Backend.waitFor(() -> icon(player, R.id.like) == then);
    }

    private View freshVideoTab() {
        // Expects the shell to be stopped; restart and then resume bring it back to the
        // foreground.
        shell.restart().resume();
        host(shell.get(), new VideoFragment());
        View tab = shown(shell.get(), VideoFragment.class).getView();
        // Only the first column's five cards are awaited, because the checks read only its second
        // card.
        Backend.waitFor(() -> column(tab, 1).getAdapter().getItemCount() == 5);
        return tab;
    }

    @Test
    public void aVisitorLikesAndUnlikesFromThePlayer() {
        visitor("0770000001", "Samir Belaid");
        shell = shell();
        View tab = videoTab(shell.get());
        // The product is not liked yet: the card shows ic_favv, and the player then shows the
        // empty heart.
        assertEquals(R.drawable.ic_favv, icon(card(column(tab, 1), 1), R.id.like));
        View player = play(tab);
        assertEquals(R.drawable.baseline_favorite_border_24, icon(player, R.id.like));
        tapLike(player, R.drawable.baseline_favorite_24);
        shell.restart().resume();
        // The card in the old tab shows the like on return, without a reload.
        assertEquals(R.drawable.ic_favori, icon(card(column(tab, 1), 1), R.id.like));
        shell.pause().stop();

        tab = freshVideoTab();
        // A newly hosted tab also shows the like, so the like outlived the tab it was made from.
        assertEquals(R.drawable.ic_favori, icon(card(column(tab, 1), 1), R.id.like));
        player = play(tab);
        tapLike(player, R.drawable.baseline_favorite_border_24);
        tab = freshVideoTab();
        // After the unlike, a new load shows the card as not liked, which leaves the visitor as at
        // the start.
        assertEquals(R.drawable.ic_favv, icon(card(column(tab, 1), 1), R.id.like));
    }

    @Test
    public void theSidePanelFoldsAndTheDetailIconOpensTheProduct() {
        client("amine");
        shell = shell();
        View player = play(videoTab(shell.get()));
        View panel = player.findViewById(R.id.left);
        // gone hides the left panel and flips its arrow, and a second tap shows the panel again.
        player.findViewById(R.id.gone).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(R.drawable.baseline_chevron_right_24, icon(player, R.id.gone));
        player.findViewById(R.id.gone).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(R.drawable.baseline_keyboard_arrow_left_24, icon(player, R.id.gone));

        // The product starts liked for this client, so the first tap clears the like and the
        // second restores it.
        tapLike(player, R.drawable.baseline_favorite_border_24);
        tapLike(player, R.drawable.baseline_favorite_24);

        player.findViewById(R.id.detail).performClick();
        // Detailsproduit is opened from the intent the player launched.
        View details = open(Detailsproduit.class, started(playing)).get().getWindow().getDecorView();
        assertEquals("REF :P106", text(details, R.id.ref));
        assertEquals("Téléviseur Sahara 43\" Full HD", text(details, R.id.designation));
        assertEquals(R.drawable.ic_favori, icon(details, R.id.like));
    }
}
