/*
 * Shows product rows as list items with images, a designation and delivery text in French or
 * Arabic, a price, and like and order buttons, and talks to a shop backend through Volley GET
 * requests. onCreateViewHolder picks the French or Arabic layout from the "lang" preferences and
 * finds a loading view in the host activity. onBindViewHolder fills a ViewHolder from one row,
 * sets the like and order flags from fields 20 and 21, and wires the clicks. Image and save clicks
 * write the row's position and id to the "position" preferences, then open another screen with the
 * whole row as an extra. Like clicks call an add or remove helper, by client id when a logged-in
 * id is stored and otherwise by the visitor's phone number. Every helper enqueues on the one
 * shared queue, and each response writes the shared success field before it updates the holder's
 * icon and flag and, for likes, the row in mMembre.
 */
package com.alnevex.patiencetrade.Adapter;

import static android.content.Context.MODE_PRIVATE;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Detailsproduit;
import com.alnevex.patiencetrade.FullscrenActivity;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter over rows of product strings, where each row is one list read by fixed index. line is
 * not displayed; it is only written to the "position" preferences when an item is opened.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * Used for preferences, Glide, the Volley queue, intents, toasts and dialogs, so it must stay
     * valid as long as requests can still answer.
     */
    private Context mContext;
    /**
     * Kept by reference and not copied, so the rows the caller passed in are the ones addItems
     * appends to and the like helpers change.
     */
    private List<List<String>> mMembre;
    /**
     * Written again by every onCreateViewHolder and onBindViewHolder call and read later by
     * response callbacks; only the exact value "arabe" selects Arabic text.
     */
    String langue;
    /**
     * Loading layout that lives in the activity's content view, not in an item; it is looked up in
     * onCreateViewHolder and shown when the last row is bound.
     */
    LinearLayout  lii;
    /**
     * Never displayed; each item click copies it into the "position" preferences as "line".
     */
    private int line;
    private RequestQueue mQueue;
    private boolean tr=true;
    /**
     * Builds each GET URL from an endpoint and a parameter map; every request helper below goes
     * through it.
     */
    GenererUrl urlBuilder = new GenererUrl();
    /**
     * Only stores the arguments and notifies nothing, so the caller must attach the adapter or
     * notify it before rows appear.
     */
    public VideoAdapter(Context mContext, List<List<String>> mMembre, int line) {
        this.mContext = mContext;
        this.mMembre = mMembre;
        this.line=line;

    }

    /**
     * Chooses the item layout by language and, as a side effect, caches the host activity's
     * loading view in lii. The language is read again for every new holder, so a change in the
     * "lang" preferences affects holders created after it.
     */
    @NonNull
    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A null from getString means no language is stored, which leads to the French layout
        // below; only an exception falls back to "arabe".
        try {
            SharedPreferences Lang = mContext.getSharedPreferences("lang", MODE_PRIVATE);
            langue = Lang.getString("langue", null);
        } catch (Exception e){
            langue="arabe";
        }
        // The French layout is inflated first and is replaced when the language is exactly
        // "arabe"; e.g. a stored "francais" or a null keeps this view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        if ("arabe".equals(langue)) {

            view = LayoutInflater.from(mContext).inflate(R.layout.item_video_arabe, parent, false);

        }

        // The parent's context is cast to MainActivity, so the list must be hosted in that
        // activity or the cast throws ClassCastException.
        context = parent.getContext();
        rootView = ((MainActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // Searches the whole activity content for the loading view; if the id is absent, lii stays
        // null and the guarded call in onBindViewHolder swallows the failure.
        lii = rootView.findViewById(R.id.linerrrr2);

        return new VideoAdapter.ViewHolder(view);
    }
    View rootView;
    Context context;
    /**
     * Fills one recycled holder from row position, and every view it sets is set on each branch so
     * nothing from a previous row remains. The listeners capture produit and position as they are
     * at this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.ViewHolder holder, int position) {

        // Rows are read by fixed index up to 24, so each row needs at least 25 entries or a get
        // throws IndexOutOfBoundsException.
        final List<String> produit = mMembre.get(position);
        Glide.with(mContext).load(produit.get(23)).into(holder.image);
        // Unlike onCreateViewHolder, an exception or a missing value here means French
        // ("fracais"), and any value other than "arabe" takes the French branch.
        try {
            SharedPreferences Lang = mContext.getSharedPreferences("lang", MODE_PRIVATE);
            langue = Lang.getString("langue", null);
        } catch (Exception e){
            langue="fracais";
        }
        if (langue==null){langue="fracais";}
        // mQueue is made on the first bind, and all request helpers below enqueue on it. They
        // therefore need at least one bind to have happened, or mQueue is null.
        if (mQueue == null) mQueue = Volley.newRequestQueue(mContext);

        // Glide replaces a pending load when a new one targets the same view, so this full URL is
        // the image that ends up in holder.image.
        String urlref = "https://shop.example/app/storage/imageproduit/" + produit.get(23);
        Glide.with(mContext).load(urlref).into(holder.image);

        // Field 14 is appended to a different storage path and fills the separate brand image.
        urlref = "https://shop.example/app/storage/image/" + produit.get(14);
        Glide.with(mContext).load(urlref).into(holder.imagemarque);


        // The Arabic branch reads the designation from field 17 and the delivery text from field
        // 18, where the French branch uses 7 and 6.
        if (langue.equals("arabe")) {
            holder.designation.setText(produit.get(17));
            holder.Prixdefacilitie2.setText("البيع بالتقسيط لمدة 12 شهر");
            holder.livraison.setText(produit.get(18));
            // Field 12 above zero selects the priced display; Double.valueOf throws on a null or
            // non-numeric field, and nothing in this method catches it.
            if(Double.valueOf(produit.get(12))>0){
                // %.2f uses the default locale, and replace turns a decimal comma into a point:
                // with a French locale 2500 gives "2500,00", shown as "2500.00". Field 10 is the
                // monthly amount and field 9 the price.
                holder.Prixdefacilitie.setText("إبتداءا من "+ String.format("%.2f",Double.valueOf(produit.get(10))).replace(',', '.') +" دج لشهر");
                holder.prix.setText( String.format("%.2f",Double.valueOf(produit.get(9))).replace(',', '.') +" دج");}
            else{holder.prix.setText("غير متوفر");
                holder.Prixdefacilitie.setText("");}


        } else {
            // French branch: designation from field 7 and delivery text from field 6, with the
            // same price rule on fields 12, 10 and 9.
            holder.designation.setText(produit.get(7));
            holder.Prixdefacilitie2.setText("Facilité jusqu'à 12 mois");
            holder.livraison.setText(produit.get(6));

            if(Double.valueOf(produit.get(12))>0){
                holder.Prixdefacilitie.setText("à partir de "+ String.format("%.2f",Double.valueOf(produit.get(10))).replace(',', '.') +" DA par mois");
                holder.prix.setText( String.format("%.2f",Double.valueOf(produit.get(9))).replace(',', '.') +" DA");}
            else{holder.prix.setText("Indisponible");
                holder.Prixdefacilitie.setText("");}


        }

        // Field 24 is shown as is, with no parsing.
        holder.numvideo.setText(produit.get(24));




        // An image tap opens the full-screen activity; it writes the same preferences and extras
        // as the save tap further down.
        holder.image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                Intent intent = new Intent(mContext, FullscrenActivity.class);

                // "posi" is the adapter position captured at bind, "codepc" and "codepclike" are
                // both the row's field 0, and "achat" and "like" are both set to "3".
                SharedPreferences sp=mContext.getSharedPreferences("position", MODE_PRIVATE);
                SharedPreferences.Editor Ed=sp.edit();
                Ed.putString("posi",String.valueOf(position));
                Ed.putString("achat",String.valueOf(3));
                Ed.putString("like",String.valueOf(3));
                Ed.putString("codepc",produit.get(0));
                Ed.putString("codepclike",produit.get(0));
                Ed.putString("line",String.valueOf(line));
                // commit writes synchronously, so the preferences are stored before startActivity
                // runs.
                Ed.commit();

                intent.putExtra("id", produit.get(0));


                // putStringArrayListExtra needs an ArrayList, so the row's strings are copied into
                // a new one sized to the row.
                ArrayList<String> listOfStrings = new ArrayList(produit.size());

                listOfStrings.addAll(produit);
                intent.putStringArrayListExtra("array", listOfStrings);

                view.getContext().startActivity(intent);

            }
        });


        // client is an adapter field, so every bind overwrites it and the like listener reads
        // whichever value the latest bind stored, not necessarily the one for this row.
        SharedPreferences Login = mContext.getSharedPreferences("Login", MODE_PRIVATE);

        client = Login.getString("id_client", null);
        Login.getString("nom", null);
        Login.getString("username", null);
        Login.getString("credits", null);
        Login.getString("cofficien", null);
        Login.getString("point", null);
        Login.getString("nomarab", null);

        SharedPreferences visiteure = mContext.getSharedPreferences("visiteure", MODE_PRIVATE);
        // Stored in the ntel field at bind time; the like listener still reads "tel" again when it
        // is tapped.
        ntel = visiteure.getString("tel", null);
        // A save tap writes the same "position" values as an image tap, but opens the product
        // details screen with the id and the copied row.
        holder.save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                Intent intent = new Intent(mContext, Detailsproduit.class);

                SharedPreferences sp=mContext.getSharedPreferences("position", MODE_PRIVATE);
                SharedPreferences.Editor Ed=sp.edit();
                Ed.putString("posi",String.valueOf(position));
                Ed.putString("achat",String.valueOf(3));
                Ed.putString("like",String.valueOf(3));
                Ed.putString("codepc",produit.get(0));
                Ed.putString("codepclike",produit.get(0));
                Ed.putString("line",String.valueOf(line));
                Ed.commit();

                intent.putExtra("id", produit.get(0));


                ArrayList<String> listOfStrings = new ArrayList(produit.size());

                listOfStrings.addAll(produit);
                intent.putStringArrayListExtra("array", listOfStrings);

                view.getContext().startActivity(intent);

            }
        });
        // like_dija chooses the action: 0 adds a like, anything else removes it. The icon and flag
        // change only when the helper's response or error arrives, not at the tap.
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (holder.like_dija == 0) {

                    // A null or empty client id falls through to the visitor path, which needs a
                    // non-empty stored "tel".
                    if (client != null) {

                        if (client.length() != 0) {

                            ajouter_like_client( client, produit.get(0), holder,position);

                        } else {

                            SharedPreferences visiteure = mContext.getSharedPreferences("visiteure", MODE_PRIVATE);
                            String ntel = visiteure.getString("tel", null);
                            // With no client id and no stored phone number the tap does nothing,
                            // and no request is sent.
                            if (ntel != null) {
                                if (ntel.length() != 0) {


                                    ajouter_like_visiteur( ntel, produit.get(0), holder,position);


                                }

                            }

                        }

                    } else {

                        SharedPreferences visiteure = mContext.getSharedPreferences("visiteure", MODE_PRIVATE);
                        String ntel = visiteure.getString("tel", null);
                        if (ntel != null) {
                            if (ntel.length() != 0) {

                                ajouter_like_visiteur( ntel, produit.get(0), holder,position);

                            }

                        }

                    }

                }

                else {

                    // Removal mirrors the add path: the client id when it is non-empty, otherwise
                    // the visitor's phone number, otherwise nothing.
                    if (client != null) {

                        if (client.length() != 0) {

                            suprimer_like_client( client, produit.get(0), holder,position);

                        } else {

                            SharedPreferences visiteure = mContext.getSharedPreferences("visiteure", MODE_PRIVATE);
                            String ntel = visiteure.getString("tel", null);
                            if (ntel != null) {
                                if (ntel.length() != 0) {


                                    suprimer_like_visiteur( ntel, produit.get(0), holder,position);


                                }

                            }

                        }

                    } else {

                        SharedPreferences visiteure = mContext.getSharedPreferences("visiteure", MODE_PRIVATE);
                        String ntel = visiteure.getString("tel", null);
                        if (ntel != null) {
                            if (ntel.length() != 0) {

                                suprimer_like_visiteur( ntel, produit.get(0), holder,position);


                            }

                        }

                    }

                }
            }


        });
        // Because holders are recycled, the like state is reset from field 20 on every bind: "0"
        // means not liked, and any other value, including "1", means liked.
        if (produit.get(20).equals("0")) {

            holder.like.setImageResource(R.drawable.ic_favv);
            holder.like_dija = 0;

        } else {

            holder.like_dija = 1;
            holder.like.setImageResource(R.drawable.ic_favori);

        }
        // Field 21 sets the order icon and anullation the same way, with "0" meaning not ordered.
        if (produit.get(21).equals("0")) {

            holder.save.setImageResource(R.drawable.ic_shopadd);
            holder.anullation = 0;

        } else {

            holder.save.setImageResource(R.drawable.ic_shop);
            holder.anullation = 1;
            // Visibility is only forced on the ordered branch; the not-ordered branch leaves save
            // as it was.
            holder.save.setVisibility(View.VISIBLE);

        }
        // If lii is null, the call below throws NullPointerException, which the empty catch
        // swallows so binding still completes.
        try {
            if (position == mMembre.size() - 1) {
                // last item reached: show the loading layout
                lii.setVisibility(View.VISIBLE);

            }
        }catch (Exception e){

        }

    }

    /**
     * The count always follows mMembre, including rows appended through addItems.
     */
    @Override
    public int getItemCount() {
        return mMembre.size();
    }

    /**
     * Appends one row to the shared list and notifies the change of a single index computed from
     * limit.
     */
    public void addItems(List<String> newItems,int limit) {

        mMembre.add(newItems);
        // The notified index is size minus limit after the append: with 10 rows and limit 3, index
        // 7 is reported as changed.
        notifyItemChanged(mMembre.size() - limit);

    }

    /**
     * One holder serves both layouts, so both layouts are looked up through the same view ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * like and save are image buttons whose drawables show the current like and order state.
         */
        public ImageView image, like,save,imagemarque;
        public TextView designation,Prixdefacilitie,livraison,prix,numvideo,Prixdefacilitie2;
        public RelativeLayout relativeLayout;
        /**
         * 1 while the save icon shows an order, 0 otherwise; set from field 21 at bind and by the
         * order request helpers.
         */
        public int anullation=0;
        /**
         * 1 while the item counts as liked; set from field 20 at bind and by the like responses,
         * and read by the like click to choose add or remove.
         */
        public int like_dija=0;
        public LinearLayout lineare;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            lineare = itemView.findViewById(R.id.lineare);
            Prixdefacilitie = itemView.findViewById(R.id.Prixdefacilitie);
            designation = itemView.findViewById(R.id.designation);
            livraison = itemView.findViewById(R.id.Livraison);
            prix = itemView.findViewById(R.id.Prix);
            Prixdefacilitie2 = itemView.findViewById(R.id.Prixdefacilitie2);
            imagemarque = itemView.findViewById(R.id.imagemarque);
            numvideo = itemView.findViewById(R.id.numvideo);
            like = itemView.findViewById(R.id.like);
            save = itemView.findViewById(R.id.save);
            anullation=0;
            like_dija=0;

        }
    }


    public void setExoPlayer(Application application, String name, String videoUrl){

    }
    /**
     * Logged-in client id from the "Login" preferences, refreshed on each bind.
     */
    String client;
    String ntel;
    private String designa;
    /**
     * Shared by all response callbacks; Volley delivers responses on the main thread, and each
     * callback tests it right after setting it.
     */
    int success;
    /**
     * Asks whether this client already likes product codepcc and sets the holder's icon and flag
     * from the answer; the row in mMembre is not changed.
     */
    private void selecte_like_client(String id,String codepcc,ViewHolder viewHolder) {

        HashMap<String, String> params = new HashMap<>();

        params.put("id_client",id);
        params.put("codepc",codepcc);

        // The request is a GET with a null body, so everything the server receives is carried by
        // the string that urlBuilder.buildUrl returns.
        String URL = urlBuilder.buildUrl("https://shop.example/app/like_client.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // A response without a "commande" array throws here, which skips the
                            // success check and leaves the icon unchanged.
                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");

                            // success 1 means liked, and any other integer means not liked.
                            if (success == 1) {
                                viewHolder.like_dija=1;
                                viewHolder.like.setImageResource(R.drawable.ic_favori);

                            } else {
                                viewHolder.like_dija=0;
                                viewHolder.like.setImageResource(R.drawable.ic_favv);

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only logs, so the holder keeps its current state.
                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }

    /**
     * Same check as selecte_like_client, but the visitor is identified by phone number as "ntel"
     * and a different endpoint answers.
     */
    private void selecte_like_visiteur(String tel,String codepcc,ViewHolder viewHolder) {

        HashMap<String, String> params = new HashMap<>();

        params.put("ntel",tel);
        params.put("codepc",codepcc);

        String URL = urlBuilder.buildUrl("https://shop.example/app/like_visiteure.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");

                            if (success == 1) {
                                viewHolder.like_dija=1;
                                viewHolder.like.setImageResource(R.drawable.ic_favori);

                            } else {
                                viewHolder.like_dija=0;
                                viewHolder.like.setImageResource(R.drawable.ic_favv);

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }

    /**
     * Adds the like and mirrors the result into field 20 of the row, so a later rebind of that row
     * draws the same state. mMembre.get returns the stored row itself, so set(20, ...) already
     * changes it in place. The set back stores the
     * same object. Rows must be mutable lists: a fixed-size or unmodifiable row makes set throw,
     * and the catch only prints it.
     */
    private void ajouter_like_client(String id,String codepcc,ViewHolder viewHolder,int posi) {

        HashMap<String, String> params = new HashMap<>();

        params.put("id_client",id);
        params.put("codepc",codepcc);

        String URL = urlBuilder.buildUrl("https://shop.example/app/ajouter_like_client.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // The "commande" array must be present even though it is not used;
                            // without it the catch runs and neither the holder nor the row
                            // changes.
                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");

                            if (success == 1) {
                                viewHolder.like_dija=1;
                                viewHolder.like.setImageResource(R.drawable.ic_favori);

                                List<String> produit = mMembre.get(posi);

                                produit.set(20,"1");
                                mMembre.set(posi,produit);
                            } else {
                                viewHolder.like_dija=0;
                                viewHolder.like.setImageResource(R.drawable.ic_favv);
                                List<String> produit = mMembre.get(posi);

                                produit.set(20,"0");
                                mMembre.set(posi,produit);

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a request error nothing changes, so the holder and row stay as they were
                // before the tap.
                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }

    /**
     * Visitor version of adding a like: the phone number goes as "ntel", and the response updates
     * the holder and field 20 of row posi by the same rules as the client version.
     */
    private void ajouter_like_visiteur(String tel,String codepcc,ViewHolder viewHolder,int posi) {

        HashMap<String, String> params = new HashMap<>();

        params.put("ntel",tel);
        params.put("codepc",codepcc);

        String URL = urlBuilder.buildUrl("https://shop.example/app/ajouter_like_visiteurs.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");

                            if (success == 1) {
                                viewHolder.like_dija=1;
                                viewHolder.like.setImageResource(R.drawable.ic_favori);

                                List<String> produit = mMembre.get(posi);

                                produit.set(20,"1");
                                mMembre.set(posi,produit);

                            } else {
                                viewHolder.like_dija=0;
                                viewHolder.like.setImageResource(R.drawable.ic_favv);
                                List<String> produit = mMembre.get(posi);

                                produit.set(20,"0");
                                mMembre.set(posi,produit);

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }

    /**
     * Removes this client's like; success 1 clears the like in the holder and sets field 20 to
     * "0", any other value keeps it liked with "1".
     */
    private void suprimer_like_client(String id,String codepcc,ViewHolder viewHolder,int posi) {

        HashMap<String, String> params = new HashMap<>();

        params.put("id_client",id);
        params.put("codepc",codepcc);


        String URL = urlBuilder.buildUrl("https://shop.example/app/suprimer_like_clients.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // As in the other like helpers, a missing "commande" array sends
                            // control to the catch before success is read.
                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");

                            if (success == 1) {
                                viewHolder.like.setImageResource(R.drawable.ic_favv);
                                viewHolder.like_dija=0;

                                List<String> produit = mMembre.get(posi);

                                produit.set(20,"0");
                                mMembre.set(posi,produit);

                            } else {
                                viewHolder.like.setImageResource(R.drawable.ic_favori);
                                viewHolder.like_dija=1;
                                List<String> produit = mMembre.get(posi);

                                produit.set(20,"1");
                                mMembre.set(posi,produit);

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            // On a request error the holder is shown as liked again, but field 20 of the row is
            // left as it was.
            @Override
            public void onErrorResponse(VolleyError error) {
                viewHolder.like.setImageResource(R.drawable.ic_favori);
                viewHolder.like_dija=1;
                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }
    /**
     * Visitor version of removing a like; unlike the client version it also shows a "no internet"
     * toast when the result is not 1, when parsing fails and when the request errors.
     */
    private void suprimer_like_visiteur(String tel,String codepcc,ViewHolder viewHolder,int posi) {

        HashMap<String, String> params = new HashMap<>();

        params.put("ntel",tel);
        params.put("codepc",codepcc);
        String URL = urlBuilder.buildUrl("https://shop.example/app/suprimer_like_visiteures.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");

                            if (success == 1) {
                                viewHolder.like.setImageResource(R.drawable.ic_favv);
                                viewHolder.like_dija=0;

                                List<String> produit = mMembre.get(posi);

                                produit.set(20,"0");
                                mMembre.set(posi,produit);

                            } else {

                                viewHolder.like_dija=1;
                                viewHolder.like.setImageResource(R.drawable.ic_favori);
                                List<String> produit = mMembre.get(posi);

                                produit.set(20,"1");
                                mMembre.set(posi,produit);

                                // The toast language follows the langue field as last written by a
                                // create or bind call, not the language at the time of the tap.
                                if(langue.equals("arabe")){
                                    Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();

                                }
                                else Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();


                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                            if(langue.equals("arabe")){
                                Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();

                            }
                            else Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();


                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                // On a request error only the toast appears; the holder's icon, flag and row stay
                // unchanged.
                error.printStackTrace();
                if(langue.equals("arabe")){
                    Toast.makeText(mContext, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();

                }
                else Toast.makeText(mContext, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();

            }
        });
        mQueue.add(request);


    }

    /**
     * Places an order for this client and product with the given dat value and "pub" fixed to "0";
     * success 1 sets anullation to 1 and shows a confirmation dialog in the current language.
     */
    private void ajouter_commande_client(String id,String codepcc,String dat,ViewHolder viewHolder) {

        HashMap<String, String> params = new HashMap<>();

        params.put("id_client",id);
        params.put("codepc",codepcc);
        params.put("dat",dat);
        params.put("pub","0");
        String URL = urlBuilder.buildUrl("https://shop.example/app/ajouter_commande_client.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // Here the response must carry an "insert" array; without it the catch
                            // runs and neither the flag nor the dialog changes.
                            JSONArray jsonArray = response.getJSONArray("insert");
                            success = response.getInt("success");
                            if (success == 1) {

                                // Both branches set anullation to 1, so the language has no effect
                                // on the flag.
                                if(langue.equals("arabe")){
                                    viewHolder.anullation=1;
                                }
                                else viewHolder.anullation=1;


                                // The dialog is built on mContext, so that context must be able to
                                // show a window; OK only closes it, with no further action.
                                AlertDialog.Builder dlgAlert = new AlertDialog.Builder(mContext);
                                if (langue.equals("arabe")) {
                                    dlgAlert.setMessage("لقد تم الطلب" + "\n" + "سوف يتم إتصال بك في أقرب وقت"+"\n"+"نشكركم على ثقتكم ");
                                    dlgAlert.setTitle("تأكيد الطلب");
                                    dlgAlert.setPositiveButton("OK", null);
                                    dlgAlert.setCancelable(true);
                                    dlgAlert.create().show();
                                } else {
                                    dlgAlert.setMessage("votre commande est confirmée");
                                    dlgAlert.setTitle("Confirmation de commande");
                                    dlgAlert.setPositiveButton("OK", null);
                                    dlgAlert.setCancelable(true);
                                    dlgAlert.create().show();
                                }

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }

    /**
     * Cancels this client's order; only "success" is read, with no array required, and success 1
     * sets anullation to 0 and shows a cancellation dialog.
     */
    private void suprimer_commande_client(String id,String codepcc,ViewHolder viewHolder) {

        HashMap<String, String> params = new HashMap<>();

        params.put("id_client",id);
        params.put("codepc",codepcc);
        params.put("pub","0");
        String URL = urlBuilder.buildUrl("https://shop.example/app/delete_commande_client.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {


                            success = response.getInt("success");
                            // Any success other than 1 leaves the flag unchanged and shows no
                            // dialog.
                            if (success == 1) {
                                if(langue.equals("arabe")){
                                    viewHolder.anullation=0;
                                }
                                else viewHolder.anullation=0;


                                AlertDialog.Builder dlgAlert = new AlertDialog.Builder(mContext);
                                if (langue.equals("arabe")) {
                                    dlgAlert.setMessage("لقد تم الغاء الطلب" +"\n"+"نشكركم على ثقتكم ");
                                    dlgAlert.setTitle("إلغاء الطلب");
                                    dlgAlert.setPositiveButton("OK", null);
                                    dlgAlert.setCancelable(true);
                                    dlgAlert.create().show();
                                } else {
                                    dlgAlert.setMessage("la commande est annulée");
                                    dlgAlert.setTitle("\u064e\u064eAnnulation de commande");
                                    dlgAlert.setPositiveButton("OK", null);
                                    dlgAlert.setCancelable(true);
                                    dlgAlert.create().show();
                                }

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Errors only log, so nothing tells the user that the cancellation failed.
                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }

    /**
     * Visitor version of placing an order: the phone number is sent as "ntel" with the same dat
     * and "pub" values, and the response handling matches the client version.
     */
    private void ajouter_commande_visiteure(String ntel,String codepcc,String dat,ViewHolder viewHolder) {

        HashMap<String, String> params = new HashMap<>();

        params.put("ntel",ntel);
        params.put("codepc",codepcc);
        params.put("dat",dat);
        params.put("pub","0");

        String URL = urlBuilder.buildUrl("https://shop.example/app/ajouter_commande_visiteure.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // As in the client version, a missing "insert" array skips the flag
                            // update and the dialog.
                            JSONArray jsonArray = response.getJSONArray("insert");
                            success = response.getInt("success");
                            if (success == 1) {
                                if(langue.equals("arabe")){
                                    viewHolder.anullation=1;
                                }
                                else viewHolder.anullation=1;


                                AlertDialog.Builder dlgAlert = new AlertDialog.Builder(mContext);
                                if (langue.equals("arabe")) {
                                    dlgAlert.setMessage("لقد تم الطلب" + "\n" + "سوف يتم إتصال بك في أقرب وقت"+"\n"+"نشكركم على ثقتكم ");
                                    dlgAlert.setTitle("تأكيد الطلب");
                                    dlgAlert.setPositiveButton("OK", null);
                                    dlgAlert.setCancelable(true);
                                    dlgAlert.create().show();
                                } else {
                                    dlgAlert.setMessage("votre commande est confirmée");
                                    dlgAlert.setTitle("Confirmation de commande");
                                    dlgAlert.setPositiveButton("OK", null);
                                    dlgAlert.setCancelable(true);
                                    dlgAlert.create().show();
                                }

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }

    /**
     * Visitor version of cancelling an order; only the "success" integer is read.
     */
    private void suprimer_commande_visiteure(String ntel,String codepcc ,ViewHolder viewHolder) {

        HashMap<String, String> params = new HashMap<>();

        params.put("ntel",ntel);
        params.put("codepc",codepcc);
        params.put("pub","0");
        String URL = urlBuilder.buildUrl("https://shop.example/app/delete_commande_visiteure.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {


                            success = response.getInt("success");
                            // success 1 sets anullation to 0 and shows the cancellation dialog;
                            // other values change nothing.
                            if (success == 1) {
                                if(langue.equals("arabe")){
                                    viewHolder.anullation=0;
                                }
                                else viewHolder.anullation=0;


                                AlertDialog.Builder dlgAlert = new AlertDialog.Builder(mContext);
                                if (langue.equals("arabe")) {
                                    dlgAlert.setMessage("لقد تم الغاء الطلب"+"\n"+"نشكركم على ثقتكم ");
                                    dlgAlert.setTitle("إلغاء الطلب");
                                    dlgAlert.setPositiveButton("OK", null);
                                    dlgAlert.setCancelable(true);
                                    dlgAlert.create().show();
                                } else {
                                    dlgAlert.setMessage("la commande est annulée");
                                    dlgAlert.setTitle("\u064e\u064eAnnulation de commande");
                                    dlgAlert.setPositiveButton("OK", null);
                                    dlgAlert.setCancelable(true);
                                    dlgAlert.create().show();
                                }

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }

    /**
     * Asks whether this client has ordered product codepcc and sets the save icon and anullation
     * from the answer.
     */
    private void commande_client(String id,String codepcc,ViewHolder viewHolder) {

        HashMap<String, String> params = new HashMap<>();

        params.put("id_client",id);
        params.put("codepc",codepcc);
        params.put("pub","0");
        String URL = urlBuilder.buildUrl("https://shop.example/app/select_commande_client.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");

                            // Only success 1 changes the holder, to the ordered state; any other
                            // value leaves the icon and flag as they were.
                            if (success == 1) {

                                viewHolder.save.setImageResource(R.drawable.ic_shop);
                                viewHolder.anullation=1;


                            }

                        } catch (Exception e) {
                            // A parse failure, such as a missing "commande" array, resets the
                            // holder to not ordered, unlike a non-1 success, which changes
                            // nothing.
                            viewHolder.save.setImageResource(R.drawable.ic_shopadd);
                            viewHolder.anullation=0;

                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // A request error also resets the holder to not ordered.
                viewHolder.save.setImageResource(R.drawable.ic_shopadd);
                viewHolder.anullation=0;
                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }

    /**
     * Visitor version of the order check, keyed by phone number; success, parse failure and
     * request error change the holder as in commande_client.
     */
    private void commande_visiteur(String tel,String codepcc ,ViewHolder viewHolder) {

        HashMap<String, String> params = new HashMap<>();

        params.put("ntel",tel);
        params.put("codepc",codepcc);
        params.put("pub","0");
        String URL = urlBuilder.buildUrl("https://shop.example/app/select_commande_visiteure.php", params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");

                            if (success == 1) {

                                viewHolder.anullation=1;
                                viewHolder.save.setImageResource(R.drawable.ic_shop);


                            }

                        } catch (Exception e) {

                            viewHolder.anullation=0;
                            viewHolder.save.setImageResource(R.drawable.ic_shopadd);
                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                viewHolder.save.setImageResource(R.drawable.ic_shopadd);
                viewHolder.anullation=0;
                error.printStackTrace();
            }
        });
        mQueue.add(request);


    }
    private void readPosts(String id,ViewHolder viewHolder){

    }
}
