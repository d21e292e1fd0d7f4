/*
 * Sets a RecServerFrag's settings field to the value its Settings provider returns. create wraps
 * the provider in a new injector, and injectMembers fetches one value per call and passes it to
 * injectSettings. injectSettings assigns the field directly, so that field must not be private.
 */
package com.veltara.android.server.fragment;

import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecServerFrag_MembersInjector implements MembersInjector<RecServerFrag> {
  private final Provider<Settings> settingsProvider;

  public RecServerFrag_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<RecServerFrag> create(Provider<Settings> settingsProvider) {
    return new RecServerFrag_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(RecServerFrag instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(RecServerFrag instance, Settings settings) {
    instance.settings = settings;
  }
}
