package com.galdator.gratitudedairy.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galdator.gratitudedairy.BR;

/**
 * One image of a picker, by url (an asset url or a file path).
 */
public class ImageRowModel extends BaseObservable {
    private String imageUrl;
    private boolean selected;

    public ImageRowModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
