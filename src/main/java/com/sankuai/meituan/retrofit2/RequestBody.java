package com.sankuai.meituan.retrofit2;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Request body described by a MIME type string, a byte length and a writer to an OutputStream.
 */
public interface RequestBody {
    /**
     * Returns the MIME type for this body.
     */
    String contentType();

    /**
     * Returns the number of bytes that will be written to {@code out} in a call
     * to {@link #writeTo}.
     */
    long contentLength();

    void writeTo(OutputStream sink) throws IOException;
}
