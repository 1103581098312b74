/*
 * Lists recharge tiers in an AdapterView and bolds and marks the row whose rule is flagged as
 * selected. A tap moves the selected flag to the tapped rule, refreshes the list and reports the
 * rule through ItemSelectCallback. For a custom rule, the tap also opens the shared custom-amount
 * dialog. The amount entered there is written into the rule, the rule's text is rebuilt, and the
 * rule is reported again.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.recharge;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.commonutils.MoneyUtils;

import java.util.List;

/**
 * 充值档位Adapter
 *
 * @ClassName MemberChargeRuleAdapter.java
 */
public class MemberChargeRuleAdapter extends BaseAdapter {

    private List<MemberChargeRuleVO> rules;

    private ItemSelectCallback<MemberChargeRuleVO> callback;

    /**
     * Created once in the constructor and reused for every tap on a custom rule.
     */
    private MemberRechargeCustomEditDialog customDialog;
    /**
     * Last rule seen as selected. It is set both while a selected row is rendered and on tap, and
     * a tap clears this rule's flag before flagging the new one.
     */
    private MemberChargeRuleVO selectedRule;
    private Context context;

    @Override
    public Object getItem(int position) {
        return getRule(position);
    }

    public MemberChargeRuleAdapter(Context context, List<MemberChargeRuleVO> rules, ItemSelectCallback<MemberChargeRuleVO> callback) {
        this.rules = rules;
        this.callback = callback;
        this.customDialog = MemberRechargeCustomEditDialog.newInstance();
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows; getRule does no bounds or null check of its
        // own.
        return ListUtils.isEmpty(this.rules) ? 0 : this.rules.size();
    }

    public MemberChargeRuleVO getRule(int position) {
        return this.rules.get(position);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        BonusViewHolder viewHolder;
        final MemberChargeRuleVO rule;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mobile_member_bouns_item, parent, false);
            viewHolder = new BonusViewHolder(convertView);
            // The holder is cached in the tag so that recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BonusViewHolder) convertView.getTag();
        }
        rule = getRule(position);
        if (rule.isCustom()) {
            viewHolder.editIcon.setVisibility(View.VISIBLE);
            viewHolder.editIcon.setImageResource(R.drawable.mobile_member_recharge_bonus_edit);
        } else {
            viewHolder.editIcon.setVisibility(View.GONE);
        }

        if (rule.isSelected()) {
            // Recording the selected rule during rendering lets the first tap clear its flag even
            // before any tap has set selectedRule.
            selectedRule = rule;
            SpannableString span = new SpannableString(rule.getText());
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, rule.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.nameView.setText(span);
            convertView.setSelected(true);
        } else {
            viewHolder.nameView.setText(rule.getText());
            convertView.setSelected(false);
        }
        // The listener is reattached on every bind, so a recycled row always acts on the rule now
        // at its position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRule != null) {
                    selectedRule.setSelected(false);
                }
                selectedRule = rule;
                selectedRule.setSelected(true);

                if (selectedRule.isCustom()) {
                    // Reported first, so the row is highlighted and the caller sees the tier
                    // before any amount is entered.
                    notifySelected(rule);
                    if (MemberChargeRuleAdapter.this.customDialog != null) {
                        //默认逻辑,充值档位弹出自定义金额
                        MemberChargeRuleAdapter.this.customDialog.onSubscribed(new CustomAmountCallback() {
                            @Override
                            public void onAmountInput(String amount) {
                                // The entered string is parsed to cents by MoneyUtils. buildText
                                // is then called before the report, so the refreshed row shows the
                                // rule's updated text.
                                rule.setRechargeAmount(MoneyUtils.parseToCentsStrippingSymbol(amount));
                                rule.buildText();
                                //更新金额
                                notifySelected(rule);
                            }

                        }).show(context);
                    }
                } else {
                    notifySelected(rule);
                }
            }
        });

        return convertView;
    }

    private void notifySelected(MemberChargeRuleVO rule) {
        // Without a callback, neither the refresh nor the report happens, so the new highlight
        // only appears on the next redraw.
        if (callback != null) {
            notifyDataSetChanged();
            callback.onItemSelected(rule);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable across list changes.
        return position;
    }

    private class BonusViewHolder {

        private TextView nameView;
        private ImageView editIcon;

        public BonusViewHolder(View itemView) {
            editIcon = itemView.findViewById(R.id.mobile_member_recharge_iv_bouns_icon);
            nameView = itemView.findViewById(R.id.mobile_member_recharge_tv_bouns_name);
        }
    }
}
