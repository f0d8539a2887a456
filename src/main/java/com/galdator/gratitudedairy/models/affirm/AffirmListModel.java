package com.galdator.gratitudedairy.models.affirm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;

import java.util.ArrayList;

/**
 * Screen state of the affirmation tab, the folder affirmation list and the player. In the player
 * pause is true while playback is paused.
 */
public class AffirmListModel extends BaseObservable {
    private ArrayList<AffirmationRowModel> arrayList;
    private ArrayList<FolderRowModel> folderList;
    private String noDataText;
    private String noDataDetail;
    private boolean dragEnable;
    private boolean fullSreen;
    private boolean pause;
    private boolean showSeekMenu;

    @Bindable
    public ArrayList<AffirmationRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<AffirmationRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    @Bindable
    public ArrayList<FolderRowModel> getFolderList() {
        return folderList;
    }

    public void setFolderList(ArrayList<FolderRowModel> folderList) {
        this.folderList = folderList;
        notifyPropertyChanged(BR.folderList);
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

    @Bindable
    public boolean isDragEnable() {
        return dragEnable;
    }

    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
        notifyPropertyChanged(BR.dragEnable);
    }

    @Bindable
    public boolean isFullSreen() {
        return fullSreen;
    }

    public void setFullSreen(boolean fullSreen) {
        this.fullSreen = fullSreen;
        notifyPropertyChanged(BR.fullSreen);
    }

    @Bindable
    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
        notifyPropertyChanged(BR.pause);
    }

    @Bindable
    public boolean isShowSeekMenu() {
        return showSeekMenu;
    }

    public void setShowSeekMenu(boolean showSeekMenu) {
        this.showSeekMenu = showSeekMenu;
        notifyPropertyChanged(BR.showSeekMenu);
    }
}
