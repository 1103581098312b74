package com.sankuai.ng.retrofit2;

import java.io.IOException;
import java.io.OutputStream;

/**
 * contentType2 may return null when no media type is known, as the bodies built in RequestBodies
 * do.
 */
public interface RequestBody2 {
    /**
     * Returns the Content-Type header for this body.
     */
    String contentType2();

    /**
     * Returns the number of bytes that will be written to {@code sink} in a call to {@link
     * #writeTo2}.
     */
    long contentLength2();

    /**
     * Write the content of this request body to the request body.
     */
    void writeTo2(OutputStream sink) throws IOException;
}
