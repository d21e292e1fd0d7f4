/*
 * Sets a LocationFrag's settings field to the value the Settings provider returns. create builds
 * the injector around the provider. injectMembers fetches one value per call and passes it to
 * injectSettings, which assigns the field directly, so that field must not be private.
 */
package com.veltara.android.server.fragment;

import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFrag_MembersInjector implements MembersInjector<LocationFrag> {
  private final Provider<Settings> settingsProvider;

  public LocationFrag_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<LocationFrag> create(Provider<Settings> settingsProvider) {
    return new LocationFrag_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(LocationFrag instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(LocationFrag instance, Settings settings) {
    instance.settings = settings;
  }
}
