// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
package com.landicorp.android.eptapi.exception;

/** A request to the terminal's device service failed. */
public class RequestException extends Exception {
    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
    }
}
