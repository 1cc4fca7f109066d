/*
 * Shared helpers for the driver tests: one seeds the question bank from the two bundled JSON
 * assets, the other polls until asynchronous view-model work becomes visible.
 */
package com.torrerix.traffic.driver

import android.content.Context
import android.os.Looper
import java.time.Duration
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.util.FileReadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (the view models work on Room's and the IO threads). */
fun waitUntil(done: () -> Boolean) {
    // Fails after ten seconds; each round advances the main looper 20 ms and sleeps 20 ms so other
    // threads progress as well.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Fills the bank the way DriverTestViewModel.initDatabase does, from the two shipped assets. */
fun seedQuestionBank(context: Context) {
    DatabaseProvider.setContext(context)
    runBlocking(Dispatchers.IO) {
        // The subject-one file is stored as type 1 and the subject-four file as type 2, overriding
        // any type the JSON carries.
        for ((file, type) in listOf("driver_questions_sub1.json" to 1, "driver_questions_sub4.json" to 2)) {
            val questions = DriverQuestion.fromJson(FileReadUtils.readFile(context, file = file)).map { it.copy(type = type) }
            // The order table receives the list reversed, so the ascending order tests see must
            // come from how it is read.
            DatabaseProvider.driverOrderQuestionDao.insertAll(questions.map { DriverQuestion.toDriverOrderQuestion(it) }.reversed())
            DatabaseProvider.driverQuestionDao.insertAll(questionList = questions)
        }
    }
}
