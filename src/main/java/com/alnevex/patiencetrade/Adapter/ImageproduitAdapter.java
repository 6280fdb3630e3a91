/*
 * Shows a product's images as thumbnails on the Detailsproduit screen and swaps that screen's main
 * image to the one tapped. Rows of type "2" also show a video badge. Tapping the badge, when the
 * row has a video, opens FullscrenActivity with the product id and a list built from the product
 * row. Holders must be created inside a Detailsproduit activity, because creating one casts the
 * parent's context to it to find the main image view.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Detailsproduit;
import com.alnevex.patiencetrade.FullscrenActivity;
import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each image row holds index 1 the file name, 2 the type, 3 the text shown in numvideo and 4 a
 * video id, where "0" means none. mProduit is the caller's row; a video tap sends a copy of its
 * first 22 entries with the video added.
 */
public class ImageproduitAdapter extends RecyclerView.Adapter<ImageproduitAdapter.ViewHolder> {
    private Context mContext;
    private List<List<String>> mImage;
    SquareImageView post_image;
    private ArrayList<String> mProduit;
    Context context;
    View rootView;
    /**
     * mProduit must have at least 22 entries for the video tap, since subList(0, 22) throws
     * IndexOutOfBoundsException on a shorter list.
     */
    public ImageproduitAdapter(Context mContext, List<List<String>> mImage, ArrayList<String> mProduit) {
        this.mContext = mContext;
        this.mImage = mImage;
        this.mProduit=mProduit;


    }

    @Override
    public ImageproduitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_imagesecondere, parent, false);

        // main image of the hosting Detailsproduit screen, updated when a thumbnail is tapped
        context = parent.getContext();
        // A parent whose context is not a Detailsproduit makes this cast throw ClassCastException.
        // post_image is looked up again for each new holder, so all rows share the last value
        // found.
        rootView = ((Detailsproduit) context).getWindow().getDecorView().findViewById(android.R.id.content);
         post_image = rootView.findViewById(R.id.poste_image);



        return new ImageproduitAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ImageproduitAdapter.ViewHolder holder, final int position) {
        final GradientDrawable gd = new GradientDrawable();

        final float r=12;

        final int color = Color.parseColor("#6200EE");
        gd.setCornerRadius(r);
        gd.setStroke(4, color);


        // A type string other than "0", "1" or "2" loads no image, so a reused holder keeps
        // showing its previous picture.
        final List<String> image = mImage.get(position);
        final List<String> produit = mProduit;

        // index 2: "0" secondary image, "1" product image, "2" product image with video
        if (image.get(2).equals("0")){


            Glide.with(mContext).load("https://shop.example/app/storage/imagesecondere/"+image.get(1)).into(holder.image_categorie);


        }
        if (image.get(2).equals("1")){
            Glide.with(mContext).load("https://shop.example/app/storage/imageproduit/"+image.get(1)).into(holder.image_categorie);

        }
        if (image.get(2).equals("2")){
            Glide.with(mContext).load("https://shop.example/app/storage/imageproduit/"+image.get(1)).into(holder.image_categorie);
            // The else branch below belongs to this check, so types "0" and "1" hide the badge and
            // clear its text. A reused holder therefore does not carry a badge over.
            holder.lini.setVisibility(View.VISIBLE);
            holder.numvideo.setText(image.get(3));
            holder.lini.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // image and produit are read when the badge is tapped, not when the row is
                    // bound, so changes made to the product row in between are included.
                    if (!image.get(4).equals("0")){

                    // The row's first 22 entries, then the video where a video row holds it:
                    // 22 the video, 23 the file name, 24 index 3.
                    ArrayList<String> listOfStrings = new ArrayList<String>(produit.subList(0, 22));
                    listOfStrings.add(image.get(4));
                    listOfStrings.add(image.get(1));
                    listOfStrings.add(image.get(3));

                    Intent i = new Intent(mContext, FullscrenActivity.class);

                    // The id extra is the product row's index 0, which is also the first element
                    // of the array extra.
                    i.putExtra("id", produit.get(0));

                    i.putStringArrayListExtra("array", listOfStrings);

                    v.getContext().startActivity(i);

                }}
            });
        } else {
            holder.lini.setVisibility(View.GONE);
            holder.numvideo.setText("");
        }

        // Loads the same URL into the main image, chosen by the same type rules as the thumbnail.
        // For type "2" it shows the badge again, as binding already did.
        holder.image_categorie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (image.get(2).equals("0")){
                    Glide.with(mContext).load("https://shop.example/app/storage/imagesecondere/"+image.get(1)).into(post_image);

                }
                if (image.get(2).equals("1")){
                    Glide.with(mContext).load("https://shop.example/app/storage/imageproduit/"+image.get(1)).into(post_image);

                }

                if (image.get(2).equals("2")){

                    Glide.with(mContext).load("https://shop.example/app/storage/imageproduit/"+image.get(1)).into(post_image);
                    holder.lini.setVisibility(View.VISIBLE);

                    holder.numvideo.setText(image.get(3));


                }

            }
        });




    }




    @Override
    public int getItemCount() {
        return mImage.size();
    }



    /**
     * Holds the thumbnail, the video badge container lini and its count text numvideo for one
     * image row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image_categorie;
        public TextView numvideo;


        public LinearLayout lini;




        public ViewHolder(View itemView) {
            super(itemView);
            lini = itemView.findViewById(R.id.lini);

            image_categorie = itemView.findViewById(R.id.image_categorie);
            numvideo=itemView.findViewById(R.id.numvideo);



        }

    }
}
