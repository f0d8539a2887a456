/*
 * Callback with a single method that hands the implementing caller the position of an ideas item.
 */
package com.galdator.gratitudedairy.utils;

public interface onIdeasClick {
    void onClickIdeas(int ideasPos);
}
