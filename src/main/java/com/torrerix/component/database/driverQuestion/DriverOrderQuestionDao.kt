/*
 * Room access to the order-practice question table: read one type's questions as a Flow, load
 * questions in bulk, and record or clear an answer.
 */
package com.torrerix.component.database.driverQuestion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DriverOrderQuestionDao {
    /**
     * The Flow emits again whenever the table changes, so recorded answers reach open lists
     * without a reload.
     */
    @Query("SELECT * FROM driver_order_question WHERE type = :type ORDER BY id")
    fun getQuestionsByType(type: Int): Flow<List<DriverOrderQuestion>>

    /**
     * REPLACE overwrites a row with the same id, including its recorded answer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<DriverOrderQuestion>)

    @Query("UPDATE driver_order_question SET firstResult = :firstResult, myAnswer = :myAnswer WHERE id = :id")
    fun selectOption(id: Int, firstResult: Int, myAnswer: Int)

    /** Takes the question off the wrong list: it counts as not answered again. */
    @Query("UPDATE driver_order_question SET firstResult = 0, myAnswer = 0 WHERE id = :id")
    fun deleteWrongQuestion(id: Int)
}
