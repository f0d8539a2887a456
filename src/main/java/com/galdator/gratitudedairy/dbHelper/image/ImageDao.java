package com.galdator.gratitudedairy.dbHelper.image;

import java.util.List;

public interface ImageDao {
    long insert(ImageModel imageModel);

    /**
     * Removes the row whose id matches the model's id and returns how many rows were removed.
     */
    int deleteAll(ImageModel imageModel);

    List<ImageModel> getAll(String gratitude_id);

}
