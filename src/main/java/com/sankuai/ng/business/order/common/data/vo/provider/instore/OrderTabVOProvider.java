/*
 * Turns one page of in-store order search results into the order list page model. convert copies
 * the paging numbers and builds a map of formatted totals from the response statistics, keyed by
 * small integers. It decides from three refund-related permissions whether tabs show, and converts
 * the result items into rows with the InStoreTabListProvider returned by ProviderFactory. It sets
 * hasMore when some row offers one of three follow-up operations.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.common.InStoreTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderPageInfoVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.utils.OptConfigUtil;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.OrderSettingUtils;
import com.sankuai.ng.business.order.utils.PermissionChecker2;
import com.sankuai.ng.business.order.utils.SettingsHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.order.to.OrderSearchResp;
import com.sankuai.sjst.rms.ls.order.to.OrderStatistics;
import com.sankuai.sjst.rms.ls.order.to.PageTO;

import java.util.HashMap;
import java.util.Map;

public class OrderTabVOProvider
        implements DetailConverter<OrderSearchResp, OrderPageInfoVO> {

    private static final String TAG = "OrderTabVOProvider";

    @Override
    public OrderPageInfoVO convert(OrderSearchResp orderSearchResp) {
        OrderPageInfoVO orderPageInfoVO = new OrderPageInfoVO();

        OrderPageVO pageInfo = new OrderPageVO();
        OrderSnapshotVO payInfo = new OrderSnapshotVO();
        PageTO pageTO = orderSearchResp.paging;

        String totalCountClickable = "";
        // Without paging data the page fields keep their defaults and the count text stays empty;
        // generateCountMap still stores that empty text under key 0 when statistics exist.
        if (pageTO != null) {
            pageInfo.pageNo = pageTO.pageNo;
            pageInfo.pageSize = pageTO.pageSize;
            pageInfo.totalPage = pageTO.totalPageSize;
            // The snapshot's timestamp field is filled with the total order count, the same value
            // as totalCount.
            payInfo.timestamp = pageTO.totalCount;
            pageInfo.totalCount = pageTO.totalCount;
            totalCountClickable = OrderFormatUtils.formatString("\u5408\u8ba1\uff1a\u5171%1$s\u5355", pageTO.totalCount);
        }

        payInfo.payMethodMap = generateCountMap(orderSearchResp.statistics, totalCountClickable);
        orderPageInfoVO.payInfo = payInfo;
        orderPageInfoVO.pageInfo = pageInfo;
        orderPageInfoVO.showTabs = true;
        // Tabs stay visible if any one of the partial charge-back, charge-back or refund-money
        // permissions is granted; showTabs is cleared only when all three are denied.
        if (!PermissionChecker2.isChargePartBackAllowed() && !PermissionChecker2.isChargeBackAllowed() && !PermissionChecker2.isRefundMoneyAllowed()) {
            orderPageInfoVO.showTabs = false;
        }
        // Row building rules live in InStoreTabListProvider; this class only reads the third and
        // fourth operators of the rows it returns.
        orderPageInfoVO.tabs = ProviderFactory.getInstance(InStoreTabListProvider.class).convert(orderSearchResp.items);

        // 设置更多操作
        for (InStoreTabListVO inStoreTabListVO : orderPageInfoVO.tabs) {
            // Scanning stops at the first row whose third operator is CHARGE_BACK or
            // CHARGE_BACK_COMBINE, or whose fourth operator is STRIKE_BACK. hasMore is only ever
            // set to true here, and it is left untouched when no row matches.
            if (EmptyUtils.isEqual(inStoreTabListVO.getThirdOperator(), OperationEnum.CHARGE_BACK) ||
                    EmptyUtils.isEqual(inStoreTabListVO.getThirdOperator(), OperationEnum.CHARGE_BACK_COMBINE) ||
                    EmptyUtils.isEqual(inStoreTabListVO.getFourthOperator(), OperationEnum.STRIKE_BACK)) {
                orderPageInfoVO.hasMore = true;
                break;
            }
        }

        return orderPageInfoVO;
    }

    /**
     * Key 0 holds the count text and key 2 the customer count, while keys 3, 4 and 5 hold the
     * total, receivable and paid amounts formatted by MoneyUtils.formatYuan. A null statistics
     * object gives an empty map, which drops even the count text.
     */
    private Map<Integer, String> generateCountMap(OrderStatistics statistics, String totalCountText) {
        Map<Integer, String> map = new HashMap<>();

        if (statistics == null) {
            LogHelper.error(TAG, "{method = generateCountMap} statistics == null");
            return map;
        }
        map.put(0, totalCountText);
        map.put(2, "" + statistics.totalCustomerCount);
        map.put(3, MoneyUtils.formatYuan(statistics.totalAmount));
        map.put(4, MoneyUtils.formatYuan(statistics.totalReceivable));
        map.put(5, MoneyUtils.formatYuan(statistics.totalPayed));
        // Expense and income go to keys 7 and 8 only when shouldUseOldBack is true,
        // isReverseChargeBackWq is false and the cancellation mode is old. Otherwise the refund
        // amount takes key 6 and expense and income move to keys 8 and 9. Key 8 therefore holds
        // income in one mode and expense in the other.
        if(SettingsHelper.shouldUseOldBack() && !OptConfigUtil.isReverseChargeBackWq() && OrderSettingUtils.isOrderCancellationOldMode()){
            map.put(7,MoneyUtils.formatYuan(statistics.totalExpense));
            map.put(8,MoneyUtils.formatYuan(statistics.totalIncome));
        } else {
            map.put(6, MoneyUtils.formatYuan(statistics.totalRefundAmount));
            map.put(8, MoneyUtils.formatYuan(statistics.totalExpense));
            map.put(9, MoneyUtils.formatYuan(statistics.totalIncome));
        }

        return map;
    }
}
