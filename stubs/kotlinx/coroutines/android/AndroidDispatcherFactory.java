// Stand-in for kotlinx-coroutines-android's AndroidDispatcherFactory: the main-dispatcher factory that Utils.serviceIterator lists.
package kotlinx.coroutines.android;

import app.coroutines.DispatcherFactory;

public final class AndroidDispatcherFactory implements DispatcherFactory {
}
