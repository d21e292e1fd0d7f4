/*
 * Shows a screen asking whether to allow notifications, then moves on to VPNConfigActivity either
 * way. onCreate first injects the preference store from the application's component, then inflates
 * the layout and wires two buttons. The allow button records the choice in EncryptedUserPreference
 * before navigating, while the other button navigates without writing anything. Going back plays
 * the reverse slide animation.
 */
package com.veltara.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.databinding.ActivityNotificationAlertBinding;
import com.veltara.android.prefs.EncryptedUserPreference;

import javax.inject.Inject;

public class NotificationAlertActivity extends AppCompatActivity {

    ActivityNotificationAlertBinding notificationAlertBinding;
    @Inject
    EncryptedUserPreference encryptedUserPreference;

    public NotificationAlertActivity() {
        super();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any click can reach encryptedUserPreference, which stays null
        // until this call fills it.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
        notificationAlertBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_alert);
        notificationAlertBinding.btnNotificationAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the allow path stores true. Declining leaves the stored flag as it was, so
                // if it was false, SplashActivity's start button sends the user here again on the
                // next press.
                encryptedUserPreference.putIsNotification(true);
                moveToRegistrationScreen();
            }
        });
        notificationAlertBinding.btnNotificationNoAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToRegistrationScreen();
            }
        });

    }

    /**
     * Does not call finish(), so this activity stays on the back stack beneath VPNConfigActivity.
     */
    private void moveToRegistrationScreen() {
        startActivity(new Intent(this, VPNConfigActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides in the opposite direction to the forward transition in moveToRegistrationScreen,
        // so going back looks like a reversal of going forward.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
