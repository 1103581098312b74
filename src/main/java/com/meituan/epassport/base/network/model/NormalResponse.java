/*
 * Token response that adds a result string and an existence flag; isExist is false when the server
 * omits it.
 */
package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class NormalResponse extends TokenBaseModel implements Serializable {
    private String result;
    private boolean isExist;

    public String getResult() {
        return result;
    }

    public boolean isExist() {
        return isExist;
    }
}
