/*
 * Shows a two-page introduction in a ViewPager with a page indicator, then leaves it for the next
 * screen. pos follows the selected page through the page listener. The Next button either advances
 * one page or, on the last page, acts like Skip. Both exits write false to the introduction
 * preference, then open MainActivity if the terms were accepted, else DisclosureActivity, clearing
 * the top and finishing this screen.
 */
package com.galdator.gratitudedairy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.StartScreenAdapter;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.databinding.ActivityStartBinding;
import com.galdator.gratitudedairy.models.StartScreen;

import java.util.ArrayList;

public class StartActivity extends AppCompatActivity {

    ActivityStartBinding binding;
    ArrayList<StartScreen> arrayList;
    StartScreenAdapter adapter;
    Context context;
    /**
     * Index of the selected page; it starts at 0 and is updated only by onPageSelected.
     */
    int pos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        context = this;
        init();
    }

    private void init() {
        arrayList = new ArrayList<>();
        // The page titles are literal strings; the descriptions come from resources.
        arrayList.add(new StartScreen(R.drawable.start_screen, "Journal", getResources().getString(R.string.first_desc)));
        arrayList.add(new StartScreen(R.drawable.start_screen_second, "Affirmations", getResources().getString(R.string.second_desc)));

        adapter = new StartScreenAdapter(this, arrayList);
        binding.viewPager.setAdapter(adapter);
        binding.pageIndicator.attachTo(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With two pages, selecting index 1 turns the button label to Start, and going
                // back to 0 restores Next.
                if (i == adapter.getCount() - 1)
                    binding.txtNext.setText("Start");
                else
                    binding.txtNext.setText("Next");
                pos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPref.setIsIntroductionDone(context, false);

                if (AppPref.IsTermsAccept(context)) {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);
                    finish();
                } else {
                    startActivity(new Intent(context, DisclosureActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }

            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page (pos 1 of 2), Next finishes the introduction the same way Skip
                // does.
                if (pos == adapter.getCount() - 1) {
                    AppPref.setIsIntroductionDone(context, false);

                    if (AppPref.IsTermsAccept(context)) {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(context, DisclosureActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }
                } else {
                    // Otherwise moves one page on, reading the pager's own position. The bound
                    // check lets 0 + 1 < 2 through and ignores a step past the end.
                    int position = binding.viewPager.getCurrentItem();
                    int lastItem = adapter.getCount();
                    if (position + 1 < lastItem) {
                        position = position + 1;
                        binding.viewPager.setCurrentItem(position);
                    }
                }

            }
        });
    }
}
