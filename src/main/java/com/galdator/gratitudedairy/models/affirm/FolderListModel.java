package com.galdator.gratitudedairy.models.affirm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;

import java.util.ArrayList;

/**
 * Screen state of the folder list.
 */
public class FolderListModel extends BaseObservable {
    private ArrayList<FolderRowModel> arrayList;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<FolderRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<FolderRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    public boolean isListData() {
        return arrayList != null && arrayList.size() > 0;
    }
}
