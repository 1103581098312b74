/*
 * Reads the additionalFee list from an order's extra JSON and parses each element with
 * CalculateGsonUtil into an AdditionalFee. From that list it either sums the original total prices
 * or maps each fee to a promotion-center AdditionalFeeInfo. A missing or non-list entry yields an
 * empty list, so the public methods then return 0 or an empty list.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.order.calculator.bo.AdditionalFee;

import java.util.List;

public class AdditionalFeeUtil {

    private static List<AdditionalFee> extractAdditionalFeeInExtra(String json) {
        List<AdditionalFee> result = Lists.newArrayList();
        Object additionalFeeObj = ExtraUtils.getExtra(json, "additionalFee");
        // instanceof is false for null too, so an absent key also returns the empty list.
        if (!(additionalFeeObj instanceof List)) {
            return result;
        }

        List<?> rawAdditionalFeeList = (List<?>) additionalFeeObj;
        for (Object additionalFee : rawAdditionalFeeList) {
            AdditionalFee additionalFeeObject =
                    CalculateGsonUtil.json2T(additionalFee.toString(), AdditionalFee.class);
            if (additionalFeeObject != null) {
                result.add(additionalFeeObject);
            }
        }
        return result;
    }

    public static long getAdditionalFeeAmount(String json) {
        long result = 0L;
        for (AdditionalFee additionalFee : extractAdditionalFeeInExtra(json)) {
            // Negative prices are skipped, not subtracted; for example, fees of 500, -200 and 300
            // sum to 800.
            if (additionalFee.getOriginalTotalPrice() < 0) {
                continue;
            }
            result += additionalFee.getOriginalTotalPrice();
        }
        return result;
    }

    public static List<AdditionalFeeInfo> convertToAdditionalFeeInfos(String allExtra) {     // 将json字符串转为AdditionalFee类型
        List<AdditionalFee> fees = AdditionalFeeUtil.extractAdditionalFeeInExtra(allExtra);
        List<AdditionalFeeInfo> result = Lists.newArrayList();
        for (AdditionalFee fee : fees) {
            result.add(AdditionalFeeUtil.convertToAdditionalFeeInfo(fee));
        }
        return result;
    }

    private static AdditionalFeeInfo convertToAdditionalFeeInfo(AdditionalFee additionalFee) {
        if (additionalFee == null) {
            return null;
        }
        AdditionalFeeInfo info = new AdditionalFeeInfo();
        info.setAdditionalFeeType(additionalFee.getAdditionalFeeType());
        // The fee number is the fee type written as decimal text, e.g. type 3 gives "3".
        info.setAdditionalFeeNo(String.valueOf(additionalFee.getAdditionalFeeType()));
        info.setOriginalPrice(additionalFee.getOriginalTotalPrice());

        // 实际金额取原价
        info.setActualPrice(additionalFee.getOriginalTotalPrice());
        return info;
    }
}
