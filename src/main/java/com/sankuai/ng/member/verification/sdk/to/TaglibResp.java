package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 标签库查询结果
 */
@Keep
public class TaglibResp implements Serializable {
    /**
     * 标签
     */
    private List<LabelDTO> labels;

    public List<LabelDTO> getLabels() {
        return labels;
    }
}
