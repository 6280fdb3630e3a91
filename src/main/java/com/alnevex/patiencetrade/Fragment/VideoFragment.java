/*
 * Shows a two-column feed of product videos, fetched page by page from a web service with Volley,
 * under a horizontal strip of brands that can narrow the feed. onCreateView wires the views, reads
 * the language, login and visitor preferences, loads the first page through readvideo and the
 * brand strip through readmarque, and installs the scroll, search-button and text listeners.
 * readvideo and checkmarque build the same 25-string rows, append them to registeradapter and then
 * deal the new rows between mMembre and mMembre2, into the column whose adapter reports fewer
 * items, the left one on a tie. page, limite and type_recherche carry the paging state between the
 * listeners, and each product request is tagged "produit" so a new search can cancel pending ones.
 * onStart patches one row from values saved in the "position" preferences.
 */
package com.alnevex.patiencetrade.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.alnevex.patiencetrade.Adapter.Marquevideoadapter;
import com.alnevex.patiencetrade.Adapter.VideoAdapter;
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

public class VideoFragment extends Fragment {

    /**
     * Login client id from the "Login" preferences. A non-empty value makes every product request
     * use the client endpoints and send this id. Otherwise the visitor phone is sent to the
     * visitor endpoints.
     */
    public String client;
    /**
     * Language key from the "lang" preferences. Only "arabe" changes the heading font and text. It
     * is also the value used when the key is missing or reading it throws.
     */
    String langue;
    EditText search_bar6;
    TextView soustxt;
    LinearLayout lii;
    ProgressBar progressBar;
    ImageView recherche;
    NestedScrollView nestedScrollView;
    /**
     * Rows of the left column. Each row is a list of 25 strings in the order built by readvideo
     * and checkmarque, with the product code at index 0, likes at 20 and the purchase value at 21.
     */
    private List<List<String>> mMembre;

    /**
     * Rows of the right column, in the same layout as mMembre.
     */
    private List<List<String>> mMembre2;
    RecyclerView recyclerView;
    RecyclerView recyclerView2;
    private VideoAdapter videoAdapter;
    private VideoAdapter videoAdapter2;
    /**
     * Brand strip adapter. Its mmar list is read as the current brand selection whenever a search
     * starts or a brand search loads a further page.
     */
    private Marquevideoadapter marqueAdapter;

    GenererUrl urlBuilder = new GenererUrl();
    private List<List<String>> mMarque;
    private RecyclerView recyclerViewmarque;
    /**
     * Zero-based page index. The offset sent to the server is page * limite, so page 2 with limite
     * 10 asks for rows starting at 20.
     */
    private int page = 0;
    /**
     * Rows per request. It is 10 at start and after the search button, and 20 after any edit in
     * the search field.
     */
    private int limite = 10;
    long datescrol = Calendar.getInstance().getTimeInMillis();
    /**
     * Selected brand names. The list starts empty and is handed to the brand adapter. It is later
     * replaced by a deduplicated copy of that adapter's mmar list.
     */
    List<String> mar = new ArrayList<>();
    /**
     * 0 while the feed shows the unfiltered listing, 1 while it shows brand results. The scroll
     * listener uses it to pick which request loads the next page.
     */
    int type_recherche = 0;
    /**
     * Success flag of the last response parsed. All three request methods write it.
     */
    int success;
    private String nom_visiteur = "";
    private String tel_visiteur = "";
    int sauvg = 0;
    /**
     * Every row received since the last reset, in arrival order. Its size, minus the combined size
     * of the two column lists, tells a response which rows still need placing.
     */
    public List<List<String>> registeradapter;


    /**
     * Volley queue created in onCreateView and stopped in onDestroyView. Product requests carry
     * the tag "produit", so cancelAll("produit") drops them without touching the brand request.
     */
    private RequestQueue mQueue;
    private Context mcontext;

    /**
     * The listeners and response callbacks installed here all read the fields this method sets:
     * views, adapters, lists and queue.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
         recyclerView = view.findViewById(R.id.recycleerciew_showVideo);
        recyclerView2 = view.findViewById(R.id.recycleerciew_showVideo2);
        // The screen size in pixels is read only for the diagonal check further down.
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics met = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(met);
        double width=met.widthPixels;
        double height= met.heightPixels;

        nestedScrollView = view.findViewById(R.id.scroll_view);

        soustxt= view.findViewById(R.id.soustxt);


        lii= view.findViewById(R.id.linerrrr2);

         progressBar = view.findViewById(R.id.id_progress_bar);
         recyclerViewmarque = view.findViewById(R.id.recycleerciew_marque);

        // The brand strip scrolls horizontally, one brand after another.
        recyclerViewmarque.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager66 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewmarque.setLayoutManager(linearLayoutManager66);
        search_bar6= view.findViewById(R.id.search_bar6);

       mMarque = new ArrayList<>();
        marqueAdapter = new Marquevideoadapter(getContext(),mMarque,mar);
        recyclerViewmarque.setAdapter(marqueAdapter);

        mcontext=this.getContext();
        // The queue is created from the fragment's context, so product and brand requests can only
        // start after this line.
        mQueue = Volley.newRequestQueue(mcontext);

        // Any exception while reading the language keeps "arabe", and a missing key is turned into
        // "arabe" just after.
        try {
            SharedPreferences sh_lang=mcontext.getSharedPreferences("lang", Context.MODE_PRIVATE);
           langue=sh_lang.getString("langue",null);}
        catch (Exception e)
        {
           langue="arabe";
        }
        if (langue == null) { langue="arabe";}
        // Only Arabic switches the heading to the bundled Arabic font and its own text. Other
        // languages keep the text from the layout.
        if (langue.equals("arabe"))
        {
            Typeface typeface = ResourcesCompat.getFont(mcontext, R.font.cairomedium);

            soustxt.setTypeface(typeface);
            soustxt.setText("اكتشف بالفيديو");
         }

        // Arguments are span count 1, vertical orientation and not reversed.
        final GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        // The pixel diagonal divided by dpi gives the diagonal in inches. For example, 1080 x 1920
        // at 480 dpi gives sqrt(1080² + 1920²) ≈ 2203 pixels, or about 4.6 inches, below 6.5.
        // Above 6.5 the span count is set to 1.
        if(((Math.sqrt(width * width + height * height))/met.densityDpi)>6.5)
            linearLayoutManager.setSpanCount(1);

        final GridLayoutManager linearLayoutManager2 = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        if(((Math.sqrt(width * width + height * height))/met.densityDpi)>6.5)
            linearLayoutManager2.setSpanCount(1);

        recherche= view.findViewById(R.id.recherche);
        // Starts empty, so the first response places its rows from index 0.
        registeradapter = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView2.setHasFixedSize(true);
       recyclerView2.setLayoutManager(linearLayoutManager2);

        mMembre = new ArrayList<>();
        mMembre2 = new ArrayList<>();


        // The last argument tells each VideoAdapter which list it serves: 0 for the left one and 1
        // for the right one. onStart likewise treats a saved line of "0" as the left list.
        videoAdapter = new VideoAdapter(getContext(), mMembre,0);
        videoAdapter2 = new VideoAdapter(getContext(), mMembre2,1);
        recyclerView.setAdapter(videoAdapter);
        recyclerView2.setAdapter(videoAdapter2);


        // The login preferences give the client id. The visitor preferences give the phone that is
        // sent in its place when no id is stored.
        SharedPreferences sp1=mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);

        client=sp1.getString("id_client",null);

        final SharedPreferences sp=mcontext.getSharedPreferences("visiteure",Context.MODE_PRIVATE);


        recherche.setVisibility(View.VISIBLE);
        // Phone and name are null if never saved. Only the phone is sent in requests.
        tel_visiteur=sp.getString("tel",null);
        nom_visiteur=sp.getString("nom",null);
        // A non-empty client id selects the client endpoint (visiteur 0). A null or empty id falls back
        // to the visitor phone and the visitor endpoint (visiteur 1).
        try {
            if (client != null)
            {
                if (client.length() != 0)
                    readvideo( Integer.toString(limite), Integer.toString(page * limite),  client, 0, 0);
                else
                    readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);
            }
            else
                readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);

        }
        catch (Exception e)
        {

        }



        // Infinite scroll: reaching the bottom of the scroll view loads the next page of whatever
        // kind of listing is showing.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The bottom is reached only when scrollY equals the child's height minus the
                // viewport height. For example, content 3000 pixels tall in an 1800-pixel viewport
                // triggers at scrollY 1200 exactly.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {

                    try {
                        // page is raised before the request, so the first scroll after a reset
                        // with limite 10 asks from offset 10, not 0.
                        page++;
                        // type_recherche 0 continues the unfiltered listing. Any other value
                        // continues the brand search.
                        if (type_recherche==0) {
                            if (client != null) {
                                if (client.length() != 0) {
                                    readvideo( Integer.toString(limite), Integer.toString(page * limite),  client, 0, 1);
                                    type_recherche=0;
                                }
                                else {
                                    readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 1);
                                    type_recherche=0;
                                }
                            }
                            else
                            {
                                readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 1);
                                type_recherche=0;
                            }
                        }
                            else
                        {
                            // The selection is reread from the brand adapter and deduplicated
                            // through a HashSet, which also drops its order.
                            mar=marqueAdapter.mmar;
                            Set<String> mySet2 = new HashSet<String>(mar);
                            mar= new ArrayList<>(mySet2);

                            // Each brand gets its own request with the same offset and limit.
                            // Their rows land in registeradapter in arrival order and are dealt to
                            // the columns as each response comes in.
                            for (int ss=0;ss<mar.size();ss++)
                            {
                                if (client != null) {
                                    if (client.length() != 0) {
                                        checkmarque(mar.get(ss), Integer.toString(limite), Integer.toString(page * limite), client, 0, 1);
                                        type_recherche=1;
                                    }
                                    else {
                                        checkmarque(mar.get(ss), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur, 1, 1);
                                        type_recherche=1;
                                    }

                                }
                                else
                                {
                                    checkmarque(mar.get(ss), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur, 1, 1);
                                    type_recherche=1;
                                }

                            }

                        }
                    }
                    catch (Exception e)
                    {

                    }

                }

            }
        });


        // Loads the brand strip, which also rebuilds marqueAdapter.
        readmarque();

        // The search button restarts the feed from page 0 with 10 rows per page, filtered by the
        // selected brands or unfiltered when none is selected.
        recherche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lii is the view that request callbacks make visible on failure or an empty
                // result. It is hidden before the new search.
                lii.setVisibility(View.GONE);
                try {

                    // Pending product requests are cancelled and new lists and adapters replace
                    // the old ones, so only responses from the new requests fill a fresh pair of
                    // columns.
                    mQueue.cancelAll("produit");
                    mMembre.clear();
                    mMembre = new ArrayList<>();
                    mMembre2.clear();
                    mMembre2 = new ArrayList<>();
                    mar=marqueAdapter.mmar;
                    // Paging restarts, so the first request of the new search asks for offset 0.
                    page = 0;
                    limite = 10 ;

                     Set<String> mySet2 = new HashSet<String>(mar);
                    mar= new ArrayList<>(mySet2);
                    // Clearing registeradapter while both column lists are fresh and empty makes
                    // the new responses place their rows from index 0.
                    registeradapter.clear();
                    videoAdapter = new VideoAdapter(getContext(), mMembre,0);
                    recyclerView.setAdapter(videoAdapter);
                    videoAdapter2 = new VideoAdapter(getContext(), mMembre2,1);
                    recyclerView2.setAdapter(videoAdapter2);
                    // Stays 0 only when no brand is selected, which sends the search to the
                    // unfiltered listing instead.
                    int marque_choisie=0;
                    for (int ss=0;ss<mar.size();ss++) {

                        marque_choisie=1;

                        if (client != null) {
                            if (client.length() != 0) {
                                checkmarque(mar.get(ss), Integer.toString(limite), Integer.toString(page * limite), client, 0, 0);
                                type_recherche=1;
                            }
                            else {
                                checkmarque(mar.get(ss), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur, 1, 0);
                                type_recherche=1;
                            }
                        }
                        else
                        {
                            checkmarque(mar.get(ss), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur, 1, 0);
                            type_recherche=1;
                        }

                    }
                    // No brand selected: the unfiltered listing is loaded and type_recherche
                    // returns to 0.
                    if (marque_choisie==0) {
                        if (client != null) {
                            if (client.length() != 0) {
                                readvideo( Integer.toString(limite), Integer.toString(page * limite),  client, 0, 0);
                                type_recherche=0;
                            }

                            else {
                                readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);
                                type_recherche=0;
                            }

                        }
                        else
                        {
                            readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);
                            type_recherche=0;
                        }

                    }

                }
                catch (Exception e)
                {
                    // Any exception during the reset or the brand loop still loads the unfiltered
                    // listing, with whatever page and limite are set by then.
                    if (client != null) {
                        if (client.length() != 0) {
                            readvideo( Integer.toString(limite), Integer.toString(page * limite),  client, 0, 0);
                            type_recherche=0;
                        }

                        else {
                            readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);
                            type_recherche=0;
                        }

                    }
                    else
                    {
                        readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);
                        type_recherche=0;
                    }
                }

            }
        });

        // The search field restarts the feed on each edit. Only beforeTextChanged acts; the other
        // two callbacks do nothing.
        search_bar6.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The typed text is not read here. Each edit cancels pending product requests and
                // restarts the brand or unfiltered listing like the search button, but with 20
                // rows per page and without hiding lii.
                try {

                    mQueue.cancelAll("produit");
                    mMembre.clear();
                    mMembre = new ArrayList<>();
                    mMembre2.clear();
                    mMembre2 = new ArrayList<>();
                    mar=marqueAdapter.mmar;
                    page = 0;
                    // With 20 rows per page, the next scroll, at page 1, asks for offset 20.
                    limite = 20 ;

                    Set<String> mySet2 = new HashSet<String>(mar);
                    mar= new ArrayList<>(mySet2);
                    registeradapter.clear();
                    videoAdapter = new VideoAdapter(getContext(), mMembre,0);
                    recyclerView.setAdapter(videoAdapter);
                    videoAdapter2 = new VideoAdapter(getContext(), mMembre2,1);
                    recyclerView2.setAdapter(videoAdapter2);
                    int marque_choisie=0;
                    for (int ss=0;ss<mar.size();ss++) {

                        marque_choisie=1;

                        if (client != null) {
                            if (client.length() != 0) {
                                checkmarque(mar.get(ss), Integer.toString(limite), Integer.toString(page * limite), client, 0, 0);
                                type_recherche=1;
                            }
                            else {
                                checkmarque(mar.get(ss), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur, 1, 0);
                                type_recherche=1;
                            }
                        }
                        else
                        {
                            checkmarque(mar.get(ss), Integer.toString(limite), Integer.toString(page * limite), tel_visiteur, 1, 0);
                            type_recherche=1;
                        }

                    }
                    if (marque_choisie==0) {
                        if (client != null) {
                            if (client.length() != 0) {
                                readvideo( Integer.toString(limite), Integer.toString(page * limite),  client, 0, 0);
                                type_recherche=0;
                            }

                            else {
                                readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);
                                type_recherche=0;
                            }

                        }
                        else
                        {
                            readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);
                            type_recherche=0;
                        }

                    }

                }
                catch (Exception e)
                {
                    if (client != null) {
                        if (client.length() != 0) {
                            readvideo( Integer.toString(limite), Integer.toString(page * limite),  client, 0, 0);
                            type_recherche=0;
                        }

                        else {
                            readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);
                            type_recherche=0;
                        }

                    }
                    else
                    {
                        readvideo( Integer.toString(limite), Integer.toString(page * limite),  tel_visiteur, 1, 0);
                        type_recherche=0;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        datescrol = Calendar.getInstance().getTimeInMillis();
        return view;
    }

    /**
     * Stopping the queue halts Volley's dispatching once the view is gone. A later onCreateView
     * creates a new queue.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mQueue.stop();
    }

    /**
     * Runs each time the fragment becomes visible, including the first time, when no row may exist
     * yet.
     */
    @Override
    public void onStart() {
        super. onStart();
        try {
            // Apply purchase / like changes saved by the detail screen to the matching row
            SharedPreferences sh=mcontext.getSharedPreferences("position", Context.MODE_PRIVATE);
            // Each value is null if never saved. A null line, code or index makes a call below
            // throw, which the empty catch absorbs, so nothing changes.
            String posi=sh.getString("posi",null);
            String achat=sh.getString("achat",null);
            String codepc=sh.getString("codepc",null);
            String codepclike=sh.getString("codepclike",null);
            String like=sh.getString("like",null);
            String line=sh.getString("line",null);

            // A saved line of "0" targets the left list. Any other value targets the right list.
            if(line.equals("0"))
            {
                // posi is the row index within the chosen list. A value outside the list throws
                // and is absorbed by the catch.
                List<String> produit=mMembre.get(Integer.parseInt(posi));

                int modifie=0;
                // The purchase value goes to index 21 only when the saved code matches the row's
                // code at index 0. "3" means leave it as it is.
                if (codepc.equals(produit.get(0)))
                {
                    if(!achat.equals("3")){
                        produit.set(21,achat); modifie=1;
                    }

                }
                // The like value goes to index 20 under the same rules, with its own saved code
                // and the same "3" meaning no change.
                if (codepclike.equals(produit.get(0)))
                {
                    if(!like.equals("3")){
                        produit.set(20,like); modifie=1;
                    }


                }
                // The changed row is removed and reinserted at the same position, then only that
                // position is redrawn.
                if (modifie==1)
                {
                    mMembre.remove(Integer.parseInt(posi));
                    mMembre.add(Integer.parseInt(posi),produit);
                    videoAdapter.notifyItemChanged(Integer.parseInt(posi));
                }
            }
            else
            {
                // Same patching for the right list and its adapter.
                List<String> produit=mMembre2.get(Integer.parseInt(posi));

                int modifie=0;
                if (codepc.equals(produit.get(0)))
                {
                    if(!achat.equals("3")){
                        produit.set(21,achat); modifie=1;
                    }

                }
                if (codepclike.equals(produit.get(0)))
                {
                    if(!like.equals("3")){
                        produit.set(20,like); modifie=1;
                    }


                }
                if (modifie==1)
                {
                    mMembre2.remove(Integer.parseInt(posi));
                    mMembre2.add(Integer.parseInt(posi),produit);
                    videoAdapter2.notifyItemChanged(Integer.parseInt(posi));
                }

            }


        }
        catch (Exception e)
        {}


    }

    /**
     * Requests one page of products for a single brand. visiteur picks the visitor (1) or client (0)
     * endpoint. premiere_recherche 0 means a fresh search, which fills the lists directly; 1 means
     * a further page, which goes through the adapters' addItems.
     */
    private void checkmarque(final String marqq, final String limit, final String offset, final String clientt,final int visiteur, final int premiere_recherche) {

        // The query carries the brand, paging and client or visitor phone. GenererUrl turns the
        // map into the GET URL.
        HashMap<String, String> map = new HashMap<>();
        map.put("marque", marqq);
        map.put("offset", offset);
        map.put("limit",limit);
        map.put("client", clientt);

        final String url;

        // visiteur 1 selects the visitor endpoint. Any other value selects the client endpoint.
        if (visiteur==1) {
            url = urlBuilder.buildUrl("https://videoshop.example/app/search_marque_video_visiteure.php", map);
        }
        else{
            url = urlBuilder.buildUrl("https://videoshop.example/app/search_marque_video_client.php", map);
        }

        // Volley delivers both callbacks on the main thread, so they can touch the views and lists
        // directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                 try {
                    // The "produit" array is read before the success flag. A response without it
                    // throws JSONException, which shows lii.
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");
                    // Any success value other than 1 shows lii and leaves the lists as they are.
                    if (success==1) {

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // The progress bar is hidden once at least one product came back.
                            progressBar.setVisibility(View.GONE);
                            // The row order must match what onStart and the adapters read: code at
                            // 0, likes at 20, purchase at 21, video URL, image and time at 22 to
                            // 24.
                            List<String> mapp=new ArrayList<>();

                            JSONObject employee = jsonArray.getJSONObject(i);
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
                            // Index 19 is always the literal "0", not a server field.
                            mapp.add("0");
                            mapp.add(employee.getString("likes"));
                            mapp.add(employee.getString("achat"));
                            mapp.add(employee.getString("videourl"));
                            mapp.add(employee.getString("videoimage"));
                            mapp.add(employee.getString("time"));
                            // Rows are appended to the shared registeradapter, which may already
                            // hold rows from other brand requests of the same search.
                            registeradapter.add(mapp);
                             }

                        // Only rows beyond those already in the two lists are placed. For example,
                        // with 3 rows on the left, 2 on the right and 8 in registeradapter, the
                        // loop places indexes 5 to 7.
                        if (mMembre.size() + mMembre2.size() != registeradapter.size()) {


                            for (int j = mMembre.size() + mMembre2.size(); j < registeradapter.size(); j++) {
                                List<String> produit = registeradapter.get(j);
                                int itemCount = videoAdapter.getItemCount();
                                int itemCount2 = videoAdapter2.getItemCount();
                                // Each row goes to the column whose adapter reports fewer items,
                                // ties going left. With adapter counts 3 and 2, the row goes
                                // right, and the next, at 3 and 3, goes left.
                                if (itemCount <= itemCount2) {
                                    // On a fresh search the row is added straight to the list and
                                    // the lists are refreshed after the loop. On a further page
                                    // the adapter's addItems receives it instead.
                                    if (premiere_recherche==0)
                                        mMembre.add(produit);
                                    else
                                        videoAdapter.addItems(produit,Integer.parseInt(limit)-1);

                                } else {
                                    if (premiere_recherche==0)
                                        mMembre2.add(produit);
                                    else
                                        videoAdapter2.addItems(produit,Integer.parseInt(limit)-1);

                                }


                            }
                            // A full refresh is needed only for rows added straight to the lists.
                            if (premiere_recherche==0)
                            {
                                videoAdapter.notifyDataSetChanged();
                                videoAdapter2.notifyDataSetChanged();
                            }

                        }

                     }
                   else {
                       // Here the progress bar is left as it is and only lii is shown.
                       lii.setVisibility(View.VISIBLE);

                   }

                } catch (JSONException e) {
                    e.printStackTrace();
                    lii.setVisibility(View.VISIBLE);

                }
            }

        }, new Response.ErrorListener() {
            // Network or server errors show lii but leave the lists and the progress bar
            // untouched.
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();


                lii.setVisibility(View.VISIBLE);


            }
        });
        // The tag lets the search button and search field cancel this request.
        request.setTag("produit");
        mQueue.add(request);



    }


    /**
     * Loads the brand strip: one request without parameters, whose rows fill mMarque for
     * marqueAdapter.
     */
    private void readmarque() {


        // The list is cleared now and again when the response arrives, so the strip never shows
        // brands from an earlier load.
        mMarque.clear();
        HashMap<String, String> map = new HashMap<>();
                final String url = urlBuilder.buildUrl("https://videoshop.example/app/select_marque.php", map);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // The success flag is checked before the "marque" array is read, so a failure
                    // response without that array only hides the progress bar.
                    success = response.getInt("success");
                    if (success==1) {
                        JSONArray jsonArray = response.getJSONArray("marque");
                        mMarque.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject employee = jsonArray.getJSONObject(i);
                            List<String> mapp=new ArrayList<>();
                            mapp.add(employee.getString("nom"));
                            mapp.add(employee.getString("postimage"));
                            mapp.add(employee.getString("nomarab"));
                            // Index 3 of each brand row is always the literal "0", not a server
                            // field.
                            mapp.add("0");

                            mMarque.add(mapp);

                        }
                        // The field points to the adapter built below by the time this runs, so
                        // that adapter is the one refreshed.
                        marqueAdapter.notifyDataSetChanged();

                    }
                    else
                        progressBar.setVisibility(View.GONE);

                } catch (JSONException e) {
                    // A malformed response or an error only hides the progress bar; the strip
                    // stays empty.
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
        // A new adapter over mMarque and the current mar list replaces the one made in
        // onCreateView before the request is queued.
        marqueAdapter = new Marquevideoadapter(getContext(),mMarque,mar);
        recyclerViewmarque.setAdapter(marqueAdapter);
        mQueue.add(request);



    }

    /**
     * Requests one page of the unfiltered product listing. It uses the same visiteur and
     * premiere_recherche meanings, row layout and column placement as checkmarque.
     */
    private void readvideo( final String limit, final String offset, final String clientt,final int visiteur, final int premiere_recherche) {

        // Same query as checkmarque without the brand, so the server returns the whole listing.
        HashMap<String, String> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit",limit);
        map.put("client", clientt);

        final String url;

        // visiteur 1 selects the visitor endpoint. Any other value selects the client endpoint.
        if (visiteur==1) {
            url = urlBuilder.buildUrl("https://videoshop.example/app/select_video_visiteure.php", map);
        }
        else{
            url = urlBuilder.buildUrl("https://videoshop.example/app/select_video_client_client.php", map);

        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // As in checkmarque, a response without the "produit" array throws
                    // JSONException, which shows lii and hides the progress bar.
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");
                    if (success==1) {

                        // Unlike checkmarque, the progress bar is hidden for any successful
                        // response, even an empty one.
                        progressBar.setVisibility(View.GONE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            List<String> mapp=new ArrayList<>();

                            JSONObject employee = jsonArray.getJSONObject(i);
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
                            mapp.add("0");
                            mapp.add(employee.getString("likes"));
                            mapp.add(employee.getString("achat"));
                            mapp.add(employee.getString("videourl"));
                            mapp.add(employee.getString("videoimage"));
                            mapp.add(employee.getString("time"));

                                registeradapter.add(mapp);
                             }
                        // Placement follows the same rules as checkmarque: only new rows, into the
                        // column with fewer adapter items, directly or through addItems depending
                        // on premiere_recherche.
                        if (mMembre.size() + mMembre2.size() != registeradapter.size()) {


                            for (int j = mMembre.size() + mMembre2.size(); j < registeradapter.size(); j++) {
                                List<String> produit = registeradapter.get(j);
                                int itemCount = videoAdapter.getItemCount();
                                int itemCount2 = videoAdapter2.getItemCount();
                                if (itemCount <= itemCount2) {
                                    if (premiere_recherche==0)
                                        mMembre.add(produit);
                                    else
                                        videoAdapter.addItems(produit,Integer.parseInt(limit)-1);

                                } else {
                                    if (premiere_recherche==0)
                                        mMembre2.add(produit);
                                    else
                                        videoAdapter2.addItems(produit,Integer.parseInt(limit)-1);

                                }


                            }
                            if (premiere_recherche==0)
                            {
                                videoAdapter.notifyDataSetChanged();
                                videoAdapter2.notifyDataSetChanged();
                            }

                        }

                     }
                   else {
                       // A failure flag shows lii and also hides the progress bar, which
                       // checkmarque does not do.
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
        // The tag lets a new search cancel this request along with pending brand requests.
        request.setTag("produit");
        mQueue.add(request);

    }
}
