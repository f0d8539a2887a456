/*
 * Callback with a single method that a caller implements to handle the back-screen event.
 */
package com.galdator.gratitudedairy.utils;

public interface adBackScreenListener {
    public void BackScreen();
}
