package com.galdator.gratitudedairy.utils;

public interface RecycleItemClick {
    void onClick(int pos);
}
