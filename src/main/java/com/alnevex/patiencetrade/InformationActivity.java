/*
 * Lets the logged-in client view and edit their contact details, keeping a local copy in the
 * "Login" SharedPreferences in step with a backend. onCreate picks a layout from the "lang"
 * preference and fills the fields from the cached preferences so something shows at once. It then
 * calls afficher_client, whose GET response overwrites both the cache and the fields. The save
 * button writes the edited values to the cache first and then calls modifier_information, which
 * closes the screen when the server reports success. Both requests share one Volley queue and the
 * success field, and Volley runs their callbacks on the main thread, so they can update views
 * directly.
 */
package com.alnevex.patiencetrade;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InformationActivity extends AppCompatActivity {
    Button modifier;

    TextView fullname;
    /**
     * Filled from "id_client" in the preferences during onCreate, so it becomes null if that key
     * is absent; it is the id sent with every update.
     */
    String client ="";
    /**
     * Holds the "success" code of whichever response arrived last; both callbacks write it.
     */
    int success = 0;
    EditText email;
    EditText adrese;
    EditText tel;
    EditText tel2;
    /**
     * One image per cofficien value "1" to "4"; the code only switches between them and assigns
     * nothing else to them.
     */
    private ImageView pimage_profil;
    private ImageView pimage_profil2;
    private ImageView pimage_profil3;
    private ImageView pimage_profil4;
    /**
     * A single queue created in onCreate and shared by the fetch and the update request.
     */
    private RequestQueue mQueue;
    String langue;
    GenererUrl urlBuilder = new GenererUrl();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        SharedPreferences prefs2 = getSharedPreferences("lang", MODE_PRIVATE);
        langue = prefs2.getString("langue", null);
        // A missing preference is replaced by a value other than "arabe", so the equals check
        // below cannot throw and the standard layout is used.
        if(langue == null){langue = "fracais";}
        // Both layouts must declare the same view ids, because the lookups below run whichever one
        // was chosen.
        if(langue.equals("arabe")){setContentView(R.layout.activity_information_arabe);}else{setContentView(R.layout.activity_information);}
        this.modifier = findViewById(R.id.modifier);
        this.mQueue = Volley.newRequestQueue(getApplicationContext());
        this.email = findViewById(R.id.email);
        this.tel2 = findViewById(R.id.tel2);
        this.adrese = findViewById(R.id.Adresse);
        this.tel = findViewById(R.id.tel);
        this.fullname = findViewById(R.id.fullname);
        this.pimage_profil = findViewById(R.id.pimage_profil);
        this.pimage_profil4 = findViewById(R.id.pimage_profil4);
        this.pimage_profil2 = findViewById(R.id.pimage_profil2);
        this.pimage_profil3 = findViewById(R.id.pimage_profil3);
        // Cached values from the last fetch or save, shown before the network answers.
        SharedPreferences ed3 = getSharedPreferences("Login", MODE_PRIVATE);
        this.client = ed3.getString("id_client", null);
        String SfirstName = ed3.getString("nom", null);
        String Scofficien = ed3.getString("cofficien", null);
        // The null check only matters for this value, because it is the one compared with equals
        // below.
        if(Scofficien == null){Scofficien = "";}
        String Semail = ed3.getString("email", null);
        String Stel = ed3.getString("tel", null);
        String Sadrese = ed3.getString("adresse", null);
        String Stel2 = ed3.getString("tel2", null);
        this.fullname.setText(SfirstName);
        this.email.setText(Semail);
        this.tel.setText(Stel);
        this.adrese.setText(Sadrese);
        this.tel2.setText(Stel2);
        // onCreate only turns the matching image on and hides none; a value outside "1" to "4"
        // changes no image.
        if(Scofficien.equals("1")) {
            this.pimage_profil.setVisibility(View.VISIBLE);
        }
        if(Scofficien.equals("2")) {
            this.pimage_profil2.setVisibility(View.VISIBLE);
        }
        if(Scofficien.equals("3")) {
            this.pimage_profil3.setVisibility(View.VISIBLE);
        }
        if(Scofficien.equals("4")) {
            this.pimage_profil4.setVisibility(View.VISIBLE);
        }

        // The cache is updated before the request is sent, so the edited values stay on the device
        // even if the server call fails.
        modifier.setOnClickListener((new View.OnClickListener() {
            public void onClick(final View v) {
                SharedPreferences ed3 = v.getContext().getSharedPreferences("Login", MODE_PRIVATE);
                SharedPreferences.Editor Ed3 = ed3.edit();
                Ed3.putString("email", String.valueOf(email.getText()));
                Ed3.putString("tel", String.valueOf(tel.getText()));
                Ed3.putString("adresse", String.valueOf(adrese.getText()));
                Ed3.putString("tel2", String.valueOf(tel2.getText()));
                // commit writes synchronously on the main thread, and its boolean result is
                // ignored.
                Ed3.commit();
                // The first phone field goes to the server as "mob" and the second as "tel", the
                // reverse of the local keys "tel" and "tel2".
                modifier_information(InformationActivity.this.client,String.valueOf(tel.getText()),String.valueOf(tel2.getText()),String.valueOf(adrese.getText()),String.valueOf(email.getText()));
            }
        }));
        // Started after the listener is set, so the user can edit and save before this fetch
        // returns; a late response then overwrites the fields with server values.
        afficher_client();
    }
    /**
     * Requests the client record for the cached id_user; a success of 1 loops over "users", and
     * each entry overwrites the cache and the fields, so with several entries the last one wins.
     * Any other success value wipes the whole cache.
     */
    private void afficher_client() {
        SharedPreferences ed3 = getSharedPreferences("Login", MODE_PRIVATE);
        String iduser = ed3.getString("id_user", null);
        HashMap<String, String> postData = new HashMap<>();
        postData.put("id_user",iduser);
        String URL = urlBuilder.buildUrl("https://backend.example/app/afficher_client.php", postData);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,URL,null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // A missing "success" key throws JSONException, which is caught below,
                            // so neither the cache nor the fields change.
                            success = response.getInt("success");
                            if( success == 1){
                                JSONArray jsonArray = response.getJSONArray("users");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject employee = jsonArray.getJSONObject(i);
                                    String SfirstName = employee.getString("nom");
                                    String opreation = employee.getString("username");
                                    String SCredit = employee.getString("credits");
                                    String Spoint = employee.getString("point");
                                    String Scofficien = employee.getString("cofficien");
                                    String id_client = employee.getString("id_client");
                                    String nomarab = employee.getString("nomarab");
                                    DecimalFormat formatter = new DecimalFormat("0.00");
                                    SCredit = formatter.format(Double.valueOf(SCredit));
                                    // Unlike onCreate, each branch here also hides the other three
                                    // images, so a changed value replaces the image shown from the
                                    // cache.
                                    if(Scofficien.equals("1")) {
                                        pimage_profil.setVisibility(View.VISIBLE);
                                        pimage_profil2.setVisibility(View.GONE);
                                        pimage_profil3.setVisibility(View.GONE);
                                        pimage_profil4.setVisibility(View.GONE);
                                    }
                                    if(Scofficien.equals("2")) {
                                        pimage_profil2.setVisibility(View.VISIBLE);
                                        pimage_profil.setVisibility(View.GONE);
                                        pimage_profil3.setVisibility(View.GONE);
                                        pimage_profil4.setVisibility(View.GONE);
                                    }
                                    if(Scofficien.equals("3")) {
                                        pimage_profil3.setVisibility(View.VISIBLE);
                                        pimage_profil2.setVisibility(View.GONE);

                                        pimage_profil.setVisibility(View.GONE);
                                        pimage_profil4.setVisibility(View.GONE);
                                    }
                                    if(Scofficien.equals("4")) {
                                        pimage_profil4.setVisibility(View.VISIBLE);
                                        pimage_profil2.setVisibility(View.GONE);

                                        pimage_profil3.setVisibility(View.GONE);
                                        pimage_profil.setVisibility(View.GONE);
                                    }
                                    // Server names map to the keys read in onCreate: "mob" to
                                    // "tel", "adress" to "adresse", "tel" to "tel2". A missing
                                    // field throws before commit, so nothing from that entry is
                                    // saved.
                                    SharedPreferences ed3 = getSharedPreferences("Login", MODE_PRIVATE);
                                    SharedPreferences.Editor Ed3 = ed3.edit();
                                    Ed3.putString("nom", employee.getString("nom"));
                                    Ed3.putString("username", employee.getString("username"));
                                    Ed3.putString("credits", employee.getString("credits"));
                                    Ed3.putString("point", employee.getString("point"));
                                    Ed3.putString("credits", employee.getString("credits"));
                                    Ed3.putString("cofficien", employee.getString("cofficien"));
                                    Ed3.putString("id_client", employee.getString("id_client"));
                                    Ed3.putString("id_user", employee.getString("id_user"));
                                    Ed3.putString("mail", employee.getString("mail"));
                                    Ed3.putString("nomarab", employee.getString("nomarab"));
                                    Ed3.putString("definition", employee.getString("definition"));
                                    Ed3.putString("email", employee.getString("email"));
                                    Ed3.putString("tel", employee.getString("mob"));
                                    Ed3.putString("adresse", employee.getString("adress"));
                                    Ed3.putString("tel2", employee.getString("tel"));
                                    Ed3.commit();
                                    // Refreshes the editable fields only after the cache is
                                    // committed; the full name view keeps the value from onCreate.
                                    InformationActivity.this.email.setText(employee.getString("email"));
                                    InformationActivity.this.tel.setText(employee.getString("mob"));
                                    InformationActivity.this.adrese.setText(employee.getString("adress"));
                                    InformationActivity.this.tel2.setText(employee.getString("tel"));

                                }
                            }else{
                                // Any result other than 1 clears every "Login" key, including
                                // id_client and id_user, while the client field here keeps the id
                                // it already holds.
                                SharedPreferences prefine = getSharedPreferences("Login", MODE_PRIVATE);
                                SharedPreferences.Editor EDprefine = prefine.edit();
                                EDprefine.clear();
                                EDprefine.commit();
                            }
                            } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }, new com.android.volley.Response.ErrorListener() { //create an error listener
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and parse errors are only logged, so the screen keeps showing
                        // the cached values.
                        error.printStackTrace();
                    }
                }
        );

        mQueue.add(request);

    }

    /**
     * Sends the edited contact fields as a GET to the update endpoint, with the query built by
     * urlBuilder. Only a success of 1 has a visible effect; any other value or an error leaves the
     * screen open and silent.
     */
    private void modifier_information(String id_client,String mob,String tell,String adress,String email) {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("id_client",id_client);
        postData.put("mob",mob);
        postData.put("tel",tell);
        postData.put("adress",adress);
        postData.put("email",email);
        String URL = urlBuilder.buildUrl("https://backend.example/app/modifier_information_client.php", postData);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,URL,null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            success = response.getInt("success");
                            if (success == 1) {

                                // Closes the screen first; the toast uses the application context,
                                // so it still shows after the activity goes away.
                                InformationActivity.this.onBackPressed();
                                Toast.makeText(getApplicationContext(), "Sauvegardé avec succès", Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new com.android.volley.Response.ErrorListener() { //create an error listener
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                }
        );

        mQueue.add(request);

    }

}
