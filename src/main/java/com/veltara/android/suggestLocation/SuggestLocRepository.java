package com.veltara.android.suggestLocation;

/**
 * Dependency of SyncSuggestLocation, handed in by SyncSuggestLocation_Factory.
 */
public class SuggestLocRepository {
}
