package app.ads2;

import java.util.Map;

/** Gmsg handler that sets whether the target is enabled from the "disabled" parameter. */
public final class EnabledToggleHandler implements GmsgHandler {
  @Override
  public final void populate(Object obj, Map map) {
    ((Event) obj).setEnabled(!Boolean.parseBoolean((String) map.get("disabled")));
  }
}
