/*
 * Dagger Factory for Preference, which takes no dependencies; create hands out one shared factory
 * from InstanceHolder, and each get builds a new Preference.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

public final class Preference_Factory implements Factory<Preference> {
  @Override
  public Preference get() {
    return newInstance();
  }

  public static Preference_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Preference newInstance() {
    return new Preference();
  }

  private static final class InstanceHolder {
    private static final Preference_Factory INSTANCE = new Preference_Factory();
  }
}
