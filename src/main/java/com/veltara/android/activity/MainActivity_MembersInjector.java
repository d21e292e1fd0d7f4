/*
 * Fills the five injectable fields of a MainActivity, matching the TV activity's injector field
 * for field. The providers are fixed at construction, either directly or via the static create
 * factory. injectMembers then pulls one value from each provider and passes it to a static setter
 * that assigns one field. The setters are public and static, so a single field can be set without
 * building the injector. The encryptedUserPreference and userPreference fields share a type but
 * are fed by separate providers.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SyncServerViewModel> syncServersViewModelProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<PackagesPreference> packagesPreferenceProvider;

  /**
   * Paired with encryptedUserPreferenceProvider by position only, because the constructor and
   * create take both as EncryptedUserPreference providers. Swapping the two arguments still
   * compiles but fills the two fields the other way round.
   */
  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  public MainActivity_MembersInjector(Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<PackagesPreference> packagesPreferenceProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider) {
    this.syncServersViewModelProvider = syncServersViewModelProvider;
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
    this.settingsProvider = settingsProvider;
    this.packagesPreferenceProvider = packagesPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<PackagesPreference> packagesPreferenceProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider) {
    return new MainActivity_MembersInjector(syncServersViewModelProvider, encryptedUserPreferenceProvider, settingsProvider, packagesPreferenceProvider, userPreferenceProvider);
  }

  /**
   * Fields are filled in this order: view model, encrypted preference, settings, packages
   * preference, user preference. An exception from any provider leaves the later fields unset, and
   * repeated calls reassign all five fields.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectPackagesPreference(instance, packagesPreferenceProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectSyncServersViewModel(MainActivity instance,
      SyncServerViewModel syncServersViewModel) {
    instance.syncServersViewModel = syncServersViewModel;
  }

  public static void injectEncryptedUserPreference(MainActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }

  /**
   * Plain field assignment with no null check; the target field must be accessible from this
   * package.
   */
  public static void injectSettings(MainActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectPackagesPreference(MainActivity instance,
      PackagesPreference packagesPreference) {
    instance.packagesPreference = packagesPreference;
  }

  public static void injectUserPreference(MainActivity instance,
      EncryptedUserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
