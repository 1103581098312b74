package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 会员卡选择项: wraps the card payload of type T handed to MemberCardCallback.
 */
@Keep
public class SimpleMemberCardVO<T> {
    /**
     * 卡数据
     */
    private T data;

    public SimpleMemberCardVO(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
