/*
 * Shows showroom records in a RecyclerView. Each record is a list of strings read by fixed index:
 * 0 id, 1 address text, 6 website, 8 image name, 9 address link and 10 name. Binding fills the
 * views and wires buttons that open links or the contact screen. It also starts a Volley GET that
 * fills a nested horizontal list of that showroom's images. A text watcher on each item can
 * rewrite field 8 of any row and rebind that row, which reloads its main image. The request queue
 * is made lazily in onBindViewHolder and must exist before loadShowroomImages adds to it.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.ContactshowroomActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowroomAdapter  extends RecyclerView.Adapter<ShowroomAdapter.ViewHolder>  {
    private RequestQueue mQueue;
    /**
     * Written by each image response and tested at once; one field serves the replies of all rows.
     */
    int success;

    /**
     * Turns the script address and a key-value map into the request URL for the image list.
     */
    GenererUrl urlBuilder = new GenererUrl();


    public Context mContext;
    /**
     * Rows are changed in place: the text watcher replaces field 8 of a row.
     */
    public List<List<String>> mShowroom;

    public ShowroomAdapter(Context mContext, List<List<String>>  mShowroom){
        this.mContext = mContext;
        this.mShowroom = mShowroom;


    }
    @NonNull
    @Override
    public ShowroomAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_magasin, parent, false);
        return new ShowroomAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The click listeners below close over this same list, so they see in-place edits made to
        // it later.
        final List<String> showroom = mShowroom.get(position);
        // One Volley queue for the adapter, made on the first bind; loadShowroomImages adds its
        // requests to it.
        if (mQueue == null) mQueue = Volley.newRequestQueue(mContext);


        // A new image list for each bind; loadShowroomImages clears and fills it, and the nested
        // adapter wraps this same list.
        holder.mImage = new ArrayList<>();
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        holder.imageAdapter = new item_showroomAdapter(mContext,holder.mImage,String.valueOf(holder.getAdapterPosition()));
        holder.recyclerView.setAdapter(holder.imageAdapter);

        // The main image is the storage path joined with field 8, so a field 8 edited through the
        // text watcher shows on the next bind.
        Glide.with(mContext).load("https://shop.example/app/storage/image/"+ showroom.get(8)).into(holder.poste_image);
        holder.nom.setText(showroom.get(10));

        // An empty address hides the button; the else branch shows it again, since a holder can be
        // rebound after an earlier bind hid it.
        if (showroom.get(1).equals("")){
            holder.adresse.setVisibility(View.GONE);
        }else{
            holder.adresse.setVisibility(View.VISIBLE);
            holder.adresse.setText(showroom.get(1));
        }
        holder.adresse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field 9, not the shown address text, is opened as a URI through ACTION_VIEW, and
                // the system picks the app that handles it.
                String url=showroom.get(9);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                v.getContext().startActivity(i);
            }
        });
        holder.contacte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ContactshowroomActivity.class);
                // The contact screen gets the id as "id" and the whole row as "array". The row is
                // copied because putStringArrayListExtra takes an ArrayList, while the row is
                // typed only as List.
                intent.putExtra("id",showroom.get(0));
                ArrayList<String> listOfStrings = new ArrayList<String>(showroom.size());
                listOfStrings.addAll(showroom);
                intent.putStringArrayListExtra("array", listOfStrings);

                v.getContext().startActivity(intent);
            }
        });
        // Same hide-or-show rule as the address, applied to the website in field 6.
        if (showroom.get(6).equals("")){
            holder.webtexte.setVisibility(View.GONE);
        }else{
            holder.webtexte.setVisibility(View.VISIBLE);
            holder.webtexte.setText(showroom.get(6));
        }
        holder.webtexte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url="http://"+showroom.get(6);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                v.getContext().startActivity(i);
            }
        });
        // The watcher of an earlier bind is removed, so one runs per edit.
        holder.editText.removeTextChangedListener(holder.watcher);
        holder.editText.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // editText2 should hold a row index as decimal text; with anything else, or an index
            // past the list, the edit changes no row.
            // The text of editText is written into field 8 of that row, and the row is rebound.
            // Example: editText2 "2" and editText "a.jpg" set mShowroom.get(2) index 8 to "a.jpg"
            // and redraw item 2.
            @Override
            public void afterTextChanged(Editable s) {

                try {
                    List<String> row = mShowroom.get(Integer.parseInt(String.valueOf(holder.editText2.getText())));
                    row.set(8,String.valueOf(holder.editText.getText()));
                    mShowroom.set(Integer.parseInt(String.valueOf(holder.editText2.getText())),row);

                    notifyItemChanged(Integer.parseInt(String.valueOf(holder.editText2.getText())));
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                }
            }
        });
        // Starts the image request for this showroom's id; mQueue was set above, and this call
        // needs it.
        loadShowroomImages(showroom.get(0),holder);

    }

    /**
     * Clears the holder's image list, then requests the images of showroom_id with a GET. If the
     * reply's "success" is 1, each element of "produit" becomes a two-item list [id, postimage]
     * added to the list, and the holder's current nested adapter is notified. Any other success
     * value leaves the list empty. JSON and network errors are only printed.
     */
    private void loadShowroomImages(String showroom_id, final ViewHolder holder) {

        HashMap<String, String> map = new HashMap<>();
        map.put("id",showroom_id);


        // Cleared before the request, so images from an earlier bind of this holder do not stay
        // while the new reply is awaited.
        holder.mImage.clear();
        // The id is the only key handed to the URL builder.
        String url = urlBuilder.buildUrl("https://shop.example/app/select_image_showroom.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            success = response.getInt("success");
                            if (success == 1) {
                                // A missing "produit" or a bad element throws JSONException. The
                                // items added so far stay, and the nested adapter is not notified.
                                JSONArray students = response.getJSONArray("produit"); // JSON Array


                                for (int i = 0; i < students.length(); i++) {
                                    JSONObject student = students.getJSONObject(i);

                                    List<String> mapp = new ArrayList<>();


                                    mapp.add(student.getString("id"));
                                    mapp.add(student.getString("postimage"));


                                    holder.mImage.add(mapp);
                                }
                                holder.imageAdapter.notifyDataSetChanged();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();

                    }
                });

        mQueue.add(request);
        // The response callback reads holder.imageAdapter when it arrives, so it notifies this
        // adapter, which wraps the same list.
        holder.imageAdapter = new item_showroomAdapter(mContext,holder.mImage,String.valueOf(holder.getAdapterPosition()));
        holder.recyclerView.setAdapter(holder.imageAdapter);


    }

    @Override
    public int getItemCount() {
        // Follows the live size of mShowroom, so whoever changes the list must notify the adapter.
        return mShowroom.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }


    /**
     * Caches the item views. The image list, the nested adapter and the watcher are per-holder
     * state that each bind replaces.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView poste_image;
        public Button adresse;
        public EditText editText;
        public EditText editText2;

        public Button webtexte;
        public TextView nom;

        public Button geranttext;
        public Button fixtext;
        public Button emailtext;
        public Button phonetext;
        public Button livreuetext;


        public Button contacte;
        private List<List<String>> mImage;
        private item_showroomAdapter imageAdapter;
        public RecyclerView recyclerView;
        /**
         * Kept so the next bind can remove this exact watcher before adding a new one.
         */
        private TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            editText2 = itemView.findViewById(R.id.editText2);
            editText = itemView.findViewById(R.id.editText);

            poste_image = itemView.findViewById(R.id.poste_image);
            adresse = itemView.findViewById(R.id.adresse);

            webtexte = itemView.findViewById(R.id.webtexte);

            contacte = itemView.findViewById(R.id.contacte);

            nom = itemView.findViewById(R.id.nom);
            // The nested horizontal list that shows the showroom's images.
            recyclerView = itemView.findViewById(R.id.recycler_evenement3);




        }
    }
}
