/*
 * Room entity for one gratitude entry, stored in table "gratitude" and keyed by a caller-supplied
 * text id. It also implements Parcelable so that an entry, together with its attached image list,
 * can be passed between Android components. Identity for equals and hashCode rests on the id
 * alone.
 */
package com.galdator.gratitudedairy.dbHelper.gratitude;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.galdator.gratitudedairy.dbHelper.image.ImageModel;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.Constants;

import java.util.List;
import java.util.Objects;

@Entity(tableName = "gratitude")
public class GratitudeModel implements Parcelable {

    @PrimaryKey
    @NonNull
    private String gratitude_id = "";
    private String gratitudeName;
    private String description, color;
    private long date;


    /**
     * Excluded from the table and never filled by the DAO queries. It travels only through the
     * parcel.
     */
    @Ignore
    private List<ImageModel> imageModelArrayList;

    public GratitudeModel() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, or every later value is
     * misaligned.
     */
    protected GratitudeModel(Parcel in) {
        gratitude_id = in.readString();
        gratitudeName = in.readString();
        description = in.readString();
        color = in.readString();
        date = in.readLong();
        // When the list was null, writeTypedList stores a negative count, and createTypedArrayList
        // returns null here.
        imageModelArrayList = in.createTypedArrayList(ImageModel.CREATOR);
    }

    public static final Creator<GratitudeModel> CREATOR = new Creator<GratitudeModel>() {
        @Override
        public GratitudeModel createFromParcel(Parcel in) {
            return new GratitudeModel(in);
        }

        @Override
        public GratitudeModel[] newArray(int size) {
            return new GratitudeModel[size];
        }
    };

    @NonNull
    public String getGratitude_id() {
        return gratitude_id;
    }

    public void setGratitude_id(@NonNull String gratitude_id) {
        this.gratitude_id = gratitude_id;
    }

    public String getGratitudeName() {
        return gratitudeName;
    }

    public void setGratitudeName(String gratitudeName) {
        this.gratitudeName = gratitudeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Formats the stored millisecond timestamp through AppConstant, using Constants.DATE_FORMAT.
     */
    public String getSetDate() {
        return AppConstant.getFormattedDate(this.date, Constants.DATE_FORMAT);
    }

    public List<ImageModel> getImageModelArrayList() {
        return imageModelArrayList;
    }

    public void setImageModelArrayList(List<ImageModel> imageModelArrayList) {
        this.imageModelArrayList = imageModelArrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gratitude_id);
        dest.writeString(gratitudeName);
        dest.writeString(description);
        dest.writeString(color);
        dest.writeLong(date);
        dest.writeTypedList(imageModelArrayList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GratitudeModel that = (GratitudeModel) o;
        // Only the id counts: two instances with the same id but different text are equal and hash
        // alike, so sets and maps treat them as one entry.
        return gratitude_id.equals(that.gratitude_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gratitude_id);
    }
}
