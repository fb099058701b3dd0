// Stand-in for the com.momenzaq.videoplayer library in this project, not the real library:
// one video: its url, its quality choices (may be null) and the watched position in seconds.
package com.momenzaq.videoplayer.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SingleVideo implements Parcelable {
    public String url;
    public List<VideoQuality> qualities;
    public Long watchedLength;

    public SingleVideo(String url, List<VideoQuality> qualities) {
        this.url = url;
        this.qualities = qualities;
    }

    protected SingleVideo(Parcel in) {
        url = in.readString();
        qualities = in.createTypedArrayList(VideoQuality.CREATOR);
        watchedLength = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeTypedList(qualities);
        dest.writeValue(watchedLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SingleVideo> CREATOR = new Creator<SingleVideo>() {
        @Override
        public SingleVideo createFromParcel(Parcel in) {
            return new SingleVideo(in);
        }

        @Override
        public SingleVideo[] newArray(int size) {
            return new SingleVideo[size];
        }
    };
}
