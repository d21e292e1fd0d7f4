/*
 * Sets five fields of a ConnectFragment from injected providers. The constructor or create stores
 * one provider per field, and injectMembers later asks each provider for a value and hands it to a
 * matching static setter. The setters write the fragment's fields directly, so those fields must
 * stay visible to this package and keep the names used here. Values are fetched again on every
 * injectMembers call, so whether a fragment gets a new or a shared object is decided by how each
 * provider is bound.
 */
package com.veltara.android.fragment;

import com.veltara.android.model.ProtocolViewModel;
import com.veltara.android.model.TImerViewModel;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectFragment_MembersInjector implements MembersInjector<ConnectFragment> {
  // Each provider is kept rather than its value, so nothing is created until injectMembers runs.
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ProtocolViewModel> viewModelProtocolProvider;

  private final Provider<TImerViewModel> tImerViewModelProvider;

  private final Provider<PackagesPreference> packagesPreferenceProvider;

  public ConnectFragment_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider,
      Provider<ProtocolViewModel> viewModelProtocolProvider,
      Provider<TImerViewModel> tImerViewModelProvider,
      Provider<PackagesPreference> packagesPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelProtocolProvider = viewModelProtocolProvider;
    this.tImerViewModelProvider = tImerViewModelProvider;
    this.packagesPreferenceProvider = packagesPreferenceProvider;
  }

  // Does the same as the constructor, but lets callers build the injector through the
  // MembersInjector type.
  public static MembersInjector<ConnectFragment> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<ProtocolViewModel> viewModelProtocolProvider,
      Provider<TImerViewModel> tImerViewModelProvider,
      Provider<PackagesPreference> packagesPreferenceProvider) {
    return new ConnectFragment_MembersInjector(encryptedUserPreferenceProvider, settingsProvider, viewModelProtocolProvider, tImerViewModelProvider, packagesPreferenceProvider);
  }

  // The calls run in a fixed order, so a provider with side effects on get() runs before the later
  // ones. A provider that fails stops injection and leaves the later fields unset.
  @Override
  public void injectMembers(ConnectFragment instance) {
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectViewModelProtocol(instance, viewModelProtocolProvider.get());
    injectTImerViewModel(instance, tImerViewModelProvider.get());
    injectPackagesPreference(instance, packagesPreferenceProvider.get());
  }

  // The static setters let code that already holds a value fill one field without building this
  // injector; they assign null without a check.
  public static void injectEncryptedUserPreference(ConnectFragment instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }

  public static void injectSettings(ConnectFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectViewModelProtocol(ConnectFragment instance,
      ProtocolViewModel viewModelProtocol) {
    instance.viewModelProtocol = viewModelProtocol;
  }

  public static void injectTImerViewModel(ConnectFragment instance, TImerViewModel tImerViewModel) {
    instance.tImerViewModel = tImerViewModel;
  }

  public static void injectPackagesPreference(ConnectFragment instance,
      PackagesPreference packagesPreference) {
    instance.packagesPreference = packagesPreference;
  }
}
