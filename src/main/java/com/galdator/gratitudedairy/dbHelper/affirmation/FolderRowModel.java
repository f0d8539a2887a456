package com.galdator.gratitudedairy.dbHelper.affirmation;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.utils.AppConstant;

/**
 * One folder of the folderList table. imageType is one of the categories of
 * AppConstant.getResIdUsingCategoryType and colorCode a "#RRGGBB" string.
 */
@Entity(tableName = "folderList")
public class FolderRowModel extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    private String id = "";
    private String name;
    private String imageType;
    private String colorCode;
    private int counts;
    private int sequence;

    @Ignore
    private boolean selected;

    public FolderRowModel() {
    }

    protected FolderRowModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        imageType = in.readString();
        colorCode = in.readString();
        counts = in.readInt();
        sequence = in.readInt();
    }

    public static final Creator<FolderRowModel> CREATOR = new Creator<FolderRowModel>() {
        @Override
        public FolderRowModel createFromParcel(Parcel in) {
            return new FolderRowModel(in);
        }

        @Override
        public FolderRowModel[] newArray(int size) {
            return new FolderRowModel[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * The icon and colour are derived, so a change of either refreshes the whole folder.
     */
    @Bindable
    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
        notifyChange();
    }

    @Bindable
    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
        notifyChange();
    }

    @Bindable
    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
        notifyPropertyChanged(BR.counts);
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getImageUrl() {
        return AppConstant.getResIdUsingCategoryType(imageType == null ? "" : imageType);
    }

    public int getColor() {
        return colorCode == null ? Color.GRAY : Color.parseColor(colorCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imageType);
        dest.writeString(colorCode);
        dest.writeInt(counts);
        dest.writeInt(sequence);
    }
}
