/*
 * Defines the sale-limit modes for menu items, each with a code, a label and a hint, and converts
 * between these modes and numeric plan types. convert2ModelType reads a plan type together with
 * item kind and sale status, and convert2PlanType goes back from a mode and a limit-sale period.
 * Both throw RmsException with GOODS_PARAM_ERROR for combinations they do not cover.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.GoodsExceptionCode;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.saleplan.vo.ModeCommonTemplate;

import java.util.List;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * @description: 模式枚举
 */
@Getter
@Slf4j
public enum ModelTypeEnum {

    PERIODIC(1,"按周期设置","可以为菜品设置每天或每餐段限售数量"),

    TOTAL(2,"按总数设置","可以为菜品设置可售卖总数量"),

    TOTAL_AND_PERIODIC(3,"同时设置总数和周期","可以为菜品设置可售卖总数量，同时限定每天或每餐段可售数量"),

    COMBO_SALE_OUT(4,"长期售罄","已经卖光了，等补货后点击取消沽清即可继续售卖"),

    COMBO_SALE_OUT_TODAY(5,"今日买光了","今日堂食不再继续售卖，第二天营业日自动恢复售卖"),
    METHOD_SALE_OUT(6,"不限制时长",""),
    METHOD_SALE_OUT_TODAY(7,"当前营业日",""),

    ;

    private int type;

    private String desc;

    private String tips;

    ModelTypeEnum(int type,String desc,String tips){
        this.type = type;
        this.desc = desc;
        this.tips = tips;
    }

    /**
     * Method items are checked first and map only plan types 1 and 10. Combo items get a sale-out
     * mode only for plan type 1, and other combo plan types fall to the general branches. E.g.
     * plan type 18 on an ordinary item gives PERIODIC, and plan type 1 gives TOTAL.
     */
    public static ModelTypeEnum convert2ModelType(int planType, Integer saleStatus,int itemType){
        if(ItemTypeEnum.isMethod(itemType)){
            switch (planType){
                case 1:
                    return METHOD_SALE_OUT;
                case 10:
                    return METHOD_SALE_OUT_TODAY;
                default:
                    break;
            }
        }else if(ItemTypeEnum.isCombo(itemType) && planType == 1 ){
            // A sale status equal to SALE_OUT means sold out for today; any other status means
            // long-term sold out.
            return saleStatus == SaleStatusEnum.SALE_OUT.getStatus() ?
                    COMBO_SALE_OUT_TODAY : COMBO_SALE_OUT;
        } else if (planType == 10  || planType == 18 ) {
            return PERIODIC;
        }else if(planType == 1 ){
            return TOTAL;
        }else if(planType == 12  || planType == 20 ){
            return TOTAL_AND_PERIODIC;
        }
        // Reached for a method item with a plan type other than 1 or 10, or for any plan type
        // outside 1, 10, 12, 18 and 20.
        log.info("未知模式 ：planType:{},saleStatus:{},itemType:{}",planType,saleStatus,itemType);
        throw new RmsException(GoodsExceptionCode.GOODS_PARAM_ERROR);
    }

    /**
     * Covers only the three normal modes. TOTAL gives 1 whatever the limit-sale type, and the
     * periodic modes give 10 or 12 for a business day and 18 or 20 for a meal section. E.g. mode 3
     * with meal section gives 20, which convert2ModelType maps back to TOTAL_AND_PERIODIC.
     */
    public static Integer convert2PlanType(int modelType,int limitSaleType){
        if(modelType == TOTAL.getType()){
            return 1;
        }else if(modelType == PERIODIC.getType()){
            if(limitSaleType == LimitSaleEnum.BUSINESS_DAY.getType()){
                return 10;
            }else if(limitSaleType == LimitSaleEnum.MEAL_SECTION.getType()){
                return 18;
            }
        }else if(modelType == TOTAL_AND_PERIODIC.getType()){
            if(limitSaleType == LimitSaleEnum.BUSINESS_DAY.getType()){
                return 12;
            }else if(limitSaleType == LimitSaleEnum.MEAL_SECTION.getType()){
                return 20;
            }
        }
        throw new RmsException(GoodsExceptionCode.GOODS_PARAM_ERROR);
    }

    /**
     * Builds one template per constant in declaration order, sale-out modes included.
     */
    public static List<ModeCommonTemplate> getModeCommonTemps() {
        List<ModeCommonTemplate> list = Lists.newArrayList();
        for (ModelTypeEnum mte : values()) {
            ModeCommonTemplate template = new ModeCommonTemplate();
            template.setModeType(mte.getType());
            template.setModeName(mte.getDesc());
            template.setModeTips(mte.getTips());
            list.add(template);
        }
        return list;
    }

    public static List<Integer> getNormalTypeModelTypes(){
        return Lists.newArrayList(PERIODIC.getType(),TOTAL.getType(),TOTAL_AND_PERIODIC.getType());
    }

}
