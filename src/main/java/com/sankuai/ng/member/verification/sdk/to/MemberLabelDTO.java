package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员标签：标签id和名称
 */
@Keep
public class MemberLabelDTO implements Serializable {
    private long labelId;
    private String name;

    public MemberLabelDTO() {
    }

    public MemberLabelDTO(long labelId, String name) {
        this.labelId = labelId;
        this.name = name;
    }

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
