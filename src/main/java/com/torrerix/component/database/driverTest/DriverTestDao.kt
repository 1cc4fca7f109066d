/*
 * Stores finished exams, each getting the next generated id, and streams them all in saving order.
 */
package com.torrerix.component.database.driverTest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DriverTestDao {
    @Query("SELECT * FROM driver_test ORDER BY id")
    fun getAllDriverTest(): Flow<List<DriverTest>>

    @Insert
    fun insert(test: DriverTest)
}
