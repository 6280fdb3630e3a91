/*
 * Works as a brand picker whose label follows the language saved in the "lang" preferences under
 * "langue". Each row holds the name at index 0, the logo file at index 1, an Arabic name at index
 * 2 and a "1"/"0" selected flag at index 3. Binding picks the label and font, loads the logo and
 * turns the flag into top padding. A tap toggles the flag, the padding and the name's entry in
 * selection, which began as a copy of the list passed in.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.R;

import java.util.ArrayList;
import java.util.List;

public class Marquevideoadapter extends RecyclerView.Adapter<Marquevideoadapter.ViewHolder> {
    private Context mContext;
    private List<List<String>> mMarque;
    public List<String> mmar;
    public Marquevideoadapter(Context mContext, List<List<String>> mMarque, List<String> mar){
        this.mContext = mContext;
        this.mMarque = mMarque;
        this.mmar =  mar;
        selection.addAll(mar);
    }
    List<String> selection = new ArrayList<>();
    /**
     * Read again on every bind, so a language change shows on rows bound after it.
     */
    String langue;

    @Override
    public Marquevideoadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        View view = layoutInflater.inflate(R.layout.item_marque_video, parent, false);

        return new Marquevideoadapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Marquevideoadapter.ViewHolder viewHolder, final int position) {
        final List<String> marque = mMarque.get(position);


        SharedPreferences preferences = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
        langue = preferences.getString("langue", null);
        // With nothing saved, the language falls back to "arabe", so the Arabic names and the
        // cairobold font are the default.
        if (langue == null) {
            langue = "arabe";
        }
        if (langue.equals("arabe")) {
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.cairobold);
            viewHolder.marque.setTypeface(typeface);
            viewHolder.marque.setText(marque.get(2));
        } else {
            viewHolder.marque.setText(marque.get(0));

        }
        Glide.with(mContext)
                .load("https://media-host.example/app/storage/image/" + marque.get(1))
                .into(viewHolder.image_marque);

        // The padding here is the reverse of the other brand adapters: selected rows get 35 pixels
        // on top and others none.
        if(marque.get(3).equals("1")){
            viewHolder.parantLayout.setPadding(0,35 , 0, 0);}
        else{
            viewHolder.parantLayout.setPadding(0, 0, 0, 0);


        }




        viewHolder.image_marque.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                // The check uses index 0 even when the Arabic name is on screen, so the selection
                // holds the same names in every language. After the first tap mmar points at selection,
                // which starts with the names passed in.
                if (!mmar.contains(marque.get(0))) {
                    selection.add(marque.get(0));
                    mmar = selection;
                    viewHolder.parantLayout.setPadding(0, 35, 0, 0);
                    // Writing the flag into the row keeps the padding after the view is recycled,
                    // because the next bind of this position reads index 3.
                    marque.set(3,"1");
                    mMarque.set(position,marque);


                } else {
                    // Taps add a name only when it is absent, so selection holds no repeats from
                    // taps and one remove clears the name.
                    selection.remove(marque.get(0));
                    mmar = selection;
                    viewHolder.parantLayout.setPadding(0, 0, 0, 0);
                    marque.set(3,"0");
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
