/*
 * Dagger member injector for TimeExpiryService: injectMembers takes an EncryptedUserPreference
 * from the provider and assigns it straight to the service's field, which therefore cannot be
 * private.
 */
package com.veltara.android;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeExpiryService_MembersInjector implements MembersInjector<TimeExpiryService> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public TimeExpiryService_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<TimeExpiryService> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new TimeExpiryService_MembersInjector(encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(TimeExpiryService instance) {
    // Asks the provider on each call; whether the same instance comes back depends on how the
    // provider is bound.
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  public static void injectEncryptedUserPreference(TimeExpiryService instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
