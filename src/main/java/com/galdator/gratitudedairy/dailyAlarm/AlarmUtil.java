/*
 * Schedules the three broadcasts that drive the daily reminder cycle. Each one targets
 * AlarmReceiver, and its "REQUEST_CODE_ALARM_NAME" extra carries the same value used as the
 * PendingIntent request code (1111, 1103 or 1124). Because the request code and intent match each
 * time, scheduling again with FLAG_UPDATE_CURRENT replaces the earlier alarm of that kind instead
 * of adding another. setAllAlarm arms all three at once, and after that AlarmReceiver keeps the
 * chain going as each one fires. The alarm call depends on the API level: set before KitKat,
 * setExact before M, setExactAndAllowWhileIdle before S, and from S the same call only when exact
 * alarms are permitted.
 */
package com.galdator.gratitudedairy.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.utils.Constants;

import java.util.Calendar;

public class AlarmUtil {


    /**
     * Arms the 1111 reminder for today at the "hour:minute" time stored in AppPref. If that time
     * has already passed, nothing is set here, and the midnight broadcast arms it for the next day
     * instead.
     */
    public static void setAlarm(  Context context){
        try {
            AlarmManager alarmManager  = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra("REQUEST_CODE_ALARM_NAME", 1111);
            PendingIntent pendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(context, 1111, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 1111, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Calendar calendar = Calendar.getInstance();

            String time = AppPref.getNotificationTime(context);

            // For "21:30" the parts are "21" and "30", which gives 21:30:00.000 today.
            String timeArr[] = time.split(":");

            // The defaults apply only when split yields too few parts; for example "8" gives 8:00.
            // A non-numeric part throws NumberFormatException, which the catch below absorbs, and
            // then no alarm is set.
            int hour = timeArr.length>0? Integer.valueOf(timeArr[0]):7;
            int minute =timeArr.length>1? Integer.valueOf(timeArr[1]):0;

            calendar.set(Calendar.HOUR_OF_DAY,hour);
            calendar.set(Calendar.MINUTE,minute);
            calendar.set(Calendar.SECOND,0);
            calendar.set(Calendar.MILLISECOND, 0);
            Log.i("AlarmUtil", "setAlarm: "+ Constants.getFormattedDate(calendar.getTimeInMillis(),Constants.SIMPLE_DATE_FORMAT_DATE_TIME)+" context: "+context.getClass().getSimpleName());
            // Only a time later than or equal to now is scheduled; a time earlier today is skipped
            // rather than moved to tomorrow.
            if(System.currentTimeMillis()<=calendar.getTimeInMillis()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Arms the 1103 broadcast for 06:00 today, but only while 06:00 is still ahead. When it fires,
     * AlarmReceiver calls remind24.
     */
    public static void remind3hour(  Context context){
        AlarmManager alarmManager  = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("REQUEST_CODE_ALARM_NAME", 1103);

        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, 1103, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 1103, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,6);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND, 0);

        Log.i("AlarmUtil", "Remind 3: "+ Constants.getFormattedDate(calendar.getTimeInMillis(),Constants.SIMPLE_DATE_FORMAT_DATE_TIME)+" context: "+context.getClass().getSimpleName());

        // Called from the midnight broadcast, so the check passes there; called later in the day,
        // for example at 09:00, it sets nothing.
        if(System.currentTimeMillis()<=calendar.getTimeInMillis()){
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
            else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
            else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
            else if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }

    }




    /**
     * Arms the 1124 broadcast for the next midnight. Unlike the other two methods, it has no
     * past-time check, because the target is always ahead of now. When it fires, AlarmReceiver
     * arms the 06:00 alarm and the daily reminder.
     */
    public static void remind24( Context context){
        AlarmManager alarmManager  = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("REQUEST_CODE_ALARM_NAME", 1124);

        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, 1124, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 1124, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Hour 24 rolls over to midnight of the next day
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so at 15:20 on any day this resolves to 00:00:00.000 on
        // the following day.
        calendar.set(Calendar.HOUR_OF_DAY,24);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND, 0);
        Log.i("AlarmUtil", "Remind 24: "+ Constants.getFormattedDate(calendar.getTimeInMillis(),Constants.SIMPLE_DATE_FORMAT_DATE_TIME)+" context: "+context.getClass().getSimpleName());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
        else if (alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }


    }


    /**
     * Arms all three alarms in the order 1103, 1124, 1111. An exception thrown earlier skips the
     * later calls; it is logged and not rethrown.
     */
    public static void setAllAlarm( Context context){
        try {
            AlarmUtil.remind3hour(context);
            AlarmUtil.remind24(context);
            AlarmUtil.setAlarm(context);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }





}
