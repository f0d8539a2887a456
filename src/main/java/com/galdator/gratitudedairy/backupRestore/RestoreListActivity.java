/*
 * Shows the backups returned by BackupRestore in a RecyclerView and restores the one tapped.
 * setBinding fills the view fields, which lets RestoreDriveListActivity swap in its own layout,
 * and isLocal picks local or Drive for every call. initMethods starts the listing at once. The
 * shared listener then fills restoreList, or finishes the screen after a restore.
 */
package com.galdator.gratitudedairy.backupRestore;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivityRestoreListBinding;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.OnTwoButtonDialogClick;
import com.galdator.gratitudedairy.utils.RecycleItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the local backups, newest first. A tap asks Delete (replace the current data) or Merge,
 * restores the backup and finishes with RESULT_OK.
 */
public class RestoreListActivity extends BaseActivityBinding {

    ActivityRestoreListBinding binding;
    /**
     * Set by setBinding from whichever layout is bound; the rest of the class uses only these
     * fields.
     */
    protected ImageView ivMenu;
    protected RecyclerView rvRestore;
    protected TextView txtNoData;
    protected BackupRestore backupRestore;
    protected BackupRestoreProgress progressDialog;
    /**
     * The same list object the adapter holds, so clearing and refilling it followed by
     * notifyDataSetChanged is enough to redraw.
     */
    private final ArrayList<RestoreRowModel> restoreList = new ArrayList<>();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        ivMenu = binding.ivMenu;
        rvRestore = binding.rvRestore;
        txtNoData = binding.txtNoData;
    }

    /**
     * Overridden to return false for Drive; its value is passed as isLocal on each backupRestore
     * call.
     */
    protected boolean isLocal() {
        return true;
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        ivMenu.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        rvRestore.setLayoutManager(new LinearLayoutManager(context));
        rvRestore.setAdapter(new RestoreAdapter(restoreList, pos -> askRestore(restoreList.get(pos))));
        // A null item with isBackup false asks for a listing, which arrives in listener.getList.
        backupRestore.backupRestore(progressDialog, isLocal(), false, null, false, listener);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivMenu) {
            finish();
        }
    }

    private void askRestore(RestoreRowModel model) {
        // The dialog's Delete button calls onOk and its Merge button onCancel.
        AppConstant.showRestoreDialog(context, getString(R.string.backup_restore_title), getString(R.string.backup_restore_desc), true, true,
                getString(R.string.backup_restore_delete), getString(R.string.backup_restore_merge), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Restores with isDelete true, replacing the current data.
                        backupRestore.backupRestore(progressDialog, isLocal(), false, model, true, listener);
                    }

                    @Override
                    public void onCancel() {
                        // Restores with isDelete false, keeping the current data and adding what
                        // it lacks.
                        backupRestore.backupRestore(progressDialog, isLocal(), false, model, false, listener);
                    }
                });
    }

    /**
     * Shared by every call. A failed listing also arrives in onSuccess(false), because
     * BackupRestore sends all failures there.
     */
    protected final OnBackupRestore listener = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean isSuccess) {
            if (isSuccess) {
                AppConstant.toastShort(context, getString(R.string.backup_restored));
                // Only a restore can succeed into onSuccess here, since this class never asks for
                // a backup and listings go to getList.
                setResult(RESULT_OK);
                finish();
            } else {
                AppConstant.toastShort(context, getString(R.string.failed_to_import));
                // An empty list shows the no-data text; for example, a failed first listing leaves
                // the list empty.
                txtNoData.setVisibility(restoreList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> restoreModels) {
            restoreList.clear();
            restoreList.addAll(restoreModels);
            // The adapter was set in initMethods before any listing started, so getAdapter is not
            // null here.
            rvRestore.getAdapter().notifyDataSetChanged();
            txtNoData.setVisibility(restoreList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    static class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {
        private final List<RestoreRowModel> list;
        private final RecycleItemClick itemClick;

        RestoreAdapter(List<RestoreRowModel> list, RecycleItemClick itemClick) {
            this.list = list;
            this.itemClick = itemClick;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_restore, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RestoreRowModel model = list.get(position);
            holder.txtName.setText(model.getName());
            // The detail line is the date in day, short month, year and 24-hour time, then the
            // size as formatted by the platform.
            holder.txtDetail.setText(AppConstant.getFormattedDate(model.getDate(), "dd MMM yyyy, HH:mm") + "  ·  "
                    + Formatter.formatShortFileSize(holder.itemView.getContext(), model.getSize()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtName;
            TextView txtDetail;

            ViewHolder(View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtName);
                txtDetail = itemView.findViewById(R.id.txtDetail);
                // The click passes the holder's current adapter position to itemClick, and
                // askRestore uses it to pick the row from restoreList.
                itemView.setOnClickListener(v -> itemClick.onClick(getAdapterPosition()));
            }
        }
    }
}
