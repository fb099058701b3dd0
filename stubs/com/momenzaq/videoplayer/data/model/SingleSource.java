// Stand-in for the com.momenzaq.videoplayer library in this project, not the real library:
// the list of videos handed to the player and the index to start at.
package com.momenzaq.videoplayer.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SingleSource implements Parcelable {
    public List<SingleVideo> videos;
    public int selectedIndex;

    public SingleSource(List<SingleVideo> videos, int selectedIndex) {
        this.videos = videos;
        this.selectedIndex = selectedIndex;
    }

    protected SingleSource(Parcel in) {
        videos = in.createTypedArrayList(SingleVideo.CREATOR);
        selectedIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(videos);
        dest.writeInt(selectedIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SingleSource> CREATOR = new Creator<SingleSource>() {
        @Override
        public SingleSource createFromParcel(Parcel in) {
            return new SingleSource(in);
        }

        @Override
        public SingleSource[] newArray(int size) {
            return new SingleSource[size];
        }
    };
}
