/*
 * Fills SettingFragment's only injected field, encryptedUserPreference, from a stored provider.
 * Each injectMembers call asks the provider again, so the binding's scope decides whether the
 * instance is shared. The field must remain package-visible under this name.
 */
package com.veltara.android.fragment;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public SettingFragment_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new SettingFragment_MembersInjector(encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  // Assigns the value as given, including null, so a value can be injected without the provider.
  public static void injectEncryptedUserPreference(SettingFragment instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
