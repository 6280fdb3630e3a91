package com.alnevex.patiencetrade.Fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.Model.Details_pubActivity;
import com.alnevex.patiencetrade.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The steps the tests of Home and the screens it opens share: who uses the app, the shell and its tabs. */
public final class HomeSteps {

    private HomeSteps() {
    }

    /** Stores a seed client as login_fornisseur does ("Login" prefs). */
    public static void logIn(String idClient, String idUser, String username, String definition) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE).edit()
                .putString("id_client", idClient).putString("id_user", idUser).putString("username", username)
                .putString("nom", username).putString("nomarab", username).putString("mail", username + "@shop.example")
                .putString("credits", "0").putString("point", "0").putString("cofficien", "1")
                .putString("definition", definition).commit();
    }

    public static void amine() {
        logIn("1", "101", "amine", "1");
    }

    public static void visitorPhone(String tel) {
        RuntimeEnvironment.getApplication().getSharedPreferences("visiteure", Context.MODE_PRIVATE).edit()
                .putString("tel", tel).putString("nom", "Karim Mansouri").commit();
    }

    public static void language(String langue) {
        RuntimeEnvironment.getApplication().getSharedPreferences("lang", Context.MODE_PRIVATE).edit()
                .putString("langue", langue).commit();
    }

    /** MainActivity as LOGIN starts it, with a window size, once select_version's reply has shown a tab. */
    public static MainActivity openShell() {
        MainActivity shell = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Backend.waitFor(() -> shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        return shell;
    }

    /** Taps a bottom tab and returns the fragment it shows. */
    public static <F extends Fragment> F tab(MainActivity shell, int item, Class<F> type) {
        shell.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(item);
        return shown(shell, type);
    }

    public static <F extends Fragment> F shown(MainActivity shell, Class<F> type) {
        Backend.waitFor(() -> type.isInstance(shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
        return type.cast(shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /** Lets a frame pass, so that lists lay out their rows. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Scrolls the screen's NestedScrollView to the bottom its paging listener waits for. */
    public static void scrollToBottom(View screen) {
        frame();
        NestedScrollView scroll = screen.findViewById(R.id.scroll_view);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    public static void waitForRows(RecyclerView list, int count) {
        Backend.waitFor(() -> list.getAdapter().getItemCount() == count);
        frame();
    }

    /** The view of row i of a list, scrolled into view (the ad strip also scrolls by itself, on a timer). */
    public static View row(RecyclerView list, int i) {
        for (int tries = 0; tries < 5; tries++) {
            list.scrollToPosition(i);
            frame();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                return holder.itemView;
            }
        }
        throw new AssertionError("row " + i + " is not shown");
    }

    public static String text(View parent, int id) {
        return parent.<TextView>findViewById(id).getText().toString();
    }

    public static int drawable(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    public static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        return intent;
    }

    /** Waits for the activity an answer starts. */
    public static Intent startedOnReply(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds the activity a started intent names, as Android would start it. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Waits for the strip of a Home or Hors_stock screen to show its ads, taps ad i and opens the ad screen. */
    public static Details_pubActivity openAd(MainActivity shell, View screen, int i) {
        RecyclerView strip = screen.findViewById(R.id.recycler_evenement);
        waitForRows(strip, 3);
        Backend.waitFor(() -> {
            frame();
            return strip.getChildCount() > 0;
        });
        row(strip, i).performClick();
        Details_pubActivity ad = open(Details_pubActivity.class, started(shell));
        frame();
        return ad;
    }
}
