/*
 * Dagger Factory that builds a new ProtocolViewModel on each get, asking the Context, Settings and
 * WireGuardKeyController providers for values at that moment and passing them to the constructor,
 * which it can reach from the same package. create only wraps the providers, and newInstance
 * builds from values already in hand.
 */
package com.veltara.android.model;

import android.content.Context;

import com.veltara.android.prefs.Settings;
import com.veltara.android.wgKey.WireGuardKeyController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolViewModel_Factory implements Factory<ProtocolViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<WireGuardKeyController> keyControllerProvider;

  public ProtocolViewModel_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<WireGuardKeyController> keyControllerProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.keyControllerProvider = keyControllerProvider;
  }

  @Override
  public ProtocolViewModel get() {
    // Because each call runs the constructor, each new view model also sets its own events
    // listener on the controller it receives.
    return newInstance(contextProvider.get(), settingsProvider.get(), keyControllerProvider.get());
  }

  public static ProtocolViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<WireGuardKeyController> keyControllerProvider) {
    return new ProtocolViewModel_Factory(contextProvider, settingsProvider, keyControllerProvider);
  }

  public static ProtocolViewModel newInstance(Context context, Settings settings,
      WireGuardKeyController keyController) {
    return new ProtocolViewModel(context, settings, keyController);
  }
}
