package com.sankuai.sjst.rms.storemonitor.client.helper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip of request bodies.
 */
public final class Gzips {

    private Gzips() {
    }

    /**
     * The UTF-8 bytes of the content, gzipped.
     */
    public static byte[] gzipContent(String content) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("gzip failed", e);
        }
        return bytes.toByteArray();
    }
}
