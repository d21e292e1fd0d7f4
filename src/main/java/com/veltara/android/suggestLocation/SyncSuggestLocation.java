/*
 * The constructor takes four dependencies and stores none of them, so an instance carries no
 * state.
 */
package com.veltara.android.suggestLocation;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;

/**
 * Built by SyncSuggestLocation_Factory.
 */
public class SyncSuggestLocation {
  public SyncSuggestLocation(Context context, Settings settings,
      EncryptedUserPreference userPreference, SuggestLocRepository suggestLocRepository) {
  }
}
