/*
 * Lets the user choose the app language and stores it before moving on. Each button writes its
 * value under "langue" in the "lang" preferences with commit, then opens MainActivity and
 * finishes, so Back does not return to this screen.
 */
package com.alnevex.patiencetrade;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class LangueActivity extends AppCompatActivity {
    Button arabe,francais;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_langue);
        arabe=findViewById(R.id.arabe);
        francais=findViewById(R.id.francais);
        arabe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sp=getSharedPreferences("lang",MODE_PRIVATE);
                SharedPreferences.Editor Ed=sp.edit();
                // JaimeActivity and LOGIN only compare this value with "arabe", so the other
                // stored value simply means not Arabic.
                Ed.putString("langue","arabe");
                // commit is synchronous, so MainActivity already reads the new language when it
                // starts.
                Ed.commit();
                Intent refresh = new Intent(LangueActivity.this, MainActivity.class);
                startActivity(refresh);
                finish();

            }
        });
        francais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp=getSharedPreferences("lang",MODE_PRIVATE);
                SharedPreferences.Editor Ed=sp.edit();
                // Stored under the same key as the Arabic choice, so each button overwrites the
                // other's value.
                Ed.putString("langue","francais");
                Ed.commit();
                Intent refresh = new Intent(LangueActivity.this, MainActivity.class);
                startActivity(refresh);
                finish();
            }
        });

    }



}
