/*
 * Binds journal entries, each a CombineModel wrapping a GratitudeModel plus an optional first
 * image name, to items_grattitute rows. setfilterlist swaps in a different list reference and
 * redraws everything. getGratitudeModelList returns whichever list is currently shown. A tap on
 * the row reports onColorItemClick and a tap on the image reports onImageClick, each with the
 * adapter position.
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.databinding.ItemsGrattituteBinding;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeModel;
import com.galdator.gratitudedairy.dbHelper.mergemodel.CombineModel;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.RecyclerViewItemClick;

import java.util.List;

/**
 * Journal rows: date, person, description on the entry colour, and the first image when there is
 * one. Holds the list it is given (not a copy); callers change it in place and notify.
 */
public class GratitudeAdapter extends RecyclerView.Adapter<GratitudeAdapter.ViewHolder> {

    Context context;
    List<CombineModel> gratitudeModelList;
    RecyclerViewItemClick click;

    public GratitudeAdapter(Context context, List<CombineModel> gratitudeModelList, RecyclerViewItemClick click) {
        this.context = context;
        this.gratitudeModelList = gratitudeModelList;
        this.click = click;
    }

    /**
     * After this the adapter no longer sees in-place changes to the list it held before.
     */
    public void setfilterlist(List<CombineModel> gratitudeModelList) {
        this.gratitudeModelList = gratitudeModelList;
        notifyDataSetChanged();
    }

    /**
     * Positions from the click callbacks index this list; after setfilterlist it may differ from
     * the one given to the constructor.
     */
    public List<CombineModel> getGratitudeModelList() {
        return gratitudeModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.items_grattitute, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CombineModel combineModel = gratitudeModelList.get(position);
        GratitudeModel model = combineModel.getModel();
        holder.binding.tvDate.setText(model.getSetDate());
        holder.binding.tvGtDescription.setText(model.getDescription());
        holder.binding.tvToPerson.setText(model.getGratitudeName());
        // TextUtils.isEmpty treats null and "" alike; either hides the name line so no blank gap
        // is left.
        holder.binding.tvToPerson.setVisibility(TextUtils.isEmpty(model.getGratitudeName()) ? View.GONE : View.VISIBLE);
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named colour and throws
        // IllegalArgumentException for anything else.
        holder.binding.cardGrattitute.setCardBackgroundColor(Color.parseColor(model.getColor()));
        // A null first image means the entry has none. Otherwise the path is the media directory,
        // then "/", then the stored file name; for example "img1.jpg" resolves to
        // <mediaDir>/img1.jpg.
        if (combineModel.getFirstImage() != null) {
            holder.binding.imgGallery.setVisibility(View.VISIBLE);
            Glide.with(context).load(AppConstant.getMediaDir(context) + "/" + combineModel.getFirstImage()).into(holder.binding.imgGallery);
        } else {
            // Hiding it here matters because holders are recycled; a row reused from an entry with
            // an image would otherwise keep that image visible.
            holder.binding.imgGallery.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return gratitudeModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemsGrattituteBinding binding;

        public ViewHolder(ItemsGrattituteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is passed on unchecked and can be NO_POSITION (-1) if a tap lands
            // during a layout change.
            binding.getRoot().setOnClickListener(v -> click.onColorItemClick(getAdapterPosition()));
            binding.imgGallery.setOnClickListener(v -> click.onImageClick(getAdapterPosition()));
        }
    }
}
