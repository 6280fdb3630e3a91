/*
 * Shows the activity_conditionparfacilite layout when the activity is created, and gives the
 * screen no other behaviour.
 */
package com.alnevex.patiencetrade.Model;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnevex.patiencetrade.R;

public class ConditionparfaciliteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conditionparfacilite);
    }
}
