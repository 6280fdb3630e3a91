/*
 * Builds the main screen and decides what it shows from a server version check. onCreate reads the
 * stored login id and language from the "Login" and "lang" preferences, and saves "arabe" when no
 * language is stored. It then sends a Volley GET for a version list. Each entry in the reply is
 * compared with a hard-coded version string, and the result chooses the first fragment and the
 * bottom-navigation listener. Until a usable reply arrives, the fragment container stays empty and
 * navigation taps do nothing. The status text view is shared between error messages and the update
 * link.
 */
package com.alnevex.patiencetrade;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.alnevex.patiencetrade.Fragment.HomeFragment;
import com.alnevex.patiencetrade.Fragment.Hors_stockFragment;
import com.alnevex.patiencetrade.Fragment.LogineFragment;
import com.alnevex.patiencetrade.Fragment.MessageFragment;
import com.alnevex.patiencetrade.Fragment.NotificationkFragment;
import com.alnevex.patiencetrade.Fragment.ProfileFragment;
import com.alnevex.patiencetrade.Fragment.VideoFragment;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {


    /**
     * Shared by the navigation listeners. It keeps the last fragment built, and a tap replaces the
     * container with it.
     */
    Fragment selectedFragment =null;
    BottomNavigationView bottomNavigationView;
  GenererUrl urlBuilder = new GenererUrl();
  String langue;
    private RequestQueue mQueue;

    /**
     * Holds the "success" flag of the latest version reply. Only 1 lets the version list be used.
     */
    int success;
    /**
     * Shows the update prompt or a connection message. Its click handler opens a web page,
     * whatever text it holds.
     */
    TextView mess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp0= this.getSharedPreferences("Login", Context.MODE_PRIVATE);
        String id_user = sp0.getString("id_user", null);

        // Both branches inflate the same layout, so the login id does not change the layout at
        // this point.
        if(id_user!=null) {

            setContentView(R.layout.activity_main);


        } else {

            setContentView(R.layout.activity_main);
        }
  mess=findViewById(R.id.mess);


        bottomNavigationView= findViewById(R.id.bottom_navigation);
        // No listener is set yet, so this only marks the home item. The first fragment is
        // committed later from the version reply.
        bottomNavigationView.setSelectedItemId(R.id.nav_home);

        // If reading the preference throws, the language falls back to "arabe" and this branch
        // skips saving it.
        try{
            SharedPreferences sp1=this.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue = sp1.getString("langue", null);

        }catch(Exception e1)
        {langue="arabe";}



      // A first run stores "arabe" with commit(), which writes synchronously, so later reads of
      // "lang" find a value.
      if(langue==null){

          langue="arabe";
           SharedPreferences sp= this.getSharedPreferences("lang", Context.MODE_PRIVATE);
            SharedPreferences.Editor Ed=sp.edit();
            Ed.putString("langue",  "arabe");
            Ed.commit();
      }
        //  ::::::::   Mis a jour versions ::::::::


        mess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the download page of the app in the browser
                try{

                    String app_url = "https://app.market-portal.example" ;

                    // A view intent hands the address to whichever app handles it. Any exception,
                    // such as having no such app, is only printed.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(app_url));
                    startActivity(i);
                }catch(Exception e){e.printStackTrace();}
            }
        });
        //  ::::::::   version  ::::::::

        mQueue = Volley.newRequestQueue(this);



        HashMap<String,String> map = new HashMap<>();


        String url= urlBuilder.buildUrl("https://market-portal.example/app/select_version.php", map);

        // Volley delivers both callbacks on the main thread, so they can change views and commit
        // fragment transactions directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET ,url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // "vers" is read before "success", so a reply without "vers" throws
                            // even when success is 0. It then ends in the catch below with the
                            // connection message.
                            JSONArray jsonArray = response.getJSONArray("vers");
                            success=response.getInt("success");

                            if (success == 1){
                                // Every entry commits a transaction and replaces the navigation
                                // listener. With two entries, say a matching one and then another,
                                // the second decides the final fragment and listener. An empty
                                // array shows nothing and leaves the text unchanged.
                                for(int i=0;i< jsonArray.length();i++) {
                                    JSONObject acte= jsonArray.getJSONObject(i);
                                    String version=acte.getString("version");
                                    // Compare the server version with the installed one
                                    if(version.equals("25.9.6")){
                                        mess.setVisibility(View.INVISIBLE);

                                        SharedPreferences sp= MainActivity.this.getSharedPreferences("Login", Context.MODE_PRIVATE);
                                        String id_user = sp.getString("id_user", null);

                                         // On a version match, a stored login id opens the home
                                         // fragment, and no id opens the login fragment.
                                         if(id_user!=null){

                                            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container , new HomeFragment()).commit();


                                        }else{

                                             selectedFragment = new LogineFragment();
                                             getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container , selectedFragment).commit();

                                        }
                                        // This listener is installed only on a version match. Home
                                        // and profile need a login id, and the heart item opens
                                        // Hors_stockFragment.
                                        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
                                            @Override
                                            public boolean onNavigationItemSelected(MenuItem item) {

                                                int items= item.getItemId();
                                                if(items==R.id.nav_home){
                                                    // The login id is read again at tap time, so a login
                                                    // made after startup takes effect on the next home
                                                    // or profile tap.
                                                    SharedPreferences sp= MainActivity.this.getSharedPreferences("Login", Context.MODE_PRIVATE);
                                                    String id_user = sp.getString("id_user", null);

                                                    if(id_user!=null){
                                                        selectedFragment= new HomeFragment();

                                                    }else{
                                                        selectedFragment =new LogineFragment();
                                                    }
                                                }if(items==R.id.nav_add){

                                                    selectedFragment = new VideoFragment();
                                                }if(items==R.id.nav_heart){
                                                    selectedFragment = new Hors_stockFragment();

                                                }if(items==R.id.nav_not){
                                                    selectedFragment = new MessageFragment();


                                                }if(items==R.id.nav_profile){
                                                    SharedPreferences sp= MainActivity.this.getSharedPreferences("Login", Context.MODE_PRIVATE);
                                                    String id_user = sp.getString("id_user", null);

                                                    if(id_user!=null){
                                                        selectedFragment = new ProfileFragment();

                                                    }else{
                                                        selectedFragment =new LogineFragment();
                                                    }
                                                }
                                                // After the first matched tap the field is never
                                                // null again. A tap that matches no id would commit
                                                // the previous fragment once more.
                                                if(selectedFragment != null ){
                                                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container , selectedFragment).commit();

                                                }



                                                // Returning true makes the tapped item show as
                                                // selected.
                                                return true;
                                            }
                                        });


                                    }else{ mess.setText("يجب عليك تحديث التطبيق إصغط هنا للتحديث" );
                                        // On a mismatch, the text is set to a prompt to update,
                                        // which the click handler above turns into a link. Home is
                                        // shown whatever the login state.
                                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container , new HomeFragment()).commit();
                                        // This listener differs from the matched one. Home opens
                                        // without checking login, and the heart item opens
                                        // NotificationkFragment instead of Hors_stockFragment.
                                        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
                                            @Override
                                            public boolean onNavigationItemSelected(MenuItem item) {

                                                int items= item.getItemId();
                                                if(items==R.id.nav_home){

                                                        selectedFragment= new HomeFragment();

                                                }if(items==R.id.nav_add){
                                                    selectedFragment = new VideoFragment();
                                                }if(items==R.id.nav_heart){
                                                    selectedFragment = new NotificationkFragment();
                                                }if(items==R.id.nav_not){
                                                    selectedFragment = new MessageFragment();
                                                }if(items==R.id.nav_profile){

                                                    // Profile still checks the stored login id here and
                                                    // falls back to the login fragment without one.
                                                    SharedPreferences sp= MainActivity.this.getSharedPreferences("Login", Context.MODE_PRIVATE);
                                                    String id_user = sp.getString("id_user", null);

                                                    if(id_user!=null){
                                                        selectedFragment = new ProfileFragment();

                                                    }else{
                                                        selectedFragment =new LogineFragment();
                                                    }
                                                }
                                                if(selectedFragment != null ){
                                                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container , selectedFragment).commit();

                                                }



                                                return true;
                                            }
                                        });




                                    }
                                }}else {mess.setText(" يجب عليك الاتصال بشبكة انترنات");}

                        } catch (JSONException e) {

                            // A reply with missing or wrongly typed fields gets the same
                            // connection message as a network failure. No fragment or listener is
                            // set.
                            mess.setText("يجب عليك الاتصال بشبكة انترنات");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // As an unreadable reply does, a failed request asks for a connection, and navigation
                // never gets a listener.
                mess.setText("يجب عليك الاتصال بشبكة انترنات");
                error.printStackTrace();
            }
        });
        // The request runs asynchronously, so onCreate returns before any reply. The screen stays
        // without a fragment until onResponse commits one.
        mQueue.add(request);



    }
}
