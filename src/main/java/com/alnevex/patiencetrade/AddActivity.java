/*
 * Displays the activity_add layout when created; no other setup, listeners or state are attached.
 */
package com.alnevex.patiencetrade;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AddActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);    }
}
