/*
 * Shows a login form, styles it for Arabic when that is the stored language, and posts the typed
 * credentials when the button is tapped. A reply listing a user saves that user's fields into the
 * "Login" preferences and opens MainActivity as a fresh task. A reply with an empty list clears
 * those preferences instead. The queue and context are set up in onCreateView before the button
 * can be tapped, and connecter relies on both.
 */
package com.alnevex.patiencetrade.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogineFragment extends Fragment {
    private Context mcontext;
    private Button login;
    private EditText mail,pass;
    private RequestQueue mQueue;
    String langue;
    private TextView txt_signup;
    int success;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_logine, container, false);
        login = view.findViewById(R.id.login);
        mail=view.findViewById(R.id.mail);
        pass=view.findViewById(R.id.pass);
        txt_signup=view.findViewById(R.id.txt_signup);
        // Kept in a field so the response handler can still write preferences after the fragment
        // is detached, when getContext() would return null.
        mcontext = getContext();
        mQueue = Volley.newRequestQueue(mcontext);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connecter();
            }
        });
        // A failed read and a missing key both fall back to "arabe", so the check below never sees
        // null.
        try{
            SharedPreferences preferences = this.getContext().getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue =preferences.getString("langue",null);
        }
        catch (Exception e) {
            langue ="arabe";
        }
        if (langue==null){
            langue="arabe";
        }
        // Only Arabic changes fonts, texts and hints. Any other language keeps what the layout
        // defines.
        if (langue.equals("arabe")){
            Typeface fontMedium = ResourcesCompat.getFont(mcontext, R.font.cairomedium);
            txt_signup.setTypeface(fontMedium);
            mail.setTypeface(fontMedium);
            pass.setTypeface(fontMedium);
            login.setTypeface(fontMedium);
            txt_signup.setText("\u0625\u0630\u0627 \u0643\u0646\u062a \u0632\u0628\u0648\u0646 \u064a\u0645\u0643\u0646\u0643 \u0627\u0644\u062a\u0642\u0631\u0628 \u0627\u0644\u064a\u0646\u0627 \u0644\u0623\u062e\u0630 \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0643");
            mail.setHint(" إسم المستخدم");
            pass.setHint(" كلمة السر");
            pass.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            login.setText("دخول");
        }
        return view;
    }

    /**
     * Sends mail and pass as form fields of a POST. Their values are read when the button is
     * tapped, and getParams below hands the same map to Volley.
     */
    private void connecter() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mail",mail.getText().toString());
        params.put("pass",pass.getText().toString());
        StringRequest request = new StringRequest(com.android.volley.Request.Method.POST, "https://store.example/app/login_fornisseur.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String reponse) {
                // Stays true only if the users array is empty, and that alone triggers the
                // clearing of stored login data below.
                boolean introuvable=true;
                try {
                    JSONObject response = new JSONObject(reponse);

                    JSONArray users = response.getJSONArray("users");

                        // Each entry writes the same keys and starts MainActivity, so with several
                        // entries the last one's fields remain.
                        for(int i = 0; i < users.length(); i++) {
                            introuvable=false;
                            JSONObject employee = users.getJSONObject(i);
                            SharedPreferences sp = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
                            // Each getString throws JSONException if its key is missing. Because
                            // commit runs only after all puts, a reply lacking, say, "definition"
                            // saves nothing and opens no screen.
                            SharedPreferences.Editor Ed = sp.edit();
                            Ed.putString("nom", employee.getString("nom"));
                            Ed.putString("username", employee.getString("username"));
                            Ed.putString("credits", employee.getString("credits"));
                            Ed.putString("point", employee.getString("point"));
                            Ed.putString("credits", employee.getString("credits"));
                            Ed.putString("cofficien", employee.getString("cofficien"));
                            Ed.putString("id_client", employee.getString("id_client"));
                            Ed.putString("id_user", employee.getString("id_user"));
                            Ed.putString("mail", employee.getString("mail"));
                            Ed.putString("nomarab", employee.getString("nomarab"));
                            Ed.putString("definition", employee.getString("definition"));
                            // commit writes synchronously, so MainActivity can read the new values
                            // as soon as it starts.
                            Ed.commit();
                            // The reply arrives asynchronously. If the fragment has been detached
                            // meanwhile, startActivity would throw, so in that case the login is
                            // saved but no screen is opened.
                            if (isAdded()) {
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                // Clearing the task removes this login screen from the back stack,
                                // so Back does not return to it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                             }
                        // no matching user: drop any stored login data
                        if (introuvable){
                            SharedPreferences preferences = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
                            preferences.edit().clear().commit();


                        }

                }catch (JSONException e ){

                    // Text that is not JSON, or has no "users" array, lands here before the loop,
                    // so nothing is saved or cleared.
                    e.printStackTrace();

                }

            }
        }, new Response.ErrorListener(){

            @Override
            public void onErrorResponse(VolleyError error) {

                // Network failures are only logged. The form stays as it was, and the user can tap
                // again.
                error.printStackTrace();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        mQueue.add(request);
    }
}
