package app.measurement2;

import android.text.TextUtils;
import android.util.Log;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import app.server.auth.Preconditions;

public final class Logger2 extends InitializableComponent3 {
    public char firstChar;
    public long sessionId;
    public final EventLogger errorLogger;
    public final EventLogger errorLoggerTrimmed;
    public final EventLogger errorLoggerSanitized;
    public final EventLogger warnLogger;
    public final EventLogger warnLoggerTrimmed;
    public final EventLogger warnLoggerSanitized;
    public final EventLogger infoLogger;
    public final EventLogger debugLogger;
    public final EventLogger verboseLogger;
    public String tag;

    public Logger2(ServiceHelper measurementManager) {
        super(measurementManager);
        this.firstChar = '\u0000';
        this.sessionId = -1L;
        this.errorLogger = new EventLogger(this, 6, false, false);
        this.errorLoggerTrimmed = new EventLogger(this, 6, true, false);
        this.errorLoggerSanitized = new EventLogger(this, 6, false, true);
        this.warnLogger = new EventLogger(this, 5, false, false);
        this.warnLoggerTrimmed = new EventLogger(this, 5, true, false);
        this.warnLoggerSanitized = new EventLogger(this, 5, false, true);
        this.infoLogger = new EventLogger(this, 4, false, false);
        this.debugLogger = new EventLogger(this, 3, false, false);
        this.verboseLogger = new EventLogger(this, 2, false, false);
    }

    public final EventLogger getErrorLogger() {
        return this.errorLogger;
    }

    public final EventLogger getWarnLogger() {
        return this.warnLogger;
    }

    public static LogMessage wrapMessage(String message) {
        return message == null ? null : new LogMessage(message);
    }

    @EnsuresNonNull({"logTagDoNotUseDirectly"})
    public final String getTag() {
        String result;
        synchronized (this) {
            if (this.tag == null) {
                if (this.measurementManager.appVersion != null) {
                    this.tag = this.measurementManager.appVersion;
                } else {
                    this.measurementManager.eventStoreComponent.level.getClass();
                    this.tag = "FA";
                }
            }
            Preconditions.checkNotNull(this.tag);
            result = this.tag;
        }
        return result;
    }

    public final void logInternal(int priority, boolean skipLogcat, boolean skipService, String message, Object arg1, Object arg2, Object arg3) {
        if (!skipLogcat && Log.isLoggable(getTag(), priority)) {
            Log.println(priority, getTag(), formatMessage(false, message, arg1, arg2, arg3));
        }
        if (skipService || priority < 5) {
            return;
        }
        Preconditions.checkNotNull(message);
        SessionManager executorComponent = this.measurementManager.executorComponent;
        if (executorComponent == null) {
            Log.println(6, getTag(), "Scheduler not set. Not logging error/warn");
            return;
        }
        if (!executorComponent.initialized) {
            Log.println(6, getTag(), "Scheduler not initialized. Not logging error/warn");
            return;
        }
        if (priority >= 9) {
            priority = 8;
        }
        executorComponent.schedule(new ConfigLogTask(this, priority, message, arg1, arg2, arg3));
    }

    public static String formatMessage(boolean redact, String message, Object arg1, Object arg2, Object arg3) {
        if (message == null) {
            message = "";
        }
        String formattedArg1 = formatArg(arg1, redact);
        String formattedArg2 = formatArg(arg2, redact);
        String formattedArg3 = formatArg(arg3, redact);
        StringBuilder sb = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(message)) {
            sb.append(message);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(formattedArg1)) {
            sb.append(separator);
            sb.append(formattedArg1);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(formattedArg2)) {
            sb.append(separator);
            sb.append(formattedArg2);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(formattedArg3)) {
            sb.append(separator);
            sb.append(formattedArg3);
        }
        return sb.toString();
    }

    public static String formatArg(Object value, boolean redact) {
        int indexOf;
        if (value == null) {
            return "";
        }
        if (value instanceof Integer) {
            value = Long.valueOf(((Integer) value).intValue());
        }
        String sign = "-";
        if (value instanceof Long) {
            if (!redact) {
                return value.toString();
            }
            if (Math.abs(((Long) value).longValue()) < 100) {
                return value.toString();
            }
            if (value.toString().charAt(0) != '-') {
                sign = "";
            }
            String digits = String.valueOf(Math.abs(((Long) value).longValue()));
            return sign + Math.round(Math.pow(10.0d, digits.length() - 1)) + "..." + sign + Math.round(Math.pow(10.0d, digits.length()) - 1.0d);
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Throwable) {
            Throwable throwable = (Throwable) value;
            StringBuilder sb = new StringBuilder(redact ? throwable.getClass().getName() : throwable.toString());
            String canonicalName = ServiceHelper.class.getCanonicalName();
            if (TextUtils.isEmpty(canonicalName)) {
                canonicalName = "";
            } else if ((indexOf = canonicalName.lastIndexOf(46)) != -1) {
                canonicalName = canonicalName.substring(0, indexOf);
            }
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int length = stackTrace.length;
            for (int i = 0; i < length; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                if (!stackTraceElement.isNativeMethod()) {
                    String className = stackTraceElement.getClassName();
                    if (className != null) {
                        if (TextUtils.isEmpty(className)) {
                            className = "";
                        } else {
                            int lastIndexOf = className.lastIndexOf(46);
                            if (lastIndexOf != -1) {
                                className = className.substring(0, lastIndexOf);
                            }
                        }
                        if (className.equals(canonicalName)) {
                            sb.append(": ");
                            sb.append(stackTraceElement);
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
            return sb.toString();
        } else if (value instanceof LogMessage) {
            return ((LogMessage) value).message;
        } else {
            return redact ? "-" : value.toString();
        }
    }

    public final EventLogger getDebugLogger() {
        return this.debugLogger;
    }

    public final EventLogger getVerboseLogger() {
        return this.verboseLogger;
    }

    public final EventLogger getWarnLoggerSanitized() {
        return this.warnLoggerSanitized;
    }

    @Override
    public final boolean performInitialization() {
        return false;
    }
}
