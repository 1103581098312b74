/*
 * Decodes a compact-protocol Thrift response body into a RestThriftResponse of a given struct
 * class. It verifies the body length against Content-Length, logs the raw bytes, timing and result
 * when enabled, and always flushes the log record and closes the sources.
 */
package com.sankuai.ng.common.network.convert;

import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.ResponseBody2;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;

import java.io.IOException;
import java.util.Arrays;

import okio.BufferedSource;
import okio.Okio;

import org.apache.thrift.TBase;

/**
 * 实际Thrift数据反序列化转换器
 **/

public final class ThriftResponseBodyConverter<T extends TBase> extends LoggingConverter implements Converter2 {
    /**
     * Struct class passed to the deserializer for the response payload.
     */
    private Class<T> type;

    /**
     * 实际转换方法
     */
    @Override
    public Object convert(Object abstractResponseBody) throws IOException {
        return convert((ResponseBody2) abstractResponseBody);
    }

    public ThriftResponseBodyConverter(Class<T> type, boolean logEnable) {
        super(logEnable);
        this.type = type;
    }

    /**
     * 自定义转换
     */
    public RestThriftResponse<T> convert(ResponseBody2 value) throws IOException {
        // Returns the deserialized RestThriftResponse, or null if deserialization failed or the
        // try block threw anything other than an IOException. Callers must handle null.
        BufferedSource source = Okio.buffer(Okio.source(value.source()));
        try {
        byte[] temp = source.readByteArray();
        // A Content-Length of -1 means unknown and skips the check; for example a declared 10 with
        // 8 bytes read throws an IOException that the catch below rethrows.
        if (value.contentLength() != -1 && value.contentLength() != temp.length) {
            throw new IOException(
                    "Content-Length (" + value.contentLength() + ") and stream length (" + temp.length
                            + ") disagree");
        }
            if (isEnabled() && HttpLogPrinter.isEnabled()) {
                HttpLogPrinter.log("responseByteString : ", Arrays.toString(temp));
            }
            long begin = System.currentTimeMillis();
            RestThriftResponse<T> response = ThriftUtil2.deserialize2(temp, type);
            HttpLogPrinter.log("responseConvertCostTime : ", System.currentTimeMillis() - begin, "ms");
            if (isEnabled()) {
                HttpLogPrinter.log("responseData : ", response);
            }
            return response;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            HttpLogPrinter.log("ErpThriftResponseBodyConverter::convert error", StringUtils.getStackTraceString(e));
        } finally {
            // Runs on every path, so the log record started for the request is always written out
            // and both sources are closed.
            HttpLogPrinter.flush();
            if (value.source() != null) {
                value.source().close();
            }
            source.close();
        }
        return null;
    }
}
