/*
 * Shows three buttons, each of which opens a fixed external web page. Every listener builds an
 * ACTION_VIEW intent carrying the page's address and hands it to whichever app on the device
 * handles web links; nothing loads inside this screen itself.
 */
package com.alnevex.patiencetrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class LegaleActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legale);
        Button fr1 = findViewById(R.id.fr1);
        Button baz = findViewById(R.id.baz);
        Button athi = findViewById(R.id.athi);

        fr1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://ferkous.com/home/?q=fatwa-237";
                // An ACTION_VIEW intent with an https URI is resolved by the system, so the device
                // needs an installed app that can open web pages.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        baz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is already percent-encoded, and Uri.parse keeps it exactly as written.
                String url = "https://binbaz.org.sa/fatwas/1455/%D8%AD%D9%83%D9%85-%D8%A7%D9%84%D8%A8%D9%8A%D8%B9-%D8%A8%D8%A7%D9%84%D8%AA%D9%82%D8%B3%D9%8A%D8%B7";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        athi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the other two buttons; only the address differs.
                String url = "https://binothaimeen.net/content/12874";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

    }

}
