/*
 * Fills a PortsSheetFragment's settings and encryptedUserPreference fields. It stores one provider
 * per field and asks each for a value on every injectMembers call, so the fragment's injected
 * fields must be package-visible under these names.
 */
package com.veltara.android.fragment;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortsSheetFragment_MembersInjector implements MembersInjector<PortsSheetFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public PortsSheetFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.settingsProvider = settingsProvider;
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<PortsSheetFragment> create(Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new PortsSheetFragment_MembersInjector(settingsProvider, encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(PortsSheetFragment instance) {
    // Settings is fetched before the preference; if a provider fails, the later field stays unset.
    injectSettings(instance, settingsProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  // These setters can fill a single field directly and do not check for null.
  public static void injectSettings(PortsSheetFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectEncryptedUserPreference(PortsSheetFragment instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
