package com.alnevex.patiencetrade.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alnevex.patiencetrade.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Inflates every layout through its binding, whose bind() throws when a view is missing or of another type. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_PatienceTRADE);
        inflater = controller.setup().get().getLayoutInflater();
    }

    @Test
    public void everyBindingInflates() throws Exception {
        String[] files = new File("src/main/java/com/alnevex/patiencetrade/databinding").list();
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.replace(".java", "");
            try {
                Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name);
                ViewBinding result = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(name, result.getRoot());
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(61, files.length);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void mainLayoutHoldsTheNavigationAndTheContainer() {
        View main = inflater.inflate(R.layout.activity_main, null);
        assertTrue(main.findViewById(R.id.bottom_navigation) instanceof BottomNavigationView);
        assertNotNull(main.findViewById(R.id.mess));
        assertNotNull(main.findViewById(R.id.fragment_container));
    }
}
