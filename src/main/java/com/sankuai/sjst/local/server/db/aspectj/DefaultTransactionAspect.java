package com.sankuai.sjst.local.server.db.aspectj;

import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.DataSourceContext;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.BeanUtils;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs a method marked @Transactional in one transaction of its module's database: committed
 * when the method returns, rolled back when it throws (the exception then goes on unchanged).
 */
@Aspect
public class DefaultTransactionAspect {

    private static final Logger log = LoggerFactory.getLogger(DefaultTransactionAspect.class);

    private static Throwable ajc$initFailureCause;
    public static DefaultTransactionAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }

    public static DefaultTransactionAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.sankuai.sjst.local.server.db.aspectj.DefaultTransactionAspect",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new DefaultTransactionAspect();
    }

    @Around("execution(@com.sankuai.sjst.local.server.db.transaction.Transactional * *(..))"
            + " || call(@com.sankuai.sjst.local.server.db.transaction.Transactional * *(..))")
    public Object invoke(final ProceedingJoinPoint joinPoint) {
        String moduleName = findModuleName(joinPoint);
        ConnectionSource connectionSource = moduleName == null ? null : DataSourceContext.getDataSourceBean(moduleName);
        // what the method threw: the transaction manager wraps non-SQL exceptions, they go on as thrown
        final Throwable[] thrown = new Throwable[1];
        try {
            if (connectionSource == null) {
                if (moduleName != null) {
                    log.warn("no database of module {}, {} runs without a transaction", moduleName,
                            joinPoint.getSignature().toShortString());
                }
                return joinPoint.proceed();
            }
            return TransactionManager.callInTransaction(connectionSource, new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    try {
                        return joinPoint.proceed();
                    } catch (Throwable t) {
                        thrown[0] = t;
                        throw new ThrowableHolder(t);
                    }
                }
            });
        } catch (Throwable t) {
            Throwable cause = thrown[0] != null ? thrown[0] : t;
            notifyInterceptor(cause);
            throw DefaultTransactionAspect.<RuntimeException>sneakyThrow(cause);
        }
    }

    /**
     * The module of the method's (or its class's) @Transactional: looked up on the called method
     * and on the target object's own method.
     */
    private static String findModuleName(ProceedingJoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            return null;
        }
        Method method = ((MethodSignature) signature).getMethod();
        Transactional transactional = method == null ? null : method.getAnnotation(Transactional.class);
        Object target = joinPoint.getTarget();
        if (transactional == null && target != null && method != null) {
            try {
                Method targetMethod = target.getClass().getMethod(method.getName(), method.getParameterTypes());
                transactional = targetMethod.getAnnotation(Transactional.class);
            } catch (NoSuchMethodException e) {
                // not public on the target: the declared method's annotation stands
            }
            if (transactional == null) {
                transactional = target.getClass().getAnnotation(Transactional.class);
            }
        }
        if (transactional == null && method != null) {
            transactional = method.getDeclaringClass().getAnnotation(Transactional.class);
        }
        return transactional == null || transactional.moduleName().isEmpty() ? null : transactional.moduleName();
    }

    private static void notifyInterceptor(Throwable throwable) {
        try {
            CommonDaoInterceptor interceptor = BeanUtils.getBean(CommonDaoInterceptor.class);
            if (interceptor != null) {
                interceptor.afterThrowing(throwable);
            }
        } catch (RuntimeException e) {
            log.debug("no dao interceptor to tell of {}", throwable.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Carries what the method threw through the transaction, which is then rolled back.
     */
    private static class ThrowableHolder extends Exception {
        ThrowableHolder(Throwable cause) {
            super(cause);
        }
    }
}
