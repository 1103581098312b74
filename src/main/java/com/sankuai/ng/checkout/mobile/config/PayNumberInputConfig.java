/*
 * Supplies listener configurations for PayNumberInputLayout's numeric keypad screens: three
 * cash-receipt variants, reduction entry with and without a limit, and member-card payment. Each
 * listener sets up the layout once in onAttach through the Builder2 chain. It is then called with
 * onPriceChanged as the entered amount changes, and with canCommit to decide whether the current
 * value may be committed. The cash inputs keep payable, total, received and oddment state, rebuild
 * their content line from it on every price change, and notify an optional ValueChangeListener
 * first.
 */
package com.sankuai.ng.checkout.mobile.config;

import android.content.Context;
import android.text.TextUtils;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.cash.PayNumberInputLayout;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.member.verification.sdk.to.SimpleAssetsDTO;

import java.util.List;

public class PayNumberInputConfig {

    /**
     * Lets a caller observe each new amount together with the CashPayInput that reported it.
     */
    public interface ValueChangeListener {

        void onValueChanged(long value, CashPayInput cashPayInput);
    }

    /**
     * A cash input whose commit label shows whether the entry gives change, leaves a debt, or
     * matches the target exactly.
     */
    public static class ChangeCashPayInput extends CashPayInput {

        private final Context changeContext;
        private ValueChangeListener changeListener;
        /**
         * Fixed at the payable passed to the constructor; later setPayable calls on the parent do
         * not move it.
         */
        private long target;

        public ChangeCashPayInput(Context context, long payable, long total, long received, List<String> options, boolean isPreTitle, boolean showOddment) {
            super(context, payable, total, received, options, isPreTitle, showOddment);
            this.target = payable;
            changeContext = context;
        }

        /**
         * Stores the listener in this subclass's own field, so the parent's private listener stays
         * null. Only the overridden onPriceChanged here notifies it.
         */
        @Override
        public void setListener(ValueChangeListener listener) {
            changeListener = listener;
        }

        @Override
        protected boolean canCommit(boolean isClearOnInput, boolean onPlaceHolderInit, boolean isInputDirty, long currentValue) {
            // Rejects any amount below target before the placeholder and dirty checks. With target
            // 5000, an entry of 4990 cannot commit even after editing.
            if (currentValue < target) return false;
            if (onPlaceHolderInit) return false;
            return isInputDirty;
        }

        /**
         * Notifies the listener, refreshes the content line, then replaces the commit text with a
         * label plus the absolute gap. For example, target 5000 and newPrice 6000 give the change
         * label followed by the formatted 1000.
         */
        @Override
        public void onPriceChanged(long newPrice, PayNumberInputLayout payNumberInputLayout) {

            if (changeListener != null)
                changeListener.onValueChanged(newPrice, this);
            payNumberInputLayout.setContentTextView(buildContentText(newPrice));

            StringBuilder builder = new StringBuilder();
            if(newPrice > target) {
                payNumberInputLayout.setCommitTextView(builder.append(changeContext.getString(R.string.nw_checkout_new_title_more)) //"找零"
                        .append(MoneyUtils.formatYuan(Math.abs(target - newPrice)))
                        .toString());
            } else if (newPrice < target ){
                payNumberInputLayout.setCommitTextView(builder.append(changeContext.getString(R.string.nw_checkout_new_title_less)) //"欠款"
                        .append(MoneyUtils.formatYuan(Math.abs(target - newPrice))) //欠款金额
                        .toString());

            } else if (newPrice == target) {
                payNumberInputLayout.setCommitTextView(changeContext.getString(R.string.nw_checkout_new_title));
            }
        }
    }

    /**
     * The base cash-receipt listener. payable is the amount due, total is printed after the title,
     * and received seeds the keypad. A nonzero oddment adds a rounding note when showOddment is
     * on.
     */
    public static class CashPayInput extends PayNumberInputLayout.Listener {

        private final Context context;
        private List<String> options;
        private boolean isPreTitle;

        /**
         * Set true by this constructor and false by LabeledCashPayInput.
         */
        protected boolean allowsConfirm;

        /**
         * Read only in onAttach to show or hide the round panel, so it must be set before attach
         * to take effect.
         */
        protected boolean allowEdit = true;
        protected boolean showOddment = true;

        private ValueChangeListener listener;

        private long payable;

        private long total;

        private long received;

        /**
         * The sign of oddment picks the shown prefix: a negative value prints +¥, a positive value
         * prints -¥, and zero hides the note.
         */
        private long oddment;

        public CashPayInput(Context context, long payable, long total, long received, List<String> options, boolean isPreTitle, boolean showOddment) {
            this.context = context;
            this.payable = payable;
            this.total = total;
            this.received = received;
            this.options = options;
            this.isPreTitle = isPreTitle;
            this.showOddment = showOddment;
            allowsConfirm = true;
        }

        public void setAllowEdit(boolean allowEdit) {
            this.allowEdit = allowEdit;
        }

        public void setOddment(long oddment) {
            this.oddment = oddment;
        }

        public void setListener(ValueChangeListener listener) {
            this.listener = listener;
        }

        public void setPayable(long payable) {
            this.payable = payable;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        /**
         * Takes an int that is widened to long, so a received value beyond int range can only come
         * through the constructor.
         */
        public void setReceived(int received) {
            this.received = received;
        }

        /**
         * Configures the keypad once. It disables dismiss on submit, shows payable as the
         * subtitle, and uses received as both the placeholder and the initial price. The initial
         * content line comes from buildCommitText, so fields changed after attach appear only in
         * later onPriceChanged text.
         */
        @Override
        public void onAttach(PayNumberInputLayout.Builder2 builder) {
            String _payable = NumberUtils.formatRmbLong(payable);

            builder.setDismissOnSubmit(false)
                    .setTitleVisible(true)
                    .setCommentRes(isPreTitle ? R.string.na_pay_theme_real_cash_pre_title :
                            R.string.na_pay_theme_real_cash_pre_title1)
                    .setSubtitle(_payable)
                    .setPlaceholder(NumberUtils.formatRmbLong(received))
                    .setContentVisible(true)
                    .setTitleRes(R.string.na_pay_theme_real_cash_result_title)
                    .setClearOnDelete(false)
                    .setKeyboardVisible(true)
                    .setRechargeRes(R.string.na_pay_theme_real_cash_post_title_less)
                    .setInitPrice2(received)
                    .setGuessPrices(options)
                    .setTitleText(context.getString(R.string.na_pay_theme_real_cash_result_title))
                    .setRoundPanelVisible(allowEdit)
                    .setContentText(buildCommitText());
        }

        /**
         * Commits only after real input: a value from placeholder initialisation or an untouched
         * entry is refused, whatever the amount.
         */
        @Override
        protected boolean canCommit(boolean isClearOnInput, boolean onPlaceHolderInit, boolean isInputDirty, long currentValue) {
            if (onPlaceHolderInit) return false;
            return isInputDirty;
        }

        /**
         * The listener runs before the content line is rebuilt. If it changes total, payable or
         * oddment through the setters, the change shows in the same refresh.
         */
        @Override
        public void onPriceChanged(long newPrice, PayNumberInputLayout payNumberInputLayout) {
            if (listener != null)
                listener.onValueChanged(newPrice, this);

            payNumberInputLayout.setContentTextView(buildContentText(newPrice));
        }

        /**
         * Builds the initial line from received rather than a typed value. With payable 5000 and
         * received 6000, it yields the title, ¥ and the formatted total, a comma, then the more
         * string and ¥ with the formatted 1000.
         */
        String buildCommitText() {
            String _total = MoneyUtils.formatYuan(total);

            StringBuilder builder = new StringBuilder();
            if (isPreTitle) {
                builder.append(context.getString(R.string.na_pay_theme_real_cash_pre_title));
            } else {
                builder.append(context.getString(R.string.na_pay_theme_real_cash_pre_title1));
            }
            builder.append("¥").append(_total)
                    .append("，");

            // When received equals payable, the more string is used and the difference shown is
            // zero.
            builder.append(context.getString(received >= payable ? R.string.na_pay_theme_real_cash_post_title_more : R.string.na_pay_theme_real_cash_post_title_less))
                    .append("¥").append(MoneyUtils.formatYuan(Math.abs(payable - received)));

            // Math.abs(-oddment) equals Math.abs(oddment), so only the prefix carries the
            // direction. For example, oddment -30 prints +¥ followed by the formatted 30.
            if (showOddment && oddment != 0) {
                builder.append("（").append(context.getString(R.string.na_pay_theme_auto_oddment));
                if (oddment < 0) {
                    builder.append("+¥");
                } else {
                    builder.append("-¥");
                }
                builder.append(MoneyUtils.formatYuan(Math.abs(-oddment))).append("）");
            }

            return builder.toString();
        }

        /**
         * Redraws the content line after payable, total or oddment change without going through
         * onPriceChanged, so the listener is not notified.
         */
        public void refreshContentText(long newPrice, PayNumberInputLayout payNumberInputLayout) {
            payNumberInputLayout.setContentTextView(buildContentText(newPrice));
        }
        /**
         * Uses the same layout as buildCommitText but compares the typed newPrice with payable.
         * For example, payable 5000 and newPrice 4000 take the less string and the formatted 1000.
         */
        String buildContentText(long newPrice) {
            String _total = MoneyUtils.formatYuan(total);

            StringBuilder builder = new StringBuilder();
            if (isPreTitle) {
                builder.append(context.getString(R.string.na_pay_theme_real_cash_pre_title));
            } else {
                builder.append(context.getString(R.string.na_pay_theme_real_cash_pre_title1));
            }
            builder.append("¥").append(_total)
                    .append("，");

            if (newPrice >= payable) {
                builder.append(context.getString(R.string.na_pay_theme_real_cash_post_title_more));
            } else {
                builder.append(context.getString(R.string.na_pay_theme_real_cash_post_title_less));
            }

            builder.append("¥").append(MoneyUtils.formatYuan(Math.abs(payable - newPrice)));
            if (showOddment && oddment != 0) {
                builder.append("（").append(context.getString(R.string.na_pay_theme_auto_oddment));
                if (oddment < 0) {
                    builder.append("+¥");
                } else {
                    builder.append("-¥");
                }
                builder.append(MoneyUtils.formatYuan(Math.abs(-oddment))).append("）");
            }
            return builder.toString();
        }
    }

    /**
     * A cash input with a caller-given title. The oddment note never shows because showOddment is
     * passed as false, and allowEdit false hides the round panel.
     */
    public static class LabeledCashPayInput extends CashPayInput {

        private final String label;
        public LabeledCashPayInput(Context context, long payable, long total, long received, List<String> options, boolean isPreTitle, String label) {
            super(context, payable, total, received, options, isPreTitle, false);
            this.label = label;

            allowsConfirm = false;
            allowEdit = false;
        }

        @Override
        public void onAttach(PayNumberInputLayout.Builder2 builder) {
            // The base setup runs first so that the setTitleText call below overrides the resource
            // title the base applied; reversing the two calls would lose the label.
            super.onAttach(builder);
            builder.setTitleText(label);
        }

        @Override
        protected boolean canCommit(boolean isClearOnInput, boolean onPlaceHolderInit, boolean isInputDirty, long currentValue) {

            if (onPlaceHolderInit) return false;
            return isInputDirty;
        }
    }

    /**
     * Reduction entry where limit is the order total, the typed value is the reduction, and the
     * content line shows total minus reduction.
     */
    public static class ReduceLimitInput extends PayNumberInputLayout.Listener {

        private String hint;

        private long limit;

        private long reduceAmount;
        /**
         * A hard cap on any committed reduction, checked in addition to limit in canCommit.
         */
        private static final int maxLimit = 9999900;

        /**
         * remainLimit only feeds the hint text, while the numeric limit comes from total; a
         * remainLimit of "20.00" gives the hint 上限(¥20.00).
         */
        public ReduceLimitInput(String remainLimit, long total, long reduceAmount) {

            this.limit = total;
            this.hint = "上限(¥" + remainLimit + ")";
            this.reduceAmount = reduceAmount;
        }

        /**
         * The initial content line shows a formatted 0 whatever reduceAmount is, until the first
         * onPriceChanged replaces it.
         */
        @Override
        public void onAttach(PayNumberInputLayout.Builder2 builder) {

            builder.setDismissOnSubmit(false)
                    .setTitleVisible(false)
                    .setContentVisible(true)
                    .setContentHint(hint)
                    .setClearOnDelete(true)
                    .setCommitHintRes(R.string.na_pay_theme_reduce_back)
                    .setTitleRes(R.string.na_pay_theme_reduction_title)
                    .setInitPrice2(reduceAmount)
                    .setCommentVisible(true)
                    .setRechargeRes(R.string.na_pay_theme_reduction_post_title)
                    .setRoundPanelVisible(false)
                    .setContentText("减免后应收：" + NumberUtils.formatPlainInt(0));
        }

        @Override
        public void onPriceChanged(long newPrice, PayNumberInputLayout payNumberInputLayout) {
            // With limit 10000 and newPrice 2500, the result shown is formatRmbLong(7500). A
            // reduction above the limit makes the difference negative.
            payNumberInputLayout.setContentTextView("减免后应收：" + NumberUtils.formatRmbLong((limit - newPrice)));
        }

        @Override
        protected boolean canCommit(boolean isClearOnInput, boolean onPlaceHolderInit, boolean isInputDirty, long currentValue) {
            // Adds two bounds to the inherited rule: the value may exceed neither limit nor
            // maxLimit, so with limit 10000 a value of 10001 is refused.
            return super.canCommit(isClearOnInput, onPlaceHolderInit, isInputDirty, currentValue) && currentValue <= limit && currentValue <= maxLimit;
        }
    }

    /**
     * The same screen as ReduceLimitInput, but canCommit accepts every value. The hint argument
     * still becomes the text inside 上限(¥…).
     */
    public static class ReduceNoLimitInput extends ReduceLimitInput {
        public ReduceNoLimitInput(String hint, long limit, long reduceAmount) {
            super(hint, limit, reduceAmount);
        }

        @Override
        protected boolean canCommit(boolean isClearOnInput, boolean onPlaceHolderInit, boolean isInputDirty, long currentValue) {
            return true;
        }
    }

    /**
     * Member-card payment input that seeds the keypad with amount and shows the member's balance
     * from OrderDataCenter. onPriceChanged does nothing, so the content line stays as set at
     * attach.
     */
    public static class MemberPayInput extends PayNumberInputLayout.Listener {

        private final Context context;
        private long amount;

        public MemberPayInput(Context context, long amount) {
            this.context = context;
            this.amount = amount;
        }

        /**
         * Takes an int widened to long; it must be called before onAttach to change the initial
         * price.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        @Override
        public void onAttach(PayNumberInputLayout.Builder2 builder) {

            builder.setInitPrice2(amount)
                    .setTitleText(context.getString(R.string.na_pay_theme_real_member))
                    .setRoundPanelVisible(false)
                    .setCommentText(context.getString(R.string.na_pay_theme_real_member_comment))
                    .setRechargeText(context.getString(R.string.na_pay_theme_real_member_recharge))
                    .setContentMinLines(1)
                    .setContentEllipsize2(TextUtils.TruncateAt.END)
                    .setContentText(getHintText());

        }

        @Override
        public void onPriceChanged(long newPrice, PayNumberInputLayout payNumberInputLayout) {

        }


        /**
         * Falls back to an empty string when buildBalanceText returns an empty one.
         */
        private String getHintText() {

            String balanceText = buildBalanceText();
            if(!StringUtils.isEmpty(balanceText)) {
                return balanceText;
            } else {
                return "";
            }
        }

        private String buildBalanceText() {
            // Each link of the member card chain is checked for null before the assets are read; a
            // missing card, card info or assets gives an empty string.
            if (null != OrderDataCenter.getInstance().getMemberCardInfo() &&
                    null != OrderDataCenter.getInstance().getMemberCardInfo().cardInfo &&
                    null != OrderDataCenter.getInstance().getMemberCardInfo().cardInfo.getAssets()
            ) {
                SimpleAssetsDTO assets = OrderDataCenter.getInstance().getMemberCardInfo().cardInfo.getAssets();
                // 当前存在限额
                if (assets.getLimitBalance() > 0) {
                    return ResourceUtils.getString(R.string.nw_checkout_theme_benefit_current_remainder_limit,
                            MoneyUtils.formatYuan(assets.getBalance()),
                            MoneyUtils.formatYuan(assets.getAvailableBalance()));
                }
                // 当前不存在限额
                return ResourceUtils.getString(R.string.nw_checkout_theme_benefit_current_remainder_balance,
                        MoneyUtils.formatYuan(assets.getBalance()));
            }
            return "";
        }
    }
}
