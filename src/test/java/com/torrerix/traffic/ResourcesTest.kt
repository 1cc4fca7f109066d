/*
 * Confirms that Robolectric loads the app's compiled resources by reading the app name string
 * through the application context.
 */
package com.torrerix.traffic

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appResourcesCompiledByAaptAreLoaded() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Traffic", context.getString(R.string.app_name))
    }
}
