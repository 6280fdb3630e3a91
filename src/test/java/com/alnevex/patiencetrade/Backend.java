/*
 * Lets the tests start the backend server and wait for asynchronous replies. The server class is
 * reached only by reflection through the system class loader. The waits pump Robolectric's main
 * looper, so replies Volley posts from its own threads are delivered on the test thread.
 */
package com.alnevex.patiencetrade;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/**
 * The tests' side of the stand-in backend (stubs/StubBackend.java): starting it, and waiting for Volley's replies.
 * The test JVM reaches it through pom.xml's surefire argLine (hosts file and trust store).
 */
public final class Backend {

    private Backend() {
    }

    /**
     * Starts the stand-in once per JVM. Robolectric loads test classes in sandbox class loaders, possibly several,
     * so the server class comes from the system class loader, whose single copy guards the start.
     */
    public static void start() {
        try {
            // startOnce is static, hence the null receiver.
            stub().getMethod("startOnce").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the stand-in backend did not start", e);
        }
    }

    /**
     * Sets field to value in every record of the stand-in's table (e.g. the version it serves), or only in those
     * holding the (name, value) pairs of where.
     */
    public static void set(String table, String field, String value, String... where) {
        try {
            // where is passed as one element of invoke's arguments, so it arrives as the String[]
            // parameter rather than being spread.
            stub().getMethod("set", String.class, String.class, String.class, String[].class)
                    .invoke(null, table, field, value, where);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> stub() throws ClassNotFoundException {
        // Loaded by name on each call; a missing class becomes the IllegalStateException of the
        // callers.
        return ClassLoader.getSystemClassLoader().loadClass("StubBackend");
    }

    /**
     * Volley works on its own threads and delivers on the main looper: runs that looper until condition holds,
     * for up to 5 s (counted in sleeps, as Robolectric fakes the clocks), then fails.
     */
    public static void waitFor(BooleanSupplier condition) {
        // 250 rounds of 20 ms sleep give the 5 s budget.
        for (int i = 0; i < 250; i++) {
            // Idling before each check runs every posted delivery, so a reply that has already
            // arrived counts on the first round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        throw new AssertionError("no reply from the stand-in backend within 5 s");
    }

    /** Runs the main looper for millis, for replies a test expects to change nothing. */
    public static void settle(long millis) {
        // Sleeps in 20 ms steps, rounding up: 300 gives 15 steps, 50 gives 3 steps or 60 ms.
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        // A final idle delivers whatever arrived during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before failing, so the runner can still see it.
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }
}
