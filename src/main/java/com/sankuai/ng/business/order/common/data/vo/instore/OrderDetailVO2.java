/*
 * Public-field model for the order detail page: callers set the fields directly and then read
 * derived values from the helper methods. buildDescription joins source, order type, an adjusted
 * diner count and manual or remark text with " | ". hasSplitPayments and hasSplitTickets need the
 * hasSplitDetail flag plus more than one row. getNote and getSeatNo substitute "--" for empty
 * values.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import android.text.TextUtils;

import com.sankuai.ng.business.order.common.data.to.instore.AdjustOrder;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.consants.enums.PickupEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;

/**
 * 订单详情VO
 * 封装详情页所需的数据
 */
public class OrderDetailVO2 {
    public String orderStatusText;
    public String orderSubtitle;
    public String sourceName;
    public String sourceLabel;
    public String shopName;
    public String sourceExtra;
    public String orderTypeName;
    public String payType;
    public boolean urgent;
    public ManualOrderEnum manualType;
    public String manualText;
    public String remarkText;
    public String note;
    public String tableName;
    public String seatNo;
    public String tableCode;
    public String pickupNo;
    public PickupEnum pickupType;
    public String deviceName;
    public String address;
    public String contactName;
    public String contactPhone;
    public String deliveryType;
    public boolean showManualInfo;

    public String orderTag;
    public long createTime;

    public boolean hasSplitDetail;
    public List<ImmutableTriple<String, String, String>> splitPayments;
    public List<ImmutableTriple<String, String, String>> splitTickets;

    /**
     * 订单调整数据
     */
    public List<AdjustOrder> adjustOrders;

    public String deliveryName;

    public AdjustTypeEnum adjustType;

    public int itemCount;

    public String adjustOperator;

    public String orderRemark;

    public String customerName;

    public String orderType;

    public String orderName;

    public String extraText;

    public String tipText;

    public String subText;

    public boolean highlight;


    /**
     * 是否有调整记录
     */
    public boolean hasAdjustOrders() {
        // True when adjustOrders is neither null nor empty, as judged by EmptyUtils.isEmptyObject.
        return !EmptyUtils.isEmptyObject(adjustOrders);
    }


    /**
     * 是否有分单记录
     */
    public boolean hasSplitPayments() {
        // A single split row does not count: with hasSplitDetail true and one payment the result
        // is false, so two or more rows are needed.
        return hasSplitDetail && !CollectionUtils.isEmpty(splitPayments) && splitPayments.size() > 1;
    }

    /**
     * 是否有分单记录
     */
    public boolean hasSplitTickets() {
        // Same rule as for payments, applied to splitTickets.
        return hasSplitDetail && !CollectionUtils.isEmpty(splitTickets) && splitTickets.size() > 1;
    }


    public CharSequence detailText;

    /**
     * 生成展示文本
     */
    public String buildDescription() {
        // sourceLabel must be set before calling, since new StringBuilder(null) throws
        // NullPointerException.
        StringBuilder sb = new StringBuilder(sourceLabel);
        if (!StringUtils.isEmpty(sourceExtra)) {
            sb.append(" | ");
            sb.append(sourceExtra);
        }
        // orderTypeName is always appended after a separator; a null value is appended as the text
        // "null".
        sb.append(" | ");
        sb.append(orderTypeName);

        // The diner segment is skipped when adjustOperator is empty or sourceLabel equals the
        // third-party applet source name. For example, sourceLabel "A", orderTypeName "B", no
        // extra, no operator and showManualInfo false give "A | B".
        if (!StringUtils.isEmpty(adjustOperator) && !TextUtils.equals(sourceLabel, OrderSourceEnum.THIRD_APPLET.getName())) {
            sb.append(" | ");
            sb.append(OrderFormatUtils
                    .formatString("%s人就餐", AdjustOrderUtils.signAdjust(adjustOperator, adjustType)));
        }
        // When showManualInfo is set, exactly one more segment is added: manualText for
        // MANUAL_ORDER, otherwise remarkText, even if that text is empty.
        if (showManualInfo) {
            if (manualType == ManualOrderEnum.MANUAL_ORDER) {
                sb.append(" | ");
                sb.append(manualText);
            } else {
                sb.append(" | ");
                sb.append(this.remarkText);
            }
        }
        return sb.toString();
    }

    public String getNote() {
        return StringUtils.isEmpty(note) ? "--" : note;
    }

    public String getSeatNo() {
        return StringUtils.isEmpty(seatNo) ? "--" : seatNo;
    }
}
