/*
 * Captures the device's current UTC offset in minutes and a lowercase language-country tag during
 * initialization. Getters then serve these values and check the component's state first.
 */
package app.measurement2;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import mediation.utils.MediationHelper;

public final class LocaleInfo extends InitializableComponent3 {
    public AccountManager accountManager;
    public Boolean flag;
    public long lastTime;
    public long offsetMinutes;
    public String localeTag;

    public LocaleInfo(ServiceHelper manager) {
        super(manager);
    }

    @Override
    public final boolean performInitialization() {
        Calendar calendarInstance = Calendar.getInstance();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET. Their sum in ms is converted
        // to whole minutes, so 3,600,000 + 3,600,000 ms gives 120.
        int zoneOffset = calendarInstance.get(15);
        this.offsetMinutes = timeUnit.convert(zoneOffset + calendarInstance.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // Lowercasing uses the English locale so the tag does not depend on the default locale's
        // case rules.
        this.localeTag = MediationHelper.concatThree(locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }

    public final long getTimestamp() {
        // Unlike the other getters this uses verifyState; lastTime is not set by this class's
        // initialization.
        verifyState();
        return this.lastTime;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }
}
