/*
 * Serializes a Thrift struct into a request body using the compact protocol, the same protocol
 * used to decode responses. Each conversion starts a new record in the shared log printer, logs
 * the struct and optionally its bytes, and measures serialization time.
 */
package com.sankuai.ng.common.network.convert;

import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.MediaType2;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.RequestBodies;

import java.io.IOException;
import java.util.Arrays;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

/**
 * Thrift请求体转换器
 **/
public final class ThriftRequestBodyConverter<T extends TBase> extends LoggingConverter
        implements Converter2.LogLevelAware<T, RequestBody2> {
    private final static MediaType2 MEDIA_TYPE = MediaType2.parse("application/x-thrift;charset=utf-8");
    // 每个线程复用各自的序列化器
    private static ThreadLocal<TSerializer> protocolHolder = new ThreadLocal<TSerializer>() {
        @Override
        protected TSerializer initialValue() {
            return createProtocol();
        }

        protected TSerializer createProtocol() {
            return new TSerializer(new TCompactProtocol.Factory());
        }
    };

    @Override
    public RequestBody2 convertValue(T value) throws IOException {
        return convert(value);
    }

    public ThriftRequestBodyConverter(boolean logEnable) {
        super(logEnable);
    }


    private String logLevel = "";

    @Override
    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * The log record is reset before anything else, so the thread name and request data begin a
     * new entry that a response converter later flushes.
     */
    public RequestBody2 convert(T value) throws IOException {
        try {
            HttpLogPrinter.reset();
            HttpLogPrinter.log("currentThread : ", Thread.currentThread().getName());
            if (isEnabled()) {
                // Logs the struct's text form when the construction flag allows, before
                // serialization, so it is recorded even if serialization then fails.
                HttpLogPrinter.log("requestData : ", value.toString());
            }
            long begin = System.currentTimeMillis();
            byte[] array = protocolHolder.get().serialize(value);
            HttpLogPrinter.log("requestConvertCostTime : ", System.currentTimeMillis() - begin, "ms");
            // The byte dump needs both this converter's flag and the printer to be enabled.
            if (isEnabled() && HttpLogPrinter.isEnabled()) {
                HttpLogPrinter.log("requestByteString : ", Arrays.toString(array));
            }
            return RequestBodies.createFromBytes(array, MEDIA_TYPE.toString());
        } catch (TException e) {
            HttpLogPrinter.log("ErpThriftRequestBodyConverter::convert error", StringUtils.getStackTraceString(e));
            // On TException the error is logged and rethrown as an IOException. Other exceptions
            // propagate.
            throw new IOException(e);
        }
    }
}
