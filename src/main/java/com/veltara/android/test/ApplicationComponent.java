/*
 * Root Dagger component, built from a Context bound as an instance. It exposes the factory for
 * ActivityComponent plus two shared objects for code that pulls dependencies instead of being
 * injected.
 */
package com.veltara.android.test;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;

import dagger.BindsInstance;
import dagger.Component;

@ApplicationScope
@Component(modules = {ApplicationSubcomponents.class, NetworkModule.class})

public interface ApplicationComponent {
    @Component.Factory
    interface Factory{
        ApplicationComponent create(@BindsInstance Context context);
    }

    ActivityComponent.Factory provideActivityComponent();

    EncryptedUserPreference provideEncryptedUserPreference();

    // For SharedViewModel, which is not member-injected.
    Settings provideSettings();
}
