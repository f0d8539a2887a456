/*
 * Lists the user's gratitude journal entries, lets them add or edit one in AddJournalActivity, and
 * filters the list by a search box in the options menu. The static models list holds every entry
 * loaded from the database, while the adapter's own list is what the RecyclerView shows, which is
 * a filtered subset while a search is active. Results returned from AddJournalActivity flow into
 * getData, which inserts, replaces or removes the entry and, during a search, applies the same
 * change to models so the full list stays current.
 */
package com.galdator.gratitudedairy.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.activity.AddJournalActivity;
import com.galdator.gratitudedairy.activity.ShowImageActivity;
import com.galdator.gratitudedairy.adapter.GratitudeAdapter;
import com.galdator.gratitudedairy.baseClass.BetterActivityResult;
import com.galdator.gratitudedairy.databinding.FragmentJournalBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.mergemodel.CombineModel;
import com.galdator.gratitudedairy.utils.RecyclerViewItemClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class JournalFragment extends Fragment implements RecyclerViewItemClick {
    FragmentJournalBinding binding;
    GratitudeAdapter adapter;
    AppDataBase db;
    /**
     * Full, unfiltered entry list from the DAO; every search filters from it, and it is static, so
     * it is shared by all instances of this fragment.
     */
    public static List<CombineModel> models;
    /**
     * True while the search box holds non-blank text; getData uses it to decide whether models
     * must be updated alongside the adapter's list.
     */
    boolean issearch = false;

    /**
     * Registered as a field initializer so registration happens when the fragment is constructed,
     * before it starts.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    SearchView searchView;
    /**
     * Holds the index found by the most recent edit or delete in getData.
     */
    int position;

    public JournalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_journal, container, false);
        View view = binding.getRoot();
        init();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the search view is never
        // installed.
        setHasOptionsMenu(true);
    }

    private void init() {
        setRecyclerView();
        setDate();
        onClick();
        db = AppDataBase.getAppDatabase(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(true);
        // Loads every entry, binds the list to the adapter, shows or hides the empty-state text,
        // then sorts the shown list newest first.
        models = AppDataBase.getAppDatabase(getActivity()).gratitudeDao().getGratitude();
        adapter = new GratitudeAdapter(getActivity(), models, this);
        binding.recyclerView.setAdapter(adapter);
        checkNoData();
        sort();
    }

    /**
     * Reloads from the database, hands the fresh list to the adapter, then sorts models newest
     * first and refreshes the rows.
     */
    public void setGratitudeData() {
        models = AppDataBase.getAppDatabase(getActivity()).gratitudeDao().getGratitude();
        adapter.setfilterlist(models);
        sortorignal();
        checkNoData();
    }

    public void checkNoData() {
        // Checks models rather than the adapter's list, so a search with no matches does not show
        // the empty-state text.
        if (models.size() > 0) {
            binding.txtNoData.setVisibility(View.GONE);
        } else {
            binding.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    public void sortorignal() {
        Collections.sort(models, CombineModel.diaryDataComparatorNewFirst);//descending order
        adapter.notifyDataSetChanged();
    }

    public void sort() {
        Collections.sort(adapter.getGratitudeModelList(), CombineModel.diaryDataComparatorNewFirst);//descending order
        adapter.notifyDataSetChanged();
    }

    /**
     * clearFocus drops the keyboard focus; the view is collapsed only when it is currently
     * expanded.
     */
    public void searchviewclose() {
        if (searchView != null) {
            searchView.clearFocus();
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();
            }
        }
    }

    private void onClick() {
        binding.btnFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), AddJournalActivity.class);
                // true opens the editor in add mode; onColorItemClick passes false along with the
                // entry and its position for edit mode.
                i.putExtra("boolean", true);

                // Whatever the editor returns goes to getData, which ignores a null data intent.
                activityLauncher.launch(i, result -> {
                    Intent intent = result.getData();
                    getData(intent);
                });
            }
        });
    }

    private void setDate() {
        Date date = Calendar.getInstance().getTime();
//        Dateformat in string format
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE,MMM dd,yyyy");
        String strDate = dateFormat.format(date);
    }

    @Override
    public void onColorItemClick(int position) {
        Intent i = new Intent(getActivity(), AddJournalActivity.class);
        i.putExtra("boolean", false);
        i.putExtra("model", adapter.getGratitudeModelList().get(position));
        i.putExtra("positi", position);
        activityLauncher.launch(i, result -> {
            Intent intent = result.getData();
            getData(intent);
        });

    }

    /**
     * The extras select one of three outcomes: isdelete removes the entry, isinset adds it, and
     * isChange replaces it; with none of them set, nothing changes in the lists.
     */
    public void getData(Intent data) {
        if (data == null) {
            return;
        }
        // The editor returns the entry under the key "modal".
        CombineModel model = data.getParcelableExtra("modal");
        if (data != null) {
            boolean isinket = data.getBooleanExtra("isinset", false);
            boolean isdelete = data.getBooleanExtra("isdelete", false);

            if (!isdelete) {
                if (isinket) {
                    // The full list needs the new entry too, in date order, so it reappears in
                    // place when the search is cleared.
                    if (issearch) {
                        models.add(model);
                        Collections.sort(models, CombineModel.diaryDataComparatorNewFirst);
                    }
                    adapter.getGratitudeModelList().add(model);
                    sort();
                } else {
                    boolean ischange = data.getBooleanExtra("isChange", false);
                    if (ischange) {
                        if (issearch) {
                            // indexOf finds the entry by equality, so the returned model must
                            // compare equal to the stored one for its slot to be found.
                            position = models.indexOf(model);
                            models.set(position, model);
                        }

                        position = adapter.getGratitudeModelList().indexOf(model);
                        adapter.getGratitudeModelList().set(position, model);
                        sort();
                    }
                }
            } else {
                if (issearch) {
                    int posi = models.indexOf(model);
                    models.remove(posi);

                }
                position = adapter.getGratitudeModelList().indexOf(model);
                adapter.getGratitudeModelList().remove(position);
                // notifyItemRemoved animates the removal, and the range update rebinds every row
                // from that index on; removing index 2 of 5 rebinds the rows now at 2 and 3.
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.getItemCount());
            }
            // Shows the empty-state text once the last entry has been deleted.
            checkNoData();
        }
    }

    @Override
    public void onImageClick(int position) {
        Intent i = new Intent(getActivity(), ShowImageActivity.class);
        // Only the entry's first image is passed to the viewer.
        i.putExtra("image", adapter.getGratitudeModelList().get(position).getFirstImage());
        startActivity(i);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.search_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();

        // Links the search view to the searchable configuration of the host activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        search(searchView);
    }

    private void search(SearchView searchView) {
        // Looks up the inner text field by its appcompat id so its hint and text colours can be
        // set.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchAutoComplete.setHint("Search");
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.fontcolor));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.fontcolor));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // Returning false lets SearchView carry out its default submit handling; filtering
                // already happens as the user types.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A query of only spaces counts as empty, so it restores the full list and leaves
                // search mode.
                if (newText.trim().isEmpty()) {
                    adapter.setfilterlist(models);
                    issearch = false;
                } else {
                    issearch = true;
                    search(newText);
                }
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing only clears the search flag; it does not reset the adapter's list.
                issearch = false;
                return false;
            }
        });
    }

    /**
     * Case-insensitive substring match on the description or the name, always run against the full
     * models list; "TEA" matches an entry named "Morning tea".
     */
    public void search(String search) {
        List<CombineModel> searchArea = new ArrayList<>();
        for (CombineModel model : models) {
            if (model.getModel().getDescription().toLowerCase().contains(search.toLowerCase()) || model.getModel().getGratitudeName().toLowerCase().contains(search.toLowerCase())) {
                searchArea.add(model);
            }
        }


        adapter.setfilterlist(searchArea);
    }
}
