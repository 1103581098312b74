package com.sankuai.ng.retrofit2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * 响应体：内容类型、长度（未知为-1）和只能读一次的数据流
 */
public abstract class ResponseBody2 implements Closeable {

    public abstract String contentType();

    public abstract long contentLength();

    public abstract InputStream source();

    public InputStream byteStream() {
        return source();
    }

    /**
     * 读出全部内容后关闭
     */
    public byte[] bytes() throws IOException {
        InputStream in = source();
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * 按Content-Type的charset（默认UTF-8）读成字符串后关闭
     */
    public String string() throws IOException {
        MediaType2 mediaType = MediaType2.parse(contentType());
        Charset charset = mediaType == null || mediaType.charset() == null
                ? Charset.forName("UTF-8") : mediaType.charset();
        return new String(bytes(), charset);
    }

    @Override
    public void close() {
        InputStream in = source();
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
