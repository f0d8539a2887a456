/*
 * Declares the Room data-access contract for the gratitude table. It offers single-entity insert,
 * delete and update, plus three reads. Two of the reads pair each entry with one image name, and
 * the third returns raw timestamps for a calendar month.
 */
package com.galdator.gratitudedairy.dbHelper.gratitude;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galdator.gratitudedairy.dbHelper.mergemodel.CombineModel;

import java.util.List;

@Dao
public interface GratitudeDao {


    @Insert
    long insert(GratitudeModel model);

    @Delete
    public void delete(GratitudeModel gratitudeModel);

    @Update
    int update(GratitudeModel gratitudeModel);


    /**
     * Per entry, the subquery takes the smallest image name with ".jpg" stripped and then adds
     * ".jpg" back, so "b.jpg" and "a2.jpg" give "a2.jpg". An entry with no images gets a null
     * firstImage.
     */
    @Query("select gratitude.*,firstImage from gratitude\n" +
            "            LEFT JOIn\n" +
            "            (\n" +
            "            select gratitude_id,min(replace(name,'.jpg','')) || '.jpg' firstImage from imagetable\n" +
            "\t\t\tgroup by gratitude_id\n" +
            "            ) AS A on A.gratitude_id = gratitude.gratitude_id\t\t\t")
    List<CombineModel> getGratitude();


    @Query("select gratitude.*,firstImage from gratitude\n" +
            "LEFT JOIN\n" +
            "(\n" +
            "\tselect gratitude_id,min(replace(name,'.jpg','')) || '.jpg' firstImage from imagetable\n" +
            "\tgroup by gratitude_id\n" +
            ") AS A on A.gratitude_id = gratitude.gratitude_id\n" +
            "where date(date/1000,'unixepoch','localtime') = date(:date/1000,'unixepoch','localtime')\n" +
            "order by date desc")
    List<CombineModel> getGratitudebydate(Long date);


    /**
     * Month and year are matched as text against strftime output, for example "03" and a
     * four-digit year.
     */
    @Query("select date from gratitude\n" +
            "where strftime('%m',date(date/1000,'unixepoch','localtime')) = :month and strftime('%Y',date(date/1000,'unixepoch','localtime')) = :year")
    List<Long> getDatabyDate(String month,String year);




}
