/*
 * Lists three render modes; toString returns the lowercase value instead of the constant name, so
 * NATIVE prints "native".
 */
package app.ads2;

public enum RenderMode {
  HTML("html"),
  NATIVE("native"),
  JAVASCRIPT("javascript");

  public final String value;

  private RenderMode(String r) {
    this.value = r;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
