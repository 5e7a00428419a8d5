/*
 * Opens the Room database file riyad_salihin.db. Every call builds a fresh DatabaseManager, so
 * callers keep one instance and pass it to the DAO factories.
 */
package di;

import android.content.Context;

import androidx.room.Room;

import com.dranonor.asta.riyad_salihin.data.db.DatabaseManager;

/**
 * Builds the Room database. The DAOs are also called on the main thread.
 */
public final class DatabaseManagerFactory {

    public static DatabaseManager provide(Context context) {
        return Room.databaseBuilder(context, DatabaseManager.class, "riyad_salihin.db")
                .allowMainThreadQueries()
                .build();
    }
}
