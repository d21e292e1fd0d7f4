/*
 * Fills the injectable fields of a MainActivityTV after it has been created, under Dagger's
 * MembersInjector contract. Five providers are captured once, through the constructor or the
 * static create factory. Each injectMembers call asks every provider for a value and hands it to a
 * matching static setter that writes one field. The static setters can also be called alone to set
 * a single field. Two providers supply the same EncryptedUserPreference type and feed two separate
 * fields, encryptedUserPreference and userPreference; whether they yield the same object depends
 * on the providers passed in.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityTV_MembersInjector implements MembersInjector<MainActivityTV> {
  private final Provider<SyncServerViewModel> syncServersViewModelProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<PackagesPreference> packagesPreferenceProvider;

  /**
   * This is the second provider of EncryptedUserPreference. Only the parameter position in the
   * constructor and in create tells it apart from encryptedUserPreferenceProvider, so each of the
   * two fields is filled from its own provider.
   */
  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  public MainActivityTV_MembersInjector(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<PackagesPreference> packagesPreferenceProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider) {
    this.syncServersViewModelProvider = syncServersViewModelProvider;
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
    this.settingsProvider = settingsProvider;
    this.packagesPreferenceProvider = packagesPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  /**
   * Only forwards to the constructor. The argument order must match the constructor's, because two
   * parameters share the EncryptedUserPreference type and swapping them would still compile while
   * filling the fields the other way round.
   */
  public static MembersInjector<MainActivityTV> create(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<PackagesPreference> packagesPreferenceProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider) {
    return new MainActivityTV_MembersInjector(syncServersViewModelProvider, encryptedUserPreferenceProvider, settingsProvider, packagesPreferenceProvider, userPreferenceProvider);
  }

  /**
   * Each call asks all five providers for values in a fixed order, so calling it again overwrites
   * every injected field with whatever the providers return then. A provider that throws stops the
   * sequence, leaving the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(MainActivityTV instance) {
    injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectPackagesPreference(instance, packagesPreferenceProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible from this package and not private.
   * A null value is stored as given, since there is no check.
   */
  public static void injectSyncServersViewModel(MainActivityTV instance,
      SyncServerViewModel syncServersViewModel) {
    instance.syncServersViewModel = syncServersViewModel;
  }

  public static void injectEncryptedUserPreference(MainActivityTV instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }

  public static void injectSettings(MainActivityTV instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectPackagesPreference(MainActivityTV instance,
      PackagesPreference packagesPreference) {
    instance.packagesPreference = packagesPreference;
  }

  public static void injectUserPreference(MainActivityTV instance,
      EncryptedUserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
