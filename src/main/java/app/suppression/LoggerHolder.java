/*
 * Holds a single java.util.logging Logger named after this class.
 */
package app.suppression;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final Logger logger = Logger.getLogger(LoggerHolder.class.getName());
}
