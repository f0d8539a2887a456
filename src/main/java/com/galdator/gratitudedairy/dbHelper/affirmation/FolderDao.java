/*
 * Declares the folderList queries: single-row writes, a count, the first folder by sequence,
 * lookup by id, the ordered list, the list with a per-folder affirmation count, and a sequence
 * update.
 */
package com.galdator.gratitudedairy.dbHelper.affirmation;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Folders are ordered by sequence; the first one is the default for new affirmations.
 */
@Dao
public interface FolderDao {

    @Insert
    long insert(FolderRowModel model);

    @Update
    int update(FolderRowModel model);

    @Delete
    void delete(FolderRowModel model);

    @Query("SELECT COUNT(*) FROM folderList")
    int getFolderListCount();

    /**
     * The lowest sequence wins; among tied sequences SQLite may return any one of them.
     */
    @Query("SELECT * FROM folderList ORDER BY sequence LIMIT 1")
    FolderRowModel getDefault();

    @Query("SELECT * FROM folderList WHERE id = :id")
    FolderRowModel getDetail(String id);

    @Query("SELECT * FROM folderList ORDER BY sequence")
    List<FolderRowModel> getAll();

    /**
     * counts is filled with the number of affirmations in each folder.
     */
    @Query("SELECT folderList.id, folderList.name, folderList.imageType, folderList.colorCode, (SELECT COUNT(*) FROM affirmationList WHERE affirmationList.folderId = folderList.id) AS counts, folderList.sequence FROM folderList ORDER BY folderList.sequence")
    List<FolderRowModel> getActiveListWithCount();

    @Query("UPDATE folderList SET sequence = :sequence WHERE id = :id")
    void updateSequence(String id, int sequence);
}
