package com.sankuai.ng.business.common.sensitive.bean;

import android.support.annotation.Keep;

import java.util.List;

/**
 * 待审核的文本内容: the texts sent for the sensitive-word check, one audit entry per text in list
 * order (see SensitiveCheckManager).
 */
@Keep
public class CheckTextContentBean {
    /**
     * Null until set; the check requires a non-empty list.
     */
    private List<String> texts;

    public List<String> getTexts() {
        return texts;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }
}
