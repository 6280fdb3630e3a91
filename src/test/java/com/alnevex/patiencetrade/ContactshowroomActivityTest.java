/*
 * Follows a showroom's contact button to its detail screen and checks the intent of every button
 * there. Four buttons dial, one opens a mail chooser, and five open links. The expected data sits
 * in arrays indexed in the same order as the buttons.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactshowroomActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    @Test
    public void buttonsDialMailAndOpenTheWebMapsAndSocialLinks() {
        ContactActivity contact = ContactActivityTest.openContact();
        card(contact.<RecyclerView>findViewById(R.id.recycler_evenement), 0).findViewById(R.id.contacte).performClick();
        Intent opened = started(contact);
        // The detail screen receives the showroom's id as the "id" extra; the first row's id is
        // "1".
        assertEquals("1", opened.getStringExtra("id"));
        ContactshowroomActivity showroom = open(ContactshowroomActivity.class, opened).get();
        View screen = showroom.getWindow().getDecorView();
        assertEquals("Showroom Alger Centre", text(screen, R.id.nom));
        assertEquals("Fixe: 023456789", text(screen, R.id.fix));
        assertEquals("Réclamations: 0770778899", text(screen, R.id.gerant));

        // dials and numbers are paired by index, so both arrays must keep the same order and
        // length.
        int[] dials = {R.id.fix, R.id.mobile, R.id.livreure, R.id.gerant};
        String[] numbers = {"tel:023456789", "tel:0550112233", "tel:0660445566", "tel:0770778899"};
        for (int i = 0; i < dials.length; i++) {
            Intent dial = tap(showroom, dials[i]);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(numbers[i], dial.getDataString());
        }
        Intent chooser = tap(showroom, R.id.email);
        // The mail button starts a chooser; the SENDTO intent with the mailto address sits inside
        // it as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("alger@shop.example", mail.getData().getSchemeSpecificPart());

        // links and urls are paired by index like the dial arrays.
        int[] links = {R.id.web, R.id.adresse, R.id.facebook, R.id.instagram, R.id.tiktok};
        String[] urls = {"http://www.shop.example", "https://maps.app.goo.gl/alger", "http://www.facebook.com/shop.example",
                "http://www.instagram.com/shop.example", "http://www.tiktok.com/@shop.example"};
        for (int i = 0; i < links.length; i++) {
            Intent view = tap(showroom, links[i]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }
}
