/*
 * Declares the Room queries over affirmationList: single-row insert, update and delete, the active
 * list and one folder's list each in its own order, three counts, a random pick, and bulk changes
 * to sequence and by folder.
 */
package com.galdator.gratitudedairy.dbHelper.affirmation;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * sequence orders the active affirmations on the tab; sequenceFolder orders them inside their
 * folder.
 */
@Dao
public interface AffirmationDao {

    @Insert
    long insert(AffirmationRowModel model);

    @Update
    int update(AffirmationRowModel model);

    @Delete
    void delete(AffirmationRowModel model);

    /**
     * Only rows with isActive stored as 1 come back, sorted by sequence ascending.
     */
    @Query("SELECT * FROM affirmationList WHERE isActive = 1 ORDER BY sequence")
    List<AffirmationRowModel> getAllActiveList();

    @Query("SELECT * FROM affirmationList WHERE folderId = :folderId ORDER BY sequenceFolder")
    List<AffirmationRowModel> getFolderList(String folderId);

    /**
     * Counts every affirmation in the folder, active or not.
     */
    @Query("SELECT COUNT(*) FROM affirmationList WHERE folderId = :folderId")
    int getFolderListCount(String folderId);

    @Query("SELECT COUNT(*) FROM affirmationList WHERE isActive = 1")
    int getFolderListActiveCount();

    @Query("SELECT COUNT(*) FROM affirmationList")
    int getAllCount();

    /**
     * Picks from the whole table, inactive rows included; an empty table yields null.
     */
    @Query("SELECT id FROM affirmationList ORDER BY RANDOM() LIMIT 1")
    String getRandomId();

    @Query("SELECT * FROM affirmationList WHERE id = :id")
    AffirmationRowModel getDetail(String id);

    @Query("UPDATE affirmationList SET sequence = :sequence WHERE id = :id")
    void updateSequence(String id, int sequence);

    /**
     * Removes every affirmation in the folder in one statement and leaves folderList untouched.
     */
    @Query("DELETE FROM affirmationList WHERE folderId = :folderId")
    void deleteByFolder(String folderId);
}
