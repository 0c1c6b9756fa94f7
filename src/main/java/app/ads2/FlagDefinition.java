/*
 * Base type for a configuration flag: a type code, a key and a default value, which every instance
 * registers with the zzba.zza() collection as it is built. Subclasses supply the typed reading
 * from JSON, SharedPreferences and Bundle, and the writing to preferences. The static factories
 * hide the argument order of each concrete flag type's constructor. getValue reads the current
 * value through zzba.zzc() on every call, so flags hold no cached value of their own.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

import org.json.JSONObject;

public abstract class FlagDefinition {
	public final int flagType;

	public final String key;
	public final Object defaultValue;
	/** The same as key. */
	public final String name;
	/** The same as defaultValue. */
	public final Object defaultSetting;

	/**
	 * name and defaultSetting are set to the same references as key and defaultValue, so either
	 * pair can be read.
	 */
	public FlagDefinition(int flagType, String key, Object defaultValue) {
		this.flagType = flagType;
		this.key = key;
		this.defaultValue = defaultValue;
		this.name = key;
		this.defaultSetting = defaultValue;
		// Registration happens in the constructor, so each flag built, including those built by
		// the factories below, is added as soon as it exists.
		zzba.zza().do__2.add(this);
	}

	/**
	 * Adds one key with a null default to a second collection, zzba.zza().if__2, separate from the
	 * collection the constructor uses.
	 */
	public static void registerDefaults() {
		AdConfigKey key = new AdConfigKey("gads:sdk_core_constants:experiment_id", null);
		zzba.zza().if__2.add(key);
	}

	/**
	 * LongFlag takes the key first, so the factory swaps its two arguments.
	 */
	public static LongFlag longFlag(long defaultValue, String key) {
		return new LongFlag(key, defaultValue);
	}

	public static BooleanFlag boolFlag(int flagProvider, String key, Boolean defaultValue) {
		return new BooleanFlag(flagProvider, key, defaultValue);
	}

	public static AdConfigKey stringFlag(String key, String defaultValue) {
		return new AdConfigKey(key, defaultValue);
	}

	/**
	 * IntegerFlag is given only the key and the provider; no default value is passed here.
	 */
	public static IntegerFlag intFlag(int flagProvider, String key) {
		return new IntegerFlag(key, flagProvider);
	}

	/** The flag's current value, read from the flag store (zzba.zzc()). */
	public Object getValue() {
		return zzba.zzc().getFlagValue(this);
	}

	/**
	 * Each subclass converts between its value type and the given source, so callers treat every
	 * flag alike.
	 */
	public abstract Object readFromJson(JSONObject json);

	public abstract Object readFromPrefs(SharedPreferences preferences);

	public abstract Object readFromBundle(Bundle bundle);

	public abstract void writeToPrefs(SharedPreferences.Editor editor, Object value);
}
