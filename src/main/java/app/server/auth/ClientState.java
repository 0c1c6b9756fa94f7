/*
 * Static shared state: an initialized flag, a session counter starting at zero, and a lock object.
 */
package app.server.auth;

import javax.annotation.concurrent.GuardedBy;

public final class ClientState {

  @GuardedBy("sLock")
  public static boolean initialized;

  public static int sessionCount = 0;

  public static final Object LOCK = new Object();

}
