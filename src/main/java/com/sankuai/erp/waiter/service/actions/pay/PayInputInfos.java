package com.sankuai.erp.waiter.service.actions.pay;

import android.content.Context;

/**
 * What the amount input of a payment shows: the amount proposed, the most that may be entered, a
 * title and a hint. The input follows later changes of the amounts.
 */
public final class PayInputInfos {

    private PayInputInfos() {
    }

    public abstract static class InputInfo {
        protected final Context context;
        protected long amount;
        protected long maxAmount;
        private Runnable onChanged;

        InputInfo(Context context, long amount, long maxAmount) {
            this.context = context;
            this.amount = amount;
            this.maxAmount = maxAmount;
        }

        public abstract String getTitle();

        /** Shown under the title; null for none. */
        public String getHint() {
            return null;
        }

        public long getAmount() {
            return amount;
        }

        public long getMaxAmount() {
            return maxAmount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
            changed();
        }

        public void setMaxAmount(int maxAmount) {
            this.maxAmount = maxAmount;
            changed();
        }

        void setOnChangedListener(Runnable onChanged) {
            this.onChanged = onChanged;
        }

        protected final void changed() {
            if (onChanged != null) {
                onChanged.run();
            }
        }
    }

    /** A payment recorded by hand in some way (card, voucher, ...). */
    public static class NormalInfo extends InputInfo {
        protected final long receivable;
        protected final String defaultRemark;
        protected final boolean needConfirm;
        protected final String detail;

        public NormalInfo(Context context, long amount, long receivable, long maxAmount, String defaultRemark,
                          boolean needConfirm, String detail) {
            super(context, amount, maxAmount);
            this.receivable = receivable;
            this.defaultRemark = defaultRemark;
            this.needConfirm = needConfirm;
            this.detail = detail;
        }

        @Override
        public String getTitle() {
            return "收款";
        }

        @Override
        public String getHint() {
            return detail != null ? detail : defaultRemark;
        }

        public long getReceivable() {
            return receivable;
        }

        public boolean isNeedConfirm() {
            return needConfirm;
        }
    }

    /** A payment from the member's stored value; amount is capped by the balance. */
    public static class BalanceInfo extends InputInfo {

        public BalanceInfo(Context context, long amount, long maxAmount) {
            super(context, amount, maxAmount);
        }

        @Override
        public String getTitle() {
            return "储值支付";
        }
    }

    /** A cash payment; an oddment (rounding) tried on it goes to the oddment listener. */
    public static class CashierInfo extends NormalInfo {
        private final boolean cashierPay;
        private int autoOddment;
        private OddmentListener oddmentListener;

        public CashierInfo(Context context, long amount, long receivable, long maxAmount, String defaultRemark,
                           boolean needConfirm, boolean cashierPay) {
            super(context, amount, receivable, maxAmount, defaultRemark, needConfirm, null);
            this.cashierPay = cashierPay;
        }

        @Override
        public String getTitle() {
            return "现金";
        }

        /** The shop works in cashier mode (cash payments with oddment). */
        public boolean isCashierPay() {
            return cashierPay;
        }

        public int getAutoOddment() {
            return autoOddment;
        }

        /** The oddment rounded off automatically, in cents. */
        public void setAutoOddment(int autoOddment) {
            this.autoOddment = autoOddment;
            changed();
        }

        public void setOddmentCallback(OddmentListener listener) {
            this.oddmentListener = listener;
        }

        /** Tries an oddment of that many cents. */
        public void applyOddment(long oddment) {
            if (oddmentListener != null) {
                oddmentListener.onOddment(oddment, this);
            }
        }
    }

    public interface OddmentListener {
        void onOddment(long oddment, CashierInfo info);
    }
}
