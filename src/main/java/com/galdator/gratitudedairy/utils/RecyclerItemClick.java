package com.galdator.gratitudedairy.utils;

public interface RecyclerItemClick {
    void onClick(int position, int type);
}
