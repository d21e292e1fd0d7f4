/*
 * Runtime-retained scope annotation applied to ActivityComponent.
 */
package com.veltara.android.test;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
