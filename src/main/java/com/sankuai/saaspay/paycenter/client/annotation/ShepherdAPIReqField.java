/*
 * Marks fields with a name, one of four FieldFrom sources defaulting to BODY, and ignore and top
 * switches; it is retained at runtime for reflection and allowed only on fields.
 */
package com.sankuai.saaspay.paycenter.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ShepherdAPIReqField {
    String name() default "";

    FieldFrom from() default FieldFrom.BODY;

    boolean ignore() default false;

    boolean top() default false;


    enum FieldFrom {
        BODY, PARAM, CONTEXT, HEADER
    }
}
