package com.galdator.gratitudedairy.utils;

public interface OnTwoButtonDialogClick {
    void onOk();

    void onCancel();
}
