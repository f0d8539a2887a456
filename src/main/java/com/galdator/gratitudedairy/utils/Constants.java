package com.galdator.gratitudedairy.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constants {

    public static final String ASSEST_PATH = "file:///android_asset/";

    /**
     * Display date of a journal entry.
     */
    public static final String DATE_FORMAT = "EEE, MMM dd, yyyy";

    /**
     * Day key: two dates with the same text are the same day.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Safe inside a file name: no '/' and no ':'.
     */
    public static final DateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);

    public static final DateFormat FILE_DATE_FORMAT = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);

    public static String getFormattedDate(long milliSeconds, DateFormat dateFormat) {
        return dateFormat.format(new Date(milliSeconds));
    }
}
