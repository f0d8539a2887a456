/*
 * Shows the active affirmations as a reorderable list and the folders as a three-column grid, both
 * backed by lists inside one AffirmListModel that is bound to the layout. resetListData loads both
 * lists from the database on a background task and copies them into the model's lists on the main
 * thread. Screens launched through activityLauncher trigger that reload when they return, and the
 * folder list screen does so only when it reports a change. Menu items switch drag mode, open
 * other screens or start adding an affirmation, and the play button opens the player when the list
 * is not empty. Methods that use binding, model or db rely on setBinding having created them
 * first.
 */
package com.galdator.gratitudedairy.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.activity.AddEditAffirmationActivity;
import com.galdator.gratitudedairy.activity.AffirmPlayerActivity;
import com.galdator.gratitudedairy.activity.FolderAffirmationListActivity;
import com.galdator.gratitudedairy.activity.FolderListActivity;
import com.galdator.gratitudedairy.activity.MainActivity;
import com.galdator.gratitudedairy.activity.ManageFolderActivity;
import com.galdator.gratitudedairy.activity.QuoteOfTheDayActivity;
import com.galdator.gratitudedairy.activity.SettingsActivity;
import com.galdator.gratitudedairy.adapter.AffirmationAdapter;
import com.galdator.gratitudedairy.adapter.FolderAdapter;
import com.galdator.gratitudedairy.baseClass.BaseFragmentRecyclerBinding;
import com.galdator.gratitudedairy.databinding.FragmentAffirmationBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.models.affirm.AffirmListModel;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.BackgroundAsync;
import com.galdator.gratitudedairy.utils.OnAsyncBackground;
import com.galdator.gratitudedairy.utils.RecyclerItemClick;
import com.galdator.gratitudedairy.utils.SwipeAndDragHelper;

import java.util.ArrayList;
import java.util.List;

public class AffirmationFragment extends BaseFragmentRecyclerBinding {
    /**
     * Bundle key under which newInstance stores the list and onCreate reads it back.
     */
    private static final String ARG_PARAM_LIST = "list";
    FragmentAffirmationBinding binding;

    private ArrayList<AffirmationRowModel> list;

    private AppDataBase db;

    private AffirmListModel model;

    public static AffirmationFragment newInstance(ArrayList<AffirmationRowModel> list) {
        AffirmationFragment fragment = new AffirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_PARAM_LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            list = getArguments().getParcelableArrayList(ARG_PARAM_LIST);
        }
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_affirmation, container, false);

        // The model's lists start empty and are the same lists the adapters receive later, so they
        // are filled in place rather than replaced.
        model = new AffirmListModel();
        model.setArrayList(new ArrayList<>());
        model.setFolderList(new ArrayList<>());

        model.setNoDataText(getString(R.string.noDataTitleActive));
        model.setNoDataDetail(getString(R.string.noDataDescActive));

        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setOnClicks() {
        binding.fabPlay.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fabPlay) {
            checkSizeAndPlayer();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.imgNote:
                // Flips drag mode, then enableDrag updates the icon and every row to match.
                model.setDragEnable(!model.isDragEnable());
                enableDrag(model.isDragEnable());
                break;

            case R.id.setting:
                startActivity(new Intent(context, SettingsActivity.class));
                break;

            case R.id.managefolders: {
                Intent intent = new Intent(context, ManageFolderActivity.class);
                // Reloads both lists on any result, unlike the folders item below, which waits for
                // a change flag.
                activityLauncher.launch(intent, result -> resetListData(false));
                break;
            }


            case R.id.folders: {
                Intent intent = new Intent(context, FolderListActivity.class);
                activityLauncher.launch(intent, result -> {

                    Intent data = result.getData();

                    // The lists reload only when the folder screen reports "change". The data
                    // is null when no intent came back.
                    if (result.getData() != null && data.getBooleanExtra("change", false)) {
                        resetListData(false);
                    }
                });
                break;
            }


            case R.id.affirmations:
                startActivity(new Intent(context, QuoteOfTheDayActivity.class));
                break;

            case R.id.imgAdd:
                checkFolderAndAdd();
                break;
        }

        // Items handled above still return the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Kept from onCreateOptionsMenu so that enableDrag can swap its icon; enableDrag is reached
     * only from this menu item, so the menu already exists.
     */
    MenuItem imgNote;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.affirmation_menu, menu);
        imgNote = menu.findItem(R.id.imgNote);
        // The icon follows the current mode: done while dragging is on, edit otherwise.
        imgNote.setIcon(model.isDragEnable() ? R.drawable.done : R.drawable.edit);
    }

    /**
     * Adding requires at least one folder, because addItem puts the new affirmation in the default
     * folder; if the count query fails, the error is printed and nothing is shown.
     */
    private void checkFolderAndAdd() {
        try {
            int count = db.folderDao().getFolderListCount();
            if (count > 0) {
                addItem();
            } else {
                AppConstant.toastShort(context, getString(R.string.noFolderToAdd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new active affirmation in the default folder and opens the editor with position -1
     * and isEdit false.
     */
    private void addItem() {
        AffirmationRowModel affirmationRowModel = new AffirmationRowModel();
        FolderRowModel folderRowModel = null;

        try {
            folderRowModel = db.folderDao().getDefault();
        } catch (Exception e) {
            e.printStackTrace();
        }

        affirmationRowModel.setFolderId(folderRowModel.getId());
        affirmationRowModel.setFolderRowModel(folderRowModel);
        affirmationRowModel.setActive(true);
        openDetail(-1, affirmationRowModel, false);
    }

    private void checkSizeAndPlayer() {
        if (model.getArrayList().size() > 0) {
            openPlayer();
        } else {
            AppConstant.toastShort(context, getString(R.string.player_list_is_empty));
        }
    }


    /**
     * Hands the player the model's current affirmation list and first sets MainActivity's static
     * showRateUs flag. FLAG_ACTIVITY_CLEAR_TOP reuses a player already in the task by clearing the
     * activities above it.
     */
    private void openPlayer() {
        MainActivity.showRateUs = true;
        Intent intent = new Intent(context, AffirmPlayerActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_LIST", model.getArrayList());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void enableDrag(boolean isDragEnable) {

        imgNote.setIcon(model.isDragEnable() ? R.drawable.done : R.drawable.edit);

        for (int i = 0; i < model.getArrayList().size(); i++) {
            model.getArrayList().get(i).setEnableDrag(isDragEnable);
        }

        // Only the affirmation rows carry the drag flag, so the folder grid is not refreshed.
        notifyAdapter(false);
    }


    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
        resetListData(false);
    }

    private void resetListData(boolean isFolderOnly) {
        // Database reads happen in doInBackground, into lists of their own. The lists the
        // adapters hold change only on the main thread, in onPostExecute, before the adapters
        // are notified.
        ArrayList<AffirmationRowModel> affirmations = new ArrayList<>();
        ArrayList<FolderRowModel> folders = new ArrayList<>();
        new BackgroundAsync(context, false, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {

                // true means the affirmation list in memory is already current, and
                // only folder data needs reloading.
                if (!isFolderOnly) {
                    refillAffirmationList(affirmations);
                    refillFolderList(folders);
                } else {
                    refillFolderList(folders);
                }
            }

            @Override
            public void onPostExecute() {
                if (!isFolderOnly) {
                    model.getArrayList().clear();
                    model.getArrayList().addAll(affirmations);
                }
                model.getFolderList().clear();
                model.getFolderList().addAll(folders);
                // The folder grid is refilled either way, so it is always notified.
                notifyAdapter(true);
            }
        });
    }

    /**
     * Fills affirmations with the active rows, giving each its folder and the current drag mode.
     * It runs on the background thread and adds to the list it is given, not to the model's list.
     */
    private void refillAffirmationList(List<AffirmationRowModel> affirmations) {

        List<AffirmationRowModel> list = null;

        try {
            list = db.affirmationDao().getAllActiveList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The last fetched folder is reused while consecutive rows belong to it
        FolderRowModel folderRowModel = null;
        for (int i = 0; i < list.size(); i++) {

            AffirmationRowModel affirmationRowModel = list.get(i);

            if (folderRowModel == null) {
                try {
                    folderRowModel = db.folderDao().getDetail(affirmationRowModel.getFolderId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Folder ids match case-insensitively. For rows in folders A, A, B, A, the detail
            // query runs three times: once for A, which the second row reuses, then for B, then
            // for A again, because only the last folder is kept.
            if (folderRowModel.getId().equalsIgnoreCase(affirmationRowModel.getFolderId())) {
                affirmationRowModel.setFolderRowModel(folderRowModel);
            } else {
                try {
                    folderRowModel = db.folderDao().getDetail(affirmationRowModel.getFolderId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                affirmationRowModel.setFolderRowModel(folderRowModel);
            }


            // Each row copies the fragment's current drag mode, so a reload keeps the mode the
            // user chose.
            affirmationRowModel.setEnableDrag(model.isDragEnable());
            affirmations.add(affirmationRowModel);
        }
    }

    /**
     * If the query fails, the error is printed and folders stays as it was, and onPostExecute then
     * copies it unchanged.
     */
    private void refillFolderList(List<FolderRowModel> folders) {
        try {
            folders.addAll(db.folderDao().getActiveListWithCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setRecycler() {

        // Nested scrolling is off for both lists so the enclosing scrollRoot does the scrolling.
        binding.recyclerFolder.setNestedScrollingEnabled(false);
        // Folders appear three per row, and a tap opens that folder's affirmation list.
        binding.recyclerFolder.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerFolder.setAdapter(new FolderAdapter(FolderAdapter.TYPE_GRID, context, model.getFolderList(), new RecyclerItemClick() {
            @Override
            public void onClick(int position, int actionId) {
                openList(model.getFolderList().get(position));
            }
        }));

        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));

        // A tap opens the editor for that row with its index and isEdit true.
        AffirmationAdapter adapter = new AffirmationAdapter(false, context, model.getArrayList(), new RecyclerItemClick() {
            @Override
            public void onClick(int position, int actionId) {
                openDetail(position, model.getArrayList().get(position), true);
            }
        });

        // The same ItemTouchHelper is given to the adapter and attached to the list after the
        // adapter is set.
        SwipeAndDragHelper touchCallBack = new SwipeAndDragHelper(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallBack);
        adapter.setTouchHelper(itemTouchHelper);
        binding.recycler.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(binding.recycler);

        binding.scrollRoot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down (scrollY growing) hides the play button; scrolling up or no
                // vertical change shows it.
                if (scrollY > oldScrollY) {
                    binding.fabPlay.hide();
                } else {
                    binding.fabPlay.show();
                }
            }
        });
    }

    /**
     * Opens the folder's affirmation list and reloads both lists on any result.
     */
    private void openList(FolderRowModel folderRowModel) {
        Intent intent = new Intent(context, FolderAffirmationListActivity.class);
        intent.putExtra("EXTRA_MODEL", folderRowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.launch(intent, result -> resetListData(false));
    }


    /**
     * position is the row index for an edit and -1 for a new item. It is sent with the intent so
     * the result can name the row again.
     */
    private void openDetail(int position, AffirmationRowModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditAffirmationActivity.class);
        intent.putExtra(AddEditAffirmationActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditAffirmationActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditAffirmationActivity.EXTRA_MODEL, rowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The result is not inspected, so every return reloads both lists.
        activityLauncher.launch(intent, result -> resetListData(false));
    }

    /**
     * Visibility is updated before notifying. The affirmation list is always refreshed, and the
     * folder grid only when isFolder is true. A null check skips any list whose adapter is not yet
     * set.
     */
    private void notifyAdapter(boolean isFolder) {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }

        if (isFolder) {
            if (binding.recyclerFolder.getAdapter() != null) {
                binding.recyclerFolder.getAdapter().notifyDataSetChanged();
            }
        }

    }


    /**
     * Exactly one of linData and linNoData is visible, chosen by model.isListData().
     */
    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }
}
