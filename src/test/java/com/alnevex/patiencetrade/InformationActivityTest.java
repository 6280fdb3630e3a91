/*
 * Drives InformationActivity, the contact-details screen, against the test backend, reading its
 * email, tel, Adresse and tel2 fields off the decor view. The "Login" preferences are shared
 * state: afficher_client fills them and the next open reads them. So the order of opens and
 * preference edits in each test decides whether a field comes from the phone or from the backend.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /**
     * From the profile panel's `information`: afficher_client fills the four fields and stores them where the screen
     * reads them; edited and saved, the screen closes and the backend then holds the new values.
     */
    @Test
    public void showsEditsAndSavesTheContactDetails() {
        client("yacine");
        MainActivity main = shell().get();
        Intent intent = fromProfilePanel(main, R.id.information);
        InformationActivity information = open(InformationActivity.class, intent).get();
        // Fields are asserted only once email shows the reply; without this wait assertFields
        // would run against views the backend has not filled yet.
        Backend.waitFor(() -> text(information.getWindow().getDecorView(), R.id.email).equals("yacine@shop.example"));
        assertFields(information, "yacine@shop.example", "0770000003", "Constantine", "031000003");
        // With a logged-in client the screen shows pimage_profil3 and hides pimage_profil.
        assertEquals(View.VISIBLE, information.findViewById(R.id.pimage_profil3).getVisibility());
        assertEquals(View.GONE, information.findViewById(R.id.pimage_profil).getVisibility());

        // Reopened before any reply, the screen shows what afficher_client stored.
        InformationActivity again = Robolectric.buildActivity(InformationActivity.class, intent).create().get();
        assertFields(again, "yacine@shop.example", "0770000003", "Constantine", "031000003");

        information.<EditText>findViewById(R.id.email).setText("y.haddad@mail.example");
        information.<EditText>findViewById(R.id.tel).setText("0771112233");
        information.<EditText>findViewById(R.id.Adresse).setText("5 rue Abane Ramdane, Constantine");
        information.<EditText>findViewById(R.id.tel2).setText("031445566");
        // The save is asynchronous and the screen closes only after it completes, so the test
        // waits for isFinishing rather than a fixed delay before reading the toast.
        information.findViewById(R.id.modifier).performClick();
        Backend.waitFor(information::isFinishing);
        assertEquals("Sauvegardé avec succès", ShadowToast.getTextOfLatestToast());

        // On a phone that stored nothing but the login, only the backend can fill the fields.
        prefs("Login").edit().remove("email").remove("tel").remove("adresse").remove("tel2").commit();
        InformationActivity reread = open(InformationActivity.class, intent).get();
        // With the four values gone from the phone, a non-empty email can only come from the
        // backend reply, so this is the signal that the reply arrived.
        Backend.waitFor(() -> !text(reread.getWindow().getDecorView(), R.id.email).isEmpty());
        // The expected values are exactly the edits saved above, so this proves the save reached
        // the backend and not only the local store.
        assertFields(reread, "y.haddad@mail.example", "0771112233", "5 rue Abane Ramdane, Constantine", "031445566");
    }

    /**
     * afficher_client refusing the stored id_user (no such client any more) drops the stored login; the screen then
     * reopens without a rank.
     */
    @Test
    public void unknownUserLosesTheStoredLogin() {
        client("sarah");
        // Overwrites the login with ids the backend refuses, so afficher_client fails for this
        // open.
        prefs("Login").edit().putString("id_client", "9").putString("id_user", "109").commit();
        InformationActivity information = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // The first open still sees the stored login and shows pimage_profil2; the second open
        // below, after the refusal emptied "Login", hides it.
        assertEquals(View.VISIBLE, information.findViewById(R.id.pimage_profil2).getVisibility());
        // Waits for the whole "Login" store to be empty, not just id_user: the refusal drops every
        // stored key.
        Backend.waitFor(() -> prefs("Login").getAll().isEmpty());
        assertTrue(text(information.getWindow().getDecorView(), R.id.email).isEmpty());

        InformationActivity again = Robolectric.buildActivity(InformationActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.pimage_profil2).getVisibility());
    }

    /**
     * Reads through the decor view so it checks what is shown on screen; argument order is email,
     * tel, Adresse, tel2.
     */
    private static void assertFields(InformationActivity information, String email, String mob, String adress, String tel) {
        View screen = information.getWindow().getDecorView();
        assertEquals(email, text(screen, R.id.email));
        assertEquals(mob, text(screen, R.id.tel));
        assertEquals(adress, text(screen, R.id.Adresse));
        assertEquals(tel, text(screen, R.id.tel2));
    }
}
