/*
 * Lets one implementation be linked to another implementation of this same interface.
 */
package app.ads2;

public interface DelegateAttachable {
   void attachListener(DelegateAttachable other);
}
