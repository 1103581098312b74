package com.sankuai.meituan.retrofit2;

/**
 * Told about the reads of a response body stream (see {@link InputStreamSubject}).
 */
interface InputStreamObserver {
    /** bytes were read; count is the number read by this call. */
    void onRead(long count);

    /** The stream reached its end. */
    void onEnd(long total);

    void onError(Throwable t);

    void onClose(long total);
}
