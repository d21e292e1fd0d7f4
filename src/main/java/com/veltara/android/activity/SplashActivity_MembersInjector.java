/*
 * Supplies SplashActivity's two injected fields, the encrypted preference store and the
 * SyncServerViewModel, following Dagger's MembersInjector contract. Providers are stored at
 * construction or through create. injectMembers draws one value from each provider, preference
 * first, and passes it to a static setter that assigns the field directly. SplashActivity's
 * onCreate reads both fields right after calling inject on the application's activity component,
 * so both must be filled by then.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  private final Provider<SyncServerViewModel> syncServerViewModelProvider;

  public SplashActivity_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<SyncServerViewModel> syncServerViewModelProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
    this.syncServerViewModelProvider = syncServerViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<SyncServerViewModel> syncServerViewModelProvider) {
    return new SplashActivity_MembersInjector(encryptedUserPreferenceProvider, syncServerViewModelProvider);
  }

  /**
   * A provider that throws leaves syncServerViewModel unset, since it is filled second.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
    injectSyncServerViewModel(instance, syncServerViewModelProvider.get());
  }

  public static void injectEncryptedUserPreference(SplashActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }

  /**
   * No null check is made. If null is stored, the splash's landscape, not-logged-in branch fails
   * when it calls setNavigator.
   */
  public static void injectSyncServerViewModel(SplashActivity instance,
      SyncServerViewModel syncServerViewModel) {
    instance.syncServerViewModel = syncServerViewModel;
  }
}
