package com.sankuai.rms.promotion.apportion.param;

import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * <h1> 分摊后的结果 </h1>
 */
@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public class ApportionResult {

    /**
     * 各商品的分摊结果
     */
    @Setter
    private List<ItemApportionResult> itemApportionResultList;
}
