package com.alnevex.patiencetrade.Fragment;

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
import com.alnevex.patiencetrade.ShellSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /** A client on the first run (arabe written by MainActivity): the tab in Arabic, its four buttons open their screens. */
    @Test
    public void messagesTabOpensItsFourScreens() {
        ShellSteps.logIn("1", "101", "amine", "Amine Benali", "1");
        MainActivity main = ShellSteps.startMain(null);
        assertTrue(ShellSteps.shown(main) instanceof HomeFragment);

        Fragment messages = ShellSteps.tab(main, R.id.nav_not);
        assertTrue(messages instanceof MessageFragment);
        assertEquals("اللغة", messages.requireView().<Button>findViewById(R.id.langue).getText().toString());

        opens(messages, R.id.facilite, ConditionparfaciliteActivity.class);
        opens(messages, R.id.jurd, LegaleActivity.class);
        opens(messages, R.id.langue, LangueActivity.class);
        opens(messages, R.id.propo, ApropseActivity.class);
    }

    private static void opens(Fragment messages, int button, Class<? extends Activity> screen) {
        Intent intent = ShellSteps.tap(messages, button);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        assertFalse(opened.isFinishing());
    }
}
