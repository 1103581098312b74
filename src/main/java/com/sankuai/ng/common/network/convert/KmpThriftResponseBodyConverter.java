/*
 * Reads a whole response body into a byte array and hands it back, undecoded, inside a
 * KmpThriftResponseBodyWrapper. The body length is checked against the declared Content-Length,
 * the raw bytes may be logged, and the log record is flushed and both sources closed whether or
 * not conversion succeeds.
 */
package com.sankuai.ng.common.network.convert;

import com.sankuai.ng.common.network.KmpThriftResponseBodyWrapper;
import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.ResponseBody2;

import java.io.IOException;
import java.util.Arrays;

import okio.BufferedSource;
import okio.Okio;

/**
 * 返回值是 KmpThriftResponseBodyWrapper 时执行此转换器
 **/
public final class KmpThriftResponseBodyConverter extends LoggingConverter implements Converter2 {

    /**
     * 实际转换方法
     */
    @Override
    public Object convert(Object abstractResponseBody) throws IOException {
        return convert((ResponseBody2) abstractResponseBody);
    }

    public KmpThriftResponseBodyConverter(boolean logEnable) {
        super(logEnable);
    }

    /**
     * 自定义转换
     */
    public KmpThriftResponseBodyWrapper convert(ResponseBody2 value) throws IOException {
        // The entire body is read before the try block, so a failure while reading propagates
        // without the cleanup below.
        BufferedSource source = Okio.buffer(Okio.source(value.source()));
        byte[] temp = source.readByteArray();
        try {
            // A Content-Length of -1 means unknown and skips the check; for example a declared 10
            // with 8 bytes read throws.
            if (value.contentLength() != -1 && value.contentLength() != temp.length) {
                throw new IOException(
                        "Content-Length (" + value.contentLength() + ") and stream length (" + temp.length
                                + ") disagree");
            }
            if (isEnabled() && HttpLogPrinter.isEnabled()) {
                HttpLogPrinter.log("responseByteString : ", Arrays.toString(temp));
            }
            KmpThriftResponseBodyWrapper kmpThriftResponseBody = new KmpThriftResponseBodyWrapper();
            kmpThriftResponseBody.rawBytes = temp;
            return kmpThriftResponseBody;
        } catch (IOException e) {
            // IOExceptions are rethrown unchanged; any other exception is logged and the method
            // falls through to return null.
            throw e;
        } catch (Exception e) {
            HttpLogPrinter.log("ErpKmpThriftResponseBodyConverter::convert error",
                    StringUtils.getStackTraceString(e));
        } finally {
            HttpLogPrinter.flush();
            if (value.source() != null) {
                value.source().close();
            }
            source.close();
        }
        return null;
    }
}
