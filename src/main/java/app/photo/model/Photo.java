/*
 * Holds one photo's image URL, filled by Gson from the nested urls.url and passed between screens
 * as a Parcelable. Only the URL string is written to the parcel and read back from it, so the
 * fields round-trip in the same order.
 */
package app.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the image-search service; travels to EditPhotoActivity as the "IMAGE" extra.
 */
public class Photo implements Parcelable {
    public Urls urls;

    public static class Urls {
        public String url;
    }

    public Photo() {
    }

    protected Photo(Parcel in) {
        // The nested Urls object is not parceled itself; it is rebuilt here around the one string
        // read back.
        urls = new Urls();
        urls.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urls.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
