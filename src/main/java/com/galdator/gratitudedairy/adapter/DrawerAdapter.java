/*
 * Fills the navigation drawer with one row per Drawer item, showing its name and an icon that
 * Glide loads from Constants.ASSEST_PATH joined with the item's image name. The item's position
 * field, not its index in the list, decides the layout: position 5 renders only a divider line in
 * place of the row, and positions 4 and 5 hide the lower separator. Taps pass the adapter position
 * to the shared RecyclerViewItemClick callback, reusing its onColorItemClick method.
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.models.Drawer;
import com.galdator.gratitudedairy.utils.Constants;
import com.galdator.gratitudedairy.utils.RecyclerViewItemClick;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    ArrayList<Drawer> drawerArrayList;
    Context context;
    RecyclerViewItemClick senddata;

    public DrawerAdapter(Context context, ArrayList<Drawer> drawerArrayList,RecyclerViewItemClick senddata) {
        this.context = context;
        this.drawerArrayList = drawerArrayList;
        this.senddata = senddata;
    }

    @NonNull
    @Override
    public DrawerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.drawer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DrawerAdapter.ViewHolder holder, int position) {
        holder.tv_title.setText(drawerArrayList.get(position).getName());

        // The image name is appended directly to the asset path, so it must include any subfolder
        // and extension.
        Glide.with(context).load(Constants.ASSEST_PATH + drawerArrayList.get(position).getImage()).into(holder.img_icon);

        // An item with position 5 acts as a section break: its content row is hidden and only the
        // divider shows.
        if (drawerArrayList.get(position).getPosition() ==5){
            holder.lilMain.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }else {
            holder.lilMain.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        }

        // Both branches set the separator's visibility so recycled holders don't keep stale state.
        if (drawerArrayList.get(position).getPosition() ==4 || drawerArrayList.get(position).getPosition() ==5){
            holder.dividers.setVisibility(View.GONE);
        }else {
            holder.dividers.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return drawerArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_icon;
        TextView tv_title;
        LinearLayout lilMain;
        View divider,dividers;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            lilMain = itemView.findViewById(R.id.lilMain);
            divider = itemView.findViewById(R.id.divider);
            dividers = itemView.findViewById(R.id.dividers);

            // The listener is attached once per holder and reads getAdapterPosition() at tap time,
            // so it follows rebinding; during layout changes that call can return
            // RecyclerView.NO_POSITION (-1).
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    senddata.onColorItemClick(getAdapterPosition());
                }
            });
        }
    }
}
