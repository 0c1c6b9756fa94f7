/*
 * Loads the measurement service from its dynamite module and stores it in owner.service, where the
 * other tasks read it. It then calls initialize with an InitConfig built from the module versions
 * and the optional app identity. Any failure, in loading or in initializing, goes to
 * owner.reportError instead of escaping run.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import app.util.PackageUid;
import app.wrapper.ContextWrapper2;

import com.google.android.gms.dynamite.DynamiteModule;

public final class InitializeTask extends RemoteTask {
    public final String appId;
    public final String appVersion;
    public final Context context;
    public final Bundle extras;

    public final ServiceOwner owner;

    @Override
    public final void run() {
        try {
            // Identity values are only passed on when FirebaseAnalytics is not on the classpath
            boolean passIdentity;
            // Identity is passed only when both appId and appVersion are set and the
            // FirebaseAnalytics class cannot be found.
            if (this.appVersion != null && this.appId != null) {
                boolean hasFirebaseAnalytics;
                try {
                    // The false argument looks the class up without initializing it.
                    Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, ServiceOwner.class.getClassLoader());
                    hasFirebaseAnalytics = true;
                } catch (ClassNotFoundException e) {
                    hasFirebaseAnalytics = false;
                }
                passIdentity = !hasFirebaseAnalytics;
            } else {
                passIdentity = false;
            }
            String versionArg;
            String idArg;
            String tagArg;
            // When identity is withheld, the tag, id and version all go to InitConfig as null.
            if (passIdentity) {
                versionArg = this.appVersion;
                idArg = this.appId;
                tagArg = this.owner.tag;
            } else {
                tagArg = null;
                idArg = null;
                versionArg = null;
            }
            Preconditions.checkNotNull(this.context);
            RemoteService loaded = null;
            try {
                loaded = RemoteServiceStub.asInterface(DynamiteModule.for_(this.context, DynamiteModule.for_,
                        "com.google.android.gms.measurement.dynamite")
                        .if__2("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.fK e) {
                // A failed load is reported and leaves loaded null; the next step then overwrites
                // any earlier service with null, and run returns before initialize.
                this.owner.reportError(e, true, false);
            }
            this.owner.service = loaded;
            if (this.owner.service == null) {
                final ServiceOwner owner = this.owner;
                final String tag = owner.tag;
                return;
            }
            final int localVersion = DynamiteModule.do__2(this.context, "com.google.android.gms.measurement.dynamite");
            final int remoteVersion = DynamiteModule.new_(this.context, "com.google.android.gms.measurement.dynamite", false);
            // Example: local version 10 and remote version 7 give max 10 and remoteOlder true;
            // equal versions give remoteOlder false.
            final int max = Math.max(localVersion, remoteVersion);
            final boolean remoteOlder = remoteVersion < localVersion;
            final InitConfig batchRequest = new InitConfig(74029L, max, remoteOlder, tagArg, idArg, versionArg, this.extras, PackageUid.getUid(this.context));
            final RemoteService service = this.owner.service;
            Preconditions.checkNotNull(service);
            // this.time comes from RemoteTask and is passed to initialize alongside the wrapped
            // context.
            service.initialize(new ContextWrapper2(this.context), batchRequest, this.time);
        }
        catch (Exception e) {
            this.owner.reportError(e, true, false);
        }
    }

    public InitializeTask(final ServiceOwner owner, final String appId, final String appVersion, final Context context, final Bundle extras) {
        super(owner, true);
        this.owner = owner;
        this.appId = appId;
        this.appVersion = appVersion;
        this.context = context;
        this.extras = extras;
    }
}
