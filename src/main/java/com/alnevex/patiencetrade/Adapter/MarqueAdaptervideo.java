/*
 * Works as a brand picker: each row holds the name at index 0, the logo file at index 1 and a
 * "1"/"0" selected flag at index 2. Binding turns the flag into top padding. A tap on the logo
 * flips the flag, the padding and the name's place in selection in one step.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.R;

import java.util.ArrayList;
import java.util.List;

public class MarqueAdaptervideo extends RecyclerView.Adapter<MarqueAdaptervideo.ViewHolder>  {
    private Context mContext;
    private List<List<String>> mMarque;
    /**
     * mmar holds the caller's list until the first tap, then selection. Since selection is a
     * separate list, adding or removing names never touches the list passed in.
     */
    public List<String> mmar;
    public MarqueAdaptervideo(Context mContext, List<List<String>> mMarque, List<String> mar){
        this.mContext = mContext;
        this.mMarque = mMarque;
        this.mmar =  mar;
        selection.addAll(mar);
    }
    /**
     * Initialized before the constructor body runs, which is why the constructor can fill it
     * directly.
     */
    List<String> selection = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        View view = layoutInflater.inflate(R.layout.item_marque, parent, false);

        return new MarqueAdaptervideo.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final List<String> marque = mMarque.get(position);


        viewHolder.marque.setText(marque.get(0));
        Glide.with(mContext)
                .load("https://media-host.example/app/storage/image/" + marque.get(1))
                .into(viewHolder.image_marque);

        // Flag "1" means no top padding and anything else means 35 pixels, so unselected logos sit
        // lower.
        if(marque.get(2).equals("1")){
            viewHolder.parantLayout.setPadding(0,0 , 0, 0);}
        else{
            viewHolder.parantLayout.setPadding(0, 35, 0, 0);


        }




        viewHolder.image_marque.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                // Once any tap has run, mmar is replaced by selection, which starts with the names
                // passed in, so membership is checked against those and the names collected here.
                if (!mmar.contains(marque.get(0))) {
                    selection.add(marque.get(0));
                    mmar = selection;
                    viewHolder.parantLayout.setPadding(0, 0, 0, 0);
                    // Storing the flag in the row list keeps the look after recycling: the next
                    // bind of this position reads "1" and applies the same zero padding.
                    marque.set(2,"1");
                    mMarque.set(position,marque);


                } else {
                    // Taps add a name only when it is absent, so they create no duplicate names,
                    // and this single remove deselects a name added by a tap.
                    selection.remove(marque.get(0));
                    mmar = selection;
                    viewHolder.parantLayout.setPadding(0, 35, 0, 0);
                    marque.set(2,"0");
                    mMarque.set(position,marque);

                }
            }
        });
    }

    @Override
    public  int getItemCount() {
        return mMarque.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView image_marque;
        public TextView marque;
        public RelativeLayout parantLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            marque = itemView.findViewById(R.id.marque);
            image_marque = itemView.findViewById(R.id.image_marque);
            parantLayout = itemView.findViewById(R.id.parant_layot);
         }
    }
}
