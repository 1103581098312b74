/*
 * Maps a receipt type to one of three processors held in static fields and shared by every caller.
 * getProcessor tries the order lookup, then the takeout lookup, then the other lookup, and keeps
 * the first non-null answer. Each lookup is a switch that returns null for any type it does not
 * list.
 */
package com.sankuai.sjst.rms.ls.print.processor;

import com.sankuai.sjst.rms.ls.print.processor.impl.OrderProcessor;
import com.sankuai.sjst.rms.ls.print.processor.impl.OtherProcessor;
import com.sankuai.sjst.rms.ls.print.processor.impl.TakeoutProcessor;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

public class ProcessorFactory {

    /**
     * Created once when the class loads; the same instance serves every order receipt type.
     */
    private static Processor orderProcessor = new OrderProcessor();
    private static Processor takeoutProcessor = new TakeoutProcessor();
    private static Processor otherProcessor = new OtherProcessor();

    /**
     * Returns null when the receipt type appears in none of the three switches, so callers must
     * check for it. A null receiptEnum throws NullPointerException in the first switch.
     */
    public static Processor getProcessor(ReceiptEnum receiptEnum) {
        Processor processor = getOrderProcessor(receiptEnum);
        if (processor == null) {
            processor = getTakeoutProcessor(receiptEnum);
        }
        if (processor == null) {
            processor = getOtherProcessor(receiptEnum);
        }
        return processor;
    }

    public static Processor getOrderProcessor(ReceiptEnum receiptEnum) {
        switch (receiptEnum) {
            case ORDER_ADD:
            case ORDER_PREPAY:
            case ORDER_PAY:
            case ORDER_KITCHEN:
            case ORDER_REMOVE:
            case ORDER_URGE:
            case ORDER_SERVING:
            case ORDER_EXCHANGE_DISHES:
            case ORDER_EXCHANGE_TABLE:
            case ORDER_TAG:
                return orderProcessor;
            default:
                return null;
        }
    }

    public static Processor getTakeoutProcessor(ReceiptEnum receiptEnum) {
        switch (receiptEnum) {
            case TAKEOUT_BUSINESS:
            case TAKEOUT_CUSTOMER:
            case TAKEOUT_KITCHEN:
            case TAKEOUT_URGE:
            case TAKEOUT_REMOVE:
            case TAKEOUT_TAG:
                return takeoutProcessor;
            default:
                return null;
        }
    }

    public static Processor getOtherProcessor(ReceiptEnum receiptEnum) {
        switch (receiptEnum) {
            // ORDER_DEBT_PAY is routed here, not to the order processor.
            case ORDER_DEBT_PAY:
            case REPORT_OVERVIEW:
            case REPORT_ITEM:
            case ROTA_SHIFT:
            case VIP_STORE:
            case VIP_CARD:
            case VIP_INFO:
            case COMMENT_RECEIPT:
                return otherProcessor;
            default:
                return null;
        }
    }
}
