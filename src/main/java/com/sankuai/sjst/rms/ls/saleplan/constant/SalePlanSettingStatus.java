/*
 * Turns a sale-plan setting status into the matching code of ScmLinkSwitchEnum or
 * WmLinkSwitchEnum, and checks whether a status is OPEN.
 */
package com.sankuai.sjst.rms.ls.saleplan.constant;

import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.WmLinkSwitchEnum;

public class SalePlanSettingStatus {

    /**
     * 默认状态
     */
    public static final int NONE = 0;

    /**
     * 开启状态
     */
    public static final int OPEN = 1;

    /**
     * 关闭状态
     */
    public static final int CLOSE = 2;


    /**
     * 供应链联动状态
     */
    public static Integer getScmLink(int status) {
        // Any value other than 0 or 1, such as 5 or -1, is mapped to CLOSE's code rather than
        // rejected.
        if (status == NONE) {
            return ScmLinkSwitchEnum.NONE.getCode();
        } else if (status == OPEN) {
            return ScmLinkSwitchEnum.OPEN.getCode();
        } else {
            return ScmLinkSwitchEnum.CLOSE.getCode();
        }
    }

    /**
     * 外卖联动状态
     */
    public static Integer getWmLink(int status) {
        // Same three-way mapping as getScmLink but into WmLinkSwitchEnum; unknown statuses again
        // become CLOSE.
        if (status == NONE) {
            return WmLinkSwitchEnum.NONE.getCode();
        } else if (status == OPEN) {
            return WmLinkSwitchEnum.OPEN.getCode();
        } else {
            return WmLinkSwitchEnum.CLOSE.getCode();
        }
    }


    /**
     * 用于判断是否开启
     */
    public static boolean isOpen(int status) {
        // Only exactly 1 counts as open; NONE, CLOSE and any unknown value all give false.
        return status == OPEN;
    }

}
