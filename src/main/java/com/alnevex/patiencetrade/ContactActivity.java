/*
 * Lists the showrooms returned by a web service in a single-column RecyclerView. onCreate sets up
 * the request queue, the Arabic subtitle, the layout manager and an adapter over the postShowroom
 * list, then calls readPosts. readPosts empties that list and queues a GET request. Its response
 * listener fills the list with one 14-string entry per showroom and notifies the adapter; errors
 * are only printed.
 */
package com.alnevex.patiencetrade;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.Adapter.ShowroomAdapter;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactActivity extends AppCompatActivity {
    /**
     * Shared by the adapter and the response listener. The listener appends to this same list, so
     * the adapter sees the new rows once notified.
     */
    private List<List<String>> postShowroom;
    private ShowroomAdapter showroomAdapter;
    private RecyclerView recyclerView ;

    private Context mcontext;
    private RequestQueue mQueue;
    /**
     * Builds the query URL from a base address and parameters; readPosts passes an empty map.
     */
    GenererUrl urlBuilder = new GenererUrl();
    /**
     * Success flag of the last reply; only the value 1 leads to the list being filled.
     */
    int success;

    TextView soustxt;
    String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // One queue per activity. Volley delivers responses on the main thread, where the list and
        // adapter may be changed.
        mQueue = Volley.newRequestQueue(this);


        recyclerView = findViewById(R.id.recycler_evenement);
        recyclerView.setHasFixedSize(true);

        soustxt = findViewById(R.id.soustxt);

        // Any exception while reading preferences also falls back to Arabic, like a missing value
        // below.
        try {
            SharedPreferences prefs = getSharedPreferences("lang", MODE_PRIVATE);
            lang = prefs.getString("langue", null);
        }catch (Exception e)
        {
            lang = "arabe";
        }
        if (lang == null)
        {
            lang = "arabe";
        }

        // Only Arabic swaps the font and subtitle; for other languages the subtitle keeps what the
        // layout sets.
        if (lang.equals("arabe"))
        {
            Typeface custom_font = ResourcesCompat.getFont(ContactActivity.this,R.font.cairomedium);
            soustxt.setTypeface(custom_font);
            soustxt.setText("اكتشف صالات العرض الخاصة بنا، أينما كنت");
        }

        // A GridLayoutManager with one span lays rows out like a vertical list. The variable is
        // typed as its parent class LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(linearLayoutManager);


        postShowroom = new ArrayList<>();

        showroomAdapter = new ShowroomAdapter(ContactActivity.this, postShowroom);

        recyclerView.setAdapter(showroomAdapter);

        readPosts();
    }



    private void readPosts() {
        // Clearing first keeps a repeated call from adding duplicates of showrooms already listed.
        postShowroom.clear();

        HashMap<String, String> map = new HashMap<String, String>();


        String urls = "https://shop.example/app/select_showroom.php";
        urls = urlBuilder.buildUrl(urls, map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, urls, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {


                        try {

                            // The array is read before the success check, so a reply without
                            // "showroom" throws JSONException and leaves the list empty.
                            JSONArray jsonArray = jsonObject.getJSONArray("showroom");

                            success = jsonObject.getInt("success");

                            if (success == 1) {

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    List<String> mapp = new ArrayList<String>();
                                    // getString throws when a key is missing, which ends the loop.
                                    // Showrooms added before that stay in the list, but the
                                    // adapter is not notified.
                                    JSONObject employee = jsonArray.getJSONObject(i);

                                    // The order of the add calls fixes each field's index in a
                                    // row: id at 0, adresse at 1, nom at 10 and tiktok at 13.
                                    mapp.add(employee.getString("id"));
                                    mapp.add(employee.getString("adresse"));
                                    mapp.add(employee.getString("fix"));
                                    mapp.add(employee.getString("phoneshowroom"));
                                    mapp.add(employee.getString("phonelivreur"));
                                    mapp.add(employee.getString("phonegerant"));
                                    mapp.add(employee.getString("web"));
                                    mapp.add(employee.getString("email"));
                                    mapp.add(employee.getString("postimage"));
                                    mapp.add(employee.getString("adressurl"));
                                    mapp.add(employee.getString("nom"));
                                    mapp.add(employee.getString("facebook"));
                                    mapp.add(employee.getString("instagram"));
                                    mapp.add(employee.getString("tiktok"));

                                    postShowroom.add(mapp);
                                }


                                // One notification after the loop redraws all rows at once.
                                showroomAdapter.notifyDataSetChanged();

                            } // end if success


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only printed; the list stays empty and no message is
                // shown.
                error.printStackTrace();
            }
        });
        mQueue.add(request);
        // The listener reads showroomAdapter when the reply arrives, after this line has run. Its
        // notify call therefore reaches this second adapter, which wraps the same list.
        showroomAdapter=new ShowroomAdapter(ContactActivity.this, postShowroom);
        recyclerView.setAdapter(showroomAdapter);
    }


}
