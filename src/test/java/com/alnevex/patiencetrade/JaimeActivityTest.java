/*
 * Covers the liked-products screen: openLikes reaches it from the profile panel and list returns
 * its RecyclerView, read row by row with card. Likes live on the backend and change through call
 * on ajouter_like_client and suprimer_like_clients. Each test restores them in a finally block so
 * the shared fixture stays as it was, even when an assertion fails. One test follows an unlike in
 * the product details back to the list; the other checks that a page of ten grows to eleven once
 * the scroll view reaches its end.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Fragment.ProfileFragmentTest.call;
import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JaimeActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** The liked products: the profile's side panel, its `jaime` button. */
    static ActivityController<JaimeActivity> openLikes() {
        Intent likes = fromProfilePanel(shell().get(), R.id.jaime);
        // Checks the target before opening, so a wrong panel button fails here rather than as a
        // confusing empty list later.
        assertEquals(JaimeActivity.class.getName(), likes.getComponent().getClassName());
        return open(JaimeActivity.class, likes);
    }

    static RecyclerView list(JaimeActivity likes) {
        return likes.findViewById(R.id.recycleerciew_showVideo2);
    }

    @Test
    public void anUnlikeInDetailsRemovesTheRowOnReturn() throws Exception {
        client("amine");
        language("francais");
        ActivityController<JaimeActivity> controller = openLikes();
        RecyclerView list = list(controller.get());
        try {
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 3);
            assertEquals("Téléviseur Sahara 43\" Full HD", text(card(list, 0), R.id.designation));
            // Rows on this screen are all liked, so they show ic_favori and hide the price.
            assertEquals(R.drawable.ic_favori, icon(card(list, 0), R.id.like));
            assertEquals(View.GONE, card(list, 0).findViewById(R.id.Prix).getVisibility());

            card(list, 0).findViewById(R.id.poste_image).performClick();
            Intent details = started(controller.get());
            assertEquals("P106", details.getStringExtra("id"));
            // Pausing and stopping the list mimics leaving it for the details screen, so that
            // restart().resume() below runs the screen's return path.
            controller.pause().stop();
            Detailsproduit product = open(Detailsproduit.class, details).get();
            product.findViewById(R.id.like).performClick();
            // ic_favv on the details screen marks the unlike as answered by the backend; only then
            // is it meaningful to return.
            Backend.waitFor(() -> icon(product.getWindow().getDecorView(), R.id.like) == R.drawable.ic_favv);
            product.finish();
            controller.restart().resume();

            // Checked without waiting: the row is gone as soon as the list resumes, 3 becoming 2.
            // The fresh activity below then confirms the backend also lost the like.
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Réfrigérateur Kenza 400 L", text(card(list, 0), R.id.designation));
            RecyclerView later = list(Robolectric.buildActivity(JaimeActivity.class).setup().get());
            Backend.waitFor(() -> later.getAdapter().getItemCount() == 2);
        } finally {
            // Re-likes P106 for client "1" so the fixture keeps its three likes for the next run.
            call("ajouter_like_client", "id_client", "1", "codepc", "P106");
        }
    }

    @Test
    public void likesPageOnScrollAndLaterPagesShowAsTheFirst() throws Exception {
        client("nadia");
        language("francais");
        String[] products = {"P101", "P102", "P103", "P104", "P105", "P106", "P107", "P108", "P109", "P110", "P111"};
        try {
            // Eleven likes with a first page of ten: the eleventh row can only appear through the
            // paging triggered by scrolling.
            for (String codepc : products) {
                call("ajouter_like_client", "id_client", "4", "codepc", codepc);
            }
            JaimeActivity likes = openLikes().get();
            RecyclerView list = list(likes);
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
            // Reaching the end of the scroll view loads the next page, taking the count from 10 to
            // 11.
            scrollToEnd(likes.findViewById(R.id.scroll_view));
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 11);
            assertEquals("Réfrigérateur Sahara 250 L", text(card(list, 10), R.id.designation));
            // The later-page row must look like first-page rows: liked icon, price and delivery
            // hidden.
            assertEquals(R.drawable.ic_favori, icon(card(list, 10), R.id.like));
            assertEquals(View.GONE, card(list, 10).findViewById(R.id.Prix).getVisibility());
            assertEquals(View.GONE, card(list, 10).findViewById(R.id.Livraison).getVisibility());
        } finally {
            // Removes all eleven likes added above, including any that failed to add.
            for (String codepc : products) {
                call("suprimer_like_clients", "id_client", "4", "codepc", codepc);
            }
        }
    }
}
