package com.meituan.passport.pojo;

import android.support.annotation.Keep;

/**
 * Envelope of a passport response whose payload is in data.
 */
@Keep
public class BaseResult<T> {
    public T data;
}
