/*
 * Copies an InputStream into an OutputStream through a byte buffer, and reads a whole stream into
 * a String as UTF-8. Both loops read until read returns -1. Neither method closes any stream, so
 * the caller keeps ownership.
 */
package com.meituan.mars.android.libmain.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

public class StreamUtils2 {

    public static final int EOF = -1;
    private static final int BUFFER_SIZE = 1024 ;

    public static int copyStream(InputStream from, OutputStream to) throws IOException{
        long size = copyStreamWithBufferSize(from, to, BUFFER_SIZE);
        // A total above Integer.MAX_VALUE is reported as EOF (-1) instead of a wrapped count. The
        // bytes are still fully copied.
        if(size > Integer.MAX_VALUE){
            return EOF;
        }
        return (int) size;
    }

    public static long copyStreamWithBufferSize(InputStream from, OutputStream to, int buffer_size) throws IOException{
        byte[] b = new byte[buffer_size];
        return copyStreamWithBuffer(from,to,b);
    }

    public static long copyStreamWithBuffer(InputStream input, OutputStream output, byte[] buffer) throws IOException{
        long count = 0;
        int n;
        // The buffer is reused on each pass, and only the n bytes just read are written and
        // counted.
        while( EOF != (n = input.read(buffer))){
            output.write(buffer,0,n);
            count += n;
        }
        return count;
    }

    public static String readString(InputStream in) throws IOException {
        final int bufferSize = 1024;
        final char[] buffer = new char[bufferSize];
        final StringBuilder out = new StringBuilder();
        // Decoding through one reader keeps multi-byte UTF-8 characters intact across 1024-char
        // reads, which decoding each byte chunk separately would not.
        Reader reader = new InputStreamReader(in, "UTF-8");
        for (;;) {
            int rsz = reader.read(buffer, 0, buffer.length);
            if (rsz < 0) {
                break;
            }
            out.append(buffer, 0, rsz);
        }

        return out.toString();
    }
}
