package com.meituan.passport.pojo;

import android.support.annotation.Keep;

/**
 * Response of the mop query; handed on to its handler as a whole.
 */
@Keep
public class Mop {
}
