package com.alnevex.patiencetrade;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The steps the user takes through the shell, shared by the tests of the screens it opens. */
public final class ShellSteps {

    private ShellSteps() {
    }

    /** Stores a seed client in "Login" under the ten names login_fornisseur's reply goes to (credits, points 0). */
    public static void logIn(String idClient, String idUser, String username, String nom, String cofficien) {
        prefs("Login").edit().putString("nom", nom).putString("username", username).putString("credits", "0")
                .putString("point", "0").putString("cofficien", cofficien).putString("id_client", idClient)
                .putString("id_user", idUser).putString("mail", username + "@shop.example")
                .putString("nomarab", nom).putString("definition", "1").commit();
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Starts MainActivity with intent (none: as LOGIN does) and waits for select_version's first fragment. */
    public static MainActivity startMain(Intent intent) {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Backend.waitFor(() -> shown(main) != null);
        return main;
    }

    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps a bottom tab and returns the fragment it shows. */
    public static Fragment tab(MainActivity main, int item) {
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main);
    }

    /** Taps view in fragment's screen and returns the intent it started. */
    public static Intent tap(Fragment fragment, int view) {
        fragment.requireView().findViewById(view).performClick();
        return shadowOf(fragment.requireActivity()).getNextStartedActivity();
    }

    /** Profile tab, `cle` side panel, then button of the panel: the intent it started. */
    public static Intent fromProfilePanel(MainActivity main, int button) {
        Fragment profile = tab(main, R.id.nav_profile);
        profile.requireView().findViewById(R.id.cle).performClick();
        View panel = ShadowDialog.getLatestDialog().findViewById(button);
        panel.performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
