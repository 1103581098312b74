package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 拆分前后skuNo
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SplitSkuNoKey {

    /**
     * 原始skuNo
     */
    private String originalSkuNo;

    /**
     * 拆分后skuNo
     */
    private String targetSkuNo;
}
