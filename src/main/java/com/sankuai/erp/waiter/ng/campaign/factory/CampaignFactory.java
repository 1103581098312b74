package com.sankuai.erp.waiter.ng.campaign.factory;

import android.app.Activity;
import android.text.TextUtils;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils2;
import com.sankuai.erp.waiter.ng.dish.menu.factory.DishFactory;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.meituan.android.time.ServerClock;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 订单改动（退菜、转菜、拆分，或下单前撤下过期活动）前检查哪些活动优惠会因此失效，有失效的就提示，
 * 用户确认（或知晓）后再经回调继续。
 * <p>
 * 改动前的订单为 oldOrder/snapshotOrder，改动后的为 newOrder/order；dishes 为离开订单的菜
 * （退掉或转走的份数）。{@link #check()} 返回 true 表示已接管后续（弹了提示，或直接回调了），
 * false 表示没有要提示的，由调用方自己继续。
 */
public class CampaignFactory {

    private static final String TAG = "CampaignFactory";

    private final DishFactory.DinnerCheckCallback callback;
    private final Order oldOrder;
    private final Order newOrder;
    private final List<OrderDishBean> dishes;
    private final int operation;
    private final boolean needConfirm;
    private final boolean autoShow;

    private CampaignFactory(Builder builder) {
        this.callback = builder.callback;
        this.oldOrder = builder.oldOrder;
        this.newOrder = builder.newOrder;
        this.dishes = builder.dishes;
        this.operation = builder.operation;
        this.needConfirm = builder.needConfirm;
        this.autoShow = builder.autoShow;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 有失效的活动优惠时弹提示并返回 true；没有时，needConfirm 的直接回调并返回 true，否则返回 false
     */
    public boolean check() {
        if (newOrder == null) {
            return false;
        }
        Set<String> names = new LinkedHashSet<>();
        collectRemoved(names);
        collectConflicts(names);
        if (names.isEmpty()) {
            if (needConfirm) {
                notifyChecked();
                return true;
            }
            return false;
        }
        Activity activity = ResourceUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            LoganLogger.warn(TAG, "活动失效提示无法显示，operation=" + operation);
            return false;
        }
        String joined = TextUtils.join("、", names);
        ConfirmDialog dialog = new ConfirmDialog(activity);
        if (autoShow) {
            // 活动已从订单上撤下，只需告知
            dialog.setStyle(ConfirmDialog.STYLE_ONE_BUTTON);
            // 只能点“知道了”关闭，保证回调（刷新）一定执行
            dialog.setCancelable(false);
            dialog.setMessage("活动" + joined + "已失效，已从订单中移除");
        } else {
            dialog.setMessage("此操作将导致活动" + joined + "失效，是否继续？");
        }
        dialog.setOnConfirmListener(v -> notifyChecked());
        dialog.show();
        return true;
    }

    private void notifyChecked() {
        if (callback != null) {
            callback.onChecked(newOrder);
        }
    }

    /**
     * 改动前订单上有、改动后不再有效的活动优惠
     */
    private void collectRemoved(Set<String> names) {
        if (oldOrder == null) {
            return;
        }
        Set<String> remaining = new LinkedHashSet<>();
        for (OrderDiscount discount : CampaignUtils2.getCampaignDiscounts(newOrder.discounts)) {
            remaining.add(discount.discountNo);
        }
        for (OrderDiscount discount : CampaignUtils2.getCampaignDiscounts(oldOrder.discounts)) {
            if (!remaining.contains(discount.discountNo)) {
                addName(names, DiscountTransformUtils.transform(discount));
            }
        }
    }

    /**
     * 改动后的订单（去掉离开订单的菜）上与活动规则冲突的活动优惠
     */
    private void collectConflicts(Set<String> names) {
        if (CampaignUtils2.getCampaignDiscounts(newOrder.discounts).isEmpty()) {
            return;
        }
        Order trial = ObjectConverter.deepCopy(newOrder, Order.class);
        removeLeavingDishes(trial);
        List<ConflictDiscountDetailInfo> conflicts;
        try {
            conflicts = DiscountCalculator.getInstance().checkOrderConflicts(trial, new Date(ServerClock.currentTimeMillis()));
        } catch (Exception e) {
            LoganLogger.error(TAG, "活动冲突检查失败:" + e);
            return;
        }
        if (conflicts == null) {
            return;
        }
        for (ConflictDiscountDetailInfo conflict : conflicts) {
            AbstractDiscountDetail detail = conflict.getConflictDiscountDetail();
            if (detail != null && detail.getDiscountMode() == DiscountMode.CAMPAIGN.getValue()) {
                addName(names, detail);
            }
        }
    }

    /**
     * 离开订单的菜：份数按改动前的份数减去离开的份数，减完的（连同其子菜）从试算订单上去掉
     */
    private void removeLeavingDishes(Order trial) {
        if (dishes == null || trial.goods == null) {
            return;
        }
        for (OrderDishBean leaving : dishes) {
            if (leaving == null || leaving.dish == null) {
                continue;
            }
            String no = leaving.dish.no;
            OrderGoods before = findGoods(oldOrder != null ? oldOrder.goods : trial.goods, no);
            int remain = (before == null ? 0 : before.count) - leaving.dish.count;
            Iterator<OrderGoods> it = trial.goods.iterator();
            while (it.hasNext()) {
                OrderGoods goods = it.next();
                if (TextUtils.equals(goods.no, no)) {
                    if (remain <= 0) {
                        it.remove();
                    } else {
                        goods.count = remain;
                    }
                } else if (remain <= 0 && TextUtils.equals(goods.parentNo, no)) {
                    it.remove();
                }
            }
        }
    }

    private static OrderGoods findGoods(List<OrderGoods> goodsList, String no) {
        if (goodsList == null) {
            return null;
        }
        for (OrderGoods goods : goodsList) {
            if (goods != null && TextUtils.equals(goods.no, no)) {
                return goods;
            }
        }
        return null;
    }

    private static void addName(Set<String> names, AbstractDiscountDetail detail) {
        if (detail != null && !TextUtils.isEmpty(detail.getDiscountName())) {
            names.add("“" + detail.getDiscountName() + "”");
        }
    }

    public static class Builder {
        private DishFactory.DinnerCheckCallback callback;
        private Order oldOrder;
        private Order newOrder;
        private List<OrderDishBean> dishes = new ArrayList<>();
        private int operation;
        private boolean needConfirm;
        private boolean autoShow;

        public Builder callback(DishFactory.DinnerCheckCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 改动后的订单
         */
        public Builder newOrder(Order newOrder) {
            this.newOrder = newOrder;
            return this;
        }

        /**
         * 同 {@link #newOrder(Order)}
         */
        public Builder order(Order order) {
            return newOrder(order);
        }

        /**
         * 改动前的订单
         */
        public Builder oldOrder(Order oldOrder) {
            this.oldOrder = oldOrder;
            return this;
        }

        /**
         * 同 {@link #oldOrder(Order)}：改动前留的快照
         */
        public Builder snapshotOrder(Order snapshotOrder) {
            return oldOrder(snapshotOrder);
        }

        /**
         * 离开订单的菜（退掉、转走的份数）
         */
        public Builder dishes(List<OrderDishBean> dishes) {
            this.dishes = dishes;
            return this;
        }

        /**
         * 改动的种类：1 转菜、2 退菜、3 下单、4 拆分
         */
        public Builder operation(int operation) {
            this.operation = operation;
            return this;
        }

        /**
         * 同 {@link #operation(int)}
         */
        public Builder checkType(int checkType) {
            return operation(checkType);
        }

        /**
         * 没有失效的活动时也由本检查接管：直接回调
         */
        public Builder needConfirm(boolean needConfirm) {
            this.needConfirm = needConfirm;
            return this;
        }

        /**
         * 失效的活动已撤下，只告知（单按钮），知晓后回调
         */
        public Builder autoShow(boolean autoShow) {
            this.autoShow = autoShow;
            return this;
        }

        public CampaignFactory build() {
            return new CampaignFactory(this);
        }
    }
}
