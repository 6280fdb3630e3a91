/*
 * Shows the logged-in client's liked products as a scrolling grid that loads pages of ten rows
 * from the server. onCreate reads the saved language and client id, builds a one- or two-column
 * grid from the screen's physical size and fetches the first page; a scroll listener fetches each
 * later page when the bottom is reached. Each product becomes a 24-slot list of strings, kept in
 * postLists and shared with ProduitAdapter. onStart reads the "position" preferences to update the
 * liked and bought values of one row, or to drop that row.
 */
package com.alnevex.patiencetrade;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.Adapter.ProduitAdapter;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JaimeActivity extends AppCompatActivity {
    /**
     * Zero-based page index; the request offset is page * limite, so page 0 asks for offset 0 and
     * page 1 for offset 10.
     */
    private  int page = 0;
    private  int limite = 10;
    /**
     * Last "success" value read by either loader's callback, so it only reflects the most recent
     * response.
     */
    int success;
    private RequestQueue mQueue;
     /**
      * Client id from the "Login" preferences, kept in a field so the scroll listener can send it
      * with every later page request.
      */
     public String client;
    /**
     * Rows backing the adapter; each row holds 24 strings whose positions onStart relies on: slot
     * 0 is the product code, 20 the like value and 21 the purchase value.
     */
    private List<List<String>> postLists;
    private ProduitAdapter produitAdapter;
     String langue;
    TextView soustxt;
    private RecyclerView recyclerView;
    ProgressBar progressBar;
    NestedScrollView nestedScrollView;
    GenererUrl urlBuilder = new GenererUrl();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_jaime);
        soustxt         = findViewById(R.id.soustxt);
        SharedPreferences sp1=this.getSharedPreferences("lang", Context.MODE_PRIVATE);
        langue=sp1.getString("langue", null);
        // Without a saved language the value falls back to a non-Arabic one, so only an explicit
        // "arabe" switches the title text and font.
        if (langue == null) { langue="fracais";}
        if (langue.equals("arabe"))
        {
            Typeface face  = ResourcesCompat.getFont(this, R.font.cairomedium);

            soustxt.setTypeface(face);
            soustxt.setText("الإعجابات");

        }
        recyclerView  = findViewById(R.id.recycleerciew_showVideo2);
        recyclerView.setHasFixedSize(true);

        mQueue = Volley.newRequestQueue(this);

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics met = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(met);
        // Width and height are doubles so the diagonal below is computed in floating point, with
        // no int overflow when squaring.
        double width = met.widthPixels;
        double height = met.heightPixels;


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1,RecyclerView.VERTICAL,false);
        // Diagonal in inches from pixels and density: 1080 x 2340 at 420 dpi gives about 2577 /
        // 420 ≈ 6.1 and keeps one column, while 1600 x 2560 at 320 dpi gives about 3019 / 320 ≈
        // 9.4 and switches to two columns.
        double diagonalInches = Math.sqrt(width*width+height*height) / met.densityDpi;

        if (diagonalInches > 6.5 ){
            gridLayoutManager = new GridLayoutManager(this, 2,RecyclerView.VERTICAL,false);
        }

        progressBar = findViewById(R.id.id_progress_bar);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Nested scrolling is off so the surrounding NestedScrollView does the scrolling, which is
        // what lets its listener detect the bottom.
        recyclerView.setNestedScrollingEnabled(false);

        postLists = new ArrayList<>();
        // The adapter holds this same list instance, so rows added to postLists appear after a
        // notify call without passing a new list.
        produitAdapter = new ProduitAdapter(JaimeActivity.this,postLists);
        recyclerView.setAdapter(produitAdapter);


        SharedPreferences sp=this.getSharedPreferences("Login", Context.MODE_PRIVATE);
        String id_client=sp.getString("id_client", null);
        client = id_client;

        // First page: limit "10", offset "0". Any exception thrown while building or queueing the
        // request is swallowed, which leaves the list empty.
        try {
            checkjaime_client(Integer.toString( limite),Integer.toString(page*limite),id_client);
        }catch (Exception e) { }
        // charge la page suivante quand le défilement atteint le bas
        nestedScrollView = findViewById(R.id.scroll_view);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the scroll position equals content height minus viewport height,
                // that is exactly at the bottom; each such event advances page by one and requests
                // the next ten rows.
                if(scrollY == (v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight())){

                    page++;
                    checkjaime_client_position(Integer.toString( limite),Integer.toString(page*limite),client);
                }
            }
        });
    }

    /**
     * Fetches one page of liked products for the client, appends every row to postLists, then
     * refreshes the whole adapter once; used only for the first page.
     */
    private void checkjaime_client(String limit,String offset,String client) {

        HashMap<String, String> map = new HashMap<>();
        map.put("limit",limit);
        map.put("offset",offset);
        map.put("id_client",client);

        String url = urlBuilder.buildUrl("https://marketplace.example/app/select_poste_like_client.php",map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    // The "produit" array is read before "success" is checked, so a response
                    // without that array goes to the JSONException branch even when success is 0.
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");
                    if (success==1){
                        // The progress bar is shown on success and hidden only by another success
                        // value, a parse error or a network error.
                        progressBar.setVisibility(View.VISIBLE);

                        for (int i = 0; i < jsonArray.length(); i++) {


                            // Slots 0 to 18, 20 and 21 come from the JSON fields in this order,
                            // while 19, 22 and 23 get the fixed values "0", "4" and "0". getString
                            // throws JSONException on a missing key, which stops the loop at that
                            // row.
                            List<String> map = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);

                            map.add(0,employee.getString("codepc"));
                            map.add(1,employee.getString("caracterstique"));
                            map.add(2,employee.getString("categorie"));
                            map.add(3,employee.getString("marque"));
                            map.add(4,employee.getString("date"));
                            map.add(5,employee.getString("garantie"));
                            map.add(6,employee.getString("livraison_montage"));
                            map.add(7,employee.getString("designation"));
                            map.add(8,employee.getString("prod"));
                            map.add(9,employee.getString("prix"));
                            map.add(10,employee.getString("prix_faciltie"));
                            map.add(11,employee.getString("promotion"));
                            map.add(12,employee.getString("quantite"));
                            map.add(13,employee.getString("cat"));
                            map.add(14,employee.getString("mar"));
                            map.add(15,employee.getString("gar"));
                            map.add(16,employee.getString("caracterstiquearab"));
                            map.add(17,employee.getString("desiganationarab"));
                            map.add(18,employee.getString("livraisonarab"));
                            map.add(19,"0");
                            map.add(20,employee.getString("likes"));
                            map.add(21,employee.getString("achat"));
                            map.add(22,"4");
                            map.add(23,"0");

                            postLists.add(map);

                        }
                        // One full refresh after the loop instead of one notification per row.
                        produitAdapter.notifyDataSetChanged();
                    }
                    else {
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.setVisibility(View.GONE);

            }
        });
        // Volley runs the request off the main thread and delivers both listeners on the main
        // thread, so they can touch the views directly.
        mQueue.add(request);


    }


    @Override
    public void onStart() {
        super.onStart();
        try{
            SharedPreferences sp11= this.getSharedPreferences("position", MODE_PRIVATE);

            String posi =sp11.getString("posi", null);
            String achat =sp11.getString("achat", null);
            String codepc =sp11.getString("codepc", null);
            String codepclike =sp11.getString("codepclike", null);
            String like= sp11.getString("like", null);
            produitAdapter.notifyItemChanged(Integer.parseInt(posi));
            int modifie=0;
            List<String> produit = postLists.get(Integer.parseInt(posi));
            // The stored purchase value replaces slot 21 only when the saved product code matches
            // the row at posi and the value is not "3", which means no change. Example: posi "2",
            // codepc equal to row 2's code, achat "1" gives slot 21 = "1".
            if ((codepc.equals(produit.get(0)))&&(!(achat.equals("3")))){
                produit.set(21,achat);
                postLists.remove(Integer.parseInt(posi));
                postLists.add(Integer.parseInt(posi),produit);
                modifie=1;
            }
            // The like update checks its own code, codepclike. A like of "1" keeps the row with
            // the new value; any other value except "3" removes the row from this list of liked
            // items and notifies the removal.
            if ((codepclike.equals(produit.get(0))&&(!(like.equals("3"))))){
                produit.set(20,like);
                if (like.equals("1")){
                    postLists.remove(Integer.parseInt(posi));
                    postLists.add(Integer.parseInt(posi),produit);
                }else {
                    postLists.remove(Integer.parseInt(posi));
                    produitAdapter.notifyItemRemoved(Integer.parseInt(posi));
                }

                modifie=1;
            }
            // Refreshes position posi once when either update ran.
            if (modifie==1){
                produitAdapter.notifyItemChanged(Integer.parseInt(posi));
            }
        } catch (Exception ignored){

        }
    }
    /**
     * Same request and row layout as checkjaime_client, used for every page after the first; each
     * row goes to ProduitAdapter.addItems with limit - 1, which is 9 for a limit of 10, instead of
     * a full refresh.
     */
    private void checkjaime_client_position(String limit,String offset,String client) {

        HashMap<String, String> map = new HashMap<>();
        map.put("limit",limit);
        map.put("offset",offset);
        map.put("id_client",client);

        String url = urlBuilder.buildUrl("https://marketplace.example/app/select_poste_like_client.php",map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");
                    if (success==1){
                        progressBar.setVisibility(View.VISIBLE);

                        for (int i = 0; i < jsonArray.length(); i++) {


                            List<String> map = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);

                            map.add(0,employee.getString("codepc"));
                            map.add(1,employee.getString("caracterstique"));
                            map.add(2,employee.getString("categorie"));
                            map.add(3,employee.getString("marque"));
                            map.add(4,employee.getString("date"));
                            map.add(5,employee.getString("garantie"));
                            map.add(6,employee.getString("livraison_montage"));
                            map.add(7,employee.getString("designation"));
                            map.add(8,employee.getString("prod"));
                            map.add(9,employee.getString("prix"));
                            map.add(10,employee.getString("prix_faciltie"));
                            map.add(11,employee.getString("promotion"));
                            map.add(12,employee.getString("quantite"));
                            map.add(13,employee.getString("cat"));
                            map.add(14,employee.getString("mar"));
                            map.add(15,employee.getString("gar"));
                            map.add(16,employee.getString("caracterstiquearab"));
                            map.add(17,employee.getString("desiganationarab"));
                            map.add(18,employee.getString("livraisonarab"));
                            map.add(19,"0");
                            map.add(20,employee.getString("likes"));
                            map.add(21,employee.getString("achat"));
                            map.add(22,"4");
                            map.add(23,"0");

                            produitAdapter.addItems(map,Integer.parseInt(limit)-1);
                        }
                    }
                    else {
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.setVisibility(View.GONE);

            }
        });
        mQueue.add(request);


    }
}
