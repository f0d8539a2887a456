package com.galdator.gratitudedairy.utils;

public interface CopyFileListener {
    void onCopied(String newPath);

    void onError(String error);
}
