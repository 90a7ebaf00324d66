/*
 * Defines Parcelable payloads that each carry one nullable text string. ApplyGroupPayload and
 * PinnedPayload have the same shape and differ only in class, so a receiver tells them apart by
 * type. Each writes its text as a single string, and its CREATOR reads that one string back, so
 * the two sides must change together. The base constructor takes Kotlin's
 * DefaultConstructorMarker, which both subclasses pass as null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Payload implements Parcelable {

    public Payload(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class ApplyGroupPayload extends Payload {
        /**
         * The framework looks up this static CREATOR by name to rebuild an instance from a Parcel.
         */
        public static final Parcelable.Creator<ApplyGroupPayload> CREATOR;
        public final String text;

        static {
            final class PayloadCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // readString gives back null when null was written, so a missing text survives
                    // the trip.
                    return new ApplyGroupPayload(parcel.readString());
                }

                @Override
                public Object[] newArray(int size) {
                    // Returns a typed array, so Parcel can fill an ApplyGroupPayload[] rather than
                    // an Object[].
                    return new ApplyGroupPayload[size];
                }
            }
            CREATOR = new PayloadCreator();
        }

        public ApplyGroupPayload() {
            // Leaves text null.
            this(null);
        }

        public ApplyGroupPayload(String str) {
            super(null);
            this.text = str;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, hence 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The only value written; createFromParcel must read exactly this one string.
            parcel.writeString(this.text);
        }
    }

    public static final class PinnedPayload extends Payload {
        /**
         * Looked up by name by the framework, just as in ApplyGroupPayload.
         */
        public static final Parcelable.Creator<PinnedPayload> CREATOR;
        public final String text;

        static {
            final class PayloadCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads back the single string written by writeToParcel, null included.
                    return new PinnedPayload(parcel.readString());
                }

                @Override
                public Object[] newArray(int size) {
                    return new PinnedPayload[size];
                }
            }
            CREATOR = new PayloadCreator();
        }

        public PinnedPayload() {
            // Leaves text null.
            this(null);
        }

        public PinnedPayload(String str) {
            super(null);
            this.text = str;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Must stay in step with createFromParcel, which reads one string.
            parcel.writeString(this.text);
        }
    }
}
