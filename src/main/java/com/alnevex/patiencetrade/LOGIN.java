/*
 * Signs a supplier in and keeps the account profile in the "Login" preferences that other screens
 * read. onCreate applies the saved language, queues a refresh of the stored profile, and goes
 * straight to MainActivity when an id_user is already stored. The login button posts the typed
 * mail and password; a matching user's fields are written to preferences before MainActivity
 * starts, and an empty answer clears them. Both requests only print their errors, so this screen
 * shows no message when they fail.
 */
package com.alnevex.patiencetrade;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LOGIN extends AppCompatActivity {

    private Button login ;
    private EditText mail ;
    private EditText pass ;
    private TextView txt_signup ;
    private RequestQueue mQueue;
    String langue;
    /**
     * Last "success" value read by the profile refresh.
     */
    int success;
    GenererUrl urlBuilder = new GenererUrl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login);
        login  = findViewById(R.id.login);
        mail  = findViewById(R.id.mail);
        pass  =  findViewById(R.id.pass);
        txt_signup  = findViewById(R.id.txt_signup);
        mQueue = Volley.newRequestQueue(this);
        // If the preference read throws, the language falls back to "arabe".
        try{
            SharedPreferences sp1=this.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue=sp1.getString("langue", null);
        }
        catch (Exception e){ langue ="arabe";}
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connecter();
            }
        });
        // The language is read again; here a missing value also becomes "arabe", so this screen
        // shows the Arabic texts until French has been chosen.
        try{
            SharedPreferences sp1=this.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue=sp1.getString("langue", null);
        }
        catch (Exception e){ langue ="arabe";}
        if (langue == null) { langue="arabe";}
        if (langue.equals("arabe"))
       {     Typeface face  = ResourcesCompat.getFont(this, R.font.cairomedium);

        txt_signup.setTypeface(face);
        mail.setTypeface(face);
        pass.setTypeface(face);
        login.setTypeface(face);
        txt_signup.setText("هذا البرنامج مخصص للموردين فقط.");
        mail.setHint(" إسم المستخدم");
        pass.setHint(" كلمة السر");
            pass.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            login.setText("دخول");}

        SharedPreferences sp=this.getSharedPreferences("Login", Context.MODE_PRIVATE);
        String id_user =sp.getString("id_user", null);
        // The profile refresh is queued before the redirect check, so it runs on every launch,
        // whether or not a user is stored.
        afficher_client_ver();
        // A stored id_user counts as logged in: CLEAR_TASK with NEW_TASK clears the task, so Back
        // cannot return to this login screen.
        if (id_user != null ) {
            Intent intent = new Intent(LOGIN.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }
    /**
     * Sends the typed credentials as POST form fields; Volley reads them from getParams, which
     * returns the map built here.
     */
    private void connecter(){

        HashMap<String,String> map=new HashMap<>();
        map.put("mail", String.valueOf(mail.getText().toString()));
        map.put("pass", String.valueOf(pass.getText().toString()));
        String url = "https://marketplace.example/app/login_fornisseur.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String reponse) {

                try {
                    JSONObject response = new JSONObject(reponse);
                    JSONArray jsonArray = response.getJSONArray("users");
                    // Stays true only when "users" is empty, meaning no account matched.
                    boolean introuvable=true;
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject employee = jsonArray.getJSONObject(i);
                        introuvable=false;
                        SharedPreferences sp=getSharedPreferences("Login",MODE_PRIVATE);
                        SharedPreferences.Editor Ed=sp.edit();
                        Ed.putString("nom",employee.getString("nom"));

                        Ed.putString("username",employee.getString("username"));
                        Ed.putString("credits",employee.getString("credits"));
                        Ed.putString("point",employee.getString("point"));
                        Ed.putString("credits",employee.getString("credits"));
                        Ed.putString("cofficien",employee.getString("cofficien"));
                        Ed.putString("id_client",employee.getString("id_client"));
                        Ed.putString("id_user",employee.getString("id_user"));
                        Ed.putString("mail",employee.getString("mail"));
                        Ed.putString("nomarab",employee.getString("nomarab"));
                        Ed.putString("definition",employee.getString("definition"));
                        // commit writes synchronously, so MainActivity finds the new profile as
                        // soon as it starts; each array entry overwrites the previous values and
                        // starts MainActivity again.
                        Ed.commit();
                        Intent intent = new Intent(LOGIN.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                    // No user returned: the whole "Login" file is cleared, which ends any earlier
                    // session.
                    if (introuvable) {
                        SharedPreferences preferences = getSharedPreferences("Login", MODE_PRIVATE);
                        preferences.edit().clear().commit();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return map;
            }
        };
        mQueue.add(request);

    }
    /**
     * Re-reads the account for the stored id_user and rewrites the "Login" preferences with the
     * server's current values; any success other than 1 clears the whole file, which logs the user
     * out.
     */
    private void afficher_client_ver(){
        SharedPreferences sp1=this.getSharedPreferences("Login", Context.MODE_PRIVATE);
        String id_user=sp1.getString("id_user", null);
        HashMap<String,String> map=new HashMap<>();
        // On a first launch id_user is null and goes into the map as it is.
        map.put("id_user", id_user);
        String url = urlBuilder.buildUrl("https://marketplace.example/app/afficher_client.php",map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    success = response.getInt("success");

                    if(success==1){
                        JSONArray jsonArray = response.getJSONArray("users");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject employee = jsonArray.getJSONObject(i);
                            String nom = employee.getString("nom");
                            String username = employee.getString("username");
                            String Scredit = employee.getString("credits");
                            String point = employee.getString("point");
                            String cofficien = employee.getString("cofficien");
                            String id_client = employee.getString("id_client");
                            String nomarab = employee.getString("nomarab");
                            DecimalFormat formatter = new DecimalFormat("0.00");
                            formatter.format(Double.valueOf(Scredit));

                            // Uses the same keys as connecter, so both writers keep one preference
                            // layout.
                            SharedPreferences sp=getSharedPreferences("Login",MODE_PRIVATE);
                            SharedPreferences.Editor Ed=sp.edit();
                            Ed.putString("nom",employee.getString("nom"));

                            Ed.putString("username",employee.getString("username"));
                            Ed.putString("credits",employee.getString("credits"));
                            Ed.putString("point",employee.getString("point"));
                            Ed.putString("credits",employee.getString("credits"));
                            Ed.putString("cofficien",employee.getString("cofficien"));
                            Ed.putString("id_client",employee.getString("id_client"));
                            Ed.putString("id_user",employee.getString("id_user"));
                            Ed.putString("mail",employee.getString("mail"));
                            Ed.putString("nomarab",employee.getString("nomarab"));
                            Ed.putString("definition",employee.getString("definition"));
                            Ed.commit();
                        }
                    }else{
                        // A success value other than 1 wipes every stored field, including
                        // id_user, so the next launch stays on this screen.
                        SharedPreferences sharedPreferences =getSharedPreferences("Login", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors only print a trace; the stored profile stays as it was.
                error.printStackTrace();

            }
        });
        mQueue.add(request);
    }
}
