package app.ads2;

import android.os.ParcelFileDescriptor;

/** Receives the file that the HTTP assets cache answered with (through ObservedWrapper). */
public interface Observed {
    void zzd(ParcelFileDescriptor descriptor);
}
