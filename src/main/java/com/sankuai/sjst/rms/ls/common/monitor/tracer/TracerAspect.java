/*
 * Around advice for methods annotated with TracerMonitor: it installs a fresh TracerContext when
 * the annotation has a non-NULL type, fills the business and order ids from annotated arguments
 * when no unique id is known, and reports begin and end or error records linked by seq ids.
 * Argument annotations are parsed once per Method into UniqueData entries kept in a static map,
 * with parsing and lookup under one lock on that map. The begin id stays on the context's seq id
 * stack during the call, so nested reports use it as their parent, and is popped in finally.
 */
package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import com.sankuai.sjst.local.server.annotation.Attr;
import com.sankuai.sjst.local.server.annotation.AttrMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * aop切入
 */
@Aspect
@Singleton
@SuppressWarnings("all")
public class TracerAspect {

    /**
     * Parse result per method; a null value means already parsed and nothing to read, which is why
     * lookups use containsKey rather than get.
     */
    private static Map<Method, List<UniqueData>> cache = new HashMap<>();

    private AttrMap attrMap;

    @Inject
    public TracerAspect() {
    }

    /**
     * The bean is fetched on first use; concurrent first calls may each fetch it.
     */
    public AttrMap getAttrMap() {
        if (attrMap == null) {
            attrMap = BeanUtils.getBean(AttrMap.class);
        }
        return attrMap;
    }

    @Around("@annotation(TracerMonitor) && execution(* *(..))")
    public Object markBasicData(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method targetMethod = signature.getMethod();
        TracerMonitor tracerMonitor = targetMethod.getAnnotation(TracerMonitor.class);
        if (tracerMonitor != null && tracerMonitor.type() != TracerType.NULL) {
            TracerContext.set(TracerContext.newContext(tracerMonitor.type()));
        }
        // Arguments are read only when the current context has no unique id yet.
        if (TracerContext.getUniqueId() == null) {
            handleUniqueId(joinPoint);
        }
        TracerAction action = tracerMonitor.action();
        // Without an action the method runs with no begin or end records.
        if (action == null) {
            return joinPoint.proceed();
        }

        Object proceed = null;
        // With outer latest id A, begin is reported as B with parent A, and end or error as C with
        // parent B.
        String preId = TracerContext.getLatestSeqId();
        String curId = UUIDUtil.randomUUID();
        String endId = UUIDUtil.randomUUID();
        Tracer.report(TracerContext.get().getType(), preId, curId, action.name() + "-begin",
                Tracer.getDataMap(joinPoint.getArgs()), null);
        // Pushed after the begin report, so begin keeps the outer parent while reports made inside
        // proceed take curId as latest.
        TracerContext.get().getSeqIds().push(curId);
        try {
            proceed = joinPoint.proceed();
            // The return value becomes {"0:SimpleName"=value}, or an empty map when it is null.
            Tracer.report(TracerContext.get().getType(), curId, endId, action.name() + "-end",
                    Tracer.getDataMap(new Object[]{proceed}), null);
        } catch (Exception e) {
            Tracer.report(TracerContext.get().getType(), curId, endId, action.name() + "-error", new HashMap<>(), e);
            throw e;
        } finally {
            // The check avoids popping an empty stack, which would throw.
            if (!TracerContext.get().getSeqIds().isEmpty()) {
                TracerContext.get().getSeqIds().pop();
            }
        }
        return proceed;
    }

    /**
     * 从方法参数中取出业务唯一标识并写入上下文
     *
     * @param joinPoint 切点
     */
    private void handleUniqueId(ProceedingJoinPoint joinPoint) {
        List<UniqueData> uniqueDataList;
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method targetMethod = signature.getMethod();
        // Holding the lock across check and parse makes each method get parsed once.
        synchronized (cache) {
            if (!cache.containsKey(targetMethod)) {
                parseUniqueData(joinPoint);
            }
            uniqueDataList = cache.get(targetMethod);
        }
        if (CollectionUtils.isEmpty(uniqueDataList)) {
            return;
        }
        Object[] args = joinPoint.getArgs();
        for (UniqueData uniqueData : uniqueDataList) {
            switch (uniqueData.type) {
                case BUSINESS_ID:
                    // The value is read from the annotated argument through AttrMap by the
                    // configured attribute, then turned into a String when present.
                    Object businessId = getAttrMap().get(uniqueData.clazz, uniqueData.attr,
                            args[uniqueData.index]);
                    if (businessId != null) {
                        TracerContext.setBusinessId(businessId.toString());
                    }
                    break;
                // Same lookup as the business id, but the value goes to the order id.
                case ORDER_ID:
                    Object orderId = getAttrMap().get(uniqueData.clazz, uniqueData.attr, args[uniqueData.index]);
                    if (orderId != null) {
                        TracerContext.setOrderId(orderId.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 解析方法参数上的TracerUnique与Attr注解并缓存结果
     *
     * @param joinPoint 切点
     */
    private void parseUniqueData(ProceedingJoinPoint joinPoint) {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method targetMethod = signature.getMethod();
        Annotation[][] annotations = targetMethod.getParameterAnnotations();
        Class[] parameterTypes = targetMethod.getParameterTypes();
        if (annotations == null || annotations.length <= 0) {
            //防止反复解析
            cache.put(targetMethod, null);
            return;
        }
        // Only the first parameter carrying TracerUnique is used, since the method returns after
        // handling it.
        for (int i = 0; i < annotations.length; i++) {
            Annotation[] annotation = annotations[i];
            if (annotation == null || annotation.length <= 0) {
                continue;
            }
            for (int j = 0; j < annotation.length; j++) {
                // TracerUnique must be directly followed by an Attr on the same parameter; a
                // TracerUnique in last place is skipped.
                if (annotation[j].annotationType() != TracerUnique.class || j >= annotation.length - 1) {
                    continue;
                }
                List<UniqueData> list = cache.get(targetMethod);
                if (list == null) {
                    list = new ArrayList<>();
                }
                cache.put(targetMethod, list);
                UniqueType[] types = ((TracerUnique) annotation[j]).type();
                String[] attrs = ((Attr) annotation[++j]).value();
                for (int k = 0; k < types.length; k++) {
                    UniqueType type = types[k];
                    String attr;
                    // Types pair with attrs by position, and extra types reuse the last attr:
                    // types {BUSINESS_ID, ORDER_ID} with attrs {"id"} both read "id".
                    if (k < attrs.length) {
                        attr = attrs[k];
                    } else {
                        attr = attrs[attrs.length - 1];
                    }
                    UniqueData uniqueData = UniqueData.builder().type(type).attr(attr).clazz(parameterTypes[i])
                            .index(i).build();
                    list.add(uniqueData);
                }
                return;
            }
        }
        //防止反复解析
        cache.put(targetMethod, null);
    }

    /**
     * One readable id per entry: its kind, the attribute name, the parameter's index and its
     * declared type.
     */
    @Data
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    public static class UniqueData {
        UniqueType type;
        String attr;
        int index;
        Class clazz;
    }
}
