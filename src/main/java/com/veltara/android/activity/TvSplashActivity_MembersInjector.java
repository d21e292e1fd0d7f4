/*
 * Fills the two injected fields of TvSplashActivity, syncServersViewModel and
 * encryptedUserPreference, under Dagger's MembersInjector contract. The two providers are fixed
 * when the injector is built, either directly or by the static create factory, which takes the
 * same argument order. Every injectMembers call takes a value from each provider, view model
 * first, then writes it through a public static setter. The setters need no injector instance, so
 * a single field can be assigned on its own.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSplashActivity_MembersInjector implements MembersInjector<TvSplashActivity> {
  private final Provider<SyncServerViewModel> syncServersViewModelProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public TvSplashActivity_MembersInjector(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.syncServersViewModelProvider = syncServersViewModelProvider;
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<TvSplashActivity> create(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new TvSplashActivity_MembersInjector(syncServersViewModelProvider, encryptedUserPreferenceProvider);
  }

  /**
   * Calling this again reassigns both fields from the providers. If the view model provider
   * throws, encryptedUserPreference is left unset.
   */
  @Override
  public void injectMembers(TvSplashActivity instance) {
    injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  public static void injectSyncServersViewModel(TvSplashActivity instance,
      SyncServerViewModel syncServersViewModel) {
    instance.syncServersViewModel = syncServersViewModel;
  }

  /**
   * Direct assignment, so the field must not be private; null is stored unchecked.
   */
  public static void injectEncryptedUserPreference(TvSplashActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
