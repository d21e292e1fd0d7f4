/*
 * Injects the single EncryptedUserPreference field of NotificationAlertActivity under Dagger's
 * MembersInjector contract. The provider is captured at construction or through create. Each
 * injectMembers call takes one value from it and assigns that value through the static setter,
 * which can also be used on its own.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationAlertActivity_MembersInjector implements MembersInjector<NotificationAlertActivity> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public NotificationAlertActivity_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<NotificationAlertActivity> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new NotificationAlertActivity_MembersInjector(encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(NotificationAlertActivity instance) {
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  /**
   * Direct field write with no null check, so whatever value is passed, including null, is stored.
   */
  public static void injectEncryptedUserPreference(NotificationAlertActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
