/*
 * Lists one folder's affirmations and connects the folder list, the editor and the player.
 * fillData reloads the rows from the database into the list held by the bound AffirmListModel, and
 * the adapter shows that same list. Every return from the editor triggers a reload, and isChange
 * remembers any successful save or delete so onBackPressed can report it to the caller.
 */
package com.galdator.gratitudedairy.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.AffirmationAdapter;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivityFolderAffirmationListBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.models.affirm.AffirmListModel;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;

import java.util.ArrayList;

/**
 * The affirmations of one folder (EXTRA_MODEL), in their folder order. Add puts a new one in this
 * folder, a row opens it for editing and play starts the player on this folder. Back returns
 * EXTRA_CHANGE = true when an affirmation was saved or deleted from here.
 */
public class FolderAffirmationListActivity extends BaseActivityBinding {
    public static final String EXTRA_MODEL = "EXTRA_MODEL";
    /**
     * Result key that the caller reads to decide whether its own data needs a reload.
     */
    public static final String EXTRA_CHANGE = "change";
    ActivityFolderAffirmationListBinding binding;
    /**
     * Its list is shared by reference with the adapter, so it must be changed in place and never
     * replaced, or the adapter would keep showing the old list.
     */
    private AffirmListModel model;
    /**
     * Must arrive in the intent: setToolbar, fillData and the add path all dereference it.
     */
    private FolderRowModel folderRowModel;
    private AppDataBase db;
    /**
     * Once set to true it stays true for the rest of the screen's life.
     */
    private boolean isChange = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_affirmation_list);
        db = AppDataBase.getAppDatabase(this);
        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        folderRowModel = getIntent().getParcelableExtra(EXTRA_MODEL);
        model = new AffirmListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataText(getString(R.string.noDataTitleActive));
        model.setNoDataDetail(getString(R.string.affirm_no_folder_affirmation_desc));
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        // The toolbar title is the folder's name.
        binding.toolBarText.setText(folderRowModel.getName());
    }

    @Override
    protected void setOnClicks() {
        binding.ivMenu.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        binding.fabPlay.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new AffirmationAdapter(true, context, model.getArrayList(),
                (position, type) -> openDetail(position, model.getArrayList().get(position), true)));
        // The first load comes after the adapter is set, because fillData calls
        // getAdapter().notifyDataSetChanged().
        fillData();
    }

    private void fillData() {
        // Cleared in place rather than replaced, so the adapter keeps the same list.
        model.getArrayList().clear();
        try {
            for (AffirmationRowModel row : db.affirmationDao().getFolderList(folderRowModel.getId())) {
                // Each row gets the same folder object, so it carries its folder when passed on to
                // the editor or the player.
                row.setFolderRowModel(folderRowModel);
                model.getArrayList().add(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recycler.getAdapter().notifyDataSetChanged();
        // notifyChange reports BR._all, so every binding of the model, including the empty-state
        // texts, is updated along with the list.
        model.notifyChange();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivMenu) {
            onBackPressed();
        } else if (id == R.id.imgAdd) {
            // A new row starts active and already tied to this folder; position -1 tells the
            // editor it is not in the list.
            AffirmationRowModel row = new AffirmationRowModel();
            row.setFolderId(folderRowModel.getId());
            row.setFolderRowModel(folderRowModel);
            row.setActive(true);
            openDetail(-1, row, false);
        } else if (id == R.id.fabPlay) {
            // The player is opened only when there is something to play; otherwise a toast is
            // shown.
            if (model.getArrayList().size() > 0) {
                MainActivity.showRateUs = true;
                Intent intent = new Intent(context, AffirmPlayerActivity.class);
                // The literal equals AffirmPlayerActivity.EXTRA_LIST. Depending on its settings,
                // the player may replace this list with all affirmations of the folder or shuffle
                // it.
                intent.putParcelableArrayListExtra("EXTRA_LIST", model.getArrayList());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                AppConstant.toastShort(context, getString(R.string.player_list_is_empty));
            }
        }
    }

    private void openDetail(int position, AffirmationRowModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditAffirmationActivity.class);
        intent.putExtra(AddEditAffirmationActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditAffirmationActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditAffirmationActivity.EXTRA_MODEL, rowModel);
        // The list is reloaded on any return from the editor, but only RESULT_OK counts as a
        // change.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                isChange = true;
            }
            fillData();
        });
    }

    @Override
    public void onBackPressed() {
        // The result is always RESULT_OK, so the caller has to check EXTRA_CHANGE. It is set
        // before super.onBackPressed finishes the activity.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CHANGE, isChange);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
