package com.sankuai.ng.account.initialize;

import com.facebook.swift.codec.ThriftField;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 初始化伸缩树中，答案表示
 *
 */
@Keep
public class AnswerTO {
    /**
     * 问题ID
     */
    public Long questionId;

    /**
     * 问题答案类型
     */
    public Integer type;

    /**
     * 问题答案，由多个字符串组成
     */
    public List<String> values;

    /**
     * 选项ID集合
     * @deprecated 已经废弃
     */
    @Deprecated
    @ThriftField(2)
    @FieldDoc(description = "选项ID集合")
    public List<Long> optionIds;

}
