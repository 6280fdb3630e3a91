package com.alnevex.patiencetrade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps shared by the product screens' tests: who is using the app, the shell, cards and the next screen. */
public final class Shop {

    private Shop() {
    }

    /** Stores the seed client as login_fornisseur does: "amine" (id_client 1) or "nadia" (id_client 4). */
    public static void client(String username) {
        boolean amine = username.equals("amine");
        prefs("Login").edit()
                .putString("id_user", amine ? "101" : "104").putString("id_client", amine ? "1" : "4")
                .putString("nom", amine ? "Amine Benali" : "Nadia Ait Ali").putString("username", username)
                .putString("credits", amine ? "15000.50" : "7800.75").putString("point", amine ? "320" : "0")
                .putString("cofficien", amine ? "1" : "4").putString("mail", username + "@shop.example")
                .putString("nomarab", amine ? "أمين بن علي" : "نادية آيت علي").putString("definition", amine ? "1" : "2")
                .commit();
    }

    /** A visitor known by the phone (and name) the order dialog stores. */
    public static void visitor(String tel, String nom) {
        prefs("visiteure").edit().putString("tel", tel).putString("nom", nom).commit();
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Starts the shell and waits for select_version's reply to put its first fragment on screen. */
    public static ActivityController<MainActivity> shell() {
        Backend.start();
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup().visible();
        Backend.waitFor(() -> shown(shell.get()) != null);
        return shell;
    }

    public static Fragment shown(MainActivity shell) {
        return shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Hosts a fragment in the shell's container, as its tabs do. */
    public static <T extends Fragment> T host(MainActivity shell, T fragment) {
        shell.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        return fragment;
    }

    /** Lets a frame pass (lists apply their pending changes on it), then lays the screen out at 480 x 800 px. */
    public static void layout(View any) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View root = any.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** The card at position once the list is laid out, scrolled to it if it lies out of sight (strips). */
    public static View card(RecyclerView list, int position) {
        layout(list);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            layout(list);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view id on every card of the list, in order. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(card(list, i), id));
        }
        return texts;
    }

    /** Scrolls to the very end of the screen, as a user reaching its last card. */
    public static void scrollToEnd(NestedScrollView scroll) {
        layout(scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    public static String text(View view, int id) {
        return view.<TextView>findViewById(id).getText().toString();
    }

    public static int icon(View view, int id) {
        return shadowOf(view.<ImageView>findViewById(id).getDrawable()).getCreatedFromResId();
    }

    /** The address Glide was last asked to load into the view. */
    public static String image(View view, int id) {
        return String.valueOf(view.findViewById(id).getTag(R.id.glide_custom_view_target_tag));
    }

    /** Starts the screen the activity just asked for, with that very intent. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().visible();
    }
}
