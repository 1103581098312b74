package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 等级权益
 */
@Keep
public class GradeRightTO implements Serializable {
    /**
     * 折扣权益文案
     */
    public String discountDTOStr;
}
