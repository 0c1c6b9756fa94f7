/*
 * Holds a snapshot of audio values and writes them under short keys into the Bundle passed to
 * accept; every key is written each time except the volume range pair, which depends on a flag.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

public final class DeviceSignalBundle implements ValueConsumer {
	public final int audioMode;
	public final boolean muteAudio;
	public final boolean speakerOn;
	public final int volume;
	public final int ringerMode;
	public final int ringerVolume;
	public final int volumeMin;
	public final int volumeMax;
	public final float appVolume;
	public final boolean appMuted;

	/**
	 * volumeMin and volumeMax come before ringerMode and ringerVolume here, unlike the field
	 * order, so callers must pass arguments in this order.
	 */
	public DeviceSignalBundle(int audioMode, boolean muteAudio, boolean speakerOn, int volume, int volumeMin, int volumeMax, int ringerMode, int ringerVolume, float appVolume, boolean appMuted) {
		this.audioMode = audioMode;
		this.muteAudio = muteAudio;
		this.speakerOn = speakerOn;
		this.volume = volume;
		this.volumeMin = volumeMin;
		this.volumeMax = volumeMax;
		this.ringerMode = ringerMode;
		this.ringerVolume = ringerVolume;
		this.appVolume = appVolume;
		this.appMuted = appMuted;
	}

	@Override
	public final void accept(Object o) {
		Bundle bundle = (Bundle) o;
		bundle.putInt("am", audioMode);
		bundle.putBoolean("ma", muteAudio);
		bundle.putBoolean("sp", speakerOn);
		bundle.putInt("muv", volume);
		// muv_min and muv_max are added only when the value looked up for volumeRangeFlag is true.
		BooleanFlag volumeRangeFlag = AdConstants.volumeRangeFlag;
		if ((Boolean) zzba.zzc().get(volumeRangeFlag)) {
			bundle.putInt("muv_min", volumeMin);
			bundle.putInt("muv_max", volumeMax);
		}
		bundle.putInt("rm", ringerMode);
		bundle.putInt("riv", ringerVolume);
		bundle.putFloat("android_app_volume", appVolume);
		bundle.putBoolean("android_app_muted", appMuted);
	}
}
