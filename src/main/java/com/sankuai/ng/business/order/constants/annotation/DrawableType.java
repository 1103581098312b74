package com.sankuai.ng.business.order.constants.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an int (or the Integers of a list) holding an order icon drawable code: one of the codes of
 * {@link com.sankuai.ng.business.order.constants.OrderConstants.OrderTypeCodes}, or -1 when none maps.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface DrawableType {
}
