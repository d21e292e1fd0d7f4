/*
 * Dagger Factory for PackagesPreference: create stores the Preference provider, and each get asks
 * it for a Preference and wraps it in a new PackagesPreference.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagesPreference_Factory implements Factory<PackagesPreference> {
  private final Provider<Preference> preferenceProvider;

  public PackagesPreference_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PackagesPreference get() {
    return newInstance(preferenceProvider.get());
  }

  public static PackagesPreference_Factory create(Provider<Preference> preferenceProvider) {
    return new PackagesPreference_Factory(preferenceProvider);
  }

  /**
   * Does the same construction as get, for a Preference already in hand.
   */
  public static PackagesPreference newInstance(Preference preference) {
    return new PackagesPreference(preference);
  }
}
