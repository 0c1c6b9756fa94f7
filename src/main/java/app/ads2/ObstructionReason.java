/*
 * Fixed set of four obstruction reasons, whose ordinals follow declaration order.
 */
package app.ads2;

public enum ObstructionReason {
  VIDEO_CONTROLS,

  CLOSE_AD,

  NOT_VISIBLE,

  OTHER;
}
