package com.veltara.android.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * The connect screen's tunnel switch (tunnel_switch in fragment_connect); the binding sets its
 * checked state from the tunnel state.
 */
class ToggleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchMaterial(context, attrs)
