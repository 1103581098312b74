package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员标签
 */
@Keep
public class LabelTO implements Serializable {
    /**
     * 标签id
     */
    public long id;
    /**
     * 标签名
     */
    public String name;
}
