package com.galdator.gratitudedairy.models;

/**
 * One page of the introduction: a picture, a title and a description.
 */
public class StartScreen {
    private int image;
    private String title, desc;

    public StartScreen(int image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
