/*
 * Lists installment payments, each a list of strings read by index: 1 payment date, 2 invoice
 * number, 3 remainder, 5 installment amount, 6 count shown after the count label, 7 text shown as
 * is, 8 last segment of the payment link. The saved "langue" preference picks the Arabic layout
 * and labels when it equals "arabe", and French otherwise. It is read again in both
 * onCreateViewHolder and onBindViewHolder, into one field shared by all holders. The online
 * payment button opens a browser on a payment URL built from the row.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevex.patiencetrade.R;

import java.util.List;

public class VersementAdapter extends RecyclerView.Adapter<VersementAdapter.ViewHolder> {
    Context context;
    /**
     * Holds the language from the latest preference read, for all holders.
     */
    String langue ="";
    private Context mContext;
    private List<List<String>> mVersement;
    public VersementAdapter(Context mContext, List<List<String>>  mVersement){
        this.mContext = mContext;
        this.mVersement = mVersement;

    }

    @NonNull
    @Override
    public VersementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            SharedPreferences settings2 = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            // If reading the preferences throws, langue keeps the value from the previous read.
            langue = settings2.getString("langue", null);}
        catch (Exception e){

        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_versement, parent, false);


        View view2;
        // A missing preference falls back to the French default; any value other than "arabe"
        // gives the French layout.
        if (langue==null){
            langue = "fracais";
        }
        if (langue.equals("arabe")){
            view2 = LayoutInflater.from(mContext).inflate(R.layout.item_versement_arabe, parent, false);
        }else{
            view2 = LayoutInflater.from(mContext).inflate(R.layout.item_versement, parent, false);
        }

        // The holder wraps the layout chosen by language.
        return new VersementAdapter.ViewHolder(view2);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final List<String> versement = mVersement.get(position);
        try {
            SharedPreferences settings2 = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue = settings2.getString("langue", null);}
        catch (Exception e){

        }
        // Field 7 is shown unchanged in both languages.
        holder.cat.setText(versement.get(7));

        if (langue==null){
            langue = "fracais";
        }
        if (langue.equals("arabe")){
            // Commas are turned into points for display and payment; the stored values keep them.
            holder.nbr.setText("عدد الأشهر المتبقية : "+versement.get(6).replace(',','.'));
            holder.date.setText("تاريخ تسديد : "+versement.get(1));
            holder.num.setText(" رقم الفاتورة : "+versement.get(2));
            holder.versementm.setText(versement.get(5).replace(',','.')+" دج");
            // The remainder is hidden only when field 3 is exactly "0"; "0.00" still shows.
            if (versement.get(3).equals("0")){
                holder.Reste.setVisibility(View.GONE);
            }else{
                holder.Reste.setVisibility(View.VISIBLE);
                holder.Reste.setText(versement.get(3).replace(',','.')+" دج");
            }
            // Only the Arabic branch sets the button label; in French the button keeps the label
            // from the layout.
            holder.payment_en_ligne.setText("الدفع عبر الإنترنت");
        }else{
            holder.nbr.setText("Nombre d'echeance : "+versement.get(6).replace(',','.'));
            holder.date.setText("Date de paiement : "+versement.get(1));
            holder.num.setText("Facture N°: "+versement.get(2));
            holder.versementm.setText(versement.get(5).replace(',','.')+" DA");
            if (versement.get(3).equals("0")){
                holder.Reste.setVisibility(View.GONE);
            }else{
                holder.Reste.setVisibility(View.VISIBLE);
                holder.Reste.setText(versement.get(3).replace(',','.')+" DA");
            }
        }

        holder.payment_en_ligne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice number becomes a path segment, with its slashes turned into dashes
                // below.
                String num = versement.get(2);
                // The sum paid is the smaller of the installment and the remainder: 5000 and 1200
                // give 1200. Commas are read as points, as the display above shows them.
                double money = Double.parseDouble (versement.get(5).replace(',','.'));
                // Fields 5 and 3 must parse as numbers after the comma swap, or parseDouble throws
                // inside the click.
                if (Double.parseDouble (versement.get(5).replace(',','.'))>Double.parseDouble (versement.get(3).replace(',','.'))){
                     money = Double.parseDouble (versement.get(3).replace(',','.'));
                }

                // String.format uses the default locale, which may write a decimal comma, so the
                // comma is swapped back. For example 1200 becomes "1200.00", and invoice "A/7"
                // becomes "A-7" in the path.
                String url="https://shop-dz.example/public/paiement/"+num.replace('/','-')+"/"+String.format("%.2f", money).replace(',', '.')+"/"+versement.get(8);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mVersement.size();
    }

    /**
     * The holder looks up the same ids whichever layout was inflated, so both layouts must supply
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public  TextView date;
        public TextView Reste;
        public TextView nbr;

        public  TextView versementm;

        public Button num;
        public Button payment_en_ligne;
        public TextView cat;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            num = itemView.findViewById(R.id.num);

            versementm = itemView.findViewById(R.id.versementm2);
            nbr = itemView.findViewById(R.id.nbr);
            date = itemView.findViewById(R.id.date);
            Reste = itemView.findViewById(R.id.Reste2);
            cat = itemView.findViewById(R.id.cat);
            payment_en_ligne = itemView.findViewById(R.id.payment_en_ligne);


        }
    }
}
