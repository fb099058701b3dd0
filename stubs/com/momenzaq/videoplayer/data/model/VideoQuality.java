// Stand-in for the com.momenzaq.videoplayer library in this project, not the real library:
// one quality choice of a video: its name and url.
package com.momenzaq.videoplayer.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoQuality implements Parcelable {
    public String name;
    public String url;

    public VideoQuality(String name, String url) {
        this.name = name;
        this.url = url;
    }

    protected VideoQuality(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoQuality> CREATOR = new Creator<VideoQuality>() {
        @Override
        public VideoQuality createFromParcel(Parcel in) {
            return new VideoQuality(in);
        }

        @Override
        public VideoQuality[] newArray(int size) {
            return new VideoQuality[size];
        }
    };
}
