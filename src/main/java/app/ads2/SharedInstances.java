/*
 * Holds one AdResponseSerializer, created when the interface initializes and shared by all users.
 */
package app.ads2;

public interface SharedInstances {
   AdResponseSerializer defaultInstance = new AdResponseSerializer();
}
