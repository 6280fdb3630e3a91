/*
 * Tests the main shell. The backend's "version" entry decides whether the update banner mess is
 * shown and which fragment nav_heart opens, and the bottom navigation maps five items to five
 * fragments. The login tests run LogineFragment inside the shell. They check that a success stores
 * id_user and starts the shell again on Home, and that the password stays out of requested URLs. A
 * reply arriving after the form was replaced must still store the user but start nothing.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.alnevex.patiencetrade.Fragment.HomeFragment;
import com.alnevex.patiencetrade.Fragment.Hors_stockFragment;
import com.alnevex.patiencetrade.Fragment.LogineFragment;
import com.alnevex.patiencetrade.Fragment.MessageFragment;
import com.alnevex.patiencetrade.Fragment.NotificationkFragment;
import com.alnevex.patiencetrade.Fragment.ProfileFragment;
import com.alnevex.patiencetrade.Fragment.VideoFragment;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    @Test
    public void currentVersionHidesTheBannerAndOpensTheFiveTabs() {
        client("amine");
        MainActivity shell = shell(new Intent()).get();
        // When the versions match, the banner is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, shell.findViewById(R.id.mess).getVisibility());
        assertEquals(HomeFragment.class, shown(shell, Fragment.class).getClass());
        assertEquals(VideoFragment.class, tab(shell, R.id.nav_add, Fragment.class).getClass());
        assertEquals(Hors_stockFragment.class, tab(shell, R.id.nav_heart, Fragment.class).getClass());
        assertEquals(MessageFragment.class, tab(shell, R.id.nav_not, Fragment.class).getClass());
        assertEquals(ProfileFragment.class, tab(shell, R.id.nav_profile, Fragment.class).getClass());
        // Ending on nav_home checks that switching back works, not only the first display.
        assertEquals(HomeFragment.class, tab(shell, R.id.nav_home, Fragment.class).getClass());
    }

    @Test
    public void anotherVersionShowsTheUpdateLink() {
        // Changes the backend's version entry for this test only; the finally block puts back the
        // value the other tests rely on.
        Backend.set("version", "version", "26.0.0");
        try {
            MainActivity shell = shell(new Intent()).get();
            TextView mess = shell.findViewById(R.id.mess);
            assertEquals(View.VISIBLE, mess.getVisibility());
            assertNotEquals("", mess.getText().toString());
            // With a differing version, nav_heart opens NotificationkFragment instead of
            // Hors_stockFragment.
            assertEquals(NotificationkFragment.class, tab(shell, R.id.nav_heart, Fragment.class).getClass());
            mess.performClick();
            Intent update = started(shell);
            assertEquals(Intent.ACTION_VIEW, update.getAction());
            assertEquals("https://app.market-portal.example", update.getDataString());
        } finally {
            Backend.set("version", "version", "25.9.6");
        }
    }

    @Test
    public void logoutFromHomeOffersTheLoginWhoseLoginOpensHome() {
        client("amine");
        MainActivity shell = shell(new Intent()).get();
        shell.findViewById(R.id.pi).performClick();
        // The first item of the dialog opened by pi logs out; the restart intent it starts is then
        // followed to get the logged-out shell.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent restart = started(shell);
        assertEquals(null, prefs("Login").getString("id_user", null));

        MainActivity loggedOut = shell(restart).get();
        assertEquals(LogineFragment.class, shown(loggedOut, Fragment.class).getClass());
        View form = shown(loggedOut, Fragment.class).getView();
        form.<TextView>findViewById(R.id.mail).setText("sarah");
        form.<TextView>findViewById(R.id.pass).setText("sarah123");
        form.findViewById(R.id.login).performClick();
        // A successful login starts another shell; following that intent must land on Home with
        // the new user already stored.
        Intent home = started(loggedOut);
        assertEquals("102", prefs("Login").getString("id_user", null));
        assertEquals(HomeFragment.class, shown(shell(home).get(), Fragment.class).getClass());
    }

    /** login_fornisseur gets the password in its POST body, never in its URL. */
    @Test
    public void loginFromTheShellKeepsThePasswordOutOfTheAddress() throws Exception {
        MainActivity shell = shell(new Intent()).get();
        LogineFragment login = shown(shell, LogineFragment.class);
        // Collected on the fragment before the click, so the login request is recorded as it is
        // sent.
        List<String> urls = requestUrls(login);
        View form = login.getView();
        form.<TextView>findViewById(R.id.mail).setText("sarah");
        form.<TextView>findViewById(R.id.pass).setText("sarah123");
        form.findViewById(R.id.login).performClick();
        // Waits for the started shell so the login has completed before the URLs and stored id are
        // checked.
        started(shell);
        assertEquals("102", prefs("Login").getString("id_user", null));
        assertTrue(urls.toString(), urls.contains("https://store.example/app/login_fornisseur.php"));
        assertFalse(urls.toString().contains("sarah123"));
    }

    @Test
    public void loginAnsweredAfterTheUserLeftTheFormStoresTheUserWithoutCrashing() {
        MainActivity shell = shell(new Intent()).get();
        View form = shown(shell, LogineFragment.class).getView();
        form.<TextView>findViewById(R.id.mail).setText("sarah");
        form.<TextView>findViewById(R.id.pass).setText("sarah123");
        form.findViewById(R.id.login).performClick();
        // The form is replaced right after the click, before the reply arrives, so the reply finds
        // the fragment gone.
        host(shell, new MessageFragment());
        Backend.waitFor(() -> "102".equals(prefs("Login").getString("id_user", null)));
        // After the user is stored, a short pause gives any late activity start time to appear
        // before asserting none happened.
        Backend.settle(200);
        assertNull(shadowOf(shell).getNextStartedActivity());
    }
}
