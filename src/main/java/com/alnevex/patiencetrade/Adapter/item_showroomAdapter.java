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
    private List<List<String>> mMarque;
    public List<String>mmar;
    String  posacctuel="" ;
    List<String>catt=new ArrayList<>();
    EditText textviewTotalExpense,textviewTotalExpense2;
    View rootView;
    Context context;
    public item_showroomAdapter(Context mContext, List<List<String>> mUsers, String posi){
        this.mContext = mContext;
        this.mMarque = mUsers;
        this.posacctuel = posi;

    }

    @Override
    public item_showroomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(mContext).inflate(R.layout.item_showroom, parent, false);
        context = parent.getContext();
        rootView = ((ContactActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
         textviewTotalExpense = rootView.findViewById(R.id.editText);
         textviewTotalExpense2 = rootView.findViewById(R.id.editText2);
        return new item_showroomAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final List<String> marque = mMarque.get(position);

    Glide.with(mContext).load("https://store.example/app/storage/image/" + marque.get(1)).into(viewHolder.image_marque);
    // picking an image writes its name and the current position into the activity's fields
    viewHolder.image_marque.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            textviewTotalExpense2.setText(posacctuel);
            textviewTotalExpense.setText(marque.get(1));
        }
    });


}

    @Override
    public int getItemCount() {
        return mMarque.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image_marque;

        public ViewHolder(View itemView) {
            super(itemView);

            image_marque = itemView.findViewById(R.id.image_categorie);
        }
    }
}
