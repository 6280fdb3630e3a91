package com.alnevex.patiencetrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startBackend() {
        Backend.start();
    }

    static MainActivity shell(Intent intent) {
        MainActivity shell = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Backend.waitFor(() -> shown(shell) != null);
        return shell;
    }

    static Fragment shown(MainActivity shell) {
        return shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static Fragment tab(MainActivity shell, int item) {
        shell.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(item);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shown(shell);
    }

    @Test
    public void currentVersionHidesTheBannerAndOpensTheFiveTabs() {
        LOGINTest.login().edit().putString("id_user", "101").putString("id_client", "1")
                .putString("cofficien", "1").putString("credits", "0").putString("definition", "1").commit();
        MainActivity shell = shell(new Intent());
        assertEquals(View.INVISIBLE, shell.findViewById(R.id.mess).getVisibility());
        assertEquals(HomeFragment.class, shown(shell).getClass());
        assertEquals(VideoFragment.class, tab(shell, R.id.nav_add).getClass());
        assertEquals(Hors_stockFragment.class, tab(shell, R.id.nav_heart).getClass());
        assertEquals(MessageFragment.class, tab(shell, R.id.nav_not).getClass());
        assertEquals(ProfileFragment.class, tab(shell, R.id.nav_profile).getClass());
        assertEquals(HomeFragment.class, tab(shell, R.id.nav_home).getClass());
    }

    @Test
    public void anotherVersionShowsTheUpdateLink() {
        Backend.set("version", "version", "26.0.0");
        try {
            MainActivity shell = shell(new Intent());
            TextView mess = shell.findViewById(R.id.mess);
            assertEquals(View.VISIBLE, mess.getVisibility());
            assertNotEquals("", mess.getText().toString());
            assertEquals(NotificationkFragment.class, tab(shell, R.id.nav_heart).getClass());
            mess.performClick();
            Intent update = shadowOf(shell).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, update.getAction());
            assertEquals("https://app.market-portal.example", update.getDataString());
        } finally {
            Backend.set("version", "version", "25.9.6");
        }
    }

    @Test
    public void logoutFromHomeOffersTheLoginWhoseLoginOpensHome() {
        LOGINTest.login().edit().putString("id_user", "101").putString("id_client", "1")
                .putString("cofficien", "1").putString("credits", "0").putString("definition", "1").commit();
        MainActivity shell = shell(new Intent());
        shell.findViewById(R.id.pi).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent restart = shadowOf(shell).getNextStartedActivity();
        assertEquals(null, LOGINTest.login().getString("id_user", null));

        MainActivity loggedOut = shell(restart);
        assertEquals(LogineFragment.class, shown(loggedOut).getClass());
        View form = shown(loggedOut).getView();
        form.<TextView>findViewById(R.id.mail).setText("sarah");
        form.<TextView>findViewById(R.id.pass).setText("sarah123");
        form.findViewById(R.id.login).performClick();
        Backend.waitFor(() -> shadowOf(loggedOut).peekNextStartedActivity() != null);
        assertEquals("102", LOGINTest.login().getString("id_user", null));
        assertEquals(HomeFragment.class, shown(shell(shadowOf(loggedOut).getNextStartedActivity())).getClass());
    }
}
