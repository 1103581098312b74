/*
 * Serializable message telling a screen how to react to a trade change: an action code saying what
 * to do, a warning type and text for prompts, and a bitmask of extra data to refresh. ADDITION_*
 * constants are single bits that are combined with OR and tested with AND against additionsFlags.
 */
package com.sankuai.ng.business.common.service.dealevent.bean;

import java.io.Serializable;

public class TradeUIActionEvent implements Serializable {
    /**
     * 不弹出提示，不进行任何操作
     */
    public static final int TYPE_NONE = 0;
    /**
     * 弹出toast方式提示
     */
    public static final int TYPE_TOAST = 1;
    /**
     * 在toast提示的同时，需要再弹出确认的提示框
     */
    public static final int TYPE_CONFIRM_DIALOG = 2;

    /**
     * action：刷新当前页面的订单数据
     */
    public static final int ACTION_RELOAD_DATA = 2;
    /**
     * action：刷新当前页面
     */
    public static final int ACTION_RELOAD_PAGE = 1;
    /**
     * action:订单完结，回到订单列表
     */
    public static final int ACTION_ORDER_OVER = 4;
    /**
     * action：已超出该功能能操作的范畴，无法再操作，提示一下
     */
    public static final int ACTION_CANNOT_OPERATE = 5;
    /**
     * action:更新附加flag,如单量，库存，价格，附加价格，折扣信息等
     */
    public static final int ACTION_REFRESH_ADDITION = 3;
    /**
     * action：提示警告信息
     */
    public static final int ACTION_WARNING = 6;
    /**
     * action: 处理冲突消息，二次确认弹窗弹出通知
     */
    public static final int ACTION_HANDLE_CONFLICT = 7;

    // 增加操作最新单量，操作最新库存，操作最新价格，操作折扣
    //这些附加内容，在这里统一为附加flag，目前有四种附加内容
    // 现在添加一个附加flags，各个操作对flags判断后，继续需要那些附加, 如只需更新当前订单最新 单量/库存时---> additionsFlags 加上数目标记
    // 即：使用 & additionFlag 来判断

    public static final int ADDITION_COUNT = 0x1 << 3;//最新单量
    public static final int ADDITION_STOCK = 0x1 << 4;//最新库存
    public static final int ADDITION_PRICE = 0x1 << 5;//最新价格
    public static final int ADDITION_DISCOUNT = 0x1 << 2;//最新优惠信息

    /**
     * Bits 3, 5 and 2 give 8|32|4 = 44; stock is not part of it.
     */
    public static final int ADDITION_ORDER = ADDITION_COUNT | ADDITION_PRICE | ADDITION_DISCOUNT;

    //最新会员信息（目前只有积分）
    public static final int ADDITION_MEMBER = 0x1 << 10;

    public String module;//模块
    public int action;//操作
    /**
     * Test a part with (additionsFlags & ADDITION_STOCK) != 0; e.g. 44 & 16 = 0, so ADDITION_ORDER
     * alone requests no stock.
     */
    public int additionsFlags;//操作附带的内容， 详情见各个additionFlag含义
    public String warningMsg;//提示信息
    /**
     * Defaults to TYPE_NONE, so no prompt is given unless a sender sets it.
     */
    public int warningType = TYPE_NONE;//提示类型
    public Object rawEvent;//产生该事件的源事件（界面可过滤使用）
}
