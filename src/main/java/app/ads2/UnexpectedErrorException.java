/*
 * Wraps any throwable as an IOException, keeping it as the cause, with a message built by
 * MediationHelper.concatFour from "Unexpected ", the simple class name, ": " and its message.
 */
package app.ads2;

import java.io.IOException;

import mediation.utils.MediationHelper;

public final class UnexpectedErrorException extends IOException {

    public UnexpectedErrorException(Throwable other) {
        super(MediationHelper.concatFour("Unexpected ", other.getClass().getSimpleName(), ": ", other.getMessage()), other);
    }
}
