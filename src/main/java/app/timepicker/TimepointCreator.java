/*
 * Parcelable creator that rebuilds Timepoint objects from a Parcel and allocates Timepoint arrays
 * of the requested size.
 */
package app.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.wdullaer.materialdatetimepicker.time.Timepoint;

public class TimepointCreator implements Parcelable.Creator {


    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Timepoint(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new Timepoint[i];
    }
}
