/*
 * Fills three WgDetailsFragment fields (settings, encryptedSettingsPreference and viewModel) from
 * stored providers. The constructor or create keeps the providers, and injectMembers fetches a
 * value from each one in order and passes it to the matching static setter. The fragment's fields
 * must be package-visible and named as written here. Whether viewModel is the same
 * ProtocolViewModel that ConnectFragment receives depends on how the provider is bound, not on
 * this class.
 */
package com.veltara.android.fragment;

import com.veltara.android.model.ProtocolViewModel;
import com.veltara.android.prefs.EncryptedSettingsPreference;
import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WgDetailsFragment_MembersInjector implements MembersInjector<WgDetailsFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedSettingsPreference> encryptedSettingsPreferenceProvider;

  private final Provider<ProtocolViewModel> viewModelProvider;

  public WgDetailsFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<EncryptedSettingsPreference> encryptedSettingsPreferenceProvider,
      Provider<ProtocolViewModel> viewModelProvider) {
    this.settingsProvider = settingsProvider;
    this.encryptedSettingsPreferenceProvider = encryptedSettingsPreferenceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WgDetailsFragment> create(Provider<Settings> settingsProvider,
      Provider<EncryptedSettingsPreference> encryptedSettingsPreferenceProvider,
      Provider<ProtocolViewModel> viewModelProvider) {
    return new WgDetailsFragment_MembersInjector(settingsProvider, encryptedSettingsPreferenceProvider, viewModelProvider);
  }

  // The providers are called in declaration order; if one fails, the fields after it stay unset.
  @Override
  public void injectMembers(WgDetailsFragment instance) {
    injectSettings(instance, settingsProvider.get());
    injectEncryptedSettingsPreference(instance, encryptedSettingsPreferenceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectSettings(WgDetailsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectEncryptedSettingsPreference(WgDetailsFragment instance,
      EncryptedSettingsPreference encryptedSettingsPreference) {
    instance.encryptedSettingsPreference = encryptedSettingsPreference;
  }

  // The setters assign without checks and can be called directly to replace a single field.
  public static void injectViewModel(WgDetailsFragment instance, ProtocolViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
