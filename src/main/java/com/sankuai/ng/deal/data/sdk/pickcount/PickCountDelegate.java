/*
 * Routes each pick-count call either to PickingCountCalculator.INSTANCE (KMP) or to
 * PickingCountHelper's instance (Java), chosen once by the constructor flag. Every method branches
 * on the same useKmp field, and only the matching delegate field is assigned, so the other stays
 * null for the object's lifetime. Arguments pass straight through, and each delegate's result is
 * returned unchanged. Only recordOrder adds work: an analytics event on the KMP path.
 */
package com.sankuai.ng.deal.data.sdk.pickcount;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.helper.PickingCountHelper;
import com.sankuai.ng.kmp.business.deal.common.PickingCountCalculator;

// 根据开关把点餐数量的计算交给 KMP 实现或 Java 实现
public class PickCountDelegate implements OrderPickRecorder {
    
    /**
     * Module and event ids handed to the default analytics reporter on each KMP recordOrder call.
     */
    private static final String MONITOR_MODULE = "c_eco_kmp";
    private static final String MONITOR_EVENT = "b_eco_kmp_picking_count_mc";
    
    private boolean useKmp;
    private PickingCountCalculator kmpDelegate;
    private OrderPickRecorder javaDelegate;
    
    /**
     * Nothing in this class later reassigns useKmp or either delegate, so the path logged here
     * holds for this instance.
     */
    public PickCountDelegate(boolean useKmp) {
        this.useKmp = useKmp;
        if (useKmp) {
            LogHelper.info("点餐数量使用 use KMP");
            kmpDelegate = PickingCountCalculator.INSTANCE;
        } else {
            LogHelper.info("点餐数量使用 use Java");
            javaDelegate = PickingCountHelper.getInstance();
        }
    }
    
    @Override
    public void reset() {
        if (useKmp) {
            kmpDelegate.refreshCounts();
        } else {
            javaDelegate.reset();
        }
    }
    
    @Override
    public void recordOrder(Order order) {
        if (useKmp) {
            // The event is reported before updateOrder, so it is sent even if the update throws;
            // the Java path reports nothing.
            AnalysisManager.getInstance().getDefaultReporter()
                    .reportEvent("", MONITOR_EVENT, MONITOR_MODULE, null);
            kmpDelegate.updateOrder(order);
        } else {
            javaDelegate.recordOrder(order);
        }
    }
    
    @Override
    public int countByOrderId(long orderId) {
        if (useKmp) {
            // The KMP calculator uses its own getter names, and each PickCounter query maps to one
            // of them, here getSpuCount for countByOrderId.
            return kmpDelegate.getSpuCount(orderId);
        } else {
            return javaDelegate.countByOrderId(orderId);
        }
    }
    
    @Override
    public int countByGoods(long goodsId) {
        if (useKmp) {
            return kmpDelegate.getSkuCount(goodsId);
        } else {
            return javaDelegate.countByGoods(goodsId);
        }
    }
    
    @Override
    public int countByCategory(long categoryId) {
        if (useKmp) {
            return kmpDelegate.getCategoryCount(categoryId);
        } else {
            return javaDelegate.countByCategory(categoryId);
        }
    }
    
    @Override
    public int countByMenuItem(long menuItemId) {
        if (useKmp) {
            return kmpDelegate.getTypeCount(menuItemId);
        } else {
            return javaDelegate.countByMenuItem(menuItemId);
        }
    }
    
    @Override
    public int countInRange(long startDate, long endDate, long endTime) {
        if (useKmp) {
            // All three bounds are forwarded in the same order to getMandatoryGoodsCount.
            return kmpDelegate.getMandatoryGoodsCount(startDate, endDate, endTime);
        } else {
            return javaDelegate.countInRange(startDate, endDate, endTime);
        }
    }
    
    @Override
    public int countBetween(long startTime, long endTime) {
        if (useKmp) {
            return kmpDelegate.getMandatoryGroupCount(startTime, endTime);
        } else {
            return javaDelegate.countBetween(startTime, endTime);
        }
    }
    
    @Override
    public int getTotalCount() {
        if (useKmp) {
            // On the KMP side getTotalCount maps to getPendingCount, and getRemainingCount maps to
            // getUnionCount.
            return kmpDelegate.getPendingCount();
        } else {
            return javaDelegate.getTotalCount();
        }
    }
    
    @Override
    public int getRemainingCount() {
        if (useKmp) {
            return kmpDelegate.getUnionCount();
        } else {
            return javaDelegate.getRemainingCount();
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        if (useKmp) {
            kmpDelegate.setEnabled(enabled);
        } else {
            javaDelegate.setEnabled(enabled);
        }
    }
}
