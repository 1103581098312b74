package com.sankuai.xm.base.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 包装一个输出流进行包装，计算有多少数据写入到包装的输出流
 */
public class CountingOutputStream extends FilterOutputStream {
    private long count;
    public CountingOutputStream(OutputStream out) {
        super(out);
    }
    public long getCount() {
        return count;
    }
    @Override
    public void write(byte b[], int off, int len) throws IOException {
        out.write(b, off, len);
        // The count is added only after the write returns, so a throwing write adds nothing.
        count += len;
    }
    @Override
    public void write(int b) throws IOException {
        out.write(b);
        count += 1;
    }
    @Override
    public void close() throws IOException {
        out.close();
    }
}
