/*
 * Shows folders in one of four presentations chosen once by the constructor's type, which is the
 * same for every row. Because of that, onCreateViewHolder picks the binding from type rather than
 * from a per-row view type. Taps go through onRowClick: in pick mode it first moves the single
 * selection, then it reports (position, type) to the listener. Reordering follows the
 * SwipeAndDragHelper contract. onViewMoved reorders the shared list during a drag, and
 * onViewDropped writes each row's final index as its sequence, both in the models and in the
 * database. The list is the caller's own and is changed in place.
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

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.databinding.RowFolderBinding;
import com.galdator.gratitudedairy.databinding.RowFolderHeaderBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.utils.CustomBindingAdapter;
import com.galdator.gratitudedairy.utils.RecyclerItemClick;
import com.galdator.gratitudedairy.utils.SwipeAndDragHelper;

import java.util.Collections;
import java.util.List;

/**
 * Folder rows by type: TYPE_GRID cells with counts (row_folder); TYPE_LIST rows with counts,
 * TYPE_MANAGE rows with a drag handle whose drop saves the order as sequence, and TYPE_PICK rows
 * of a single choice (row_folder_header).
 */
public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {

    public static final int TYPE_GRID = 1;
    public static final int TYPE_LIST = 2;
    public static final int TYPE_MANAGE = 3;
    public static final int TYPE_PICK = 4;

    private final int type;
    private final Context context;
    private final List<FolderRowModel> list;
    private final RecyclerItemClick click;
    /**
     * Stays null until setTouchHelper is called; until then touching the drag handle starts
     * nothing.
     */
    private ItemTouchHelper touchHelper;

    public FolderAdapter(int type, Context context, List<FolderRowModel> list, RecyclerItemClick click) {
        this.type = type;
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
        // The grid uses row_folder; the three other types all share row_folder_header and differ
        // only in which views bind shows.
        if (type == TYPE_GRID) {
            return new GridHolder(RowFolderBinding.inflate(inflater, parent, false));
        }
        return new ListHolder(RowFolderHeaderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderRowModel model = list.get(position);
        // The affirm_count string resource formats the count, with getCounts as its argument.
        String count = context.getString(R.string.affirm_count, model.getCounts());
        if (holder instanceof GridHolder) {
            RowFolderBinding binding = ((GridHolder) holder).binding;
            binding.txtName.setText(model.getName());
            binding.txtCount.setText(count);
            binding.cardFolder.setCardBackgroundColor(model.getColor());
            CustomBindingAdapter.setImageUrl(binding.imgFolder, model.getImageUrl(), null);
        } else {
            RowFolderHeaderBinding binding = ((ListHolder) holder).binding;
            binding.txtName.setText(model.getName());
            binding.txtCount.setText(count);
            binding.txtCount.setVisibility(type == TYPE_PICK ? View.GONE : View.VISIBLE);
            binding.cardFolder.setCardBackgroundColor(model.getColor());
            CustomBindingAdapter.setImageUrl(binding.imgFolder, model.getImageUrl(), null);
            // There are three outcomes. Outside pick mode the check is GONE and takes no space. In
            // pick mode the selected row shows it, and other rows get INVISIBLE, which keeps the
            // space so names stay aligned. Example: TYPE_LIST gives GONE, TYPE_PICK selected gives
            // VISIBLE, TYPE_PICK unselected gives INVISIBLE.
            binding.imgSelect.setVisibility(type != TYPE_PICK ? View.GONE : model.isSelected() ? View.VISIBLE : View.INVISIBLE);
            binding.imgDrag.setVisibility(type == TYPE_MANAGE ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void onRowClick(int position) {
        // A negative value is NO_POSITION from a holder that is no longer bound; it is dropped
        // before any list access.
        if (position < 0) {
            return;
        }
        if (type == TYPE_PICK) {
            // Clears every other row, so at most one is selected. Example: tapping index 2 of four
            // rows leaves only index 2 selected. A full refresh follows because the previously
            // selected position is not tracked.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(i == position);
            }
            notifyDataSetChanged();
        }
        // Called for every type, and after the selection change, so a listener reading isSelected
        // sees the new choice.
        click.onClick(position, type);
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        if (oldPosition < 0 || newPosition < 0) {
            return;
        }
        // Changes the backing list so model order matches what is drawn during the drag;
        // onViewDropped later reads this order.
        Collections.swap(list, oldPosition, newPosition);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewDropped() {
        try {
            // Every row is renumbered from 0, not only the moved ones. Example: [X,Y,Z] dragged to
            // [Y,X,Z] stores Y=0, X=1, Z=2. Each row gets its own database update on the calling
            // thread. An exception stops the loop, so rows after the failing one keep their
            // earlier stored sequence.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSequence(i);
                AppDataBase.getAppDatabase(context).folderDao().updateSequence(list.get(i).getId(), i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class GridHolder extends RecyclerView.ViewHolder {
        RowFolderBinding binding;

        GridHolder(RowFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // getAdapterPosition may be -1 here; onRowClick filters that out.
            itemView.setOnClickListener(v -> onRowClick(getAdapterPosition()));
        }
    }

    class ListHolder extends RecyclerView.ViewHolder {
        RowFolderHeaderBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        ListHolder(RowFolderHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> onRowClick(getAdapterPosition()));
            binding.imgDrag.setOnTouchListener((v, event) -> {
                // The drag starts on the first touch of the handle rather than after a long press.
                // Returning false leaves the event to the view's other handlers.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                    touchHelper.startDrag(this);
                }
                return false;
            });
        }
    }
}
