/*
 * Shows a product catalogue made of a horizontal strip of brands, a strip of categories and a
 * product grid, all filled from JSON replies fetched through a Volley queue created with the view.
 * Every product fetch appends its parsed rows to registeradapter, which holds the full result set,
 * and then copies the next rows into postLists, which holds the rows the grid adapter shows, up to
 * page times limite (48 per page). Scrolling the nested scroll view to its exact bottom raises
 * page and reveals the next slice of registeradapter without a new request. Each edit in either
 * search field runs searchProduit, which resets page, empties both lists, cancels pending replies
 * tagged "produit" and queues one or more filtered fetches whose replies merge into the same two
 * lists.
 */
package com.alnevex.patiencetrade.Fragment;

import android.content.Context;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * All state lives in fields shared by the view setup, the scroll and text listeners and the Volley
 * callbacks; Volley delivers replies on the main thread, so these fields are only touched from
 * that thread.
 */
public class tsteFragment extends Fragment {
    /**
     * Rows currently shown in the product grid, always a prefix of registeradapter; searchProduit
     * swaps in a new list object, which is why it must also build a new ProduitAdapter over it.
     */
    private List<List<String >> postLists;
    /**
     * Reply handlers call notifyDataSetChanged on whatever adapter this field holds when the reply
     * arrives, not on the one that existed when the request was queued.
     */
    private ProduitAdapter produitAdapter;
    private MarqueAdapter marqueAdapter;
    private CategorieAdapter categorieAdapter;
    private String y;
    NestedScrollView nestedScrollView;
    ProgressBar progressBar;
    private int sauvscrol = 0;
    private int firstVisibleInListview;

    /**
     * Current page of the grid, starting at 1; it is raised by the scroll listener and reset to 1
     * by searchProduit.
     */
    private int page = 1;
    /**
     * Page size. The number of visible rows is capped at page * limite; for example page 3 allows
     * 144 rows.
     */
    private int limite = 48;
    private RecyclerView RecyclerViewproduit;

    /**
     * Written by every reply handler and read straight after in the same handler, so replies never
     * depend on each other's value.
     */
    int success;
    GenererUrl urlBuilder = new GenererUrl();

    /**
     * Created in onCreateView and stopped in onDestroyView; product requests carry the "produit"
     * tag so a new search can cancel them as a group.
     */
    private RequestQueue mQueue;
    private Context mcontext;
    long datescrol = Calendar.getInstance().getTimeInMillis();
    /**
     * Every row returned for the current search, in arrival order. When a search sends several
     * requests, their replies are appended one after another, so rows are grouped by reply, not
     * sorted.
     */
    private List<List<String>> registeradapter;
    private RecyclerView recyclerView, recyclerViewcategorie;
    /**
     * Brand rows hold two strings (nom, postimage) and category rows hold three (nom, postimage,
     * nomarab); both lists are emptied and refilled only inside a successful reply.
     */
    private List<List<String>> mMarque, mCategorie;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout linerrecher;
    EditText  search_bar, search_bar2;
    private TextView soustxt;
    public String serch;

    /**
     * Given to CategorieAdapter at creation; searchProduit later reads the adapter's mcat list and
     * stores a duplicate-free copy of it here.
     */
    List<String> cat = new ArrayList<>();
    /**
     * Given to MarqueAdapter at creation; searchProduit later reads the adapter's mmar list and
     * stores a duplicate-free copy of it here.
     */
    List<String> mar = new ArrayList<>();
    String h = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment host adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_tste, container, false);

        mcontext = getContext();
        // Volley.newRequestQueue also starts the queue, so requests added below begin at once;
        // each new view gets its own queue.
        mQueue = Volley.newRequestQueue(mcontext);
        recyclerView = view.findViewById(R.id.RecyclerViewmarque);
        nestedScrollView = view.findViewById(R.id.scroll_view);
        progressBar = view.findViewById(R.id.id_progress_bar);
        // setHasFixedSize lets the RecyclerView skip re-measuring its own size when the adapter
        // content changes.
        recyclerView.setHasFixedSize(true);
        linerrecher = view.findViewById(R.id.linerrecher);
        search_bar2 = view.findViewById(R.id.search_bar2);
        soustxt = view.findViewById(R.id.soustxt);

        // A single horizontal row of brands.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        registeradapter = new ArrayList<>();
        search_bar = view.findViewById(R.id.search_bar);
        mMarque = new ArrayList<>();
        // The adapter starts over an empty mMarque; readmarque fills that list in place when its
        // reply arrives.
        marqueAdapter = new MarqueAdapter(getContext(), mMarque, mar);
        recyclerView.setAdapter(marqueAdapter);

        // Only queues the request and returns; the brand strip stays empty until the reply is
        // handled.
        readmarque();

        // Screen size in pixels together with densityDpi is used below to tell larger screens from
        // phones.
        WindowManager wm = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics met = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(met);
        double width = met.widthPixels;  // largeur en pixels
        double height = met.heightPixels;
        recyclerViewcategorie = view.findViewById(R.id.RecyclerViewcategorie);
        recyclerViewcategorie.setHasFixedSize(true);
        // A GridLayoutManager with span count 1 and horizontal orientation lays the categories out
        // as one scrolling row.
        LinearLayoutManager linearLayoutManager2 = new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
        // diagonale de l'écran en pouces : au-delà de 6.5, grand écran
        double diagonal = Math.sqrt(width * width + height * height);
        double densite = met.densityDpi;
        // Example: a 1080 x 2400 screen at 420 dpi has a diagonal of about 2632 px, and 2632 / 420
        // is about 6.27, so it is not above 6.5 and counts as a normal screen.
        if (diagonal / densite > 6.5) {
            linearLayoutManager2 = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false);
        }
        recyclerViewcategorie.setLayoutManager(linearLayoutManager2);
        mCategorie = new ArrayList<>();
        categorieAdapter = new CategorieAdapter(getContext(), mCategorie, cat);
        recyclerViewcategorie.setAdapter(categorieAdapter);

        // Queues the category request; like the brand strip, the list fills only when the reply
        // comes back.
        readcategorie();



        RecyclerViewproduit = view.findViewById(R.id.RecyclerViewproduit);
        RecyclerViewproduit.setHasFixedSize(true);
        // Two product columns by default.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        // Example: 1200 x 1920 pixels at 213 dpi gives about 2264 / 213, roughly 10.6, which is
        // above 6.5, so the grid uses three columns.
        if (diagonal / densite > 6.5) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        }
        RecyclerViewproduit.setLayoutManager(gridLayoutManager);
        // postLists, produitAdapter and progressBar must all be assigned before checkproduit is
        // called, because its reply handler uses them.
        postLists = new ArrayList<>();
        produitAdapter = new ProduitAdapter(getContext(), postLists);
        RecyclerViewproduit.setAdapter(produitAdapter);
        datescrol = Calendar.getInstance().getTimeInMillis();

       // This is the initial load of the full product list. postLists is still empty here, which
       // checkproduit relies on.
       checkproduit();



        // Paging is purely local: the full result set is already in registeradapter, and reaching
        // the bottom only copies the next slice into postLists.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // bas de la liste atteint : on affiche la page suivante
                if(scrollY == ( v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() ) ){
                    // The spinner shows while a slice is appended and is hidden below once the end
                    // of registeradapter has been reached.
                    progressBar.setVisibility(View.VISIBLE);
                    page++;
                    // Index of the first row of the new page, that is (page - 1) * limite; for
                    // page 2 this is 48.
                    int i = page * limite - limite;
                    // Stops at whichever comes first, the end of the fetched rows or the end of
                    // the page, and leaves i just past the last row copied.
                    for (; i < registeradapter.size() && i < page * limite; i++) {
                        postLists.add(registeradapter.get(i));
                    }
                    // The whole list is re-bound, not just the appended range.
                    produitAdapter.notifyDataSetChanged();
                    // Example with 100 fetched rows: page 2 copies rows 48 to 95 and ends with i =
                    // 96, so the spinner stays; page 3 copies 96 to 99 and ends with i = 100, so
                    // it is hidden; later pages copy nothing and hide it again.
                    if(i >= registeradapter.size() )
                        progressBar.setVisibility(View.GONE);
                }



            }
        });


        // Runs a full search after every change to the field's text, so typing three letters sends
        // three rounds of requests; each round cancels the pending replies of the previous one.
        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field's whole current text is used as the designation filter; an empty text
                // falls back to brand, category or full-list loading.
                searchProduit(s.toString());
            }

        });

        // Same behaviour as the first search field; both fields feed the same searchProduit, so
        // whichever was edited last decides the filter text.
        search_bar2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the text of the field that changed is passed; the other field's content is
                // not combined with it.
                searchProduit(s.toString());
            }

        });

        firstVisibleInListview = 0;



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the queue's dispatchers so that no further requests are processed once the views
        // they would update are gone.
        mQueue.stop();
    }

    /**
     * Rebuilds the product grid from the brand and category lists held by the two adapters and
     * from the edited field's text. With both brands and categories present, it sends one request
     * per pair; for example, 2 brands and 3 categories give 6 requests, all appending to the same
     * registeradapter. With only one kind present, it sends one request per entry. With neither,
     * it sends a text search, or reloads the full list when the text is empty.
     */
    private void searchProduit(String s){
        // The old list is emptied before being replaced, so the adapter that still holds it has no
        // rows left.
        postLists.clear();
        // A fresh list object, which is why each branch below attaches a new ProduitAdapter built
        // over it.
        postLists = new ArrayList<>();

        // The brand and category filters are taken from the adapters' current lists at the moment
        // of each search.
        this.mar = marqueAdapter.mmar;
        this.cat = categorieAdapter.mcat;
        // Reset so that replies of the new search fill only the first 48 rows and scrolling starts
        // again from page 1.
        this.page = 1;
        this.limite = 48;
        // Suppression des doublons via un Set
        Set<String> mySet2 = new HashSet<String>(this.mar);

        // Rebuilt only in the branch with brands and categories but no text; it serves only to log
        // the pairs that were queried.
        serch = "";
        // Example: [A, B, A] becomes two entries. Going through a HashSet does not keep the
        // original order, so the order of requests, and thus of rows in the grid, can differ from
        // the adapter's list.
        this.mar = new ArrayList<String>(mySet2);

        Set<String> mycat = new HashSet<String>(this.cat);
        this.cat = new ArrayList<String>(mycat);
        postLists.clear();
        // Both the backing rows and the visible rows are emptied before any request is queued,
        // because each response only appends; replies still pending from an earlier search are
        // cancelled.
        mQueue.cancelAll("produit");
        // The full result set is emptied after the cancel, so no reply from the previous search
        // can add rows to the new one.
        registeradapter.clear();
        // Chooses one of six request patterns based on whether brands, categories and text are
        // present. Each chosen call queues its own tagged request, and all replies append to the
        // same lists.
        if(this.mar.size() != 0) {
            if (this.cat.size() != 0) {
                // Brands, categories and text all present: one combined request per brand and
                // category pair.
                if (s.length() != 0) {

                    for (int i = 0; i < this.mar.size(); i++) {
                        for (int j = 0; j < this.cat.size(); j++) {
                            // The adapter is rebuilt on every pass; only the one created last
                            // stays attached, and it is the one the reply handlers notify.
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                            // The same text is sent with every pair, so a product matching several
                            // pairs can be returned by more than one request.
                            checkdesignation_marque_categorie(s, this.mar.get(i), this.cat.get(j));

                        }
                    }

                } else {

                    // Brands and categories present with an empty text: one request per pair,
                    // without a designation parameter.
                    for (int i = 0; i < this.mar.size(); i++) {
                        for (int j = 0; j < this.cat.size(); j++) {
                            produitAdapter = new ProduitAdapter(getContext(), postLists);
                            RecyclerViewproduit.setAdapter(produitAdapter);
                            check_marque_categorie(this.mar.get(i), this.cat.get(j));
                            // Example: brands [A] and categories [X, Y] leave serch as "AXAY".
                            serch = serch + this.mar.get(i) + this.cat.get(j);
                        }
                    }

                }


            } else {

                // Only brands are present, so the text, if any, is combined with each brand in
                // turn.
                if (s.length() != 0) {
                    for (int i = 0; i < this.mar.size(); i++) {
                        produitAdapter = new ProduitAdapter(getContext(), postLists);
                        RecyclerViewproduit.setAdapter(produitAdapter);
                        // One request per brand, each carrying the same text.
                        checkdesignation_marque(s, this.mar.get(i));

                    }

                } else {

                    for (int i = 0; i < this.mar.size(); i++) {
                        produitAdapter = new ProduitAdapter(getContext(), postLists);
                        RecyclerViewproduit.setAdapter(produitAdapter);
                        // Empty text: the rows for each brand are fetched in turn and merged into
                        // one grid.
                        checkmarque(this.mar.get(i));

                    }
                }

            }
        } else {
            // No brands; the categories decide the request pattern.
            if (this.cat.size() != 0) {

                if (s.length() != 0) {
                    for (int i = 0; i < this.cat.size(); i++) {
                        produitAdapter = new ProduitAdapter(getContext(), postLists);
                        RecyclerViewproduit.setAdapter(produitAdapter);
                        // One request per category, each with the same text.
                        checkdesignation_categorie(s, this.cat.get(i));

                    }

                } else {

                    for (int i = 0; i < this.cat.size(); i++) {
                        produitAdapter = new ProduitAdapter(getContext(), postLists);
                        RecyclerViewproduit.setAdapter(produitAdapter);
                        // Empty text: the rows for each category are fetched and merged.
                        checkcategorie(this.cat.get(i));

                    }
                }


            } else {
                // No brand and no category: the text alone decides between a designation search
                // and the full list.
                if (s.length() != 0) {

                    produitAdapter = new ProduitAdapter(getContext(), postLists);
                    RecyclerViewproduit.setAdapter(produitAdapter);

                    // A single request, so its rows arrive in one reply.
                    checkdesignation(s);

                } else {

                    produitAdapter = new ProduitAdapter(getContext(), postLists);
                    RecyclerViewproduit.setAdapter(produitAdapter);
                    // postLists is the fresh empty list from above here, which the index-0 copy
                    // loop in checkproduit needs.
                    checkproduit();
                }
            }
        }
        // The query pairs are written into the log tag, not the message, so the tag grows with
        // every pair.
        Log.e("ssss" + serch, "infomessage");
    }



    /**
     * Loads all brands for the horizontal strip with one untagged request, so it is not dropped by
     * a search cancelling "produit" replies.
     */
    private void readmarque() {

        HashMap<String, String> map = new HashMap<>();

        // No query parameters are needed to fetch the full brand list.
        String url = urlBuilder.buildUrl("https://shop.example/app/select_marque.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            success = response.getInt("success");
                            // Any value other than 1 leaves mMarque and the strip as they were.
                            if (success == 1) {
                                JSONArray heroArray = response.getJSONArray("marque");
                                // Cleared before refilling so that a repeated load replaces the
                                // brands instead of adding duplicates.
                                mMarque.clear();
                                for (int i = 0; i < heroArray.length(); i++) {

                                    JSONObject employeeateu = heroArray.getJSONObject(i);
                                    List<String> mapp = new ArrayList<>();
                                    // The row order, name first and then image, is the layout
                                    // mMarque carries to MarqueAdapter.
                                    mapp.add(employeeateu.getString("nom"));
                                    mapp.add(employeeateu.getString("postimage"));
                                    mMarque.add(mapp);

                                }
                                // Notifies the adapter held by the field when the reply arrives,
                                // which is the one set just after the request was queued.
                                marqueAdapter.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            // A missing key aborts the loop; brands parsed before it stay in
                            // mMarque but the adapter is not notified.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors are only printed, and the strip stays empty.
                error.printStackTrace();
            }
        });

        // The reply cannot arrive before this method returns, because Volley delivers it later on
        // the main thread.
        mQueue.add(request);
        // A new adapter over the same mMarque and mar lists replaces the one made in onCreateView;
        // since the reply handler reads the field, it updates this one.
        marqueAdapter = new MarqueAdapter(getContext(), mMarque, mar);
        recyclerView.setAdapter(marqueAdapter);


    }

    /**
     * Loads all categories for the category strip with one untagged request, mirroring readmarque.
     */
    private void readcategorie() {

        HashMap<String, String> map = new HashMap<>();

        String url = urlBuilder.buildUrl("https://shop.example/app/select_categorie.php", map);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            success = response.getInt("success");
                            if (success == 1) {

                                JSONArray heroArray = response.getJSONArray("categorie");
                                // Cleared before refilling so a second load does not duplicate
                                // categories.
                                mCategorie.clear();
                                for (int i = 0; i < heroArray.length(); i++) {
                                    JSONObject employeeateu = heroArray.getJSONObject(i);
                                    List<String> mapp = new ArrayList<>();
                                    mapp.add(employeeateu.getString("nom"));
                                    mapp.add(employeeateu.getString("postimage"));
                                    // Categories carry a third string, nomarab, which brands do
                                    // not have.
                                    mapp.add(employeeateu.getString("nomarab"));
                                    mCategorie.add(mapp);

                                }
                                // Only reached when success is 1 and every entry parsed without a
                                // JSONException.
                                categorieAdapter.notifyDataSetChanged();
                            }




                        } catch (JSONException e) {
                            // A parse error leaves the rows read so far in mCategorie without
                            // notifying the adapter.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        // Queued before the adapter swap below; the reply handler uses the field, so it notifies
        // the new adapter.
        mQueue.add(request);
        categorieAdapter = new CategorieAdapter(getContext(), mCategorie, cat);

        recyclerViewcategorie.setAdapter(categorieAdapter);
    }

    /**
     * Fetches every product with no filter, appends them to registeradapter and shows the first
     * page.
     */
    private void checkproduit() {

        HashMap<String, String> map = new HashMap<>();

        // An empty parameter map yields the unfiltered product list.
        String url = urlBuilder.buildUrl("https://shop.example/app/select_poste.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The spinner is hidden before any parsing, so it also goes away when
                            // success is not 1.
                            progressBar.setVisibility(View.GONE);
                            // The array is read before success is checked; if the reply has no
                            // "produit" array the JSONException skips all further steps.
                            JSONArray heroArray4 = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {
                                // Each product becomes a row of 19 strings in a fixed order. All
                                // eight product fetchers in this class build rows in exactly the
                                // same order, so a field added or moved must be changed in all of
                                // them.
                                for (int i = 0; i < heroArray4.length(); i++) {

                                    List<String> mapp = new ArrayList<>();

                                    JSONObject employeeateu = heroArray4.getJSONObject(i);
                                    mapp.add(employeeateu.getString("codepc"));
                                    mapp.add(employeeateu.getString("caracterstique"));
                                    mapp.add(employeeateu.getString("categorie"));
                                    mapp.add(employeeateu.getString("marque"));
                                    mapp.add(employeeateu.getString("date"));
                                    mapp.add(employeeateu.getString("garantie"));
                                    mapp.add(employeeateu.getString("livraison_montage"));
                                    mapp.add(employeeateu.getString("designation"));
                                    mapp.add(employeeateu.getString("prod"));
                                    mapp.add(employeeateu.getString("prix"));
                                    mapp.add(employeeateu.getString("prix_faciltie"));
                                    mapp.add(employeeateu.getString("promotion"));
                                    mapp.add(employeeateu.getString("quantite"));
                                    mapp.add(employeeateu.getString("cat"));
                                    mapp.add(employeeateu.getString("mar"));
                                    mapp.add(employeeateu.getString("gar"));
                                    mapp.add(employeeateu.getString("caracterstiquearab"));
                                    mapp.add(employeeateu.getString("desiganationarab"));
                                    mapp.add(employeeateu.getString("livraisonarab"));


                                    // Rows go into the full result set first; only a slice of them
                                    // is shown.
                                    registeradapter.add(mapp);
                                }
                                // Copies from index 0, so it lines up only because postLists is
                                // empty when this reply arrives. Example: 120 rows with page 1
                                // shows rows 0 to 47; the rest wait for scrolling.
                                for (int i = 0; i < registeradapter.size() && i < page * limite; i++) {
                                    List<String> mapp2 = new ArrayList<>();
                                    mapp2 = registeradapter.get(i);
                                    postLists.add(mapp2);
                                }
                                // Re-binds the grid after the slice has been copied.
                                produitAdapter.notifyDataSetChanged();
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


        // The tag lets searchProduit cancel this request if a new search starts before the reply
        // arrives.
        request.setTag("produit");
        mQueue.add(request);

    }

    /**
     * Fetches the products of one brand; searchProduit calls it once per brand, and each reply
     * adds to the rows already collected.
     */
    private void checkmarque(String marqq) {

        HashMap<String, String> map = new HashMap<>();
        // The brand value is sent as the "marque" parameter of the URL built by GenererUrl.
        map.put("marque", marqq);

        String url = urlBuilder.buildUrl("https://shop.example/app/search_marque.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A reply without a "produit" array throws here and adds nothing.
                            JSONArray heroArray4 = response.getJSONArray("produit");
                            success = response.getInt("success");
                            // A reply whose success is not 1 contributes no rows, while the
                            // replies for the other brands still do.
                            if (success == 1) {
                                for (int i = 0; i < heroArray4.length(); i++) {

                                    // Same 19-field row as in checkproduit.
                                    List<String> mapp = new ArrayList<>();

                                    JSONObject employeeateu = heroArray4.getJSONObject(i);
                                    mapp.add(employeeateu.getString("codepc"));
                                    mapp.add(employeeateu.getString("caracterstique"));
                                    mapp.add(employeeateu.getString("categorie"));
                                    mapp.add(employeeateu.getString("marque"));
                                    mapp.add(employeeateu.getString("date"));
                                    mapp.add(employeeateu.getString("garantie"));
                                    mapp.add(employeeateu.getString("livraison_montage"));
                                    mapp.add(employeeateu.getString("designation"));
                                    mapp.add(employeeateu.getString("prod"));
                                    mapp.add(employeeateu.getString("prix"));
                                    mapp.add(employeeateu.getString("prix_faciltie"));
                                    mapp.add(employeeateu.getString("promotion"));
                                    mapp.add(employeeateu.getString("quantite"));
                                    mapp.add(employeeateu.getString("cat"));
                                    mapp.add(employeeateu.getString("mar"));
                                    mapp.add(employeeateu.getString("gar"));
                                    mapp.add(employeeateu.getString("caracterstiquearab"));
                                    mapp.add(employeeateu.getString("desiganationarab"));
                                    mapp.add(employeeateu.getString("livraisonarab"));


                                    // Appended after the rows of any earlier reply of the same
                                    // search.
                                    registeradapter.add(mapp);
                                }
                                // Starts at the number of rows already shown, so several replies
                                // fill the page in order. Example: a first reply of 30 rows shows
                                // rows 0 to 29; a second reply of 40 brings the total to 70 and
                                // shows rows 30 to 47, stopping at 48.
                                for (int i = postLists.size(); i < registeradapter.size() && i < page * limite && postLists.size() < page * limite; i++) {
                                    List<String> mapp2 = new ArrayList<>();
                                    mapp2 = registeradapter.get(i);
                                    postLists.add(mapp2);
                                }
                                // The grid is notified once per reply, after its slice has been
                                // added.
                                produitAdapter.notifyDataSetChanged();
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


        // Tagged so the next search can cancel it.
        request.setTag("produit");
        mQueue.add(request);




    }

    /**
     * Fetches the products of one category; searchProduit calls it once per category when no brand
     * is present and the text is empty.
     */
    private void checkcategorie(String catt) {

        HashMap<String, String> map = new HashMap<>();
        // The category value goes in the "categorie" parameter.
        map.put("categorie", catt);

        String url = urlBuilder.buildUrl("https://shop.example/app/search_categorie.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Missing array: the JSONException skips the parsing, and this reply
                            // adds nothing.
                            JSONArray heroArray4 = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {
                                for (int i = 0; i < heroArray4.length(); i++) {

                                    List<String> mapp = new ArrayList<>();

                                    JSONObject employeeateu = heroArray4.getJSONObject(i);
                                    mapp.add(employeeateu.getString("codepc"));
                                    mapp.add(employeeateu.getString("caracterstique"));
                                    mapp.add(employeeateu.getString("categorie"));
                                    mapp.add(employeeateu.getString("marque"));
                                    mapp.add(employeeateu.getString("date"));
                                    mapp.add(employeeateu.getString("garantie"));
                                    mapp.add(employeeateu.getString("livraison_montage"));
                                    mapp.add(employeeateu.getString("designation"));
                                    mapp.add(employeeateu.getString("prod"));
                                    mapp.add(employeeateu.getString("prix"));
                                    mapp.add(employeeateu.getString("prix_faciltie"));
                                    mapp.add(employeeateu.getString("promotion"));
                                    mapp.add(employeeateu.getString("quantite"));
                                    mapp.add(employeeateu.getString("cat"));
                                    mapp.add(employeeateu.getString("mar"));
                                    mapp.add(employeeateu.getString("gar"));
                                    mapp.add(employeeateu.getString("caracterstiquearab"));
                                    mapp.add(employeeateu.getString("desiganationarab"));
                                    mapp.add(employeeateu.getString("livraisonarab"));


                                    // Added to the shared result set, after the rows of earlier
                                    // category replies.
                                    registeradapter.add(mapp);
                                }
                                // Continues from the current visible count, so it tops up the
                                // first page when earlier replies left it short of 48 rows; a
                                // reply arriving once the page is full only grows registeradapter,
                                // and the extra rows are shown on scroll.
                                for (int i = postLists.size(); i < registeradapter.size() && i < page * limite  && postLists.size() < page * limite; i++) {
                                    List<String> mapp2 = new ArrayList<>();
                                    mapp2 = registeradapter.get(i);
                                    postLists.add(mapp2);
                                }
                                // Called even when the loop copied nothing, such as when the page
                                // was already full.
                                produitAdapter.notifyDataSetChanged();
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


        // Included in the group cancelled by the next search.
        request.setTag("produit");
        mQueue.add(request);




    }

    /**
     * Searches products by text alone, with a single request when no brand and no category are
     * present.
     */
    private void checkdesignation(String des) {

        HashMap<String, String> map = new HashMap<>();
        // The raw field text is sent as "designation"; this method is only reached with a
        // non-empty text.
        map.put("designation", des);

        String url = urlBuilder.buildUrl("https://shop.example/app/search_designation.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray heroArray4 = response.getJSONArray("produit");
                            success = response.getInt("success");
                            // With success other than 1 the grid stays empty, because
                            // searchProduit cleared it before queuing.
                            if (success == 1) {
                                for (int i = 0; i < heroArray4.length(); i++) {

                                    List<String> mapp = new ArrayList<>();

                                    JSONObject employeeateu = heroArray4.getJSONObject(i);
                                    mapp.add(employeeateu.getString("codepc"));
                                    mapp.add(employeeateu.getString("caracterstique"));
                                    mapp.add(employeeateu.getString("categorie"));
                                    mapp.add(employeeateu.getString("marque"));
                                    mapp.add(employeeateu.getString("date"));
                                    mapp.add(employeeateu.getString("garantie"));
                                    mapp.add(employeeateu.getString("livraison_montage"));
                                    mapp.add(employeeateu.getString("designation"));
                                    mapp.add(employeeateu.getString("prod"));
                                    mapp.add(employeeateu.getString("prix"));
                                    mapp.add(employeeateu.getString("prix_faciltie"));
                                    mapp.add(employeeateu.getString("promotion"));
                                    mapp.add(employeeateu.getString("quantite"));
                                    mapp.add(employeeateu.getString("cat"));
                                    mapp.add(employeeateu.getString("mar"));
                                    mapp.add(employeeateu.getString("gar"));
                                    mapp.add(employeeateu.getString("caracterstiquearab"));
                                    mapp.add(employeeateu.getString("desiganationarab"));
                                    mapp.add(employeeateu.getString("livraisonarab"));


                                    // As the only reply of this search, it fills registeradapter
                                    // on its own.
                                    registeradapter.add(mapp);

                                }
                                // postLists is empty when this single reply arrives, so rows 0 up
                                // to 47 are shown and the rest wait for scrolling.
                                for (int i = postLists.size(); i < registeradapter.size() && i < page * limite  && postLists.size() < page * limite; i++) {
                                    List<String> mapp2 = new ArrayList<>();
                                    mapp2 = registeradapter.get(i);
                                    postLists.add(mapp2);
                                }
                                // Updates the adapter that searchProduit attached just before
                                // queuing this request.
                                produitAdapter.notifyDataSetChanged();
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


        // A newer search cancels this request if its reply is still pending.
        request.setTag("produit");
        mQueue.add(request);




    }

    /**
     * Searches by text, brand and category together; searchProduit calls it once for each brand
     * and category pair.
     */
    private void checkdesignation_marque_categorie(String des, String marqq, String catt) {

        HashMap<String, String> map = new HashMap<>();
        // All three filters go into one request, so the narrowing is done by the server.
        map.put("designation", des);
        map.put("marque", marqq);
        map.put("categorie", catt);

        String url = urlBuilder.buildUrl("https://shop.example/app/search_categorie_marque_designation.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing array makes the JSONException skip this reply without
                            // touching either list.
                            JSONArray heroArray4 = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {
                                for (int i = 0; i < heroArray4.length(); i++) {

                                    List<String> mapp = new ArrayList<>();

                                    JSONObject employeeateu = heroArray4.getJSONObject(i);
                                    mapp.add(employeeateu.getString("codepc"));
                                    mapp.add(employeeateu.getString("caracterstique"));
                                    mapp.add(employeeateu.getString("categorie"));
                                    mapp.add(employeeateu.getString("marque"));
                                    mapp.add(employeeateu.getString("date"));
                                    mapp.add(employeeateu.getString("garantie"));
                                    mapp.add(employeeateu.getString("livraison_montage"));
                                    mapp.add(employeeateu.getString("designation"));
                                    mapp.add(employeeateu.getString("prod"));
                                    mapp.add(employeeateu.getString("prix"));
                                    mapp.add(employeeateu.getString("prix_faciltie"));
                                    mapp.add(employeeateu.getString("promotion"));
                                    mapp.add(employeeateu.getString("quantite"));
                                    mapp.add(employeeateu.getString("cat"));
                                    mapp.add(employeeateu.getString("mar"));
                                    mapp.add(employeeateu.getString("gar"));
                                    mapp.add(employeeateu.getString("caracterstiquearab"));
                                    mapp.add(employeeateu.getString("desiganationarab"));
                                    mapp.add(employeeateu.getString("livraisonarab"));


                                    // Rows from every pair are appended to the same result set,
                                    // one reply after another.
                                    registeradapter.add(mapp);

                                }
                                // Same top-up rule as the other filtered fetches. Example: 2
                                // brands and 3 categories give 6 replies, and those arriving after
                                // 48 rows are shown only grow registeradapter.
                                for (int i = postLists.size(); i < registeradapter.size() && i < page * limite  && postLists.size() < page * limite; i++) {
                                    List<String> mapp2 = new ArrayList<>();
                                    mapp2 = registeradapter.get(i);
                                    postLists.add(mapp2);
                                }
                                // One notification per reply.
                                produitAdapter.notifyDataSetChanged();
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


        // Cancelled as a group with the other product requests when the search changes.
        request.setTag("produit");
        mQueue.add(request);




    }

    /**
     * Fetches the products matching one brand and one category, used when both are present and the
     * text is empty.
     */
    private void check_marque_categorie(String marqq, String catt) {

        HashMap<String, String> map = new HashMap<>();

        // Both filters are sent in one request; no designation parameter is included.
        map.put("marque", marqq);
        map.put("categorie", catt);

        String url = urlBuilder.buildUrl("https://shop.example/app/search_categorie_marque.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray heroArray4 = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {
                                for (int i = 0; i < heroArray4.length(); i++) {

                                    List<String> mapp = new ArrayList<>();

                                    JSONObject employeeateu = heroArray4.getJSONObject(i);
                                    mapp.add(employeeateu.getString("codepc"));
                                    mapp.add(employeeateu.getString("caracterstique"));
                                    mapp.add(employeeateu.getString("categorie"));
                                    mapp.add(employeeateu.getString("marque"));
                                    mapp.add(employeeateu.getString("date"));
                                    mapp.add(employeeateu.getString("garantie"));
                                    mapp.add(employeeateu.getString("livraison_montage"));
                                    mapp.add(employeeateu.getString("designation"));
                                    mapp.add(employeeateu.getString("prod"));
                                    mapp.add(employeeateu.getString("prix"));
                                    mapp.add(employeeateu.getString("prix_faciltie"));
                                    mapp.add(employeeateu.getString("promotion"));
                                    mapp.add(employeeateu.getString("quantite"));
                                    mapp.add(employeeateu.getString("cat"));
                                    mapp.add(employeeateu.getString("mar"));
                                    mapp.add(employeeateu.getString("gar"));
                                    mapp.add(employeeateu.getString("caracterstiquearab"));
                                    mapp.add(employeeateu.getString("desiganationarab"));
                                    mapp.add(employeeateu.getString("livraisonarab"));


                                    // Each pair's rows are appended after those of earlier pairs.
                                    registeradapter.add(mapp);

                                }
                                // The index starts at postLists.size(), which keeps postLists
                                // equal to the front of registeradapter no matter how many replies
                                // arrive.
                                for (int i = postLists.size(); i < registeradapter.size() && i < page * limite  && postLists.size() < page * limite; i++) {
                                    List<String> mapp2 = new ArrayList<>();
                                    mapp2 = registeradapter.get(i);
                                    postLists.add(mapp2);
                                }
                                // Notifies the adapter attached last in searchProduit's loop.
                                produitAdapter.notifyDataSetChanged();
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


        // Part of the cancellable "produit" group.
        request.setTag("produit");
        mQueue.add(request);




    }

    /**
     * Searches by text within one category, used when categories are present but no brand is.
     */
    private void checkdesignation_categorie(String des, String catt) {

        HashMap<String, String> map = new HashMap<>();

        // The text and one category go into a single request.
        map.put("designation", des);
        map.put("categorie", catt);

        String url = urlBuilder.buildUrl("https://shop.example/app/search_categorie_designation.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray heroArray4 = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {
                                for (int i = 0; i < heroArray4.length(); i++) {

                                    List<String> mapp = new ArrayList<>();

                                    JSONObject employeeateu = heroArray4.getJSONObject(i);
                                    mapp.add(employeeateu.getString("codepc"));
                                    mapp.add(employeeateu.getString("caracterstique"));
                                    mapp.add(employeeateu.getString("categorie"));
                                    mapp.add(employeeateu.getString("marque"));
                                    mapp.add(employeeateu.getString("date"));
                                    mapp.add(employeeateu.getString("garantie"));
                                    mapp.add(employeeateu.getString("livraison_montage"));
                                    mapp.add(employeeateu.getString("designation"));
                                    mapp.add(employeeateu.getString("prod"));
                                    mapp.add(employeeateu.getString("prix"));
                                    mapp.add(employeeateu.getString("prix_faciltie"));
                                    mapp.add(employeeateu.getString("promotion"));
                                    mapp.add(employeeateu.getString("quantite"));
                                    mapp.add(employeeateu.getString("cat"));
                                    mapp.add(employeeateu.getString("mar"));
                                    mapp.add(employeeateu.getString("gar"));
                                    mapp.add(employeeateu.getString("caracterstiquearab"));
                                    mapp.add(employeeateu.getString("desiganationarab"));
                                    mapp.add(employeeateu.getString("livraisonarab"));


                                    // Appended after the rows from earlier category replies of the
                                    // same search.
                                    registeradapter.add(mapp);
                                }
                                // Shows rows only while the first page has room; later rows stay
                                // in registeradapter until scrolling asks for them.
                                for (int i = postLists.size(); i < registeradapter.size() && i < page * limite  && postLists.size() < page * limite; i++) {
                                    List<String> mapp2 = new ArrayList<>();
                                    mapp2 = registeradapter.get(i);
                                    postLists.add(mapp2);
                                }
                                // Re-binds the grid after this reply's slice.
                                produitAdapter.notifyDataSetChanged();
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


        // A later search can cancel this request before its reply arrives.
        request.setTag("produit");
        mQueue.add(request);




    }

    /**
     * Searches by text within one brand, used when brands are present but no category is.
     */
    private void checkdesignation_marque(String des, String marqq) {

        HashMap<String, String> map = new HashMap<>();

        // The text and one brand go into a single request.
        map.put("designation", des);
        map.put("marque", marqq);

        String url = urlBuilder.buildUrl("https://shop.example/app/search_marque_designation.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray heroArray4 = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {
                                for (int i = 0; i < heroArray4.length(); i++) {

                                    List<String> mapp = new ArrayList<>();

                                    JSONObject employeeateu = heroArray4.getJSONObject(i);
                                    mapp.add(employeeateu.getString("codepc"));
                                    mapp.add(employeeateu.getString("caracterstique"));
                                    mapp.add(employeeateu.getString("categorie"));
                                    mapp.add(employeeateu.getString("marque"));
                                    mapp.add(employeeateu.getString("date"));
                                    mapp.add(employeeateu.getString("garantie"));
                                    mapp.add(employeeateu.getString("livraison_montage"));
                                    mapp.add(employeeateu.getString("designation"));
                                    mapp.add(employeeateu.getString("prod"));
                                    mapp.add(employeeateu.getString("prix"));
                                    mapp.add(employeeateu.getString("prix_faciltie"));
                                    mapp.add(employeeateu.getString("promotion"));
                                    mapp.add(employeeateu.getString("quantite"));
                                    mapp.add(employeeateu.getString("cat"));
                                    mapp.add(employeeateu.getString("mar"));
                                    mapp.add(employeeateu.getString("gar"));
                                    mapp.add(employeeateu.getString("caracterstiquearab"));
                                    mapp.add(employeeateu.getString("desiganationarab"));
                                    mapp.add(employeeateu.getString("livraisonarab"));


                                    // Appended after the rows from earlier brand replies.
                                    registeradapter.add(mapp);
                                }
                                // Copying stops at page * limite rows, so with page still 1 at
                                // most 48 rows are shown, however many replies arrive.
                                for (int i = postLists.size(); i < registeradapter.size() && i < page * limite && postLists.size() < page * limite; i++) {
                                    List<String> mapp2 = new ArrayList<>();
                                    mapp2 = registeradapter.get(i);
                                    postLists.add(mapp2);
                                }
                                // Re-binds the grid once this reply's rows have been copied.
                                produitAdapter.notifyDataSetChanged();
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


        // Tagged like every product request, so searchProduit's cancelAll covers it.
        request.setTag("produit");
        mQueue.add(request);




    }
}
