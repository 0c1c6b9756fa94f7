package app.ads2;

import android.text.TextUtils;

import java.util.List;

/**
 * Argument and state checks used by the provider graph: the not-null checks return the value they
 * check and throw NullPointerException for null; the builder checks name the missing module.
 */
public final class Checks {
    public static final Checks INSTANCE = new Checks();

    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Throws with the message, its %s filled with arg, when value is null. */
    public static Object checkNotNull(Object value, String template, Object arg) {
        if (value == null) {
            throw new NullPointerException(template.replace("%s", String.valueOf(arg)));
        }
        return value;
    }

    public static Object requireNonNull(Object value) {
        return checkNotNull(value);
    }

    public static Object notNull(Object value) {
        return checkNotNull(value);
    }

    public static Object check(Object value) {
        return checkNotNull(value);
    }

    public static Object validate(Object value) {
        return checkNotNull(value);
    }

    public static Object require(Object value) {
        return checkNotNull(value);
    }

    public static Object checkPresent(Object value) {
        return checkNotNull(value);
    }

    /** Returns the string, or throws when it is null or empty. */
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** A builder module must be set before build(): throws naming the module's class otherwise. */
    public static void checkBuilderRequirement(Object requirement, Class cls) {
        if (requirement == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static void requireInstance(Object requirement, Class cls) {
        checkBuilderRequirement(requirement, cls);
    }

    public static void requireSet(Object requirement, Class cls) {
        checkBuilderRequirement(requirement, cls);
    }

    public static void checkType(Object requirement, Class cls) {
        checkBuilderRequirement(requirement, cls);
    }

    public static void checkInstance(Object requirement, Class cls) {
        checkBuilderRequirement(requirement, cls);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Adds the flag's current value to the list unless it is null or empty. */
    public static void addFlagValue(List list, FlagValue flag) {
        String value = (String) flag.resolve();
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }
}
