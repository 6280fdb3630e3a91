/*
 * Shows product video items as a thumbnail and a label. Each row is a string list where 0 is the
 * id, 20 the image name and 21 the label. Tapping an item opens FullscrenActivity with the id and
 * a copy of the whole row. The language preference is read on each bind into langue, and a failed
 * or missing read gives the French default.
 */
package com.alnevex.patiencetrade.Adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.FullscrenActivity;
import com.alnevex.patiencetrade.R;

import java.util.ArrayList;
import java.util.List;

public  class Video_detailsAdpter extends RecyclerView.Adapter<Video_detailsAdpter.ViewHolder> {
    private  Context mContext;
    private List<List<String>> mMembre;
    private Application mApplication;
    private boolean tr = true;
    private  String designa;
    String langue;


    public Video_detailsAdpter(Context mContext, List<List<String>>  mMembre, Application application){
        this.mContext = mContext;
        this.mMembre = mMembre;
        this.mApplication = application;

    }

    public void setExoPlayer(Application application, String name, String videoUrl) {

    }



    @Override
    public Video_detailsAdpter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_details, parent, false);
        return new Video_detailsAdpter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Video_detailsAdpter.ViewHolder holder, int position) {
        final List<String> produit = mMembre.get(position);
        // Field 20 is first loaded as given. The load below targets the same view, and Glide
        // cancels a view's earlier request when a new one starts, so the image shown comes from
        // the storage URL.
        Glide.with(mContext).load(produit.get(20)).into(holder.image);
        try {
            SharedPreferences settings2 = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue = settings2.getString("langue", null);}
        catch (Exception e){
            langue = "fracais";
        }
        if (langue==null){
            langue = "fracais";
        }
        // The thumbnail URL is the storage root, then "/imageproduit/", then field 20.
        Glide.with(mContext).load("https://shop.example/app/storage"+"/imageproduit/"+produit.get(20)).into(holder.image);
        // Field 21 is the item's visible label.
        holder.numvideo.setText(produit.get(21));


        // The whole item row is the tap target.
        holder.lineare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FullscrenActivity.class);
                intent.putExtra("id",produit.get(0));
                // Copied into an ArrayList because the extra needs that type, while the row is
                // typed only as List.
                ArrayList<String> listOfStrings = new ArrayList<String>(produit.size());
                listOfStrings.addAll(produit);
                intent.putStringArrayListExtra("array", listOfStrings);

                v.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mMembre.size();
    }



    private void readPosts(String id, Video_detailsAdpter.ViewHolder holder) {

    }



    /**
     * Holds the three views that binding fills.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder{

        ImageView image;
        LinearLayout lineare;
        TextView numvideo;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            lineare = itemView.findViewById(R.id.lineare);
            numvideo = itemView.findViewById(R.id.numvideo);
        }
    }
}
