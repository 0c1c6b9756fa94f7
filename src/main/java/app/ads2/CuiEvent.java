package app.ads2;

/**
 * One event of the client-side monitoring (CuiMonitor): what happened (type and name), whether it
 * succeeded, when, with which codes and message, for which ad unit, adapter, request and session,
 * after how many attempts, and any extra text.
 */
public final class CuiEvent {
    public int eventType;
    public String eventName;
    public boolean success;
    public long timestampMs;
    public int statusCode;
    public int errorCode;
    public String errorMessage;
    public int attemptCount;
    public String adUnitId;
    public String adapterName;
    public String requestId;
    public String sessionId;
    public String extras;

    public CuiEvent() {
    }
}
