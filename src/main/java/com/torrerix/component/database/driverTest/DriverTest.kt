package com.torrerix.component.database.driverTest

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One finished exam: its subject (1 = subject one, 2 = subject four) and its score out of 100. */
@Entity(tableName = "driver_test")
data class DriverTest(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val examType: Int,
    val score: Int
)
