/*
 * Lists payments made against an invoice. Each row shows the amount from field 3 with two decimals
 * and the date from field 1. The "langue" preference, read on each bind, picks Arabic text in the
 * cairomedium font when it is "arabe", and French text otherwise.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevex.patiencetrade.R;

import java.util.List;

public class VersementFactureAdapter  extends RecyclerView.Adapter<VersementFactureAdapter.ViewHolder> {
    String langue = "";
    private Context mContext;
    private List<List<String>> mFacture;
    public VersementFactureAdapter(Context mContext, List<List<String>>  mFacture){
        this.mContext = mContext;
        this.mFacture = mFacture;

    }



    @NonNull
    @Override
    public VersementFactureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_versementfacture, parent, false);
        return new VersementFactureAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VersementFactureAdapter.ViewHolder holder, final int position) {
        final List<String> versement = mFacture.get(position);
        // If the read throws, the previous value of langue is kept; the initial empty string
        // counts as French.
        try {
            SharedPreferences settings2 = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue = settings2.getString("langue", null);}
        catch (Exception e){

        }
        if (langue==null){
            langue = "fracais";
        }
        if (langue.equals("arabe")){
            Typeface fnt = ResourcesCompat.getFont(mContext, R.font.cairomedium);
            holder.fact.setTypeface(fnt);

            // Field 3 must parse as a double. "1500" is shown as "1500.00", and a decimal comma
            // from the locale is turned into a point.
            holder.fact.setText("تم تسديد"+String.format("%.2f", Double.valueOf(versement.get(3))).replace(',', '.')+" دج"+"\nفي "+versement.get(1));


        }else{
            // Same amount formatting as the Arabic branch, with French labels.
            holder.fact.setText("Payez : "+String.format("%.2f", Double.valueOf(versement.get(3))).replace(',', '.')+" DA"+"\nLe : "+versement.get(1));
        }

    }

    @Override
    public int getItemCount() {
        return mFacture.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public  TextView fact;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            fact = itemView.findViewById(R.id.fact);

        }
    }
}
