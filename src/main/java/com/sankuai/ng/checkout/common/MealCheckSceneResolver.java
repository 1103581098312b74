/*
 * Picks which meal-open prompt scene applies to the current order from TableNoHelper checks. Mode
 * 4 maps to a table-number scene and mode 1 to a custom-number scene. Each is upgraded to its
 * combined variant when the customer count must also be checked.
 */
package com.sankuai.ng.checkout.common;

import com.sankuai.ng.checkout.bean.enums.MealCheckSceneEnum;
import com.sankuai.ng.checkout.helper.TableNoHelper;

/**
 * 开餐弹框场景判断
 */
public class MealCheckSceneResolver {
    
    private static final int SCENE_CUSTOM = 1;
    private static final int SCENE_TABLE = 4;
    
    /**
     * 判断开餐弹框场景
     *
     * @return MealCheckSceneEnum 弹框场景类型
     */
    public static MealCheckSceneEnum resolveScene() {
        // Stays NONE when the current order needs no table-number check, or when the mode is
        // neither 1 nor 4.
        MealCheckSceneEnum mcse = MealCheckSceneEnum.NONE;
        if (TableNoHelper.needCheckTableNoForCurrentOrder()) {
            int tableNoConfigMode = TableNoHelper.getTableNoConfigMode();
            switch (tableNoConfigMode) {
                case SCENE_TABLE:
                    mcse = MealCheckSceneEnum.TABLE_NO;
                    if (TableNoHelper.needCheckCustomerCount()) {
                        mcse = MealCheckSceneEnum.TABLE_CUSTOMER_NO;
                    }
                    break;
                case SCENE_CUSTOM:
                    mcse = MealCheckSceneEnum.CUSTOM_NO;
                    if (TableNoHelper.needCheckCustomerCount()) {
                        mcse = MealCheckSceneEnum.CUSTOM_CUSTOMER_NO;
                    }
                    break;
                default:
                    break;
            }
        }
        return mcse;
    }
}
