/*
 * Plays one video at full width and, on a tap, fetches a product and opens its detail screen.
 * onCreate reads the launching intent's "id" and "array" extras. It sizes a vertical ViewPager2
 * from the screen width and gives it one VideoAct, whose URL depends on entries 1 and 2 of the
 * array. A tap on the detail image passes entry 3 to ouvrir_produit, which sends a Volley GET
 * through the queue made in onCreate. For each returned row, it packs the fields into a positional
 * list and starts Detailsproduit with it.
 */
package com.alnevex.patiencetrade.Model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.Adapter.lirevideo;
import com.alnevex.patiencetrade.Detailsproduit;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.VideoAct;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fullscren_pubActivity extends AppCompatActivity {
    int success;
    String langue;
    String id_2,cd,designa;
    ImageView detail ;
    /**
     * Positional string list from the intent: entry 1 is a video file name, entry 2 picks the
     * storage folder, and entry 3 is a product code or "00".
     */
    private ArrayList<String> produit;
    private RequestQueue mQueue;
    GenererUrl urlBuilder = new GenererUrl();
    TextView df;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_fullscren);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double height = displaymetrics.heightPixels;
        double width = displaymetrics.widthPixels;
        mQueue = Volley.newRequestQueue(this);
        detail=findViewById(R.id.detail);

        // The player height keeps a 1.8:1 width-to-height ratio. For example, a 1080 px wide
        // screen gives 1080 / 1.8 = 600 px, which is cast to int below.
        double   height2 =width/1.8;
        // The screen must be launched with the extras "id" and "array". Entries 1 and 2 of the
        // array are read here and entry 3 on a tap, so it needs at least four entries.
        Bundle bundle=getIntent().getExtras();
        id_2=bundle.getString("id");
        produit=bundle.getStringArrayList("array");
        try{
            // A missing key yields null, which is handled below. Only an exception from the lookup
            // leads to "arabe".
            SharedPreferences sharedPreferences = getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue= sharedPreferences.getString("langue", null);
        }catch (Exception e){
            langue="arabe";
        }
        if (langue==null){
            langue="fracais";
        }
        ViewPager2 videosViewPager=findViewById(R.id.MainViewPager);
        ViewGroup.LayoutParams params = videosViewPager.getLayoutParams();
        params.height = (int)height2;
        videosViewPager.getLayoutParams().height=params.height;
        List<VideoAct> videoActList=new ArrayList<>();
        VideoAct videoItems1=new VideoAct();
        // Entry 2 chooses the folder: "1" selects videoproduit and "0" selects pub/video. Any
        // other value leaves videoURL unassigned here.
        if (produit.get(2).equals("1")) {

            videoItems1.videoURL = "https://shop.example/app/storage/videoproduit/" + produit.get(1);
        }

        if(produit.get(2).equals("0")){

            videoItems1.videoURL="https://shop.example/app/storage/pub/video/"+produit.get(1);
        }
        videoActList.add(videoItems1);
        videosViewPager.setAdapter(new lirevideo(videoActList));

        videosViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // EdgeToEdge lets content draw under the system bars, so padding the root by their insets
        // keeps the pager and image clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When entry 3 is "00" the tap does nothing. Any other value is sent as the
                // product id.
                if (!produit.get(3).equals("00")){
                    ouvrir_produit(produit.get(3));

                }
            }
        });
    }
    /**
     * Looks up product cc on the server. The call returns at once, and the listener runs later on
     * the main thread when Volley delivers the reply.
     */
    private void ouvrir_produit(String cc) {
        final List<String> mapp52 = new ArrayList<>();
        mapp52.clear();
        String url;
        HashMap<String,String> params=new HashMap<String, String>();
        params.put("id",cc);

        // buildUrl gets the base address and a map holding one parameter, id = cc.
        url=urlBuilder.buildUrl("https://shop.example/app/select_poste_parcode.php",params);

        JsonObjectRequest jsonObjectRequest =  new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // "produit" is read before success is checked. A reply without that
                            // array therefore throws JSONException and lands in the catch, even
                            // when success is 0.
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success==1) {

                                // The list is positional: 0 codepc, 7 designation, 9 prix, 18
                                // livraisonarab, 22 entries per row. Reordering these adds shifts
                                // every index the receiver gets.
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject obj = jsonArray.getJSONObject(j);
                                    // One list is reused for every row and cleared first, so each
                                    // intent carries only its own row's fields.
                                    mapp52.clear();
                                    mapp52.add(obj.getString("codepc"));
                                    mapp52.add(obj.getString("caracterstique"));
                                    mapp52.add(obj.getString("categorie"));
                                    mapp52.add(obj.getString("marque"));
                                    mapp52.add(obj.getString("date"));
                                    mapp52.add(obj.getString("garantie"));
                                    mapp52.add(obj.getString("livraison_montage"));
                                    mapp52.add(obj.getString("designation"));
                                    mapp52.add(obj.getString("prod"));
                                    mapp52.add(obj.getString("prix"));
                                    mapp52.add(obj.getString("prix_faciltie"));
                                    mapp52.add(obj.getString("promotion"));
                                    mapp52.add(obj.getString("quantite"));
                                    mapp52.add(obj.getString("cat"));
                                    mapp52.add(obj.getString("mar"));
                                    mapp52.add(obj.getString("gar"));
                                    mapp52.add(obj.getString("caracterstiquearab"));
                                    mapp52.add(obj.getString("desiganationarab"));
                                    mapp52.add(obj.getString("livraisonarab"));
                                    // Detailsproduit reads likes at 20 and achat at 21: none known here.
                                    mapp52.add("0");
                                    mapp52.add("0");
                                    mapp52.add("0");



                                    // An intent is started for every row. A reply with two rows
                                    // opens two Detailsproduit screens, and an empty array opens
                                    // none.
                                    Intent intent = new Intent(Fullscren_pubActivity.this, Detailsproduit.class);
                                    intent.putExtra("id", mapp52.get(0));
                                    // putStringArrayListExtra needs an ArrayList, and this
                                    // separate copy keeps the next row's clear() away from the
                                    // list handed over here.
                                    ArrayList<String> listOfStrings = new ArrayList<String>(mapp52.size());
                                    listOfStrings.addAll(mapp52);
                                    intent.putStringArrayListExtra("array", listOfStrings);
                                    startActivity(intent);
                                }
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
        });
        mQueue.add(jsonObjectRequest);
    }

}
