/*
 * Holds the data for a sold-out receipt: a typed receipt name, the count of dishes set sold out,
 * the dish list and the operator with time. ReceiptName turns an integer type code into display
 * text through mature(). getTotalCountName derives its result from that same code, not from the
 * stored field.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;
import com.sankuai.sjst.rms.ls.print.template.bo.Raw;
import com.sankuai.sjst.rms.ls.print.template.bo.SellingOffItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false means equals and hashCode skip BaseTemplate and look only at the fields
 * declared in this class.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TypeDoc(
        description="沽清"
)
public class SellingOffTemplate extends BaseTemplate {
    /**
     * 票据名称
     */
    @FieldDoc(
            description="票据名称"
    )
    private ReceiptName receiptName;
    /**
     *  不用填，是否展示总数量列
     */
    @FieldDoc(
            description = "不用填，是否展示总数量列"
    )
    private String totalCountName;


    /**
     * 设置沽清菜品数
     */
    @FieldDoc(
            description = "设置沽清菜品数"
    )
    private Integer sellingOffCount;

    /**
     * 菜品
     */
    @FieldDoc(
            description = "菜品"
    )
    private List<SellingOffItem> items;

    /**
     * 操作人、时间
     */
    @FieldDoc(
            description = "操作人、时间"
    )
    private Operate operatePrint;

    /**
     * 沽清票据名称，按类型取值转换为显示文字。
     */
    public static  class ReceiptName extends Raw<Integer>{

        private static final String MT_WAIMAI_RECEIPT_NAME = "美团外卖菜品沽清";

        private  static final String ELE_WAIMAI_RECEIPT_NAME = "饿了么菜品沽清";

        private static final String DINNER_RECEIPT_NAME = "店内菜品沽清";

        private static final String DINNER_RECEIPT_METHOD = "店内做法沽清";

        /**
         * Passes the type code to Raw, whose value field is what mature() reads.
         */
        public ReceiptName(Integer id){
            super(id);
        }

        /**
         * Maps type code to label: 0 in-store dishes, 1 and 2 the two delivery-platform labels, 3
         * in-store cooking methods; for example ReceiptName(2) yields the second delivery label.
         */
        @Override
        public String mature() {
            // Tested first because the comparisons below unbox value and would throw
            // NullPointerException on null.
            if (value == null) {
                return null;
            }
            if(value == 0){
                return DINNER_RECEIPT_NAME;
            }
            if(value == 1){
                return MT_WAIMAI_RECEIPT_NAME;
            }
            if(value == 2){
                return ELE_WAIMAI_RECEIPT_NAME;
            }
            if(value == 3){
                return DINNER_RECEIPT_METHOD;
            }
            // Any other code, such as -1 or 4, yields no label.
            return null;
        }
    }

    /**
     * Lombok keeps this hand-written getter, so a value set on totalCountName is never returned.
     * The result is null for a missing type or type 0 or below, and an empty string otherwise.
     */
    public String getTotalCountName(){
        // The order of the tests matters: each null test guards the next call, and the <= 0 test
        // unboxes getValue(), which must not be null by then.
        if(receiptName == null || receiptName.getValue() == null || receiptName.getValue() <= 0){
            return  null;
        }
        // Codes 1, 2 and 3 all reach this branch, whatever mature() would print for them.
        return "";
    }

}
