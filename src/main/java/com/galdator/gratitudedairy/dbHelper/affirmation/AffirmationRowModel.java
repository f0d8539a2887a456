/*
 * Holds one affirmation as a Room row, as an observable source for data binding, and as a
 * Parcelable. Setters of bound fields notify their property, and setImageUrl and setVoiceUrl also
 * notify the derived imageFound and voiceFound flags so views showing them refresh. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. equals and hashCode
 * cover only id, text, urls, active flag and folder id, while the copy constructor also carries
 * both sequences and the folder.
 */
package com.galdator.gratitudedairy.dbHelper.affirmation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.galdator.gratitudedairy.BR;

import java.io.File;
import java.util.Objects;

/**
 * One affirmation of the affirmationList table. The folder, the drag flag and the playing flag
 * are screen state only; the folder travels with the parcel so a screen can show it at once.
 */
@Entity(tableName = "affirmationList")
public class AffirmationRowModel extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    private String id = "";
    private String quoteText;
    private String imageUrl;
    private String voiceUrl;
    private boolean isActive;
    private String folderId;
    private int sequence;
    private int sequenceFolder;

    /**
     * Not a column, so a model read by the DAO has it null until someone sets it.
     */
    @Ignore
    private FolderRowModel folderRowModel;
    @Ignore
    private boolean enableDrag;
    @Ignore
    private boolean pause;

    public AffirmationRowModel() {
    }

    /**
     * Copies the stored content and the folder, for the unsaved-changes snapshot.
     */
    @Ignore
    public AffirmationRowModel(AffirmationRowModel other) {
        // folderRowModel is shared by reference, not copied; enableDrag and pause start false in
        // the copy.
        id = other.id;
        quoteText = other.quoteText;
        imageUrl = other.imageUrl;
        voiceUrl = other.voiceUrl;
        isActive = other.isActive;
        folderId = other.folderId;
        sequence = other.sequence;
        sequenceFolder = other.sequenceFolder;
        folderRowModel = other.folderRowModel;
    }

    protected AffirmationRowModel(Parcel in) {
        // Reads must follow writeToParcel exactly: id, text, image, voice, active byte, folder id,
        // sequence, sequenceFolder, folder.
        id = in.readString();
        quoteText = in.readString();
        imageUrl = in.readString();
        voiceUrl = in.readString();
        isActive = in.readByte() != 0;
        folderId = in.readString();
        sequence = in.readInt();
        sequenceFolder = in.readInt();
        // Passes FolderRowModel's class loader so the nested parcelable can be recreated; a
        // written null reads back as null.
        folderRowModel = in.readParcelable(FolderRowModel.class.getClassLoader());
    }

    public static final Creator<AffirmationRowModel> CREATOR = new Creator<AffirmationRowModel>() {
        @Override
        public AffirmationRowModel createFromParcel(Parcel in) {
            return new AffirmationRowModel(in);
        }

        @Override
        public AffirmationRowModel[] newArray(int size) {
            return new AffirmationRowModel[size];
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
    public String getQuoteText() {
        return quoteText;
    }

    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
        // The BR id lets bound views refresh just this property.
        notifyPropertyChanged(BR.quoteText);
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
        // imageFound is derived from imageUrl, so it is notified as well.
        notifyPropertyChanged(BR.imageFound);
    }

    @Bindable
    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
        notifyPropertyChanged(BR.voiceUrl);
        // voiceFound is derived from voiceUrl, so it is notified as well.
        notifyPropertyChanged(BR.voiceFound);
    }

    @Bindable
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
        notifyPropertyChanged(BR.active);
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        // Not bindable; it leaves folderRowModel as it is.
        this.folderId = folderId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        // No notification, so bound views do not see the change.
        this.sequence = sequence;
    }

    public int getSequenceFolder() {
        return sequenceFolder;
    }

    public void setSequenceFolder(int sequenceFolder) {
        this.sequenceFolder = sequenceFolder;
    }

    @Bindable
    public FolderRowModel getFolderRowModel() {
        return folderRowModel;
    }

    public void setFolderRowModel(FolderRowModel folderRowModel) {
        this.folderRowModel = folderRowModel;
        notifyPropertyChanged(BR.folderRowModel);
    }

    @Bindable
    public boolean isEnableDrag() {
        return enableDrag;
    }

    public void setEnableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
        notifyPropertyChanged(BR.enableDrag);
    }

    /**
     * True while the voice clip is playing.
     */
    @Bindable
    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
        notifyPropertyChanged(BR.pause);
    }

    /**
     * Asset urls are not files, so any non-blank url counts as an image.
     */
    @Bindable
    public boolean isImageFound() {
        // Example: "  " trims to empty and gives false; "a.jpg" gives true with no file check.
        return imageUrl != null && imageUrl.trim().length() > 0;
    }

    @Bindable
    public boolean isVoiceFound() {
        // Also needs a real file: a non-blank path to a missing file gives false, and the file
        // system is checked on every read.
        return voiceUrl != null && voiceUrl.trim().length() > 0 && new File(voiceUrl).exists();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(quoteText);
        dest.writeString(imageUrl);
        dest.writeString(voiceUrl);
        // Written as byte 1 or 0 and read back with != 0.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(folderId);
        dest.writeInt(sequence);
        dest.writeInt(sequenceFolder);
        // A null folder is allowed and written as a null parcelable.
        dest.writeParcelable(folderRowModel, flags);
    }

    /**
     * Equal when everything the user can change is equal, so the editor can tell an edit.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AffirmationRowModel that = (AffirmationRowModel) o;
        // Sequences, folder model, drag and pause are left out, so two copies that differ only in
        // sequence are equal.
        return isActive == that.isActive && id.equals(that.id)
                && Objects.equals(quoteText, that.quoteText)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(voiceUrl, that.voiceUrl)
                && Objects.equals(folderId, that.folderId);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal models hash alike.
        return Objects.hash(id, quoteText, imageUrl, voiceUrl, isActive, folderId);
    }
}
