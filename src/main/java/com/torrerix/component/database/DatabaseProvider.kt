/*
 * Lazily built holder of the app's Room database traffic.db. setContext must run before the first
 * DAO is read, because that first read builds the database.
 */
package com.torrerix.component.database

import android.content.Context
import androidx.room.Room
import com.torrerix.component.database.driverQuestion.DriverOrderQuestionDao
import com.torrerix.component.database.driverQuestion.DriverQuestionDao
import com.torrerix.component.database.driverTest.DriverTestDao

/** Holds the app's Room database, built on first use from the context given to [setContext]. */
object DatabaseProvider {
    private var appContext: Context? = null

    /**
     * Built once, on first use of any DAO getter; without a context it throws
     * IllegalStateException.
     */
    private val database: AppDatabase by lazy {
        Room.databaseBuilder(
            checkNotNull(appContext) { "DatabaseProvider.setContext was not called" },
            AppDatabase::class.java, "traffic.db"
        ).build()
    }

    fun setContext(context: Context) {
        // Only the first call counts, and only the application context is kept, so no activity is
        // held.
        if (appContext == null) appContext = context.applicationContext
    }

    val driverQuestionDao: DriverQuestionDao get() = database.driverQuestionDao()
    val driverOrderQuestionDao: DriverOrderQuestionDao get() = database.driverOrderQuestionDao()
    val driverTestDao: DriverTestDao get() = database.driverTestDao()
}
