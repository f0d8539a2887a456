/*
 * Handles the broadcasts that AlarmUtil schedules and tells them apart by the integer extra
 * "REQUEST_CODE_ALARM_NAME". Code 1111 posts the daily writing reminder if
 * AppPref.isDailyNotification allows it. Code 1103 schedules the 1124 broadcast for the coming
 * midnight. Code 1124 schedules the 1103 broadcast for 06:00 and the 1111 reminder for the user's
 * chosen time. Each firing arms the next, so the cycle renews itself once a day. Tapping the
 * reminder opens SplashActivity with the extra "REQUEST_CODE_ALARM_NAME_ID" set to 11104.
 */
package com.galdator.gratitudedairy.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.activity.SplashActivity;
import com.galdator.gratitudedairy.appPref.AppPref;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_CHANNEL_ID = "com.galdator.gratitudedairy";
    public static final String NOTIFICATION_CHANNEL_NAME = "Gratitude";

    /**
     * Overwritten on every onReceive. It stays 0 when the extra is missing, which matches no
     * branch, so such a broadcast is ignored.
     */
    int requestCode=0;
    String notificationMsg="Time to write your gratitude of the day!";
    /**
     * Kept as a field, but it is filled and read only within a single setNotification call.
     */
    Notification.Builder nBuilder;

    @Override
    public void onReceive(Context context, Intent intent) {

        requestCode = intent.getIntExtra("REQUEST_CODE_ALARM_NAME",0);
        // 1111: daily reminder, 1103: early-morning alarm, 1124: midnight alarm
        if(requestCode == 1111){
            // The preference only controls whether the reminder is shown; the 1124 branch still
            // rearms the 1111 alarm at midnight when the preference is off.
            if(AppPref.isDailyNotification(context)) {
                setNotification(context);
            }
        }
        else if(requestCode==1103){
            AlarmUtil.remind24(context);
        }
        else if(requestCode==1124){
            // At midnight the 06:00 alarm for the new day is set first; it is armed only if 06:00
            // is still ahead, which holds just after midnight.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context);
        }
    }

    private void setNotification(Context context){
       try {
           NotificationManager notificationManager =
                   (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


           Intent i = new Intent(context, SplashActivity.class);
           i.putExtra("REQUEST_CODE_ALARM_NAME_ID", 11104);
           // With FLAG_ACTIVITY_CLEAR_TOP, if SplashActivity is already in the task, the
           // activities above it are closed and it receives this intent.
           i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           PendingIntent contentIntent;


           // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing PendingIntent for this
           // intent and refreshes its extras; the mutable flag is added only from M onward.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentIntent = PendingIntent.getActivity(context, 0, i,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
           } else {
                contentIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
           }

           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

               // Creating a channel whose id already exists keeps the user's settings for it, so
               // this call can run on every reminder.
               NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
                       NotificationManager.IMPORTANCE_LOW);

               mChannel.setLightColor(Color.BLUE);
               mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
               notificationManager.createNotificationChannel(mChannel);

               nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                       .setSmallIcon(R.drawable.notification)
                       .setContentTitle(NOTIFICATION_CHANNEL_NAME)
                       .setContentText(notificationMsg)
                       .setStyle(new Notification.BigTextStyle()
                               .bigText(notificationMsg))
                       .setPriority(Notification.PRIORITY_LOW)
                       .setDefaults(Notification.DEFAULT_VIBRATE)
                       .setAutoCancel(true)
                       .setContentIntent(contentIntent)
                       .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                               R.mipmap.ic_launcher));
           } else {

               // Before O there are no channels, so the builder is created without a channel id;
               // every other setting matches the branch above.
               nBuilder = new Notification.Builder(context)
                       .setSmallIcon(R.drawable.notification)
                       .setContentTitle(NOTIFICATION_CHANNEL_NAME)
                       .setContentText(notificationMsg)
                       .setStyle(new Notification.BigTextStyle()
                               .bigText(notificationMsg))
                       .setPriority(Notification.PRIORITY_LOW)
                       .setDefaults(Notification.DEFAULT_VIBRATE)
                       .setAutoCancel(true)
                       .setContentIntent(contentIntent)
                       .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                               R.mipmap.ic_launcher));
           }

           // The fixed id 11104 makes a new reminder replace any earlier one still on screen
           // rather than stack beside it.
           notificationManager.notify(11104, nBuilder.build());
       }
       catch (Exception e){
           // Any failure is logged and swallowed, so the receiver still returns normally.
           e.printStackTrace();
       }

    }




}
