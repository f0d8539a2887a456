package com.galdator.gratitudedairy.utils;

public interface EditTextDialogListener {
    void onOk(String text);
}
