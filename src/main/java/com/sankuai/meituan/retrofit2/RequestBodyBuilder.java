package com.sankuai.meituan.retrofit2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Control the body of http request.
 */
public final class RequestBodyBuilder {

    /**
     * Receives the upload progress of a file body.
     */
    public interface ProgressListener {
        void onProgress(long sendBytes, long totalBytes);
    }

    private RequestBodyBuilder() {

    }

    /**
     * create request body from bytes.
     *
     * @param content     payload
     * @param contentType Content-Type header (optional).
     */
    public static RequestBody createFromBytes(byte[] content, final String contentType) {
        // The content type is parsed once. If parsing yields null, contentType2 returns null.
        return bodyFromBytes(MediaType.parse(contentType), content);
    }

    /**
     * create request body from file
     *
     * @param file        physical file
     * @param contentType Content-Type header (optional).
     * @return A read-only request body.
     */
    public static RequestBody createFromFile(File file, final String contentType) {
        return createFromFileWithProgress(file, contentType, null);
    }

    /**
     * create request body from file
     *
     * @param file          physical file
     * @param contentType   Content-Type header (optional).
     * @param progressListener the progress listener
     * @return A read-only request body.
     */
    public static RequestBody createFromFileWithProgress(final File file, final String contentType,
                                                         final ProgressListener progressListener) {
        // A null file is rejected at creation. A missing file only fails later, when writeTo2
        // opens it.
        if (file == null) {
            throw new NullPointerException("file == null");
        }
        final MediaType mediaType = MediaType.parse(contentType);
        return new RequestBody() {
            @Override
            public String contentType() {
                return mediaType == null ? null : mediaType.toString();
            }

            @Override
            public long contentLength() {
                // The length is read on every call, so it reflects the file size at that moment.
                return file.length();
            }

            @Override
            public void writeTo(OutputStream sink) throws IOException {
                // The total is captured once before streaming. If the file grows meanwhile, the
                // reported progress can exceed it.
                long contentLength = contentLength();
                byte[] buffer = new byte[BUFFER_SIZE];
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                    int count;
                    long progress = 0;
                    // Progress is reported after every chunk of up to 2048 bytes. For example, a
                    // 5000-byte file reports 2048, 4096 and then 5000.
                    while ((count = fis.read(buffer)) != -1) {
                        sink.write(buffer, 0, count);
                        progress += count;
                        if (progressListener != null) {
                            progressListener.onProgress(progress, contentLength);
                        }
                    }
                } finally {
                    if (fis != null) {
                        try {
                            // Close failures are ignored so they do not replace an exception from
                            // the write loop.
                            fis.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        };
    }

    public static RequestBody build(byte[] content, String contentType) {
        return createFromBytes(content, contentType);
    }

    public static RequestBody build(File file, String contentType) {
        return createFromFile(file, contentType);
    }

    public static RequestBody build(MediaType contentType, byte[] content) {
        return bodyFromBytes(contentType, content);
    }

    /**
     * input parameter check the whole content
     */
    static RequestBody bodyFromBytes(MediaType contentType, byte[] content) {
        if (content == null) {
            throw new NullPointerException("content == null");
        }
        // The body covers the whole array, from offset 0 to content.length.
        return bodyFromBytesRange(contentType, content, 0, content.length);
    }

    private static RequestBody bodyFromBytesRange(
            MediaType mediaType, byte[] content, int offset, int byteCount) {
        // An offset or count outside the array is rejected before the body is built.
        Utils.checkOffsetAndCount(content.length, offset, byteCount);

        return new RequestBody() {
            @Override
            public String contentType() {
                return mediaType == null ? null : mediaType.toString();
            }

            @Override
            public long contentLength() {
                return byteCount;
            }

            @Override
            public void writeTo(OutputStream sink) throws IOException {
                // The array is written as it is at write time; it was not copied when the body was
                // created.
                sink.write(content, offset, byteCount);
            }
        };
    }

    private static final int BUFFER_SIZE = 2048; //2kb
}
