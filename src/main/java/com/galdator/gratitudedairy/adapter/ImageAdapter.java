/*
 * Shows the images attached to an entry, loading each one by name from the app media directory
 * with Glide into an item_image row. Two targets in a row report the same position: the image
 * calls onItemClick and the delete icon calls onImageDelete. The adapter changes nothing on
 * delete, so the listener has to edit the list and notify before the row goes away.
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.databinding.ItemImageBinding;
import com.galdator.gratitudedairy.dbHelper.image.ImageModel;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.onPagerItemClick;

import java.util.List;

/**
 * Image strip of the entry editor: a tap opens the image, the corner icon deletes it. Holds the
 * caller's list.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    Context context;
    List<ImageModel> list;
    onPagerItemClick click;

    public ImageAdapter(Context context, List<ImageModel> list, onPagerItemClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Names are stored relative to the media directory; the full path is that directory, then
        // "/", then the name. Glide replaces any earlier request on a recycled view.
        Glide.with(context).load(AppConstant.getMediaDir(context) + "/" + list.get(position).getName()).into(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemImageBinding binding;

        public ViewHolder(ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.imageView.setOnClickListener(v -> click.onItemClick(getAdapterPosition()));
            // Neither listener call touches list here; positions stay unchanged until the caller
            // updates the list.
            binding.imgDelete.setOnClickListener(v -> click.onImageDelete(getAdapterPosition()));
        }
    }
}
