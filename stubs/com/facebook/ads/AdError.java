// Stand-in for Facebook Audience Network's AdError: the code and message of a failed load.
package com.facebook.ads;

public class AdError {
    /** The code the stand-ins report for a load they cannot serve (an empty placement id). */
    public static final int INTERNAL_ERROR_CODE = 2001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The answer every stand-in load gives: null when the placement can be served, else the error. */
    static AdError checkPlacementId(String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            return new AdError(INTERNAL_ERROR_CODE, "Invalid placement: the placement ID is empty.");
        }
        return null;
    }
}
