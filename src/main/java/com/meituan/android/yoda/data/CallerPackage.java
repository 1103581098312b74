/*
 * Holds what one verification call carries between steps: its result, a local listener, the parsed
 * type groups, the chosen origin group index and the token callbacks, all as public fields set
 * directly.
 */
package com.meituan.android.yoda.data;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.callbacks.TokenCallback;

public class CallerPackage {


    public YodaResult yodaResult;

    public YodaResponseListener yodaLocalListener;


    /**
     * 验证类型识别对象
     */
    public TypeChecker typeChecker;

    /**
     * 所选的原验证组索引
     */
    public int selectedVerifyGroupIndex;

    /**
     * 验证回调类
     */
    public TokenCallback callbacks;

    @Override
    public String toString() {
        return "CallerPackage{" +
                "yodaResult=" + yodaResult +
                ", yodaLocalListener=" + yodaLocalListener +
                ", typeChecker=" + typeChecker +
                ", selectedVerifyGroupIndex=" + selectedVerifyGroupIndex +
                '}';
    }
}
