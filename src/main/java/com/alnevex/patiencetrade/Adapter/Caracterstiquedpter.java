/*
 * Shows a list of strings as a column of text rows, one TextView per entry, hiding some entries
 * and sizing others by the entry just before them. Each row's look depends only on its own entry
 * and its predecessor, so the list's order decides the sizing.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevex.patiencetrade.R;

import java.util.List;

public class Caracterstiquedpter extends RecyclerView.Adapter<Caracterstiquedpter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount and every bind read it directly, so the list
     * must not change without a notify call on this adapter.
     */
    private List<String> mCaracterstiquee;

    public Caracterstiquedpter(Context mContext, List<String> mCaracterstiquee) {
        this.mContext = mContext;
        this.mCaracterstiquee = mCaracterstiquee;


    }

    @Override
    public Caracterstiquedpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_caracterstique, parent, false);

        return new Caracterstiquedpter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final Caracterstiquedpter.ViewHolder holder, final int position) {

        final String caracterstique = mCaracterstiquee.get(position);


        // single-character entries act as separators: hidden, and the entry after one is shown larger
        if(position!=0){
            if(mCaracterstiquee.get(position).length()==1){
                holder.caracterstique.setVisibility(View.GONE);

            }else {
                // Position 0 never reaches this branch, so position-1 is always a valid index. For
                // example, ["Title","x","Red","Blue"] hides "x", shows "Red" at 16 and "Blue" at
                // 14.
                if (mCaracterstiquee.get(position-1).length()==1){
                    holder.caracterstique.setTextSize(16);

                }else {
                    holder.caracterstique.setTextSize(14);

                }
                System.out.print(caracterstique);
                // Visibility and size are set on every bind because RecyclerView reuses holders.
                // Without this, a holder once hidden for a separator would stay hidden.
                holder.caracterstique.setVisibility(View.VISIBLE);
                holder.caracterstique.setText(caracterstique);


            }
        }else {
            // The first entry has no predecessor. It is hidden only when empty, so a one-character
            // first entry is shown, unlike later ones.
            if(caracterstique.length()==0){
                holder.caracterstique.setVisibility(View.GONE);

            }else {
                holder.caracterstique.setTextSize(16);

                holder.caracterstique.setVisibility(View.VISIBLE);
                holder.caracterstique.setText(caracterstique);



            }


        }


    }




    @Override
    public int getItemCount() {
        return mCaracterstiquee.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView caracterstique;

        public ViewHolder(View itemView) {
            super(itemView);
caracterstique=itemView.findViewById(R.id.caracterstique);

        }

    }
}
