/*
 * Fills VPNConfigActivity's single EncryptedUserPreference field for Dagger. The provider is kept
 * from construction or from create. injectMembers passes one value from it to the static setter,
 * which assigns the field and can also be called directly.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VPNConfigActivity_MembersInjector implements MembersInjector<VPNConfigActivity> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public VPNConfigActivity_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<VPNConfigActivity> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new VPNConfigActivity_MembersInjector(encryptedUserPreferenceProvider);
  }

  /**
   * Each call asks the provider again and overwrites the field, so repeated injection replaces the
   * earlier reference.
   */
  @Override
  public void injectMembers(VPNConfigActivity instance) {
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  public static void injectEncryptedUserPreference(VPNConfigActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
