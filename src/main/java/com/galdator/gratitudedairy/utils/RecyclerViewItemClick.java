package com.galdator.gratitudedairy.utils;

public interface RecyclerViewItemClick {
    void onColorItemClick(int position);

    void onImageClick(int position);
}
