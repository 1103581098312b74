/*
 * Chain step that puts an "FMT" line in front of non-empty text and leaves null or empty builders
 * unchanged.
 */
package com.meituan.android.common.locate.mtbf.impl;

import android.text.TextUtils;

import com.meituan.android.common.locate.mtbf.spec.ChainHandler;
import com.meituan.android.common.locate.util.LogUtils;

/**
 * 对文本内容添加FMT标记
 *
 */
public class FmtHeaderFilter extends ChainHandler<StringBuilder> {


    @Override
    public void process(StringBuilder content) {
        try {
            // If this step runs after AbortKeywordFilter on the same builder, the text starts with
            // FMT and then Abort.
            String existing = content != null ? content.toString() : null;
            if (!TextUtils.isEmpty(existing)) {
                // 只有在存在内容时，才增加FMT标记
                content.insert(0, "FMT\n");
            }
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }
}
