/*
 * Callback contract with three outcomes: cancellation, failure, or a delivered AdData response.
 */
package app.ads2;

public interface Callback4 {

  void onCancel();

  void onFailure();

  void handleResponse(AdData response);
}
