/*
 * Lets a logged-in client change their password by checking three fields locally and posting them,
 * with the client id from the "Login" preferences, to a remote endpoint. onCreate binds the views
 * and applies Arabic fonts, texts and alignment when the "lang" preference is Arabic or absent.
 * The change button hands the field values to changementmotpasse, whose Volley POST reply decides
 * whether the screen closes.
 */
package com.alnevex.patiencetrade;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangermotpasseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changermotpasse);
        annuler = findViewById(R.id.annuler);
        modifier = findViewById(R.id.modifier);
        encien = findViewById(R.id.encien);
        neuveau = findViewById(R.id.neuveau);
        conferm = findViewById(R.id.conferm);
        txt_signup = findViewById(R.id.txt_signup);
        mQueue = Volley.newRequestQueue(ChangermotpasseActivity.this);

        annuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        SharedPreferences loginPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        // Read once here and captured by the click listener below, so a later change to the stored
        // id is not seen while this screen stays open.
        String clientId = loginPreferences.getString("id_client", null);
        try {
            langue= getSharedPreferences("lang", MODE_PRIVATE)
                    .getString("langue", null);
        } catch (Exception e) {
            langue = "arabe";
        }
        // A thrown exception and a missing key both end up as Arabic, so Arabic is the default;
        // any other stored value keeps the layout's own texts.
        if (langue == null) { langue = "arabe"; }
        if (langue.equals("arabe")) {
            // Input fields align their text to the end of the paragraph, matching right-to-left
            // Arabic input.
            conferm.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            encien.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            neuveau.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);

            // Appliquer la police 'cairomedium' à tous les widgets
            Typeface cairoFont = ResourcesCompat.getFont(ChangermotpasseActivity.this, R.font.cairomedium);
            annuler.setTypeface(cairoFont);
            modifier.setTypeface(cairoFont);
            txt_signup.setTypeface(cairoFont);
            conferm.setTypeface(cairoFont);
            encien.setTypeface(cairoFont);
            neuveau.setTypeface(cairoFont);

            // Ajouter le texte en arabe
            annuler.setText("إلغاء");
            modifier.setText("تغيير كلمة السر");
            txt_signup.setText("إذا كنت زبون يمكنك التقرب الينا لأخذ كلمة السر الخاصة بك");
            conferm.setHint("كلمة السر الجديدة");
            encien.setHint("كلمة السر القديمة");
            neuveau.setHint("تأكيد كلمة السر الجديدة");
        }
        modifier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changementmotpasse(  encien.getText().toString(),neuveau.getText().toString(),conferm.getText().toString(),clientId);
            }
        });
    }
    Button annuler,modifier;
    EditText encien,neuveau, conferm;
    private RequestQueue mQueue;
    int success = 0;
    TextView txt_signup;
    String langue;
    private void changementmotpasse( final String ancien,final String nouveau ,  String  confermer,String id){
        // Rejects locally, with no request sent, when the old or new password is empty, the
        // confirmation differs from the new one, or the id is empty; for example new "abc" with
        // confirmation "abd" stops here.
        if ((ancien.length() == 0) || (nouveau.length() == 0)||(!confermer.equals(nouveau))||(id.length() == 0)) {
            Toast.makeText(getApplicationContext(), "Erreur", Toast.LENGTH_SHORT).show();
        } else {

            // The confirmation is not sent; only the old password, new password and client id
            // reach the server, under the keys encien, nouveau and id_client.
            HashMap<String, String> map = new HashMap<>();
            map.put("encien", ancien);
            map.put("nouveau", nouveau);
            map.put("id_client", id);

            String url = "https://api.example/app/modifier_motpasse.php";


            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String reponse) {
                            try {
                                JSONObject response = new JSONObject(reponse);
                                // getInt throws when the key is missing or not numeric, which
                                // lands in the catch below and shows the generic error.
                                success = response.getInt("success");
                                if (success == 1) {
                                    // Any value other than 1 counts as a wrong old password. The
                                    // application context lets the toast still show after
                                    // onBackPressed closes this screen.
                                    onBackPressed();
                                    Toast.makeText(getApplicationContext(), "Mot de passe modifié",Toast.LENGTH_SHORT).show();
                                }
                                else {

                                    Toast.makeText(getApplicationContext(), "Mot de passe incorrect",Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), "Erreur", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    // Network failures and HTTP error statuses both arrive here and show the same
                    // generic message as local validation.
                    error.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Erreur", Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Volley form-encodes this map as the POST body; it is captured from the
                    // enclosing call, so each request sends the values it was built with.
                    return map;
                }
            };
            // Sent asynchronously; both callbacks run on the main thread, which is why they can
            // show toasts and close the activity directly.
            mQueue.add(request);
        }

    }
}
