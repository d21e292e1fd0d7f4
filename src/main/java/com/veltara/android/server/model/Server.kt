package com.veltara.android.server.model

/**
 * Element of the server list kept by ServersPreference.
 */
class Server
