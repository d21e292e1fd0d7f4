/*
 * Fills ProtocolFragment's single encryptedUserPreference field. It stores the provider and calls
 * it again on each injectMembers, so the scope of the binding decides whether every screen shares
 * one preference object. The field must stay package-visible under this name.
 */
package com.veltara.android.fragment;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtocolFragment_MembersInjector implements MembersInjector<ProtocolFragment> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public ProtocolFragment_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<ProtocolFragment> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new ProtocolFragment_MembersInjector(encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(ProtocolFragment instance) {
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  // Sets the field directly, without a null check, for callers that already hold a preference.
  public static void injectEncryptedUserPreference(ProtocolFragment instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
