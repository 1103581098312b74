/*
 * Splits needApportionValue over items in proportion to each item's MONEY context value, returning
 * one result tagged with contextType for each item that has such a value. Each non-last position
 * gets needApportionValue × money ÷ backUpTotalValue, rounded down to a whole number, which is
 * subtracted from allApportionValue. The item at the last position of the input list takes
 * whatever remains of allApportionValue.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;

import java.math.BigDecimal;
import java.util.List;

public class OldRatioStrategyUtils {

    public static List<SingleItemStrategyCalResult> apportion(List<ApportionItem> apportionItemList,
                                                              ApportionContextTypeEnum contextType,
                                                              BigDecimal needApportionValue,
                                                              BigDecimal allApportionValue,
                                                              BigDecimal backUpTotalValue
    ) {
        List<SingleItemStrategyCalResult> result = Lists.newArrayList();
        int i = 0;
        for (ApportionItem itemEntity : apportionItemList) {
            ApportionContextInfo contextInfo = ApportionUtils.findContextInfoByType(itemEntity.getApportionItemContextInfoList(), ApportionContextTypeEnum.MONEY);
            // Items without a MONEY info produce no result, but i still advances so the
            // last-position check stays aligned with the input list.
            if (contextInfo == null) {
                i += 1;
                continue;
            }
            BigDecimal apportionValue = contextInfo.getApportionValue();
            SingleItemStrategyCalResult apportionResultVO = ConverterUtils.initResultWithItem(itemEntity, BigDecimal.ZERO, contextType);

            // needApportionValue 10, allApportionValue 10, backUpTotalValue 30 and money values 10
            // and 20: the first item gets 10×10÷30 = 3, leaving 7, and the last takes 7.
            if (i == apportionItemList.size() - 1) {
                // 最后一项承担剩余的全部值
                apportionResultVO.getApportionContextInfo().setApportionValue(allApportionValue);
                result.add(apportionResultVO);
                allApportionValue = allApportionValue.subtract(allApportionValue);
            } else {
                // longValue truncates, so a remainder or backUpTotalValue between -1 and 1 counts
                // as zero, and the item keeps its zero share.
                if (apportionValue == null || (allApportionValue.longValue() == 0) || backUpTotalValue.longValue() == 0) {
                    result.add(apportionResultVO);
                } else {
                    BigDecimal tempApportionValue = needApportionValue.multiply(apportionValue).divide(backUpTotalValue, 0, BigDecimal.ROUND_DOWN);
                    apportionResultVO.getApportionContextInfo().setApportionValue(tempApportionValue);
                    result.add(apportionResultVO);
                    allApportionValue = allApportionValue.subtract(tempApportionValue);
                }
                i += 1;
            }
        }

        return result;
    }
}
