/*
 * Callback contract for a two-button dialog, with one method for each button, implemented by the
 * caller.
 */
package com.galdator.gratitudedairy.utils;

public interface TwoButtonDialogListener {
    void onOk();

    void onCancel();
}
