/*
 * Shows a list of ads as images and opens Details_pubActivity for the tapped one. Each row is a
 * string list with the ad id at index 0 and the image file at index 2. A tap sends the id and a
 * copy of the whole row to the detail screen. Binding also reads the saved language, defaulting to
 * "arabe", and creates a Volley request queue on first use.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Model.Details_pubActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.List;

public class PubAdapter   extends RecyclerView.Adapter<PubAdapter.ViewHolder> {
    public Context mContext;
    public List<List<String>> mProduit;
    int success;
    String langue;
    private RequestQueue mQueue;
    GenererUrl urlBuilder = new GenererUrl();
    public PubAdapter(Context mContext, List<List<String>> mProduit){

        this.mContext = mContext;
        this.mProduit = mProduit;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        View view = layoutInflater.inflate(R.layout.item_pub, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final List<String> produit = mProduit.get(position);
        // If reading the preferences throws, the language falls back to "arabe"; a missing value
        // is handled by the null check below.
        try {
            SharedPreferences preferences = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue = preferences.getString("langue", null);
        } catch (Exception exception) {
            langue = "arabe";
        }
        // Created on the first bind and kept in the field, so every later bind reuses the same
        // queue.
        if (mQueue == null) mQueue = Volley.newRequestQueue(mContext);



        if(langue==null){

            langue="arabe";}



        Glide.with(mContext)
                .load("https://media-host.example/app/storage/pub/image/" + produit.get(2))
                .into(viewHolder.post_image);

        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Details_pubActivity.class);
                // The id travels both on its own under "id" and, as element 0, inside the "array"
                // list.
                intent.putExtra("id", produit.get(0));
                // putStringArrayListExtra needs an ArrayList, so the row is copied into one
                // whatever List type it came as.
                ArrayList<String> mylist = new ArrayList<String>(produit.size());
                mylist.addAll(produit);
                intent.putStringArrayListExtra("array",mylist);
                v.getContext().startActivity(intent);

            }
        });




    }

    @Override
    public int getItemCount() {
        return mProduit.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView post_image;

        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            post_image = itemView.findViewById(R.id.image);
            relativeLayout = itemView.findViewById(R.id.chem);


        }
    }

    private void isLiked(String postid, final ImageView imageView){

    }
    private void panier(String postid, final ImageView imageView){
       }


}
