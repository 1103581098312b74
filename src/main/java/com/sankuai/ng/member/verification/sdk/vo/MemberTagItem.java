package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

/**
 * 会员标签: one label of the member portrait, its id and the text shown.
 */
@Data
@Keep
public class MemberTagItem {

    private long labelId;
    private String tag;

    /**
     * True when there is no text to show.
     */
    public boolean isEmpty() {
        return tag == null || tag.isEmpty();
    }
}
