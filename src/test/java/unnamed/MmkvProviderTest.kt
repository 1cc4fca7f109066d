/*
 * Checks under Robolectric that a string and an int stored through one
 * MmkvProvider.getMmkv(context) call are read back through later calls, and that a key never
 * stored returns the caller's default.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MmkvProviderTest {
    @Test
    fun valueStoredIsReadBackThroughANewProviderCall() {
        val context = RuntimeEnvironment.getApplication()
        MmkvProvider.getMmkv(context).putString("record", "[1,2]")
        MmkvProvider.getMmkv(context).putInt("index", 7)

        assertEquals("[1,2]", MmkvProvider.getMmkv(context).getString("record", ""))
        assertEquals(7, MmkvProvider.getMmkv(context).getInt("index", 0))
        // Nothing here stores "first", so the read falls back to its default of true.
        assertEquals(true, MmkvProvider.getMmkv(context).getBoolean("first", true))
    }
}
