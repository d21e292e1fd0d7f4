/*
 * Dagger Factory for the dependency-free TImerViewModel: create returns one shared factory held in
 * InstanceHolder, while get and newInstance each return a new view model.
 */
package com.veltara.android.model;

import dagger.internal.Factory;

public final class TImerViewModel_Factory implements Factory<TImerViewModel> {
  @Override
  public TImerViewModel get() {
    return newInstance();
  }

  public static TImerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TImerViewModel newInstance() {
    return new TImerViewModel();
  }

  private static final class InstanceHolder {
    private static final TImerViewModel_Factory INSTANCE = new TImerViewModel_Factory();
  }
}
