/*
 * Checks a fixed number against a rule condition whose threshold arrives as text. A typed subclass
 * parses that text, and OperatorCompare applies the condition's operator with the parsed threshold
 * on one side and the stored number on the other. Instances come from the three factories, and
 * each factory parses with the matching wrapper type.
 */
package com.sankuai.ng.permission;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.role.OperatorType;
import com.sankuai.ng.config.sdk.role.RuleCondition;

/**
 * 数字规格类权限匹配条件实现
 */
@Deprecated
public abstract class NumberPermissionSpec<T extends Comparable<T>> implements PermissionCondition {
    private static final String TAG = "NumberPermissionSpec";

    private final T value;

    public static PermissionCondition ofDouble(final double value) {
        return new NumberPermissionSpec<Double>(value) {

            @Override
            protected Double parseValue(final String s) {
                return parseDouble(s);
            }

            protected Double parseDouble(final String s) {
                return Double.parseDouble(s);
            }
        };
    }

    public static PermissionCondition ofInt(final int value) {
        return new NumberPermissionSpec<Integer>(value) {

            @Override
            protected Integer parseValue(final String s) {
                return parseInt(s);
            }

            protected Integer parseInt(final String s) {
                return Integer.parseInt(s);
            }
        };
    }

    public static PermissionCondition ofLong(final long value) {
        return new NumberPermissionSpec<Long>(value) {

            @Override
            protected Long parseValue(final String s) {
                return parseLong(s);
            }

            protected Long parseLong(final String s) {
                return Long.parseLong(s);
            }
        };
    }

    /**
     * Private, so any subclass must be nested in this class, as the factories' anonymous classes
     * are.
     */
    private NumberPermissionSpec(final T value) {
        this.value = value;
    }

    @Override
    public boolean matches(RuleCondition condition) {
        try {
            // No operator or no threshold means no restriction, so the condition matches; the
            // condition object itself is dereferenced and must be non-null.
            if (OperatorType.NONE == condition.getOperator() || condition.getBusiness() == null) {
                LogHelper.info(TAG, "parseCondition empty");
                return true;
            }
            T b = parseValue(condition.getBusiness());
            // The stored value is judged against the threshold: with value 50, threshold "30" and
            // MORE_THAN, 50 compareTo 30 is positive, so the condition matches.
            return OperatorCompare.compare(condition.getOperator(), b, value);
        } catch (NumberFormatException e) {
            // Unparsable text, such as "abc" for ofInt, makes the match fail instead of throwing.
            LogHelper.error(TAG, "parseCondition err", e);
        }
        return false;
    }

    protected abstract T parseValue(String value);

    @Override
    public String toString() {
        return "NumberPermissionSpec val=" + value;
    }
}
