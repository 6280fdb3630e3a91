/*
 * Shows a list of products in a RecyclerView, where each row is a List<String> read by fixed
 * indices, and lets the user like or unlike a product and open its detail screen. The language
 * stored under "langue" in the "lang" preferences picks the Arabic or French layout and texts;
 * when it is missing, the Arabic path is used. Binding a row loads its images with Glide, fills
 * the texts, sets the click listeners and starts a Volley request for the stored purchase price
 * and remark. Volley callbacks write their results back into the shared row lists (indices 20, 24
 * and 25) and into the holder's fields. The request queue, the language, the client id and the
 * fields success and rg are shared by every bind and callback, and the queue must exist before any
 * request method runs.
 */
package com.alnevex.patiencetrade.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Detailsproduit;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Row indices read here: 0 product code, 1 and 16 French and Arabic characteristics, 7 and 17
 * French and Arabic designations, 6 the livraison text, 8 the main image name, 9 price, 10 monthly
 * amount, 12 the number that must be above 0 for the price to show, 14 and 15 image names for
 * imagemarque and imagegarantie, 19 points, 20 like flag, 22 stock state, 23 quantity, 24 and 25
 * stored price and remark.
 */
public class ProduitAdapter extends RecyclerView.Adapter<ProduitAdapter.ViewHolder>{

    /**
     * Context used to inflate layouts, read preferences, load images with Glide and show toasts
     * and dialogs.
     */
    public Context mContext;
    /**
     * Rows of the list, held by reference; addItems and the Volley callbacks change this list and
     * the row lists inside it.
     */
    public List<List<String>> mProduit;
    /**
     * Parent's context, saved on each onCreateViewHolder so the activity's content view can be
     * looked up from it.
     */
    Context context;
    private boolean tr = true;
    private boolean t = false;
    /**
     * Made on the first bind. Every request method below enqueues on it, so calling one before the
     * first bind fails on a null queue.
     */
    private RequestQueue mQueue ;
    /**
     * Client id from the "Login" preferences, read again on each bind; the like listener reads
     * this field when clicked, so it sees the value stored by the latest bind.
     */
    String client;
    /**
     * Visitor phone from the "visiteure" preferences, refreshed on each bind; the like listener
     * reads its own local copy instead.
     */
    String ntel;
    /**
     * Turns an endpoint and a map of parameters into the GET URL that each request method sends.
     */
    GenererUrl urlBuilder = new GenererUrl();
    /**
     * Current language, rewritten by onCreateViewHolder and onBindViewHolder; callbacks read it
     * when their response arrives, not when their request was sent.
     */
    String langue;
    /**
     * Layout with id linerrrr in the activity's content view; it is made visible when the last row
     * is bound.
     */
    LinearLayout lii;
    View rootView;
    /**
     * Holds the "success" value of the latest response; every callback overwrites it before
     * testing it.
     */
    int success = 0;
    /**
     * Set to 0 when the price request starts and to 1 once the request is queued, when a bind
     * returns early and at the normal end of a bind.
     */
    int rg = 0 ;
    /**
     * Stores both arguments as they are, with no copy, so the caller's list and this adapter share
     * the same rows.
     */
    public ProduitAdapter(Context mContext, List<List<String>> mProduit) {
        this.mContext = mContext;
        this.mProduit = mProduit;
    }

    /**
     * viewType is not used, so all holders come from the same two layouts, and the language at
     * creation time fixes which one a holder keeps.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast needs the host to be MainActivity; if it is not, or the lookup fails, the
        // exception is swallowed and rootView and lii keep their earlier values, possibly null.
        try{ context = parent.getContext();
        rootView                 = ((MainActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // lii is looked up in the activity's view tree, not in the row, so all rows share the same
        // view.
        lii =  rootView.findViewById(R.id.linerrrr);
        }catch (Exception e){}
        // If reading the preferences throws, the language falls back to "arabe".
        try {
            SharedPreferences sharedPref = mContext.getSharedPreferences(
                    "lang", Context.MODE_PRIVATE);
            langue = sharedPref.getString("langue", null);
        }catch (Exception i ){langue = "arabe" ;}
        // A missing key returns null, which here also means Arabic.
        if (langue == null){langue = "arabe"  ; }
        // Any language other than "arabe" keeps post_item; "arabe" inflates post_item_arab in its
        // place.
        View view = LayoutInflater.from(mContext).inflate(R.layout.post_item,parent,false);
        if(langue.equals("arabe")){ view = LayoutInflater.from(mContext).inflate(R.layout.post_item_arab  ,parent,false);
        }return new ProduitAdapter.ViewHolder(view);
    }
    /**
     * Rebuilds every visible part of a reused holder from the row, because a holder that showed
     * another product still has that product's texts, icons and like_dija.
     */
    @Override
    public void onBindViewHolder(@NonNull final ProduitAdapter.ViewHolder viewHolder, final int position) {
        // get the data

        final List<String> produit = mProduit.get(position);
        // The language is read again here, so a change made after the holder was created switches
        // the texts but keeps the layout the holder was inflated with.
        try {
            SharedPreferences sharedPref = mContext.getSharedPreferences(
                    "lang", Context.MODE_PRIVATE);
            langue = sharedPref.getString("langue", null);
        }catch (Exception i ){langue = "arabe" ;}
        // Any exception that escapes the inner tries lands in the outer catch, which sets rg to 1
        // and returns, skipping the listeners that have not been set yet and the lii step.
        try{
        // Volley.newRequestQueue creates and starts a new queue on each call, so it is made
        // once, on the first bind.
        if (mQueue == null) mQueue = Volley.newRequestQueue(mContext);


            if (langue == null){langue = "arabe"  ; }


            // Each image URL is a fixed storage path plus a file name from the row: index 8 for
            // the main image, 15 for imagegarantie and 14 for imagemarque.
            Glide.with(mContext).load("https://shop.example/app/storage/imageproduit/"+produit.get(8)).into(viewHolder.post_image);
            Glide.with(mContext).load("https://shop.example/app/storage/image/"+produit.get(15)).into(viewHolder.imagegarantie);
            Glide.with(mContext).load("https://shop.example/app/storage/image/"+produit.get(14)).into(viewHolder.imagemarque);


            // French texts; newlines in the characteristics at index 1 become spaces, so "A\nB"
            // shows as "A B".
            if(!langue.equals("arabe")){ String caract = produit.get(1).replace("\n"," ");
                // Points at index 19: "0" hides nbrpts2, any other value shows it, so "12" gives "
                // Nbr pts (12)"; a missing index only skips this step because of its own try.
                try {
                    if(!produit.get(19).equals("0")){ viewHolder.nbrpts2.setVisibility(View.VISIBLE);
                        viewHolder.nbrpts2.setText(" Nbr pts ("+produit.get(19)+")");}else{ viewHolder.nbrpts2.setVisibility(View.GONE);}}catch (Exception es){}
                viewHolder.caract.setText(caract);
                viewHolder.designation.setText(produit.get(7));
                viewHolder.Prixdefacilitie2.setText("Facilité jusqu'à 12 mois");
                viewHolder.livraison.setText(produit.get(6));
                // This parse is only inside the outer try, so a non-numeric or null index 12 ends
                // the bind early. When 12 is above 0, index 9 "1500" shows as "1500.00 DA" and
                // index 10 "125.5" as "à partir de 125.50 DA par mois"; the replace turns a comma
                // written by the default locale, as in "1500,00", into a dot. Otherwise the price
                // reads "Indisponible" and the monthly line is cleared.
                if(Double.valueOf(produit.get(12)) >0 ) {
                viewHolder.Prixdefacilitie.setText("à partir de "+String.format("%.2f", Double.valueOf(produit.get(10))).replace(',', '.')+" DA par mois");
                viewHolder.prix.setText(String.format("%.2f", Double.valueOf(produit.get(9))).replace(',', '.')+" DA");}else {
                    viewHolder.prix.setText("Indisponible");
                    viewHolder.Prixdefacilitie.setText("");}
            // The stock state at index 22 replaces the price text set above: "3" shows "Quantité"
            // with index 23 in livraison ("7" gives "7.00"), "1" shows "Hors Stock" with the
            // quantity, "0" shows "En Stock", and "2" shows an Arabic label. For "0" and "2"
            // livraison keeps the index 6 text. A row shorter than 23 entries skips this block and
            // keeps the price.
            try {

                if (produit.get(22).equals("3")) {     viewHolder.prix.setText("Quantité");
                    viewHolder.livraison.setText(String.format("%.2f", Double.valueOf(produit.get(23))).replace(',', '.'));
                    viewHolder.prix.setVisibility(View.VISIBLE);
                }

                if (produit.get(22).equals("1")) {     viewHolder.prix.setText("Hors Stock");
                    viewHolder.livraison.setText(String.format("%.2f", Double.valueOf(produit.get(23))).replace(',', '.'));
                    viewHolder.prix.setVisibility(View.VISIBLE);
                }
                if (produit.get(22).equals("0")) {     viewHolder.prix.setText("En Stock");
                    viewHolder.prix.setVisibility(View.VISIBLE);}
                if (produit.get(22).equals("2")) {     viewHolder.prix.setText("غير مهتم");
                    viewHolder.prix.setVisibility(View.VISIBLE);

                }    if (produit.get(22).equals("4")) {
                    viewHolder.livraison.setVisibility(View.GONE);
                    viewHolder.prix.setVisibility(View.GONE);
                } else {
                    viewHolder.livraison.setVisibility(View.VISIBLE);
                    viewHolder.prix.setVisibility(View.VISIBLE);
                }
            }catch (Exception es){}


            }else{

                // Arabic form of the points line: "0" hides it, any other value is shown in
                // parentheses before the Arabic label.
                try{    if(!produit.get(19).equals("0")){ viewHolder.nbrpts2.setVisibility(View.VISIBLE);viewHolder.nbrpts2.setText("("+produit.get(19)+") عدد النقاط");}else{ viewHolder.nbrpts2.setVisibility(View.GONE);}}catch (Exception es){}

                // In the Arabic branch a failure anywhere in this block, including a bad number at
                // index 12, sets rg to 1 and returns before the like state and listeners are set.
                try{
                    // Arabic designation and characteristics come from indices 17 and 16 instead
                    // of 7 and 1.
                    viewHolder.designation.setText(produit.get(17));
                    String caract = produit.get(16).replace("\n"," ");
                    viewHolder.caract.setText(caract);

                    viewHolder.Prixdefacilitie2.setText("البيع بالتقسيط لمدة 12 شهر");
                    // Same rule as the French path: index 12 above 0 shows index 9 and index 10
                    // with two decimals and dots in Arabic currency texts; otherwise an Arabic
                    // "unavailable" text is shown and the monthly line is cleared.
                    if(Double.valueOf(produit.get(12)) >0 ) {
                    viewHolder.prix.setText(String.format("%.2f", Double.valueOf(produit.get(9))).replace(',', '.')+" دج") ;
                    viewHolder.Prixdefacilitie.setText("إبتداءا من "+String.format("%.2f", Double.valueOf(produit.get(10))).replace(',', '.')+" دج لشهر");}else {
                        viewHolder.prix.setText("غير متوفر");
                        viewHolder.Prixdefacilitie.setText("");}
                    // Same state codes as the French path, with Arabic labels; the tests are
                    // independent, so their order does not change the result.
                    try {

                        if (produit.get(22).equals("3")) {     viewHolder.prix.setText("الكمية المطلوبة");
                            viewHolder.livraison.setText(String.format("%.2f", Double.valueOf(produit.get(23))).replace(',', '.'));
                            viewHolder.prix.setVisibility(View.VISIBLE);
                        }
                        if (produit.get(22).equals("2")) {     viewHolder.prix.setText("غير مهتم");
                            viewHolder.prix.setVisibility(View.VISIBLE);
                        }
                        if (produit.get(22).equals("1")) {     viewHolder.prix.setText("الكمية الناقصة");
                            viewHolder.livraison.setText(String.format("%.2f", Double.valueOf(produit.get(23))).replace(',', '.'));
                            viewHolder.prix.setVisibility(View.VISIBLE);
                        }
                        if (produit.get(22).equals("0")) {     viewHolder.prix.setText("متوفرة");
                            viewHolder.prix.setVisibility(View.VISIBLE);}

                        if (produit.get(22).equals("4")) {
                            viewHolder.livraison.setVisibility(View.GONE);
                            viewHolder.prix.setVisibility(View.GONE);
                        } else {
                            viewHolder.livraison.setVisibility(View.VISIBLE);
                            viewHolder.prix.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception es){}

                }catch (Exception eee){rg = 1  ; return ;}

                ;}
            // Like flag at index 20: "0" shows the outline icon and sets like_dija to 0; any other
            // value shows the filled icon and sets 1. The like listener reads like_dija, so it
            // must be reset here for reused holders.
            try {
                if (produit.get(20).equals("0")) {
                    viewHolder.like_dija = 0;
                    viewHolder.like.setImageResource(R.drawable.ic_favv);
                } else {
                    viewHolder.like_dija = 1;
                    viewHolder.like.setImageResource(R.drawable.ic_favori);
                }
            }catch (Exception eee){rg = 1  ; return ;}

        // Tapping the image opens the detail screen for this row.
        viewHolder.post_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, Detailsproduit.class);

                // The "position" prefs are opened in private mode. "posi" gets the
                // bind-time position, and "achat" and "like" are both set to 3 for the detail
                // screen to read, under this product's codepc and codepclike.
                SharedPreferences sp= mContext.getSharedPreferences("position", Context.MODE_PRIVATE);
                SharedPreferences.Editor Ed=sp.edit();
                Ed.putString("posi", String.valueOf(position));
                Ed.putString("achat", String.valueOf(3));
                Ed.putString("like", String.valueOf(3));
                Ed.putString("codepc", produit.get(0));
                Ed.putString("codepclike", produit.get(0));
                // commit writes synchronously, so the values are stored before the detail activity
                // starts and reads them.
                Ed.commit();

                // The detail screen gets the product code as "id" and a new ArrayList holding this
                // row's entries as "array", taken at click time.
                in.putExtra("id", produit.get(0));
                ArrayList<String> listOfStrings = new ArrayList<String>(produit.size());
                listOfStrings.addAll(produit);
                in.putStringArrayListExtra("array", listOfStrings);
                view.getContext().startActivity(in);

            }
        });
        // The options button writes the same preference values and extras as the image tap, so
        // both open the same detail screen.
        viewHolder.options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, Detailsproduit.class);

                SharedPreferences sp= mContext.getSharedPreferences("position", Context.MODE_PRIVATE);
                SharedPreferences.Editor Ed=sp.edit();
                Ed.putString("posi", String.valueOf(position));
                Ed.putString("achat", String.valueOf(3));
                Ed.putString("like", String.valueOf(3));
                Ed.putString("codepc", produit.get(0));
                Ed.putString("codepclike", produit.get(0));

                Ed.commit();

                in.putExtra("id", produit.get(0));
                ArrayList<String> listOfStrings = new ArrayList<String>(produit.size());
                listOfStrings.addAll(produit);
                in.putStringArrayListExtra("array", listOfStrings);
                view.getContext().startActivity(in);
           }});

            // The client id and visitor phone are read again on each bind, so a login or logout
            // shows up on the next bind.
            SharedPreferences sharedPreferences0 = mContext.getSharedPreferences("Login", Context.MODE_PRIVATE);

                    client = sharedPreferences0.getString("id_client", null);
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("visiteure", Context.MODE_PRIVATE);
            ntel = sharedPreferences.getString("tel", null);
            // libelle is an EditText, yet a tap on it also opens the detail screen with the same
            // preferences and extras.
            viewHolder.libelle.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, Detailsproduit.class);

                SharedPreferences sp= mContext.getSharedPreferences("position", Context.MODE_PRIVATE);
                SharedPreferences.Editor Ed=sp.edit();
                Ed.putString("posi", String.valueOf(position));
                Ed.putString("achat", String.valueOf(3));
                Ed.putString("like", String.valueOf(3));
                Ed.putString("codepc", produit.get(0));
                Ed.putString("codepclike", produit.get(0));

                Ed.commit();        in.putExtra("id", produit.get(0));
                ArrayList<String> listOfStrings = new ArrayList<String>(produit.size());
                listOfStrings.addAll(produit);
                in.putStringArrayListExtra("array", listOfStrings);
                view.getContext().startActivity(in);
           }});
        // Same detail launch for a tap on the purchase price field.
        viewHolder.prixachat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, Detailsproduit.class);

                SharedPreferences sp= mContext.getSharedPreferences("position", Context.MODE_PRIVATE);
                SharedPreferences.Editor Ed=sp.edit();
                Ed.putString("posi", String.valueOf(position));
                Ed.putString("achat", String.valueOf(3));
                Ed.putString("like", String.valueOf(3));
                Ed.putString("codepc", produit.get(0));
                Ed.putString("codepclike", produit.get(0));

                Ed.commit();        in.putExtra("id", produit.get(0));
                ArrayList<String> listOfStrings = new ArrayList<String>(produit.size());
                listOfStrings.addAll(produit);
                in.putStringArrayListExtra("array", listOfStrings);
                view.getContext().startActivity(in);
           }});
        // Fetches the stored purchase price and remark for this client and product, on every bind.
        // On success they are written into indices 24/25 of this row. Until then the card's
        // fields are empty, not those of the row the holder showed before.
        viewHolder.prixachat.setText("");
        viewHolder.libelle.setText("");
        // The bind position goes with the request so the response writes into this row and can
        // check that the holder still shows it.
        selecte_inser_prix_lebell(client,produit.get(0),viewHolder,position);
        // The save icon opens the same detail screen as the other taps.
        viewHolder.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, Detailsproduit.class);

                SharedPreferences sp= mContext.getSharedPreferences("position", Context.MODE_PRIVATE);
                SharedPreferences.Editor Ed=sp.edit();
                Ed.putString("posi", String.valueOf(position));
                Ed.putString("achat", String.valueOf(3));
                Ed.putString("like", String.valueOf(3));
                Ed.putString("codepc", produit.get(0));
                Ed.putString("codepclike", produit.get(0));

                Ed.commit();   in.putExtra("id", produit.get(0));

                ArrayList<String> listOfStrings = new ArrayList<String>(produit.size());
                listOfStrings.addAll(produit);
                in.putStringArrayListExtra("array", listOfStrings);
                view.getContext().startActivity(in);
            }

        });

        // A tap adds a like when like_dija is 0 and removes it otherwise. A non-empty client id
        // sends the client request; if it is null or empty, a non-empty visitor phone sends the
        // visitor request; with neither, nothing happens and nothing is shown. The icon changes
        // only when the response arrives.
        viewHolder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(viewHolder.like_dija == 0 )
                    {
                        if(client != null)
                        { if (client.length() != 0) {
                            ajouter_like_client(client, produit.get(0),viewHolder,position);
                        }else {     SharedPreferences sharedPreferences = mContext.getSharedPreferences("visiteure", Context.MODE_PRIVATE);
                            String ntel = sharedPreferences.getString("tel", null);
                            if(ntel != null && ntel.length() != 0){
                                ajouter_like_visiteur(ntel, produit.get(0),viewHolder,position);
                            }    }
                        }else {     SharedPreferences sharedPreferences = mContext.getSharedPreferences("visiteure", Context.MODE_PRIVATE);
                            String ntel = sharedPreferences.getString("tel", null);
                            if(ntel != null && ntel.length() != 0){
                            ajouter_like_visiteur(ntel, produit.get(0),viewHolder,position);
                            }    }


                    }
                    else {
                        if(client != null)
                        { if(client.length() != 0 ) {
                            suprimer_like_client(client, produit.get(0),viewHolder,position);
                        }else {
                            SharedPreferences sharedPreferences = mContext.getSharedPreferences("visiteure", Context.MODE_PRIVATE);
                            String ntel = sharedPreferences.getString("tel", null);
                            if(ntel != null && ntel.length() != 0){
                                suprimer_like_visiteur(ntel, produit.get(0),viewHolder,position);}}
                        }
                        else {
                            SharedPreferences sharedPreferences = mContext.getSharedPreferences("visiteure", Context.MODE_PRIVATE);
                            String ntel = sharedPreferences.getString("tel", null);
                            if(ntel != null && ntel.length() != 0){
                                suprimer_like_visiteur(ntel, produit.get(0),viewHolder,position);}} }
                }

            });}catch (Exception est){rg = 1  ; return ;}
        try{    mProduit.size();}catch (Exception gf){}
        // When the last row is bound, the shared lii view is shown; if lii is null the exception
        // is swallowed and the bind goes on.
        try{   if (position ==mProduit.size()-1) {
            lii.setVisibility(View.VISIBLE);



        }}catch (Exception gf){}
        // Marks the normal end of a bind; the early returns above also set rg to 1.
        rg = 1  ;
    }

    /**
     * Count of rows in mProduit; it changes when addItems appends a row.
     */
    @Override
    public int getItemCount() {

         return mProduit.size();
    }

    // Add a method to add more items to the existing list
    public void addItems(List<String> newItems,int limit) {
        mProduit.add(newItems);
        notifyItemChanged(mProduit.size()-limit);
    }
    /**
     * Caches the row's views once per inflation. like_dija holds 0 or 1 for the like state shown,
     * and anullation holds 0 or 1 as set by the order callbacks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
         public TextView designation ;
         public TextView caract ;
         public ImageView post_image ;
         public ImageView imagegarantie ;
         public ImageView imagemarque ;
         public ImageView imagelivraison ;

         public TextView Prixdefacilitie2 ;
         public TextView prix ;
         public TextView Prixdefacilitie ;
         public TextView livraison ;
         public ImageView like  ;
         public ImageView save ;
        public RelativeLayout relativeLayout ;
        public int like_dija = 0 ;
        public TextView nbrpts2 ;
        public int anullation = 0 ;
        public Button options ;
        public EditText prixachat    ;
        public EditText libelle  ;



        /**
         * The same ids are looked up in both layouts; an id missing from the inflated layout
         * leaves its field null.
         */
        public ViewHolder(View itemView)
        {

            super(itemView);
            prixachat =itemView.findViewById(R.id.prixachat);
            libelle =itemView.findViewById(R.id.libelle);
            relativeLayout =itemView.findViewById(R.id.panajk);
            Prixdefacilitie2 = itemView.findViewById(R.id.Prixdefacilitie2);
            designation = itemView.findViewById(R.id.designation);
            Prixdefacilitie = itemView.findViewById(R.id.Prixdefacilitie);
            post_image = itemView.findViewById(R.id.poste_image);
            like = itemView.findViewById(R.id.like);
            save = itemView.findViewById(R.id.save);
            imagegarantie = itemView.findViewById(R.id.imagegarantie);
            imagemarque = itemView.findViewById(R.id.imagemarque);
            imagelivraison = itemView.findViewById(R.id.imagelivraison);
            nbrpts2 = itemView.findViewById(R.id.nbrpts2);
            prix =itemView.findViewById(R.id.Prix);
            livraison =itemView.findViewById(R.id.Livraison);
            caract =itemView.findViewById(R.id.caract);
            options =itemView.findViewById(R.id.options);
            // Both flags start at 0; the bind and the callbacks set them later.
            anullation = 0 ;
            like_dija = 0 ;



        }
    }

    /**
     * Asks whether this client already likes the product. A response without a "commande" array
     * throws inside the try and changes nothing; otherwise success 1 shows the filled icon and
     * like_dija 1, and any other value shows the outline icon and 0. The row list is not touched.
     */
    private  void selecte_like_client(String id, String codepcc,final ViewHolder viewHolder){


        final HashMap<String, String> map = new HashMap<>();
        map.put("id_client",id);
        map.put("codepc",codepcc);

        String url = urlBuilder.buildUrl("https://shop.example/app/like_client.php", map);


        // Volley calls onResponse and onErrorResponse on the main thread, which is what lets these
        // callbacks change the views directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("commande");
                 success = response.getInt("success");
                 if ( success == 1)
                 {  viewHolder.like_dija = 1;
                     viewHolder.like.setImageResource(R.drawable.ic_favori);
                 }else{ viewHolder.like_dija = 0;
                     viewHolder.like.setImageResource(R.drawable.ic_favv);  }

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
        mQueue.add(request);
    }

    /**
     * Fetches the price and remark stored for this client and product and copies the first entry
     * of the "produit" array into indices 24 and 25 of the row.
     */
    private  void selecte_inser_prix_lebell(String id, String codepcc,final ViewHolder viewHolder, final int posi){
        // rg is 0 only while this request is being built and queued.
        rg = 0 ;

        final HashMap<String, String> map = new HashMap<>();
        map.put("id_client",id);
        map.put("id_sto",codepcc);

        String url = urlBuilder.buildUrl("https://shop.example/app/select_prixcommande_fournisseurs.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");
                    if ( success == 1)
                    {   final ArrayList<String> arrayList = new ArrayList<String>();
                        // Only element 0 is read; an empty array makes getJSONObject throw, which
                        // the catch prints, leaving the row and the fields unchanged.
                        final  int i = 0 ;
                        JSONObject employee = jsonArray.getJSONObject(i);
                        List<String> produit =mProduit.get(posi);
                        // A row with fewer than 26 entries, or a position no longer in the list,
                        // throws here; the catch only prints it.
                        produit.set(24,employee.getString("prix"));
                        produit.set(25,employee.getString("remarque"));
                        mProduit.set(posi,produit);
                        // The holder may show another row by now.
                        if (viewHolder.getAdapterPosition() == posi) {
                            viewHolder.prixachat.setText(produit.get(24));
                            viewHolder.libelle.setText(produit.get(25));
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
        mQueue.add(request);
        // The request is asynchronous, so rg goes back to 1 as soon as it is queued, before any
        // response arrives.
        rg = 1 ;
    }




    /**
     * Visitor form of the like check, keyed by phone number, with the same icon and like_dija
     * handling and no change to the row.
     */
    private  void selecte_like_visiteur(String tel, String codepcc,final ViewHolder viewHolder){


        final HashMap<String, String> map = new HashMap<>();
        map.put("ntel",tel);
        map.put("codepc",codepcc);

        String url = urlBuilder.buildUrl("https://shop.example/app/like_visiteure.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("commande");
                    success = response.getInt("success");
                    if ( success == 1)
                    {viewHolder.like_dija = 1;
                        viewHolder.like.setImageResource(R.drawable.ic_favori);
                    }else{ viewHolder.like_dija = 0;
                        viewHolder.like.setImageResource(R.drawable.ic_favv);  }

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
        mQueue.add(request);
    }

    /**
     * Adds a like for a client. Success 1 shows the filled icon, sets like_dija to 1 and index 20
     * to "1", so the next bind of this row keeps it. Any other value clears both and shows the
     * no-connection toast in the current language. A parse failure or a network error shows the
     * toast only.
     */
    private  void ajouter_like_client(String id, String codepcc, final ViewHolder viewHolder, final int posi){


        final HashMap<String, String> map = new HashMap<>();
        map.put("id_client",id);
        map.put("codepc",codepcc);

        String url = urlBuilder.buildUrl("https://shop.example/app/ajouter_like_client.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("commande");
                    success = response.getInt("success");
                    if ( success == 1)
                    { viewHolder.like_dija = 1;
                        viewHolder.like.setImageResource(R.drawable.ic_favori);
                        List<String> produit =mProduit.get(posi);
                        produit.set(20,"1");
                        mProduit.set(posi,produit);
                    }else{
                        viewHolder.like_dija = 0;
                        viewHolder.like.setImageResource(R.drawable.ic_favv);
                        List<String> produit =mProduit.get(posi);
                        produit.set(20,"0");
                        mProduit.set(posi,produit);
                        if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}

                    }

                } catch (Exception e) { e.printStackTrace();
                    if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {  error.printStackTrace();
                if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
            }
        });
        mQueue.add(request);
    }
    /**
     * Sends a price and remark for the product only when codepcc is the same String object as the
     * row's code at posi, since == compares references; a code taken from this row list passes.
     * Success 1 stores both values in indices 24 and 25 and writes the product code into
     * designation; any other result shows the no-connection toast.
     */
    private  void inser_prix(String id, final String codepcc,final String prix,final String remarque, final ViewHolder viewHolder, final int posi){

        if (codepcc == mProduit.get(posi).get(0)){
        final HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("id_sto", codepcc);
        map.put("prix", prix);
        map.put("remarque",remarque);
        String url = urlBuilder.buildUrl("https://shop.example/app/insert_prixcommande_fournisseur.php", map);


        // The values go in the query string of a GET request built by urlBuilder.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("insert");
                    success = response.getInt("success");
                    if (success == 1) {

                        List<String> produit = mProduit.get(posi);
                        produit.set(24, prix);
                        produit.set(25,remarque);
                        viewHolder.designation.setText(produit.get(0));

                        mProduit.set(posi, produit);
                    } else {
                        if (langue.equals("arabe")) {
                            Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (langue.equals("arabe")) {
                        Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (langue.equals("arabe")) {
                    Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mQueue.add(request); }
    }
    /**
     * Same guard, parameters and handling as inser_prix, sent to the label endpoint; success also
     * writes prix and remarque into indices 24 and 25.
     */
    private  void inser_lebell(String id, final String codepcc,final String prix,final String remarque, final ViewHolder viewHolder, final int posi){

        if (codepcc == mProduit.get(posi).get(0)){
        final HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("id_sto", codepcc);
        map.put("prix", prix);
            map.put("remarque",remarque);
        String url = urlBuilder.buildUrl("https://shop.example/app/insert_libellecommande_fournisseur.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("insert");
                    success = response.getInt("success");
                    if (success == 1) {

                        List<String> produit = mProduit.get(posi);
                        produit.set(24, prix);
                        produit.set(25,remarque);
                        viewHolder.designation.setText(produit.get(0));

                        mProduit.set(posi, produit);
                    } else {
                        if (langue.equals("arabe")) {
                            Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (langue.equals("arabe")) {
                        Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (langue.equals("arabe")) {
                    Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mQueue.add(request); }
    }

    /**
     * Visitor form of adding a like, keyed by phone number; success sets the filled icon and index
     * 20 to "1", any other value sets "0", the outline icon and the toast.
     */
    private  void ajouter_like_visiteur(String tel, String codepcc, final ViewHolder viewHolder, final int posi){


        final HashMap<String, String> map = new HashMap<>();
        map.put("ntel",tel);
        map.put("codepc",codepcc);

        String url = urlBuilder.buildUrl("https://shop.example/app/ajouter_like_visiteurs.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("commande");
                    success = response.getInt("success");
                    if ( success == 1)
                    {    viewHolder.like_dija = 1;
                        viewHolder.like.setImageResource(R.drawable.ic_favori);
                        List<String> produit =mProduit.get(posi);
                        produit.set(20,"1");
                        mProduit.set(posi,produit);


                    }else{   viewHolder.like_dija = 0;
                        List<String> produit =mProduit.get(posi);
                        produit.set(20,"0");
                        mProduit.set(posi,produit);
                        viewHolder.like.setImageResource(R.drawable.ic_favv);
                        if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace(); if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
            }
        });
        mQueue.add(request);
    }

    /**
     * Removes a client's like. Success 1 shows the outline icon, sets like_dija to 0 and index 20
     * to "0"; any other value sets everything back to liked with the toast. The network error
     * listener restores the icon and like_dija but not index 20, and a parse failure only shows
     * the toast.
     */
    private  void suprimer_like_client(String id,final String codepcc, final ViewHolder viewHolder, final int posi){


        final HashMap<String, String> map = new HashMap<>();
        map.put("id_client",id);
        map.put("codepc",codepcc);

        String url = urlBuilder.buildUrl("https://shop.example/app/suprimer_like_clients.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("commande");
                    success = response.getInt("success");
                    if ( success == 1)

                    {     viewHolder.like.setImageResource(R.drawable.ic_favv); viewHolder.like_dija = 0;
                        List<String> produit =mProduit.get(posi);
                        produit.set(20,"0");
                        mProduit.set(posi,produit);


                    }else{ viewHolder.like.setImageResource(R.drawable.ic_favori);viewHolder.like_dija = 1;
                        List<String> produit =mProduit.get(posi);
                        produit.set(20,"1");
                        mProduit.set(posi,produit);
                        if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                viewHolder.like.setImageResource(R.drawable.ic_favori);viewHolder.like_dija = 1;
                error.printStackTrace(); if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
            }
        });
        mQueue.add(request);
    }

    /**
     * Visitor form of removing a like: success clears the icon, like_dija and index 20, and any
     * other value restores them with the toast. Its error listener shows the toast but leaves the
     * icon and like_dija as they were.
     */
    private  void suprimer_like_visiteur(String tel,String codepcc, final ViewHolder viewHolder, final int posi){


        final HashMap<String, String> map = new HashMap<>();
        map.put("ntel",tel);
        map.put("codepc",codepcc);

        String url = urlBuilder.buildUrl("https://shop.example/app/suprimer_like_visiteures.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("commande");
                    success = response.getInt("success");
                    if ( success == 1)
                    {   viewHolder.like.setImageResource(R.drawable.ic_favv); viewHolder.like_dija = 0;
                        List<String> produit =mProduit.get(posi);
                        produit.set(20,"0");
                        mProduit.set(posi,produit);

                    }else{   viewHolder.like_dija = 1;
                        viewHolder.like.setImageResource(R.drawable.ic_favori);
                        List<String> produit =mProduit.get(posi);
                        produit.set(20,"1");
                        mProduit.set(posi,produit);
                        if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();if(langue.equals("arabe")){      Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();}else {      Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();}
            }
        });
        mQueue.add(request);
    }

    /**
     * Sends an order for a client with the date and pub "0". Success 1 sets anullation to 1, the
     * same value in both language branches, and opens a cancelable confirmation dialog in the
     * current language with one OK button. Other results and failures are only printed.
     */
    private  void ajouter_commande_client(String id, String codepcc,String dat,final ViewHolder viewHolder){


        final HashMap<String, String> map = new HashMap<>();
        map.put("id_client",id);
        map.put("codepc",codepcc);
        map.put("dat",dat);
        map.put("pub","0");
        String url = urlBuilder.buildUrl("https://shop.example/app/ajouter_commande_client.php", map);


        // The "insert" array must be in the response; without it getJSONArray throws before
        // success is read, and no dialog appears.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("insert");
                    success = response.getInt("success");
                    if ( success == 1)
                    {
                        if (langue.equals("arabe")){viewHolder.anullation = 1;
                        }else{ viewHolder.anullation = 1;}
                        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(mContext);
                        if(langue.equals("arabe")){
                            dlgAlert.setMessage("لقد تم الطلب"+"\n"+"سوف يتم إتصال بك في أقرب وقت"+"\n"+"نشكركم على ثقتكم ");
                            dlgAlert.setTitle("تأكيد الطلب");
                            dlgAlert.setPositiveButton("OK", null);
                            dlgAlert.setCancelable(true);
                            dlgAlert.create().show();}else{
                            dlgAlert.setMessage("votre commande est confirmée");
                            dlgAlert.setTitle("Confirmation de commande");
                            dlgAlert.setPositiveButton("OK", null);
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
        mQueue.add(request);
    }
    /**
     * Cancels a client's order; only "success" is read, and 1 sets anullation to 0 and shows a
     * cancellation dialog in the current language.
     */
    private  void suprimer_commande_client(String id, String codepcc,final ViewHolder viewHolder){


        final HashMap<String, String> map = new HashMap<>();
        map.put("id_client",id);
        map.put("codepc",codepcc);
        map.put("pub","0");

        String url = urlBuilder.buildUrl("https://shop.example/app/delete_commande_client.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {


                    success = response.getInt("success");
                    if ( success == 1)
                    {

                        if (langue.equals("arabe")){viewHolder.anullation = 0;
                        }else{ viewHolder.anullation = 0;}
                        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(mContext);
                        if(langue.equals("arabe")){
                            dlgAlert.setMessage("لقد تم الغاء الطلب"+"\n"+"نشكركم على ثقتكم ");
                            dlgAlert.setTitle("إلغاء الطلب");
                            dlgAlert.setPositiveButton("OK", null);
                            dlgAlert.setCancelable(true);
                            dlgAlert.create().show();}else{
                            dlgAlert.setMessage("la commande est annulée");
                            dlgAlert.setTitle("\u064e\u064eAnnulation de commande");
                            dlgAlert.setPositiveButton("OK", null);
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
        mQueue.add(request);
    }

    /**
     * Visitor form of placing an order, keyed by phone, with the same date, pub "0", anullation
     * and dialog handling as the client form.
     */
    private  void ajouter_commande_visiteure(String ntel, String codepcc,String dat,final ViewHolder viewHolder){


        final HashMap<String, String> map = new HashMap<>();
        map.put("ntel",ntel);
        map.put("codepc",codepcc);
        map.put("dat",dat);
        map.put("pub","0");
        String url = urlBuilder.buildUrl("https://shop.example/app/ajouter_commande_visiteure.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("insert");
                    success = response.getInt("success");
                    if ( success == 1)
                    {

                        if (langue.equals("arabe")){viewHolder.anullation = 1;
                        }else{ viewHolder.anullation = 1;}
                        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(mContext);
                        if(langue.equals("arabe")){
                            dlgAlert.setMessage("لقد تم الطلب"+"\n"+"سوف يتم إتصال بك في أقرب وقت"+"\n"+"نشكركم على ثقتكم ");
                            dlgAlert.setTitle("تأكيد الطلب");
                            dlgAlert.setPositiveButton("OK", null);
                            dlgAlert.setCancelable(true);
                            dlgAlert.create().show();}else{
                            dlgAlert.setMessage("votre commande est confirmée");
                            dlgAlert.setTitle("Confirmation de commande");
                            dlgAlert.setPositiveButton("OK", null);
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
        mQueue.add(request);
    }


    /**
     * Visitor form of cancelling an order: success 1 sets anullation to 0 and shows the
     * cancellation dialog.
     */
    private  void suprimer_commande_visiteure(String ntel, String codepcc,final ViewHolder viewHolder){


        final HashMap<String, String> map = new HashMap<>();
        map.put("ntel",ntel);
        map.put("codepc",codepcc);
        map.put("pub","0");
        String url = urlBuilder.buildUrl("https://shop.example/app/delete_commande_visiteure.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    success = response.getInt("success");
                    if ( success == 1)
                    {

                        if (langue.equals("arabe")){viewHolder.anullation = 0;
                        }else{ viewHolder.anullation = 0;}
                        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(mContext);
                        if(langue.equals("arabe")){
                            dlgAlert.setMessage("لقد تم الغاء الطلب"+"\n"+"نشكركم على ثقتكم ");
                            dlgAlert.setTitle("إلغاء الطلب");
                            dlgAlert.setPositiveButton("OK", null);
                            dlgAlert.setCancelable(true);
                            dlgAlert.create().show();}else{
                            dlgAlert.setMessage("la commande est annulée");
                            dlgAlert.setTitle("\u064e\u064eAnnulation de commande");
                            dlgAlert.setPositiveButton("OK", null);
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
        mQueue.add(request);
    }
    /**
     * Asks whether this client has ordered the product. Success 1 shows the ic_shop icon, sets
     * anullation to 1 and makes save visible. Any other success value changes nothing. A parse
     * failure or a network error shows ic_shopadd and sets anullation to 0.
     */
    private  void commande_client(String id, String codepcc,final ViewHolder viewHolder){


        final HashMap<String, String> map = new HashMap<>();
        map.put("id_client",id);
        map.put("codepc",codepcc);
        map.put("pub","0");
        String url = urlBuilder.buildUrl("https://shop.example/app/select_commande_client.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("commande");
                    success = response.getInt("success");
                    if ( success == 1)
                    { viewHolder.save.setImageResource(R.drawable.ic_shop);
                        viewHolder.anullation = 1 ;
                        viewHolder.save.setVisibility(View.VISIBLE);}

                } catch (Exception e) { viewHolder.save.setImageResource(R.drawable.ic_shopadd);
                    viewHolder.anullation = 0 ;
                    e.printStackTrace(); }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) { viewHolder.save.setImageResource(R.drawable.ic_shopadd);
                viewHolder.anullation = 0 ;
                error.printStackTrace();
            }
        });
        mQueue.add(request);
    }
    /**
     * Visitor form of the order check, keyed by phone, with the same icon and anullation rules.
     */
    private  void commande_visiteur(String tel, String codepcc,final ViewHolder viewHolder){


        final HashMap<String, String> map = new HashMap<>();
        map.put("ntel",tel);
        map.put("codepc",codepcc);
        map.put("pub","0");
        String url = urlBuilder.buildUrl("https://shop.example/app/select_commande_visiteure.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("commande");
                    success = response.getInt("success");
                    if ( success == 1)
                    { viewHolder.anullation = 1 ;
                        viewHolder.save.setImageResource(R.drawable.ic_shop);
                        viewHolder.save.setVisibility(View.VISIBLE);}

                } catch (Exception e) { viewHolder.anullation = 0 ;
                    viewHolder.save.setImageResource(R.drawable.ic_shopadd);
                    e.printStackTrace(); }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) { viewHolder.save.setImageResource(R.drawable.ic_shopadd);
                viewHolder.anullation = 0 ;
                error.printStackTrace();
            }
        });
        mQueue.add(request);
    }

    /**
     * Has an empty body, so calling it does nothing with either argument.
     */
    private void isLiked(String postid, ImageView imageView){
    }

    /**
     * Also has an empty body and changes no view.
     */
    private void panier(String postid, ImageView imageView){
    }

}
