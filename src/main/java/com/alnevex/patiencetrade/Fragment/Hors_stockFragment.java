/*
 * Shows a product catalogue as a vertical grid under a horizontal strip of ads, with a search bar,
 * a notification bell and buttons for logout, contact, a map link, a store page and adding a
 * product. Every list comes from a GET request on one Volley queue, and the JSON array "produit"
 * in each reply is turned into rows of strings and appended to a list that an adapter displays.
 * The stored login id picks the product endpoints: a non-empty id uses the client endpoints,
 * otherwise the visitor phone number from another preferences file is sent. The first page and
 * search results append to postLists and refresh the whole grid, later pages go through
 * produitAdapter.addItems, and every product request carries the tag "produit" so a new search can
 * cancel it. onStart patches the like and purchase fields of one row from a "position" preferences
 * file, and onDestroyView stops the ad timer and the queue.
 */
package com.alnevex.patiencetrade.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.Adapter.ProduitAdapter;
import com.alnevex.patiencetrade.Adapter.PubAdapter;
import com.alnevex.patiencetrade.Adapter.item_dialog_notificationAdapter;
import com.alnevex.patiencetrade.AddActivity;
import com.alnevex.patiencetrade.ContactActivity;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Hors_stockFragment extends Fragment {
/**
 * Turns each endpoint address plus its parameter map into the URL given to a JsonObjectRequest;
 * every request in this class goes through it.
 */
GenererUrl urlBuilder=new GenererUrl();
    /**
     * Built from the context in onCreateView; every request here is added to it, and onDestroyView
     * stops it.
     */
    private RequestQueue mQueue;
    private EditText search_bar;
    private RecyclerView recyclerView;
    private RecyclerView recycler_evenement;
    /**
     * postLists holds one row per product card, each a list of strings in a fixed order (0 codepc,
     * 20 likes, 21 achat). Client and search rows have 26 entries and visitor rows 22.
     * registeradapter is only ever cleared, by the search button.
     */
    private List<List<String>> postLists,registeradapter;

    /**
     * registerpub holds the ad rows shown by the strip, seven strings each; registernotification
     * holds the rows of the notification dialog, nine strings each, and is replaced on every bell
     * click.
     */
    private List<List<String>> registerpub,registernotification=new ArrayList<>();
    private List<List<String>>registernot=new ArrayList<>();

    private List<String> followingList;
    private ProduitAdapter  produitAdapter;
    private Context mcontext;
    LinearLayout lii;
    private PubAdapter pubAdapter;
    private  LinearLayoutManager pubLayoutManager;
    /**
     * Drives the ad carousel; created in setrv and cancelled in onDestroyView.
     */
    private Timer timer;
    private ImageView recherche,magasin,localisation,addproduit,pi,notification;
    NestedScrollView nestedScrollView;
    /**
     * Paging state: a request asks for limite rows starting at page * limite, so page 3 with
     * limite 10 asks for the rows from offset 30 to 39.
     */
    private int page=0,limite=10;
    /**
     * Set by the search button and reset by the scroll listener.
     */
    int modeRecherche=0;
    item_dialog_notificationAdapter notificationAdapter;
    /**
     * Read from the "Login" preferences as text and parsed as a number to decide whether the
     * add-product button shows.
     */
    String  definition;
    private RecyclerView  recyclerViewdialog;
    TextView gg;
ProgressBar progressBar;
    private String nom_visiteur="";
    private String tel_visiteur="";
/**
 * Stored login id; null or empty sends product requests down the visitor path with tel_visiteur
 * instead.
 */
public String client ;
/**
 * Written by every response callback before it checks for 1, so it only holds the value from the
 * latest reply handled.
 */
int success;
    /**
     * Chooses between the Arabic and the default notification layout.
     */
    private String langue;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        gg=view.findViewById(R.id.gg);
        pi=view.findViewById(R.id.pi);
        recyclerView = view.findViewById(R.id.recycler_view);
        nestedScrollView = view.findViewById(R.id.scroll_view);
       notification = view.findViewById(R.id.notification);
        // Made visible by the search button and by successful product replies; only an
        // unsuccessful reply, a parse error or a failed request hides it.
        progressBar=view.findViewById(R.id.id_progress_bar);
        recycler_evenement = view.findViewById(R.id.recycler_evenement);
        // Tells RecyclerView that adapter changes don't alter the view's own size, so updates
        // don't force a relayout of its parent.
        recyclerView.setHasFixedSize(true);
        lii = view. findViewById(R.id.linerrrr);
        search_bar =view.findViewById(R.id.search_bar);
        recherche=view.findViewById(R.id.recherche);
        recycler_evenement.setHasFixedSize(true);
        double width,height;
        // The screen's pixel size and density feed the diagonal test below that picks the grid's
        // column count.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics met= new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(met);
        width=met.widthPixels;
        height=met.heightPixels;
        // mcontext keeps the context for listeners and callbacks that run after this method
        // returns.
        mcontext=getContext();
        // The queue must exist before checkpub and the product requests below, which all add to
        // it.
        mQueue = Volley.newRequestQueue(mcontext);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(),1,GridLayoutManager.VERTICAL, false);
        // two columns on screens larger than 6.5 inches
        if((Math.sqrt(width*width+height*height))/met.densityDpi>6.5){
            // With 1080 by 2340 pixels at 420 dpi the diagonal is about 2577 / 420 = 6.14 inches,
            // so one column stays; 1600 by 2560 at 320 dpi gives about 3019 / 320 = 9.43 inches
            // and takes this branch.
            linearLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        }


        recyclerView.setLayoutManager(linearLayoutManager);
        // Ads scroll sideways; setrv later puts a LinearLayoutManager on this view in place of
        // this grid manager.
        GridLayoutManager linearLayoutManager2 = new GridLayoutManager(getActivity(),1,GridLayoutManager.HORIZONTAL, false);
        recycler_evenement.setLayoutManager(linearLayoutManager2);

        // These lists must exist before the adapters below are built over them; the product
        // callbacks append to postLists and then notify produitAdapter.
        registerpub =new ArrayList<>();
        postLists =new ArrayList<>();
        registeradapter =new ArrayList<>();

        produitAdapter =new ProduitAdapter(getContext(),postLists);
        pubAdapter =new PubAdapter(getContext(),registerpub);
        recycler_evenement.setAdapter(pubAdapter);
        recyclerView.setAdapter(produitAdapter);
        addproduit=view.findViewById(R.id.addproduit);
        localisation=view.findViewById(R.id.location);
        magasin =view.findViewById(R.id.contacte);
SharedPreferences sp = getContext().getSharedPreferences("Login", Context.MODE_PRIVATE);
       definition = sp.getString("definition",null);
// Hidden by default; a stored definition below 1, such as "0.5", shows it, while "1" or no stored
// value keeps it hidden.
addproduit.setVisibility(View.GONE);
// Requests the ads now; checkpub also attaches a fresh PubAdapter to the strip, so it runs after
// recycler_evenement is found and the queue exists.
checkpub();
        if ( definition!=null)
if(Double.valueOf(definition)<1)
        addproduit.setVisibility(View.VISIBLE);



        // Logout button: a two-item dialog whose first item wipes the login preferences and
        // restarts at MainActivity; picking the second item only closes the dialog.
        pi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final CharSequence[] options={"Déconnecter","Annuler"};
                    AlertDialog.Builder builder= new AlertDialog.Builder(getContext());
                    builder.setTitle("voulez vous vraiment vous déconnecter");
                    builder.setItems(options, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which==0){
                                SharedPreferences sp = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                // clear then commit removes every key in "Login", including
                                // id_client and definition, and commit writes before returning, so
                                // the restarted screens read an empty login.
                                editor.clear();
                                editor.commit();

                                Intent intent= new Intent(getContext(),MainActivity.class);
                                // CLEAR_TASK with NEW_TASK drops the current task's activities, so
                                // Back can't return to this logged-in screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }
                    });
                    builder.show();



                }
                catch (Exception e){

                }

            }});
        // Opens AddActivity; the button is only visible for the definition values checked above.
        addproduit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getContext(), AddActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Opens a fixed map link with ACTION_VIEW; if no app can handle it, startActivity throws
        // and the catch only logs it.
        localisation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
try {
    String uri=  "https://maps.app.goo.gl/placeholder";
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    startActivity(intent);
}
catch (Exception e){
    e.printStackTrace();
}
            }
        });
        // Opens the app's store page the same way, with the same logging on failure.
        gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String uri=  "https://play.google.com/store/apps/details?id=com.example.app";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Opens ContactActivity.
        magasin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    Intent intent = new Intent(getContext(), ContactActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The client id read here decides which endpoint every later product request uses; bell
        // clicks read it again themselves.
        SharedPreferences sp1 = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
        this.client  = sp1.getString("id_client",null);

        // Visitor details come from a separate "visiteure" file; both values are null when nothing
        // was stored there.
        SharedPreferences sp11 = mcontext.getSharedPreferences("visiteure", Context.MODE_PRIVATE);
        String ntel = sp11.getString("tel",null);
        nom_visiteur = sp11.getString("nom",null);
        tel_visiteur=ntel;
        // First page: page is 0 and limite 10, so offset "0" and limit "10". A non-empty id uses
        // the client endpoint; a null or empty one uses the visitor endpoint with the stored
        // phone.
        try {if (this.client!=null) {

            if (this.client.length() !=0){

                checkproduit_client(Integer.toString(limite), Integer.toString(page * limite), this.client);}
            else{

                checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);
            }}
        else{

            checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);
        }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // With nested scrolling off, the grid doesn't scroll on its own; the whole page scrolls in
        // nestedScrollView, whose listener below is the only paging trigger.
        recyclerView.setNestedScrollingEnabled(false);
        // The bottom test compares scrollY with the child's height minus the view's height: with
        // 5000 px of content in an 1800 px view it fires only at scrollY 3200, the furthest scroll
        // possible.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // on scroll change we are checking when users scroll as bottom.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {


                    // modeRecherche is 0 while browsing the feed and 1 while search results are shown. A
                    // search result is a single 40-row page, so reaching the bottom loads nothing
                    // while the search bar still holds text.
                    if(modeRecherche==0 || (search_bar.getText().toString().length()==0 && modeRecherche==1)){

                        // The search bar was emptied after a search, so the feed starts again from
                        // page 0 with modeRecherche back to 0.
                        if(search_bar.getText().toString().length()==0 && modeRecherche==1){

                            // Resetting the paging state clears the grid at once; the reloaded
                            // first page then fills it from offset 0.
                            page=0;
                            limite=10;
                            modeRecherche=0;
                            postLists.clear();
                            produitAdapter.notifyDataSetChanged();
                            try {
                                if (client!=null) {

                                    if (client.length() !=0){
                                        checkproduit_client(Integer.toString(limite), Integer.toString(page * limite), client);
                                    }
                                    else{

                                        checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);
                                    }}
                                else{

                                    checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);
                                }
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        else{


                            // Next page: after the first load page goes to 1, so the request asks
                            // for 10 rows from offset 10, then from offset 20 on the next bottom
                            // hit.
                            page++;
                            if (client!=null) {

                                if (client.length() !=0){
                                    // The _position variants hand each row to
                                    // produitAdapter.addItems instead of appending to postLists.
                                    checkproduit_client_position(Integer.toString(limite), Integer.toString(page * limite), client);
                                }
                                else{

                                    checkproduit_visteure_position(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);
                                }}
                            else{

                                checkproduit_visteure_position(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);
                            }

                        }



                    }
                }
            }});


        // Sets the strip's layout manager and snap helper and starts the carousel timer.
        setrv();

        SharedPreferences sp2 = getContext().getSharedPreferences("lang", Context.MODE_PRIVATE);
        langue = sp2.getString("langue",null);
        // A missing language falls back to "fracais"; only "arabe" is compared below, so any other
        // value picks the default notification layout.
        if (langue==null){
            langue ="fracais";
        }

        // One Dialog serves every bell click; setContentView replaces its content each time it
        // opens.
        final Dialog dialog_notification=new Dialog(mcontext);

        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The id is read again at click time; with a null or empty id no dialog opens,
                    // but the bell icon still changes after the try block.
                    SharedPreferences sp1 = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
                    String client  = sp1.getString("id_client",null);

                    if (client!=null){if (client.length() !=0){
                        if(langue.equals("arabe")){

                            dialog_notification.setContentView(R.layout.dialog_notification_arab);
                        }
                        else{        dialog_notification.setContentView(R.layout.dialog_notification);}


                        // MATCH_PARENT width keeps the dialog as wide as the screen, while its
                        // height follows the content.
                        dialog_notification.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                        // Back presses and outside touches don't close the dialog; only the close
                        // image does.
                        dialog_notification.setCancelable(false);
                        ImageView btnok = dialog_notification.findViewById(R.id.close);
                        btnok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog_notification.dismiss();
                            }
                        });

                        dialog_notification.show();
                        // The list view is looked up in the content set on the dialog just above.
                        recyclerViewdialog = dialog_notification.findViewById(R.id.recyclerViewdialog);

                        GridLayoutManager linearLayoutManager55 = new GridLayoutManager(getActivity(),1,GridLayoutManager.VERTICAL, false);

                        recyclerViewdialog.setLayoutManager(linearLayoutManager55);
                        registernotification =new ArrayList<>();
                        notificationAdapter =new item_dialog_notificationAdapter(getContext(),registernotification);
                        recyclerViewdialog.setAdapter(notificationAdapter);

                        // The field now points to a second, empty list; the callback fills this
                        // one, and the adapter built after the request is queued shows it, so the
                        // adapter from the lines above is replaced before any rows arrive.
                        registernotification =new ArrayList<>();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("client",client);



                        // Asks for the notifications of the id read at click time.
                        String url=urlBuilder.buildUrl("https://shop.example/app/select_notifications_client.php",map);
                        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,url,null,
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            // A reply without a "produit" array throws
                                            // JSONException here, which is only logged, so the
                                            // dialog stays empty.
                                            JSONArray jsonArray = response.getJSONArray("produit");
                                            success = response.getInt("success");
                                            if(success==1){

                                                for (int i = 0; i < jsonArray.length(); i++) {

                                                    List<String> mapp=new ArrayList<>();
                                                    JSONObject employee = jsonArray.getJSONObject(i);

                                                    // Nine strings per row, stored in the index order
                                                    // marked on each line.
                                                    mapp.add(employee.getString("id"));//0
                                                    mapp.add(employee.getString("id_client"));//1
                                                    mapp.add(employee.getString("titre"));//2
                                                    mapp.add(employee.getString("notification"));//3
                                                    mapp.add(employee.getString("created_at"));//4
                                                    mapp.add(employee.getString("updated_at"));//5
                                                    mapp.add(employee.getString("confermer"));//6
                                                    mapp.add(employee.getString("titrearabe"));//7
                                                    mapp.add(employee.getString("notificationarab"));//8

                                                    registernotification.add(mapp);}
                                                notificationAdapter.notifyDataSetChanged();

                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                },new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                            }
                        } );

                        mQueue.add(request);
                        // The callback reads registernotification and notificationAdapter when it runs. Volley
                        // delivers it on the main thread after this click handler returns, so it
                        // fills the list created just above and notifies this adapter.
                        notificationAdapter =new item_dialog_notificationAdapter(getContext(),registernotification);
                        recyclerViewdialog.setAdapter(notificationAdapter);
                        // This listener replaces the one set before show; both only dismiss the
                        // dialog.
                        btnok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_notification.dismiss();
                            }
                        });

                    }}


                }
                catch (Exception e){
e.printStackTrace();
                }


                // Runs after every click, whether a dialog opened or not and even if the try block
                // threw, switching the bell to the notifications_none drawable.
                notification.setImageResource(R.drawable.baseline_notifications_none_24rouge);
            }});
try{
    SharedPreferences sp3 = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
    // A visitor has no stored id, so client can be null here; countnotification puts it into its
    // parameter map as it is.
    String client  = sp3.getString("id_client",null);



    countnotification(client);
}
catch (Exception e){e.printStackTrace();
}

        // Search button: rebuilds the grid empty, then loads search results for non-empty text or
        // the first feed page otherwise.
        recherche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    produitAdapter = new ProduitAdapter(getContext(), postLists);

                    recyclerView.setAdapter(produitAdapter);
                    progressBar.setVisibility(View.VISIBLE);
                    // Resetting paging here means a later return to the feed starts again at
                    // offset 0.
                    page=0;
                    limite=10;
                    // Replies still due for the list being dropped are cancelled, so they can't
                    // land in the new one.
                    mQueue.cancelAll("produit");
                    postLists.clear();
                    postLists = new ArrayList<>();
                    postLists.clear();
                    registeradapter.clear();
                    postLists = new ArrayList<>();
                    // The adapter set here is built over the last fresh list, which is the list
                    // postLists now names; response callbacks read the field when they run, so
                    // they append to this list.
                    produitAdapter= new ProduitAdapter(getContext(), postLists);
                    recyclerView.setAdapter(produitAdapter);

// Any text longer than zero counts, so a single space still sends a search.
if(search_bar.getText().toString().length()!=0) {
                    // Non-empty text sends one search for 40 rows from offset 0 and sets modeRecherche to 1,
                    // which stops scroll paging until the bar is emptied.
                    checkdesignation_client(search_bar.getText().toString(), "40", "0",client);
    modeRecherche=1;
}
                    else{
                    // An empty bar reloads the feed's first page for the client or visitor, chosen
                    // as in the first load.
                    if (client!=null && client.length()!=0) {
                        checkproduit_client(Integer.toString(limite), Integer.toString(page *limite), client);
                    }
                    else{
                        checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);
                    }
                    modeRecherche=0;
    }

                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }});
        return view;
    }
     void getshow(String liken, String codepcc) {
    }


    /**
     * Search by designation: sends the text with limit, offset and client id, appends every
     * returned product to postLists as a 26-field row and then refreshes the whole grid.
     */
    private void checkdesignation_client(String des,String limit,String offset, String clientt) {
        HashMap<String, String> map = new HashMap<>();

         map.put("designation",des);
        map.put("offset",offset);
        map.put("limit",limit);
        map.put("client",clientt);
        String url=urlBuilder.buildUrl("https://shop.example/app/search_designation_limite_client_client_minumum.php",map);
         JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");
                            // On success the progress bar is made visible and stays so; it is
                            // hidden only when success isn't 1, when parsing fails or when the
                            // request fails.
                            if(success==1){
                                progressBar.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    List<String> mapp=new ArrayList<>();
                                    JSONObject employee = jsonArray.getJSONObject(i);

                                    // Field order matters: index 0 is codepc, 20 likes, 21 achat,
                                    // 22 enstock as sent by the server and 23 minimum, while 19
                                    // and 24 are always "0" and 25 is empty.
                                    mapp.add(employee.getString("codepc"));//0
                                    mapp.add(employee.getString("caracterstique"));
                                    mapp.add(employee.getString("categorie"));
                                    mapp.add(employee.getString("marque"));
                                    mapp.add(employee.getString("date"));
                                    mapp.add(employee.getString("garantie"));
                                    mapp.add(employee.getString("livraison_montage"));
                                    mapp.add(employee.getString("designation"));
                                    mapp.add(employee.getString("prod"));
                                    mapp.add(employee.getString("prix"));
                                    mapp.add(employee.getString("prix_faciltie"));
                                    mapp.add(employee.getString("promotion"));
                                    mapp.add(employee.getString("quantite"));
                                    mapp.add(employee.getString("cat"));
                                    mapp.add(employee.getString("mar"));
                                    mapp.add(employee.getString("gar"));//cat mar gar
                                    mapp.add(employee.getString("caracterstiquearab"));
                                    mapp.add(employee.getString("desiganationarab"));
                                    mapp.add(employee.getString("livraisonarab"));
                                    mapp.add("0");//notif
                                    mapp.add(employee.getString("likes"));
                                    mapp.add(employee.getString("achat"));
                                    mapp.add(employee.getString("enstock"));//enstock
                                    mapp.add(employee.getString("minimum"));//min
                                    mapp.add("0");//achat
                                    mapp.add("");//achatt
                                    // Appends to whichever list postLists names when the reply
                                    // arrives.
                                    postLists.add(mapp);
                                }
                                produitAdapter.notifyDataSetChanged();


                            }
                            else{progressBar.setVisibility(View.GONE);}
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                        }

                    }
                },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
        } );

        // The "produit" tag lets the search button cancel this request with cancelAll while it is
        // still pending.
        request.setTag("produit");
        mQueue.add(request);
    }
    /**
     * Asks the notification_not_lu endpoint about this id and sets the bell to its active drawable
     * only when success is 1 and the array isn't empty; an empty array, a parse error or a failed
     * request leave the icon as it was.
     */
    private void countnotification(String client) {

        HashMap<String, String> map = new HashMap<>();
        map.put("client",client);
        String url=urlBuilder.buildUrl("https://shop.example/app/notification_not_lu.php",map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if(success==1){

                                if (jsonArray.length()>0)  { notification.setImageResource(R.drawable.baseline_notifications_active_24);}

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        } );

        mQueue.add(request);
    }
    private void setrv() {
        // Replaces the grid manager set in onCreateView with a horizontal LinearLayoutManager,
        // which the timer uses to find and scroll to positions.
        pubLayoutManager = new LinearLayoutManager(getActivity(),  LinearLayoutManager.HORIZONTAL, false);

        recycler_evenement.setLayoutManager(pubLayoutManager);
        // Built over registerpub like the adapter checkpub attaches; the timer reads its item
        // count, and setrv doesn't set it on the view.
        pubAdapter =new PubAdapter(getContext(),registerpub);

        // LinearSnapHelper settles the strip on the item nearest its centre after each fling or
        // scroll.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recycler_evenement);
        // A delay of 0 makes the first tick fire at once; later ticks come every 4000 ms on the
        // Timer's own thread, which posts the scroll to the strip's main thread.
        timer = new Timer();
        // scrolls the ad carousel to the next item every 4 seconds, wrapping to the start
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                recycler_evenement.post(new Runnable() {
                    @Override
                    public void run() {
                        // With five ads, when the last fully visible item is 1 the strip scrolls
                        // to 2, and when it is 4 it wraps to 0. If no item is fully visible the
                        // position is -1, below the last index of any non-empty list, so the strip
                        // scrolls to 0; with no ads -1 isn't below -1 and the else branch also
                        // scrolls to 0.
                        if (pubLayoutManager.findLastCompletelyVisibleItemPosition() < (pubAdapter.getItemCount() - 1)) {
                            pubLayoutManager.smoothScrollToPosition(recycler_evenement, new RecyclerView.State(), pubLayoutManager.findLastCompletelyVisibleItemPosition() + 1);

                        } else {
                            pubLayoutManager.smoothScrollToPosition(recycler_evenement, new RecyclerView.State(), 0);

                        }
                    }
                });

            }
        }, 0, 4000);
    }

    /**
     * Feed page for a logged-in client: sends limit, offset and id, appends 26-field rows to
     * postLists and refreshes the whole grid; used for the first page and after a reset.
     */
    private void checkproduit_client(String limit,String offset,String client) {
        HashMap<String, String> map = new HashMap<>();
         map.put("limit",limit);
        map.put("offset",offset);
        map.put("client",client);



        String url=urlBuilder.buildUrl("https://shop.example/app/select_poste_limit_client_client_minimum.php",map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {

                                progressBar.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    List<String> mapp=new ArrayList<>();
                                    JSONObject employee = jsonArray.getJSONObject(i);

                                    mapp.add(employee.getString("codepc"));//0
                                    mapp.add(employee.getString("caracterstique"));
                                    mapp.add(employee.getString("categorie"));
                                    mapp.add(employee.getString("marque"));
                                    mapp.add(employee.getString("date"));
                                    mapp.add(employee.getString("garantie"));
                                    mapp.add(employee.getString("livraison_montage"));
                                    mapp.add(employee.getString("designation"));
                                    mapp.add(employee.getString("prod"));
                                    mapp.add(employee.getString("prix"));
                                    mapp.add(employee.getString("prix_faciltie"));
                                    mapp.add(employee.getString("promotion"));
                                    mapp.add(employee.getString("quantite"));
                                    mapp.add(employee.getString("cat"));
                                    mapp.add(employee.getString("mar"));
                                    mapp.add(employee.getString("gar"));//cat mar gar
                                    mapp.add(employee.getString("caracterstiquearab"));
                                    mapp.add(employee.getString("desiganationarab"));
                                    mapp.add(employee.getString("livraisonarab"));
                                    mapp.add("0");//notif
                                    mapp.add(employee.getString("likes"));
                                    mapp.add(employee.getString("achat"));
                                    // Index 22 is fixed to "1" here, where the search request
                                    // takes it from the server's enstock field.
                                    mapp.add("1");//enstock
                                    mapp.add(employee.getString("minimum"));//min
                                    mapp.add("0");//achat
                                    mapp.add("");//achatt
                                    postLists.add(mapp);

                                }
                                produitAdapter.notifyDataSetChanged();


                            } else {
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

        request.setTag("produit");
        mQueue.add(request);
    }



    /**
     * Same request and 26-field layout as checkproduit_client, used for pages after the first.
     */
    private void checkproduit_client_position(String limit,String offset,String client) {
        HashMap<String, String> map = new HashMap<>();
         map.put("limit",limit);
        map.put("offset",offset);
        map.put("client",client);

        String url=urlBuilder.buildUrl("https://shop.example/app/select_poste_limit_client_client_minimum.php",map);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {
                                progressBar.setVisibility(View.VISIBLE);

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    List<String> mapp=new ArrayList<>();
                                    JSONObject employee = jsonArray.getJSONObject(i);

                                    mapp.add(employee.getString("codepc"));//0
                                    mapp.add(employee.getString("caracterstique"));
                                    mapp.add(employee.getString("categorie"));
                                    mapp.add(employee.getString("marque"));
                                    mapp.add(employee.getString("date"));
                                    mapp.add(employee.getString("garantie"));
                                    mapp.add(employee.getString("livraison_montage"));
                                    mapp.add(employee.getString("designation"));
                                    mapp.add(employee.getString("prod"));
                                    mapp.add(employee.getString("prix"));
                                    mapp.add(employee.getString("prix_faciltie"));
                                    mapp.add(employee.getString("promotion"));
                                    mapp.add(employee.getString("quantite"));
                                    mapp.add(employee.getString("cat"));
                                    mapp.add(employee.getString("mar"));
                                    mapp.add(employee.getString("gar"));//cat mar gar
                                    mapp.add(employee.getString("caracterstiquearab"));
                                    mapp.add(employee.getString("desiganationarab"));
                                    mapp.add(employee.getString("livraisonarab"));
                                    mapp.add("0");//notif
                                    mapp.add(employee.getString("likes"));
                                    mapp.add(employee.getString("achat"));
                                    mapp.add("1");//enstock
                                    mapp.add(employee.getString("minimum"));//min
                                    mapp.add("0");//achat
                                    mapp.add("");//achatt
                                    // Rows go to produitAdapter.addItems rather than to postLists,
                                    // with limit minus one as the second argument, 9 for the usual
                                    // "10"; this callback never refreshes the grid as a whole.
                                    produitAdapter.addItems(mapp, Integer.parseInt(limit) - 1);

                                }


                            } else {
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

        request.setTag("produit");
        mQueue.add(request);
    }

@Override
public void onStart() {
    super.onStart();

    try {
        // Reads a row position, two product codes and two new values from the "position"
        // preferences; "3" as achat or like means that field is left alone.
        SharedPreferences sp11 = mcontext.getSharedPreferences("position", Context.MODE_PRIVATE);
        String posi = sp11.getString("posi", null);
        String achat = sp11.getString("achat", null);
        String codepc = sp11.getString("codepc", null);
        String codepclike = sp11.getString("codepclike", null);
        String like = sp11.getString("like", null);


        // If posi was never stored, parseInt(null) throws, and if the grid has fewer rows than
        // posi the get below throws; both land in the empty catch and nothing changes, as on a
        // first start before any page arrives.
        produitAdapter.notifyItemChanged(Integer.parseInt(posi));
        int modifie=0;
        List<String> produit = postLists.get(Integer.parseInt(posi));
        // The stored code must match the row's codepc, so a position that now holds another
        // product is left untouched.
        if (codepc.equals(produit.get(0))) {
        if(!achat.equals("3")) {
            // Index 21 holds the achat value.
            produit.set(21, achat);
            // produit is the list's own row, so set() has already changed it. Removing it and adding it
            // back puts the same row at the same index.
            postLists.remove(Integer.parseInt(posi));
            postLists.add(Integer.parseInt(posi), produit);
            modifie=1;
        }}
        // The like is checked against codepclike on the same row, separately from the purchase
        // check.
        if (codepclike.equals(produit.get(0))) {
            if(!like.equals("3")) {
            // Index 20 holds the likes value.
            produit.set(20, like);
            postLists.remove(Integer.parseInt(posi));
            postLists.add(Integer.parseInt(posi), produit);
            modifie=1;}
        }
  // One refresh covers either or both changes.
  if(modifie==1)
        produitAdapter.notifyItemChanged(Integer.parseInt(posi));


    }catch (Exception e){}
}

@Override
public void onDestroyView() {
    super.onDestroyView();
    // The ad strip's timer and the request queue are made with the view in onCreateView.
    timer.cancel();
    // A cancelled Timer accepts no more tasks, so the carousel stops scrolling once the view is
    // gone.
    mQueue.stop();
}
    /**
     * Later feed pages for a visitor: sends the phone number as ntel and hands 22-field rows,
     * which end at achat and have no enstock or minimum, to produitAdapter.addItems.
     */
    private void checkproduit_visteure_position(String limit,String offset,String ntel) {
        HashMap<String, String> map = new HashMap<>();
         map.put("limit",limit);
        map.put("offset",offset);
        map.put("ntel",ntel);


        String url=urlBuilder.buildUrl("https://shop.example/app/select_poste_limit_visiteure.php",map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {
                                progressBar.setVisibility(View.VISIBLE);

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    List<String> mapp=new ArrayList<>();
                                    JSONObject employee = jsonArray.getJSONObject(i);

                                    mapp.add(employee.getString("codepc"));//0
                                    mapp.add(employee.getString("caracterstique"));
                                    mapp.add(employee.getString("categorie"));
                                    mapp.add(employee.getString("marque"));
                                    mapp.add(employee.getString("date"));
                                    mapp.add(employee.getString("garantie"));
                                    mapp.add(employee.getString("livraison_montage"));
                                    mapp.add(employee.getString("designation"));
                                    mapp.add(employee.getString("prod"));
                                    mapp.add(employee.getString("prix"));
                                    mapp.add(employee.getString("prix_faciltie"));
                                    mapp.add(employee.getString("promotion"));
                                    mapp.add(employee.getString("quantite"));
                                    mapp.add(employee.getString("cat"));
                                    mapp.add(employee.getString("mar"));
                                    mapp.add(employee.getString("gar"));//cat mar gar
                                    mapp.add(employee.getString("caracterstiquearab"));
                                    mapp.add(employee.getString("desiganationarab"));
                                    mapp.add(employee.getString("livraisonarab"));
                                    mapp.add("0");//notif
                                    mapp.add(employee.getString("likes"));
                                    mapp.add(employee.getString("achat"));
                                    produitAdapter.addItems(mapp, Integer.parseInt(limit) - 1);

                                }


                            } else {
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

        request.setTag("produit");
        mQueue.add(request);
    }

    /**
     * First visitor feed page: same endpoint and 22-field rows as the paging variant, but appended
     * to postLists and followed by a full refresh.
     */
    private void checkproduit_visteure(String limit,String offset,String ntel) {
        HashMap<String, String> map = new HashMap<>();
         map.put("limit",limit);
        map.put("offset",offset);
        map.put("ntel",ntel);


// With a null tel_visiteur the map holds a null ntel, which reaches buildUrl as it is.
String url=urlBuilder.buildUrl("https://shop.example/app/select_poste_limit_visiteure.php",map);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if(success==1){
                                progressBar.setVisibility(View.VISIBLE);

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    List<String> mapp=new ArrayList<>();
                                    JSONObject employee = jsonArray.getJSONObject(i);

                                    mapp.add(employee.getString("codepc"));//0
                                    mapp.add(employee.getString("caracterstique"));
                                    mapp.add(employee.getString("categorie"));
                                    mapp.add(employee.getString("marque"));
                                    mapp.add(employee.getString("date"));
                                    mapp.add(employee.getString("garantie"));
                                    mapp.add(employee.getString("livraison_montage"));
                                    mapp.add(employee.getString("designation"));
                                    mapp.add(employee.getString("prod"));
                                    mapp.add(employee.getString("prix"));
                                    mapp.add(employee.getString("prix_faciltie"));
                                    mapp.add(employee.getString("promotion"));
                                    mapp.add(employee.getString("quantite"));
                                    mapp.add(employee.getString("cat"));
                                    mapp.add(employee.getString("mar"));
                                    mapp.add(employee.getString("gar"));//cat mar gar
                                    mapp.add(employee.getString("caracterstiquearab"));
                                    mapp.add(employee.getString("desiganationarab"));
                                    mapp.add(employee.getString("livraisonarab"));
                                    mapp.add("0");//notif
                                    mapp.add(employee.getString("likes"));
                                    mapp.add(employee.getString("achat"));
                                    postLists.add(mapp);

                                }
                                produitAdapter.notifyDataSetChanged();


                            }
                            else{progressBar.setVisibility(View.GONE);}
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                        }

                    }
                },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
        } );

        request.setTag("produit");
        mQueue.add(request);
    }
    /**
     * Loads the ad list: a fresh registerpub replaces the old one before the request is queued,
     * the callback appends seven-field rows to it, and a new PubAdapter over it is attached to the
     * strip right after queueing.
     */
    private void checkpub() {


        registerpub =new ArrayList<>();
        // The map stays empty, so no parameters are passed for the ad request.
        HashMap<String, String> map = new HashMap<>();


        String url=urlBuilder.buildUrl("https://shop.example/app/select_pub.php",map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if(success==1){

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    List<String> mapp=new ArrayList<>();
                                    JSONObject employee = jsonArray.getJSONObject(i);

                                    mapp.add(employee.getString("id"));//0
                                    mapp.add(employee.getString("lebelle"));
                                    mapp.add(employee.getString("postimage"));
                                    mapp.add(employee.getString("lebel_arab"));
                                    mapp.add(employee.getString("date_debut"));
                                    mapp.add(employee.getString("date_fin"));
                                    mapp.add(employee.getString("dat"));
                                    // Appends to the list registerpub names when the reply
                                    // arrives, which is the one created at the top of this method.
                                    registerpub.add(mapp);}

                                // Notifies whatever adapter the strip holds at reply time rather
                                // than pubAdapter, since setrv reassigns pubAdapter to an instance
                                // that isn't attached to the view.
                                recycler_evenement.getAdapter().notifyDataSetChanged();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        } );

        mQueue.add(request);
        // This adapter is attached before the reply can arrive, because Volley delivers responses
        // on the main thread after this method returns; the notify above then reaches it.
        pubAdapter =new PubAdapter(getContext(),registerpub);
        recycler_evenement.setAdapter(pubAdapter);
    }
}
