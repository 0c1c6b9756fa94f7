/*
 * Looks up a registered key template by name in the registry's shared template map.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;

public final class KeyTemplates2 {
  public static ModelHolder getKeyTemplate(String templateName) throws GeneralSecurityException {
    Logger logger = KeyRegistry.logger;
    Map<String, ModelHolder> map;
    synchronized (KeyRegistry.class) {
      // The map reference is taken while holding the lock on KeyRegistry.class, the same lock that
      // guards the registry's template map.
      map = Collections.unmodifiableMap(KeyRegistry.keyTemplateMap);
    }
    ModelHolder val = map.get(templateName);
    // An unknown name is reported as a GeneralSecurityException that includes the name, never as a
    // null result.
    if (val == null) {
      throw new GeneralSecurityException("cannot find key template: ".concat(templateName));
    }
    return val;
  }
}
