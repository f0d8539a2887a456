/*
 * Room queries for image rows: insert one, delete a given entity, and list every row whose
 * gratitude_id matches.
 */
package com.galdator.gratitudedairy.dbHelper.image;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ImageDao {
    @Insert
    long insert(ImageModel imageModel);

    @Delete
    int deleteAll(ImageModel imageModel);

    @Query("Select * from imageTable Where gratitude_id =:gratitude_id")
    List<ImageModel> getAll(String gratitude_id);

}
