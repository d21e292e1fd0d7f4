package com.veltara.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Root view of the tunnel_list_item row.
 */
class MultiselectableRelativeLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs)
