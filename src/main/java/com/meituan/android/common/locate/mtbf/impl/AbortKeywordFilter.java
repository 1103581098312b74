/*
 * Chain step that marks text mentioning "hardware", in any letter case, by putting an "Abort" line
 * in front of it.
 */
package com.meituan.android.common.locate.mtbf.impl;

import android.text.TextUtils;

import com.meituan.android.common.locate.mtbf.spec.ChainHandler;
import com.meituan.android.common.locate.util.LogUtils;

/**
 * 关键字过滤节点
 * 内容包含特定关键字时，在开头添加Abort标记
 *
 */
public class AbortKeywordFilter extends ChainHandler<StringBuilder> {

    @Override
    public void process(StringBuilder param) {
        try {
            String text = param != null ? param.toString() : null;

            // 其中包括特定关键字
            if (!TextUtils.isEmpty(text) && text.toLowerCase().contains("hardware")) {
                // The builder is changed in place, so later handlers and the caller see the
                // prefix.
                param.insert(0, "Abort\n");
            }
        } catch (Throwable e) {
            // Failures are only logged and never reach the caller.
            LogUtils.log(e);
        }
    }
}
