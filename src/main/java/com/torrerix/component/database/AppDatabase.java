/*
 * Room database of the driving-test module, with three tables: two question banks of the same
 * shape and the finished exams. Room generates this class's implementation and its DAO getters,
 * and Converters stores each option list as text. Schema version 1, with no exported schema file.
 */
package com.torrerix.component.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.torrerix.component.database.driverQuestion.DriverOrderQuestion;
import com.torrerix.component.database.driverQuestion.DriverOrderQuestionDao;
import com.torrerix.component.database.driverQuestion.DriverQuestion;
import com.torrerix.component.database.driverQuestion.DriverQuestionDao;
import com.torrerix.component.database.driverTest.DriverTest;
import com.torrerix.component.database.driverTest.DriverTestDao;

/** The app's Room database (in Java so that Room's compiler runs on javac). */
@Database(entities = {DriverQuestion.class, DriverOrderQuestion.class, DriverTest.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DriverQuestionDao driverQuestionDao();

    public abstract DriverOrderQuestionDao driverOrderQuestionDao();

    public abstract DriverTestDao driverTestDao();
}
