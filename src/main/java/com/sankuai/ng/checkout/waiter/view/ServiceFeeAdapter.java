/*
 * A list adapter that shows one row per order service fee: its name, a rule description and the
 * amount charged. The list is swapped whole by setServiceFees, which also refreshes the list view,
 * and null or empty input becomes an empty list so the field is never null. getView fills a
 * recycled row through a view holder, and the public static buildRuleText turns a fee's rule into
 * text by rule type.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.enums.servicefee.ServiceFeeTypeEnum;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.common.ServiceFeeTimeUnitEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderServiceFeeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务费列表适配器
 */
public class ServiceFeeAdapter extends BaseAdapter {

    private static final String TAG = "ServiceFeeAdapter";
    private List<OrderServiceFee> serviceFees;

    public ServiceFeeAdapter(List<OrderServiceFee> serviceFees) {
        // A non-empty list is kept by reference, not copied, so changes made to it by the caller
        // appear after the next notifyDataSetChanged.
        this.serviceFees = CollectionUtils.isEmpty(serviceFees) ? new ArrayList<>() : serviceFees;
    }

    public void setServiceFees(List<OrderServiceFee> serviceFees) {
        this.serviceFees = CollectionUtils.isEmpty(serviceFees) ? new ArrayList<>() : serviceFees;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (CollectionUtils.isEmpty(serviceFees)) {
            return 0;
        }
        return serviceFees.size();
    }

    @Override
    public Object getItem(int i) {
        return serviceFees.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids do not follow an item when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceFeeViewHolder viewHolder;

        // A row is inflated only when no recycled view is supplied; its holder travels in the view
        // tag so later reuse skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ck_waiter_adapter_checkout_service_fee_item, parent, false);
            viewHolder = new ServiceFeeViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ServiceFeeViewHolder) convertView.getTag();
        }

        OrderServiceFee vo = serviceFees.get(position);
        viewHolder.nameText.setText(vo.name);
        viewHolder.ruleText.setText(buildRuleText(vo));
        // An invalid fee is shown as zero instead of its totalPrice.
        long fee = vo.valid ? vo.totalPrice : 0;
        viewHolder.amountText.setText(MoneyUtils.formatYuanWithSymbol(fee));
        return convertView;
    }

    /**
     * 转换服务费规则文案
     */
    public static String buildRuleText(OrderServiceFee vo) {
        // An empty string results from a null fee, a null rule, an unknown type or a time-based
        // rule without extended data. Per-customer rules read as price/位*count, fixed rules as
        // price/桌, and both percentage types as the percentage followed by %的消费金额.
        if (vo == null || vo.rule == null) {
            return "";
        }
        ServiceFeeRule rule = vo.rule;
        if (rule.type == ServiceFeeTypeEnum.NUM_OF_CUSTOMER.getType()) {

            return NumberUtils.formatRmbLong(rule.price) + "/位*" + NumberUtils.formatTwoDecimals(vo.count);
        }
        if (rule.type == ServiceFeeTypeEnum.FIXED_AMOUNT.getType()) {
            return NumberUtils.formatRmbLong(rule.price) + "/桌";
        }
        if (rule.type == ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT.getType() || rule.type == ServiceFeeTypeEnum.PERCENTAGE_ORI.getType()) {
            return NumberUtils.formatTwoDecimals(rule.percentage) + "%的消费金额";
        }
        if (rule.type == ServiceFeeTypeEnum.TIME_BASED.getType()) {
            // The extended rule is cast to TimeServiceFeeRule; when it is missing the error is
            // logged and the rule shows no text.
            TimeServiceFeeRule timeServiceFeeRule = (TimeServiceFeeRule) OrderServiceFeeUtils.getExtendRuleFromRule(rule);

            if (timeServiceFeeRule == null) {
                LogHelper.error(TAG, "时间服务费timeServiceFeeRule 为空！");
                return "";
            }

            StringBuilder sb = new StringBuilder();
            sb.append(NumberUtils.formatRmbLong(rule.price))
                    .append("/").append(timeServiceFeeRule.getPeriod());
            // A unit other than hour or minute adds no suffix, leaving price/period.
            if (timeServiceFeeRule.getTimeUnit() == ServiceFeeTimeUnitEnum.HOUR.getCode()) {
                sb.append("小时");
            } else if (timeServiceFeeRule.getTimeUnit() == ServiceFeeTimeUnitEnum.MINUTE.getCode()) {
                sb.append("分钟");
            }

            return sb.toString();
        }
        // Make-up-amount rules show the price alone.
        if (rule.type == ServiceFeeTypeEnum.MAKE_UP_AMOUNT.getType()) {
            return NumberUtils.formatRmbLong(rule.price);
        }
        return "";
    }

    private class ServiceFeeViewHolder {
        private TextView nameText;
        private TextView ruleText;
        private TextView amountText;

        private ServiceFeeViewHolder(View view) {
            this.nameText = (TextView) view.findViewById(R.id.nw_tv_service_fee_name);
            this.ruleText = (TextView) view.findViewById(R.id.nw_tv_service_fee_rule);
            this.amountText = (TextView) view.findViewById(R.id.nw_tv_service_fee_amount);
        }
    }

}
