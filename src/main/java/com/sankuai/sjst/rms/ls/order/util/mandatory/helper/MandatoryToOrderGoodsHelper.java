package com.sankuai.sjst.rms.ls.order.util.mandatory.helper;

import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishConfig;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSchemeType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSku;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedSetting;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedSkuSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 必点菜配置转为计算份数用的设置
 */
public class MandatoryToOrderGoodsHelper {

    /**
     * One setting per config, typed by its scheme (1 by people, 2 by table). Configs without a
     * scheme (NONE) have no copy rule and are left out; a null list gives an empty one.
     */
    public static List<CalculatedSetting> toCalculatedConfigs(List<MandatoryDishConfig> dishConfigs) {
        if (dishConfigs == null || dishConfigs.isEmpty()) {
            return Collections.emptyList();
        }
        List<CalculatedSetting> settings = new ArrayList<>();
        for (MandatoryDishConfig config : dishConfigs) {
            if (config == null || config.getType() == null || config.getType() == MandatoryDishSchemeType.NONE) {
                continue;
            }
            CalculatedSetting setting = new CalculatedSetting();
            setting.setType(config.getType().getType());
            setting.setCanModifyCopies(config.isCanModifyCopies());
            setting.setSkuSettings(toCalculatedSkuSettings(config.getSkues()));
            settings.add(setting);
        }
        return settings;
    }

    private static List<CalculatedSkuSetting> toCalculatedSkuSettings(List<MandatoryDishSku> skus) {
        if (skus == null || skus.isEmpty()) {
            return Collections.emptyList();
        }
        List<CalculatedSkuSetting> skuSettings = new ArrayList<>();
        for (MandatoryDishSku sku : skus) {
            CalculatedSkuSetting skuSetting = new CalculatedSkuSetting();
            skuSetting.setSkuId(sku.getSkuId());
            skuSetting.setCategoryId(sku.getCategoryId());
            skuSettings.add(skuSetting);
        }
        return skuSettings;
    }
}
