/*
 * Sets LocationsFragment's package-private settings field from a Settings provider. injectMembers
 * fetches one value per call, and injectSettings assigns it. The fragment needs the field set
 * before onResume or its sort dialog reads or writes the saved sort choice.
 */
package com.veltara.android.server.fragment;

import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<Settings> settingsProvider;

  public LocationsFragment_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<LocationsFragment> create(Provider<Settings> settingsProvider) {
    return new LocationsFragment_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(LocationsFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
