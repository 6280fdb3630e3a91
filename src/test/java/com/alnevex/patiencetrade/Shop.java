package com.alnevex.patiencetrade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import com.alnevex.patiencetrade.Model.Details_pubActivity;
import com.android.volley.CacheDispatcher;
import com.android.volley.RequestQueue;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The steps the tests share: who uses the app, the shell and its tabs, lists and cards, and the next screen. */
public final class Shop {

    /**
     * The seed's clients (stubs/seed.txt) as login_fornisseur returns them: id_client, id_user, nom, nomarab, credits,
     * point, cofficien, definition.
     */
    private static final Map<String, String[]> SEED_CLIENTS = Map.of(
            "amine", new String[] {"1", "101", "Amine Benali", "أمين بن علي", "15000.50", "320", "1", "1"},
            "sarah", new String[] {"2", "102", "Sarah Khelifi", "سارة خليفي", "0", "40", "2", "0"},
            "yacine", new String[] {"3", "103", "Yacine Haddad", "ياسين حداد", "250000", "1200", "3", "1"},
            "nadia", new String[] {"4", "104", "Nadia Ait Ali", "نادية آيت علي", "7800.75", "0", "4", "2"});

    private Shop() {
    }

    /** Stores the seed client (amine, sarah, yacine or nadia) in "Login" as login_fornisseur does: its ten fields. */
    public static void client(String username) {
        String[] seed = SEED_CLIENTS.get(username);
        prefs("Login").edit()
                .putString("id_client", seed[0]).putString("id_user", seed[1]).putString("username", username)
                .putString("nom", seed[2]).putString("nomarab", seed[3]).putString("credits", seed[4])
                .putString("point", seed[5]).putString("cofficien", seed[6]).putString("definition", seed[7])
                .putString("mail", username + "@shop.example")
                .commit();
    }

    /** A visitor known by the phone (and name) the order dialog stores. */
    public static void visitor(String tel, String nom) {
        prefs("visiteure").edit().putString("tel", tel).putString("nom", nom).commit();
    }

    /** The language the language screen stores: "arabe" or "francais". */
    public static void language(String langue) {
        prefs("lang").edit().putString("langue", langue).commit();
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Starts the shell as LOGIN does. */
    public static ActivityController<MainActivity> shell() {
        return shell(null);
    }

    /** Starts the shell with intent and waits for select_version's reply to put its first fragment on screen. */
    public static ActivityController<MainActivity> shell(Intent intent) {
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        shown(shell.get(), Fragment.class);
        return shell;
    }

    /** Waits for the shell's container to show a fragment of type (Fragment: any) and returns it. */
    public static <F extends Fragment> F shown(MainActivity shell, Class<F> type) {
        Backend.waitFor(() -> type.isInstance(shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
        return type.cast(shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /** Taps a bottom tab and returns the fragment of type it shows. */
    public static <F extends Fragment> F tab(MainActivity shell, int item, Class<F> type) {
        shell.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(item);
        return shown(shell, type);
    }

    /** Hosts a fragment in the shell's container, as its tabs do. */
    public static <T extends Fragment> T host(MainActivity shell, T fragment) {
        shell.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        return fragment;
    }

    /** Profile tab, `cle` side panel, then button of the panel: the intent it started. */
    public static Intent fromProfilePanel(MainActivity shell, int button) {
        tab(shell, R.id.nav_profile, Fragment.class).requireView().findViewById(R.id.cle).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return started(shell);
    }

    /** Lets a frame pass (lists apply their pending changes on it), then lays the screen out at 480 x 800 px. */
    public static void layout(View any) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        layOutNow(any);
    }

    /** Lays the screen out at 480 x 800 px at once, letting no reply waiting on the main looper land first. */
    public static void layOutNow(View any) {
        View root = any.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** The URLs of the requests that screen's request queue (its field mQueue) finishes from now on. */
    public static List<String> requestUrls(Object screen) throws ReflectiveOperationException {
        Field queue = screen.getClass().getDeclaredField("mQueue");
        queue.setAccessible(true);
        List<String> urls = new ArrayList<>();
        ((RequestQueue) queue.get(screen)).addRequestFinishedListener(request -> urls.add(request.getUrl()));
        return urls;
    }

    /** The cache threads of the Volley request queues running in the test's JVM (one a queue). */
    public static Set<Thread> queues() {
        return threads(thread -> thread instanceof CacheDispatcher);
    }

    /** The live threads of java.util.Timer. */
    public static Set<Thread> timers() {
        return threads(thread -> thread.getName().startsWith("Timer-"));
    }

    private static Set<Thread> threads(Predicate<Thread> kind) {
        return Thread.getAllStackTraces().keySet().stream().filter(kind).collect(Collectors.toSet());
    }

    /** The card at position once the list is laid out, scrolled to if out of sight (the ad strips also scroll on a timer). */
    public static View card(RecyclerView list, int position) {
        for (int tries = 0; tries < 5; tries++) {
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return holder.itemView;
            }
            list.scrollToPosition(position);
        }
        throw new AssertionError("card " + position + " is not shown");
    }

    /** Waits for the list to hold count cards, then lays them out. */
    public static void waitForRows(RecyclerView list, int count) {
        Backend.waitFor(() -> list.getAdapter().getItemCount() == count);
        layout(list);
    }

    /** The text of view id on every card of the list, in order. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(card(list, i), id));
        }
        return texts;
    }

    /** Scrolls to the very end of the screen, as a user reaching its last card (the bottom paging listeners wait for). */
    public static void scrollToEnd(NestedScrollView scroll) {
        layout(scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    public static String text(View view, int id) {
        return view.<TextView>findViewById(id).getText().toString();
    }

    /** The drawable resource the ImageView id shows. */
    public static int icon(View view, int id) {
        return shadowOf(view.<ImageView>findViewById(id).getDrawable()).getCreatedFromResId();
    }

    /** The address Glide was last asked to load into the view. */
    public static String image(View view, int id) {
        return String.valueOf(view.findViewById(id).getTag(R.id.glide_custom_view_target_tag));
    }

    /** The intent the activity started next, waited for when a backend reply starts it. */
    public static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps view id of the screen and returns the intent it started. */
    public static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return started(screen);
    }

    /** Builds the activity a started intent names, as Android would start it. */
    public static <A extends Activity> ActivityController<A> open(Class<A> type, Intent intent) {
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().visible();
    }

    /** Waits for the strip of a Home or Hors_stock screen to show its ads, taps ad position and opens the ad screen. */
    public static Details_pubActivity openAd(MainActivity shell, View screen, int position) {
        RecyclerView strip = screen.findViewById(R.id.recycler_evenement);
        waitForRows(strip, 3);
        Backend.waitFor(() -> {
            layout(strip);
            return strip.getChildCount() > 0;
        });
        card(strip, position).performClick();
        Details_pubActivity ad = open(Details_pubActivity.class, started(shell)).get();
        layout(ad.getWindow().getDecorView());
        return ad;
    }

    /**
     * A test's rule: starts the stand-in backend, and closes the windows of every screen the test opened once it
     * ends, so that nothing it left running (the ad strip's timer, a late reply) lays them out while the next test
     * is being set up.
     */
    public static final class Screens extends ExternalResource {
        private final List<Activity> opened = new ArrayList<>();

        @Override
        protected void before() {
            Backend.start();
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, android.os.Bundle state) {
                    opened.add(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }

        @Override
        protected void after() {
            for (Activity activity : opened) {
                View window = activity.getWindow().peekDecorView();
                if (window != null && window.isAttachedToWindow()) {
                    activity.getWindowManager().removeViewImmediate(window);
                }
            }
        }
    }
}
