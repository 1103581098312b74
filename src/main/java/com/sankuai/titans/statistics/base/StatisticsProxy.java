/*
 * Builds interface proxies whose annotated methods report statistics asynchronously. create
 * validates the interface, and each call on the proxy posts a task that parses the method, builds
 * a StatisticsEntity from the arguments, passes it through the converters in insertion order and
 * hands it to the service provider's reporter. Builder2 collects the converters, and the built
 * proxy keeps a frozen copy of them.
 */
package com.sankuai.titans.statistics.base;

import com.sankuai.titans.protocol.bean.report.StatisticsEntity;
import com.sankuai.titans.protocol.services.ServiceProvider;
import com.sankuai.titans.protocol.utils.ServiceUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Retrofit 风格的接口自定义埋点上报
 * 使用注解统计输入数据流：@Body、@NAME、@Time和@Detail
 * 统计输出数据流：{@link StatisticsEntity}
 */
public class StatisticsProxy {

    final List<StatisticsConverter> interceptors;

    StatisticsProxy(Builder2 builder) {
        // Because the list is copied, converters added to the builder afterwards do not reach this
        // proxy.
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }

    /**
     * 创建一个接口的代理对象
     *
     * @param service 接口信息
     * @param <T>     输出泛型
     * @return 真实对象
     */
    public <T> T create(final Class<T> service) {

        validateService(service);

        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service},
                new InvocationHandler() {

                    @Override
                    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {

                        if (method.getDeclaringClass() == Object.class) {
                            // Object methods such as toString run on the handler itself, not on
                            // the proxy.
                            return method.invoke(this, args);
                        }

                        final ServiceProvider provider = ServiceUtils.getServiceProvider();

                        // Without a service provider, the call is dropped and nothing is parsed.
                        if (provider == null) {
                            return null;
                        }

                        //异步上报统计
                        provider.getAsyncTaskExecutor().postOnNamedThread("titans-statistics", new Runnable() {
                            @Override
                            public void run() {
                                // Parsing happens on the worker thread, so a badly annotated
                                // method throws there, not at the caller.
                                StatisticsEntity entity = parseMethod(method).toEntity(args);

                                if (interceptors.size() > 0) {
                                    for (StatisticsConverter interceptor : interceptors) {
                                        // Each converter receives the previous one's output; with
                                        // converters A then B, the report is B(A(entity)).
                                        entity = interceptor.convert(entity);
                                    }
                                }

                                provider.getStatisticsReporter().report(entity);
                            }
                        });
                        // Every reporting call returns null right away, before the report runs.
                        return null;
                    }
                });
    }

    StatisticsMethod parseMethod(Method method) {
        return StatisticsMethod.parse(method);
    }

    static <T> void validateService(Class<T> service) {

        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }

        // Rejects interfaces that have super-interfaces, so proxied methods come from the service
        // itself.
        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
    }

    public static final class Builder2 {

        private final List<StatisticsConverter> interceptors = new ArrayList<>();

        public Builder2 addInterceptor(StatisticsConverter interceptor) {

            interceptors.add(interceptor);
            return this;
        }

        public StatisticsProxy build() {

            return new StatisticsProxy(this);
        }
    }
}
