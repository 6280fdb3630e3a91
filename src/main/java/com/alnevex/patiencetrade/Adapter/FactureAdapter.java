/*
 * Lists a client's invoices as cards showing the total, the amount paid, and the invoice number
 * and date, in French or Arabic. In each row, index 1 is the number, 2 the date, 3 the total and 4
 * the amount paid; the last two are parsed as numbers. Each card also holds a nested one-column
 * list of payments, which gets a new empty VersementFactureAdapter at every bind.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.List;

public class FactureAdapter extends RecyclerView.Adapter<FactureAdapter.ViewHolder> {
    String langue="";

    private Context mContext;
    private List<List<String>> mFacture;
    private RequestQueue mQueue;

    GenererUrl urlBuilder = new GenererUrl();
    int success;

    private String mid_client;
    private List<List<String>> versements ;
    private VersementFactureAdapter versementFactureAdapter;

    public FactureAdapter(Context mContext, List<List<String>> mFacture, String mid_client) {
        this.mContext = mContext;
        this.mFacture = mFacture;
        this.mid_client=mid_client;


    }

    @Override
    public FactureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_facture, parent, false);

        return new FactureAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final FactureAdapter.ViewHolder holder, final int position) {

        final List<String> facture = mFacture.get(position);
        try {
            SharedPreferences shf = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            // Read from the "lang" preferences on each bind. When the key is absent, the default
            // makes the French branch run, as does any value other than "arabe".
            langue =shf.getString("langue",null);


        } catch (Exception e) {
        }
        if(langue==null){
            langue="fracais";
        }
        if(langue.equals("arabe")){
            final Typeface face = ResourcesCompat.getFont(mContext, R.font.cairomedium);
            holder.total.setTypeface(face);
            holder.versement.setTypeface(face);
            holder.fact.setTypeface(face);
            // A non-numeric total or payment makes Double.valueOf throw during the bind.
            // String.format uses the default locale, so with a decimal comma 1234.5 becomes
            // "1234,50", and the replace turns it into "1234.50".
            holder.total.setText("مجموع الفاتورة"+"\n"+String.format("%.2f",Double.valueOf(facture.get(3)) ).replace(',', '.')+" دج");
            holder.versement.setText("تم تسبيق"+"\n"+String.format("%.2f",Double.valueOf(facture.get(4)) ).replace(',', '.')+" دج");
            holder.fact.setText("رقم الفاتورة : °"+facture.get(1)+" في :"+facture.get(2));

        }else {
            // The French texts use the same fields and formatting as the Arabic branch, with "DA"
            // as the currency suffix.
            holder.total.setText("Montant"+"\n"+String.format("%.2f",Double.valueOf(facture.get(3)) ).replace(',', '.')+" DA");
            holder.versement.setText("Versement"+"\n"+String.format("%.2f",Double.valueOf(facture.get(4)) ).replace(',', '.')+" DA");
            holder.fact.setText("Facture N°"+facture.get(1)+" le :"+facture.get(2));

        }


        holder.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext,1);
        // The queue is made on the first bind and kept for the adapter's lifetime.
        if (mQueue == null) mQueue = Volley.newRequestQueue(mContext);
        holder.recyclerView.setLayoutManager(layoutManager);
        // Every bind makes a new empty list and a new nested adapter for its own holder. The
        // versements and versementFactureAdapter fields then refer only to the most recently
        // bound row.
        versements = new ArrayList<>();
        versementFactureAdapter = new VersementFactureAdapter(mContext,versements);
        holder.recyclerView.setAdapter(versementFactureAdapter);

        // The list is already empty here. The nested list shows rows only if versements is later
        // filled and versementFactureAdapter is notified.
        versements.clear();

    }


    @Override
    public int getItemCount() {
        return mFacture.size();
    }



    /**
     * Holds the views each invoice card binds. fact is a Button whose text carries the invoice
     * number and date.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView total;
        public TextView versement;
        public RecyclerView recyclerView;
        public Button fact;

        public ViewHolder(View itemView) {
            super(itemView);
            total = itemView.findViewById(R.id.total);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            versement = itemView.findViewById(R.id.versement);
            fact = itemView.findViewById(R.id.fact);

        }

    }
}
