/*
 * Translates between stored plan types and the sale-plan modes shown per item type, and lists
 * which modes each item type may use. Two static maps are filled once at class load: item type to
 * allowed modes, and combo mode code to validity period. convert2ModeType reads a plan type, sale
 * status, item type and validity period and picks a mode. convert2PlanType goes the other way for
 * the three quantity modes, combined with a LimitSaleEnum code. The remaining methods read the
 * maps to build option templates, mode code lists and validity codes.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.saleplan.vo.ModeCommonTemplate;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ValidityPeriodEnum;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * plan_type → 模式（一级选项）
 **/
@Getter
@Slf4j
public enum ModeTypeEnum {

    /**
     * The first three constants are the quantity modes for ordinary items. The rest are sell-out
     * modes for combos (codes 4, 5, 8) and methods (codes 6, 7).
     */
    PERIODIC(1, "按周期设置", "可以为菜品设置每天或每餐段限售数量"),
    TOTAL(2, "按总数设置", "可以为菜品设置可售卖总数量"),
    TOTAL_AND_PERIODIC(3, "同时设置总数和周期", "可以为菜品设置可售卖总数量，同时限定每天或每餐段可售数量"),
    //组合和做法的售罄模式
    COMBO_SALE_OUT(4, "长期售罄", "需要手动取消沽清"),
    COMBO_SALE_OUT_TODAY(5, "今日售罄", "将会在当前营业日结束后自动取消沽清"),
    /**
     * Code 8 is declared next to the other combo modes, so it follows 5 in the combo option list
     * even though 6 and 7 sit between them numerically.
     */
    COMBO_SALE_OUT_MEAL(8, "当前餐段售罄", "将会在当前餐段结束后自动取消沽清"),
    METHOD_SALE_OUT(6, "长期售罄", "需要手动取消沽清"),
    METHOD_SALE_OUT_TODAY(7, "今日售罄", "将会在当前营业日结束后自动取消沽清");

    /**
     * Keys are ItemTypeEnum type codes, and the value order is the order in which options are
     * offered.
     */
    static Map<Integer, List<ModeTypeEnum>> itemTypeModelTypeEnumMap = Maps.newHashMap();
    /**
     * Only the three combo sell-out modes have an entry, keyed by mode code.
     */
    static Map<Integer, ValidityPeriodEnum> modeTypeValidityPeriodMap = Maps.newHashMap();

    static {
        // The same list instance is stored under four item types, so a change made through one key
        // shows under all four.
        List<ModeTypeEnum> periodics = Lists.newArrayList(TOTAL, PERIODIC, TOTAL_AND_PERIODIC);
        //普通菜
        itemTypeModelTypeEnumMap.put(ItemTypeEnum.NORMAL.getType(), periodics);
        //配菜
        itemTypeModelTypeEnumMap.put(ItemTypeEnum.SIDE.getType(), periodics);
        //称重菜
        itemTypeModelTypeEnumMap.put(ItemTypeEnum.WEIGHT.getType(), periodics);
        //盲盒菜
        itemTypeModelTypeEnumMap.put(ItemTypeEnum.BOX.getType(), periodics);
        itemTypeModelTypeEnumMap.put(ItemTypeEnum.COMBO.getType(), Lists.newArrayList(COMBO_SALE_OUT, COMBO_SALE_OUT_TODAY,COMBO_SALE_OUT_MEAL));
        itemTypeModelTypeEnumMap.put(ItemTypeEnum.METHOD.getType(), Lists.newArrayList(METHOD_SALE_OUT, METHOD_SALE_OUT_TODAY));
        modeTypeValidityPeriodMap.put(COMBO_SALE_OUT.getType(), ValidityPeriodEnum.LONG_TERM);
        modeTypeValidityPeriodMap.put(COMBO_SALE_OUT_TODAY.getType(), ValidityPeriodEnum.BUSINESS_DAY);
        modeTypeValidityPeriodMap.put(COMBO_SALE_OUT_MEAL.getType(), ValidityPeriodEnum.CURRENT_MEAL);
    }

    private int type;

    private String desc;

    private String tips;

    ModeTypeEnum(int type, String desc, String tips) {
        this.type = type;
        this.desc = desc;
        this.tips = tips;
    }

    public static ModeTypeEnum convert2ModeType(int planType, Integer saleStatus, int itemType, Integer validityPeriod){
        // A method item with a plan type other than 1 or 10 skips every later branch and ends at
        // the TOTAL default below.
        if (ItemTypeEnum.isMethod(itemType)) {
            //长期售卖
            if (planType == 1) {
                return METHOD_SALE_OUT;
            } else if (planType == 10) {
                return METHOD_SALE_OUT_TODAY;
            }
        } else if (ItemTypeEnum.isCombo(itemType) && planType == 1) {
            //长期售卖
            if (EmptyUtils.isEqual(saleStatus, SaleStatusEnum.SALE_OUT.getStatus()) || EmptyUtils.isEqual(validityPeriod, ValidityPeriodEnum.BUSINESS_DAY.getCode())) {
                return COMBO_SALE_OUT_TODAY;
            }
            //当前餐段售罄
            if(EmptyUtils.isEqual(validityPeriod, ValidityPeriodEnum.CURRENT_MEAL.getCode())){
                return COMBO_SALE_OUT_MEAL;
            }
            return COMBO_SALE_OUT;
        } else if (planType == 10 || planType == 18) {
            //按周期售卖
            return PERIODIC;
        } else if (planType == 1) {
            //按总数售卖
            return TOTAL;
        } else if (planType == 12 || planType == 20) {
            //总数+周期
            return TOTAL_AND_PERIODIC;
        }
        // Any combination not matched above is logged and treated as TOTAL.
        log.info("未知模式，默认返回总数 ：planType:{},saleStatus:{},itemType:{}", planType, saleStatus, itemType);
        //其他情况默认总数
        return TOTAL;
    }

    /**
     * Acts as the reverse of the quantity branches of convert2ModeType. PERIODIC with MEAL_SECTION
     * gives 18 and TOTAL_AND_PERIODIC with BUSINESS_DAY gives 12, and both map back to their modes
     * for an ordinary item. A sell-out mode code, or an unknown limit type, gives 1.
     */
    public static Integer convert2PlanType(int modeType, int limitType){
        if(modeType == TOTAL.getType()){
            return 1;
        }
        if(modeType == PERIODIC.getType()){
            if (limitType == LimitSaleEnum.BUSINESS_DAY.getType()) {
                return 10;
            }
            if (limitType == LimitSaleEnum.MEAL_SECTION.getType()) {
                return 18;
            }
        }
        if(modeType == TOTAL_AND_PERIODIC.getType()){
            if (limitType == LimitSaleEnum.BUSINESS_DAY.getType()) {
                return 12;
            }
            if (limitType == LimitSaleEnum.MEAL_SECTION.getType()) {
                return 20;
            }
        }
        return 1;

    }

    public static List<ModeCommonTemplate> getModeTempsByItemType(Integer itemType) {
        List<ModeCommonTemplate> res = Lists.newArrayList();
        // An item type with no entry returns an empty list rather than null. Templates follow the
        // map order, so ordinary items get TOTAL, PERIODIC, TOTAL_AND_PERIODIC.
        List<ModeTypeEnum> modeTypeEnums = itemTypeModelTypeEnumMap.get(itemType);
        if (CollectionUtils.isEmpty(modeTypeEnums)) {
            return res;
        }
        modeTypeEnums.forEach(modeTypeEnum -> {
            ModeCommonTemplate modeCommonTemplate = new ModeCommonTemplate();
            modeCommonTemplate.setModeType(modeTypeEnum.getType());
            modeCommonTemplate.setModeName(modeTypeEnum.getDesc());
            modeCommonTemplate.setModeTips(modeTypeEnum.getTips());
            res.add(modeCommonTemplate);
        });
        return res;
    }

    public static List<Integer> getModeTypesByItemType(Integer itemType, boolean isMealSection) {
        List<ModeTypeEnum> modeTypeEnums = itemTypeModelTypeEnumMap.get(itemType);
        if (CollectionUtils.isEmpty(modeTypeEnums)) {
            return Lists.newArrayList();
        }
        List<Integer> modeTypes = Lists.newArrayList();
        modeTypeEnums.forEach(modeTypeEnum -> {
            // When isMealSection is true, the current-meal combo mode (8) is left out. For a combo
            // that gives [4, 5], and [4, 5, 8] otherwise. Other item types are unaffected.
            if(!(isMealSection && modeTypeEnum.getType() == COMBO_SALE_OUT_MEAL.getType())){
                modeTypes.add(modeTypeEnum.getType());
            }
        });

        return modeTypes;
    }

    public static List<Integer> getComboModelTypes(boolean isMealSection){
        final List<Integer> modelTypes = Lists.newArrayList();
        // Needs no empty check because the static block always registers the combo entry. The
        // filter is the same as in getModeTypesByItemType.
        itemTypeModelTypeEnumMap.get(ItemTypeEnum.COMBO.getType()).forEach(modeTypeEnum -> {
            if(!(isMealSection && modeTypeEnum.getType() == COMBO_SALE_OUT_MEAL.getType())){
                modelTypes.add(modeTypeEnum.getType());
            }
        });
        return modelTypes;
    }


    public static Integer convert2ValidityPeriod(int modeType) {
        // Only modes 4, 5 and 8 give a code. For example, 5 gives the BUSINESS_DAY code, while
        // every other mode, including the method modes, gives null.
        ValidityPeriodEnum validityPeriodEnum = modeTypeValidityPeriodMap.get(modeType);
        if (validityPeriodEnum == null) {
            return null;
        }
        return validityPeriodEnum.getCode();
    }

}
