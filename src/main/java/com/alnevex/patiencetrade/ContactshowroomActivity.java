/*
 * Shows one showroom's contact card from a list of strings passed in the launching Intent, and
 * turns each entry into an action. onCreate binds the views, fills their labels from fixed
 * positions in that list, and attaches click listeners. The listeners read the same list, or the
 * email button's own text, when they fire. Clicking opens the dialer for the four phone entries, a
 * mail chooser for the email, and a browser or other viewer for the address, website and three
 * social links. Nothing is fetched here: the list is the only data source, and it is only read.
 */
package com.alnevex.patiencetrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ContactshowroomActivity extends AppCompatActivity {
    /**
     * Positional record of one showroom: 1 address text, 2 fixed line, 3 mobile, 4 delivery, 5
     * complaints, 6 website host, 7 email, 9 address link, 10 name, 11–13 social links; positions
     * 0 and 8 are not read here.
     */
    private ArrayList<String> showroom;
    private ImageView facebook;
    private ImageView instagram;
    private ImageView tiktok;
    private TextView nom;
    private Button fix;
    private Button mobile;
    private Button gerant;
    private Button livreure;
    private Button email;
    private Button web;
    private Button adresse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_contactshowroom);
        Bundle bundle = getIntent().getExtras();
        this.facebook = findViewById(R.id.facebook);
        this.instagram = findViewById(R.id.instagram);
        this.tiktok = findViewById(R.id.tiktok);
        this.nom = findViewById(R.id.nom);
        this.fix = findViewById(R.id.fix);
        this.mobile = findViewById(R.id.mobile);
        this.gerant = findViewById(R.id.gerant);
        this.livreure = findViewById(R.id.livreure);
        this.email = findViewById(R.id.email);
        this.web = findViewById(R.id.web);
        this.adresse = findViewById(R.id.adresse);
        // The Intent must carry extras with an "array" entry, and the list must have at least 14
        // elements; otherwise the get calls below throw and the screen fails to open.
        this.showroom = bundle.getStringArrayList("array");
        this.nom.setText(this.showroom.get(10));
        this.fix.setText("Fixe: "+this.showroom.get(2));
        this.mobile.setText("Mobile: "+this.showroom.get(3));
        this.gerant.setText("Réclamations: "+this.showroom.get(5));
        this.livreure.setText("Livreur: "+this.showroom.get(4));
        this.email.setText(this.showroom.get(7));
        this.web.setText(this.showroom.get(6));
        this.adresse.setText(this.showroom.get(1));
        // The address button shows position 1 but opens position 9 unchanged, so that entry must
        // already be a full URI with its scheme.
        this.adresse.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                String url = showroom.get(9);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                v.getContext().startActivity(i);
            }
        }));
        this.web.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                String url = "http://" + showroom.get(6);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                v.getContext().startActivity(i);
            }
        }));
        // The mailto address is read back from the button text, which was set from position 7
        // above, so changing that label's text would change the recipient.
        this.email.setOnClickListener((new View.OnClickListener() {
            public void onClick(final View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", ContactshowroomActivity.this.email.getText().toString(), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "This is my subject text");
                // A chooser with no title is shown so the user picks the mail app, and the SENDTO
                // intent carries the address and a subject.
                v.getContext().startActivity(Intent.createChooser(emailIntent, null));
            }
        }));
        // ACTION_DIAL only opens the dialer with "tel:" and the number filled in; the user still
        // places the call. The three listeners below do the same for positions 3, 4 and 5.
        this.fix.setOnClickListener((new View.OnClickListener() {
            public void onClick(final View v) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", showroom.get(2), null));
                v.getContext().startActivity(dialIntent);
            }
        }));
        this.mobile.setOnClickListener((new View.OnClickListener() {
            public void onClick(final View v) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", showroom.get(3), null));
                v.getContext().startActivity(dialIntent);
            }
        }));
        this.livreure.setOnClickListener((new View.OnClickListener() {
            public void onClick(final View v) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", showroom.get(4), null));
                v.getContext().startActivity(dialIntent);
            }
        }));
        this.gerant.setOnClickListener((new View.OnClickListener() {
            public void onClick(final View v) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", showroom.get(5), null));
                v.getContext().startActivity(dialIntent);
            }
        }));


        this.facebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                String url = "http://" + showroom.get(11);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                v.getContext().startActivity(i);
            }
        });

        this.instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                String url = "http://" + showroom.get(12);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                v.getContext().startActivity(i);
            }
        });

        this.tiktok.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                String url = "http://" + showroom.get(13);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                v.getContext().startActivity(i);
            }
        });

    }
}
