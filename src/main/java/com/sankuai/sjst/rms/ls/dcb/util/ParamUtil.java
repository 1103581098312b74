/*
 * Static checks for ordering-request input. Each method throws RmsException with a specific
 * ExceptionCode at the first failed check and returns normally only when every check passes.
 * checkTableInfo and checkDishOperation reuse the single-field checks, so their error codes come
 * from those helpers. checkTempDish also changes its argument.
 */
package com.sankuai.sjst.rms.ls.dcb.util;

import com.google.common.base.Strings;
import com.sankuai.erp.wx.bean.DishesOperationBean;
import com.sankuai.erp.wx.bean.SingleDishes;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.dcb.constant.CommonConstant;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.Objects;

/**
 * @Description 参数检测工具
 */
public class ParamUtil {

    private ParamUtil() {
    }

    /**
     * Passes name as the exception argument so the message can say which field was blank; a null
     * value fails the same way as an empty one.
     */
    public static void checkNotEmpty(String name, String value) {
        if (Strings.isNullOrEmpty(value)) {
            throw new RmsException(ExceptionCode.VALUE_NOT_EMPTY, name);
        }
    }

    public static void checkTableInfo(String tableNo, int customerCount){
        checkTableNo(tableNo);
        checkCustomerCount(customerCount);
    }

    /**
     * 检测桌号
     * @param tableNo 桌号
     */
    public static void checkTableNo(String tableNo){
        //检测桌号是否为空
        if (Strings.isNullOrEmpty(tableNo)){
            throw new RmsException(ExceptionCode.DCB_TABLE_NO_EMPTY, tableNo);
        }
        //检测是否为数字
        if (!NumberUtils.isNumber(tableNo)){
            throw new RmsException(ExceptionCode.DCB_TABLE_NO_INVALID, tableNo);
        }
    }

    /**
     * 检测人数
     * @param count 人数
     */
    public static void checkCustomerCount(int count){
        // Valid range is above MIN_COUNT_0 up to and including MAX_COUNT_99: a count equal to
        // MIN_COUNT_0 throws the not-empty code, and one past MAX_COUNT_99 throws the exceed code.
        if(count <= CommonConstant.MIN_COUNT_0){
            throw new RmsException(ExceptionCode.DCB_CUSTOMER_COUNT_NOT_EMPTY);
        }

        if(count > CommonConstant.MAX_COUNT_99){
            throw new RmsException(ExceptionCode.DCB_CUSTOMER_COUNT_EXCEED);
        }
    }

    /**
     * 检测点菜请求是否合法
     * @param dishOpBean {@link DishesOperationBean} 点菜请求
     * @param code {@link ExceptionCode} 异常码
     */
    public static void checkDishOperation(DishesOperationBean dishOpBean, ExceptionCode code){
        //请求是否为空
        if(dishOpBean == null){
            throw new RmsException(ExceptionCode.DCB_DISH_OP_IS_NULL);
        }

        //桌号是否合法
        checkTableNo(dishOpBean.getTableNo());

        //菜品号不能为空
        checkNotEmpty("菜品号", dishOpBean.getDishesNo());

        //菜品份数应为整数
        if(!NumberUtil.isInteger(dishOpBean.getDishesCount())){
            throw new RmsException(ExceptionCode.DCB_DISH_COUNT_NOT_INT);
        }

        //菜品份数应大于0
        if(dishOpBean.getDishesCount() <= 0){
            throw new RmsException(ExceptionCode.DCB_DISH_COUNT_MUST_GT_0);
        }

        //应填写原因
        if(Strings.isNullOrEmpty(dishOpBean.getReasonNo())){
            // The missing-reason error uses the caller's code rather than a fixed one, so each
            // dish operation can report its own reason-required message; all earlier checks use
            // fixed codes.
            throw new RmsException(code);
        }

    }

    /**
     * 检测临时菜信息
     * @param tempDish 临时菜
     */
    public static void checkTempDish(SingleDishes tempDish){
        if(Strings.isNullOrEmpty(tempDish.getDishesName())){
            throw new RmsException(ExceptionCode.VALUE_NOT_EMPTY,"菜品名");
        }

        if(tempDish.getNum() <= 0){
            throw new RmsException(ExceptionCode.VALUE_MUST_GT_0,"菜品数量");
        }

        if(tempDish.getPrice() <= 0){
            throw new RmsException(ExceptionCode.VALUE_MUST_GT_0,"菜品价格");
        }

        if(Strings.isNullOrEmpty(tempDish.getUnit())){
            // A blank unit is replaced with the default only after name, quantity and price pass,
            // so the caller's object is changed in place and a rejected dish is left as it was.
            tempDish.setUnit(CommonConstant.DISH_DEFAULT_UNIT.getContent());
        }
    }

    /**
     * check订单是否被点菜了
     *
     * @param order 订单数据
     */
    public static void checkOrderDished(Order order) {
        // Only the CREATED status is rejected; any other status, including null, passes because
        // Objects.equals is null-safe.
        if (Objects.equals(OrderStatusEnum.CREATED.getStatus(), order.getBase().getStatus())){
            throw new RmsException(ExceptionCode.DCB_TABLE_STATUS_EXP, "未下单");
        }
    }
}
