/*
 * Calendar screen listing the journal entries of one day, taken from the shared static list
 * JournalFragment.models. At start, today's entries are filtered on a background task; on
 * completion today is marked and the list bound. Tapping a day refilters on the main thread.
 * Tapping an entry opens AddJournalActivity. An edit or delete it reports is applied to both the
 * day list and the shared list, and sets isupdate. Back then returns that flag with result code
 * 1004.
 */
package com.galdator.gratitudedairy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.GratitudeAdapter;
import com.galdator.gratitudedairy.baseClass.BetterActivityResult;
import com.galdator.gratitudedairy.databinding.ActivityCalendarBinding;
import com.galdator.gratitudedairy.dbHelper.mergemodel.CombineModel;
import com.galdator.gratitudedairy.fragments.JournalFragment;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.BackgroundAsync;
import com.galdator.gratitudedairy.utils.OnAsyncBackground;
import com.galdator.gratitudedairy.utils.RecyclerViewItemClick;
import com.galdator.gratitudedairy.utils.RobotoCalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarActivity extends AppCompatActivity implements RecyclerViewItemClick {
    ActivityCalendarBinding binding;
    /**
     * Entries of the selected day, holding the same objects as JournalFragment.models. Each filter
     * builds a new list, so setAdapter must run afterwards to show it.
     */
    List<CombineModel> calendarModels;
    RobotoCalendarView robotoCalendarView;
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Set once any entry is edited or deleted here, and returned to the caller in onBackPressed.
     */
    boolean isupdate;
    /**
     * Reused in the result callback first for an index in calendarModels, then for an index in the
     * shared list.
     */
    int position;
    GratitudeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar);
        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        Date date = new Date();
        date.setTime(System.currentTimeMillis());

        robotoCalendarView = findViewById(R.id.robotoCalendarPicker);
        robotoCalendarView.setDate(date);
        robotoCalendarView.setDaySelected(true);
        init();
    }

    private void init() {


        new BackgroundAsync(this, false, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {
                    // Entries of today are shown initially
                    Long date = System.currentTimeMillis();
                    calendarModels = new ArrayList<>();
                    // A null or empty shared list leaves calendarModels empty, so the adapter
                    // shows no rows.
                    if (!(JournalFragment.models == null || JournalFragment.models.size() == 0)) {
                        for (int k = 0; k < JournalFragment.models.size(); k++) {
                            // Keeps each entry for which AppConstant.checkdate matches its stored
                            // date against the current time in millis.
                            if (AppConstant.checkdate(JournalFragment.models.get(k).getModel().getDate(),date)){
                                calendarModels.add(JournalFragment.models.get(k));
                            }
                        }
                    }
                } catch (Exception e) {
                    // On an exception the list keeps whatever matches were added before it, and
                    // onPostExecute still binds it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // Runs after the filter, so the adapter is built only once calendarModels is
                // filled.
                robotoCalendarView.markCircleImage1(System.currentTimeMillis());
                robotoCalendarView.markDayAsSelectedDay(new Date(),true);
                setAdapter();
            }
                                });
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        robotoCalendarView.setRobotoCalendarListener(new RobotoCalendarView.RobotoCalendarListener() {
            @Override
            public void onDayClick(Date daysDate) {
                // Same filter as the initial load, but run on the main thread with the tapped
                // day's millis.
                Long date = daysDate.getTime();

                calendarModels = new ArrayList<>();
                if (!(JournalFragment.models == null || JournalFragment.models.size() == 0)) {
                    for (int k = 0; k < JournalFragment.models.size(); k++) {
                        if (AppConstant.checkdate(JournalFragment.models.get(k).getModel().getDate(),date)){
                            calendarModels.add(JournalFragment.models.get(k));
                        }
                    }
                }
                setAdapter();
            }


            @Override
            public void onDayLongClick(Date daysDate) {

            }

            @Override
            public void onRightButtonClick() {

            }

            @Override
            public void onLeftButtonClick() {

            }
        });
    }



    /**
     * Builds a new layout manager and adapter on each call. The adapter field is updated so that
     * later notify calls reach the adapter on screen.
     */
    private void setAdapter() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setHasFixedSize(true);
        adapter = new GratitudeAdapter(this, calendarModels,this);
        binding.recycler.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        // The result code is 1004, not RESULT_OK, so a caller must test for 1004 to read isUpdate.
        intent.putExtra("isUpdate",isupdate);
        setResult(1004,intent);
        super.onBackPressed();

    }

    @Override
    public void onColorItemClick(int pos) {
        Intent intent = new Intent(CalendarActivity.this, AddJournalActivity.class);
        intent.putExtra("boolean", false);
        intent.putExtra("model", calendarModels.get(pos));
        // The editor's reply arrives in this callback; its data carries the entry under "modal"
        // with the flags isChange and isdelete.
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            // No returned data means nothing changed, so both lists stay as they are.
            if (data == null) {
                return;
            }
            if (data!=null){
                CombineModel entry = data.getParcelableExtra("modal");
                boolean isChange = data.getBooleanExtra("isChange", false);
                boolean isDelete = data.getBooleanExtra("isdelete", false);
                if (isChange) {
                    isupdate = true;
                    // indexOf finds the entry by equals in each list in turn, so the day list and
                    // the shared list both get the edited object.
                    position = calendarModels.indexOf(entry);
                    calendarModels.set(position, entry);
                    position = JournalFragment.models.indexOf(entry);
                    JournalFragment.models.set(position,entry);
                    adapter.notifyDataSetChanged();
                    Date date = new Date();
                    // Passing the calendar's current date back into setDate refreshes the calendar
                    // view after the change.
                    date.setTime(robotoCalendarView.getCurrentDate().getTimeInMillis());
                    robotoCalendarView.setDate(date);

                }
                if (isDelete) {
                    isupdate = true;
                    position = calendarModels.indexOf(entry);
                    // The day-list index is saved because position is reassigned to the
                    // shared-list index, yet notifyItemRemoved needs the day-list one. For
                    // example, with day index 1 and shared index 7, row 1 is removed and row 1 is
                    // notified.
                    int calendarPosition = position;
                    calendarModels.remove(position);
                    position = JournalFragment.models.indexOf(entry);
                    JournalFragment.models.remove(position);
                    adapter.notifyItemRemoved(calendarPosition);
                    Date date = new Date();
                    date.setTime(robotoCalendarView.getCurrentDate().getTimeInMillis());
                    robotoCalendarView.setDate(date);


                }
            }

        });

    }

    @Override
    public void onImageClick(int position) {

    }
}
