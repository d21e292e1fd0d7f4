package com.veltara.android.databinding;

import androidx.databinding.ObservableArrayList;

/**
 * Observable list of keyed elements, the list type of the tunnel and app list bindings.
 */
public class ObservableKeyedArrayList<K, E> extends ObservableArrayList<E> {
}
