/*
 * Unchecked exception with a message, thrown for NFC setup, command and tag-read failures.
 */
package com.sankuai.ng.nfc;

public class NfcException extends RuntimeException {
    public NfcException(String message) {
        super(message);
    }
}
