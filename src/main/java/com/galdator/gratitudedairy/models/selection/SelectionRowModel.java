package com.galdator.gratitudedairy.models.selection;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galdator.gratitudedairy.BR;

/**
 * One row of a selection sheet: the label shown and, optionally, the value it stands for.
 */
public class SelectionRowModel extends BaseObservable {
    private String label;
    private String value;
    private boolean selected;

    public SelectionRowModel(String label) {
        this.label = label;
    }

    public SelectionRowModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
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
