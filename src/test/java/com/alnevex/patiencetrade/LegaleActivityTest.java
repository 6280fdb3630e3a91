/*
 * Opens LegaleActivity from the Messages tab's jurd button and checks that fr1, baz and athi each
 * fire an ACTION_VIEW intent with its fixed address. opened taps one button and returns the
 * intent's data string, so each assertion compares the full address text exactly as the intent
 * carries it.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alnevex.patiencetrade.Fragment.MessageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegaleActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** Reached from the Messages tab's `jurd`: each of the three buttons opens its opinion in the browser. */
    @Test
    public void eachButtonOpensItsSite() {
        MainActivity main = shell().get();
        tab(main, R.id.nav_not, MessageFragment.class);
        LegaleActivity legale = open(LegaleActivity.class, tap(main, R.id.jurd)).get();

        assertEquals("https://ferkous.com/home/?q=fatwa-237", opened(legale, R.id.fr1));
        assertEquals("https://binbaz.org.sa/fatwas/1455/%D8%AD%D9%83%D9%85-%D8%A7%D9%84%D8%A8%D9%8A%D8%B9-"
                + "%D8%A8%D8%A7%D9%84%D8%AA%D9%82%D8%B3%D9%8A%D8%B7", opened(legale, R.id.baz));
        assertEquals("https://binothaimeen.net/content/12874", opened(legale, R.id.athi));
    }

    private static String opened(LegaleActivity legale, int button) {
        Intent browser = tap(legale, button);
        // The action is checked before the data, so a button that starts some other kind of intent
        // fails here instead of returning an unrelated string.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        return browser.getDataString();
    }
}
