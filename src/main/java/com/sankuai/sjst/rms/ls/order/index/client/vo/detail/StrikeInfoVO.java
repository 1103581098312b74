/*
 * Groups reversal records (StrikeItemVO) with a total count that is set separately from the list's
 * size.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class StrikeInfoVO {

    /**
     * 冲正记录
     */
    private List<StrikeItemVO> items;

    /**
     * 总笔数
     */
    private int count;
}
