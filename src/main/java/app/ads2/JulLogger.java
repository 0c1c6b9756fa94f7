/*
 * Sends debug messages at FINE level to the java.util.logging Logger with the given name, using a
 * fixed source class and method name.
 */
package app.ads2;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JulLogger extends AbstractFutureBase
{
    public final Logger logger;

    public JulLogger(final String name) {
        super(6);
        this.logger = Logger.getLogger(name);
    }

    @Override
    public final void debug(final String s) {
        this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", s);
    }
}
