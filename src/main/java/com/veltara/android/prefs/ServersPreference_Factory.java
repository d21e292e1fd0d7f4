/*
 * Dagger Factory that, on each get, pulls a Preference from its provider and wraps it in a new
 * ServersPreference.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServersPreference_Factory implements Factory<ServersPreference> {
  private final Provider<Preference> preferenceProvider;

  public ServersPreference_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ServersPreference get() {
    return newInstance(preferenceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static ServersPreference_Factory create(Provider<Preference> preferenceProvider) {
    return new ServersPreference_Factory(preferenceProvider);
  }

  public static ServersPreference newInstance(Preference preference) {
    return new ServersPreference(preference);
  }
}
