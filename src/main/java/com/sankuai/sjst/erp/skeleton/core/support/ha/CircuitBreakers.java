package com.sankuai.sjst.erp.skeleton.core.support.ha;

import com.dianping.rhino.Rhino;
import com.sankuai.sjst.erp.skeleton.core.exception.CircuitBreakException;

/**
 * 熔断
 */
public class CircuitBreakers {
    /**
     * 判断是否允许对该资源进行访问
     *
     * @param name 资源名称
     * @return True/False
     */
    public static Boolean allow(String name) {
        // Callers using allow or check should then report fail or success and then complete under
        // the same name, as MafkaProducer does per topic.
        return Rhino.newCircuitBreaker(name).allowRequest();
    }

    /**
     * 判断是否允许对该资源进行访问
     * 如果判断结果为不允许，抛出CircuitBreakException
     * 不用直接调用allow()然后自己再抛出异常
     *
     * @param name 资源名称
     * @throws CircuitBreakException
     */
    public static void check(String name) {
        // Unlike the other methods, this builds the breaker with a second argument of true.
        if (!Rhino.newCircuitBreaker(name, true).allowRequest()) {
            throw new CircuitBreakException("请求[" + name + "]被熔断");
        }
    }

    /**
     * 提交本次调用为失败
     *
     * @param name 资源名称
     * @param t    失败原因
     */
    public static void fail(String name, Throwable t) {
        Rhino.newCircuitBreaker(name).setFailed(t);
    }

    /**
     * 提交本次调用为成功
     *
     * @param name 资源名称
     */
    public static void success(String name) {
        Rhino.newCircuitBreaker(name).setSuccess();
    }

    /**
     * 每次调用打点complete
     *
     * @param name 资源名称
     */
    public static void complete(String name) {
        Rhino.newCircuitBreaker(name).complete();
    }
}
