/*
 * Shows the active folders with a drag-and-drop helper attached and opens the folder editor on a
 * tap, reloading the whole list whenever the editor returns. The list is owned here and shared by
 * reference with the adapter, so reloads clear and refill it in place. The adapter receives the
 * ItemTouchHelper so its rows can start a drag themselves.
 */
package com.galdator.gratitudedairy.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.FolderAdapter;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivityManageFolderBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.SwipeAndDragHelper;

import java.util.ArrayList;

/**
 * The folders in their order: a handle drags a folder to a new place (saved on drop), a tap opens
 * the folder for renaming, a new icon or colour, or deletion.
 */
public class ManageFolderActivity extends BaseActivityBinding {
    ActivityManageFolderBinding binding;
    private final ArrayList<FolderRowModel> list = new ArrayList<>();
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_folder);
        db = AppDataBase.getAppDatabase(this);
        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void setToolbar() {
        binding.toolBarText.setText(R.string.affirm_manage_folders);
    }

    @Override
    protected void setOnClicks() {
        binding.ivMenu.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built before the touch helper, which wraps it through SwipeAndDragHelper;
        // the helper is then handed back to the adapter so a handle can start drags.
        FolderAdapter adapter = new FolderAdapter(FolderAdapter.TYPE_MANAGE, context, list, (position, type) -> openEdit(position));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeAndDragHelper(adapter));
        adapter.setTouchHelper(itemTouchHelper);
        binding.recycler.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(binding.recycler);
        fillData();
    }

    private void fillData() {
        list.clear();
        try {
            // If the DAO call fails, the list stays empty after the clear.
            list.addAll(db.folderDao().getActiveListWithCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void openEdit(int position) {
        Intent intent = new Intent(context, AddEditFolderActivity.class);
        // Opens the editor in edit mode with this row; whatever it returns, the list is read
        // again, so renames and deletions show up.
        intent.putExtra(AddEditFolderActivity.EXTRA_IS_EDIT, true);
        intent.putExtra(AddEditFolderActivity.EXTRA_MODEL, list.get(position));
        activityLauncher.launch(intent, result -> fillData());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivMenu) {
            onBackPressed();
        }
    }
}
