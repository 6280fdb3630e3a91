/*
 * Shows one promoted product passed in through the launching intent and lets the user place or
 * cancel an order for it. onCreate reads the language and login state from shared preferences and
 * fills the header image and feature list from the intent's string list. It then starts Volley
 * requests for the product's images, its videos and any existing order. The order callbacks set
 * anullation, which decides whether the confirm button places an order or deletes one, and each
 * add or delete callback flips it again and relabels the button. Logged-in clients are identified
 * by their stored id; everyone else must type a 9 or 10 character phone number, which is saved for
 * the next visit.
 */
package com.alnevex.patiencetrade.Model;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Adapter.Caracterstiquedpter;
import com.alnevex.patiencetrade.Adapter.ImagepubAdapter;
import com.alnevex.patiencetrade.Adapter.Video_pubAdpter;
import com.alnevex.patiencetrade.Detailsproduit;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every response handler below writes the shared field success and then reads it at once; Volley
 * delivers responses on the main thread, so one handler never sees another handler's value in
 * between.
 */
public class Details_pubActivity extends AppCompatActivity {
    SquareImageView post_image;
    private RecyclerView recyclerViewimage;
    private ImagepubAdapter imageAdapter;
    /**
     * Each inner list is one image row in the order id, postimage, pert, codepc, as built in
     * readimage.
     */
    private List<List<String>> mimage;
    ImageView close;
    private RecyclerView recycler_video;
    private Video_pubAdpter videoAdapter;
    /**
     * Video rows built by readvideo in the order id, post, pert, codepc; the same list object is
     * handed to videoAdapter, so rows added later appear after a notify.
     */
    private List<List<String>> mMembre;
    private RecyclerView recyclerView;
    private Caracterstiquedpter caracterstiquedpter;
    /**
     * onCreate replaces this reference with the split feature text, so the adapter must be rebuilt
     * around the new list each time.
     */
    private List<String> caract;
    ImageView detail ;
    TextView df;
    int success;
    /**
     * One Volley queue for every request in the activity; it must be created in onCreate before
     * readimage, readvideo or any order method runs, since they all add to it.
     */
    private RequestQueue mQueue;
    private boolean tr=true;
    /**
     * Scratch list reused by ouvrir_produit to build the fixed-order string list passed to
     * Detailsproduit.
     */
    private List<String> mapp52=new ArrayList<>();
    String str="";
    /**
     * Turns a base address and a parameter map into the GET URL used by every request below.
     */
    GenererUrl urlBuilder= new GenererUrl();
    Button confermie;
    TextView nultel;
    // 1 when an order already exists for this product, so the button cancels it
    int anullation=0;
    /**
     * Client id from the Login preferences; null or empty selects the visitor path, where orders
     * are keyed by phone number instead.
     */
    String client="";
    /**
     * Product fields from the intent: index 0 is the code sent with every request, 1 the French
     * feature text, 2 the image file name and 3 the Arabic feature text.
     */
    private ArrayList<String> produit;
    ImageView image_added;
    String definition;
    /**
     * Only the exact value "arabe" selects Arabic texts below; any other value, including the
     * default, shows French.
     */
    String langue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_pub);
        post_image = findViewById(R.id.poste_image);

        // A missing language preference becomes "fracais", which every check below treats as
        // French because it is not "arabe".
        SharedPreferences sp1 = getSharedPreferences("lang",MODE_PRIVATE);
        langue = sp1.getString("langue", null);
        if(langue==null){
            langue="fracais";
        }
        confermie=findViewById(R.id.confermie);

        SharedPreferences sp = getSharedPreferences("Login",MODE_PRIVATE);
        client = sp.getString("id_client",  null);
        nultel=findViewById(R.id.nultel);

        // getExtras returns null when the activity is started without extras, so the next line
        // needs callers to always pass "id" and "array".
        Bundle extras = getIntent().getExtras();
        str = extras.getString("id");

        nultel=findViewById(R.id.nultel);
        detail=findViewById(R.id.detail);
        df=findViewById(R.id.df);


        produit=extras.getStringArrayList("array");
        // A non-empty client id hides the phone field, since orders then go by id and no number is
        // needed.
        if(client != null )
        {
            if(client.length() != 0)
            {
                nultel.setVisibility(View.GONE);
            }

        }
        // Start in place-order mode; the order lookup further down may switch to cancel mode once
        // its response arrives.
        if(langue.equals("arabe"))
        {
            anullation=0;
            confermie.setText("تأكيد الطلب");

        }
        else
        {
            confermie.setText("Confirmer la commande");
            anullation=0;
        }
        // Phone number saved by an earlier visitor order; it is written into the field below so a
        // returning visitor need not retype it, and null leaves the field empty.
        SharedPreferences sp11 = getSharedPreferences("visiteure", MODE_PRIVATE);
        String ntel = sp11.getString("tel", null);
        if(client != null )
        {
            if(client.length() != 0)
            {
                nultel.setVisibility(View.GONE);
            }

        }
        recycler_video = findViewById(R.id.recycler_video);
        // Created before readimage and readvideo run further down, because both add their requests
        // to this queue.
        mQueue = Volley.newRequestQueue(this);
        close=findViewById(R.id.close);
        recyclerView = findViewById(R.id.recycler_categorie);
        recyclerViewimage = findViewById(R.id.recycler_evenement);

        // The close icon behaves like the back key and simply finishes this screen.
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });


        nultel.setText(ntel);

        // Picks place or cancel from anullation and the identity from client, so the button's
        // effect depends on the last order callback that ran.
        confermie.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Calendar c = Calendar.getInstance();
                // Calendar.MONTH counts from 0, hence the +1; nothing is zero-padded, so month
                // index 2 and day 5 give "-3-5" after the year.
                String sDate = c.get(c.YEAR)+"-"+(c.get(c.MONTH)+1)+"-"+c.get(c.DATE);

                // A non-empty client id orders by id without any phone check; an empty id here and
                // a null id in the else branch below both take the same phone path.
                if(client != null ){
                    if(client.length() != 0){
                        if(anullation ==0) {

                            // Client orders send the id, the product code at index 0 and today's
                            // date string.
                            ajouter_commande_client(client, produit.get(0), sDate);
                        } else{

                            suprimer_commande_client(client, produit.get(0));
                        }
                    }else{
                        // Only the character count is checked: "0612345678" (10) passes, "12345"
                        // (5) gets an alert and no request is sent; the characters themselves are
                        // not checked.
                        if (nultel.getText().toString().length() != 9 && nultel.getText().toString().length() != 10) {
                            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Details_pubActivity.this);
                            if (langue.equals("arabe")) {

                                dlgAlert.setMessage("رقم الهاتف خاطيء");
                                dlgAlert.setTitle("تنبيه");
                                dlgAlert.setPositiveButton("OK", null);
                                dlgAlert.setCancelable(true);

                                dlgAlert.create().show();
                            } else {
                                dlgAlert.setMessage("La commande n'a pas été envoyé le format du numéro de téléphone est incorrect");
                                dlgAlert.setTitle("Attention");
                                dlgAlert.setPositiveButton("OK", null);
                                dlgAlert.setCancelable(true);
                                dlgAlert.create().show();
                            }
                        } else{
                            if(anullation ==0) {
                                // The typed text becomes the visitor key for both adding and
                                // deleting, so cancelling needs the same number that placed the
                                // order.
                                ajouter_commande_visiteure(String.valueOf(nultel.getText()), produit.get(0), sDate);
                            } else{
                                suprimer_commande_visiteure(String.valueOf(nultel.getText()), produit.get(0));
                            }
                            // The number is saved right after the request is queued, not in its
                            // callback, so it is stored whether or not the server accepts the
                            // order; commit writes it before onClick returns.
                            SharedPreferences sp = getSharedPreferences("visiteure", MODE_PRIVATE);
                            SharedPreferences.Editor Ed = sp.edit();

                            Ed.putString("tel", nultel.getText().toString());
                            Ed.commit();
                        }
                    }
                }else{
                    // Same check and flow as the empty-id branch above, for a device where no
                    // client id was ever stored.
                    if (nultel.getText().toString().length() != 9 && nultel.getText().toString().length() != 10) {
                        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Details_pubActivity.this);
                        if (langue.equals("arabe")) {

                            dlgAlert.setMessage("رقم الهاتف خاطيء");
                            dlgAlert.setTitle("تنبيه");
                            dlgAlert.setPositiveButton("OK", null);
                            dlgAlert.setCancelable(true);

                            dlgAlert.create().show();
                        } else {
                            dlgAlert.setMessage("La commande n'a pas été envoyé le format du numéro de téléphone est incorrect");
                            dlgAlert.setTitle("Attention");
                            dlgAlert.setPositiveButton("OK", null);
                            dlgAlert.setCancelable(true);
                            dlgAlert.create().show();
                        }
                    } else
                    {
                        if(anullation ==0) {
                            ajouter_commande_visiteure(String.valueOf(nultel.getText()), produit.get(0), sDate);
                        } else{

                            suprimer_commande_visiteure(String.valueOf(nultel.getText()), produit.get(0));
                        }
                        SharedPreferences sp = getSharedPreferences("visiteure", MODE_PRIVATE);
                        SharedPreferences.Editor Ed = sp.edit();

                        Ed.putString("tel", nultel.getText().toString());
                        Ed.commit();
                    }
                }

            }
        });
        SharedPreferences sp2 = getSharedPreferences("Login", MODE_PRIVATE);
        definition = sp2.getString("definition", null);


        // Images scroll horizontally; setHasFixedSize tells the RecyclerView its own size does not
        // depend on the adapter contents.
        recyclerViewimage.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewimage.setLayoutManager(linearLayoutManager);
        // This first adapter is replaced inside readimage once the list is renewed there.
        mimage = new ArrayList<>();
        imageAdapter = new ImagepubAdapter(this, mimage);
        recyclerViewimage.setAdapter(imageAdapter);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager2);
        // Placeholder list and adapter; both are replaced below by the language-specific feature
        // lines.
        caract = new ArrayList<>();
        caracterstiquedpter = new Caracterstiquedpter(this, caract);
        recyclerView.setAdapter(caracterstiquedpter);



        // The file name at index 2 is appended to the image folder path and Glide loads it
        // asynchronously into post_image.
        Glide.with(this).load("https://shop.example/app/storage/pub/image/"+produit.get(2)).into(post_image);
        if(langue.equals("arabe"))
        {
            // Splits on each newline, so "RAM 8Go\nSSD 256" becomes two rows; trailing empty lines
            // are dropped by split and an empty text gives one empty row.
            List<String> myList = new ArrayList<String>(Arrays.asList(produit.get(3).split("[\n]")));
            caract.clear();
            caract=myList;
            // Minimum height is in pixels; the adapter is rebuilt because caract now points to a
            // new list that the previous adapter does not hold.
            recyclerView.setMinimumHeight(1500);
            caracterstiquedpter = new Caracterstiquedpter(this, caract);
            recyclerView.setAdapter(caracterstiquedpter);
            caracterstiquedpter.notifyDataSetChanged();
            nultel.setHint("رقم الهاتف");
        }
        else
        {
            // French path uses index 1 with the same split and rebuild; the phone hint is set only
            // for Arabic.
            List<String> myList = new ArrayList<String>(Arrays.asList(produit.get(1).split("[\n]")));
            caract.clear();
            caract=myList;
            recyclerView.setMinimumHeight(1500);
            caracterstiquedpter = new Caracterstiquedpter(this, caract);
            recyclerView.setAdapter(caracterstiquedpter);
            caracterstiquedpter.notifyDataSetChanged();
        }



        // Both media reads are keyed by the product code at index 0, the same value the order
        // requests send.
        readimage(produit.get(0));


        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_video.setHasFixedSize(true);
        recycler_video.setLayoutManager(linearLayoutManager3);
        // mMembre must exist before readvideo clears it; the video adapter itself is created
        // inside readvideo.
        mMembre = new ArrayList<>();
        readvideo(produit.get(0));


        // Restores the button state: a client is looked up by id, a visitor by the saved phone;
        // with neither, no request is sent and the button stays in place-order mode.
        if(client != null ){
            if(client.length() != 0){

                commande_client(client,produit.get(0));

            }else{
                SharedPreferences sp3 = getSharedPreferences("visiteure", MODE_PRIVATE);
                String ntel1 = sp3.getString("tel", null);

                if(ntel1 != null ){
                    if(ntel1.length() != 0){
                        commande_visiteur(ntel1,produit.get(0));
                    }
                }
            }
        }else{
            SharedPreferences sp3 = getSharedPreferences("visiteure", MODE_PRIVATE);
            String ntel1 = sp3.getString("tel", null);

            if(ntel1 != null ){
                if(ntel1.length() != 0){

                    commande_visiteur(ntel1,produit.get(0));
                }
            }
        }
        // Opens the related product only when df holds text, because that text is sent as the
        // lookup id.
        detail.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if(df.getText().length() != 0) {
                    ouvrir_produit();
                }
            }

        });

    }
    /**
     * Fetches a product by the text in df and, for each returned row, starts Detailsproduit with
     * the row flattened into a fixed-order string list, so the indices built here must match the
     * ones Detailsproduit reads.
     */
    private void ouvrir_produit() {

            mapp52=new ArrayList<>();
            mapp52.clear();
            HashMap<String, String> map = new HashMap<>();
            map.put("id", df.getText().toString());
            String url = urlBuilder.buildUrl("https://shop.example/app/select_poste_parcode.php", map);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    JSONArray jsonArray = null;
                    try {

                        // Read before the success check, so a response without "produit" throws,
                        // is only logged and opens no screen.
                        jsonArray = response.getJSONArray("produit");
                        success = response.getInt("success");
                        if (success == 1) {

                            // One activity is started per returned row; with several rows, several
                            // screens open, each with its own copy of the list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject employee = jsonArray.getJSONObject(i);
                                // Clearing per row keeps each list at 22 entries: codepc at 0
                                // through livraisonarab at 18, then the three zero strings at 19
                                // to 21.
                                mapp52.clear();

                                mapp52.add(employee.getString("codepc"));

                                    mapp52.add(employee.getString("caracterstique"));

                                mapp52.add(employee.getString("categorie"));
                                mapp52.add(employee.getString("marque"));
                                mapp52.add(employee.getString("date"));
                                mapp52.add(employee.getString("garantie"));
                                mapp52.add(employee.getString("livraison_montage"));

                                mapp52.add(employee.getString("designation"));

                                mapp52.add(employee.getString("prod"));

                                mapp52.add(employee.getString("prix"));
                                mapp52.add(employee.getString("prix_faciltie"));
                                mapp52.add(employee.getString("promotion"));

                                mapp52.add(employee.getString("quantite"));
                                mapp52.add(employee.getString("cat"));
                                mapp52.add(employee.getString("mar"));
                                mapp52.add(employee.getString("gar"));
                                mapp52.add(employee.getString("caracterstiquearab"));

                                mapp52.add(employee.getString("desiganationarab"));
                                mapp52.add(employee.getString("livraisonarab"));
                                // Detailsproduit reads likes at 20 and achat at 21: none known here.
                                mapp52.add("0");
                                mapp52.add("0");
                                mapp52.add("0");

                                Intent intent = new Intent(Details_pubActivity.this, Detailsproduit.class);
                                intent.putExtra("id",  mapp52.get(0));
                                // Copied into a fresh ArrayList because putStringArrayListExtra
                                // needs one and mapp52 is cleared again for the next row.
                                ArrayList<String> listOfStrings = new ArrayList<>(mapp52.size());
                                listOfStrings.addAll(mapp52);
                                intent.putStringArrayListExtra("array", listOfStrings);
                                startActivity(intent);
                            }
                        }

                    } catch (JSONException e) {
                        // A missing field aborts the loop at that row and is only logged; rows
                        // before it have already opened their screens.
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
    /**
     * Asks whether this client id already ordered the product and sets the button mode from the
     * answer; pub=1 goes with every order request in this activity.
     */
    private void commande_client(String id , String codepcc){
        HashMap <String,String> map=new HashMap<>();
        map.put("id_client",id);
        map.put("codepc",codepcc);
        map.put("pub","1");

        String url=urlBuilder.buildUrl("https://shop.example/app/select_commande_client.php",map);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Read first so a response without "commande" throws and lands in the catch,
                    // which resets to place-order mode.
                    JSONArray jsonArray = response.getJSONArray("commande");
                    success = response.getInt("success");

                    // Any success value other than 1 leaves anullation and the label as onCreate
                    // set them.
                    if(success == 1) {

                        if(langue.equals("arabe"))
                        {
                            anullation=1;
                            confermie.setText("إلغاء الطلب");

                        }
                        else
                        {anullation=1;
                            confermie.setText("Annuler la commande");}
                    }

                } catch (Exception e) {
                    // Parse failures fall back to place-order mode in the current language.
                    if(langue.equals("arabe"))
                    {
                        confermie.setText("تأكيد الطلب");
                        anullation=0;
                    }
                    else
                    {
                        confermie.setText("Confirmer la commande");
                        anullation=0;
                    }
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network or server failure also falls back to place-order mode, so the user can
                // still try to order.
                if(langue.equals("arabe"))
                {
                    anullation=0;
                    confermie.setText("تأكيد الطلب");

                }
                else
                {
                    confermie.setText("Confirmer la commande");
                    anullation=0;
                }

                error.printStackTrace();
            }
        });

        mQueue.add(jsonObjectRequest);

    }
    /**
     * Same lookup as commande_client but keyed by the phone number ntel; onCreate calls it only
     * with a non-empty saved number.
     */
    private void commande_visiteur(String tel, String codepcc){
        HashMap <String,String> map=new HashMap<>();
        map.put("ntel",tel);
        map.put("codepc",codepcc);
        map.put("pub","1");

        String url=urlBuilder.buildUrl("https://shop.example/app/select_commande_visiteure.php",map);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // As in commande_client, a missing "commande" array throws and resets the
                    // button in the catch.
                    JSONArray jsonArray = response.getJSONArray("commande");
                    success = response.getInt("success");

                    if(success == 1) {
                        if(langue.equals("arabe"))
                        {
                            anullation=1;
                            confermie.setText("إلغاء الطلب");

                        }
                        else
                        {
                            anullation=1;
                            confermie.setText("Annuler la commande");
                        }

                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    if(langue.equals("arabe"))
                    {
                        anullation=0;
                        confermie.setText("تأكيد الطلب");

                    }
                    else
                    {
                        confermie.setText("Confirmer la commande");
                        anullation=0;
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                if(langue.equals("arabe"))
                {
                    anullation=0;
                    confermie.setText("تأكيد الطلب");

                }
                else
                {
                    confermie.setText("Confirmer la commande");
                    anullation=0;
                }

            }
        });

        mQueue.add(jsonObjectRequest);

    }
    /**
     * Queues the image request, then binds a new adapter to the new mimage list; the callback adds
     * to whatever mimage refers to when it runs, which is this same list, so rows show after
     * notifyDataSetChanged.
     */
    private void readimage(String codepc) {
        // Clear empties the list the old adapter holds before the reference is replaced, so the
        // old adapter shows nothing in the meantime.
        mimage.clear();
        mimage= new ArrayList<>();
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("id",codepc);
        String url = urlBuilder.buildUrl("https://shop.example/app/select_pub_image.php", map1);
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        JSONArray jsonArray = null;
                        try {
                            jsonArray = response.getJSONArray("image");
                            success = response.getInt("success");

                            // Only success 1 adds rows; each row is id, postimage, pert, codepc,
                            // matching mimage's layout.
                            if(success == 1) {

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject employee = jsonArray.getJSONObject(i);
                                    List<String> mapp2=new ArrayList<>();
                                    mapp2.add(employee.getString("id"));
                                    mapp2.add(employee.getString("postimage"));
                                    mapp2.add(employee.getString("pert"));
                                    mapp2.add(employee.getString("codepc"));


                                    mimage.add(mapp2);
                                }
                                imageAdapter.notifyDataSetChanged();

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
                // Runs right after queuing and before any response, because Volley delivers the
                // response later on the main thread; the adapter therefore exists when the
                // callback notifies it.
                imageAdapter = new ImagepubAdapter(this,mimage);
                recyclerViewimage.setAdapter(imageAdapter);


    }
    /**
     * Same pattern as readimage for videos, but keeps the one mMembre list and reads its rows from
     * the "produit" key.
     */
    private void readvideo(String codepc) {
        mMembre.clear();



        HashMap <String,String> map1=new HashMap<>();
        map1.put("id",codepc);

        String  url=urlBuilder.buildUrl("https://shop.example/app/select_pub_video.php",map1);


                JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        JSONArray jsonArray = null;
                        try {
                            jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");

                            if(success == 1) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    List<String> mapp2=new ArrayList<>();
                                    JSONObject employee = jsonArray.getJSONObject(i);

                                    mapp2.add(employee.getString("id"));
                                    mapp2.add(employee.getString("post"));
                                    mapp2.add(employee.getString("pert"));
                                    mapp2.add(employee.getString("codepc"));

                                    mMembre.add(mapp2);
                                }
                                // videoAdapter is assigned at the end of readvideo, before this
                                // callback can run on the main thread, so it is not null here.
                                videoAdapter.notifyDataSetChanged();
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
                // Video_pubAdpter receives the Application object as well as this activity and the
                // shared row list.
                videoAdapter = new Video_pubAdpter(this, mMembre,getApplication());
                recycler_video.setAdapter(videoAdapter);


    }

    /**
     * Places an order for the client id with the date string dat; on success 1 it switches to
     * cancel mode and shows a confirmation dialog in the current language.
     */
    private void ajouter_commande_client(String id, String codepcc, String dat){

        HashMap <String,String> map=new HashMap<>();
        map.put("id_client",id);
        map.put("codepc",codepcc);
        map.put("dat",dat);
        map.put("pub","1");


        String url=urlBuilder.buildUrl("https://shop.example/app/ajouter_commande_client.php",map);

        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response must carry an "insert" array, otherwise the catch logs it and
                    // neither the mode nor the label changes.
                    JSONArray jsonArray = response.getJSONArray("insert");
                    success = response.getInt("success");



                    // With a success value other than 1, no dialog appears and the button keeps
                    // its place-order label.
                    if(success == 1) {

                        if(langue.equals("arabe"))
                        {
                            anullation=1;
                            confermie.setText("إلغاء الطلب");

                        }
                        else
                        {
                            anullation=1;
                            confermie.setText("Annuler la commande");
                        }

                        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Details_pubActivity.this);
                        if(langue.equals("arabe"))
                        {

                            dlgAlert.setMessage("لقد تم الطلب\nسوف يتم إتصال بك في أقرب وقت\nنشكركم على ثقتكم ");
                            dlgAlert.setTitle("تأكيد الطلب");
                            dlgAlert.setPositiveButton("OK",null);
                            dlgAlert.setCancelable(true);

                            dlgAlert.create().show();
                        }
                        else
                        {
                            dlgAlert.setMessage("votre commande est confirmée");
                            dlgAlert.setTitle("Confirmation de commande");
                            dlgAlert.setPositiveButton("OK",null);
                            dlgAlert.setCancelable(true);

                            dlgAlert.create().show();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network failure is only logged; anullation and the label stay as they were.
                error.printStackTrace();
            }
        });

        mQueue.add(jsonObjectRequest);

    }
    /**
     * Deletes the client's order for this product; only the success field is read, so no array key
     * is required in the response.
     */
    private void suprimer_commande_client(String id , String codepcc){

        HashMap <String,String> map=new HashMap<>();
        map.put("id_client",id);
        map.put("codepc",codepcc);
        map.put("pub","1");

        String url=urlBuilder.buildUrl("https://shop.example/app/delete_commande_client.php",map);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    success = response.getInt("success");

                    // Success 1 returns to place-order mode and confirms with a dialog; any other
                    // value changes nothing.
                    if(success == 1) {

                        if(langue.equals("arabe"))
                        {
                            confermie.setText("تأكيد الطلب");
                            anullation=0;

                        }
                        else
                        {
                            confermie.setText("Confirmer la commande");
                            anullation=0;}
                        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Details_pubActivity.this);
                        if(langue.equals("arabe"))
                        {

                            dlgAlert.setMessage("لقد تم الغاء الطلب\n" +
                                    "نشكركم على ثقتكم ");
                            dlgAlert.setTitle("إلغاء الطلب");
                            dlgAlert.setPositiveButton("OK",null);
                            dlgAlert.setCancelable(true);

                            dlgAlert.create().show();
                        }
                        else
                        {
                            dlgAlert.setMessage("la commande est annulée");
                            dlgAlert.setTitle("\u064e\u064eAnnulation de commande");
                            dlgAlert.setPositiveButton("OK",null);
                            dlgAlert.setCancelable(true);

                            dlgAlert.create().show();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Failure is only logged, leaving the button in cancel mode so the user can retry.
                error.printStackTrace();
            }
        });

        mQueue.add(jsonObjectRequest);

    }

    /**
     * Visitor counterpart of ajouter_commande_client, keyed by the typed phone number ntel instead
     * of a client id, with the same "insert" key and success handling.
     */
    private void ajouter_commande_visiteure(String ntel, String codepcc, String dat){

        HashMap <String,String> map=new HashMap<>();
        map.put("ntel",ntel);
        map.put("codepc",codepcc);
        map.put("dat",dat);
        map.put("pub","1");


        String url=urlBuilder.buildUrl("https://shop.example/app/ajouter_commande_visiteure.php",map);

        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A response without "insert" throws here and skips both the mode change and
                    // the dialog.
                    JSONArray jsonArray = response.getJSONArray("insert");
                    success = response.getInt("success");



                    if(success == 1) {

                        if(langue.equals("arabe"))
                        {
                            anullation=1;
                            confermie.setText("إلغاء الطلب");

                        }
                        else
                        {
                            confermie.setText("Annuler la commande");
                            anullation=1;}

                        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Details_pubActivity.this);
                        if(langue.equals("arabe"))
                        {

                            dlgAlert.setMessage("لقد تم الطلب\nسوف يتم إتصال بك في أقرب وقت\nنشكركم على ثقتكم ");
                            dlgAlert.setTitle("تأكيد الطلب");
                            dlgAlert.setPositiveButton("OK",null);
                            dlgAlert.setCancelable(true);

                            dlgAlert.create().show();
                        }
                        else
                        {
                            dlgAlert.setMessage("votre commande est confirmée");
                            dlgAlert.setTitle("Confirmation de commande");
                            dlgAlert.setPositiveButton("OK",null);
                            dlgAlert.setCancelable(true);

                            dlgAlert.create().show();
                        }

                    }

                } catch (Exception e) {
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
    /**
     * Visitor counterpart of suprimer_commande_client, keyed by ntel, which must match the number
     * that placed the order.
     */
    private void suprimer_commande_visiteure(String ntel , String codepcc){

        HashMap <String,String> map=new HashMap<>();
        map.put("ntel",ntel);
        map.put("codepc",codepcc);
        map.put("pub","1");

        String url=urlBuilder.buildUrl("https://shop.example/app/delete_commande_visiteure.php",map);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    success = response.getInt("success");

                    // Success 1 returns to place-order mode and shows the cancellation dialog;
                    // other values change nothing.
                    if(success == 1) {

                        if(langue.equals("arabe"))
                        {
                            anullation=0;
                            confermie.setText("تأكيد الطلب");

                        }
                        else
                        {
                            confermie.setText("Confirmer la commande");
                            anullation=0;}
                        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Details_pubActivity.this);
                        if(langue.equals("arabe"))
                        {

                            dlgAlert.setMessage("لقد تم الغاء الطلب\n" +
                                    "نشكركم على ثقتكم ");
                            dlgAlert.setTitle("إلغاء الطلب");
                            dlgAlert.setPositiveButton("OK",null);
                            dlgAlert.setCancelable(true);

                            dlgAlert.create().show();
                        }
                        else
                        {
                            dlgAlert.setMessage("la commande est annulée");
                            dlgAlert.setTitle("\u064e\u064eAnnulation de commande");
                            dlgAlert.setPositiveButton("OK",null);
                            dlgAlert.setCancelable(true);

                            dlgAlert.create().show();
                        }

                    }

                } catch (Exception e) {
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

    /**
     * stop halts the queue's cache and network dispatchers, so requests still waiting in mQueue
     * are not sent once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mQueue.stop();
    }
}
