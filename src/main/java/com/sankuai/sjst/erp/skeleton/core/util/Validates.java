/*
 * Runs Bean Validation on beans or method parameters with one validator built in the static block.
 * The first constraint violation found becomes an IllegalArgumentException carrying its message.
 * Method validation takes its groups from a @Validated annotation on the method, or none when it
 * is absent.
 */
package com.sankuai.sjst.erp.skeleton.core.util;

import java.lang.reflect.Method;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;
import javax.validation.executable.ExecutableValidator;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;

/**
 * 校验辅助类
 */
public class Validates {
    private static final Logger log = LoggerFactory.getLogger(Validates.class);
    private static final Class<?>[] EMPTY_GROUPS = new Class[0];
    /**
     * Stays null if building the factory throws; the error is only logged and later validation
     * calls then fail with a NullPointerException.
     */
    private static Validator validator;

    static {
        try {
            ValidatorFactory factory =
                    Validation.buildDefaultValidatorFactory();
            validator = factory.getValidator();
        } catch (Exception e) {
            log.error("ValidateSupport validator init error ", e);
        }
    }

    /**
     * 动态方法参数校验.
     * 校验注解见 {@link @Validated}
     *
     * @param target 目标端
     * @param method 对应方法
     * @param args   方法参数
     */
    public static void validateMethodParameter(Object target, Method method, Object[] args) {
        ExecutableValidator executableValidator = validator.forExecutables();
        Class<?>[] classes = findValidationGroups(method);
        // Checks the arguments against constraints declared on the method's parameters, limited to
        // the groups found; an empty group array means the Default group.
        Set<ConstraintViolation<Object>> result = executableValidator.validateParameters(target, method, args,
                classes);
        failFast(result);
    }

    /**
     * 静态校验,仅仅支持通过注解形式校验
     * {@link @Validated}
     * {@link @NotNull} 等等
     *
     * @param params 参数
     */
    public static void validateParameter(Object... params) {
        // Each non-null argument is validated as a whole bean in the Default group, and checking
        // stops at the first argument with a violation; null arguments pass unchecked.
        for (Object param : params) {
            if (param == null) {
                continue;
            }
            Set<ConstraintViolation<Object>> result = validator.validate(param);
            failFast(result);
        }
    }

    /**
     * 查询校验组
     *
     * @param method 方法
     * @return 返回校验组
     */
    private static Class<?>[] findValidationGroups(Method method) {
        // Reads only annotations present on this Method object, not those on its declaring class.
        Validated validated = method.getAnnotation(Validated.class);
        if (validated != null) {
            // 检测@Validated注解的组
            return validated.value();
        } else {
            return EMPTY_GROUPS;
        }
    }

    /**
     * 判断是否需要进行动态参数校验
     *
     * @param method 方法
     * @return 是否需要校验
     */
    public static boolean isValidated(Method method) {
        // Only the presence of @Validated matters here; its groups are ignored.
        Validated validated = method.getAnnotation(Validated.class);
        if (validated != null) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 快速失败,抛出第一个违法的约束异常
     *
     * @param result 校验结果
     */
    private static void failFast(Set<ConstraintViolation<Object>> result) {
        if (CollectionUtils.isNotEmpty(result)) {
            // The set's iteration order decides which violation is reported when there are
            // several.
            ConstraintViolation<Object> violation = result.iterator().next();
            String errorMsg = violation.getMessage();
            throw new IllegalArgumentException(errorMsg);
        }
    }

}
