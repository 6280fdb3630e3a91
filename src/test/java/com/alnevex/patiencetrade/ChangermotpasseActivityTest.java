/*
 * Exercises the password change screen end to end. Fields are filled and submitted through the
 * real button. Local checks answer at once with a toast, and backend answers are awaited. The
 * success test changes the seed's password and then restores it through the same screen, so tests
 * sharing the backend keep the original credentials.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alnevex.patiencetrade.Fragment.LogineFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangermotpasseActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /**
     * From the profile panel's `motpasse`: the change is confirmed and closes the screen; logged out, the new password
     * logs in. The seed's password is then set back through the same screen, for the other tests.
     */
    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        client("nadia");
        // The same intent is reused later to reopen the screen for the restore.
        Intent intent = fromProfilePanel(shell().get(), R.id.motpasse);
        ChangermotpasseActivity change = open(ChangermotpasseActivity.class, intent).get();
        submit(change, "nadia123", "Nadia-2026", "Nadia-2026");
        // The success toast arrives with the reply; the screen must then be finishing.
        Backend.waitFor(() -> "Mot de passe modifié".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(change.isFinishing());

        // Clearing the login makes the next shell start logged out, on its login screen.
        prefs("Login").edit().clear().commit();
        Fragment login = shown(shell().get(), Fragment.class);
        logIn(login, "Nadia-2026");
        // The login counts as done once the reply stores this client's id_client.
        Backend.waitFor(() -> "4".equals(prefs("Login").getString("id_client", null)));

        // Restoring with the new password as the old one puts the seed back; the wait proves the
        // backend accepted it.
        ChangermotpasseActivity back = open(ChangermotpasseActivity.class, intent).get();
        submit(back, "Nadia-2026", "nadia123", "nadia123");
        Backend.waitFor(back::isFinishing);
    }

    /** Empty or unequal fields are refused on the spot; a wrong old password by the backend; the screen stays. */
    @Test
    public void refusedChangesSayWhy() {
        client("sarah");
        Intent intent = fromProfilePanel(shell().get(), R.id.motpasse);
        ChangermotpasseActivity change = open(ChangermotpasseActivity.class, intent).get();

        // These three cases are refused on the spot: each assertion follows the click with no
        // wait, so no request was needed.
        submit(change, "", "neuf-2026", "neuf-2026");
        assertEquals("Erreur", ShadowToast.getTextOfLatestToast());
        submit(change, "sarah123", "", "");
        assertEquals("Erreur", ShadowToast.getTextOfLatestToast());
        submit(change, "sarah123", "neuf-2026", "neuf-2027");
        assertEquals("Erreur", ShadowToast.getTextOfLatestToast());

        // Here the fields are valid locally, so the refusal comes from the backend and has to be
        // awaited.
        submit(change, "pas-le-bon", "neuf-2026", "neuf-2026");
        Backend.waitFor(() -> "Mot de passe incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }

    /** Opened before any language is stored, the screen falls back to Arabic. */
    @Test
    public void noStoredLanguageMeansArabic() {
        client("sarah");
        // Built directly, with the language never set for this test, so the Arabic texts are
        // expected.
        ChangermotpasseActivity change = Robolectric.buildActivity(ChangermotpasseActivity.class).setup().get();
        assertEquals("تغيير كلمة السر", change.<Button>findViewById(R.id.modifier).getText().toString());
    }

    /** modifier_motpasse gets both passwords in its POST body, none in its URL. */
    @Test
    public void passwordsStayOutOfTheUrl() throws Exception {
        client("sarah");
        language("francais");
        ChangermotpasseActivity change = Robolectric.buildActivity(ChangermotpasseActivity.class).setup().get();
        // requestUrls is captured before the click and read afterwards, so it collects the
        // requests made in between.
        List<String> urls = requestUrls(change);
        submit(change, "pas-le-bon", "neuf-2026", "neuf-2026");
        Backend.waitFor(() -> "Mot de passe incorrect".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one request, to the bare endpoint with no query string, so neither password is
        // in a URL.
        assertEquals(List.of("https://api.example/app/modifier_motpasse.php"), urls);
    }

    private static void submit(ChangermotpasseActivity change, String old, String neuf, String confirmation) {
        change.<EditText>findViewById(R.id.encien).setText(old);
        change.<EditText>findViewById(R.id.neuveau).setText(neuf);
        change.<EditText>findViewById(R.id.conferm).setText(confirmation);
        // Clearing toasts first means the latest toast can only come from this click.
        ShadowToast.reset();
        change.findViewById(R.id.modifier).performClick();
    }

    /** The logged-out shell's LogineFragment, with nadia's username. */
    private static void logIn(Fragment login, String password) {
        assertTrue(login instanceof LogineFragment);
        login.requireView().<EditText>findViewById(R.id.mail).setText("nadia");
        login.requireView().<EditText>findViewById(R.id.pass).setText(password);
        login.requireView().findViewById(R.id.login).performClick();
    }
}
