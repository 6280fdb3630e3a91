/*
 * Lists brands as a tappable grid of logos, where each tap toggles the brand in a selection of
 * names. Each row is a string list: index 0 the name, index 1 the logo file, and index 2 "1" when
 * selected and "0" otherwise. The flag sets the row's top padding at bind time, and a tap updates
 * the flag, the padding and the selection list together.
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

public class MarqueAdapter extends RecyclerView.Adapter<MarqueAdapter.ViewHolder>  {
    private Context mContext;
    private List<List<String>> mMarque;
    /**
     * Starts as the caller's list and, after the first tap, refers to selection; the adapter never
     * adds to or removes from the caller's list itself.
     */
    public List<String> mmar;
    public MarqueAdapter(Context mContext, List<List<String>> mMarque, List<String> mar){
        this.mContext = mContext;
        this.mMarque = mMarque;
        this.mmar =  mar;
        selection.addAll(mar);
    }
    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor copies mar into it.
     */
    List<String> selection = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        View view = layoutInflater.inflate(R.layout.item_marque, parent, false);

        return new MarqueAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final List<String> marque = mMarque.get(position);


        viewHolder.marque.setText(marque.get(0));
        Glide.with(mContext)
                .load("https://media-host.example/app/storage/image/" + marque.get(1))
                .into(viewHolder.image_marque);

        // Selected rows get no top padding and all others get 35 pixels, so unselected logos are
        // pushed down.
        if(marque.get(2).equals("1")){
            viewHolder.parantLayout.setPadding(0,0 , 0, 0);}
        else{
            viewHolder.parantLayout.setPadding(0, 35, 0, 0);


        }




        viewHolder.image_marque.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                // The first tap checks the list passed in. After that mmar points at selection, which
                // starts with the same names, so the names passed in stay selected.
                if (!mmar.contains(marque.get(0))) {
                    selection.add(marque.get(0));
                    mmar = selection;
                    viewHolder.parantLayout.setPadding(0, 0, 0, 0);
                    // The flag is written back into the row list so that a later bind, after
                    // scrolling recycles the view, shows the same padding.
                    marque.set(2,"1");
                    mMarque.set(position,marque);


                } else {
                    // remove takes the name as an object and drops its first match. Taps only add
                    // names that are absent, so one removal clears a name added by a tap.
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
        public int sauv=0;

        public ViewHolder(View itemView) {
            super(itemView);
            marque = itemView.findViewById(R.id.marque);
            image_marque = itemView.findViewById(R.id.image_marque);
            parantLayout = itemView.findViewById(R.id.parant_layot);
            sauv=0;
        }
    }
}
