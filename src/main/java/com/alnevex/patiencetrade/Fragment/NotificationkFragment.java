/*
 * Displays a searchable product list with brand and category filter strips, fed by Volley GET
 * requests. onCreateView loads brands, categories and the first feed page, and reads the language,
 * client id and visitor phone from SharedPreferences. The search button resets paging, cancels
 * pending product requests and calls searchProduit. Reaching the bottom of the scroll view raises
 * page and calls searchProduit_position. Both pick a request method from the selected brands,
 * categories and search text. Each product reply is parsed into 22-string rows that either rebuild
 * postLists and its adapter or are appended through the adapter, and onStart patches one row from
 * a "position" preference file.
 */
package com.alnevex.patiencetrade.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.icu.util.Calendar;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.Adapter.CategorieAdapter;
import com.alnevex.patiencetrade.Adapter.MarqueAdapter;
import com.alnevex.patiencetrade.Adapter.ProduitAdapter;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything here runs on the main thread: the lifecycle methods, the two listeners and the Volley
 * reply callbacks, which Volley delivers there. The shared fields below (page, success, postLists,
 * produitAdapter, mar, cat) are therefore changed one callback at a time. Replies from several
 * queued requests can still interleave in any order.
 */
public class NotificationkFragment extends Fragment {
    /**
     * Brand rows of three strings: nom, postimage and a fixed "0". readmarque clears and refills
     * this same list object, so every MarqueAdapter built on it sees the new rows.
     */
    private List<List<String>> mMarque;
    /**
     * Product rows of 22 strings, in the order the product callbacks read the JSON keys: slot 0 is
     * codepc, 19 a fixed "0", 20 likes and 21 achat. The search button swaps in a new list object
     * and a new adapter together, and callbacks still pending then add to the new list.
     */
    private List<List<String>> postLists;

    private CategorieAdapter categorieAdapter;
    /**
     * Category rows of four strings: nom, postimage, nomarab and a fixed "0". readcategorie
     * refills this list in place, as readmarque does for mMarque.
     */
    private List<List<String>> mCategorie;
    private MarqueAdapter marqueAdapter;
    private ProduitAdapter produitAdapter;
    NestedScrollView nestedScrollView;
    /**
     * One queue per created view: onCreateView builds it and onDestroyView stops it. Brand,
     * category and product requests all share it, and only product requests carry the "produit"
     * tag.
     */
    private RequestQueue mQueue;
    ProgressBar progressBar;
    String langue;
    private List<List<String>> registeradapter;
    /**
     * Shown whenever a product request errors, its JSON lacks a key, or its success is not 1. Only
     * the search button hides it again, so one failing reply among several requests of a search
     * keeps it visible.
     */
    LinearLayout lii;

    private Context mcontext;
    /**
     * Overwritten by each reply and read on the next line. Replies arrive one at a time on the
     * main thread, so a callback always reads back the value it just stored.
     */
    int success;
    private int firstVisibleInListview;
    private int sauvscrol=0;
    /**
     * Client id from the "Login" preferences. A null or empty value sends the user down the
     * visitor path: tel_visiteur goes in its place and the visitor endpoints are used.
     */
    public String client;
    private String nom_visiteur="";
    /**
     * Visitor phone, sent in place of the client id on the visitor path. onCreateView overwrites
     * it from the "visiteure" preferences.
     */
    private String tel_visiteur="";

    private RecyclerView recyclerView;
    private RecyclerView recyclerViewcategorie;
    private RecyclerView RecyclerViewproduit;
private GridLayoutManager gridLayoutManager;

    /**
     * Zero-based page number. Requests send offset page * limite, so page 4 with limite 10 asks
     * for offset "40". The search button sets it back to 0, and each bottom-of-scroll event adds
     * one.
     */
    private int page = 0;
    private int limite = 10;// limite de resultats par page
    EditText search_bar;
    EditText search_bar2;
    /**
     * One builder shared by all requests. Each call passes a base address and a parameter map, and
     * the returned string is the URL requested with GET.
     */
    GenererUrl urlBuilder = new GenererUrl();
    long datescrol = Calendar.getInstance().getTimeInMillis();
    /**
     * Selected category values, given to CategorieAdapter when it is built. Before every search
     * and page request, this field is reloaded from categorieAdapter.mcat and replaced by a
     * duplicate-free copy.
     */
    List<String> cat=new ArrayList<>();
    /**
     * Selected brand values, handled the same way as cat but reloaded from marqueAdapter.mmar.
     */
    List<String> mar=new ArrayList<>();
    String h="";
    private TextView soustxt;
    private LinearLayout linerrecher;
    ImageView recherche;
    int semaphore = 0;
    private String y;
    /**
     * Built only in the brand-and-category branches without search text, by joining each brand and
     * category value in loop order. For example, brands [A, B] with category [X] give "AXBX". Both
     * search methods reset it to empty first.
     */
    public String serch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout. fragment_notificationk, container, false);
        mcontext = getContext();
        // A fresh queue for this view. onDestroyView stops it, and a recreated view gets a new one
        // here.
        mQueue = Volley.newRequestQueue(mcontext);

        recyclerView = view.findViewById(R.id.RecyclerViewmarque);
         nestedScrollView = view.findViewById(R.id.scroll_view);
         progressBar = view.findViewById(R.id.id_progress_bar);
        recyclerView.setHasFixedSize(true);
        recherche= view.findViewById(R.id.recherche);

        linerrecher= view.findViewById(R.id.linerrecher);
        lii= view.findViewById(R.id.linerrrr);
        search_bar2=view.findViewById(R.id.search_bar2);
        soustxt=view.findViewById(R.id.soustxt);
        // Brands scroll sideways in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        registeradapter = new ArrayList<>();
        search_bar = view.findViewById(R.id.search_bar);
        mMarque = new ArrayList<>();
        // This first adapter is replaced inside readmarque by another over the same mMarque and
        // mar lists. The replacement happens before any brand reply can arrive.
        marqueAdapter = new MarqueAdapter(getContext(), mMarque, mar);
        recyclerView.setAdapter(marqueAdapter);
        // Queues the brand download and returns at once. The strip fills only when the callback
        // refills mMarque.
        readmarque();

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        double width= metrics.widthPixels;
        double height= metrics.heightPixels;
        // screen diagonal in inches
        double diagonal= Math.sqrt((width*width)+(height*height))/metrics.densityDpi;
        // getString returns null when "langue" was never saved; the null check below handles that.
        // The catch applies the same "arabe" default if reading the preference throws.
        try {

            SharedPreferences sh_lang = mcontext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue = sh_lang.getString("langue", null);
        }catch (Exception ahmed){
            langue="arabe";
        }
        if (langue == null) { langue="arabe";}
        // Only the value "arabe" changes the header: soustxt gets the cairomedium font and Arabic
        // text, and the search bar gets an Arabic hint. Any other stored value keeps the texts
        // from the layout. Because of the default chosen above, a device with no saved language
        // takes this branch.
        if (langue.equals("arabe")) {
            Typeface face = ResourcesCompat.getFont(mcontext, R.font.cairomedium);
            soustxt.setTypeface(face);
            soustxt.setText("إبحث عن ما تحتاجه");
            search_bar.setHint("بحث");
        }
        recyclerViewcategorie = view.findViewById(R.id.RecyclerViewcategorie);
         recyclerViewcategorie.setHasFixedSize(true);
         // Categories use a one-span horizontal grid, which is a single sideways row on every
         // screen size.
         LinearLayoutManager linearLayoutManager2= new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
         if (diagonal>6.5){

             linearLayoutManager2 = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false);
         }
        recyclerViewcategorie.setLayoutManager(linearLayoutManager2);
         mCategorie = new ArrayList<>();
        // cat is still the empty list created with the field here. readcategorie below builds a
        // second adapter over the same lists.
        categorieAdapter = new CategorieAdapter(getContext(), mCategorie, cat);
        recyclerViewcategorie.setAdapter(categorieAdapter);
        readcategorie();
        RecyclerViewproduit = view.findViewById(R.id.RecyclerViewproduit);
        RecyclerViewproduit.setHasFixedSize(true);
        // Products use one column, or two when diagonal exceeds 6.5 inches. For example,
        // 1080×1920 px at 420 dpi gives about 2203 / 420 ≈ 5.2 in and one column. 1600×2560 px at
        // 320 dpi gives about 3019 / 320 ≈ 9.4 in and two columns.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
        if (diagonal>6.5){

            gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        }
        RecyclerViewproduit.setLayoutManager(gridLayoutManager);
         postLists = new ArrayList<>();
        // This first adapter starts empty. The first-page reply attaches a new one over postLists.
        produitAdapter = new ProduitAdapter(getContext(), postLists);

        RecyclerViewproduit.setAdapter(produitAdapter);

        datescrol = Calendar.getInstance().getTimeInMillis();
        // ---------------sharedprefrence for verififcation login---------------------------
        SharedPreferences sharedpreferenceslog = mcontext.getSharedPreferences("Login",
                Context.MODE_PRIVATE);

        // Null when no login was stored. Together with the empty string, it selects the visitor
        // path here and in every search branch.
        client = sharedpreferenceslog.getString("id_client", null);
        // --------------sharedpreferance tel visiteure-------------------------

        SharedPreferences sharedPreferences =mcontext.getSharedPreferences("visiteure",
                Context.MODE_PRIVATE);
        // Visitor phone and name from the "visiteure" preferences. Either may be null when nothing
        // was saved.
        tel_visiteur = sharedPreferences.getString("tel", null);
        nom_visiteur = sharedPreferences.getString("nom", null);
        // Stays visible until a product callback hides it, whether on success, error or unreadable
        // JSON.
        progressBar.setVisibility(View.VISIBLE);
        // Requests the first page of the unfiltered feed at offset "0" with premiere_recherche 0,
        // so rows fill postLists and a new adapter is attached. The catch only covers exceptions
        // thrown while queuing; reply failures are handled in the callbacks.
        try {
            if (client == null) {
                checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,0);// read all post in data base poste table
            } else {
                if (client.length() == 0) {
                    checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,0);// read all post in data base poste table
                } else {
                    checkproduit_client(Integer.toString(limite), Integer.toString(page * limite), client,0);
                }
            }
        } catch (Exception c) {}
        recherche.setVisibility(View.VISIBLE);

        // load the next page when the scroll reaches the bottom
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (semaphore == 0) {
                    // True only at the exact bottom, when scrollY equals the content height minus
                    // the visible height. For example, a 3000 px child in a 1200 px scroll view
                    // triggers at scrollY 1800 and not at 1799.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        try {
                            progressBar.setVisibility(View.VISIBLE);
                            // Moves to the next page. Right after a search, the first bottom hit
                            // sends offset 1 * 10 = "10".
                            page=page+1;
                          mar = marqueAdapter.mmar;
                            cat=categorieAdapter.mcat;
                            // A HashSet drops duplicate selections but does not keep their order,
                            // so per-value requests may go out in a different order than the
                            // values were selected. The click handler and both search methods
                            // repeat this step.
                            Set<String> mySet2 = new HashSet<String>(mar);
                            mar = new ArrayList<>(mySet2);
                            Set<String> mycat = new HashSet<String>(cat);
                            cat = new ArrayList<>(mycat);
                            // Passes premiere_recherche 1 in every branch, so rows of the new page
                            // are appended through produitAdapter.addItems rather than by
                            // rebuilding postLists. The empty catch swallows any exception thrown
                            // while building the requests.
                            searchProduit_position(search_bar.getText().toString());
                        } catch (Exception c) {

                        }
                    }
                }
            }
        });
        // Starts a new search. The no-result layout is hidden, paging restarts at page 0 with 10
        // rows, shown products are discarded, and searchProduit sends the first page for the
        // current filters and text.
        recherche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{
                    progressBar.setVisibility(View.VISIBLE);
                    lii.setVisibility(View.GONE);
                    mar = marqueAdapter.mmar;
                    cat=categorieAdapter.mcat;

                    // Resetting page and limite here makes every request of the new search send
                    // limit "10" and offset "0".
                    page=0;
                    limite=10;
                    Set<String> mySet2 = new HashSet<String>(mar);
                    mar = new ArrayList<>(mySet2);
                    Set<String> mycat = new HashSet<String>(cat);
                    cat = new ArrayList<>(mycat);
                    // Pending product requests of the previous search or pages are cancelled, and
                    // postLists is replaced with a fresh list and a new adapter is attached before
                    // any request is sent. This keeps rows from the previous search out of the new
                    // results. Later callbacks add to this new list.
                    mQueue.cancelAll("produit");
                    postLists.clear();
                    postLists = new ArrayList<>();
                    postLists.clear();
                    registeradapter.clear();
                    postLists = new ArrayList<>();
                    produitAdapter = new ProduitAdapter(getContext(), postLists);

                    RecyclerViewproduit.setAdapter(produitAdapter);
                     // premiere_recherche is 0 in all branches of searchProduit. Each reply
                     // therefore adds its rows to the fresh postLists and attaches yet another
                     // adapter over it.
                     searchProduit(search_bar.getText().toString());
                }  catch (Exception ahmed){
                    ahmed.printStackTrace();
                }

            }
        });
        firstVisibleInListview =0;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the queue's dispatchers for this view. onCreateView creates a new queue if the
        // view is rebuilt, so the stopped one is not reused.
        mQueue.stop();
    }
    /**
     * Sends the first page of a new search. It branches on three tests (brands selected,
     * categories selected, search text present), giving eight cases: brand-category pairs, brand
     * alone, category alone, or neither, each with and without text. Paired cases queue one
     * request per pair, single-filter cases one per value, and the last two a single request. For
     * example, 2 brands and 3 categories with text queue 6 requests of limit 10, so up to 60 rows
     * can reach postLists.
     */
    private void searchProduit(String s) {

        progressBar.setVisibility(View.VISIBLE);
        mar = marqueAdapter.mmar;
        cat=categorieAdapter.mcat;
        Set<String> mySet2 = new HashSet<String>(mar);
        serch="";
        mar = new ArrayList<>(mySet2);
        Set<String> mycat = new HashSet<String>(cat);
        cat = new ArrayList<>(mycat);
        if (mar.size()!=0){
            if (cat.size()!=0){
                if (search_bar.getText().toString().length()!=0){
                    // Replies to the pair requests may come back in any order, so rows land in
                    // postLists in arrival order, not in the order of these loops.
                    for (int s1=0;s1<mar.size();s1++) {

                    for (int x=0;x<cat.size();x++) {
                                 // A null or empty client means a visitor. The visitor endpoint is
                                 // chosen (visiteur 1), and the visitor phone number is sent in place of
                                 // the client id under the same "client" key.
                                 if (client != null) {
                                     if (client.length() != 0) {
                                      checkdesignation_marque_categorie_client(search_bar.getText().toString() , mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), client,0,0);
                                    } else {
                                       checkdesignation_marque_categorie_client(search_bar.getText().toString() , mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                                   }


                                 } else {
                                     checkdesignation_marque_categorie_client(search_bar.getText().toString() , mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                                            }}}
                             }else {

                    // Without search text, the pair requests carry only marque and categorie, and
                    // serch collects each pair's values.
                    for (int s1=0;s1<mar.size();s1++) {
                            for (int x=0;x<cat.size();x++) {
                                serch=serch+mar.get(s1)+cat.get(x);
                                if (client != null) {
                            if (client.length() != 0) {
                            check_marque_categorie(mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), client,0,0);
                         } else {
                              check_marque_categorie(mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                                 }
                                      } else {
                                          check_marque_categorie(mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                                          }
                                    }
                                       }
                            }
            }else {


                // Brands are selected but no category: one request per brand, with designation
                // added when the bar has text.
                if (search_bar.getText().toString().length()!=0){
                    for (int s1=0;s1<mar.size();s1++) {

                        if (client != null) {
                            if (client.length() != 0) {
                                checkdesignation_marque_client(search_bar.getText().toString(), mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), client,0,0);
                            } else {
                                checkdesignation_marque_client(search_bar.getText().toString(), mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);

                            }


                        } else {
                            checkdesignation_marque_client(search_bar.getText().toString(), mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                        }
                    }}else {


                    // Brand filter alone, through checkmarque_client, with the same client or
                    // visitor choice as above.
                    for (int s1=0;s1<mar.size();s1++) {
                            if (client != null) {
                               if (client.length() != 0) {
                               checkmarque_client(mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), client,0,0);
                                    } else {
                                checkmarque_client(mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                            }

                         } else {
                            checkmarque_client(mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                        }
                    }
                }
            }

        }else {
            // No brand is selected: category requests when categories exist, otherwise text-only
            // or unfiltered requests.
            if (cat.size()!=0){
                if (search_bar.getText().toString().length()!=0){
                    for (int x=0;x<cat.size();x++) {

                        if (client != null) {
                            if (client.length() != 0) {
                                checkdesignation_categorie_client(search_bar.getText().toString(),  cat.get(x), Integer.toString(limite), Integer.toString(page * limite), client,0,0);
                            } else {
                                checkdesignation_categorie_client(search_bar.getText().toString(),  cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);

                            }


                        } else {
                            checkdesignation_categorie_client(search_bar.getText().toString() , cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                        }
                    }}else {

                    // One category request per value, without text. The client id or visitor phone
                    // is chosen as in the other branches.
                    for (int s1=0;s1<cat.size();s1++) {


                        if (client != null) {
                             if (client.length() != 0) {
                              checkcategorie_client(cat.get(s1), Integer.toString(limite), Integer.toString(page * limite), client,0,0);
                             } else {
                             checkcategorie_client(cat.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                              }


                                   } else {
                     checkcategorie_client(cat.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                  }
              }
                }
            }else {


                // Neither filter is set: a non-empty bar searches by designation alone, with a
                // single request.
                if (search_bar.getText().toString().length()!=0){


                        if (client != null) {
                            if (client.length() != 0) {
                                checkdesignation_client(search_bar.getText().toString(), Integer.toString(limite), Integer.toString(page * limite), client,0,0);
                            } else {
                                checkdesignation_client(search_bar.getText().toString(), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                            }


                        } else {
                            checkdesignation_client(search_bar.getText().toString(), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,0);
                        }
                    }else {


                    
                        // No filter and no text reloads the plain feed, the same request
                        // onCreateView sends. These two feed methods take no visiteur flag; the
                        // client or visitor endpoint is chosen by which one is called.
                        if (client != null) {
                            if (client.length() != 0) {
                                checkproduit_client(Integer.toString(limite), Integer.toString(page * limite),client,0);// read all post in data base poste table
                            } else {
                                checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,0);// read all post in data base poste table
                            }
                        } else {
                            checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,0);// read all post in data base poste table
                        }
                }
            }
        }
    }
    /**
     * Page-after-page twin of searchProduit, called when the scroll reaches the bottom. It makes
     * the same eight-way choice on brands, categories and search text, reading them again from the
     * adapters and search_bar. It passes premiere_recherche 1 everywhere, so replies call
     * produitAdapter.addItems and postLists is not rebuilt. Offsets follow the current page, so
     * page 3 sends offset "30".
     */
    private void searchProduit_position(String s) {

        progressBar.setVisibility(View.VISIBLE);
        mar = marqueAdapter.mmar;
        cat=categorieAdapter.mcat;
        Set<String> mySet2 = new HashSet<String>(mar);
        serch="";
        mar = new ArrayList<>(mySet2);
        Set<String> mycat = new HashSet<String>(cat);
        cat = new ArrayList<>(mycat);
        if (mar.size()!=0){
            if (cat.size()!=0){
                if (search_bar.getText().toString().length()!=0){
                    // Each pair sends a page of its own, so with 2 brands and 2 categories one
                    // bottom hit can append up to 4 × 10 = 40 rows.
                    for (int s1=0;s1<mar.size();s1++) {

                        for (int x=0;x<cat.size();x++) {
                            if (client != null) {
                                if (client.length() != 0) {
                                    checkdesignation_marque_categorie_client(search_bar.getText().toString() , mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), client,0,1);
                                } else {
                                    checkdesignation_marque_categorie_client(search_bar.getText().toString() , mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                                }


                            } else {
                                checkdesignation_marque_categorie_client(search_bar.getText().toString() , mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                            }}}
                }else {

                    // Pairs without text: the same requests as in searchProduit, but appending.
                    // serch is rebuilt here too.
                    for (int s1=0;s1<mar.size();s1++) {
                        for (int x=0;x<cat.size();x++) {
                            serch=serch+mar.get(s1)+cat.get(x);
                            if (client != null) {
                                if (client.length() != 0) {
                                    check_marque_categorie(mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), client,0,1);
                                } else {
                                    check_marque_categorie(mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                                }
                            } else {
                                check_marque_categorie(mar.get(s1), cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                            }
                        }
                    }
                }
            }else {


                // Brands only, with text: one appending designation-and-brand request per brand.
                if (search_bar.getText().toString().length()!=0){
                    for (int s1=0;s1<mar.size();s1++) {

                        if (client != null) {
                            if (client.length() != 0) {
                                checkdesignation_marque_client(search_bar.getText().toString(), mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), client,0,1);
                            } else {
                                checkdesignation_marque_client(search_bar.getText().toString(), mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);

                            }


                        } else {
                            checkdesignation_marque_client(search_bar.getText().toString(), mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                        }
                    }}else {


                    // Brands only, without text: the next page of each brand's results.
                    for (int s1=0;s1<mar.size();s1++) {
                        if (client != null) {
                            if (client.length() != 0) {
                                checkmarque_client(mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), client,0,1);
                            } else {
                                checkmarque_client(mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                            }

                        } else {
                            checkmarque_client(mar.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                        }
                    }
                }
            }

        }else {
            // No brand is selected: categories decide, with or without text, as in searchProduit.
            if (cat.size()!=0){
                if (search_bar.getText().toString().length()!=0){
                    for (int x=0;x<cat.size();x++) {

                        if (client != null) {
                            if (client.length() != 0) {
                                checkdesignation_categorie_client(search_bar.getText().toString(),  cat.get(x), Integer.toString(limite), Integer.toString(page * limite), client,0,1);
                            } else {
                                checkdesignation_categorie_client(search_bar.getText().toString(),  cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);

                            }


                        } else {
                            checkdesignation_categorie_client(search_bar.getText().toString() , cat.get(x), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                        }
                    }}else {

                    for (int s1=0;s1<cat.size();s1++) {


                        if (client != null) {
                            if (client.length() != 0) {
                                checkcategorie_client(cat.get(s1), Integer.toString(limite), Integer.toString(page * limite), client,0,1);
                            } else {
                                checkcategorie_client(cat.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                            }


                        } else {
                            checkcategorie_client(cat.get(s1), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                        }
                    }
                }
            }else {


                // Neither filter is set but text is present: the next page of the designation
                // search.
                if (search_bar.getText().toString().length()!=0){


                    if (client != null) {
                        if (client.length() != 0) {
                            checkdesignation_client(search_bar.getText().toString(), Integer.toString(limite), Integer.toString(page * limite), client,0,1);
                        } else {
                            checkdesignation_client(search_bar.getText().toString(), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                        }


                    } else {
                        checkdesignation_client(search_bar.getText().toString(), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1,1);
                    }
                }else {



                    // No filter and no text: the next page of the plain feed, appended through the
                    // adapter.
                    if (client != null) {
                        if (client.length() != 0) {
                            checkproduit_client(Integer.toString(limite), Integer.toString(page * limite),client,1);// read all post in data base poste table
                        } else {
                            checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1);// read all post in data base poste table
                        }
                    } else {
                        checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur,1);// read all post in data base poste table
                    }
                }
            }
        }
    }
    /**
     * Loads the brand strip. The request is queued first and marqueAdapter is replaced afterwards.
     * The reply is delivered later on the main thread, so notifyDataSetChanged in the callback
     * reaches this new adapter through the field.
     */
    private void readmarque() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String url = urlBuilder.buildUrl( "https://store.example/app/select_marque.php", hashMap);
        // ----------------- volley for download marque------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        JSONArray marques = response.getJSONArray("marque");

                        // Cleared only once success is 1, so a failed reply keeps the previous
                        // brands. A missing key midway makes getString throw; the rows added so
                        // far stay in mMarque and the notify below is skipped.
                        mMarque.clear();

                        for (int i = 0; i < marques.length(); i++) {
                            JSONObject employee = marques.getJSONObject(i);
                            List<String> mapp = new ArrayList<String>();
                            mapp.add(employee.getString("nom")); //0
                            mapp.add(employee.getString("postimage")); //1
                            mapp.add("0"); //2
                            mMarque.add(mapp);

                        }
                        marqueAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; mMarque and the strip stay as they were.
                error.printStackTrace();

            }
        });
        mQueue.add(jsonObjectRequest);

        // Built with the mar list current at call time. When called from onCreateView, that is the
        // field's initial empty list.
        marqueAdapter = new MarqueAdapter(getContext(), mMarque, mar);
        recyclerView.setAdapter(marqueAdapter);
    }
    // ----------read category -----------------------
    private void readcategorie() {
        // Category counterpart of readmarque: queued with an empty parameter map, refilled in
        // place on success 1, and followed by the same adapter replacement. The callback therefore
        // notifies the replacement adapter.
        HashMap<String, String> hashMap = new HashMap<String, String>();

        String url = urlBuilder.buildUrl( "https://store.example/app/select_categorie.php", hashMap);
        // ----------------- volley for download categorie------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        JSONArray categories = response.getJSONArray("categorie");

                        mCategorie.clear();

                        for (int i = 0; i < categories.length(); i++) {
                            JSONObject employee = categories.getJSONObject(i);
                            List<String> mapp = new ArrayList<String>();
                            mapp.add(employee.getString("nom")); //0
                            mapp.add(employee.getString("postimage")); //1
                            // nomarab sits in slot 2, so category rows have four slots against
                            // three for brands, and the fixed "0" moves to slot 3.
                            mapp.add(employee.getString("nomarab")); //2
                            mapp.add("0"); //3
                            mCategorie.add(mapp);

                        }
                        categorieAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    // A missing key leaves the rows parsed so far in mCategorie and skips the
                    // notify. Network errors below are only logged.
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

        categorieAdapter = new CategorieAdapter(getContext(), mCategorie,cat);
         recyclerViewcategorie.setAdapter(categorieAdapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Every failure is swallowed and the row is left unchanged. This covers a null posi or
        // codepc, a non-numeric posi, and a posi outside postLists, including when postLists has
        // no rows yet.
        try {
            // refresh the like and purchase state of the product saved in "position"

            SharedPreferences sharedPreferences = mcontext.getSharedPreferences("position",
                    Context.MODE_PRIVATE);
            // posi is the row's index in postLists as a decimal string, parsed again at each use
            // below.
            String posi=sharedPreferences.getString("posi", null);

            String achat=sharedPreferences.getString("achat", null);
            String codepc=sharedPreferences.getString("codepc", null);
            String codepclike=sharedPreferences.getString("codepclike", null);



            String like=sharedPreferences.getString("like", null);
            boolean modifie=false;
            // produit is the object stored in postLists, so set changes it in place. The remove
            // and add at the same index put that same object back where it was.
            List<String> produit = postLists.get(Integer.parseInt(posi));
            // achat is copied into slot 21 only when codepc matches the row's slot 0 and achat is
            // not "3". For example, posi "4", codepc equal to row 4's code and achat "1" set slot
            // 21 of row 4 to "1"; achat "3" leaves the slot as it was.
            if (codepc.equals(produit.get(0))&&!achat.equals("3")){
                produit.set(21,achat);
                postLists.remove(Integer.parseInt(posi));
                postLists.add(Integer.parseInt(posi),produit);
                modifie=true;
            }if (codepclike.equals(produit.get(0))&&!like.equals("3")){
                produit.set(20,like);
                postLists.remove(Integer.parseInt(posi));
                postLists.add(Integer.parseInt(posi),produit);
                modifie=true;
            }
            if (modifie){

                // Redraws only that row, and only when at least one slot changed.
                produitAdapter.notifyItemChanged(Integer.parseInt(posi));
            }

        } catch (Exception asd) {
        }




    }
    ////////////////////// volley for auto scrolliiing item ///////////////////////////////////////
    // premiere_recherche == 0 builds a new list, otherwise the items are added to the adapter
    private void checkproduit_client(final String limit, String offset, String client, int premiere_recherche) {

        // Loads one page of the feed for a logged-in client. limit is the page size and offset the
        // offset, both as strings. For example, page 2 sends limit "10" and offset "20".
        final HashMap<String, String> hashMap = new HashMap<>();
        // The client id goes under "client". The search methods reuse that key for the visitor
        // phone as well.
        hashMap.put("limit", limit);
        hashMap.put("offset", offset);
        hashMap.put("client", client);

        String url = urlBuilder.buildUrl( "https://store.example/app/select_poste_limit_client.php", hashMap);
        // ----------------- volley for download produit------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    // produit is read before success, so a reply missing that array lands in the
                    // catch and shows lii whatever its success value.
                    JSONArray arr = response.getJSONArray("produit");
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        // Hidden on the first successful reply, even while other requests of the
                        // same search are still pending.
                        progressBar.setVisibility(View.GONE);
                         for (int i = 0; i < arr.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = arr.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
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
                            mapp.add(employee.getString("gar"));

                            mapp.add(employee.getString("caracterstiquearab"));
                            mapp.add(employee.getString("desiganationarab"));
                            mapp.add(employee.getString("livraisonarab"));
                            // Slot 19 is always "0" in every product callback. onStart later reads
                            // slot 0 and writes slots 20 and 21 of a row.
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            if (premiere_recherche == 0) {
                                postLists.add(mapp);
                            } else {
                                // Append path used while scrolling. Rows go straight to the
                                // adapter with limit - 1 as the second argument, so limit must parse
                                // as an int. For example, "10" passes 9.
                                produitAdapter.addItems(mapp, (Integer.parseInt(limit) - 1));
                            }



                        }if (premiere_recherche==0) {
                            // Runs after the loop even when arr is empty, replacing the adapter
                            // with one over all of postLists. With several requests in flight,
                            // each reply repeats this, so the last reply leaves an adapter over
                            // every row received so far.
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                        }

                    }else {
                        // A success other than 1 shows lii and hides the bar; rows already on
                        // screen stay.
                        lii.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                    }

                } catch (JSONException e) {
                    // A missing key in a row throws after earlier rows of this reply were added,
                    // and the rebuild after the loop is skipped. In the first-search path, those
                    // rows then appear only when a later reply rebuilds the adapter.
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors show lii and hide the bar without touching postLists.
                error.printStackTrace();
                lii.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            }
        });
        // The search button's cancelAll matches this tag, so a new search drops feed pages still
        // pending. Brand and category requests are untagged.
        jsonObjectRequest.setTag("produit");
        mQueue.add(jsonObjectRequest);

    }
    private void checkproduit_visteure(final String limit, String offset, String ntel, int premiere_recherche) {

        // Visitor counterpart of checkproduit_client. The phone number is sent as "ntel" rather
        // than "client", to the visitor feed endpoint. Parsing, the 22-slot row layout, paging and
        // failure handling are the same.
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("limit", limit);
        hashMap.put("offset", offset);
        hashMap.put("ntel", ntel);

        String url = urlBuilder.buildUrl( "https://store.example/app/select_poste_limit_visiteure.php", hashMap);
        // ----------------- volley for download produit------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    // Here too the produit array is read before success, so a reply without it
                    // goes straight to the catch.
                    JSONArray arr = response.getJSONArray("produit");
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        progressBar.setVisibility(View.GONE);

                        for (int i = 0; i < arr.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = arr.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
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
                            mapp.add(employee.getString("gar"));

                            mapp.add(employee.getString("caracterstiquearab"));
                            mapp.add(employee.getString("desiganationarab"));
                            mapp.add(employee.getString("livraisonarab"));
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            if (premiere_recherche == 0) {
                                // premiere_recherche 0 comes from onCreateView and from
                                // searchProduit's no-filter branch. Rows accumulate in postLists
                                // until the search button replaces it.
                                postLists.add(mapp);
                            } else {
                                produitAdapter.addItems(mapp, (Integer.parseInt(limit) - 1));
                            }



                        }if (premiere_recherche==0) {
                            // Rebuilt after every reply with success 1, including empty ones.
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                           RecyclerViewproduit.setAdapter(produitAdapter);
                        }

                    }else {
                        lii.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                lii.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            }
        });
        // Tagged "produit", so the search button also cancels a pending visitor page.
        jsonObjectRequest.setTag("produit");
        mQueue.add(jsonObjectRequest);

    }
    /**
     * Searches one brand. visiteur picks the endpoint: 1 for the visitor one, any other value for the
     * client one. clientt carries either the client id or the visitor phone number under the same
     * "client" key. premiere_recherche 0 rebuilds from postLists; any other value appends through
     * addItems.
     */
    private void checkmarque_client(String marqq, String limit, String offset, String clientt, int visiteur, int premiere_recherche) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("marque",marqq);
        hashMap.put("offset", offset);
        hashMap.put("limit", limit);
        hashMap.put("client", clientt);
        // url is set by exactly one of the two branches below before the request is built.
        String url = "";
        if (visiteur==1){
            url = urlBuilder.buildUrl( "https://store.example/app/search_marque_limite_visiteure.php", hashMap);
        }else {
            url = urlBuilder.buildUrl( "https://store.example/app/search_marque_limite_client.php", hashMap);
        }
        /// ----------------- volley for download produit------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    JSONArray arr = response.getJSONArray("produit");
                    // Parsing and the 22-slot row layout match checkproduit_client; only the
                    // request parameters and endpoints differ.
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        progressBar.setVisibility(View.GONE);
                        for (int i = 0; i < arr.length(); i++) {
                             List<String> mapp = new ArrayList<>();
                            JSONObject employee = arr.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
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
                            mapp.add(employee.getString("gar"));

                            mapp.add(employee.getString("caracterstiquearab"));
                            mapp.add(employee.getString("desiganationarab"));
                            mapp.add(employee.getString("livraisonarab"));
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            if (premiere_recherche == 0) {
                                postLists.add(mapp);
                            } else {
                                produitAdapter.addItems(mapp, (Integer.parseInt(limit) - 1));
                            }

                         }
                        // With premiere_recherche 0, each brand's reply rebuilds the adapter over
                        // the growing postLists.
                        if (premiere_recherche==0) {
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                        }

                    } else {
                        // Any reply with success other than 1 shows lii, even when replies for
                        // other brands of the same search added rows.
                        lii.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                lii.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        // Tagged so the search button can cancel it while it is pending.
        jsonObjectRequest.setTag("produit");
        mQueue.add(jsonObjectRequest);
    }
    /**
     * Searches one category, sent under "categorie", with the same visiteur, paging and
     * premiere_recherche rules as checkmarque_client.
     */
    private void checkcategorie_client(String catt, String limit, String offset, String clientt, int visiteur, int premiere_recherche) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("categorie",catt);
        hashMap.put("offset", offset);
        hashMap.put("limit", limit);
        hashMap.put("client", clientt);
        String url = "";
        // visiteur 1 picks the visitor endpoint. The value 0, which the search methods pass for
        // logged-in clients, picks the client one.
        if (visiteur==1){
            url = urlBuilder.buildUrl( "https://store.example/app/search_categorie_limite_visteure.php", hashMap);
        }else {
            url = urlBuilder.buildUrl( "https://store.example/app/search_categorie_limite_client.php", hashMap);
        }
        /// ----------------- volley for download produit------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    JSONArray arr = response.getJSONArray("produit");
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        progressBar.setVisibility(View.GONE);
                        for (int i = 0; i < arr.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = arr.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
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
                            mapp.add(employee.getString("gar"));

                            mapp.add(employee.getString("caracterstiquearab"));
                            mapp.add(employee.getString("desiganationarab"));
                            mapp.add(employee.getString("livraisonarab"));
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            // Same row layout as in checkproduit_client: likes in slot 20 and
                            // achat in slot 21, the two slots onStart updates.
                            if (premiere_recherche == 0) {
                                postLists.add(mapp);
                            } else {
                                produitAdapter.addItems(mapp, (Integer.parseInt(limit) - 1));
                            }

                        }
                        // The adapter is replaced after each successful reply, but only on the
                        // first-search path.
                        if (premiere_recherche==0) {
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                        }

                    } else {
                        lii.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                lii.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        // Tagged "produit" so that a new search can cancel it.
        jsonObjectRequest.setTag("produit");
        mQueue.add(jsonObjectRequest);
    }
    /**
     * Text-only search. It sends the search bar text under "designation" with limit, offset, and
     * the client id or visitor phone under "client"; visiteur 1 selects the visitor endpoint. Both
     * search methods call it once when no brand or category is selected and the bar is not empty.
     */
    private void checkdesignation_client(String des, String limit, String offset, String clientt, int visiteur, int premiere_recherche) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("designation",des);
        hashMap.put("offset", offset);
        hashMap.put("limit", limit);
        hashMap.put("client", clientt);
        String url = "";
        if (visiteur==1){
            url = urlBuilder.buildUrl( "https://store.example/app/search_designation_limite_visiteure.php", hashMap);
        }else {
            url = urlBuilder.buildUrl( "https://store.example/app/search_designation_limite_client.php", hashMap);
        }
        /// ----------------- volley for download produit------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    JSONArray arr = response.getJSONArray("produit");
                    // success is read after the produit array, as in every product callback.
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        progressBar.setVisibility(View.GONE);
                        for (int i = 0; i < arr.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = arr.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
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
                            mapp.add(employee.getString("gar"));

                            mapp.add(employee.getString("caracterstiquearab"));
                            mapp.add(employee.getString("desiganationarab"));
                            mapp.add(employee.getString("livraisonarab"));
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            // premiere_recherche is 0 when called from the search button and 1
                            // when called from the scroll handler.
                            if (premiere_recherche == 0) {
                                postLists.add(mapp);
                            } else {
                                produitAdapter.addItems(mapp, (Integer.parseInt(limit) - 1));
                            }

                        }
                        if (premiere_recherche==0) {
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                        }

                    } else {
                        lii.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                lii.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        // Cancelled with the other product requests when a new search starts.
        jsonObjectRequest.setTag("produit");
        mQueue.add(jsonObjectRequest);
    }
    /**
     * The most specific search: text, one brand and one category together. The search methods call
     * it once per brand-category pair, so a search with 3 brands and 2 categories queues 6 of
     * these. Each has its own reply, its own lii and progress handling and, when
     * premiere_recherche is 0, its own adapter rebuild.
     */
    private void checkdesignation_marque_categorie_client(String des,  String marqq, String catt, String limit, String offset, String clientt, int visiteur, int premiere_recherche) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("designation",des);
        hashMap.put("marque",marqq);
        hashMap.put("categorie",catt);
        hashMap.put("offset", offset);
        hashMap.put("limit", limit);
        hashMap.put("client", clientt);
        String url = "";
        // visiteur 1 is passed when client is null or empty, and chooses the visitor endpoint.
        if (visiteur==1){
            url = urlBuilder.buildUrl( "https://store.example/app/search_categorie_marque_designation_visiteure.php", hashMap);
        }else {
            url = urlBuilder.buildUrl( "https://store.example/app/search_categorie_marque_designation_client.php", hashMap);
        }
        /// ----------------- volley for download produit------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    JSONArray arr = response.getJSONArray("produit");
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        // Hidden on the first pair reply with success 1, while other pairs may
                        // still be loading.
                        progressBar.setVisibility(View.GONE);
                        for (int i = 0; i < arr.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = arr.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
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
                            mapp.add(employee.getString("gar"));

                            mapp.add(employee.getString("caracterstiquearab"));
                            mapp.add(employee.getString("desiganationarab"));
                            mapp.add(employee.getString("livraisonarab"));
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            if (premiere_recherche == 0) {
                                postLists.add(mapp);
                            } else {
                                // Scroll path: each pair reply appends its own rows, so one page
                                // step can add up to limit rows per pair.
                                produitAdapter.addItems(mapp, (Integer.parseInt(limit) - 1));
                            }

                        }
                        if (premiere_recherche==0) {
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                        }

                    } else {
                        // A success other than 1 for any single pair shows lii.
                        lii.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                lii.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        jsonObjectRequest.setTag("produit");
        mQueue.add(jsonObjectRequest);
    }
    /**
     * Brand-and-category search without text, sending marque and categorie with paging and the
     * user key. It is called once per pair when the search bar is empty. For example, 3 brands and
     * 2 categories queue 6 requests, all at the same offset page * limite.
     */
    private void check_marque_categorie(String marqq, String catt, String limit, String offset, String clientt, int visiteur, int premiere_recherche) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("marque",marqq);
        hashMap.put("categorie",catt);
        hashMap.put("offset", offset);
        hashMap.put("limit", limit);
        hashMap.put("client", clientt);
        String url = "";
        if (visiteur==1){
            url = urlBuilder.buildUrl( "https://store.example/app/search_categorie_marque_limite_visiteure.php", hashMap);
        }else {
            url = urlBuilder.buildUrl( "https://store.example/app/search_categorie_marque_limite_client.php", hashMap);
        }
        /// ----------------- volley for download produit------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    JSONArray arr = response.getJSONArray("produit");
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        // The bar hides on the first successful pair reply, not when all pairs are
                        // done.
                        progressBar.setVisibility(View.GONE);
                        for (int i = 0; i < arr.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = arr.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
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
                            mapp.add(employee.getString("gar"));

                            mapp.add(employee.getString("caracterstiquearab"));
                            mapp.add(employee.getString("desiganationarab"));
                            mapp.add(employee.getString("livraisonarab"));
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            // postLists only grows here. The search button empties it by replacing
                            // it; no callback does.
                            if (premiere_recherche == 0) {
                                postLists.add(mapp);
                            } else {
                                produitAdapter.addItems(mapp, (Integer.parseInt(limit) - 1));
                            }

                        }
                        if (premiere_recherche==0) {
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                        }

                    } else {
                        lii.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                lii.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        jsonObjectRequest.setTag("produit");
        mQueue.add(jsonObjectRequest);
    }
    /**
     * Category-and-text search, used when categories are selected, no brand is, and the bar has
     * text. It sends one request per category value and follows the visiteur and
     * premiere_recherche rules of checkcategorie_client.
     */
    private void checkdesignation_categorie_client(String des, String catt, String limit, String offset, String clientt, int visiteur, int premiere_recherche) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("designation",des);

        hashMap.put("categorie",catt);
        hashMap.put("offset", offset);
        hashMap.put("limit", limit);
        hashMap.put("client", clientt);
        String url = "";
        if (visiteur==1){
            url = urlBuilder.buildUrl( "https://store.example/app/search_categorie_designation_limte_visiteure.php", hashMap);
        }else {
            url = urlBuilder.buildUrl( "https://store.example/app/search_categorie_designation_limte_client.php", hashMap);
        }
        /// ----------------- volley for download produit------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    // A reply without the produit array goes to the catch, which shows lii and
                    // hides the bar.
                    JSONArray arr = response.getJSONArray("produit");
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        progressBar.setVisibility(View.GONE);
                        for (int i = 0; i < arr.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = arr.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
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
                            mapp.add(employee.getString("gar"));

                            mapp.add(employee.getString("caracterstiquearab"));
                            mapp.add(employee.getString("desiganationarab"));
                            mapp.add(employee.getString("livraisonarab"));
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            if (premiere_recherche == 0) {
                                postLists.add(mapp);
                            } else {
                                produitAdapter.addItems(mapp, (Integer.parseInt(limit) - 1));
                            }

                        }
                        // The adapter is rebuilt over postLists after each successful first-search
                        // reply.
                        if (premiere_recherche==0) {
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                        }

                    } else {
                        lii.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                lii.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        jsonObjectRequest.setTag("produit");
        mQueue.add(jsonObjectRequest);
    }
    /**
     * Brand-and-text search, used when brands are selected, no category is, and the bar has text.
     * It sends one request per brand value. Parameters, paging, row layout and failure handling
     * match the other search methods.
     */
    private void checkdesignation_marque_client(String des, String marqq, String limit, String offset, String clientt, int visiteur, int premiere_recherche) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("designation",des);
        hashMap.put("marque",marqq);

        hashMap.put("offset", offset);
        hashMap.put("limit", limit);
        hashMap.put("client", clientt);
        String url = "";
        if (visiteur==1){
            url = urlBuilder.buildUrl( "https://store.example/app/search_marque_designation_limite_visiteure.php", hashMap);
        }else {
            url = urlBuilder.buildUrl( "https://store.example/app/search_marque_designation_limite_client.php", hashMap);
        }
        /// ----------------- volley for download produit------------------
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    JSONArray arr = response.getJSONArray("produit");
                    success = response.getInt("success");
                    // Passer que lorsque le succes est égale 1
                    if (success == 1) {
                        // Hidden on this request's successful reply, even if requests for other
                        // brands are still pending.
                        progressBar.setVisibility(View.GONE);
                        for (int i = 0; i < arr.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = arr.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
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
                            mapp.add(employee.getString("gar"));

                            mapp.add(employee.getString("caracterstiquearab"));
                            mapp.add(employee.getString("desiganationarab"));
                            mapp.add(employee.getString("livraisonarab"));
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            if (premiere_recherche == 0) {
                                postLists.add(mapp);
                            } else {
                                // Scroll path: rows go to the adapter instead of postLists.
                                produitAdapter.addItems(mapp, (Integer.parseInt(limit) - 1));
                            }

                        }
                        if (premiere_recherche==0) {
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                        }

                    } else {
                        lii.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                lii.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        // Tagged "produit" like every product request, so a new search cancels it while it is
        // pending.
        jsonObjectRequest.setTag("produit");
        mQueue.add(jsonObjectRequest);
    }
}
