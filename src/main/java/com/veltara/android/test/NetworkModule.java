/*
 * Empty module installed in ApplicationComponent; contributes no bindings.
 */
package com.veltara.android.test;

import dagger.Module;

@Module
public class NetworkModule {
}
