package com.example.speedcameradetector.SpeedRoomDBMVVM

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Raising the version needs a migration covering all five tables.
 */
@Database(
    entities = [Point::class, MaxSpeed::class, ParkingPoints::class, Route::class, Weather::class],
    version = 1,
)
abstract class SpeedoMeterDataBase : RoomDatabase() {
    // DAO המשותף
    abstract fun speedoMeterDAO(): SpeedoMeterDAO

    companion object {
        // A "volatile" version of the Singleton instance (only one copy exists)
        @Volatile
        private var INSTANCE: SpeedoMeterDataBase? = null

        // Function to get the database instance
        fun getDatabase(context: Context): SpeedoMeterDataBase {
            // If an instance already exists, return it immediately
            if (INSTANCE != null) {
                // Lock-free path; @Volatile makes the stored instance visible to other threads.
                return INSTANCE!!
            }
            // If no instance exists, build it while holding the companion's lock
            synchronized(this) {
                // applicationContext keeps the singleton from holding on to an activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    SpeedoMeterDataBase::class.java,
                    "speedometer_database" // Name of the database
                ).build()
                // Cached so later calls take the lock-free path.
                INSTANCE = instance
                return instance
            }
        }
    }
}
