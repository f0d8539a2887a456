/*
 * Shows a list of colour swatches and tracks which one is picked through the selected flag on each
 * ColorsModel in the shared list. Binding reads that flag to choose between a plain swatch card
 * and a highlighted card with check and change icons, filling the visible card with the parsed
 * colour. A tap clears every flag, marks the tapped item and reports its position to the
 * RecyclerViewItemClick callback; the adapter requests no redraw itself.
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.databinding.ItemsColorsBinding;
import com.galdator.gratitudedairy.models.ColorsModel;
import com.galdator.gratitudedairy.utils.RecyclerViewItemClick;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {


    Context context;
    /**
     * The list is held by reference, so selection flags written by clicks are seen by the caller's
     * list and by later binds.
     */
    List<ColorsModel> colorsModelList;
    RecyclerViewItemClick click;

    public ColorAdapter(Context context, List<ColorsModel> colorsModelList, RecyclerViewItemClick click) {
        this.context = context;
        this.colorsModelList = colorsModelList;
        this.click = click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.items_colors, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both branches set every view's visibility, so a recycled holder never keeps the previous
        // row's state.
        if (colorsModelList.get(position).isSelected()) {
            holder.binding.imgCheck.setVisibility(View.VISIBLE);
            holder.binding.cardChnage.setVisibility(View.VISIBLE);
            holder.binding.cardColor.setVisibility(View.GONE);
            // Color.parseColor throws IllegalArgumentException when getColor() is not a form it
            // accepts, such as "#RRGGBB".
            holder.binding.cardChnage.setCardBackgroundColor(Color.parseColor(colorsModelList.get(position).getColor()));
            holder.binding.imgChange.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgCheck.setVisibility(View.GONE);
            holder.binding.cardChnage.setVisibility(View.GONE);
            holder.binding.cardColor.setVisibility(View.VISIBLE);
            holder.binding.cardColor.setCardBackgroundColor(Color.parseColor(colorsModelList.get(position).getColor()));
            holder.binding.imgChange.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return colorsModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemsColorsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // DataBindingUtil.bind needs the row layout to be a data-binding layout for the
            // binding to exist.
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing all flags first means the toggle below always sets true, so tapping
                    // the selected swatch keeps it selected and exactly one item ends up flagged.
                    deselectAll();
                    colorsModelList.get(getAdapterPosition()).setSelected(!colorsModelList.get(getAdapterPosition()).isSelected());
                    click.onColorItemClick(getAdapterPosition());
                }
            });

        }
    }


    /**
     * Walks the whole list, so each tap costs time proportional to the number of colours.
     */
    private void deselectAll() {
        for (int i = 0; i < colorsModelList.size(); i++) {
            colorsModelList.get(i).setSelected(false);
        }
    }

}
