package com.galdator.gratitudedairy.models;

/**
 * One drawer row: its name, the asset file of its icon and a type code (4: last row of a group,
 * 5: a separator).
 */
public class Drawer {
    private String name, image;
    private int position;

    public Drawer(String name, String image, int position) {
        this.name = name;
        this.image = image;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getPosition() {
        return position;
    }
}
