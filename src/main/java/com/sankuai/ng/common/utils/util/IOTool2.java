/*
 * Helpers for streams and DataReader/DataWriter: filling a byte range from a stream, draining a
 * stream into a ByteBuf2, count-prefixed string arrays, and base64-plus-gzip decoding. Most errors
 * are logged or swallowed and come back as false, null or a partial buffer. The string-array
 * methods instead declare IOException.
 */
package com.sankuai.ng.common.utils.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.util.gzip.GzipUtil2;
import com.sankuai.ng.common.utils.util.io.ByteBuf2;
import com.sankuai.ng.common.utils.util.io.DataReader;
import com.sankuai.ng.common.utils.util.io.DataWriter;
import com.sankuai.ng.commonutils.Base64Utils;

import java.io.IOException;
import java.io.InputStream;

public class IOTool2 {
    private static final String LOG_TAG = "IOTool";

    public static boolean readFully(InputStream in, byte[] b, int off, int len) {
        try {
            int length;
            // A read can return fewer bytes than asked, so off and len advance until len reaches
            // 0. For example, len 10 read as 6 and then 4 returns true.
            while (len > 0) {
                if ((length = in.read(b, off, len)) == -1) {
                    // The stream ended before the range was full; the log shows how many bytes
                    // were still missing.
                    LogHelper.info(LOG_TAG, "readFully size=" + len);
                    return false;
                }
                off += length;
                len -= length;
            }
            return true;
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
            return false;
        }
    }

    public static boolean readFully(InputStream in, byte[] b) {
        return readFully(in, b, 0, b.length);
    }

    public static ByteBuf2 readToBuffer(InputStream in) {
        ByteBuf2 out = ByteBuf2.create();
        byte[] ba = new byte[1024];
        try {
            int index;
            while ((index = in.read(ba)) > 0) {
                out.write(ba, 0, index);
            }
            out.flush();
            return out;
        } catch (Throwable e) {
        }
        return out;
    }

    public static String[] readStringArray(DataReader reader) throws IOException {
        if (reader == null) return null;
        int len = reader.readVarLength();
        // A count of zero returns null, so an empty array written by writeStringArray reads back
        // as null. Counts not below reader.size() are also rejected.
        if (len <= 0 || len >= reader.size()) return null;
        String[] r = new String[len];
        for (int i = 0; i < len; ++i) {
            r[i] = reader.readUtf();
        }
        return r;
    }

    public static void writeStringArray(DataWriter writer, String[] ls) throws IOException {
        if (ls == null || ls.length <= 0) {
            writer.writeVarInt(0);
            return;
        }
        writer.writeVarInt(ls.length);
        for (int i = 0; i < ls.length; ++i) {
            writer.writeUtf(ls[i]);
        }
    }

    /**
     * 解码base64并解压gzip数据，不是gzip头的字符串返回null
     *
     * @param eval base64编码的gzip数据
     * @return ByteBuf2
     */
    public static ByteBuf2 decodeGzip(String eval) {
        // Only strings that start with this fixed prefix are decoded, and a failed base64 decode
        // also returns null.
        if (eval == null || !eval.startsWith("H4sIAA")) return null;
        byte[] tmp = Base64Utils.decode(eval);
        if (tmp == null) return null;
        ByteBuf2 buf = GzipUtil2.decompress(tmp);
        return buf;
    }
}
