/*
 * Drives the app through Robolectric from the launcher onward, checking where each screen routes
 * and what it stores. Most tests begin with launch, which builds SplashActivity and lets its
 * timers run, then pass the started intent to open, which asserts the target class before building
 * it, so a flow is followed one screen at a time. The screens read shared state: AppPref flags,
 * the ad-free flag set by payForPro, the static MainActivity.showRateUs and AdConstant.adCount.
 * setUp and tearDown reset the static flag, the database instance and billing between tests. The
 * view-tree, button and drawer helpers find widgets by type or visible text rather than by id.
 */
package com.galdator.gratitudedairy;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.PaidBilling;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galdator.gratitudedairy.activity.AddJournalActivity;
import com.galdator.gratitudedairy.activity.BackupActivity;
import com.galdator.gratitudedairy.activity.CalendarActivity;
import com.galdator.gratitudedairy.activity.DisclosureActivity;
import com.galdator.gratitudedairy.activity.MainActivity;
import com.galdator.gratitudedairy.activity.ProVersionBuyActivity;
import com.galdator.gratitudedairy.activity.SplashActivity;
import com.galdator.gratitudedairy.activity.StartActivity;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.dailyAlarm.AlarmReceiver;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeModel;
import com.galdator.gratitudedairy.fragments.AffirmationFragment;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app shell from the launcher: splash routing, intro, disclosure, main screen with tabs and
 * drawer, reminder, system lock, rate-us and the back-press ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ShellTest {
    /**
     * The application context; AppPref values written through it are the ones the activities built
     * by Robolectric read back.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // showRateUs is static and is checked on resume, as the rate-us test shows; clearing it
        // keeps a leftover true from opening a rating dialog inside an unrelated test.
        MainActivity.showRateUs = false;
    }

    @After
    public void tearDown() {
        // Runs after each test so the database instance and the product owned through payForPro do
        // not carry into the next test.
        AppDataBase.destroyInstance();
        PaidBilling.reset();
    }

    private static void idle(long seconds) {
        // Moves the main looper's clock forward by the given seconds and runs every task due in
        // that span, delayed posts included, so splash timers and dialog callbacks fire inside the
        // test thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the launcher activity, lets its timers run and returns what it started. */
    private Intent launch() {
        // setup() runs create, start and resume; 15 s is well past the 3 s wait checked in the
        // first test. getNextStartedActivity removes the oldest recorded intent and returns it, or
        // null when nothing was started.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(15);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> type) {
        // Checking the target here means a wrong route shows up as expected and actual class names
        // rather than as a missing view later; the intent is handed on so the activity sees any
        // extras the previous screen set.
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // One second lets work the activity posts during setup run before the caller inspects its
        // views.
        idle(1);
        return controller;
    }

    /** The store owns the product; the Pro screen finds it and sets the app ad-free. */
    private void payForPro() {
        // The product id has to match the one ProVersionBuyActivity looks up; building that screen
        // is what turns ownership into the ad-free preference, and the assert confirms it before
        // callers rely on it.
        PaidBilling.own("gratitude_adsfree");
        Robolectric.buildActivity(ProVersionBuyActivity.class).setup();
        idle(1);
        assertTrue(AppPref.getIsAdfree(context));
    }

    private ActivityController<MainActivity> openMain() {
        // With the terms accepted, launch is expected to reach MainActivity, and open asserts that
        // it did.
        AppPref.setIsTermsAccept(context, true);
        return open(launch(), MainActivity.class);
    }

    private static void clickDrawerRow(MainActivity main, String name) {
        // Taps the menu icon before each search so the drawer list is shown and its rows are
        // bound.
        main.findViewById(R.id.ivMenu).performClick();
        idle(1);
        RecyclerView list = main.findViewById(R.id.rvDrawer);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for rows that are not laid out; the tall
            // w400dp-h1000dp screen from @Config leaves room for every row.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView title = holder.itemView.findViewById(R.id.tv_title);
            if (title.getText().toString().equals(name)) {
                holder.itemView.performClick();
                idle(1);
                return;
            }
        }
        // Reached only when no row title equals name exactly, including case and spacing.
        fail("no drawer row " + name);
    }

    /**
     * Depth-first and root first: returns the first view of the type in pre-order, which may be
     * root itself, or null when the tree holds none. With several EditTexts in a dialog, the one
     * met first is returned.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same pre-order walk as find, matching a Button whose text equals text exactly and
     * case-sensitively; on no match it returns null, and a caller's performClick then throws
     * NullPointerException.
     */
    private static Button button(View root, String text) {
        if (root instanceof Button && ((Button) root).getText().toString().equals(text)) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void splashRoutesFirstRunToIntroThenDisclosureThenMain() {
        // First run, ad path: no consent form, the interstitial finds no fill, then the intro.
        assertEquals(StartActivity.class.getName(), launch().getComponent().getClassName());
        // With the intro flag cleared and the terms not accepted, the splash goes straight to
        // DisclosureActivity.
        AppPref.setIsIntroductionDone(context, false);
        assertEquals(DisclosureActivity.class.getName(), launch().getComponent().getClassName());
        AppPref.setIsTermsAccept(context, true);
        payForPro();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ad-free removes the ad path and the splash moves on by a timer, so the looper is sampled
        // at 2 s, before the wait ends, and again at 4 s, after it.
        idle(2);
        assertNull("ad-free splash waits 3 s", shadowOf(splash).getNextStartedActivity());
        idle(2);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void introPagesThroughToDisclosureOrSkipsToMain() {
        // Default preferences, so the splash routes to the intro.
        StartActivity start = open(launch(), StartActivity.class).get();
        ViewPager pager = start.findViewById(R.id.viewPager);
        TextView next = start.findViewById(R.id.txtNext);
        // Two intro pages, and the dots indicator draws one child per page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((DotsIndicator) start.findViewById(R.id.pageIndicator)).getChildCount());
        start.findViewById(R.id.next).performClick();
        idle(1);
        assertEquals(1, pager.getCurrentItem());
        // On the last page the label reads Start, and the next tap leaves the intro instead of
        // paging.
        assertEquals("Start", next.getText().toString());
        start.findViewById(R.id.next).performClick();
        // Leaving the intro this way keeps isIntroductionDone false, starts the disclosure and
        // finishes the intro so back does not return to it.
        assertFalse(AppPref.isIntroductionDone(context));
        assertEquals(DisclosureActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Skip with the terms already accepted goes to the main screen.
        AppPref.setIsIntroductionDone(context, true);
        AppPref.setIsTermsAccept(context, true);
        // Built directly, without the splash, since only the skip route is under test here.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        again.findViewById(R.id.skip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disclosureLinksAcceptAndDecline() {
        AppPref.setIsIntroductionDone(context, false);
        DisclosureActivity disclosure = open(launch(), DisclosureActivity.class).get();
        // The disclosure body is set from AppConstant.DISCLOSURE_DIALOG_DESC word for word.
        assertEquals(AppConstant.DISCLOSURE_DIALOG_DESC, ((TextView) disclosure.findViewById(R.id.txtDisclosure)).getText().toString());
        disclosure.findViewById(R.id.txtTerms).performClick();
        // With activity checking off, Robolectric records the link intent as it is, so its data is
        // the URL itself.
        assertEquals(AppConstant.TERMS_OF_SERVICE_URL, shadowOf(disclosure).getNextStartedActivity().getDataString());
        disclosure.findViewById(R.id.txtPrivacy).performClick();
        assertEquals(AppConstant.PRIVACY_POLICY_URL, shadowOf(disclosure).getNextStartedActivity().getDataString());
        // No app for web links: the same page goes to the system chooser, which is always there.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; registering only the chooser, with an ACTION_CHOOSER filter
        // in the default category, means the link can start only if it is wrapped in a chooser.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        disclosure.findViewById(R.id.txtTerms).performClick();
        Intent link = shadowOf(disclosure).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, link.getAction());
        // The chooser carries the original view intent in EXTRA_INTENT, with the same URL.
        assertEquals(AppConstant.TERMS_OF_SERVICE_URL, ((Intent) link.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        // Accept stores the terms flag and moves on to MainActivity.
        disclosure.findViewById(R.id.btnAccept).performClick();
        assertTrue(AppPref.IsTermsAccept(context));
        assertEquals(MainActivity.class.getName(), shadowOf(disclosure).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disclosureDeclineClosesWithoutAccepting() {
        AppPref.setIsIntroductionDone(context, false);
        DisclosureActivity declined = open(launch(), DisclosureActivity.class).get();
        // Decline finishes the screen, starts nothing and leaves the terms flag false.
        declined.findViewById(R.id.btnDecline).performClick();
        assertTrue(declined.isFinishing());
        assertNull(shadowOf(declined).getNextStartedActivity());
        assertFalse(AppPref.IsTermsAccept(context));
    }

    @Test
    public void mainShowsTabsWithFragmentMenusAndHidesFailedBanner() {
        MainActivity main = openMain().get();
        Toolbar toolbar = main.findViewById(R.id.toolBar);
        // The toolbar is the support action bar, so its menu holds the items checked below.
        assertNotNull(main.getSupportActionBar());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tab labels come from each tab's custom view, not from the tab's own text.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Journal", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.nav_label)).getText().toString());
        assertEquals("Affirmation", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.nav_label)).getText().toString());
        // The journal page is first, and with it shown the toolbar menu has the search item.
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_search));
        // The banner stand-in never fills: the banner frame is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.frmMainBannerView).getVisibility());

        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The page is changed without smooth scrolling, and the idle lets the page callback and
        // the fragment's resume run before the menu is rebuilt.
        idle(1);
        // Rebuilding the menu swaps the search item for the add item; the idle after it lets the
        // posted rebuild run.
        main.invalidateOptionsMenu();
        idle(1);
        assertEquals("Affirmation", ((TextView) main.findViewById(R.id.toolBarText)).getText().toString());
        assertNotNull(toolbar.getMenu().findItem(R.id.imgAdd));
        assertNull(toolbar.getMenu().findItem(R.id.menu_search));
        boolean affirmationShown = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The |= keeps the result true once any fragment matches, so the order getFragments
            // returns does not matter and the journal fragment the pager keeps cannot reset it.
            affirmationShown |= fragment instanceof AffirmationFragment && fragment.isResumed();
        }
        assertTrue(affirmationShown);
    }

    @Test
    public void drawerRowsOpenWhatTheyNameAndCalendarResultReloadsJournal() {
        MainActivity main = openMain().get();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        main.findViewById(R.id.ivMenu).performClick();
        // The drawer opens by a drag-helper scroll that computeScroll advances; twenty 50 ms steps
        // give it one second of animation to settle open.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.linDrawer)));

        clickDrawerRow(main, "Backup & Restore");
        // getNextStartedActivity removes what it returns, so each row is checked against only the
        // intent that row started.
        assertEquals(BackupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickDrawerRow(main, "Remove Ads");
        assertEquals(ProVersionBuyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickDrawerRow(main, "Share App");
        // Share wraps its intent in a chooser, Feedback uses a mailto: address, and the two policy
        // rows open the same URLs as the disclosure links.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        clickDrawerRow(main, "Feedback");
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("mailto:"));
        clickDrawerRow(main, "Privacy Policy");
        assertEquals(AppConstant.PRIVACY_POLICY_URL, shadowOf(main).getNextStartedActivity().getDataString());
        clickDrawerRow(main, "Terms of Service");
        assertEquals(AppConstant.TERMS_OF_SERVICE_URL, shadowOf(main).getNextStartedActivity().getDataString());
        clickDrawerRow(main, "Rate Us");
        // Rate Us opens the rating dialog directly, and it is dismissed before the next row is
        // tapped.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // Calendar: an entry changed there comes back as 1004 + isUpdate and the journal reloads.
        RecyclerView journal = main.findViewById(R.id.recyclerView);
        // The journal list starts empty because the database is fresh for this test.
        assertEquals(0, journal.getAdapter().getItemCount());
        clickDrawerRow(main, "Calendar");
        Intent calendar = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        GratitudeModel entry = new GratitudeModel();
        entry.setGratitude_id("g1");
        entry.setGratitudeName("Sun");
        entry.setDescription("A sunny day");
        entry.setColor(AppConstant.getDefaultColor());
        entry.setDate(System.currentTimeMillis());
        // The entry goes straight into the database, so only a reload can bring it into the list.
        AppDataBase.getAppDatabase(context).gratitudeDao().insert(entry);
        shadowOf(main).receiveResult(calendar, 1004, new Intent().putExtra("isUpdate", false));
        idle(1);
        // With isUpdate false the row exists but the list still shows 0, so the reload depends on
        // the flag being true.
        assertEquals(0, journal.getAdapter().getItemCount());
        clickDrawerRow(main, "Calendar");
        calendar = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(calendar, 1004, new Intent().putExtra("isUpdate", true));
        idle(1);
        // With isUpdate true the reload picks up the one inserted entry.
        assertEquals(1, journal.getAdapter().getItemCount());
    }

    @Test
    public void reminderDialogStoresTimeArmsAlarmsAndReceiverNotifies() {
        // Exact alarms are allowed so arming the reminder can schedule them.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AppPref.setDailyNotification(context, false);
        MainActivity main = openMain().get();
        clickDrawerRow(main, "Reminder");
        Dialog dialog = ShadowDialog.getLatestDialog();
        SwitchCompat onOff = dialog.findViewById(R.id.switchNotification);
        assertFalse(onOff.isChecked());
        // With nothing stored, the dialog shows 07:00.
        assertEquals("07:00", ((TextView) dialog.findViewById(R.id.txtTime)).getText().toString());
        onOff.setChecked(true);
        dialog.findViewById(R.id.linTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker to 21:05 and the positive button delivers it; the dialog
        // shows both parts zero-padded to two digits, 21 and 05.
        picker.updateTime(21, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertEquals("21:05", ((TextView) dialog.findViewById(R.id.txtTime)).getText().toString());
        // OK stores the switch state and the chosen time, which the next two asserts read back
        // from AppPref.
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(AppPref.isDailyNotification(context));
        assertEquals("21:05", AppPref.getNotificationTime(context));
        // The midnight alarm is always ahead, so the cycle is armed whatever the time now.
        List<Integer> codes = new ArrayList<>();
        // Collects the request-code extra from every scheduled alarm's PendingIntent, using 0 when
        // an alarm has none; the test needs 1124 among them, not a set count.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(context.getSystemService(android.app.AlarmManager.class)).getScheduledAlarms()) {
            codes.add(shadowOf(alarm.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0));
        }
        assertTrue(codes.contains(1124));

        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // The receiver is called directly with code 1111 while the reminder is on and posts
        // notification 11104; its tap intent opens SplashActivity, so tapping it runs the launcher
        // routing again.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1111));
        Notification notification = shadowOf(notifications).getNotification(11104);
        assertNotNull(notification);
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Off: no notification. A stored time without minutes no longer breaks the midnight alarm.
        notifications.cancelAll();
        AppPref.setDailyNotification(context, false);
        // A stored time of 7 with no colon; both receiver calls below have to return without
        // throwing for the last check to run.
        AppPref.setNotificationTime(context, "7");
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1111));
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1124));
        // With the reminder off, code 1111 posts nothing, so 11104 stays absent after cancelAll.
        assertNull(shadowOf(notifications).getNotification(11104));
    }

    @Test
    public void systemLockSetInDrawerAsksForCredentialAtStart() {
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        // Both secure flags are set so the device reports a lock credential.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        MainActivity main = openMain().get();
        clickDrawerRow(main, "System lock");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SwitchCompat) dialog.findViewById(R.id.switchLock)).setChecked(true);
        // OK stores the switch, which is read back as isSystemLock.
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(AppPref.isSystemLock(context));

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(15);
        Intent credential = shadowOf(splash.get()).getNextStartedActivity();
        // The splash starts the system's confirm-credential screen instead of MainActivity; only
        // the action text is checked.
        assertTrue(credential.getAction().contains("CONFIRM_DEVICE_CREDENTIAL"));
        // A consent answer that comes after the splash moved on asks for the credential no more.
        splash.get().afternpa();
        // Four more idle seconds after the late consent call show that the credential request is
        // still the only start.
        idle(4);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // RESULT_OK from the credential screen lets the splash go on to MainActivity.
        shadowOf(splash.get()).receiveResult(credential, Activity.RESULT_OK, null);
        idle(1);
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());

        // A second splash; the lock setting is still stored, so it asks again.
        ActivityController<SplashActivity> refused = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(15);
        credential = shadowOf(refused.get()).getNextStartedActivity();
        // RESULT_CANCELED ends the splash with no next screen.
        shadowOf(refused.get()).receiveResult(credential, Activity.RESULT_CANCELED, null);
        idle(1);
        assertNull(shadowOf(refused.get()).getNextStartedActivity());
        assertTrue(refused.get().isFinishing());
    }

    @Test
    public void rateUsShowsOnceOnReturnLowRatingOpensFormHighOpensStore() {
        ActivityController<MainActivity> controller = openMain();
        MainActivity main = controller.get();
        // openMain ran with showRateUs false, so the first resume shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity.showRateUs = true;
        // Pause then resume runs onResume again, which shows the dialog for a true flag and clears
        // the flag, so one setting gives one dialog.
        controller.pause().resume();
        assertFalse(MainActivity.showRateUs);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // A 2-star rating reveals the feedback box, whose visibility is set on the EditText's
        // parent.
        find(rating.getWindow().getDecorView(), RatingBar.class).setRating(2);
        EditText feedback = find(rating.getWindow().getDecorView(), EditText.class);
        assertEquals(View.VISIBLE, ((View) feedback.getParent()).getVisibility());
        feedback.setText("More colours please");
        // Submit with a low rating stores never-show, starts an ACTION_SENDTO intent and closes
        // the dialog.
        button(rating.getWindow().getDecorView(), "Submit").performClick();
        assertTrue(AppPref.isNeverShowRatting(context));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(rating.isShowing());

        // Rated already: the next return shows nothing.
        MainActivity.showRateUs = true;
        controller.pause().resume();
        // The latest dialog is still the closed low-rating one, so no new dialog was shown even
        // though the flag was true.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A rating at the threshold opens the store page.
        AppPref.setShownRateUs(context, false);
        AppPref.setNeverShowRatting(context, false);
        MainActivity.showRateUs = true;
        controller.pause().resume();
        rating = ShadowDialog.getLatestDialog();
        // Setting 4 opens the store page at once, without Submit, using the package's details URL,
        // and records that the rating was shown.
        find(rating.getWindow().getDecorView(), RatingBar.class).setRating(4);
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(AppPref.isShownRateUs(context));
    }

    @Test
    public void backPressFromAddJournalAlwaysGoesBack() {
        MainActivity main = openMain().get();
        main.findViewById(R.id.btnFloat).performClick();
        AddJournalActivity add = open(shadowOf(main).getNextStartedActivity(), AddJournalActivity.class).get();
        // adCount is static and not reset between tests, so the check uses the change from its
        // value here.
        int before = AdConstant.adCount;
        // Not yet ad-free: the back press goes through the ad path, which adds one to the count
        // and still finishes the screen.
        add.onBackPressed();
        idle(1);
        assertTrue(add.isFinishing());
        assertEquals(before + 1, AdConstant.adCount);

        // Ad-free: straight back, nothing counted.
        payForPro();
        // The array lets the lambda set the flag. The callback has already run when BackPressedAd
        // returns, with no idle between, and the count stays at before + 1.
        boolean[] back = {false};
        MainActivity.BackPressedAd(main, () -> back[0] = true);
        assertTrue(back[0]);
        assertEquals(before + 1, AdConstant.adCount);
    }
}
