/*
 * Works out, when each instance is built, the class that a direct subclass binds to T.
 */
package com.sankuai.sjst.erp.skeleton.core.auth.field;

import java.lang.reflect.ParameterizedType;

public abstract class AbstractDataFieldAuthResultFilter<T> implements DataFieldAuthResultFilter<T> {

    /**
     * 泛型T的具体类型
     */
    protected final Class<?> genericClazz =
            (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    /**
     * Subclasses must extend this class directly with a concrete class argument, or the casts fail
     * during construction.
     */
    @Override
    public Class<?> getGenericClass() {
        return genericClazz;
    }
}
