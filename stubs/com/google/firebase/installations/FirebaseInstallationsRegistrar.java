// Stand-in for Firebase's FirebaseInstallationsRegistrar (minified method do__2): creates the installations component from a container.
package com.google.firebase.installations;

import app.components.ConnectionCallbacksAdapter;

public final class FirebaseInstallationsRegistrar {
    /** The installations component of a container. */
    public static final class Installations {
        public final ConnectionCallbacksAdapter container;

        public Installations(ConnectionCallbacksAdapter container) {
            this.container = container;
        }
    }

    public static Object do__2(ConnectionCallbacksAdapter container) {
        return new Installations(container);
    }
}
