package com.veltara.android.model

/**
 * One row of NotificationAdapter.
 */
class Notification(val title: String, val description: String)
