/*
 * Callback pair for pager items, where both the click and the image-delete method receive the
 * item's position.
 */
package com.galdator.gratitudedairy.utils;

public interface onPagerItemClick {
    public void onItemClick(int position);
    void onImageDelete(int position);
}
