package com.veltara.android.model;

/**
 * Element of the app list bound by fragment_split_tunneling.
 */
public class ApplicationData {
}
