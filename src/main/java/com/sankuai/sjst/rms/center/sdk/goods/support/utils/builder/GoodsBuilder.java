/*
 * Entry point that wraps the customer count into the calculation variables, converts the mandatory
 * settings, and hands both to CalculatorContext to get SKU copy counts.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.builder;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CalculatedSettingDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CalculatedVariableDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSkuDTO;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.convert.MandatoryConverter;

import java.util.List;

public class GoodsBuilder {
    /**
     * 根据套餐的必选配置，计算套餐内菜品的数量信息
     *
     * @param mdSettingTOList 必选配置
     * @param customerNum 人数
     */
    public static List<MDSkuDTO> getGoodsSkuList(List<MDSettingTO> mdSettingTOList, int customerNum) {
        // Only the customer count is set; the per-customer calculator reads it and the per-table
        // one ignores it.
        CalculatedVariableDTO params = new CalculatedVariableDTO();
        params.setCustomerNum(customerNum);
        // Null or empty input becomes an empty list, which yields an empty result.
        List<CalculatedSettingDTO> calculatedConfigs = MandatoryConverter.toCalculatedConfigs(mdSettingTOList);
        return CalculatorContext.calculate(params, calculatedConfigs);
    }
}
