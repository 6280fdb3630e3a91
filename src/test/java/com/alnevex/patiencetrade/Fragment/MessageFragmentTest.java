/*
 * Checks the nav_not tab for a client: on first run it shows in Arabic, and each of its four
 * buttons starts its own activity. The opens helper taps a button, checks the intent's target
 * class, and opens that activity to confirm it starts without finishing.
 */
package com.alnevex.patiencetrade.Fragment;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.alnevex.patiencetrade.ApropseActivity;
import com.alnevex.patiencetrade.LangueActivity;
import com.alnevex.patiencetrade.LegaleActivity;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.Model.ConditionparfaciliteActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Every test here depends on this shared rule for its screen setup.
     */
    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** A client on the first run (arabe written by MainActivity): the tab in Arabic, its four buttons open their screens. */
    @Test
    public void messagesTabOpensItsFourScreens() {
        client("amine");
        MainActivity main = shell().get();
        // The shell shows HomeFragment first, and the nav_not tab switches the container to
        // MessageFragment.
        assertTrue(shown(main, Fragment.class) instanceof HomeFragment);

        Fragment messages = tab(main, R.id.nav_not, Fragment.class);
        assertTrue(messages instanceof MessageFragment);
        assertEquals("اللغة", messages.requireView().<Button>findViewById(R.id.langue).getText().toString());

        opens(main, R.id.facilite, ConditionparfaciliteActivity.class);
        opens(main, R.id.jurd, LegaleActivity.class);
        opens(main, R.id.langue, LangueActivity.class);
        opens(main, R.id.propo, ApropseActivity.class);
    }

    private static void opens(MainActivity main, int button, Class<? extends Activity> screen) {
        // tap returns the intent the button started. The target is checked by class name before
        // the activity is opened.
        Intent intent = tap(main, button);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity opened = open(screen, intent).get();
        assertFalse(opened.isFinishing());
    }
}
