/*
 * Checks the language switch end to end: choose goes from the shell's Messages tab to
 * LangueActivity, taps a language, and follows the restart intent into a new MainActivity. The
 * choice is read back from the "lang" preferences under "langue". The login and langue button
 * labels prove the rebuilt screens use it.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.alnevex.patiencetrade.Fragment.LogineFragment;
import com.alnevex.patiencetrade.Fragment.MessageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LangueActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** A visitor switches to French and back: each choice is stored, restarts the shell, and the screens follow it. */
    @Test
    public void chosenLanguageRestartsTheShellInIt() {
        MainActivity main = shell().get();
        // With no choice stored yet, the shell starts in Arabic.
        assertEquals("دخول", loginButton(main));

        // main is replaced each time because the language choice restarts the shell, leaving the
        // old instance behind.
        main = choose(main, R.id.francais);
        assertEquals("francais", prefs("lang").getString("langue", null));
        assertEquals("Se connecter", loginButton(main));
        assertEquals("Langue", messagesButton(main));

        main = choose(main, R.id.arabe);
        assertEquals("arabe", prefs("lang").getString("langue", null));
        assertEquals("دخول", loginButton(main));
        assertEquals("اللغة", messagesButton(main));
    }

    /** Messages tab, `langue`, then the language button: the MainActivity it restarts. */
    private static MainActivity choose(MainActivity main, int language) {
        // The Messages tab must be shown first, since the langue button lives in MessageFragment's
        // view.
        tab(main, R.id.nav_not, MessageFragment.class);
        LangueActivity langue = open(LangueActivity.class, tap(main, R.id.langue)).get();
        langue.findViewById(language).performClick();
        // LangueActivity finishes itself and hands over to a new shell through the intent read
        // next.
        assertTrue(langue.isFinishing());
        Intent restart = started(langue);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        return shell(restart).get();
    }

    /** Logged out, the shell's first screen is LogineFragment. */
    private static String loginButton(MainActivity main) {
        Fragment login = shown(main, Fragment.class);
        // Fetched as a plain Fragment then checked, so a wrong first screen fails as an assertion
        // rather than a cast error.
        assertTrue(login instanceof LogineFragment);
        return login.requireView().<Button>findViewById(R.id.login).getText().toString();
    }

    private static String messagesButton(MainActivity main) {
        return tab(main, R.id.nav_not, MessageFragment.class).requireView().<Button>findViewById(R.id.langue).getText().toString();
    }
}
