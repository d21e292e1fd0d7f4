/*
 * Entry screen that routes the user by screen orientation and a stored login flag. onCreate
 * inflates the layout and injects the preference store and SyncServerViewModel, then takes one of
 * four paths. Landscape and logged in opens MainActivityTV, and portrait and logged in opens
 * MainActivity; both paths finish the splash. Landscape and not logged in registers this activity
 * as the view model's navigator, calls updateDeviceInBackground and starts a progress animation,
 * while portrait and not logged in shows the start layout. The start button opens either the
 * notification prompt or the VPN configuration screen, depending on a stored notification flag.
 * onGetDevices, a SyncServerNavigator callback, marks the user logged in and opens MainActivityTV.
 */
package com.veltara.android.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.databinding.ActivitySplashBinding;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.server.SyncServerNavigator;
import com.veltara.android.tvnavigation.ProgressBarAnimation;
import com.veltara.android.viewmodel.SyncServerViewModel;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements SyncServerNavigator {


    @Inject
    EncryptedUserPreference encryptedUserPreference;
    Button btnStarted;
    ActivitySplashBinding tvSplashBinding;

    Handler handler = new Handler();

    @Inject
    SyncServerViewModel syncServerViewModel;
    int progressStatus = 0;
    ConstraintLayout llMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvSplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Must follow setContentView, because before that the activity has no view hierarchy and
        // the lookup would return null.
        btnStarted = findViewById(R.id.button);
        // Runs after the layout is set but before the first read of encryptedUserPreference below,
        // which would otherwise throw a NullPointerException.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
        // Any orientation other than landscape, including an undefined one, takes the portrait
        // branch below.
        if (getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (encryptedUserPreference.getIsLogin()) {
                startActivity(new Intent(SplashActivity.this, MainActivityTV.class));
                // The splash is finished on both paths, so it does not stay on the back
                // stack.
                finish();
            } else {
                // Only this branch registers the navigator. In portrait, the user moves on only
                // through the start button.
                tvSplashBinding.llMainSplash.setVisibility(View.VISIBLE);
                // Set before updateDeviceInBackground is called, so any navigator callback that
                // call triggers can reach this activity.
                syncServerViewModel.setNavigator(SplashActivity.this);
                syncServerViewModel.updateDeviceInBackground();
                ProgressBarAnimation proAnimation = new ProgressBarAnimation(tvSplashBinding.progressBar, 0, 100);
                proAnimation.setDuration(2000);
                tvSplashBinding.progressBar.startAnimation(proAnimation);
            }
        } else {
            if (encryptedUserPreference.getIsLogin()) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            } else {
                tvSplashBinding.llMainConstrain.setVisibility(View.VISIBLE);

            }

        }
        // The notification flag is read at click time, not at creation, so a value saved on
        // NotificationAlertActivity is seen on the next press.
        btnStarted.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Code here executes on main thread after user presses button
                if (!encryptedUserPreference.getIsNotification()) {
                    startActivity(new Intent(SplashActivity.this, NotificationAlertActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, VPNConfigActivity.class));
                }
            }
        });
    }

    private void setProgressValue(final int progress) {
        // set the progress
        tvSplashBinding.progressBar.setProgress(progress);

        // thread is used to change the progress value
        Thread thread = new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                setProgressValue(progress + 10);
            }
        };
        thread.start();
    }

    private void progressBar() {
        // Start long running operation in a background thread
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 1;
                    // Update the progress bar on the main thread
                    handler.post(new Runnable() {
                        public void run() {
                            tvSplashBinding.progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        // Sleep for 50 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(50);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    /**
     * Sets the login flag only if it is still unset, so this path acts once: later calls, and
     * later launches of the splash, see the flag and skip it. Once the flag is set, onCreate sends
     * landscape starts straight to MainActivityTV. The catch logs and swallows any exception from
     * the preference store or startActivity. The splash is not finished here, so it stays on the
     * back stack.
     */
    @Override
    public void onGetDevices() {
        try {
            if (!encryptedUserPreference.getIsLogin()) {
                Log.d("setSelectedServerSPlash", "getDevices");
                encryptedUserPreference.putIsLogin(true);
                startActivity(new Intent(SplashActivity.this, MainActivityTV.class));
            }

        } catch (Exception e) {
            Log.d("setSelectedServerSPlash", e.toString());
        }
    }

    /**
     * Present to satisfy SyncServerNavigator; this screen takes no action on this callback or on
     * the two below it.
     */
    @Override
    public void onMethodGetCurrentDevice(int statusCode, int deviceId) {

    }

    @Override
    public void openErrorDialogue() {

    }

    @Override
    public void onMethodRemoveDevice(int deviceId) {

    }
}
