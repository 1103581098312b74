/*
 * Carries promotion conflicts, meaning the conflicting discount details plus an optional extra
 * message. isEmpty tells whether any conflict was recorded, and getFormatInfo turns the conflict
 * into user-facing text. That text is a fixed prompt followed by the extra message.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;

import java.util.List;

@Keep
public class ConflictInfo {
    /**
     * 冲突的优惠哪些商品
     */
    private List<ConflictDiscountDetailInfo> conflictList;
    /**
     * 额外的信息
     */
    private String info;

    public List<ConflictDiscountDetailInfo> getConflictList() {
        return conflictList;
    }

    public void setConflictList(List<ConflictDiscountDetailInfo> conflictList) {
        this.conflictList = conflictList;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Delegates to CollectionUtils.isEmpty, so a list without elements counts as no conflict.
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(conflictList);
    }

    @NonNull
    public String getFormatInfo() {
        // The fixed prompt always comes first. A non-empty info is appended on a new line, so info
        // "X" gives the prompt, then "\n", then "X".
        StringBuilder stringBuilder = new StringBuilder("所选择优惠与已使用优惠冲突，请撤销已使用优惠后操作");
        if (!StringUtils.isEmpty(info)) {
            stringBuilder.append("\n").append(info);
        }
        return stringBuilder.toString();
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a JSON-like string by hand, and a null info appears as the text null between the
        // quotes.
        return "{\"ConflictInfo\":{" +
                "\"conflictList\":" + conflictList +
                ", \"info\":\"" + info + '\"' +
                "}}";
    }
}
