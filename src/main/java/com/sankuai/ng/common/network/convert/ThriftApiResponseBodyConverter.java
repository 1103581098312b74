/*
 * Decodes a Thrift response body into a RestThriftResponse of the given struct class, then copies
 * its data, status code and status message into an ApiResponse. It checks the body length against
 * Content-Length, logs raw bytes, timing and the result when enabled, and always flushes the log
 * record and closes the sources. IOExceptions propagate; any other failure is logged and yields
 * null.
 */
package com.sankuai.ng.common.network.convert;

import com.sankuai.ng.common.network.ApiResponse;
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

public final class ThriftApiResponseBodyConverter<T extends TBase> extends LoggingConverter implements Converter2 {
    /**
     * Struct class passed to the deserializer to build the data payload.
     */
    private Class<T> type;

    /**
     * 实际转换方法
     */
    @Override
    public Object convert(Object abstractResponseBody) throws IOException {
        return convert((ResponseBody2) abstractResponseBody);
    }

    public ThriftApiResponseBodyConverter(Class<T> type, boolean logEnable) {
        super(logEnable);
        this.type = type;
    }

    /**
     * 自定义转换
     */
    public ApiResponse<T> convert(ResponseBody2 value) throws IOException {
        BufferedSource source = Okio.buffer(Okio.source(value.source()));
        byte[] temp = source.readByteArray();
        try {
            // A Content-Length of -1 means unknown and skips the check; a mismatch throws, and the
            // IOException is rethrown below rather than turned into null.
            if (value.contentLength() != -1 && value.contentLength() != temp.length) {
                throw new IOException(
                        "Content-Length (" + value.contentLength() + ") and stream length (" + temp.length
                                + ") disagree");
            }
            if (isEnabled() && HttpLogPrinter.isEnabled()) {
                HttpLogPrinter.log("responseByteString : ", Arrays.toString(temp));
            }
            long begin = System.currentTimeMillis();
            // The deserializer returns null on failure, in which case the next line throws a
            // NullPointerException that the generic catch logs before the method returns null.
            RestThriftResponse<T> response = ThriftUtil2.deserialize2(temp, type);
            HttpLogPrinter.log("responseConvertCostTime : ", System.currentTimeMillis() - begin, "ms");

            // 属性拷贝
            ApiResponse<T> thriftApiResponse = new ApiResponse<>();
            thriftApiResponse.setData(response.getData());
            thriftApiResponse.setErrorCode(response.getStatus().code);
            thriftApiResponse.setErrorMessage(response.getStatus().message);
            if (isEnabled()) {
                HttpLogPrinter.log("responseData : ", thriftApiResponse);
            }

            return thriftApiResponse;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            HttpLogPrinter.log("ErpThriftApiResponseBodyConverter::convert error", StringUtils.getStackTraceString(e));
        } finally {
            // Runs on every path, flushing the log record begun by the request converter and
            // closing both the body's source and the buffered wrapper.
            HttpLogPrinter.flush();
            if (value.source() != null) {
                value.source().close();
            }
            source.close();
        }
        return null;
    }
}
