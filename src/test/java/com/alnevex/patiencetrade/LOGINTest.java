/*
 * Exercises the launcher login screen: launch resolves the manifest's launcher intent and builds
 * that activity, and logIn fills mail and pass and clicks login. The tests check what
 * login_fornisseur leaves in the "Login" preferences, which activity starts next, and that the
 * password never appears in a requested URL. Two tests seed "Login" before launch, covering a
 * stored user who is forwarded and refreshed, and one dropped because the backend no longer knows
 * the id.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LOGINTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** Starts the app as Android does: the manifest's launcher activity. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class is loaded from the launcher intent's component rather than named here, so the
        // test follows whatever the manifest declares; asSubclass throws if it is not an Activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static void logIn(Activity screen, String mail, String pass) {
        screen.<EditText>findViewById(R.id.mail).setText(mail);
        screen.<EditText>findViewById(R.id.pass).setText(pass);
        screen.findViewById(R.id.login).performClick();
    }

    @Test
    public void launcherShowsTheLoginForm() throws Exception {
        Activity activity = launch();
        assertEquals(LOGIN.class, activity.getClass());
        assertTrue(activity.<EditText>findViewById(R.id.mail).isShown());
        assertTrue(activity.<EditText>findViewById(R.id.pass).isShown());
        Button login = activity.findViewById(R.id.login);
        assertEquals(View.VISIBLE, login.getVisibility());
        // No language has been chosen in this test, so the button carries the Arabic label.
        assertEquals("دخول", login.getText().toString());
    }

    @Test
    public void loginStoresTheUserAndOpensTheShell() throws Exception {
        Activity activity = launch();
        Backend.settle(500);
        logIn(activity, "amine", "amine123");
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals("101", prefs("Login").getString("id_user", null));
        assertEquals("1", prefs("Login").getString("id_client", null));
        // Credits are stored as the reply's text, decimals included, not as a number.
        assertEquals("15000.50", prefs("Login").getString("credits", null));
    }

    /** login_fornisseur gets the password in its POST body, never in its URL. */
    @Test
    public void passwordStaysOutOfTheUrl() throws Exception {
        Activity activity = launch();
        // The list is taken before logging in so that it records the login request as it is sent.
        List<String> urls = requestUrls(activity);
        logIn(activity, "amine", "amine123");
        // Waiting for the started activity ensures the login request has completed before the URLs
        // are inspected.
        started(activity);
        assertTrue(urls.toString(), urls.contains("https://marketplace.example/app/login_fornisseur.php"));
        // Searching the whole list's text covers both paths and query strings for the password.
        assertFalse(urls.toString().contains("amine123"));
    }

    @Test
    public void refusedCredentialsStayOnLogin() throws Exception {
        Activity activity = launch();
        Backend.settle(500);
        // A stale value is planted so that the clearing done by a refused login becomes
        // observable.
        prefs("Login").edit().putString("nom", "stale").commit();
        logIn(activity, "amine", "wrong");
        // A refused login clears whatever "Login" held.
        Backend.waitFor(() -> prefs("Login").getString("nom", null) == null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedUserIsForwardedAndRefreshed() throws Exception {
        prefs("Login").edit().putString("id_user", "101").putString("credits", "0").commit();
        Activity activity = launch();
        // The stored user is forwarded at once, before any reply, while the stale credits of "0"
        // are refreshed afterwards to the backend's value.
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        Backend.waitFor(() -> "15000.50".equals(prefs("Login").getString("credits", null)));
        assertEquals("1", prefs("Login").getString("id_client", null));
    }

    @Test
    public void storedUserTheBackendNoLongerKnowsIsLoggedOut() throws Exception {
        // An id the backend does not know; the stored id_user must disappear once it answers.
        prefs("Login").edit().putString("id_user", "999").commit();
        launch();
        Backend.waitFor(() -> prefs("Login").getString("id_user", null) == null);
    }
}
