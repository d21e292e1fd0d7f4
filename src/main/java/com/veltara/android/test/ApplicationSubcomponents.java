/*
 * Registers ActivityComponent as a subcomponent of the component that installs this module.
 */
package com.veltara.android.test;

import dagger.Module;

@Module(subcomponents = ActivityComponent.class)
public class ApplicationSubcomponents {
}
