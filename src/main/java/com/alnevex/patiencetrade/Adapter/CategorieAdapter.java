/*
 * Shows product categories as tiles with a name and an image, and lets the user toggle each tile
 * in or out of a selection. Each row is a list of strings: index 0 is the name, which is also the
 * selection key, 1 the image file name and 2 the Arabic name. The adapter copies the starting
 * selection into catt, adds or removes names there on each tap, and points the public mcat field
 * at that copy.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.R;

import java.util.ArrayList;
import java.util.List;

public class CategorieAdapter extends RecyclerView.Adapter<CategorieAdapter.ViewHolder>{
    private Context mContext;
    private List<List<String>> mCategorie;

    /**
     * Refers to the caller's list until the first tap, then to catt. A caller still holding the
     * original list does not see later changes.
     */
    public List<String> mcat;
    String langue="";
    List<String> catt =new ArrayList<>();

    public CategorieAdapter(Context mContext, List<List<String>> mCategorie,List<String> mcat) {
        this.mContext = mContext;
        this.mCategorie = mCategorie;
        this.mcat=mcat;
        // Because this is a copy, taps change catt and never the list passed in.
        catt.addAll(mcat);

    }

    @Override
    public CategorieAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_categorie,parent,false);

        return new CategorieAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CategorieAdapter.ViewHolder holder, final int position) {
        final GradientDrawable gd = new GradientDrawable();

        try {
            SharedPreferences shf = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            // The language is read again on every bind. A missing key gives null, which the
            // default below replaces. Any value other than "arabe" shows the name at index 0.
            langue =shf.getString("langue",null);


        } catch (Exception e) {
        }
        if(langue==null){
            langue="fracais";
        }
        final float r=12;
        final int color = Color.parseColor("#6200EE");
        gd.setCornerRadius(r);
        gd.setStroke(4, color);
        final List<String> categorie = mCategorie.get(position);
        // Only the exact value "arabe" picks the Arabic name at index 2 and the bold font.
        if(langue.equals("arabe")){
            final Typeface face = ResourcesCompat.getFont(mContext, R.font.cairobold);
            holder.categorie.setTypeface(face);

            holder.categorie.setText(categorie.get(2));

        }else {

            holder.categorie.setText(categorie.get(0));

        }




        Glide.with(mContext).load("https://shop.example/app/storage/image/"+categorie.get(1)).into(holder.image_categorie);

        // index 3 holds the selection flag; a selected category is shown shifted down
        if(categorie.get(3).equals("1")){
            holder.parantLayout.setPadding(0, 40, 0, 0);
        }
        else {
            holder.parantLayout.setPadding(0, 0, 0, 0);}

        holder.parantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Membership is checked by name at index 0, so two rows with the same name toggle
                // a single catt entry. Tapping both in turn adds the name and then removes it.
                if(!catt.contains(categorie.get(0))) {
                    catt.add(categorie.get(0));
                    mcat=catt;
                    holder.parantLayout.setPadding(0, 40, 0, 0);
                    // The flag is written back into the row, so a later rebind of this position
                    // after scrolling restores the padding set here.
                    categorie.set(3, "1");
                    mCategorie.set(position, categorie);
                }else {

                    catt.remove(categorie.get(0));
                    mcat=catt;
                    holder.parantLayout.setPadding(0, 0, 0, 0);
                    categorie.set(3, "0");
                    mCategorie.set(position, categorie);}

            }
        });



    }



    @Override
    public int getItemCount() {
        return mCategorie.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView categorie;

        public ImageView image_categorie;
        public LinearLayout parantLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            categorie = itemView.findViewById(R.id.categorie);
            image_categorie = itemView.findViewById(R.id.image_categorie);
            parantLayout = itemView.findViewById(R.id.parant_layot);


        }

    }
}
