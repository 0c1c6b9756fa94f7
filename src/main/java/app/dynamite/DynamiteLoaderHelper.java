/*
 * Finds or starts a parked "GmsDynamite" thread inside a "dynamiteLoader" thread group under the
 * main thread's group, and returns that thread's context class loader. The thread and the class
 * loader are cached in static fields, and every method synchronizes on the class. getClassLoader
 * calls findThreadClassLoader, which calls getOrCreateDynamiteThread. A newly created thread has
 * its context class loader cleared, so the result stays null until a loader is set on that thread.
 */
package app.dynamite;

import android.os.Looper;

public final class DynamiteLoaderHelper {
    public static volatile Thread loaderThread;
    public static volatile ClassLoader classLoader;

    public static synchronized ClassLoader getClassLoader() {
        // A null result is not cached, so each later call repeats the lookup.
        if (classLoader == null) {
            classLoader = findThreadClassLoader();
        }
        return classLoader;
    }

    public static synchronized Thread getOrCreateDynamiteThread() {
        // Thread group of the main thread
        ThreadGroup group = Looper.getMainLooper().getThread().getThreadGroup();
        if (group == null) {
            return null;
        }

        Thread dynamiteThread = null;

        synchronized (Void.class) {
            try {
                // Enumerate child groups of the main thread's group to find "dynamiteLoader"
                int count = group.activeGroupCount();
                ThreadGroup[] groups = new ThreadGroup[count];
                // enumerate recurses into subgroups by default, so a matching group nested deeper
                // under the main thread's group is also found.
                group.enumerate(groups);

                ThreadGroup foundGroup = null;
                for (int i = 0; i < count; i++) {
                    ThreadGroup g = groups[i];
                    if ("dynamiteLoader".equals(g.getName())) {
                        foundGroup = g;
                        break;
                    }
                }
                if (foundGroup == null) {
                    foundGroup = new ThreadGroup(group, "dynamiteLoader");
                }

                // Enumerate threads in the "dynamiteLoader" group to find "GmsDynamite"
                int threadCount = foundGroup.activeCount();
                Thread[] threads = new Thread[threadCount];
                foundGroup.enumerate(threads);

                for (int i = 0; i < threadCount; i++) {
                    Thread t = threads[i];
                    if ("GmsDynamite".equals(t.getName())) {
                        dynamiteThread = t;
                        break;
                    }
                }

                // If the "GmsDynamite" thread is not found, create and start it
                if (dynamiteThread == null) {
                    dynamiteThread = new DynamiteThread(foundGroup);
                    dynamiteThread.setContextClassLoader(null);
                    dynamiteThread.start();
                }
            } catch (SecurityException e) {
                e.getMessage();
            }
        }

        return dynamiteThread;
    }

    public static synchronized ClassLoader findThreadClassLoader() {
        if (loaderThread == null) {
            // The thread is cached once found; a null result leaves the field null so the next
            // call retries.
            loaderThread = getOrCreateDynamiteThread();
            if (loaderThread == null) {
                return null;
            }
        }

        synchronized (loaderThread) {
            try {
                return loaderThread.getContextClassLoader();
            } catch (SecurityException e) {
                e.getMessage();
                return null;
            }
        }
    }
}
