/*
 * Turns thrift mandatory settings into the CalculatedSettingDTO lists the calculators consume.
 * Each setting keeps its type, copy-modification flag and SKU list, and each SKU carries over only
 * its id and category id. The output list matches the input in order and size.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.convert;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSkuTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CalculatedSettingDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MandatorySkuDTO;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 必选配置相关转换辅助类
 */
public class MandatoryConverter {

    /**
     * Only static helpers are provided, and the private constructor blocks instantiation.
     */
    private MandatoryConverter() {
    }

    /**
     * Null or empty input returns Collections.emptyList(), which is immutable, so callers must not
     * add to it.
     */
    public static List<CalculatedSettingDTO> toCalculatedConfigs(List<MDSettingTO> mdSettingTOS) {
        if (ObjectUtils.isNull(mdSettingTOS) || CollectionUtils.isEmpty(mdSettingTOS)) {
            return Collections.emptyList();
        }
        List<CalculatedSettingDTO> calculatedConfigDTOList = new ArrayList<>();
        for (MDSettingTO mdSettingTO : mdSettingTOS) {
            CalculatedSettingDTO calculatedConfigDTO = toCalculatedConfig(mdSettingTO);
            calculatedConfigDTOList.add(calculatedConfigDTO);
        }
        return calculatedConfigDTOList;
    }

    private static CalculatedSettingDTO toCalculatedConfig(MDSettingTO mdSettingTO) {

        CalculatedSettingDTO calculatedConfigDTO = new CalculatedSettingDTO();
        // CalculatorContext uses this type to pick a calculator: 1 means per customer and 2 means
        // per table.
        calculatedConfigDTO.setType(mdSettingTO.getType());
        calculatedConfigDTO.setCanModifyCopies(mdSettingTO.isCanModifyCopies());
        // A setting with no SKUs gets an empty list rather than null, so it adds nothing to the
        // totals.
        calculatedConfigDTO.setSkuSettings(toCalculatedSkuConfigs(mdSettingTO.getSkues()));

        return calculatedConfigDTO;
    }

    /**
     * Handles null or empty input the same way as toCalculatedConfigs.
     */
    private static List<MandatorySkuDTO> toCalculatedSkuConfigs(List<MDSkuTO> mdSkuTOS) {
        if (ObjectUtils.isNull(mdSkuTOS) || CollectionUtils.isEmpty(mdSkuTOS)) {
            return Collections.emptyList();
        }

        List<MandatorySkuDTO> calculatedSkuConfigDTOs = new ArrayList<>();
        for (MDSkuTO mdSkuTO : mdSkuTOS) {
            MandatorySkuDTO calculatedSkuConfigDTO = toCalculatedSkuConfig(mdSkuTO);
            calculatedSkuConfigDTOs.add(calculatedSkuConfigDTO);
        }

        return calculatedSkuConfigDTOs;

    }

    private static MandatorySkuDTO toCalculatedSkuConfig(MDSkuTO mdSkuTO) {
        MandatorySkuDTO calculatedSkuConfigDTO = new MandatorySkuDTO();
        // The thrift id becomes skuId, the key the accumulators total by.
        calculatedSkuConfigDTO.setSkuId(mdSkuTO.getId());
        calculatedSkuConfigDTO.setCategoryId(mdSkuTO.getCategoryId());
        return calculatedSkuConfigDTO;
    }
}
