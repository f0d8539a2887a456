package com.galdator.gratitudedairy.dbHelper;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationDao;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderDao;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeDao;
import com.galdator.gratitudedairy.dbHelper.image.ImageDao;

public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase instance;

    /**
     * Returns one shared instance, built on the first call. Later calls ignore the context they
     * pass. allowMainThreadQueries lets DAO calls run on the UI thread.
     */
    public static AppDataBase getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, AppDataBase.class, "gratitude.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract ImageDao imageDao();

    public abstract GratitudeDao gratitudeDao();

    public abstract FolderDao folderDao();

    public abstract AffirmationDao affirmationDao();
}
