/*
 * Applies an EventParcel to an existing conditional user property held by the owner's Checks. It
 * looks up the stored property by the parcel's name and returns silently if there is none. It
 * clears the property when the parcel's value is null and updates it otherwise.
 */
package app.measurement2;

import app.server.auth.Preconditions;

/**
 * Runnable that updates or clears a conditional user property on the owner.
 */
public final class ConditionalPropertyUpdateTask implements Runnable {
    public final AppServiceHost owner;
    public final EventParcel property;

    public ConditionalPropertyUpdateTask(AppServiceHost owner, EventParcel property) {
        this.owner = owner;
        this.property = property;
    }

    @Override
    public final void run() {
        AppServiceHost owner = this.owner;
        owner.checks.beginOperation();
        EventParcel property = this.property;
        Object value = property.valueType.getValue();

        Checks checks = owner.checks;
        // Only a null value from valueType means clear; any other value, even an empty one, means
        // update.
        if (value == null) {
            checks.getClass();
            String name = property.name;
            Preconditions.checkNotNull(name);
            ConditionalUserProperty existing = checks.getConditionalUserProperty(name);
            // Missing properties are never created here; both branches return without any change.
            if (existing == null) {
                return;
            }
            checks.clearProperty(property, existing);
        } else {
            checks.getClass();
            String name = property.name;
            Preconditions.checkNotNull(name);
            ConditionalUserProperty existing = checks.getConditionalUserProperty(name);
            if (existing == null) {
                return;
            }
            checks.updateProperty(property, existing);
        }
    }
}
