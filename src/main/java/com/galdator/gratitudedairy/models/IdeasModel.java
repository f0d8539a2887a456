package com.galdator.gratitudedairy.models;

/**
 * One writing idea of the ideas dialog.
 */
public class IdeasModel {
    private String texts;

    public IdeasModel(String texts) {
        this.texts = texts;
    }

    public String getTexts() {
        return texts;
    }
}
