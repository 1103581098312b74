/*
 * Checked exception that DownloadException.toException falls back to when the original class
 * cannot be rebuilt.
 */
package com.meituan.android.downloadmanager.model;

public class UnKnowException extends Exception {

    public UnKnowException() {
        super();
    }

    public UnKnowException(String message) {
        super(message);
    }
}
