/*
 * Adds optional field-level data authorization and error logging to service calls, through the
 * hooks inherited from AbstractAspect. preHandle runs the request check and postHandle runs the
 * response check. Both take their codes from the method's AuthField annotation and pass them, with
 * the aspect context, to the injected DataFieldAuthHandler. errorHandle always rethrows, and only
 * chooses which throwables also go to Cat.logError.
 */
package com.sankuai.sjst.erp.skeleton.core.aspect.service;

import com.dianping.cat.Cat;
import com.sankuai.sjst.erp.skeleton.core.aspect.AbstractAspect;
import com.sankuai.sjst.erp.skeleton.core.aspect.AspectContext;
import com.sankuai.sjst.erp.skeleton.core.aspect.SkeletonAspect;
import com.sankuai.sjst.erp.skeleton.core.auth.field.AuthField;
import com.sankuai.sjst.erp.skeleton.core.auth.field.DataFieldAuthContext;
import com.sankuai.sjst.erp.skeleton.core.auth.field.DataFieldAuthHandler;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;
import com.sankuai.sjst.erp.skeleton.core.exception.CircuitBreakException;
import com.sankuai.sjst.erp.skeleton.core.exception.StateInvalidException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.FieldAuthException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.AnnotationUtils;

/**
 * 服务切面
 *
 */
public class ServiceAspect extends AbstractAspect implements SkeletonAspect {

    private static final String SERVICE_TYPE_NAME = "SERVICE";

    private static final Logger log = LoggerFactory.getLogger(ServiceAspect.class);

    /**
     * Not required, so the aspect still loads without a handler bean. When it is null, both the
     * request and response checks are skipped.
     */
    @Autowired(required = false)
    private DataFieldAuthHandler dataFieldAuthHandler;

    @Override
    protected void preHandle(AspectContext aspectContext) {
        preAuthField(aspectContext);
    }

    private void preAuthField(AspectContext aspectContext) {
        if (dataFieldAuthHandler != null) {
            // Spring's findAnnotation also searches overridden interface and superclass methods,
            // not only the runtime method.
            AuthField authField = AnnotationUtils.findAnnotation(aspectContext.getMethod(), AuthField.class);
            if (authField != null && authField.reqCodes().length > 0) {
                // A false result aborts the call with FieldAuthException. An empty reqCodes array
                // skips the handler entirely.
                boolean authResult = dataFieldAuthHandler.preAuth(new DataFieldAuthContext(aspectContext, authField.reqCodes()));
                if (!authResult) {
                    throw new FieldAuthException();
                }
            }
        }
    }

    @Override
    protected void postHandle(AspectContext aspectContext) {
        if (dataFieldAuthHandler != null) {
            AuthField authField = AnnotationUtils.findAnnotation(aspectContext.getMethod(), AuthField.class);
            if (authField != null && authField.respCodes().length > 0) {
                // The postAuth return value is ignored here, so any rejection must come from the
                // handler itself.
                dataFieldAuthHandler.postAuth(new DataFieldAuthContext(aspectContext, authField.respCodes()));
            }
        }
    }

    @Override
    protected Object errorHandle(AspectContext aspectContext, Throwable throwable) throws Throwable {
        /* 业务异常只针对系统异常进行LOG打印 */
        if (throwable instanceof BizException) {
            if (BizException.isSysException((BizException) throwable)) {
                Cat.logError(throwable);
            }
            throw throwable;
        }

        /* 参数校验异常和状态异常不LOG打印 */
        if (throwable instanceof StateInvalidException || throwable instanceof IllegalArgumentException) {
            // These checks must stay before the Exception branch. Otherwise argument and state
            // errors would be logged like any other exception.
            throw throwable;
        }

        // Any Exception reaching this point is logged, CircuitBreakException included, whatever
        // its superclass.
        if (throwable instanceof CircuitBreakException || throwable instanceof Exception) {
            Cat.logError(throwable);
            throw throwable;
        }
        // Throwables that are not Exceptions are rethrown without logging.
        throw throwable;
    }

    @Override
    public String type() {
        return SERVICE_TYPE_NAME;
    }

}
