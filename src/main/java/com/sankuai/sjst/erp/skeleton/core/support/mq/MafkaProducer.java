/*
 * Wraps a Mafka producer for one topic as a Spring bean. The constructors record namespace, app
 * key and topic, and setExtra adds optional client properties. afterPropertiesSet then builds the
 * producer from these, and destroy closes it. Each send passes through a Rhino circuit breaker
 * keyed by topic. An open breaker or a send exception yields a shared SEND_FAILURE result instead
 * of an exception. afterPropertiesSet must run before any send, since send uses the producer field
 * directly.
 */
package com.sankuai.sjst.erp.skeleton.core.support.mq;

import com.alibaba.fastjson.JSON;
import com.dianping.cat.Cat;
import com.dianping.rhino.Rhino;
import com.dianping.rhino.circuit.CircuitBreaker;
import com.google.common.base.Throwables;
import com.meituan.mafka.client.MafkaClient;
import com.meituan.mafka.client.producer.IProducerProcessor;
import com.meituan.mafka.client.producer.ProducerResult;
import com.meituan.mafka.client.producer.ProducerStatus;
import com.sankuai.sjst.erp.skeleton.core.exception.CircuitBreakException;

import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * MafkaProducer
 * <p>
 * 简单封装 Mafka Producer
 */
public class MafkaProducer implements DisposableBean, InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(MafkaProducer.class);

    /**
     * One shared instance is returned both when the breaker rejects and when sending throws, so
     * callers must check its status rather than expect an exception.
     */
    private static final ProducerResult FAIL = new ProducerResult(ProducerStatus.SEND_FAILURE);

    /**
     * namespace
     */
    private String namespace;
    /**
     * appKey
     */
    private String appKey;
    /**
     * topic
     */
    private String topic;

    /**
     * 自定义配置
     */
    private Map<String, Object> extra;

    /**
     * 核心 Producer
     */
    private IProducerProcessor producer;

    /**
     * MafkaProducer 构造器
     *
     * @param appKey appKey
     * @param topic  topic
     */
    public MafkaProducer(String appKey, String topic) {
        // The namespace defaults to common when only app key and topic are given.
        this("common", appKey, topic);
    }

    /**
     * MafkaProducer 构造器
     *
     * @param namespace namespace
     * @param appKey    appKey
     * @param topic     topic
     */
    public MafkaProducer(String namespace, String appKey, String topic) {
        this.namespace = namespace;
        this.appKey = appKey;
        this.topic = topic;
    }

    /**
     * This takes effect only if called before afterPropertiesSet, since the properties are read
     * once when the producer is built.
     */
    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    /**
     * 以 keys 作为消息内容发送，业务键为 null
     */
    public ProducerResult send(String keys) {
        return send(null, keys);
    }

    /**
     * 以业务键 keys 发送消息内容 body，不带 tag
     */
    public ProducerResult send(String keys, String body) {
        return send(keys, body, null);
    }

    /**
     * 发送消息到mafka服务端
     *
     * @param keys   业务键
     * @param body   要发送的消息内容
     * @param filter tag
     * @return ProducerResult；熔断或发送异常时返回 SEND_FAILURE 结果
     */
    public ProducerResult send(String keys, String body, String filter) {
        // The breaker key is per topic: topic order gives MafkaProducer.send.order.
        String key = "MafkaProducer.send." + topic;
        final CircuitBreaker breaker = Rhino.newCircuitBreaker(key);
        // 判断这个 topic 有没有熔断
        if (!breaker.allowRequest()) {
            // A rejected send is logged to CAT but is neither marked success or failure nor
            // completed, and the producer is not touched.
            Cat.logError(new CircuitBreakException(key + "熔断"));
            return FAIL;
        }

        // 这个 topic 没有熔断的话，就开始正常的逻辑
        try {
            log.info("MafkaProducer.send start: {}", body);
            ProducerResult result = producer.sendMessage(keys, body, filter);
            log.info("MafkaProducer.send end: {}", JSON.toJSONString(result));

            // 1. 调用成功时标记成功
            breaker.setSuccess();
            return result;
        } catch (Exception e) {
            // Any exception is logged, recorded as a breaker failure and swallowed. This includes
            // the one raised when the producer was never built.
            log.error("MafkaProducer.send failed({}), cause: {}", body, Throwables.getStackTraceAsString(e));
            Cat.logError(e);
            // 2. 调用失败时标记失败
            breaker.setFailed(e);

            return FAIL;
        } finally {
            // 3. 每次调用打点 complete
            breaker.complete();
        }
    }


    /**
     * 配置好Mafka的基本信息，例如:mafka.bg.namespace和mafka.client.appkey
     *
     * @throws Exception Exception
     */
    public void afterPropertiesSet() throws Exception {
        Properties props = new Properties();
        props.setProperty("mafka.bg.namespace", namespace);
        props.setProperty("mafka.client.appkey", appKey);

        // Extra entries are copied over the base properties, so a key in extra replaces the
        // namespace or app key set above.
        if (extra != null && !extra.isEmpty()) {
            props.putAll(extra);
        }

        producer = MafkaClient.buildProduceFactory(props, topic);
    }

    public void destroy() throws Exception {
        // Closing is skipped when afterPropertiesSet never ran or failed before assigning the
        // producer.
        if (producer != null) {
            producer.close();
        }
    }

}
