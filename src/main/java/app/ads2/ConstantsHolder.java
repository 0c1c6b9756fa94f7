/*
 * Holds the int constant DEFAULT_VALUE, which the static initializer sets to 0 when the class
 * loads.
 */
package app.ads2;

public final class ConstantsHolder {

    // 基本常量，值为 0
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        int defaultSize = HandleSet.DEFAULT_SIZE;
    }

    public ConstantsHolder() {

    }
}
