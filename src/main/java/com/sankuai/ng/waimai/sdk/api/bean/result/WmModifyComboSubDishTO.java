/*
 * Reports the result of swapping a combo's sub-dish: a success flag plus print failure messages,
 * which toString lists after the flag.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.List;

/**
 * 外卖更换套餐子菜结果
 */
@Keep
@TypeDoc(description = "外卖更换套餐子菜TO")
public class WmModifyComboSubDishTO {

    @Override
    public String toString() {
        return "WmModifyComboSubDishTO(success=" + success + ", printExceptionMsgs=" + printExceptionMsgs + ")";
    }

    @FieldDoc(description = "是否更换成功")
    public boolean success;

    /**
     * A null list prints as null in toString.
     */
    @FieldDoc(description = "打印失败错误提示")
    public List<String> printExceptionMsgs;

}
