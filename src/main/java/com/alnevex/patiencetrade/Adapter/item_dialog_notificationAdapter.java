/*
 * Shows a list of notifications in a RecyclerView, each notification a list of strings read by
 * index, and lets the user confirm one by tapping it. The display language is read from the "lang"
 * preferences when a holder is created. During binding it decides which fonts are used and which
 * indices fill the title and text. Tapping a row reads the logged-in client id from the "Login"
 * preferences and sends a GET request. On a success reply the unread marker is hidden and the
 * row's read flag is set, so later binds agree. One Volley queue, made on the first bind, serves
 * every request.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

    public class   item_dialog_notificationAdapter extends RecyclerView.Adapter<item_dialog_notificationAdapter.ViewHolder> {

    private boolean tr=true;
    private boolean t=false;
    public Context mContext;
    private RequestQueue mQueue;
    String langue;
    int success;
    String ntel,client;
    GenererUrl urlBuilder=new GenererUrl() ;
    /**
     * Each inner list is one notification. Index 0 is its id, 4 the date and 6 the read flag.
     * Indices 2 and 3 are the title and text shown outside Arabic, and 7 and 8 are the title and
     * text shown in Arabic. The adapter keeps the list it was given, and confirmer_notification
     * changes index 6 in place.
     */
    public List<List<String>> mProduit;
    public item_dialog_notificationAdapter(Context mContext, List<List<String >> mProduit){
        this.mContext = mContext;
        this.mProduit = mProduit;
    }

    @Override
    public item_dialog_notificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try{
            SharedPreferences preferences = this.mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue =preferences.getString("langue",null);
        }
        catch (Exception e) {
            langue ="arabe";
        }
        if (langue==null){
            langue="arabe";
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_notification, parent, false);
        return new item_dialog_notificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position)
    {
        final List<String> produit = mProduit.get(position);
        // Created here so the queue exists before any click can reach confirmer_notification,
        // which adds to it without a null check.
        if (mQueue == null) mQueue = Volley.newRequestQueue(mContext);
        // Any stored value other than "arabe" takes the else branch, with the Montserrat fonts and
        // indices 2 and 3.
        if (langue.equals("arabe")){
            Typeface fontMedium = ResourcesCompat.getFont(mContext, R.font.cairomedium);
            viewHolder.texte_not.setTypeface(fontMedium);
            Typeface fontBold = ResourcesCompat.getFont(mContext, R.font.cairobold);
            viewHolder.titre_not.setTypeface(fontBold);
            viewHolder.date.setTypeface(fontBold);
            viewHolder.texte_not.setText(produit.get(8));
            viewHolder.date.setText(produit.get(4));
            viewHolder.titre_not.setText(produit.get(7));
        }
        else {
            Typeface fontMedium = ResourcesCompat.getFont(mContext, R.font.montserratmedium);
            viewHolder.texte_not.setTypeface(fontMedium);
            Typeface fontBold = ResourcesCompat.getFont(mContext, R.font.montserratbold);
            viewHolder.titre_not.setTypeface(fontBold);
            viewHolder.date.setTypeface(fontBold);
            viewHolder.texte_not.setText(produit.get(3));
            viewHolder.date.setText(produit.get(4));
            viewHolder.titre_not.setText(produit.get(2));
        }
        // "1" means the notification has already been read
        if (produit.get(6).equals("1")){
            // Visibility is set in both branches because holders are recycled. A holder that last
            // showed a read row must show the marker again when it is bound to an unread one.
            viewHolder.lire.setVisibility(View.GONE);
        }else{
            viewHolder.lire.setVisibility(View.VISIBLE);
        }
        viewHolder.linn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The client id is read at click time, so a login made after the list was bound is
                // still picked up. With no stored login it is null.
                SharedPreferences pref =  mContext.getSharedPreferences("Login", Context.MODE_PRIVATE);
                client =pref.getString("id_client",null);
                confirmer_notification(produit.get(0),client,viewHolder);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mProduit.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView texte_not,date,titre_not;
        public ImageView lire;
        public LinearLayout linn;

        public ViewHolder(View itemView) {
            super(itemView);

            texte_not = itemView.findViewById(R.id.texte_not);
            date=itemView.findViewById(R.id.date);
            titre_not=itemView.findViewById(R.id.titre_not);
            lire=itemView.findViewById(R.id.lire);
            linn=itemView.findViewById(R.id.linn);

        }
    }

    private void isLiked(String postid, final ImageView imageView){

    }
    private void panier(String postid, final ImageView imageView){

    }

    /**
     * Sends the notification id and client id as parameters to GenererUrl and touches the holder
     * from the reply. This is possible because Volley delivers responses on the main thread.
     */
    private void confirmer_notification(String id,String id_client,final ViewHolder viewHolder) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);
        params.put("id_client",id_client);
        String url = urlBuilder.buildUrl("https://store.example/app/confermer_notification.php",params);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // The reply must carry a "commande" array even though only "success" is used.
                    // If either key is missing, a JSONException is thrown and caught below, and
                    // the marker stays visible.
                    JSONArray users = response.getJSONArray("commande");
                    success=response.getInt("success");

                    // Any success value other than 1 leaves both the marker and the row unchanged,
                    // so a later tap sends the request again.
                    if (success==1) {viewHolder.lire.setVisibility(View.GONE);
                        // the row is marked read too, so a later bind keeps the marker hidden
                        for (List<String> row : mProduit) { if (row.get(0).equals(id)) row.set(6, "1"); } }


                }catch (Exception e ){

                    e.printStackTrace();

                }

            }
        }, new Response.ErrorListener(){

            @Override
            public void onErrorResponse(VolleyError error) {

                // Network or server errors are only logged. The row stays unread and can be tapped
                // again.
                error.printStackTrace();

            }
        });
        mQueue.add(request);
    }
    private void vue_client(String id,String id_client,final ViewHolder viewHolder) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);
        params.put("id_client",id_client);
        String url = urlBuilder.buildUrl("https://store.example/app/vue_notification.php",params);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    JSONArray users = response.getJSONArray("produit");
                    success=response.getInt("success");

                    if (success==1) {
                        for(int i = 0; i < users.length(); i++) {


                            viewHolder.lire.setVisibility(View.GONE);
                        }
                    }
                }catch (Exception e ){

                    e.printStackTrace();

                }

            }
        }, new Response.ErrorListener(){

            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();

            }
        });
        mQueue.add(request);
    }



}
