/*
 * Shows images loaded with Glide and lets the user pick one. Picking writes the image's name and a
 * fixed position string into two EditText fields of the hosting activity. Those fields are looked
 * up from the activity's content view when holders are created, and every click listener shares
 * them.
 */
package com.alnevex.patiencetrade.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.ContactActivity;
import com.alnevex.patiencetrade.R;

import java.util.ArrayList;
import java.util.List;

    public class  item_showroomAdapter extends RecyclerView.Adapter<item_showroomAdapter.ViewHolder> {

    private Context mContext;
    private List<List<String>> mImage;
    public List<String>mmar;
    String  posacctuel="" ;
    List<String>catt=new ArrayList<>();
    EditText editText,editText2;
    View rootView;
    Context context;
    /**
     * posi is stored once, so every image in this adapter writes the same position value. Each
     * inner list holds the image file name at index 1.
     */
    public item_showroomAdapter(Context mContext, List<List<String>> mImage, String posi){
        this.mContext = mContext;
        this.mImage = mImage;
        this.posacctuel = posi;

    }

    @Override
    public item_showroomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(mContext).inflate(R.layout.item_showroom, parent, false);
        // The cast requires the RecyclerView to sit inside ContactActivity; any other host throws
        // ClassCastException here.
        context = parent.getContext();
        rootView = ((ContactActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
         editText = rootView.findViewById(R.id.editText);
         editText2 = rootView.findViewById(R.id.editText2);
        return new item_showroomAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final List<String> image = mImage.get(position);

    // The file name is appended to a fixed storage path, so an entry "a.jpg" loads from that path
    // ending in /storage/image/a.jpg.
    Glide.with(mContext).load("https://store.example/app/storage/image/" + image.get(1)).into(viewHolder.image_categorie);
    // picking an image writes its name and the current position into the activity's fields
    viewHolder.image_categorie.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            editText2.setText(posacctuel);
            editText.setText(image.get(1));
        }
    });


}

    @Override
    public int getItemCount() {
        return mImage.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image_categorie;

        public ViewHolder(View itemView) {
            super(itemView);

            image_categorie = itemView.findViewById(R.id.image_categorie);
        }
    }
}
