/*
 * Factory whose single method produces a new ScreenMeasure3.
 */
package app.ads2;

public interface AdFactory3 {
   ScreenMeasure3 create();
}
