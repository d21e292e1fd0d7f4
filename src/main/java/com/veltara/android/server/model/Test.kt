/*
 * Declares an empty class Test with no members or behavior.
 */
package com.veltara.android.server.model

class Test
