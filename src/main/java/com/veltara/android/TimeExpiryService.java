/*
 * Watches a stored pin time stamp, given in seconds, and signals disconnection once it passes,
 * using two loops on Handlers bound to the creating thread's looper. onCreate injects the
 * preference store, starts a one-second countdown when a positive time stamp is stored, and posts
 * startTimer, which re-checks expiry every REFRESH_RATE ms through getRemainingDays. Both loops
 * broadcast through LocalBroadcastManager on the shared intent bi: the countdown sends the
 * remaining time under timeLeftFormatted, and expiry sends DisconnectedService and calls
 * showNotification, which clears the stored session. Each loop reschedules itself until onDestroy
 * removes both; stop removes startTimer only.
 */
package com.veltara.android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veltara.android.activity.MainActivity;
import com.veltara.android.activity.MainActivityTV;
import com.veltara.android.prefs.EncryptedUserPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

public class TimeExpiryService extends Service {
    private static final String TAG = "TimeExpiryService";
    /**
     * Action of every broadcast sent through bi; local receivers must register for this exact
     * string to get the countdown and disconnect events.
     */
    public static final String STOPWATCH_BR = "com.wireguard.android.TimeExpiryService";
    /**
     * Drives startTimer; a no-arg Handler binds to the looper of the thread that constructs the
     * service, so the loop runs there.
     */
    public Handler mHandler = new Handler();
    @Inject
    EncryptedUserPreference encryptedUserPreference;
    private long  hrs, secs, mins, startTime, elapsedTime;
    private String hours, seconds, minutes, milliseconds;
    /**
     * One intent shared by both loops: extras stay on it, so once DisconnectedService is put,
     * every later broadcast, countdown ones included, still carries it.
     */
    Intent bi = new Intent(STOPWATCH_BR);
    private Runnable runnable;
    private Handler handler;
    Activity mActivity;

    public TimeExpiryService() {
        handler = new Handler();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before anything reads encryptedUserPreference, including both loops started
        // below.
        GWVPNApplication.appComponent
                .provideActivityComponent()
                .create()
                .inject(this);

        Long pinTimeStamp = encryptedUserPreference.getPinTimeStamp();
        Log.i(TAG, "TimeExpiry" + pinTimeStamp);
        Log.i(TAG, "TimeExpiry" + encryptedUserPreference.getIsServiceStart());
        // A stored value of 0 or less means no pin is active, so no countdown starts.
        if (pinTimeStamp > 0){
            countDownStartNew(pinTimeStamp);
        }

        Log.i(TAG, "TimeExpiryService Create...");
        // stopped is set only by stop(), so a fresh instance starts the clock from now; otherwise
        // the clock resumes from elapsedTime.
        if (stopped) {
            startTime = System.currentTimeMillis() - elapsedTime;
        } else {
            startTime = System.currentTimeMillis();
        }
        // Removing before posting keeps a single startTimer in the queue; delay 0 runs the first
        // expiry check on the next looper pass.
        mHandler.removeCallbacks(startTimer);
        mHandler.postDelayed(startTimer, 0);
    }

    @Override
    public void onDestroy() {
        if(!(handler == null)){
            mHandler.removeCallbacks(startTimer);
            handler.removeCallbacks(runnable);
        }
        Log.d(TAG, "TimeExpiryService Destroy...");

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTaskRemoved(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Only checks expiry: the time stamp is in seconds, so pinTimeStamp 5 becomes 5000 ms. A time
     * strictly before now broadcasts DisconnectedService=true and shows the notification; an equal
     * or later time does nothing.
     */
    public void getRemainingDays(Long pinTimeStamp) {
        Long activationTime = pinTimeStamp * 1000;
        Date currentDate = Calendar.getInstance().getTime();
        Date activationDate = new Date(activationTime);
        long currentUnixTime = System.currentTimeMillis() / 1000L;

        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);

        Calendar c1 = Calendar.getInstance();
        c1.setTime(activationDate);

        if(c1.before(c)) {
            Log.d(TAG, "before expired...");
            bi.putExtra("DisconnectedService", true);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(bi);
            showNotification();
        } else if (c1.after(c)) {

        }
    }


    /**
     * Re-reads the stored time stamp on every tick, so once showNotification resets it to 0 the
     * expiry check is skipped while the loop keeps running.
     */
    public Runnable startTimer = new Runnable() {
        public void run() {
            long pinTimeStamp = encryptedUserPreference.getPinTimeStamp();
            if (pinTimeStamp > 0){
                getRemainingDays(pinTimeStamp);
            }
            elapsedTime = System.currentTimeMillis() - startTime;
            mHandler.postDelayed(this, REFRESH_RATE);
        }
    };

    @Override
    public void onTaskRemoved(Intent rootIntent){
        Intent restartServiceIntent = new Intent(getApplicationContext(),this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        super.onTaskRemoved(rootIntent);
    }

    private final int REFRESH_RATE = 1000;
    private boolean stopped = false;


    /**
     * Ends the startTimer loop and asks the system to destroy the service; the countdown loop is
     * removed only when onDestroy runs.
     */
    public void stop() {
        stopped = true;
        mHandler.removeCallbacks(startTimer);
        stopSelf();
    }


    /**
     * Posts the pin-expired notification; tapping it opens the TV or phone main activity depending
     * on orientation.
     */
    public void showNotification() {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            @SuppressLint("WrongConstant")
            NotificationChannel mChannel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MyNotifications")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("VPN Disconnected")
                .setContentText("Your pin has been expired")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Intent intent;
        String sessionPassword = "";
        // The session password and pin time stamp are cleared before the permission check, so they
        // are reset even when no notification is posted.
        encryptedUserPreference.putSessionPassword(sessionPassword);
        encryptedUserPreference.putPinTimeStamp(0L);
        // Landscape is taken as the TV case, so the tap opens MainActivityTV there and
        // MainActivity otherwise.
        if (getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
            intent = new Intent(this, MainActivityTV.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }

        PendingIntent pendingIntent;
        // Android 12 and later require a mutability flag; on older versions the flags also cancel
        // any PendingIntent with the same request code 0 and make a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Without POST_NOTIFICATIONS granted, the notification is skipped silently.
        // The permission exists from Android 13 (API 33) only; earlier versions need no grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Fixed id 1: each later expiry replaces this notification instead of adding another.
        notificationManager.notify(1, builder.build());
    }

    /**
     * The time stamp is captured once, so this countdown keeps counting to the value given here
     * even if the stored one changes.
     */
    public void countDownStartNew(Long pinTimeStamp) {
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduled first, so the loop keeps firing every second even after the early
                // return past expiry or an exception.
                handler.postDelayed(this, 1000);
                try {

                    Long activationTime = pinTimeStamp * 1000;
                    Date currentDate = Calendar.getInstance().getTime();
                    Date activationDate = new Date(activationTime);
                    long currentUnixTime = System.currentTimeMillis() / 1000L;

                    Calendar c = Calendar.getInstance();
                    c.setTime(currentDate);

                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(activationDate);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                    Date d1 = null;
                    Date d2 = null;

                    d1 = new Date(activationTime);
                    d2 = new Date();

                    // Nothing to show once the expiry time has passed
                    if(d2.after(d1)) {
                        return;
                    }

                    // Split the remaining time into days, hours, minutes and seconds
                    long diff = d1.getTime() - d2.getTime();
                    // 86400000 ms per day. Whole days are removed from the difference but left out
                    // of the split; they count into the hours, so 1 day 2 h shows as 26:00:00.
                    long diffDays = diff / (24 * 60 * 60 * 1000);
                    diff = diff - diffDays * (24 * 60 * 60 * 1000);
                    long diffHours = diff / (60 * 60 * 1000) ;
                    diff = diff - diffHours * (60 * 60 * 1000);
                    long diffMinutes = diff / (60 * 1000);
                    diff = diff - diffMinutes * (60 * 1000);
                    long diffSeconds = diff / 1000;

                    String toFormat = "%02d:%02d:%02d";
                    // Example: diff 93,784,000 ms gives 1 day, 2 h, 3 min, 4 s and shows 26:03:04;
                    // seconds are truncated, so 999 ms left shows 00:00:00.
                    String finalResult = String.format(Locale.getDefault(), toFormat,
                            diffDays * 24 + diffHours, diffMinutes, diffSeconds);
                    bi.putExtra("timeLeftFormatted", finalResult);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(bi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

}
