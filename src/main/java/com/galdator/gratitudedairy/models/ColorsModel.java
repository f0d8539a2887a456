package com.galdator.gratitudedairy.models;

/**
 * One colour swatch of the entry colour row. At most one swatch is selected at a time.
 */
public class ColorsModel {
    private String color;
    private boolean selected;

    public ColorsModel(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
