package com.meituan.android.yoda.bean;

import com.meituan.android.yoda.retrofit.Error;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Result of a verification request: status 1 is success with its data (prompt, action, ...),
 * status 0 a failure described by error.
 */
public class YodaResult implements Serializable {
    public int status;
    public Error error;
    public HashMap<String, Object> data;
}
