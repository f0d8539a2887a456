/*
 * Shows a list of labelled rows in one of two modes fixed at construction. In selectable mode a
 * tap leaves only the tapped row selected and shows a check on it. Otherwise the rows act as plain
 * actions and their selection flags are neither changed nor shown. In both modes the tapped
 * position is reported with 0 as the second argument.
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.databinding.RowSelectionItemBinding;
import com.galdator.gratitudedairy.models.selection.SelectionRowModel;
import com.galdator.gratitudedairy.utils.RecyclerItemClick;

import java.util.ArrayList;

/**
 * Labelled rows. isSelectable true: a single choice whose selected row shows a check; false: a
 * plain list of actions. A tap reports its position.
 */
public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {

    private final Context context;
    private final boolean isSelectable;
    private final ArrayList<SelectionRowModel> list;
    private final RecyclerItemClick click;

    public SelectionAdapter(Context context, boolean isSelectable, ArrayList<SelectionRowModel> list, RecyclerItemClick click) {
        this.context = context;
        this.isSelectable = isSelectable;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowSelectionItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txtLabel.setText(list.get(position).getLabel());
        // The check needs both conditions; in action mode any selected flags already in the models
        // are ignored.
        holder.binding.imgCheck.setVisibility(isSelectable && list.get(position).isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowSelectionItemBinding binding;

        ViewHolder(RowSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Skips NO_POSITION (-1) so the list is never indexed with it.
                if (position < 0) {
                    return;
                }
                // Only selectable mode rewrites the flags and redraws; action mode leaves the list
                // untouched.
                if (isSelectable) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(i == position);
                    }
                    notifyDataSetChanged();
                }
                // Reported after the selection update, so a listener reading the models sees the
                // new choice.
                click.onClick(position, 0);
            });
        }
    }
}
