package com.alnevex.patiencetrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LOGINTest {

    /** Starts the app as Android does: the manifest's launcher activity, which shows the login form. */
    static Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherShowsTheLoginForm() throws Exception {
        Activity activity = launch();
        assertEquals(LOGIN.class, activity.getClass());
        assertTrue(activity.<EditText>findViewById(R.id.mail).isShown());
        assertTrue(activity.<EditText>findViewById(R.id.pass).isShown());
        Button login = activity.findViewById(R.id.login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals("دخول", login.getText().toString());
    }
}
