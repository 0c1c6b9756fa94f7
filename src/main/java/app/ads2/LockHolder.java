package app.ads2;

/**
 * What HandlerPoster.postCallback hands on; ServiceTask posts it as the payload of event 1013. It
 * has no members: the posters only take and release its lock before passing it to the handler's
 * thread, so that writes other threads made under that lock are visible there.
 */
public final class LockHolder {
}
