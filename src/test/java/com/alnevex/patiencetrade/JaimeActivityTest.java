package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Fragment.ProfileFragmentTest.call;
import static com.alnevex.patiencetrade.Fragment.ProfileFragmentTest.item;
import static com.alnevex.patiencetrade.Fragment.ProfileFragmentTest.logIn;
import static com.alnevex.patiencetrade.Fragment.ProfileFragmentTest.openProfile;
import static com.alnevex.patiencetrade.Fragment.ProfileFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JaimeActivityTest {

    static int icon(View like) {
        return shadowOf(((ImageView) like).getDrawable()).getCreatedFromResId();
    }

    /** The liked products: the profile's side panel, its `jaime` button. */
    static ActivityController<JaimeActivity> openLikes() {
        MainActivity main = openProfile();
        main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.cle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.jaime).performClick();
        Intent likes = shadowOf(main).getNextStartedActivity();
        assertEquals(JaimeActivity.class.getName(), likes.getComponent().getClassName());
        return Robolectric.buildActivity(JaimeActivity.class, likes).setup();
    }

    static RecyclerView list(JaimeActivity likes) {
        return likes.findViewById(R.id.recycleerciew_showVideo2);
    }

    @Test
    public void anUnlikeInDetailsRemovesTheRowOnReturn() throws Exception {
        logIn("amine", "francais");
        ActivityController<JaimeActivity> controller = openLikes();
        RecyclerView list = list(controller.get());
        try {
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 3);
            assertEquals("Téléviseur Sahara 43\" Full HD", text(list, 0, R.id.designation));
            assertEquals(R.drawable.ic_favori, icon(item(list, 0, R.id.like)));
            assertEquals(View.GONE, item(list, 0, R.id.Prix).getVisibility());

            item(list, 0, R.id.poste_image).performClick();
            Intent details = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals("P106", details.getStringExtra("id"));
            controller.pause().stop();
            Detailsproduit product = Robolectric.buildActivity(Detailsproduit.class, details).setup().get();
            ImageView like = product.findViewById(R.id.like);
            like.performClick();
            Backend.waitFor(() -> icon(like) == R.drawable.ic_favv);
            product.finish();
            controller.restart().resume();

            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Réfrigérateur Kenza 400 L", text(list, 0, R.id.designation));
            RecyclerView later = list(Robolectric.buildActivity(JaimeActivity.class).setup().get());
            Backend.waitFor(() -> later.getAdapter().getItemCount() == 2);
        } finally {
            call("ajouter_like_client", "id_client", "1", "codepc", "P106");
        }
    }

    @Test
    public void likesPageOnScrollAndLaterPagesShowAsTheFirst() throws Exception {
        logIn("nadia", "francais");
        String[] products = {"P101", "P102", "P103", "P104", "P105", "P106", "P107", "P108", "P109", "P110", "P111"};
        try {
            for (String codepc : products) {
                call("ajouter_like_client", "id_client", "4", "codepc", codepc);
            }
            JaimeActivity likes = openLikes().get();
            RecyclerView list = list(likes);
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
            NestedScrollView scroll = likes.findViewById(R.id.scroll_view);
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 11);
            assertEquals("Réfrigérateur Sahara 250 L", text(list, 10, R.id.designation));
            assertEquals(R.drawable.ic_favori, icon(item(list, 10, R.id.like)));
            assertEquals(View.GONE, item(list, 10, R.id.Prix).getVisibility());
            assertEquals(View.GONE, item(list, 10, R.id.Livraison).getVisibility());
        } finally {
            for (String codepc : products) {
                call("suprimer_like_clients", "id_client", "4", "codepc", codepc);
            }
        }
    }
}
