/*
 * Carries the initial item summary results and the item counts taking part in apportioning. Lombok
 * supplies the accessors and a builder.
 */
package com.sankuai.rms.promotion.apportion.context;

import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.param.ApportionItemCount;
import lombok.Builder;
import lombok.Data;

import java.util.List;

@Data
@Builder
public class CountRatioApportionContext {

    //最初的商品汇总结果
    private List<ItemApportionResult> itemApportionResultList;

    //参与分摊的商品份数
    List<ApportionItemCount> apportionItemCountList;
}
