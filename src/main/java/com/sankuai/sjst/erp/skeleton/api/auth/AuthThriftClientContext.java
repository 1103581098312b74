/*
 * Spring bean post-processor that registers beans carrying Auth, MultiAuth or Ignore annotations
 * and builds one DataAuthThriftService client per remote app key named in their auth keys. After
 * each bean initializes, its unwrapped class is checked; a match is stored by bean name, and then
 * its public methods are scanned for auth keys. Both maps are filled in bean-initialization order
 * and exposed live through the getters. Clients are destroyed when the context shuts down, and a
 * failure building one client is only logged.
 */
package com.sankuai.sjst.erp.skeleton.api.auth;

import com.google.common.collect.Maps;
import com.meituan.service.inf.kms.client.KmsAuthDataSource;
import com.meituan.service.mobile.mtthrift.auth.DefaultSignHandler;
import com.meituan.service.mobile.mtthrift.proxy.ThriftClientProxy;
import com.sankuai.sjst.dpm.annotation.Auth;
import com.sankuai.sjst.dpm.annotation.Ignore;
import com.sankuai.sjst.dpm.annotation.MultiAuth;
import com.sankuai.sjst.dpm.spring.DpmInvocationHandler;
import com.sankuai.sjst.erp.mtthrift.sandbox.SetClientProxy;
import com.sankuai.sjst.erp.skeleton.core.auth.UnifiedAuthConstant;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.DataAuthThriftService;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Component;

@Component
public class AuthThriftClientContext implements DisposableBean, BeanPostProcessor {

    /**
     * Expected size for both maps, not a limit; they grow past it.
     */
    private static final int INITIAL_AUTHABLE_BEAN_COUNT = 64;

    private static final Logger log = LoggerFactory.getLogger(AuthThriftClientContext.class);

    /**
     * Linked maps keep the order in which beans finished initializing.
     */
    private Map<String, Object> authableBeans = Maps.newLinkedHashMapWithExpectedSize(INITIAL_AUTHABLE_BEAN_COUNT);
    private Map<String, ThriftClientProxy> authThriftClients = Maps.newLinkedHashMapWithExpectedSize(INITIAL_AUTHABLE_BEAN_COUNT);

    /**
     * Returns the field itself, so callers see later additions.
     */
    public Map<String, Object> getAuthableBeans() {
        return authableBeans;
    }

    public Map<String, ThriftClientProxy> getAuthThriftClients() {
        return authThriftClients;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        return bean;
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
        // Matching on the unwrapped class lets JDK-proxied beans still be found. An Ignore-only
        // bean is recorded but creates no client, since initAuthThriftClient reads only Auth and
        // MultiAuth.
        if (containsAnnotation(tryGetBeanClass(bean), Auth.class, MultiAuth.class, Ignore.class)) {
            authableBeans.put(beanName, bean);
            initAuthThriftClient(bean);
        }
        return bean;
    }

    @SafeVarargs
    private static boolean containsAnnotation(Class<?> beanClass, Class<? extends Annotation>... annotations) {
        if (ArrayUtils.isEmpty(annotations)) {
            return false;
        }
        return Arrays.stream(annotations)
                .anyMatch(annotationClass ->
                        AnnotationUtils.findAnnotation(beanClass, annotationClass) != null
                                || Arrays.stream(beanClass.getDeclaredMethods())
                                        .anyMatch(method -> AnnotationUtils.findAnnotation(method, annotationClass) != null)
                );
    }

    /**
     * 根据方法上的鉴权注解初始化Dpm鉴权client
     */
    private void initAuthThriftClient(Object bean) {
        // getMethods sees only public methods (inherited included), so an annotation found on a
        // non-public declared method registers the bean but builds no client.
        for (Method method : tryGetBeanClass(bean).getMethods()) {
            MultiAuth multiAuth = AnnotationUtils.findAnnotation(method, MultiAuth.class);
            if (multiAuth != null) {
                initAuthThriftClients(multiAuth.value());
            }
            // Checked separately from MultiAuth, so a method with both annotations has every key
            // processed.
            Auth singleAuth = AnnotationUtils.findAnnotation(method, Auth.class);
            if (singleAuth != null) {
                initAuthThriftClients(singleAuth);
            }
        }
    }

    private void initAuthThriftClients(Auth... multiAuth) {
        if (ArrayUtils.isEmpty(multiAuth)) {
            return;
        }

        // Each key is tried on its own; an exception is logged and the loop goes on, so bean
        // creation is never aborted here.
        Arrays.stream(multiAuth).forEach(auth -> {
            try {
                if (StringUtils.isNotBlank(auth.authKey())) {
                    doInitAuthThriftClient(auth.authKey());
                }
            } catch (Exception e) {
                log.warn("Error on initial auth thrift client for {}", auth, e);
            }
        });
    }

    private void doInitAuthThriftClient(String key) throws Exception {
        // The remote app key is the text before the first '#', e.g. "a#b" gives "a". A key without
        // '#' is used whole.
        String remoteAppKey = key.split("#")[0];

        // Keys sharing a remote app key share one proxy.
        if (authThriftClients.containsKey(remoteAppKey)) {
            return;
        }

        ThriftClientProxy thriftClientProxy = new SetClientProxy();
        KmsAuthDataSource dataSource = new KmsAuthDataSource();
        dataSource.setAppkey(SkeletonConfig.getAppKey());

        DefaultSignHandler dataAuthSignHandler = new DefaultSignHandler();
        dataAuthSignHandler.setAuthDataSource(dataSource);
        // The sign handler must be initialized before it is attached to the proxy below.
        dataAuthSignHandler.afterPropertiesSet();

        thriftClientProxy.setAppKey(SkeletonConfig.getAppKey());
        // The lambda reads the config each time the proxy asks for a timeout, rather than fixing a
        // value now.
        thriftClientProxy.setTimeoutPolicy((invocation, thriftCallConfig) -> SkeletonConfig.getDpmAuthTimeout());
        thriftClientProxy.setRemoteAppkey(remoteAppKey);
        thriftClientProxy.setRemoteServerPort(UnifiedAuthConstant.DATA_AUTH_THRIFT_PORT);
        thriftClientProxy.setServiceInterface(DataAuthThriftService.class);
        thriftClientProxy.setSignHandler(dataAuthSignHandler);
        // The proxy is stored only after this succeeds, so a failed build leaves no entry and a
        // later key for the same app retries it.
        thriftClientProxy.afterPropertiesSet();

        authThriftClients.put(remoteAppKey, thriftClientProxy);
        log.info("DataAuthImpl.doInitAuthThriftClient: {} ", remoteAppKey);
    }

    private Class<?> tryGetBeanClass(Object bean) {
        Class beanClass = bean.getClass();
        // Only JDK dynamic proxies are unwrapped: a DpmInvocationHandler supplies its bean class,
        // else the Spring AOP target class is used. Any other object keeps its own class.
        if (Proxy.isProxyClass(beanClass)) {
            InvocationHandler h = Proxy.getInvocationHandler(bean);
            if (h instanceof DpmInvocationHandler) {
                beanClass = ((DpmInvocationHandler) h).getBeanClass();
            } else if (AopUtils.isAopProxy(bean)) {
                beanClass = AopUtils.getTargetClass(bean);
            }
        }
        return beanClass;
    }

    @Override
    public void destroy() {
        // Destroys every proxy built above at context shutdown.
        if (!authThriftClients.isEmpty()) {
            for (ThriftClientProxy value : authThriftClients.values()) {
                value.destroy();
            }
        }
    }

}
