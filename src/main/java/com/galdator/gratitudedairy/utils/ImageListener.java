package com.galdator.gratitudedairy.utils;

public interface ImageListener {
    void onImageCopy(String filename);
}
