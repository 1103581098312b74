/*
 * Defines the receipts an order screen can offer for printing and maps between those receipts,
 * print-type codes and OperationEnum actions. Each constant pairs a ReceiptEnum with an integer
 * typeCode and a display label. getPrintTypes and getPrintTypesIncludeRefundStatus build the
 * ordered list of receipts to show for an order from its business type and state. convertAction,
 * convertTakeOutReq and convertInStorePrintReq translate between receipts, actions and
 * PrintTypeEnum requests. Several receipts are listed only while OptConfigUtil.isHideOrderForWq()
 * returns false, and that flag is read again at each check.
 */
package com.sankuai.ng.business.order.constants.enums;

import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.OptConfigUtil;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PrintTypeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public enum OrderPrintEnum {

    // 堂食打印
    CUSTOM_BILL(ReceiptEnum.ORDER_ADD, PrintTypeEnum.REPRINT_ORDER_ORDERED.getType(), "客单"),
    PRE_CHECKOUT_BILL(ReceiptEnum.ORDER_PREPAY, PrintTypeEnum.REPRINT_PRE_BILL.getType(), "预结单"),
    CHECKOUT_BILL(ReceiptEnum.ORDER_PAY, PrintTypeEnum.ORDER_CHECKOUT_AGAIN.getType(), "结账单"),
    TAKE_OUT_ORDER(ReceiptEnum.ORDER_TAKE, PrintTypeEnum.REPRINT_ORDER_PICKUP.getType(), "取餐单"),
    CHARGE_BACK(ReceiptEnum.ORDER_CHARGE_BACK, PrintTypeEnum.ORDER_CHARGE_BACK.getType(), "退单"),
    PRODUCTION_ORDER(ReceiptEnum.ORDER_KITCHEN, PrintTypeEnum.REPRINT_ORDER_KITCHEN.getType(), "制作单"),
    TAG_PRODUCTION_ORDER(ReceiptEnum.ORDER_TAG, PrintTypeEnum.REPRINT_ORDER_TAG.getType(), "标签制作单"),

    /**
     * Takeout slips use the two-argument constructor, so their typeCode comes from the receipt's
     * own getReceiptType() instead of a PrintTypeEnum type.
     */
    TAKEOUT_CUSTOM_BILL(ReceiptEnum.TAKEOUT_CUSTOMER, "顾客联"),
    TAKEOUT_STORE_BILL(ReceiptEnum.TAKEOUT_BUSINESS, "商家联"),
    TAKEOUT_KITCHEN_BILL(ReceiptEnum.TAKEOUT_KITCHEN, "后厨联"),
    TAKEOUT_TAG_PRODUCTION_BILL(ReceiptEnum.TAKEOUT_TAG, "标签制作联")
    ;


    /**
     * Has no Lombok getter; it is read through getReceiptEnum().
     */
    private ReceiptEnum type;
    /**
     * The key that getEnumByType matches on.
     */
    @Getter
    private int typeCode;
    @Getter
    private String showName;

    OrderPrintEnum(ReceiptEnum type, String showName) {
        this.type = type;
        this.typeCode = type.getReceiptType();
        this.showName = showName;

    }

    OrderPrintEnum(ReceiptEnum type, int typeCode, String showName) {
        this.type = type;
        this.typeCode = typeCode;
        this.showName = showName;
    }

    /**
     * Scans every OperationEnum in declaration order and returns the first whose getExtra() is
     * this exact constant, compared by reference; with no match, including a null ope, the result
     * is NONE.
     */
    public static OperationEnum convertTakeoutAction(OrderPrintEnum ope) {
        OperationEnum[] oes = OperationEnum.values();
        for(OperationEnum oe : oes) {
            if(oe.getExtra() != null && oe.getExtra() == ope) {
                return oe;
            }
        }
        return OperationEnum.NONE;
    }

    public ReceiptEnum getReceiptEnum() {
        return type;
    }

    /**
     * Builds the receipts to list for an order, in display order. The seven takeout, pickup and
     * group business types get the takeout slips whatever checkouted says. A checked-out dine-in
     * order with the hide flag off yields CHECKOUT_BILL, TAKE_OUT_ORDER, CUSTOM_BILL,
     * PRE_CHECKOUT_BILL, PRODUCTION_ORDER, TAG_PRODUCTION_ORDER. An unpaid fast-food order yields
     * only PRODUCTION_ORDER and TAG_PRODUCTION_ORDER.
     */
    public static List<OrderPrintEnum> getPrintTypes(int businessType, boolean checkouted) {
        List<OrderPrintEnum> list = new ArrayList<>();
        // The same seven-type test is repeated in getPrintTypesIncludeRefundStatus; the two
        // methods agree only while both copies list the same types.
        boolean isTakeout = (businessType == OrderBusinessTypeEnum.MT_WM.getType()
                || businessType == OrderBusinessTypeEnum.ELE_WM.getType()
                || businessType == OrderBusinessTypeEnum.DY_WM.getType()
                || businessType == OrderBusinessTypeEnum.SELF_WM.getType()
                || businessType == OrderBusinessTypeEnum.SELF_PICKUP.getType()
                || businessType == OrderBusinessTypeEnum.MT_GROUP.getType()
                || businessType == OrderBusinessTypeEnum.KEETA_WM.getType());

        if (isTakeout) {
            list.add(TAKEOUT_STORE_BILL);
            list.add(TAKEOUT_CUSTOM_BILL);
            list.add(TAKEOUT_KITCHEN_BILL);
            if(!OptConfigUtil.isHideOrderForWq()) {
                list.add(TAKEOUT_TAG_PRODUCTION_BILL);
            }
        } else {
            if (checkouted) {
                list.add(CHECKOUT_BILL);
                if(!OptConfigUtil.isHideOrderForWq()) {
                    list.add(TAKE_OUT_ORDER);
                }
            }

            if(businessType != OrderBusinessTypeEnum.FAST_FOOD.getType()) {
                //快销点菜不展示客单、预结单
                list.add(CUSTOM_BILL);
                if(checkouted && !OptConfigUtil.isHideOrderForWq()) {
                    list.add(PRE_CHECKOUT_BILL);
                }
            }
            // Every non-takeout order gets the production receipt, whatever its checkout state or
            // business type.
            list.add(PRODUCTION_ORDER);
            if(!OptConfigUtil.isHideOrderForWq()) {
                list.add(TAG_PRODUCTION_ORDER);
            }
        }
        return list;
    }

    /**
     * Early returns give a one-element list. A charged-back order gets only CHARGE_BACK; this is
     * tested before the adjustment check, so it wins even when adjustTypeCode is an adjustment
     * code. An adjusted order gets only CHECKOUT_BILL. Otherwise the checkout state is derived
     * from orderStatus, and manual orders never get the customer bill.
     */
    public static List<OrderPrintEnum> getPrintTypesIncludeRefundStatus(int businessType,
                                                                        int orderStatus,
                                                                        int extra,
                                                                        int adjustTypeCode,
                                                                        int manualOrderType) {
        // Compared by identity below: any result other than MANUAL_ORDER leaves the customer bill
        // available.
        ManualOrderEnum manualOrderEnum = ManualOrderEnum.fromValue(manualOrderType);
        List<OrderPrintEnum> list = new ArrayList<>();
        if (orderStatus == OrderStatusEnum.CHARGE_BACK.getStatus()) {
            list.add(CHARGE_BACK);
            return list;
        }
        //改单类型
        if(AdjustOrderUtils.isAdjustTypeCode(adjustTypeCode)) {
            list.add(CHECKOUT_BILL);
            return list;
        }

        boolean isTakeout = (businessType == OrderBusinessTypeEnum.MT_WM.getType()
                || businessType == OrderBusinessTypeEnum.ELE_WM.getType()
                || businessType == OrderBusinessTypeEnum.DY_WM.getType()
                || businessType == OrderBusinessTypeEnum.SELF_WM.getType()
                || businessType == OrderBusinessTypeEnum.SELF_PICKUP.getType()
                || businessType == OrderBusinessTypeEnum.MT_GROUP.getType()
                || businessType == OrderBusinessTypeEnum.KEETA_WM.getType());
        // Relies on status codes being ordered: any status numerically above ORDERED counts as
        // checked out.
        boolean checkouted = orderStatus > OrderStatusEnum.ORDERED.getStatus();

        if (isTakeout) {
            list.add(TAKEOUT_STORE_BILL);
            list.add(TAKEOUT_CUSTOM_BILL);
            list.add(TAKEOUT_KITCHEN_BILL);
            if(!OptConfigUtil.isHideOrderForWq()) {
                list.add(TAKEOUT_TAG_PRODUCTION_BILL);
            }
        } else {
            if (checkouted) {
                list.add(CHECKOUT_BILL);
                if(!OptConfigUtil.isHideOrderForWq()) {
                    list.add(TAKE_OUT_ORDER);
                }
            }

            if(businessType != OrderBusinessTypeEnum.FAST_FOOD.getType()) {
                //快销点菜不展示客单、预结单
                if (manualOrderEnum != ManualOrderEnum.MANUAL_ORDER) {
                    list.add(CUSTOM_BILL);
                }
                if(checkouted && !OptConfigUtil.isHideOrderForWq()) {
                    list.add(PRE_CHECKOUT_BILL);
                }
            } else if(businessType == OrderBusinessTypeEnum.FAST_FOOD.getType()) {
                if (!checkouted && manualOrderEnum != ManualOrderEnum.MANUAL_ORDER) {
                    //快销点菜未结账状态 开放客单打印
                    list.add(CUSTOM_BILL);
                }
            }

            list.add(PRODUCTION_ORDER);
            if(!OptConfigUtil.isHideOrderForWq()) {
                list.add(TAG_PRODUCTION_ORDER);
            }
        }
        return list;
    }

    /**
     * 三方平台目前可展示的打印类型(结账单/制作单/标签制作单)
     */
    public static List<OrderPrintEnum> getPrintTypesThirdPart() {
        // Fixed list, independent of the order; only the tag receipt depends on the hide flag.
        List<OrderPrintEnum> list = new ArrayList<>();
        list.add(CHECKOUT_BILL);
        list.add(PRODUCTION_ORDER);
        if(!OptConfigUtil.isHideOrderForWq()) {
            list.add(TAG_PRODUCTION_ORDER);
        }
        return list;
    }

    /**
     * Each of the eleven constants is matched above, so the trailing PRINT_BILL is reached only
     * for null.
     */
    public static OperationEnum convertAction(OrderPrintEnum ope) {
        if(ope == CHECKOUT_BILL) {
            return OperationEnum.PRINT_BILL;
        }else if(ope == CUSTOM_BILL) {
            return OperationEnum.PRINT_CUSTOM_BILL;
        }else if(ope == PRE_CHECKOUT_BILL) {
            return OperationEnum.PRINT_PRE_CHECKOUT_BILL;
        }else if(ope == TAKE_OUT_ORDER) {
            return OperationEnum.PRINT_TAKE_BILL;
        }else if(ope == PRODUCTION_ORDER) {
            return OperationEnum.PRODUCTION_BILL;
        }else if(ope == TAG_PRODUCTION_ORDER) {
            return OperationEnum.TAG_PRODUCTION_BILL;
        }else if(ope == OrderPrintEnum.TAKEOUT_KITCHEN_BILL) {
            return OperationEnum.PRINT_TAKEOUT_KITCHEN_BILL;
        }else if(ope == OrderPrintEnum.TAKEOUT_TAG_PRODUCTION_BILL) {
            return OperationEnum.PRINT_TAKEOUT_TAG_BILL;
        } else if(ope == OrderPrintEnum.TAKEOUT_CUSTOM_BILL) {
            return OperationEnum.PRINT_TAKEOUT_CUSTOM_BILL;
        } else if(ope == OrderPrintEnum.TAKEOUT_STORE_BILL) {
            return OperationEnum.PRINT_TAKEOUT_STORE_BILL;
        }else if(ope == OrderPrintEnum.CHARGE_BACK) {
            return OperationEnum.PRINT_CHARGE_BACK;
        }
        return OperationEnum.PRINT_BILL;
    }

    /**
     * Covers only the four in-store bill actions; any other action, for example PRODUCTION_BILL,
     * falls back to CHECKOUT_BILL.
     */
    public static OrderPrintEnum convertTakeOutReq(OperationEnum oe) {
        if(oe == OperationEnum.PRINT_BILL) {
            return CHECKOUT_BILL;
        }else if(oe == OperationEnum.PRINT_CUSTOM_BILL) {
            return CUSTOM_BILL;
        }else if(oe == OperationEnum.PRINT_PRE_CHECKOUT_BILL) {
            return PRE_CHECKOUT_BILL;
        }else if(oe == OperationEnum.PRINT_TAKE_BILL) {
            return TAKE_OUT_ORDER;
        }
        return CHECKOUT_BILL;
    }

    /**
     * Linear search in declaration order: the first constant with this code wins, and an unmatched
     * code returns null, so callers must check the result before using it.
     */
    public static OrderPrintEnum getEnumByType(int typeCode) {
        for(OrderPrintEnum ope : OrderPrintEnum.values()) {
            if(ope.getTypeCode() == typeCode) {
                return ope;
            }
        }
        return null;
    }

    /**
     * For each listed action, returns the PrintTypeEnum whose type is the typeCode of the matching
     * in-store constant; for example, PRINT_PRE_CHECKOUT_BILL gives REPRINT_PRE_BILL, as
     * PRE_CHECKOUT_BILL uses. Takeout actions and null get ORDER_CHECKOUT, which differs from the
     * ORDER_CHECKOUT_AGAIN returned for PRINT_BILL.
     */
    public static PrintTypeEnum convertInStorePrintReq(OperationEnum oe) {
        if(oe == OperationEnum.PRINT_BILL) {
            return PrintTypeEnum.ORDER_CHECKOUT_AGAIN;
        }else if(oe == OperationEnum.PRINT_CUSTOM_BILL) {
            return PrintTypeEnum.REPRINT_ORDER_ORDERED;
        }else if(oe == OperationEnum.PRINT_PRE_CHECKOUT_BILL) {
            return PrintTypeEnum.REPRINT_PRE_BILL;
        }else if(oe == OperationEnum.PRINT_TAKE_BILL) {
            return PrintTypeEnum.REPRINT_ORDER_PICKUP;
        }
        else if(oe == OperationEnum.PRODUCTION_BILL) {
            return PrintTypeEnum.REPRINT_ORDER_KITCHEN;
        }
        else if(oe == OperationEnum.TAG_PRODUCTION_BILL) {
            return PrintTypeEnum.REPRINT_ORDER_TAG;
        }else if(oe == OperationEnum.PRINT_CHARGE_BACK) {
            return PrintTypeEnum.ORDER_CHARGE_BACK;
        }
        return PrintTypeEnum.ORDER_CHECKOUT;
    }
}
