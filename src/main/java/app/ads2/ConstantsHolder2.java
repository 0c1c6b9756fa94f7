/*
 * Holds one NativeFactory built with 0, created once and shared by all users.
 */
package app.ads2;

public interface ConstantsHolder2 {

    NativeFactory ZERO = new NativeFactory(0);
}
