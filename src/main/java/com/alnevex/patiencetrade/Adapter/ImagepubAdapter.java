/*
 * Shows the thumbnails of one ad inside Details_pubActivity and turns a tap on a thumbnail into
 * the activity's large preview. Each row is a string list: index 1 holds the file name, index 2 a
 * code from "0" to "3" that picks the storage folder, and index 3 the caption. onCreateViewHolder
 * finds the activity's own large image view and caption view and keeps them in fields. Each bind
 * and each tap then writes into those shared views, so every row drives the same preview.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Model.Details_pubActivity;
import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

import java.util.List;

public class ImagepubAdapter   extends RecyclerView.Adapter<ImagepubAdapter.ViewHolder> {
    View rootView;
    /**
     * post_image and text belong to the host activity's layout, not to any row. They are looked up
     * in onCreateViewHolder, which RecyclerView always calls before the first bind, so they are
     * set by the time onBindViewHolder uses them.
     */
    SquareImageView post_image;
    TextView text;
    Context context;
    private Context mContext;
    private List<List<String>> mImage;


    public ImagepubAdapter(Context mContext, List<List<String>> mImage){
        this.mContext = mContext;
        this.mImage = mImage;



    }
    @Override
    public ImagepubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        view = layoutInflater.inflate(R.layout.item_imagesecondere, parent, false);
        context = parent.getContext();
        // The cast requires the RecyclerView's context to be Details_pubActivity; any other host
        // throws ClassCastException here.
        rootView = ((Details_pubActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        post_image =rootView.findViewById(R.id.poste_image);

        text=rootView.findViewById(R.id.df);
        return new ImagepubAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImagepubAdapter.ViewHolder viewHolder, final int position) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(12);
        gradientDrawable.setStroke(4, 0xFF6200EE);
        final List<String> image = mImage.get(position);


        // Each bind blanks the caption, so the caption is filled again only by a tap on a
        // thumbnail.
        text.setText("");
        // The four codes map to four storage folders; a code outside "0" to "3" loads nothing into
        // the thumbnail.
        if(image.get(2).equals("0")){
            Glide.with(mContext)
                    .load("https://media-host.example/app/storage/pub/image/" + image.get(1))
                    .into(viewHolder.image_categorie);}
        if(image.get(2).equals("1")){
            Glide.with(mContext)
                    .load("https://media-host.example/app/storage/pub/imagesecondere/" +  image.get(1))
                    .into(viewHolder.image_categorie);}
        if(image.get(2).equals("2")){
            Glide.with(mContext)
                    .load("https://media-host.example/app/storage/imageproduit/" + image.get(1))
                    .into(viewHolder.image_categorie);}
        if(image.get(2).equals("3")){
            Glide.with(mContext)
                    .load("https://media-host.example/app/storage/imagesecondere/" + image.get(1))
                    .into(viewHolder.image_categorie);}


        viewHolder.image_categorie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "00" marks a row with no caption, so the text is cleared instead of showing the
                // marker.
                if(image.get(3).equals("00")) {
                    text.setText("");}

                else {
                    text.setText(image.get(3));}


                // This is the same code-to-folder choice as the thumbnail, so the preview shows
                // the file that was tapped. For example, code "2" with name x loads x from the
                // product image folder into both views.
                if(image.get(2).equals("0")){
                    Glide.with(mContext)
                            .load("https://media-host.example/app/storage/pub/image/" + image.get(1))
                            .into(post_image);}
                if(image.get(2).equals("1")){
                    Glide.with(mContext)
                            .load("https://media-host.example/app/storage/pub/imagesecondere/" +  image.get(1))
                            .into(post_image);}
                if(image.get(2).equals("2")){
                    Glide.with(mContext)
                            .load("https://media-host.example/app/storage/imageproduit/" + image.get(1))
                            .into(post_image);}
                if(image.get(2).equals("3")){
                    Glide.with(mContext)
                            .load("https://media-host.example/app/storage/imagesecondere/" + image.get(1))
                            .into(post_image);}
            }
        });




    }

    @Override
    public int getItemCount() {
        return mImage.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView image_categorie;
        public ViewHolder(View itemView) {
            super(itemView);

            image_categorie =itemView.findViewById(R.id.image_categorie);

        }
    }
}
