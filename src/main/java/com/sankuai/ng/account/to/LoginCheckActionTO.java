package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * Result of one check of the combined login check: code 0 is passed, otherwise message says why;
 * data is the check's own value.
 */
@Keep
public class LoginCheckActionTO<T> {
    public int code;
    public String message;
    public T data;
}
