/*
 * Abstract signal source that adds nothing to AbstractSignalSource.
 */
package app.ads2;

public abstract class BaseSignalSource extends AbstractSignalSource {}
