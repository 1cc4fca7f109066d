/*
 * Robolectric tests of small library helpers: RunNotifier's listener handling and stop,
 * MessageDispatcher's direct and threaded delivery, SlotCursor's order over length-prefixed
 * records, and DefaultNamedExecutor's failure handler.
 */
package unnamed

import com.liulishuo.filedownloader.message.MessageSnapshot
import com.liulishuo.filedownloader.message.MessageSnapshotTaker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runner.notification.Failure
import org.junit.runner.notification.RunListener
import org.junit.runner.notification.StoppedByUserException
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibrarySnippetsTest {

    private val test = Description.createTestDescription("Sample", "works")

    /**
     * Records each event it receives as a string, in order, so a test can compare the whole
     * sequence.
     */
    private class Recorder : RunListener() {
        val events = mutableListOf<String>()
        override fun testStarted(description: Description) { events += "started" }
        override fun testFailure(failure: Failure) { events += "failure:" + failure.message }
        override fun testFinished(description: Description) { events += "finished" }
    }

    @Test
    fun runNotifierReachesListenersUntilRemovedAndRefusesAfterStop() {
        val notifier = RunNotifier()
        val recorder = Recorder()
        // Added first, this listener throws on testStarted, yet the recorder added after it still
        // receives the start and then the thrown error as a failure.
        notifier.addListener(object : RunListener() {
            override fun testStarted(description: Description) = throw IllegalStateException("broken")
        })
        notifier.addListener(recorder)
        notifier.fireTestStarted(test)
        notifier.fireTestFailure(Failure(test, AssertionError("bad")))
        notifier.fireTestFinished(test)
        // the throwing listener is reported to the others as a failure
        assertEquals(listOf("started", "failure:broken", "failure:bad", "finished"), recorder.events)

        notifier.removeListener(recorder)
        notifier.fireTestFinished(test)
        // Once removed, the recorder gets nothing, so it keeps the same four events.
        assertEquals(4, recorder.events.size)

        notifier.stop()
        try {
            notifier.fireTestStarted(test)
            // Reached only if firing after stop did not throw. The catch below does not take
            // AssertionError, so the test fails.
            throw AssertionError("expected StoppedByUserException")
        } catch (expected: StoppedByUserException) {
        }
    }

    @Test
    fun messageDispatcherSendsDirectSnapshotsAtOnceAndOthersThroughItsThreads() {
        val received = mutableListOf<MessageSnapshot>()
        val queued = CountDownLatch(1)
        val dispatcher = MessageDispatcher.getInstance()
        // The listener may run on the dispatcher's threads, so every access to received is
        // synchronized.
        dispatcher.setListener { snapshot ->
            synchronized(received) { received += snapshot }
            if (snapshot.id == 2) queued.countDown()
        }
        val direct = MessageSnapshotTaker.catchWarn(1, 0, 10, true)
        // With its last flag true, the snapshot reaches the listener before dispatch returns.
        dispatcher.dispatch(direct)
        assertEquals(listOf(direct), synchronized(received) { received.toList() })

        dispatcher.dispatch(MessageSnapshotTaker.catchWarn(2, 0, 10, false))
        // The queued snapshot arrives on another thread; the latch waits up to five seconds for
        // it.
        assertTrue(queued.await(5, TimeUnit.SECONDS))

        dispatcher.setListener(null)
        // With no listener set, snapshot 3 is dropped and the count stays at 2.
        dispatcher.dispatch(MessageSnapshotTaker.catchWarn(3, 0, 10, true))
        assertEquals(2, synchronized(received) { received.size })
    }

    @Test
    fun slotCursorHandsOutRecordsLastToFirst() {
        // records: [2, a, b], [1, c], [0]
        val cursor = SlotCursor(ObjectSource(byteArrayOf(2, 10, 11, 1, 12, 0)))
        val offsets = mutableListOf<Int>()
        while (cursor.hasPending()) {
            val record = cursor.advance()
            offsets += record.offset
            // advance returns the cursor's own current record object, not a separate one.
            assertSame(cursor.cursor, record)
        }
        assertEquals(listOf(5, 3, 0), offsets)
    }

    @Test
    fun namedExecutorHandsFailuresToItsHandlerWithItsName() {
        val errors = mutableListOf<String>()
        // The executor runs each task on the calling thread through { it.run() }, so the handler
        // has already run when execute returns. The name it receives is default.
        val executor = DefaultNamedExecutor({ it.run() }) { error, name -> errors += "$name:${error.message}" }
        executor.execute { throw IllegalArgumentException("no") }
        assertEquals(listOf("default:no"), errors)
    }
}
