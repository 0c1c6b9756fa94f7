package app.ads2;

/**
 * One name that the decompiled code gives to several small callbacks (ExtractorFactory implements
 * it without calling into it). A caller that needs a method here adds it as a default that
 * refuses the call (as Listener4 does), so that implementors outside that caller keep compiling.
 */
public interface ResultCallback {
}
