/*
 * Lists the active folders with their counts, and opens either a folder's affirmations or the
 * folder editor on a tap, reloading from the database whenever either child screen returns. The
 * list object lives in the bound model and is the same one handed to the adapter, so every reload
 * clears and refills it in place. A flag gathers whether any child screen reported a change and is
 * handed back when the user leaves.
 */
package com.galdator.gratitudedairy.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.FolderAdapter;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivityFolderListBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.models.affirm.FolderListModel;
import com.galdator.gratitudedairy.utils.AdConstant;

import java.util.ArrayList;

/**
 * The folders with their counts. A folder opens its affirmations; the add button creates a
 * folder. Back returns "change" = true when a folder or an affirmation was added, edited or
 * deleted from here.
 */
public class FolderListActivity extends BaseActivityBinding {
    ActivityFolderListBinding binding;
    private FolderListModel model;
    private AppDataBase db;
    /**
     * Only ever set to true here; once a child reports a change it stays set until this screen
     * closes.
     */
    private boolean isChange = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_list);
        db = AppDataBase.getAppDatabase(this);
        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        model = new FolderListModel();
        // The adapter gets this exact list in initMethods, so it must remain the same instance for
        // the life of the screen.
        model.setArrayList(new ArrayList<>());
        model.setNoDataText(getString(R.string.affirm_no_folder));
        model.setNoDataDetail(getString(R.string.affirm_no_folder_desc));
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        binding.toolBarText.setText(R.string.affirm_folders);
    }

    @Override
    protected void setOnClicks() {
        binding.ivMenu.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Needs setBinding to have run first, because it reads both the binding and the model's
        // list.
        binding.recycler.setAdapter(new FolderAdapter(FolderAdapter.TYPE_LIST, context, model.getArrayList(),
                (position, type) -> openFolder(position)));
        fillData();
    }

    private void fillData() {
        // If the DAO call fails, the list stays empty after this clear, and the adapter and bound
        // model still refresh to show that.
        model.getArrayList().clear();
        try {
            model.getArrayList().addAll(db.folderDao().getActiveListWithCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recycler.getAdapter().notifyDataSetChanged();
        // The adapter refresh covers only the rows; notifyChange makes data binding read every
        // bound field of the model again.
        model.notifyChange();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivMenu) {
            onBackPressed();
        } else if (id == R.id.fabAdd) {
            Intent intent = new Intent(context, AddEditFolderActivity.class);
            activityLauncher.launch(intent, result -> {
                // Any other result, such as a cancel, leaves the flag as it is, but the list is
                // reloaded either way.
                if (result.getResultCode() == RESULT_OK) {
                    isChange = true;
                }
                fillData();
            });
        }
    }

    private void openFolder(int position) {
        Intent intent = new Intent(context, FolderAffirmationListActivity.class);
        intent.putExtra(FolderAffirmationListActivity.EXTRA_MODEL, model.getArrayList().get(position));
        activityLauncher.launch(intent, result -> {
            // A child that returns with no data, or without the extra, counts as no change.
            if (result.getData() != null && result.getData().getBooleanExtra(FolderAffirmationListActivity.EXTRA_CHANGE, false)) {
                isChange = true;
            }
            fillData();
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Uses the same key as the folder screen, so a caller reads the change flag from both
        // screens the same way.
        intent.putExtra(FolderAffirmationListActivity.EXTRA_CHANGE, isChange);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
