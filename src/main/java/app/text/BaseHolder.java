/*
 * Subclass of RootHolder that declares no members of its own.
 */
package app.text;

import base.RootHolder;

public class BaseHolder extends RootHolder {}
