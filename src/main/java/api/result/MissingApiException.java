package api.result;

import common.Feature;

public final class MissingApiException extends UnsupportedOperationException {

    public final Feature key;

    /**
     * Build a core exception instance from a key.
     */
    public MissingApiException(Feature key) {
        this.key = key;
    }

    @Override
    public String getMessage() {
        // Uses the key's string form, so a null key yields "Missing null".
        return "Missing " + key;
    }
    
}
