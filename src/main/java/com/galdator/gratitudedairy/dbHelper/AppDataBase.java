/*
 * Defines a Room database over four entity tables at schema version 2, served as one lazily built
 * instance per process. Callers get it from getAppDatabase and reach each table through its DAO
 * accessor. destroyInstance closes and forgets the instance, so the next getAppDatabase opens the
 * file again.
 */
package com.galdator.gratitudedairy.dbHelper;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationDao;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderDao;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeDao;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeModel;
import com.galdator.gratitudedairy.dbHelper.image.ImageDao;
import com.galdator.gratitudedairy.dbHelper.image.ImageModel;

/**
 * The version here must match the Delegate version in AppDataBase_Impl, and it must rise whenever
 * an entity's columns change.
 */
@Database(entities = {ImageModel.class, GratitudeModel.class, FolderRowModel.class, AffirmationRowModel.class}, version = 2)
public abstract class AppDataBase extends RoomDatabase {
    // Null before the first getAppDatabase call and again after destroyInstance.
    private static AppDataBase instance;

    public static AppDataBase getAppDatabase(Context context) {
        // Only a call that finds no instance builds one. Later calls return the same object and
        // ignore the context they pass.
        if (instance == null) {
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
            instance = Room.databaseBuilder(context, AppDataBase.class, "gratitude.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /**
     * Closes the shared instance and forgets it, so that a restore can replace gratitude.db and
     * the next getAppDatabase opens the restored file.
     */
    public static void destroyInstance() {
        // Does nothing when no instance is open.
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    public abstract ImageDao imageDao();

    public abstract GratitudeDao gratitudeDao();

    public abstract FolderDao folderDao();

    public abstract AffirmationDao affirmationDao();
}
