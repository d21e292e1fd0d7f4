/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.veltara.android;

public class DataBindingTriggerClass {
}
