/*
 * Checked exception that carries only a message string.
 */
package com.meituan.android.downloadmanager.model;

public class HttpResponseException extends Exception {

    public HttpResponseException(String message) {
        super(message);
    }
}
