/*
 * Opens the showroom list from Home and checks its rows. Each showroom row has its own photo list,
 * and a tapped photo writes its name into field 8 of its own row. The row's link buttons start the
 * map and web intents. Rows are read straight from the adapter's mShowroom, so assertions see the
 * data rather than the views.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Adapter.ShowroomAdapter;
import com.alnevex.patiencetrade.Fragment.HomeFragment;
import java.util.List;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** Taps Home's contacte and opens the showroom list it starts, once both showrooms are listed. */
    static ContactActivity openContact() {
        client("amine");
        MainActivity shell = shell().get();
        shown(shell, HomeFragment.class).getView().findViewById(R.id.contacte).performClick();
        ContactActivity contact = open(ContactActivity.class, started(shell)).get();
        // Both showrooms are requested asynchronously, so the wait is for two rows.
        waitForRows(contact.findViewById(R.id.recycler_evenement), 2);
        return contact;
    }

    static List<String> showroom(ContactActivity contact, int i) {
        // Returns the live row list, so it reflects later taps.
        return ((ShowroomAdapter) contact.<RecyclerView>findViewById(R.id.recycler_evenement).getAdapter()).mShowroom.get(i);
    }

    @Test
    public void listsTheShowroomsWithTheirPhotosAndATappedPhotoBecomesTheBigOne() {
        ContactActivity contact = openContact();
        assertEquals("اكتشف صالات العرض الخاصة بنا، أينما كنت", text(contact.getWindow().getDecorView(), R.id.soustxt));
        RecyclerView showrooms = contact.findViewById(R.id.recycler_evenement);
        View alger = card(showrooms, 0);
        assertEquals("Showroom Alger Centre", text(alger, R.id.nom));
        assertEquals("www.shop.example", text(alger, R.id.webtexte));
        RecyclerView algerPhotos = alger.findViewById(R.id.recycler_evenement3);
        // Each row's photo list loads on its own, hence a separate wait per row.
        waitForRows(algerPhotos, 3);
        View oran = card(showrooms, 1);
        // The second showroom has no web text, so its web view is hidden.
        assertEquals(View.GONE, oran.findViewById(R.id.webtexte).getVisibility());
        RecyclerView oranPhotos = oran.findViewById(R.id.recycler_evenement3);
        waitForRows(oranPhotos, 1);

        // Field 8 starts as the showroom's main photo.
        assertEquals("showroom1.jpg", showroom(contact, 0).get(8));
        // Tapping the second photo of the first row replaces only that row's field 8.
        card(algerPhotos, 1).findViewById(R.id.image_categorie).performClick();
        assertEquals("sr1_b.jpg", showroom(contact, 0).get(8));
        card(oranPhotos, 0).findViewById(R.id.image_categorie).performClick();
        assertEquals("sr2_a.jpg", showroom(contact, 1).get(8));
        assertEquals("sr1_b.jpg", showroom(contact, 0).get(8));

        // The card is looked up again after the taps, because the row may now be bound to a
        // different view.
        alger = card(showrooms, 0);
        alger.findViewById(R.id.adresse).performClick();
        Intent maps = started(contact);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("https://maps.app.goo.gl/alger", maps.getDataString());
        alger.findViewById(R.id.webtexte).performClick();
        assertEquals("http://www.shop.example", started(contact).getDataString());
    }

    @Test
    public void aPhotoNameTypedWithoutAShowroomNumberChangesNoRowAndRowsShareOneQueue() {
        ContactActivity contact = openContact();
        RecyclerView showrooms = contact.findViewById(R.id.recycler_evenement);
        View alger = card(showrooms, 0);
        // Snapshot of the threads queues() reports; rebinding must add none.
        Set<Thread> queues = queues();
        // Rebinding the first card reuses the existing request queue instead of creating one per
        // bind.
        showrooms.getAdapter().onBindViewHolder(showrooms.getChildViewHolder(alger), 0);
        assertTrue(queues.containsAll(queues()));

        // A name typed before any number, and again after "5", changes field 8 of neither row.
        alger.<EditText>findViewById(R.id.editText).setText("a.jpg");
        alger.<EditText>findViewById(R.id.editText2).setText("5");
        alger.<EditText>findViewById(R.id.editText).setText("b.jpg");
        // Both rows keep their original main photos.
        assertEquals("showroom1.jpg", showroom(contact, 0).get(8));
        assertEquals("showroom2.jpg", showroom(contact, 1).get(8));
    }
}
