/*
 * Feeds one RecyclerView with affirmation rows in one of two layouts chosen at construction, and
 * serves as the contract that SwipeAndDragHelper reports moves and drops to. Moves swap rows in
 * the shared list as they happen; a drop then writes each row's index to the database as its new
 * sequence. Row taps go to the RecyclerItemClick with the adapter position and type 0, and a touch
 * on the drag handle starts a drag through the ItemTouchHelper the owner hands in.
 */
package com.galdator.gratitudedairy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.databinding.RowAffirmationBinding;
import com.galdator.gratitudedairy.databinding.RowAffirmationImageBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.utils.CustomBindingAdapter;
import com.galdator.gratitudedairy.utils.RecyclerItemClick;
import com.galdator.gratitudedairy.utils.SwipeAndDragHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Affirmation rows. isImage false: the active list of the tab (row_affirmation), with a drag handle
 * while its row's enableDrag is set; a drop saves the shown order as sequence. isImage true: the
 * rows of one folder with their background (row_affirmation_image).
 */
public class AffirmationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {

    /**
     * Fixes the layout for all rows; there is one view type, so binding tells the two apart by
     * holder class.
     */
    private final boolean isImage;
    private final Context context;
    /**
     * The caller's list, used directly: changes made by the owner need a notify call, and
     * reordering here changes the owner's list too.
     */
    private final ArrayList<AffirmationRowModel> list;
    private final RecyclerItemClick click;
    /**
     * Stays null until setTouchHelper is called; until then the handle starts no drag.
     */
    private ItemTouchHelper touchHelper;

    public AffirmationAdapter(boolean isImage, Context context, ArrayList<AffirmationRowModel> list, RecyclerItemClick click) {
        this.isImage = isImage;
        this.context = context;
        this.list = list;
        this.click = click;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isImage) {
            return new ImageHolder(RowAffirmationImageBinding.inflate(inflater, parent, false));
        }
        return new RowHolder(RowAffirmationBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AffirmationRowModel model = list.get(position);
        if (holder instanceof ImageHolder) {
            RowAffirmationImageBinding binding = ((ImageHolder) holder).binding;
            binding.txtQuote.setText(model.getQuoteText());
            CustomBindingAdapter.setImageUrl(binding.imgBackground, model.getImageUrl(), null);
        } else {
            RowAffirmationBinding binding = ((RowHolder) holder).binding;
            FolderRowModel folder = model.getFolderRowModel();
            binding.txtQuote.setText(model.getQuoteText());
            // A row without a folder shows an empty name and a null image URL.
            binding.txtFolder.setText(folder == null ? "" : folder.getName());
            CustomBindingAdapter.setImageUrl(binding.imgFolder, folder == null ? null : folder.getImageUrl(), null);
            binding.imgDrag.setVisibility(model.isEnableDrag() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
        if (oldPosition < 0 || newPosition < 0) {
            return;
        }
        // Example: [A, B, C] moved from 0 to 1 becomes [B, A, C].
        Collections.swap(list, oldPosition, newPosition);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewDropped() {
        try {
            // Renumbers the whole list from 0 upwards, both in memory and in the database, with
            // one update per row; after [B, A, C] this writes B=0, A=1, C=2. If an update throws,
            // the rows before it keep their new sequence and the rest are not written.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSequence(i);
                AppDataBase.getAppDatabase(context).affirmationDao().updateSequence(list.get(i).getId(), i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class RowHolder extends RecyclerView.ViewHolder {
        RowAffirmationBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        RowHolder(RowAffirmationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> click.onClick(getAdapterPosition(), 0));
            // Only ACTION_DOWN starts the drag; returning false leaves the touch unconsumed.
            binding.imgDrag.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                    touchHelper.startDrag(this);
                }
                return false;
            });
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        RowAffirmationImageBinding binding;

        ImageHolder(RowAffirmationImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> click.onClick(getAdapterPosition(), 0));
        }
    }
}
