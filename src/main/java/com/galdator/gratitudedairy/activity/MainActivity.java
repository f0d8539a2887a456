/*
 * Hosts the two main tabs in a ViewPager2, a side drawer of further actions, and the back-press
 * interstitial logic that screens call through the static BackPressedAd. The drawer builds its
 * entries once at start and dispatches taps by comparing the entry's name with string resources.
 * Results from the calendar screen refresh the journal tab, and a successful backup result
 * recreates the whole activity. Two static fields are shared across screens: showRateUs, which
 * screens set and onResume consumes, and the preloaded interstitial, which loadBackAd fills and
 * BackPressedAd takes. The reminder and system-lock dialogs write straight to AppPref on OK.
 */
package com.galdator.gratitudedairy.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.DrawerAdapter;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.baseClass.BetterActivityResult;
import com.galdator.gratitudedairy.dailyAlarm.AlarmUtil;
import com.galdator.gratitudedairy.databinding.ActivityMainBinding;
import com.galdator.gratitudedairy.databinding.CustomMainBinding;
import com.galdator.gratitudedairy.databinding.CustomTabBinding;
import com.galdator.gratitudedairy.databinding.ReminderDialogBinding;
import com.galdator.gratitudedairy.databinding.SystemlockDialogBinding;
import com.galdator.gratitudedairy.fragments.AffirmationFragment;
import com.galdator.gratitudedairy.fragments.JournalFragment;
import com.galdator.gratitudedairy.models.Drawer;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.RecyclerViewItemClick;
import com.galdator.gratitudedairy.utils.adBackScreenListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Main screen: the Journal and Affirmation tabs under a toolbar, and a drawer with the parts of
 * the app that no tab opens.
 */
public class MainActivity extends AppCompatActivity implements RecyclerViewItemClick {

    /**
     * Set by other screens after the user saved or played something. The main screen asks for a
     * rating when it comes back, once.
     */
    public static boolean showRateUs = false;

    /**
     * Every third back press (counted in AdConstant.adCount) shows the preloaded interstitial.
     */
    private static final int AD_BACK_INTERVAL = 3;
    /**
     * Shared through BackPressedAd; null while nothing is loaded, after a failed load, and from
     * the moment an ad is taken for showing.
     */
    private static InterstitialAd backInterstitialAd;

    ActivityMainBinding binding;
    CustomMainBinding mainBinding;
    Context context;
    ArrayList<Drawer> drawerList;
    /**
     * Parallel to tabIcons and indexed by page position; its length is the pager's page count, so
     * a new tab needs both arrays and createFragment to grow together.
     */
    int[] tabTitles = {R.string.tab_journal, R.string.tab_affirmation};
    int[] tabIcons = {R.drawable.shell_tab_journal, R.drawable.shell_tab_affirmation};
    /**
     * Registered as a field initializer, so it exists before onCreate runs.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainBinding = binding.customMain;
        context = this;

        // setSupportActionBar has to come first, or getSupportActionBar on the next line returns
        // null.
        setSupportActionBar(mainBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        AdConstant.loadBannerAd(this, mainBinding.frmMainBannerView, mainBinding.frmShimmer, mainBinding.bannerView);
        setViewPager();
        setDrawer();
        mainBinding.ivMenu.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));

        // The reminder is on by default; its alarms are armed each time the app opens.
        if (AppPref.isDailyNotification(context)) {
            AlarmUtil.setAllAlarm(context);
        }
        // Starts preloading the interstitial that BackPressedAd shows; it does nothing for ad-free
        // users or when an ad is already held.
        loadBackAd(getApplicationContext());
    }

    private void setViewPager() {
        mainBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the journal; every other position gets an affirmation page built
                // with an empty list.
                if (position == 0) {
                    return new JournalFragment();
                }
                return AffirmationFragment.newInstance(new ArrayList<>());
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // Each tab gets a custom view whose icon and label come from the same position in the two
        // arrays.
        new TabLayoutMediator(mainBinding.tabLayout, mainBinding.viewPager, (tab, position) -> {
            CustomTabBinding tabBinding = CustomTabBinding.inflate(getLayoutInflater());
            tabBinding.navIcon.setImageResource(tabIcons[position]);
            tabBinding.navLabel.setText(tabTitles[position]);
            tab.setCustomView(tabBinding.getRoot());
        }).attach();
        // The toolbar starts with the first tab's title; onPageSelected keeps it in step
        // afterwards.
        mainBinding.toolBarText.setText(tabTitles[0]);
        mainBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mainBinding.toolBarText.setText(tabTitles[position]);
                // Dims unselected tabs to 60% opacity; a tab whose custom view is not set yet is
                // skipped.
                for (int i = 0; i < mainBinding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = mainBinding.tabLayout.getTabAt(i);
                    if (tab != null && tab.getCustomView() != null) {
                        tab.getCustomView().setAlpha(i == position ? 1f : 0.6f);
                    }
                }
                JournalFragment journalFragment = getJournalFragment();
                // Leaving the journal page closes its search view; if the journal fragment has no
                // view yet, nothing happens.
                if (position != 0 && journalFragment != null) {
                    journalFragment.searchviewclose();
                }
            }
        });
    }

    /**
     * The journal page as the pager holds it (also after the activity was recreated).
     */
    private JournalFragment getJournalFragment() {
        // Searches the fragment manager instead of keeping a reference, because
        // FragmentStateAdapter creates and restores the pages itself. Only a fragment with a
        // created view counts; otherwise null comes back and callers skip their action.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JournalFragment && fragment.getView() != null) {
                return (JournalFragment) fragment;
            }
        }
        return null;
    }

    private void setDrawer() {
        drawerList = new ArrayList<>();
        drawerList.add(new Drawer(getString(R.string.drawer_calendar), "drawer/calendar.png", 0));
        drawerList.add(new Drawer(getString(R.string.drawer_reminder), "drawer/reminder.png", 0));
        // The system lock entry appears only on a secured device, so the entries after it shift
        // position; taps are therefore matched by name, not by index.
        if (AppConstant.isDeviceSecure(context)) {
            drawerList.add(new Drawer(getString(R.string.drawer_system_lock), "drawer/lock.png", 0));
        }
        drawerList.add(new Drawer(getString(R.string.drawer_backup), "drawer/backup.png", 0));
        drawerList.add(new Drawer(getString(R.string.drawer_remove_ads), "drawer/pro.png", 4));
        // An entry with an empty name; onColorItemClick ignores a tap on it.
        drawerList.add(new Drawer("", "", 5));
        drawerList.add(new Drawer(getString(R.string.drawer_share), "drawer/share.png", 0));
        drawerList.add(new Drawer(getString(R.string.drawer_rate), "drawer/rate.png", 0));
        drawerList.add(new Drawer(getString(R.string.drawer_feedback), "drawer/feedback.png", 0));
        drawerList.add(new Drawer(getString(R.string.drawer_privacy), "drawer/privacy.png", 0));
        drawerList.add(new Drawer(getString(R.string.drawer_terms), "drawer/terms.png", 4));

        binding.rvDrawer.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDrawer.setAdapter(new DrawerAdapter(context, drawerList, this));
    }

    @Override
    public void onColorItemClick(int pos) {
        // Entries are identified by their display name, which must match the strings used in
        // setDrawer.
        String name = drawerList.get(pos).getName();
        if (name.isEmpty()) {
            return;
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (name.equals(getString(R.string.drawer_calendar))) {
            activityLauncher.launch(new Intent(context, CalendarActivity.class), result -> {
                Intent data = result.getData();
                JournalFragment journalFragment = getJournalFragment();
                // The journal reloads only when the calendar returns result code 1004 with
                // isUpdate set to true and the journal page has a view.
                if (result.getResultCode() == 1004 && data != null && data.getBooleanExtra("isUpdate", false)
                        && journalFragment != null) {
                    journalFragment.setGratitudeData();
                }
            });
        } else if (name.equals(getString(R.string.drawer_reminder))) {
            openReminderDialog();
        } else if (name.equals(getString(R.string.drawer_system_lock))) {
            openSystemLockDialog();
        } else if (name.equals(getString(R.string.drawer_backup))) {
            // A restore replaces the data, so both tabs are built again.
            activityLauncher.launch(new Intent(context, BackupActivity.class), result -> {
                // Any other result, including a cancel, leaves the screen as it is.
                if (result.getResultCode() == RESULT_OK) {
                    recreate();
                }
            });
        } else if (name.equals(getString(R.string.drawer_remove_ads))) {
            // Started without a result callback, so a purchase does not refresh this screen here.
            startActivity(new Intent(context, ProVersionBuyActivity.class));
        } else if (name.equals(getString(R.string.drawer_share))) {
            AppConstant.shareApp(context);
        } else if (name.equals(getString(R.string.drawer_rate))) {
            AppConstant.showRattingDialog(context, getString(R.string.app_name), true);
        } else if (name.equals(getString(R.string.drawer_feedback))) {
            AppConstant.emailUs(context);
        } else if (name.equals(getString(R.string.drawer_privacy))) {
            AppConstant.openUrl(context, AppConstant.PRIVACY_POLICY_URL);
        } else if (name.equals(getString(R.string.drawer_terms))) {
            AppConstant.openUrl(context, AppConstant.TERMS_OF_SERVICE_URL);
        }
    }

    @Override
    public void onImageClick(int pos) {

    }

    private Dialog createDialog(android.view.View view) {
        Dialog dialog = new Dialog(context);
        // The title feature must be requested before setContentView, which Android enforces with
        // an exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    private void showDialog(Dialog dialog) {
        dialog.show();
        // The width is set after show, at 90% of the screen width (1080 px gives 972 px), and the
        // height wraps the content.
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Daily notification on/off and its "HH:mm" time. OK stores both and arms the alarms when on;
     * when off, AlarmReceiver posts nothing.
     */
    private void openReminderDialog() {
        ReminderDialogBinding dialogBinding = ReminderDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(dialogBinding.getRoot());
        dialogBinding.switchNotification.setChecked(AppPref.isDailyNotification(context));
        dialogBinding.txtTime.setText(AppPref.getNotificationTime(context));
        dialogBinding.linTime.setOnClickListener(v -> {
            // Splits the shown "HH:mm" text into hour and minute, so "07:30" opens the picker at 7
            // and 30.
            String[] time = dialogBinding.txtTime.getText().toString().split(":");
            // A picked time only updates the label, zero-padded with US digits so it parses the
            // same way next time; nothing is saved until OK.
            new TimePickerDialog(context, (view, hourOfDay, minute) ->
                    dialogBinding.txtTime.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute)),
                    Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
        });
        // Cancel discards both the switch change and any picked time.
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnOk.setOnClickListener(v -> {
            // Both values are stored even when the switch is off, so the chosen time is kept for
            // when the reminder is turned on again.
            AppPref.setDailyNotification(context, dialogBinding.switchNotification.isChecked());
            AppPref.setNotificationTime(context, dialogBinding.txtTime.getText().toString());
            if (dialogBinding.switchNotification.isChecked()) {
                AlarmUtil.setAllAlarm(context);
                // From Android 13 a notification shows only with this permission.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context,
                        Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    // The permission is requested with code 1010 after the alarms are armed; the
                    // alarms are armed whether or not it is granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1010);
                }
            }
            dialog.dismiss();
        });
        showDialog(dialog);
    }

    /**
     * Whether the splash asks for the device credential before opening the app.
     */
    private void openSystemLockDialog() {
        SystemlockDialogBinding dialogBinding = SystemlockDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(dialogBinding.getRoot());
        // The switch starts at the stored value; only OK writes the new one.
        dialogBinding.switchLock.setChecked(AppPref.isSystemLock(context));
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnOk.setOnClickListener(v -> {
            AppPref.setSystemLock(context, dialogBinding.switchLock.isChecked());
            dialog.dismiss();
        });
        showDialog(dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so one setting triggers at most one check, and the dialog
        // stays away once AppPref records it as shown.
        if (showRateUs) {
            showRateUs = false;
            if (!AppPref.isShownRateUs(context)) {
                AppConstant.showRattingDialog(context, getString(R.string.app_name), false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press; only with the drawer closed does the default back
        // handling run.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called when a screen is left with back. Ad-free users, and back presses on which no ad is
     * due or loaded, go back at once; otherwise the interstitial shows first. Either way the
     * listener's BackScreen runs in the end.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener listener) {
        // Ad-free users don't advance the counter and never see this ad.
        if (AppPref.getIsAdfree(activity)) {
            listener.BackScreen();
            return;
        }
        // The counter goes up on each non-ad-free back press from any screen, since both it and
        // the ad are static. Example: counts 1 and 2 go straight back, and 3 shows the ad if one
        // is loaded; if none is loaded at 3, the next chance is at 6.
        AdConstant.adCount++;
        InterstitialAd interstitialAd = backInterstitialAd;
        if (interstitialAd == null || AdConstant.adCount % AD_BACK_INTERVAL != 0) {
            // A skipped press also retries the load, so a missing or failed ad is fetched again.
            loadBackAd(activity.getApplicationContext());
            listener.BackScreen();
            return;
        }
        // Taken out of the static slot before it is shown, so it can't be shown twice and
        // loadBackAd is free to fetch the next one.
        backInterstitialAd = null;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                loadBackAd(activity.getApplicationContext());
                listener.BackScreen();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                loadBackAd(activity.getApplicationContext());
                listener.BackScreen();
            }
        });
        interstitialAd.show(activity);
    }

    private static void loadBackAd(Context context) {
        // No load for ad-free users, and none while an ad is already held.
        if (AppPref.getIsAdfree(context) || backInterstitialAd != null) {
            return;
        }
        InterstitialAd.load(context, AdConstant.AD_Full, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The loaded ad waits in the static slot until BackPressedAd takes it.
                backInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Leaves the slot empty, so the next back press starts another load.
                backInterstitialAd = null;
            }
        });
    }
}
