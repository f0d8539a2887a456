package com.galdator.gratitudedairy.dbHelper.image;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One image of a gratitude entry. name is a bare file name inside AppConstant.getMediaDir.
 */
@Entity(tableName = "imagetable")
public class ImageModel implements Parcelable {

    @PrimaryKey
    @NonNull
    private String id = "";
    private String gratitude_id;
    private String name;

    public ImageModel() {
    }

    protected ImageModel(Parcel in) {
        id = in.readString();
        gratitude_id = in.readString();
        name = in.readString();
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getGratitude_id() {
        return gratitude_id;
    }

    public void setGratitude_id(String gratitude_id) {
        this.gratitude_id = gratitude_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(gratitude_id);
        dest.writeString(name);
    }
}
