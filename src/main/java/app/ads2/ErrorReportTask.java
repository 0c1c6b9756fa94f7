/*
 * Runnable that reads the reporter's player view when it runs, not when it is built. It does
 * nothing if the view is null; otherwise it sends an "error" video event that carries the message
 * under "what" and the detail under "extra".
 */
package app.ads2;

public final class ErrorReportTask implements Runnable {
    public final AdViewState reporter;
    public final String message;
    public final String detail;

    @Override
    public final void run() {
        NullSafeParams player = reporter.playerView;
        if (player != null) {
            ((VideoPlayerView) player).sendVideoEvent("error", "what", message, "extra", detail);
        }
    }

    public ErrorReportTask(AdViewState reporter, String message, String detail) {
        this.reporter = reporter;
        this.message = message;
        this.detail = detail;
    }
}
