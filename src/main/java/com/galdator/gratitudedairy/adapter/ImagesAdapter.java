/*
 * A single-choice image picker with two layouts sharing one holder class. onCreateViewHolder
 * inflates the icon or the large binding and hands the holder just the root and the two
 * ImageViews, so binding and click code work the same for both. The selected state lives in the
 * ImageRowModel objects of the caller's list. A tap marks only the tapped row as selected,
 * redraws, and reports (position, 0).
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.databinding.RowImageIconBinding;
import com.galdator.gratitudedairy.databinding.RowImageLargeBinding;
import com.galdator.gratitudedairy.models.ImageRowModel;
import com.galdator.gratitudedairy.utils.CustomBindingAdapter;
import com.galdator.gratitudedairy.utils.RecyclerItemClick;

import java.util.ArrayList;

/**
 * A single-choice image grid: small icons (row_image_icon) or large backgrounds (row_image_large).
 * A tap selects that image only and reports its position.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's life, so every row uses the same layout.
     */
    private final boolean isIcon;
    private final Context context;
    private final ArrayList<ImageRowModel> list;
    private final RecyclerItemClick click;

    public ImagesAdapter(boolean isIcon, Context context, ArrayList<ImageRowModel> list, RecyclerItemClick click) {
        this.isIcon = isIcon;
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isIcon) {
            RowImageIconBinding binding = RowImageIconBinding.inflate(inflater, parent, false);
            // Both generated bindings expose imgImage and imgCheck, which is what lets one holder
            // serve either layout.
            return new ViewHolder(binding.getRoot(), binding.imgImage, binding.imgCheck);
        }
        RowImageLargeBinding binding = RowImageLargeBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding.getRoot(), binding.imgImage, binding.imgCheck);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomBindingAdapter.setImageUrl(holder.imgImage, list.get(position).getImageUrl(), null);
        // GONE rather than INVISIBLE, since the check sits over the image and needs no reserved
        // space.
        holder.imgCheck.setVisibility(list.get(position).isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgImage;
        ImageView imgCheck;

        ViewHolder(View root, ImageView imgImage, ImageView imgCheck) {
            super(root);
            this.imgImage = imgImage;
            this.imgCheck = imgCheck;
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // Example: selection flags [true,false,false] become [false,true,false] after a
                // tap on index 1.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == position);
                }
                // A full redraw, because the previously selected position is not kept and that row
                // also needs its check cleared.
                notifyDataSetChanged();
                // The second argument is 0 for every tap from this adapter.
                click.onClick(position, 0);
            });
        }
    }
}
