/*
 * Fills the settings field of a TvSearchServerFragment. injectMembers pulls one Settings from the
 * provider and hands it to the static injectSettings, which can also be called directly with a
 * Settings already on hand.
 */
package com.veltara.android.server.tv;

import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSearchServerFragment_MembersInjector implements MembersInjector<TvSearchServerFragment> {
  private final Provider<Settings> settingsProvider;

  public TvSearchServerFragment_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<TvSearchServerFragment> create(Provider<Settings> settingsProvider) {
    return new TvSearchServerFragment_MembersInjector(settingsProvider);}

  @Override
  public void injectMembers(TvSearchServerFragment instance) {
    // The provider is asked again on every call, so whether fragments share one Settings depends
    // on how the provider is scoped.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(TvSearchServerFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
