/*
 * Carries one gratitude row together with a firstImage string, as a Room result type that flattens
 * the GratitudeModel columns into the same row through @Embedded. It can travel in a Parcel,
 * compares equal by the gratitude model alone, and supplies a comparator that orders items newest
 * date first.
 */
package com.galdator.gratitudedairy.dbHelper.mergemodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeModel;

import java.util.Comparator;
import java.util.Objects;

public class CombineModel implements Parcelable {

    @Embedded
    GratitudeModel model;

    String firstImage;

    public CombineModel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, model then firstImage, so the two
     * methods must stay in step.
     */
    protected CombineModel(Parcel in) {
        model = in.readParcelable(GratitudeModel.class.getClassLoader());
        firstImage = in.readString();
    }

    public static final Creator<CombineModel> CREATOR = new Creator<CombineModel>() {
        @Override
        public CombineModel createFromParcel(Parcel in) {
            return new CombineModel(in);
        }

        @Override
        public CombineModel[] newArray(int size) {
            return new CombineModel[size];
        }
    };

    public GratitudeModel getModel() {
        return model;
    }

    public void setModel(GratitudeModel model) {
        this.model = model;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(model, flags);
        dest.writeString(firstImage);
    }

    /**
     * firstImage is ignored, so items with equal gratitude models are equal; hashCode also uses
     * only model, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CombineModel that = (CombineModel) o;
        return model.equals(that.model);
    }

    @Override
    public int hashCode() {
        return Objects.hash(model);
    }

    public static Comparator<CombineModel> diaryDataComparatorNewFirst = new Comparator<CombineModel>() {
        @Override
        public int compare(CombineModel item1, CombineModel item2) {
            // The arguments are swapped so larger dates sort first: for dates 100 and 200,
            // compare(item 100, item 200) returns 1, so the 200 item goes first.
            return Long.compare(item2.getModel().getDate(), item1.getModel().getDate());
        }
    };
}
