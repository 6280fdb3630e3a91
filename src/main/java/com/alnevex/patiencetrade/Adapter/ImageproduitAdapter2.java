/*
 * Shows a product's secondary images as thumbnails that can be shown in a main image view or
 * deleted from the server. A thumbnail tap loads that image into poste_image, found from the
 * parent's root view. A delete tap sends a GET to delete_URL with the image file name as
 * postimage, and on a success of 1 removes the row from mImage and notifies the RecyclerView. The
 * list passed in is held by reference, so removals also change the caller's list.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ImageproduitAdapter2  extends RecyclerView.Adapter<ImageproduitAdapter2.ViewHolder> {
    private final int GALLERY = 1;

    private Context mContext;

    private List<List<String>> mImage;
    SquareImageView post_image;
    /**
     * Passed with the request parameters to urlBuilder.buildUrl to form each delete request URL.
     */
    private String delete_URL ="https://shop.example/app/suprimierimage.php";

    String imgname ="";
    int success =0;
    GenererUrl urlBuilder = new GenererUrl();

    private RequestQueue mQueue;
    RequestQueue rQueue;
    Bitmap bitmapf;




    Context context;
    View rootView;
    public ImageproduitAdapter2(Context mContext, List<List<String>> mImage) {
        this.mContext = mContext;
        this.mImage = mImage;
    }

    @Override
    public ImageproduitAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_imagesecondere2, parent, false);

        context = parent.getContext();
        // One request queue for the adapter, made with its first holder; every delete request goes
        // through it.
        if (mQueue == null) mQueue = Volley.newRequestQueue(mContext);
        rootView = parent.getRootView();
        // Looked up from the parent's root view at each holder creation and shared by all rows, so
        // every thumbnail tap loads into the same main image.
        post_image = rootView.findViewById(R.id.poste_image);



        return new ImageproduitAdapter2.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ImageproduitAdapter2.ViewHolder holder, final int position) {
        final GradientDrawable gd = new GradientDrawable();

        final float r=12;

        final int color = Color.parseColor("#6200EE");
        gd.setCornerRadius(r);
        gd.setStroke(4, color);


        final List<String> image = mImage.get(position);


        // Every row loads from the imagesecondere folder. Index 1, the file name, is the only
        // field of a row this adapter reads.
        Glide.with(mContext).load("https://shop.example/app/storage/imagesecondere/"+image.get(1)).into(holder.image_categorie);


        holder.image_categorie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Glide.with(mContext).load("https://shop.example/app/storage/imagesecondere/"+image.get(1)).into(post_image);


            }
        });
        // asks the server to delete the image and removes its row once it confirms
        holder.suprimer.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 HashMap<String, String> params = new HashMap<>();
                 // The file name is the only request parameter, so the server identifies the image
                 // by name alone.
                 params.put("postimage",image.get(1));


                 String url = urlBuilder.buildUrl(delete_URL, params);
                 JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                         new Response.Listener<JSONObject>() {
                             @Override
                             public void onResponse(JSONObject response) {

                                 try {
                                     // success is a field shared by every row. Only a value of
                                     // exactly 1 removes the row. A response without "success"
                                     // throws into the catch, and the row stays.
                                     success = response.getInt("success");
                                     if (success==1){
                                         // The row is found again by indexOf when the response
                                         // arrives, because earlier removals may have shifted its
                                         // bound position. indexOf compares with equals, so of two
                                         // equal rows the first is removed. If the row is already
                                         // gone, pos is -1 and remove throws into the catch below.
                                         int pos = mImage.indexOf(image);
                                         mImage.remove(pos);
                                         // Only the removed row is notified. Later rows keep
                                         // working after the shift because their listeners hold
                                         // their own row object, not a position.
                                         notifyItemRemoved(pos);


                                     }


                                 } catch (Exception e) {
                                     e.printStackTrace();

                                 }
                             }

                         }, new Response.ErrorListener() {
                     @Override
                     public void onErrorResponse(VolleyError error) {
                         // A network or server error is only logged; the row stays in the list.
                         error.printStackTrace();

                     }
                 });
                 mQueue.add(request);

             }
         });


    }




    @Override
    public int getItemCount() {
        return mImage.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image_categorie;
        public ImageView suprimer;


        public ViewHolder(View itemView) {
            super(itemView);

            image_categorie = itemView.findViewById(R.id.image_categorie);
            suprimer=itemView.findViewById(R.id.suprimer);



        }

    }
}
