package app.ads2;

/** Controls a download that the user may cancel from a dialog. */
public interface DownloadController {
    /** Cancels the download, giving the reason. */
    void cancel(String reason);
}
