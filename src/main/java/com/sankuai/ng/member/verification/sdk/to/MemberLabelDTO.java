package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员标签
 */
@Keep
public class MemberLabelDTO implements Serializable {
    /**
     * 标签id
     */
    public long labelId;
    /**
     * 标签名
     */
    public String name;

    public MemberLabelDTO() {
    }

    public MemberLabelDTO(long labelId, String name) {
        this.labelId = labelId;
        this.name = name;
    }

    public long getLabelId() {
        return labelId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
