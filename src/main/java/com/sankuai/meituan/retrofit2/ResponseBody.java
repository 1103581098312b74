/*
 * Response payload exposed as a content type, a declared length and an InputStream, whose default
 * close does nothing. string() decodes the whole stream with the charset named by the content
 * type, or UTF-8, and closes that stream afterwards. The static create copies a stream into
 * memory. Builder makes a new body whose type, length and stream can be replaced, while closing it
 * still reaches the body it was made from.
 */
package com.sankuai.meituan.retrofit2;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;

public abstract class ResponseBody implements Closeable {

    public abstract String contentType();

    public abstract long contentLength();

    public abstract InputStream source();

    /**
     * Catches Throwable, so any failure, such as an unsupported charset name or a read error,
     * yields null rather than an exception.
     */
    public String string() {
        InputStream inputStream = null;
        String result = null;
        try {
            String charset = null;
            MediaType mediaType = contentType() == null ? null : MediaType.parse(contentType());
            if (mediaType != null && mediaType.charset() != null)
                charset = mediaType.charset().name();
            // UTF-8 is used whenever contentType is null, does not parse to a MediaType, or has no
            // charset.
            if (charset == null)
                charset = "UTF-8";

            inputStream = source();
            Buffer buffer = new Buffer();
            // Drains the stream to its end into memory before decoding, so the caller cannot read
            // source() again afterwards.
            buffer.readFrom(inputStream);
            result = new String(buffer.readByteArray(), charset);
        } catch (Throwable ignored) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Reads {@code in} fully into memory and returns a body that serves those bytes.
     */
    @Deprecated
    public static ResponseBody create(final String contentType, final long contentLength, final InputStream in) throws IOException {
        // A null stream gives an empty body; contentLength is kept as given, not the number of
        // bytes actually read.
        Buffer buffer = new Buffer();
        if (in != null) {
            buffer.readFrom(in);
        }
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer.readByteArray());
        // readByteArray has already emptied the buffer; the bytes now live only in the
        // ByteArrayInputStream.
        buffer.close();

        return new ResponseBody() {
            @Override public String contentType() {
                return contentType;
            }

            @Override public long contentLength() {
                return contentLength;
            }

            @Override public InputStream source() {
                // Every call returns the same stream, and closing a ByteArrayInputStream has no
                // effect, so a second string() call continues at the end and returns an empty
                // string.
                return byteArrayInputStream;
            }

            @Override
            public void close() {
                super.close();
            }
        };
    }

    public void close() {
        //nothing
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Inner, non-static class; the public no-arg constructor leaves body null, so a body built
     * from it closes nothing extra.
     */
    public final class Builder {
        private ResponseBody body;
        private String contentType;
        private long contentLength;
        private InputStream inputStream;

        public Builder() {
        }

        /**
         * Copies type and length but not the stream, so unless soure is called, the built body's
         * source() returns null.
         */
        Builder(ResponseBody body) {
            this.body = body;
            this.contentType = body.contentType();
            this.contentLength = body.contentLength();
        }

        public Builder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder contentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        public Builder soure(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        public ResponseBody build() {
            // The returned body reads the builder's fields on each call rather than at build time,
            // so later setter calls on the same builder change bodies that are already built.
            return new ResponseBody() {
                @Override
                public String contentType() {
                    return contentType;
                }

                @Override
                public long contentLength() {
                    return contentLength;
                }

                @Override
                public InputStream source() {
                    return inputStream;
                }

                @Override
                public void close() {
                    // Closing the built body also closes the body it was copied from.
                    if (body != null) body.close();
                    super.close();
                }
            };
        }
    }
}
