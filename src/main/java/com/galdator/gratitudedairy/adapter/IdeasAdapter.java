/*
 * Shows the text of each IdeasModel in an items_ideas row. The list is held by reference, so the
 * row count follows the caller's list once it notifies the adapter. A tap passes the adapter
 * position to onClickIdeas, and the listener resolves it against its own list.
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.databinding.ItemsIdeasBinding;
import com.galdator.gratitudedairy.models.IdeasModel;
import com.galdator.gratitudedairy.utils.onIdeasClick;

import java.util.List;

/**
 * Rows of the ideas dialog; a tap hands the row position to the listener.
 */
public class IdeasAdapter extends RecyclerView.Adapter<IdeasAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list, not a copy; changes only appear after a notify call.
     */
    List<IdeasModel> ideasModelList;
    onIdeasClick click;

    public IdeasAdapter(Context context, List<IdeasModel> ideasModelList, onIdeasClick click) {
        this.context = context;
        this.ideasModelList = ideasModelList;
        this.click = click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.items_ideas, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvIdeasText.setText(ideasModelList.get(position).getTexts());
    }

    @Override
    public int getItemCount() {
        return ideasModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemsIdeasBinding binding;

        public ViewHolder(ItemsIdeasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Not checked for NO_POSITION, so the listener may receive -1 when a tap races a
            // layout change.
            binding.getRoot().setOnClickListener(v -> click.onClickIdeas(getAdapterPosition()));
        }
    }
}
