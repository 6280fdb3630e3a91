/*
 * Shows ad video items with the same item layout as the product video list. Each row is a string
 * list where 0 is both the id and the label, and 1 the thumbnail source. Tapping an item opens
 * Fullscren_pubActivity with the id and a copy of the whole row. The language preference is read
 * on each bind into langue.
 */
package com.alnevex.patiencetrade.Adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Model.Fullscren_pubActivity;
import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

import java.util.ArrayList;
import java.util.List;

public  class Video_pubAdpter extends RecyclerView.Adapter<Video_pubAdpter.ViewHolder> {
    private  Context mContext;
    private List<List<String>> mMembre;
    private Application mApplication;
    private boolean tr = true;
    private  String designa;
    String langue;


    public Video_pubAdpter(Context mContext, List<List<String>>  mMembre, Application application){
        this.mContext = mContext;
        this.mMembre = mMembre;
        this.mApplication = application;

    }

    public void setExoPlayer(Application application, String name, String videoUrl) {

    }



    @Override
    public Video_pubAdpter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_details, parent, false);
        return new Video_pubAdpter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Video_pubAdpter.ViewHolder holder, int position) {
        final List<String> produit = mMembre.get(position);

        // Field 1 goes to Glide unchanged, so it must be a full address or another source Glide
        // can load.
        Glide.with(mContext).load(produit.get(1)).into(holder.image);
        // If reading the preferences throws, the French default is used, the same as for a missing
        // value.
        try {
            SharedPreferences settings2 = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue = settings2.getString("langue", null);}
        catch (Exception e){
            langue = "fracais";
        }
        if (langue==null){
            langue = "fracais";
        }


        // The id doubles as the label, with a trailing space.
        holder.numvideo.setText(produit.get(0) + " ");

        holder.lineare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Fullscren_pubActivity.class);
                produit.get(0);
                // The id goes out as "id", and again inside "array", the copy of the row.
                intent.putExtra("id",produit.get(0));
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



    private void readPosts(String id, Video_pubAdpter.ViewHolder holder) {

    }



    public  class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Typed as SquareImageView, so the view with id image in item_video_details must be one,
         * or the cast in findViewById fails. The product video adapter reads the same view as a
         * plain ImageView.
         */
        SquareImageView image;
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
