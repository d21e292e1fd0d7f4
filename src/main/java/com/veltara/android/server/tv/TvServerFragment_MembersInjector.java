/*
 * Fills the settings field of a TvServerFragment. injectMembers takes one Settings from the
 * provider per call and passes it to the static injectSettings, which writes the package-visible
 * field directly.
 */
package com.veltara.android.server.tv;

import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvServerFragment_MembersInjector implements MembersInjector<TvServerFragment> {
  private final Provider<Settings> settingsProvider;

  public TvServerFragment_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<TvServerFragment> create(Provider<Settings> settingsProvider) {
    return new TvServerFragment_MembersInjector(settingsProvider);}

  @Override
  public void injectMembers(TvServerFragment instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(TvServerFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
