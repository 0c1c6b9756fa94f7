/*
 * Downloads a URL into a file on a background thread and reports the outcome as a Message whose
 * what is a status code and whose obj is the target file. startDownload builds a
 * FileDownloadRunnable pointed at the shared "temp" directory. The runnable creates the parent
 * directory, runs a DownloadTask with three attempts, and turns HTTP 200 into 1016 before sending.
 * DownloadTask buffers the response body in memory, retrying only on timeout (1008) or a general
 * exception (1009). It writes the body to a tmp_ file and renames it into place. getInstance keeps
 * one shared manager until release clears it.
 */
package com.ironsource.sdk.download;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ironsource.environment.thread.LooperProvider;
import com.ironsource.sdk.files.DownloadFile;
import com.ironsource.sdk.utils.IronSourceStorageUtils;
import com.ironsource.sdk.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Download file manager
 */
public final class DownloadManager2 {

    /**
     * Receives results from the two-argument startDownload; release drops its listener and nulls
     * this field.
     */
    public ResultHandler handler;
    public final String cacheRoot;
    public final JSONObject config;

    /**
     * Holds only the thread from the latest two-argument startDownload, which is the only thread
     * isRunning checks.
     */
    public Thread downloadThread;

    /**
     * Performs one download with retries. On success the body is saved, and the returned
     * DownloadResult carries the final status.
     */
    public static final class DownloadTask implements Callable {
        public final String url;
        public final String saveDir;
        public final String fileName;
        public long retryCount;
        public final String tempDir;
        public final JSONObject config;

        public DownloadTask(String url, String saveDir, String fileName, long retryCount,
                            String tempDir, final JSONObject config) {
            this.url = url;
            this.saveDir = saveDir;
            this.fileName = fileName;
            this.retryCount = retryCount;
            this.tempDir = tempDir;
            // A null config becomes an empty object, so optInt below falls back to its defaults.
            this.config = null == config ? new JSONObject() : config;
        }

        public final DownloadResult execute() {
            String fileUrl;
            DownloadResult downloadResult = null;
            // A retryCount of zero is raised to one so at least one attempt runs; this changes the
            // field itself.
            if (retryCount == 0) {
                retryCount++;
            }
            for (int attemptNumber = 0; attemptNumber < retryCount; attemptNumber++) {
                // Each attempt gets a fresh result, so the returned result reflects only the last
                // attempt.
                downloadResult = new DownloadResult();
                fileUrl = url;
                if (!TextUtils.isEmpty(fileUrl)) {
                    URL url1 = null;
                    HttpURLConnection httpURLConnection = null;
                    InputStream inputStream = null;
                    int responseCode = 0;

                    try {
                        url1 = new URL(fileUrl);
                        // A URL that parses but is not a valid URI throws URISyntaxException here,
                        // which maps to 1010.
                        url1.toURI();
                        httpURLConnection = (HttpURLConnection) url1.openConnection();
                        httpURLConnection.setRequestMethod("GET");

                        // Timeouts are configured in seconds and converted to milliseconds, e.g.
                        // 10 gives 10000 ms, and a missing key gives 5000 ms.
                        int connectionTimeout = config.optInt("connectionTimeout", 5) * 1000;
                        int readTimeout = config.optInt("readTimeout", 5) * 1000;

                        // Zero or negative values fall back to 5 seconds, since a zero timeout
                        // means HttpURLConnection waits forever.
                        connectionTimeout = connectionTimeout > 0 ? connectionTimeout : 5 * 1000;
                        readTimeout = readTimeout > 0 ? readTimeout : 5 * 1000;

                        httpURLConnection.setConnectTimeout(connectionTimeout);
                        httpURLConnection.setReadTimeout(readTimeout);

                        httpURLConnection.connect();
                        responseCode = httpURLConnection.getResponseCode();
                        // Codes 200 to 399 keep the HTTP code as the status and read the body;
                        // e.g. 404 is logged and becomes 1011.
                        if (responseCode < 200 || responseCode >= 400) {
                            Logger.i("DownloadManager", " RESPONSE CODE: " + responseCode + " URL: " + fileUrl + " ATTEMPT: " + attemptNumber);
                            responseCode = 1011;
                        } else {
                            inputStream = httpURLConnection.getInputStream();
                            downloadResult.data = readStream(inputStream);
                        }
                    } catch (MalformedURLException e) {
                        responseCode = 1004;
                    } catch (URISyntaxException e) {
                        responseCode = 1010;
                    } catch (SocketTimeoutException e) {
                        responseCode = 1008;
                    } catch (FileNotFoundException e) {
                        responseCode = 1018;
                    } catch (final Exception ex) {
                        if (!TextUtils.isEmpty(ex.getMessage())) {
                            Logger.i("DownloadManager", ex.getMessage());
                        }
                        responseCode = 1009;
                    } catch (Error error) { // if an error occurred during the download, don't retry
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            Logger.i("DownloadManager", error.getMessage());
                        }
                        responseCode = 1019;
                    } finally {
                        // A failure during cleanup is swallowed, so the status below is still
                        // recorded.
                        try {
                            if (null != inputStream) {
                                inputStream.close();
                            }
                            if (null != httpURLConnection) {
                                httpURLConnection.disconnect();
                            }
                        } catch (Throwable ignored) {
                            ignored.printStackTrace();
                        }
                        // Set in finally so url and statusCode are filled on every path, including
                        // caught Errors.
                        downloadResult.url = fileUrl;
                        downloadResult.statusCode = responseCode;
                    }
                } else {
                    // An empty or null URL gives 1007 without a request and is not retried.
                    downloadResult.url = fileUrl;
                    downloadResult.statusCode = 1007;
                }
                // only timeouts and general exceptions are retried
                if (downloadResult.statusCode != 1008 && downloadResult.statusCode != 1009) {
                    break;
                }
            }
            // Data is set only when a body was read, so failed attempts skip saving; an empty body
            // still gets written.
            if (null != downloadResult && null != downloadResult.data) {
                String filePath = saveDir + File.separator + fileName;
                String tempFilePath = tempDir + File.separator + "tmp_" + fileName;
                try {
                    // The file is first written to a tmp_ file in the temp directory, so the final
                    // path is reached only through the rename. A zero from saveFile gives 1006 and
                    // a failed rename gives 1020. Otherwise the HTTP code stays as the status.
                    if (0 == IronSourceStorageUtils.saveFile(downloadResult.data, tempFilePath)) {
                        downloadResult.statusCode = 1006;
                    } else if (!IronSourceStorageUtils.renameFile(tempFilePath, filePath)) {
                        downloadResult.statusCode = 1020;
                    }
                } catch (FileNotFoundException e) {
                    downloadResult.statusCode = 1018;
                } catch (final Exception ex) {
                    if (!TextUtils.isEmpty(ex.getMessage())) {
                        Logger.i("DownloadManager", ex.getMessage());
                    }
                    downloadResult.statusCode = 1009;
                } catch (Error error) {
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        Logger.i("DownloadManager", error.getMessage());
                    }
                    downloadResult.statusCode = 1019;
                }
            }
            return downloadResult;
        }

        @Override
        public final Object call() {
            return execute();
        }

        /**
         * Copies the stream in 8 KB chunks until read returns -1. It does not close the stream,
         * which execute does in its finally block.
         */
        public static byte[] readStream(InputStream inputStream) throws IOException {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 8];
            int numberOfBytesRead;
            while ((numberOfBytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, numberOfBytesRead);
            }
            outputStream.flush();
            return outputStream.toByteArray();
        }
    }

    /**
     * statusCode holds either an HTTP code from 200 to 399 or an internal 10xx code; data stays
     * null unless a body was read.
     */
    public static final class DownloadResult {
        public String url;
        public int statusCode;
        public byte[] data;
    }

    public DownloadManager2(String cacheRoot, JSONObject config) {
        this.cacheRoot = cacheRoot;

        handler = new ResultHandler(LooperProvider.getLooper());

        this.config = config;

        // Deleting and recreating the temp directory on every construction discards any tmp_ files
        // left from earlier downloads.
        IronSourceStorageUtils.deleteFolder(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheRoot, "temp"));
        IronSourceStorageUtils.makeDir(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheRoot, "temp"));
    }

    public final void startDownload(DownloadFile file, String url) {
        FileDownloadRunnable r =
                new FileDownloadRunnable(file, url, handler,
                        IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheRoot, "temp"), config);
        downloadThread = new Thread(r);
        downloadThread.start();
    }

    /**
     * Delivers the result to the caller's handler and does not record the thread, so isRunning
     * does not see this download.
     */
    public final void startDownload(DownloadFile file, String url, Handler messagesHandler) {
        FileDownloadRunnable r =
                new FileDownloadRunnable(file, url, messagesHandler,
                        IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheRoot, "temp"), config);
        new Thread(r).start();
    }

    public static DownloadManager2 instance;

    /**
     * Only the first call builds the manager; later calls return it unchanged, so a different
     * cacheRoot or config has no effect.
     */
    public static synchronized DownloadManager2 getInstance(String cacheRoot, LooperProvider looper, JSONObject config) {

        if (null == instance) {
            instance = new DownloadManager2(cacheRoot, config);
        }

        return instance;
    }

    /**
     * Clearing the static instance makes the next getInstance build a new manager, which wipes the
     * temp directory again.
     */
    public synchronized final void release() {
        instance = null;
        if (null != handler) {
            handler.listener = null;
            handler = null;
        }
    }

    public final boolean isRunning() {
        return null != downloadThread && downloadThread.isAlive();
    }

    /**
     * Stores the file's parent path and name as strings and rebuilds the DownloadFile on the
     * worker thread.
     */
    public static final class FileDownloadRunnable implements Runnable {

        public final String parentPath;
        public final String fileName;
        public final String url;
        public final long maxAttempts;
        public final Handler handler;
        public final String tempDir;
        public final JSONObject config;

        public FileDownloadRunnable(DownloadFile downloadFile,
                                    String url,
                                    Handler handler,
                                    String tempDir,
                                    final JSONObject config) {
            this.url = url;
            this.parentPath = downloadFile.getParent();
            this.fileName = downloadFile.getName();
            // Every download gets three attempts, though only timeouts and general exceptions use
            // more than one.
            this.maxAttempts = 3;
            this.handler = handler;
            this.tempDir = tempDir;
            this.config = config;
        }

        @Override
        public final void run() {
            int what;

            DownloadFile downloadFile = new DownloadFile(parentPath, fileName);

            Message msg = new Message();
            msg.obj = downloadFile;

            // makeDir returns null when the directory cannot be made; that case reports 1020
            // without any network request.
            String saveDir = IronSourceStorageUtils.makeDir(downloadFile.getParent());

            if (null == saveDir) {
                what = 1020;
            } else {
                DownloadTask task = new DownloadTask(url, saveDir, downloadFile.getName(), maxAttempts, tempDir, config);
                DownloadResult downloadResult = task.execute();

                what = downloadResult.statusCode;
                // Success is reported as 1016. Other 2xx and 3xx codes and the internal error
                // codes pass through unchanged.
                if (downloadResult.statusCode == 200) {
                    what = 1016;
                }
            }

            msg.what = what;
            // The handler must be non-null here; the message goes to whichever Looper backs it.
            handler.sendMessage(msg);
        }

    }
}
