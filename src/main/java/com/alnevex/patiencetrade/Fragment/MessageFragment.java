/*
 * Builds the settings tab from one of two layouts, picked by the language stored in preferences.
 * Four buttons are then wired, each to start its own screen. Both layouts must contain all four
 * button ids.
 */
package com.alnevex.patiencetrade.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.alnevex.patiencetrade.ApropseActivity;
import com.alnevex.patiencetrade.LangueActivity;
import com.alnevex.patiencetrade.LegaleActivity;
import com.alnevex.patiencetrade.Model.ConditionparfaciliteActivity;
import com.alnevex.patiencetrade.R;

/**
 * The Messages tab: links to the instalment conditions, the legal opinions, the language choice and the
 * about screen, in the layout of the chosen language.
 */
public class MessageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the private "lang" preferences; with no "langue" entry the value is null.
        SharedPreferences preferences = getContext().getSharedPreferences("lang", Context.MODE_PRIVATE);
        String langue = preferences.getString("langue", null);
        // Only the exact value "arabe" picks the Arabic layout; null or any other value gets the
        // default one.
        View view = inflater.inflate("arabe".equals(langue) ? R.layout.fragment_message_arabe : R.layout.fragment_message,
                container, false);
        open(view.findViewById(R.id.facilite), ConditionparfaciliteActivity.class);
        open(view.findViewById(R.id.jurd), LegaleActivity.class);
        open(view.findViewById(R.id.langue), LangueActivity.class);
        open(view.findViewById(R.id.propo), ApropseActivity.class);
        return view;
    }

    /**
     * findViewById is generic, so the view arrives already typed as Button. Each click builds a
     * new Intent from the fragment's context at that moment and starts the given activity class.
     */
    private void open(Button button, final Class<?> activity) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), activity));
            }
        });
    }
}
