/*
 * Binds an ApplicationItem's icon to an ImageView through app:src; a null item leaves the image
 * unchanged.
 */
package com.veltara.android.bindings

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.veltara.android.splittunneling.items.ApplicationItem

@BindingAdapter("app:src")
fun setImageResource(imageView: ImageView, info: ApplicationItem?) {
    if (info == null) return
    imageView.setImageDrawable(info.icon)
}
