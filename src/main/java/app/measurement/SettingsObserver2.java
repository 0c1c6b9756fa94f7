package app.measurement;

import android.database.ContentObserver;

public final class SettingsObserver2 extends ContentObserver {

  public SettingsObserver2() {
    // With a null Handler, onChange runs on whichever thread delivers the notification.
    super(null);
  }

  @Override
  public final void onChange(boolean selfChange) {
    // Every change bumps the flag generation counter.
    FlagValue.GENERATION.incrementAndGet();
  }
}
