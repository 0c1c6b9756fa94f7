/*
 * Lists the gesture kinds the code distinguishes: none, shake or flick.
 */
package app.ads2;

public enum GestureType {
    NONE,
    SHAKE,
    FLICK
}
