/*
 * Decodes compact-protocol Thrift bytes into a RestThriftResponse, keeping one deserializer per
 * thread so deserializer state is never shared between threads.
 */
package com.sankuai.ng.common.network.convert;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.local.server.http.response.thrift.LSTDeserializer;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TCompactProtocol;

/**
 * Thrift反序列化工具，每个线程复用各自的反序列化器
 **/
public final class ThriftUtil2 {
    private static ThreadLocal<LSTDeserializer> deserializers = new ThreadLocal<LSTDeserializer>() {
        @Override
        protected LSTDeserializer initialValue() {
            return createDeserializer();
        }

        protected LSTDeserializer createDeserializer() {
            return new LSTDeserializer(new TCompactProtocol.Factory());
        }
    };

    private ThriftUtil2() {
    }

    /**
     * Every exception is caught and logged, and null is returned instead; callers must treat null
     * as a failed decode rather than expect an exception.
     */
    public static <T extends TBase> RestThriftResponse<T> deserialize2(byte[] content, Class<T> t) {
        try {
            LSTDeserializer deserializer = deserializers.get();
            return deserializer.deserialize(content, t);
        } catch (Exception e) {
            LogHelper.error("LSThriftUtil", "thrift反序列化失败", e);
            return null;
        }
    }
}
