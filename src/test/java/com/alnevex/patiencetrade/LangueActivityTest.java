package com.alnevex.patiencetrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.alnevex.patiencetrade.Fragment.LogineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LangueActivityTest {

    /** A visitor switches to French and back: each choice is stored, restarts the shell, and the screens follow it. */
    @Test
    public void chosenLanguageRestartsTheShellInIt() {
        MainActivity main = ShellSteps.startMain(null);
        assertEquals("دخول", loginButton(main));

        main = choose(main, R.id.francais);
        assertEquals("francais", ShellSteps.prefs("lang").getString("langue", null));
        assertEquals("Se connecter", loginButton(main));
        assertEquals("Langue", messagesButton(main));

        main = choose(main, R.id.arabe);
        assertEquals("arabe", ShellSteps.prefs("lang").getString("langue", null));
        assertEquals("دخول", loginButton(main));
        assertEquals("اللغة", messagesButton(main));
    }

    /** Messages tab, `langue`, then the language button: the MainActivity it restarts. */
    private static MainActivity choose(MainActivity main, int language) {
        Intent intent = ShellSteps.tap(ShellSteps.tab(main, R.id.nav_not), R.id.langue);
        LangueActivity langue = Robolectric.buildActivity(LangueActivity.class, intent).setup().get();
        langue.findViewById(language).performClick();
        assertTrue(langue.isFinishing());
        Intent restart = shadowOf(langue).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        return ShellSteps.startMain(restart);
    }

    /** Logged out, the shell's first screen is LogineFragment. */
    private static String loginButton(MainActivity main) {
        Fragment login = ShellSteps.shown(main);
        assertTrue(login instanceof LogineFragment);
        return login.requireView().<Button>findViewById(R.id.login).getText().toString();
    }

    private static String messagesButton(MainActivity main) {
        return ShellSteps.tab(main, R.id.nav_not).requireView().<Button>findViewById(R.id.langue).getText().toString();
    }
}
