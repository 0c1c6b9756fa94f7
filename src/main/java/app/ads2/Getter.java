/*
 * Minimal contract with one untyped get, the type ComponentFactory receives from
 * HandleFactory.lazy.
 */
package app.ads2;

public interface Getter {
    Object get();
}
