/*
 * Holds an SDK version description: a string, two numbers and two flags. It writes them to a
 * parcel as fields 2 to 6 under one header. The shorter constructors derive the string from the
 * numbers.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.StringUtil;
import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

public final class SignalSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignalSettings> CREATOR = new SdkVersionInfoCreator();
    public final boolean isDebug;
    public final boolean isTest;
    public final int majorVersion;
    public final int minorVersion;
    public final String versionString;

    public SignalSettings(int _majorVersion, boolean isTest) {
        // Fixes the first number at 224400000 and passes the argument as the second, with
        // sanitizeOutput set to true. As a result, isTest is stored as true and the isTest
        // argument becomes isDebug.
        this(224400000, _majorVersion, true, isTest);
    }

    public SignalSettings(int majorVersion, int minorVersion, boolean sanitizeOutput, boolean debugMode) {
        // The string joins the prefix, the two numbers and dots, then ends in "0" when
        // sanitizeOutput is true and "1" otherwise. sanitizeOutput is stored as isTest, and
        // debugMode as isDebug.
        this(StringUtil.builderOf("afma-sdk-a-v", majorVersion, ".", minorVersion, ".").append(sanitizeOutput ? "0" : "1").toString(), majorVersion, minorVersion, sanitizeOutput, debugMode);
    }

    public SignalSettings(String _versionString, int _majorVersion, int _minorVersion, boolean isTest, boolean isDebug) {
        this.versionString = _versionString;
        this.majorVersion = _majorVersion;
        this.minorVersion = _minorVersion;
        this.isTest = isTest;
        this.isDebug = isDebug;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be passed to finishHeader after the last field so the
        // header can be closed.
        int beginHeader = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 2, versionString);
        ParcelWriter.writeIntValue(out, 3, majorVersion);
        ParcelWriter.writeIntValue(out, 4, minorVersion);
        ParcelWriter.writeBoolean(out, 5, isTest);
        ParcelWriter.writeBoolean(out, 6, isDebug);
        ParcelWriter.finishHeader(out, beginHeader);
    }

    public static SignalSettings createDefault() {
        // Uses 12451000 for both numbers and sets sanitizeOutput true, so isTest is true and
        // isDebug is false.
        return new SignalSettings(12451000, 12451000, true, false);
    }
}
