package com.meituan.passport.pojo;

import android.support.annotation.Keep;

/**
 * Code returned once an SMS verification passed; sent on as the response code.
 */
@Keep
public class YodaCodeInfo {
    public String code;
}
