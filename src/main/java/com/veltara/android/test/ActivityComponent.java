/*
 * Declares the Dagger subcomponent through which activities, fragments and one service receive
 * their fields. Each inject method takes an object that already exists and fills its injectable
 * members; the Factory builds a new component with no arguments. Instances come from
 * ApplicationComponent.provideActivityComponent(), so every shared binding is served by that
 * parent graph.
 */
package com.veltara.android.test;

import com.veltara.android.TimeExpiryService;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.activity.MainActivityTV;
import com.veltara.android.activity.NotificationAlertActivity;
import com.veltara.android.activity.SplashActivity;
import com.veltara.android.activity.TvSplashActivity;
import com.veltara.android.activity.VPNConfigActivity;
import com.veltara.android.fragment.ConnectFragment;
import com.veltara.android.fragment.PortsSheetFragment;
import com.veltara.android.fragment.ProtocolFragment;
import com.veltara.android.fragment.SettingFragment;
import com.veltara.android.fragment.WgDetailsFragment;
import com.veltara.android.server.fragment.AllLocationFrag;
import com.veltara.android.server.fragment.AllLocationFragment;
import com.veltara.android.server.fragment.LocationFrag;
import com.veltara.android.server.fragment.LocationsFragment;
import com.veltara.android.server.fragment.RecServerFrag;
import com.veltara.android.server.tv.TvSearchServerFragment;
import com.veltara.android.server.tv.TvServerFragment;
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew;

import dagger.Subcomponent;

/**
 * Marked ActivityScope, yet its implementation in DaggerApplicationComponent caches nothing
 * itself: each object handed out is either built per injection or read from the parent's scoped
 * providers.
 */
@ActivityScope
@Subcomponent
public interface ActivityComponent {
    @Subcomponent.Factory
    interface Factory{
        /**
         * Needs no arguments because everything this subcomponent supplies is reachable through
         * the parent that creates it.
         */
        ActivityComponent create();
    }


    void inject(SplitTunnelingFragmentNew stfn);


    void inject(AllLocationFragment fragment);

    void inject(ConnectFragment fragment);

    void inject(TvSearchServerFragment fragment);

    void inject(WgDetailsFragment fragment);

    void inject(PortsSheetFragment fragment);

    void inject(LocationsFragment fragment);

    void inject(AllLocationFrag frag);


    void inject(ProtocolFragment fragment);

    void inject(RecServerFrag frag);


    void inject(SettingFragment fragment);


    void inject(TvServerFragment fragment);


    void inject(LocationFrag frag);

    void inject(SplashActivity activity);

    void inject(NotificationAlertActivity activity);

    void inject(VPNConfigActivity activity);

    void inject(MainActivity activity);

    void inject(TvSplashActivity activity);

    void inject(MainActivityTV tv);

    void inject(TimeExpiryService service);
}
