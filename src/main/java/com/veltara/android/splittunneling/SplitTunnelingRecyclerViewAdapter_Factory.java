/*
 * Supplies SplitTunnelingRecyclerViewAdapter instances, which need no dependencies. create returns
 * one shared factory, and get and newInstance build a new adapter on each call.
 */
package com.veltara.android.splittunneling;

import dagger.internal.Factory;

public final class SplitTunnelingRecyclerViewAdapter_Factory implements Factory<SplitTunnelingRecyclerViewAdapter> {
  @Override
  public SplitTunnelingRecyclerViewAdapter get() {
    return newInstance();
  }

  public static SplitTunnelingRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplitTunnelingRecyclerViewAdapter newInstance() {
    return new SplitTunnelingRecyclerViewAdapter();
  }

  /**
   * The holder class is initialised on first access from create, so the shared factory is built
   * lazily and only once under the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final SplitTunnelingRecyclerViewAdapter_Factory INSTANCE = new SplitTunnelingRecyclerViewAdapter_Factory();
  }
}
