/*
 * Turns the dish-card image setting from BusinessConfig2 into a two-option action item and writes
 * the chosen option back as the request's menu card style. applyConfig stores the current choice
 * as the item's description, using the style mode's name. fillRequest maps that name back to a
 * mode type, so both methods rely on the same FastDishCardStyleMode names. supportsMode shows the
 * item only when the ordering-interface sequence equals 2. It reads that sequence first from the
 * order-interface-style item and only then from the stored config; ShowMakeAndSideSettingVo uses
 * the same test inverted.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.FastDishCardStyleMode;
import com.sankuai.ng.business.setting.base.net.bean.OrderInterfaceMode;
import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.DishCardImageConfig;
import com.sankuai.ng.config.sdk.business.FastDishCardImageType;
import com.sankuai.ng.config.sdk.business.SequenceConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品卡片样式
 *
 */
public class FastDishCardStyleItemVo extends PoiSettingItem {

    public static final String FAST_DISH_CARD_STYLE_LABEL = "showFastDishCardStyle";

    private static final String TAG = "FastDishCardStyleItemVo";

    public FastDishCardStyleItemVo(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            LogHelper.error(TAG, "{method = buildViewObject, config = null}");
            return;
        }
        // With no image config the image type stays NO_IMAGE, so the description starts on the
        // no-image style. The mode is found by the image type's numeric type, which is looked up
        // as a FastDishCardStyleMode id.
        DishCardImageConfig cfg = config.getDishCardImage();
        FastDishCardImageType fastDishCardImageType = FastDishCardImageType.NO_IMAGE;
        if (cfg != null) {
            fastDishCardImageType = cfg.getHasPicture();
        }
        FastDishCardStyleMode fastDishCardStyleMode = FastDishCardStyleMode.getFastDishCardStyleModeById(fastDishCardImageType.getType());
        // The options are always the no-image name followed by the with-image name, and
        // fillRequest parses the description by these same names.
        List<String> optionList = new ArrayList<>();
        optionList.add(FastDishCardStyleMode.NO_IMAGE_MODE.getFastDishCardStyleName());
        optionList.add(FastDishCardStyleMode.HAVING_IMAGE_MODE.getFastDishCardStyleName());
        setItem(new PoiItemData.Builder()
                .setPoiLabel(FAST_DISH_CARD_STYLE_LABEL)
                .setPoiName("菜品卡片样式")
                .setOptions(optionList)
                .setPoiType(PoiTypeEnum.ACTION_TYPE)
                .setDescription(fastDishCardStyleMode.getFastDishCardStyleName())
                .build());

    }

    // ======================== 更新请求数据

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean settingReqBean) {
        if (settingReqBean == null) {
            LogHelper.info(TAG, "{method = buildBusinessReq, settingReqBean = null}");
            return;
        }
        PoiItemData itemData = getItem();
        if (itemData == null) {
            LogHelper.info(TAG, "{method = buildBusinessReq, itemData = null}");
            return;
        }
        FastDishCardStyleMode fastDishCardStyleMode = FastDishCardStyleMode.getFastDishCardStyleModeByName(itemData.getDescription());
        // A fresh MenuCardStyleSetting replaces any earlier one on the bean and carries only
        // hasPicture.
        settingReqBean.menuCardStyleSetting = new PoiBusinessReq.BusinessSettingReqBean.MenuCardStyleSetting();
        settingReqBean.menuCardStyleSetting.hasPicture = fastDishCardStyleMode.getType();
    }

    @Override
    public boolean supportsMode(BusinessModeType modeType) {
        ItemLookup lookup = getLookup();
        if (lookup == null) {
            return false;
        }

        // The order-interface-style item's data, fetched under this item's key, takes precedence
        // over the stored config. When neither source gives a sequence it stays 1, which hides
        // this item.
        PoiItemData itemData = getLookup().lookup(getKey(), OrderInterfaceStyleVo.ORDER_INTERFACE_STYLE_LABEL);

        int sequence = 1;
        if (itemData != null) {
            OrderInterfaceMode mode = OrderInterfaceMode.parse(itemData.getDescription());
            sequence = mode.getType();
        } else {
            BusinessConfig2 businessConfig2 = fetchConfig();
            if (businessConfig2 == null) {
                return false;
            }
            SequenceConfig sequenceConfig = businessConfig2.getSequence();
            if (sequenceConfig != null) {
                sequence = sequenceConfig.getSequence();
            }
        }

        return sequence == 2;
    }
}
