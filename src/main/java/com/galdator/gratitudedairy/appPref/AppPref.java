/*
 * Static get/set pairs over one private SharedPreferences file named by PREF_NAME. Every call
 * looks the file up again from the context it is given, so any context of the app reaches the same
 * values. Setters use apply(): the new value is visible to reads at once and written to disk in
 * the background. Each getter supplies its own default for a missing key. A key must be read with
 * the same type it was written with, otherwise SharedPreferences throws ClassCastException.
 */
package com.galdator.gratitudedairy.appPref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class AppPref {

    /**
     * Renaming the file or any key below leaves earlier stored values unread; getters fall back to
     * their defaults.
     */
    private static final String PREF_NAME = "gratitude_pref";

    private static final String IS_ADFREE = "is_adfree";
    private static final String IS_TERMS_ACCEPT = "is_terms_accept";
    private static final String IS_INTRODUCTION_DONE = "is_introduction_done";
    private static final String IS_SYSTEM_LOCK = "is_system_lock";
    private static final String IS_DAILY_NOTIFICATION = "is_daily_notification";
    private static final String NOTIFICATION_TIME = "notification_time";
    private static final String IS_SHOWN_RATE_US = "is_shown_rate_us";
    private static final String IS_NEVER_SHOW_RATTING = "is_never_show_ratting";
    private static final String AFFIRMATION_OF_THE_DAY_DATE = "affirmation_of_the_day_date";
    private static final String AFFIRMATION_OF_THE_DAY_ID = "affirmation_of_the_day_id";
    private static final String SHOW_DOWNLOAD_BUTTON = "show_download_button";
    private static final String SCREEN_CONTROLS = "screen_controls";
    private static final String ENABLE_BACKGROUND_MUSIC = "enable_background_music";
    private static final String ENABLE_AUTO_PLAYING = "enable_auto_playing";
    private static final String ENABLE_BACKGROUND_VOICE = "enable_background_voice";
    private static final String LOOP_PLAYING = "loop_playing";
    private static final String PLAY_VOICE_FILE = "play_voice_file";
    private static final String PLAY_ALL_IN_FOLDER = "play_all_in_folder";
    private static final String PLAY_IN_RANDOM_ORDER = "play_in_random_order";
    private static final String BACKGROUND_VOICE_URL = "background_voice_url";
    private static final String BACKGROUND_MUSIC_URL = "background_music_url";
    private static final String AUTO_PLAY_INTERVAL = "auto_play_interval";
    private static final String SLEEP_TIMER = "sleep_timer";

    /**
     * getSharedPreferences returns the same cached instance per name within a process, so repeated
     * lookups do not reread the file.
     */
    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static boolean getBoolean(Context context, String key, boolean def) {
        return pref(context).getBoolean(key, def);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        // apply() does not report failure; use commit() where the caller must know the value
        // reached disk.
        pref(context).edit().putBoolean(key, value).apply();
    }

    private static String getString(Context context, String key, String def) {
        // The default is returned only when the key is absent; a stored value comes back as
        // written.
        return pref(context).getString(key, def);
    }

    private static void putString(Context context, String key, String value) {
        pref(context).edit().putString(key, value).apply();
    }

    public static boolean getIsAdfree(Context context) {
        // Defaults to false, so a fresh install is not ad-free until this is set.
        return getBoolean(context, IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        putBoolean(context, IS_ADFREE, value);
    }

    /**
     * Defaults to false until the user's acceptance is stored.
     */
    public static boolean IsTermsAccept(Context context) {
        return getBoolean(context, IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean value) {
        putBoolean(context, IS_TERMS_ACCEPT, value);
    }

    /**
     * True until the introduction has been shown once: the splash opens the introduction while
     * this is true, and StartActivity sets it to false.
     */
    public static boolean isIntroductionDone(Context context) {
        return getBoolean(context, IS_INTRODUCTION_DONE, true);
    }

    public static void setIsIntroductionDone(Context context, boolean value) {
        putBoolean(context, IS_INTRODUCTION_DONE, value);
    }

    /**
     * Defaults to false, so no lock is required until the user turns it on.
     */
    public static boolean isSystemLock(Context context) {
        return getBoolean(context, IS_SYSTEM_LOCK, false);
    }

    public static void setSystemLock(Context context, boolean value) {
        putBoolean(context, IS_SYSTEM_LOCK, value);
    }

    public static boolean isDailyNotification(Context context) {
        // Defaults to true, so the daily reminder is on for a fresh install.
        return getBoolean(context, IS_DAILY_NOTIFICATION, true);
    }

    public static void setDailyNotification(Context context, boolean value) {
        putBoolean(context, IS_DAILY_NOTIFICATION, value);
    }

    /**
     * Reminder time as "HH:mm".
     */
    public static String getNotificationTime(Context context) {
        // The setter stores any string unchecked; the "07:00" default is used only while nothing
        // has been saved.
        return getString(context, NOTIFICATION_TIME, "07:00");
    }

    public static void setNotificationTime(Context context, String value) {
        putString(context, NOTIFICATION_TIME, value);
    }

    public static boolean isShownRateUs(Context context) {
        return getBoolean(context, IS_SHOWN_RATE_US, false);
    }

    public static void setShownRateUs(Context context, boolean value) {
        putBoolean(context, IS_SHOWN_RATE_US, value);
    }

    public static boolean isNeverShowRatting(Context context) {
        return getBoolean(context, IS_NEVER_SHOW_RATTING, false);
    }

    public static void setNeverShowRatting(Context context, boolean value) {
        putBoolean(context, IS_NEVER_SHOW_RATTING, value);
    }

    public static String getAffirmationOfTheDayDate(Context context) {
        return getString(context, AFFIRMATION_OF_THE_DAY_DATE, "");
    }

    public static void setAffirmationOfTheDayDate(Context context, String value) {
        // The date and id are separate keys; setting one does not change the other.
        putString(context, AFFIRMATION_OF_THE_DAY_DATE, value);
    }

    public static String getAffirmationOfTheDayId(Context context) {
        // The id is kept as a string, not a number.
        return getString(context, AFFIRMATION_OF_THE_DAY_ID, "");
    }

    public static void setAffirmationOfTheDayId(Context context, String value) {
        putString(context, AFFIRMATION_OF_THE_DAY_ID, value);
    }

    public static boolean isShowDownloadButton(Context context) {
        // Defaults to true until switched off.
        return getBoolean(context, SHOW_DOWNLOAD_BUTTON, true);
    }

    public static void setShowDownloadButton(Context context, boolean value) {
        putBoolean(context, SHOW_DOWNLOAD_BUTTON, value);
    }

    public static boolean isScreenControls(Context context) {
        // Defaults to true until switched off.
        return getBoolean(context, SCREEN_CONTROLS, true);
    }

    public static void setScreenControls(Context context, boolean value) {
        putBoolean(context, SCREEN_CONTROLS, value);
    }

    public static boolean isEnableBackgroundMusic(Context context) {
        // Music is on by default.
        return getBoolean(context, ENABLE_BACKGROUND_MUSIC, true);
    }

    public static void setEnableBackgroundMusic(Context context, boolean value) {
        putBoolean(context, ENABLE_BACKGROUND_MUSIC, value);
    }

    public static boolean isEnableAutoPlaying(Context context) {
        // Auto playing is off by default.
        return getBoolean(context, ENABLE_AUTO_PLAYING, false);
    }

    public static void setEnableAutoPlaying(Context context, boolean value) {
        putBoolean(context, ENABLE_AUTO_PLAYING, value);
    }

    public static boolean isEnableBackgroundVoice(Context context) {
        return getBoolean(context, ENABLE_BACKGROUND_VOICE, false);
    }

    public static void setEnableBackgroundVoice(Context context, boolean value) {
        putBoolean(context, ENABLE_BACKGROUND_VOICE, value);
    }

    public static boolean isLoopPlaying(Context context) {
        return getBoolean(context, LOOP_PLAYING, false);
    }

    public static void setLoopPlaying(Context context, boolean value) {
        putBoolean(context, LOOP_PLAYING, value);
    }

    public static boolean isPlayVoiceFile(Context context) {
        // Defaults to true.
        return getBoolean(context, PLAY_VOICE_FILE, true);
    }

    public static void setPlayVoiceFile(Context context, boolean value) {
        putBoolean(context, PLAY_VOICE_FILE, value);
    }

    public static boolean isPlayAllInFolder(Context context) {
        return getBoolean(context, PLAY_ALL_IN_FOLDER, false);
    }

    public static void setPlayAllInFolder(Context context, boolean value) {
        putBoolean(context, PLAY_ALL_IN_FOLDER, value);
    }

    public static boolean isPlayInRandomOrder(Context context) {
        return getBoolean(context, PLAY_IN_RANDOM_ORDER, false);
    }

    public static void setPlayInRandomOrder(Context context, boolean value) {
        putBoolean(context, PLAY_IN_RANDOM_ORDER, value);
    }

    public static String getBackgroundVoiceUrl(Context context) {
        return getString(context, BACKGROUND_VOICE_URL, "");
    }

    public static void setBackgroundVoiceUrl(Context context, String value) {
        putString(context, BACKGROUND_VOICE_URL, value);
    }

    /**
     * "songN" for a built-in track, or the path of a copied file.
     */
    public static String getBackgroundMusicUrl(Context context) {
        // When nothing is stored, the built-in track song4 is used.
        return getString(context, BACKGROUND_MUSIC_URL, "song4");
    }

    public static void setBackgroundMusicUrl(Context context, String value) {
        putString(context, BACKGROUND_MUSIC_URL, value);
    }

    /**
     * Seconds between two affirmations when auto playing.
     */
    public static long getAutoPlayInterval(Context context) {
        // Stored with putLong; writing this key through putInt instead would make this getLong
        // throw ClassCastException. The default is 5 seconds.
        return pref(context).getLong(AUTO_PLAY_INTERVAL, 5);
    }

    public static void setAutoPlayInterval(Context context, long value) {
        pref(context).edit().putLong(AUTO_PLAY_INTERVAL, value).apply();
    }

    /**
     * Minutes after which the player stops; 0 for none.
     */
    public static long getSleepTimer(Context context) {
        // The default of 0 means no sleep timer.
        return pref(context).getLong(SLEEP_TIMER, 0);
    }

    public static void setSleepTimer(Context context, long value) {
        // Stored as a long to match getSleepTimer's getLong.
        pref(context).edit().putLong(SLEEP_TIMER, value).apply();
    }
}
