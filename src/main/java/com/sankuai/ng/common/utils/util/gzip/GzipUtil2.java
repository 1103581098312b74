package com.sankuai.ng.common.utils.util.gzip;

import com.sankuai.ng.common.utils.util.io.ByteBuf2;

import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gzip 压缩与解压，结果放在 ByteBuf2 中；出错时返回 null。
 */
public final class GzipUtil2 {

    private GzipUtil2() {
    }

    /** 压缩 in 的全部内容，写入 out 并返回 out。 */
    public static ByteBuf2 compress(ByteBuf2 out, ByteBuf2 in) {
        return compress(out, in.getBytes(), 0, in.getLength());
    }

    /** 压缩 data[off, off + len)，返回新的缓冲。 */
    public static ByteBuf2 compress(byte[] data, int off, int len) {
        return compress(new ByteBuf2(Math.max(64, len / 2)), data, off, len);
    }

    /** 压缩 data[off, off + len)，写入 out 并返回 out。 */
    public static ByteBuf2 compress(ByteBuf2 out, byte[] data, int off, int len) {
        try (GZIPOutputStream gzip = new GZIPOutputStream(new FilterOutputStream(out) {
            @Override
            public void write(byte[] b, int o, int l) throws IOException {
                out.write(b, o, l);
            }

            @Override
            public void close() throws IOException {
                flush();
            }
        })) {
            gzip.write(data, off, len);
            gzip.finish();
            gzip.flush();
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    /** 解压 gzip 数据，返回可读的缓冲。 */
    public static ByteBuf2 decompress(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteBuf2 out = new ByteBuf2(Math.max(64, data.length * 4));
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
            }
            return out;
        } catch (IOException e) {
            return null;
        }
    }
}
