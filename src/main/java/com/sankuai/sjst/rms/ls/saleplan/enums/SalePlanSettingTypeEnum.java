/*
 * Defines the batch setting types for sale plans, each with a code, a label and, for the first two
 * only, a tip. It also builds an item's default setting buttons. The method returns an empty list
 * when settings are off or the item type counts as a method. Otherwise it returns a single
 * ALLOW_OVERSOLD button, whose sale modes depend on whether the item is a combo and, for combos,
 * on single mode.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.saleplan.util.SalePlanButtonUtil;
import com.sankuai.sjst.rms.ls.saleplan.vo.SalePlanSettingButton;

import java.util.List;

import lombok.Getter;

/**
 * 批量设置类型
 *
 */
@Getter
public enum SalePlanSettingTypeEnum {


    /**
     * 沽清后询问是否可点餐
     */
    ALLOW_OVERSOLD(1, "沽清后询问是否可点餐", "该设置仅对收银渠道生效"),

    /**
     * 堂食和外卖 同步沽清
     */
    SYNC_SELLING_OFF(2, "堂食外卖同步沽清", "当堂食剩余总数为0时，该菜品在外卖平台自动沽清。如需取消沽清，需在堂食、外卖分别取消"),

    /**
     * 使用供应链 库存开关
     */
    SCM_LINK_SWITCH(3, "使用供应链成本卡计算的库存"),

    /**
     * 外卖关联店内菜品的可售量同步
     */
    WM_LINK_SWITCH(4, "已关联的店内菜品({0})可售量自动同步至{1}平台");

    private int code;

    private String desc;

    private String tips;

    /**
     * Used by SCM_LINK_SWITCH and WM_LINK_SWITCH, so their tips stay null.
     */
    SalePlanSettingTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    SalePlanSettingTypeEnum(int code, String desc, String tips) {
        this.code = code;
        this.desc = desc;
        this.tips = tips;
    }

    /**
     * 根据商品类型获取默认设置按钮
     *
     * @param singleMode   是否只支持单品模式
     */
    public static List<SalePlanSettingButton> getDefaultSettingButtons(boolean noSettings, int itemType, int allowOversoldCode, boolean singleMode) {
        List<SalePlanSettingButton> res = Lists.newArrayList();
        if (noSettings) {
            return res;
        }
        if (ItemTypeEnum.isMethod(itemType)) {
            return res;
        }

        // ALLOW_OVERSOLD's code is 1, so a NO_OVERSOLD item gets value 2 and any other oversold
        // code gets 1.
        int settingValue = AllowOversoldEnum.NO_OVERSOLD.getCode() == allowOversoldCode ?
                ALLOW_OVERSOLD.getCode() + 1 : ALLOW_OVERSOLD.getCode();

        SalePlanSettingButton setting = null;
        if (ItemTypeEnum.isCombo(itemType)) {
            if (singleMode) {//单品模式 套餐只提供两种方式
                 setting = SalePlanButtonUtil.buildSettingBtn(ALLOW_OVERSOLD, settingValue, Lists.newArrayList(ModeTypeEnum.COMBO_SALE_OUT.getType(), ModeTypeEnum.COMBO_SALE_OUT_MEAL.getType()));
            }else{//套餐有三种方式
                  setting = SalePlanButtonUtil.buildSettingBtn(ALLOW_OVERSOLD, settingValue, Lists.newArrayList(ModeTypeEnum.COMBO_SALE_OUT.getType(),ModeTypeEnum.COMBO_SALE_OUT_TODAY.getType(), ModeTypeEnum.COMBO_SALE_OUT_MEAL.getType()));
            }

        } else {
            // Non-combo items always get the periodic, total, and total-plus-periodic modes;
            // singleMode has no effect here.
            List<Integer> supportModes = Lists.newArrayList();
            supportModes.add(ModeTypeEnum.PERIODIC.getType());
            supportModes.add(ModeTypeEnum.TOTAL.getType());
            supportModes.add(ModeTypeEnum.TOTAL_AND_PERIODIC.getType());
            setting = SalePlanButtonUtil.buildSettingBtn(ALLOW_OVERSOLD, settingValue, supportModes);
        }
        // When a button is built, the list holds exactly one entry.
        res.add(setting);
        return res;
    }

}
