/*
 * Carries the picture path and paint settings in an Intent; the Parcel constructor reads the
 * fields in writeToParcel's order, with booleans as 1 or 0.
 */
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Doodle's DoodleParams (not served): what DoodleActivity opens and how it paints. */
public class DoodleParams implements Parcelable {
    public boolean mIsFullScreen;
    public String mImagePath;
    public float mPaintUnitSize;
    public int mPaintColor;
    public boolean mSupportScaleItem;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        mIsFullScreen = in.readInt() == 1;
        mImagePath = in.readString();
        mPaintUnitSize = in.readFloat();
        mPaintColor = in.readInt();
        mSupportScaleItem = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIsFullScreen ? 1 : 0);
        dest.writeString(mImagePath);
        dest.writeFloat(mPaintUnitSize);
        dest.writeInt(mPaintColor);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
