/*
 * Uploads a list of trace spans to an agent through an InvokeProxy client. The list is serialized
 * with Thrift binary protocol, compressed with the algorithm chosen in MtraceConfig, wrapped in a
 * CommonLog and sent. A Thrift transport failure records its time in lastFailureTime, and canRetry
 * then rejects every send until retryWaitMillis has passed.
 */
package com.meituan.mtrace.sender;

import com.meituan.mtrace.CompressionUtil;
import com.meituan.mtrace.config.sg.MtraceConfig;
import com.meituan.mtrace.constants.COMPRESS_TYPE;
import com.meituan.mtrace.thrift.model.ThriftSpanList;
import com.sankuai.inf.octo.mns.InvokeProxy;
import com.sankuai.inf.octo.mns.model.SGAgentClient;
import com.sankuai.sgagent.thrift.model.CommonLog;
import com.sankuai.sgagent.thrift.model.SGAgent;

import java.nio.ByteBuffer;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TraceLogSender {

    private static final Logger LOG = LoggerFactory.getLogger(TraceLogSender.class);

    /**
     * Zero lets the first send through. The field is volatile so that every sending thread sees
     * failure times recorded by other threads.
     */
    private volatile long lastFailureTime = 0;


    private TSerializer serializer;
    private SGAgent.Iface client;
    private final int retryWaitMillis;

    public TraceLogSender() {
        this.serializer = new TSerializer(new TBinaryProtocol.Factory());
        this.client = new InvokeProxy(SGAgentClient.ClientType.trace).getProxy();
        // The wait is read once, from the system property mtrace.timeToWaitBeforeRetry, and
        // defaults to 5000 ms.
        retryWaitMillis = getIntProperty("mtrace.timeToWaitBeforeRetry",5 * 1000);
    }

    public boolean send(ThriftSpanList thriftSpanList, boolean gzip) {
        try {
            // Example with the default wait: after a failure at time t, a call at t+3000 returns
            // false without serializing, and a call after t+5000 tries again.
            if (!canRetry())
                return false;
            byte[] bytes = serializer.serialize(thriftSpanList);

            //根据配置选择压缩算法

            if ( MtraceConfig.getInstance().getCompressType().equals(COMPRESS_TYPE.SNAPPY)) {
                if (gzip) {
                    bytes = CompressionUtil.snappyCompress(bytes);
                }else {
                    bytes = CompressionUtil.snappyCompressWithMagic(bytes);
                }
            }else {
                if (gzip) {
                    bytes = CompressionUtil.gzipCompress(bytes);
                } else {
                    bytes = CompressionUtil.gzipCompressWithMagic(bytes);
                }
            }

            CommonLog log = new CommonLog(7,ByteBuffer.wrap(bytes));

            client.uploadCommonLog(log);
            return true;

        } catch (TApplicationException e) {
            LOG.debug("send TraceLogs error, supportCommonLog false, exception " ,e);
            // 视为发送成功，不记录失败时间
            return true;
        } catch (TException e) {
            LOG.debug("send TraceLogs catch exception " , e);
            markFailure();
            return false;
        }
        catch (Exception e) {
            LOG.debug("send TraceLogs error " ,e);
            return false;
        }
    }


    private boolean canRetry() {
        return System.currentTimeMillis() - lastFailureTime > retryWaitMillis;
    }


    private int getIntProperty(String key, int defaultValue) {
        String ret = System.getProperty(key);
        // A missing property returns the default. A value that is not an integer, such as "5s", is
        // logged and also yields the default.
        if (ret == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(ret);
        } catch (Exception e) {
            LOG.debug("getIntProperty {} error set default {}", key, defaultValue, e);
            return defaultValue;
        }

    }

    private boolean getBooleanProperty(String key, boolean defaultValue) {
        try {
            String ret = System.getProperty(key);
            return Boolean.parseBoolean(ret);
        } catch (Exception e) {
            LOG.debug("getBooleanProperty exception " + key, e);
            return defaultValue;
        }
    }

    private void markFailure() {
        synchronized (this) {
            lastFailureTime = System.currentTimeMillis();
        }
    }
}
