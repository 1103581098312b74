/*
 * Amount-entry panel inflated from one layout: title, content, comment and recharge texts, a price
 * display, a quick-amount row and a keypad. A key tap passes its view tag's first character to a
 * NumberInputBuffer. The buffer edits the amount and calls back into setResultPriceTextView,
 * notifyPriceChange and setCommitViewEnable. The panel forwards changes, submits and cancels to
 * its PayInputCallback, and an optional Listener decides whether the commit button is enabled.
 * Builder2 doubles as the Params object, so the builder given to the constructor is kept and
 * reapplied by refresh().
 */
package com.sankuai.ng.checkout.mobile.pay.cash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.view.DividerDrawable;
import com.sankuai.ng.common.widget.mobile.view.PriceArrayFlowLayout;

import java.util.List;

@SuppressLint({"ViewConstructor"})
public class PayNumberInputLayout extends LinearLayout {

    private View upperPanel;
    private TextView titleView;
    private TextView contentView;
    private TextView resultPriceView;
    private TextView commentView;
    private TextView rechargeView;
    private LinearLayout roundPanel;
    private ViewGroup keyboardView;
    private ViewGroup commandsView;
    private ImageButton doubleDeleteButton;
    private TextView commitView;
    private ClickCallback commentClickListener;
    private ClickCallback rechargeClickListener;

    private Params params = null;
    // One handler serves every keypad key, every command key and the double-delete button.
    private ClickHandler clickHandler = new ClickHandler();
    private NumberInputBuffer inputBuffer = new NumberInputBuffer();
    private PayInputCallback callback = null;
    // Last price and text passed on by notifyPriceChange, used to skip repeats. currentPrice is
    // also the price the Listener's canCommit receives.
    private long currentPrice = Long.MIN_VALUE;
    private String currentText = null;
    private PriceArrayFlowLayout guessPriceLayout = null;

    // Turns a tap on any key view into a buffer key press.
    private class ClickHandler implements OnClickListener {
        private ClickHandler() {
        }

        @Override
        public void onClick(View view) {
            // Views without a string tag are ignored. Otherwise the tag's first character is the
            // key code, so a tag of 7 sends 55 and a tag of B sends the delete code.
            String str = (String) view.getTag();
            if (!TextUtils.isEmpty(str)) {
                PayNumberInputLayout.this.inputBuffer.onKeyPressed((int) str.charAt(0), PayNumberInputLayout.this);
            }
        }
    }

    // Fluent builder that is itself the Params object. build() passes the builder to the
    // constructor, which keeps it.
    public static class Builder2 extends Params {

        private Context context;

        public Builder2(Context context) {
            this.context = context;
        }

        public Builder2 setListener(Listener listener) {
            this.listener = listener;
            // onAttach receives the builder at once, so the listener can adjust settings, and
            // setters called afterwards override those changes.
            if (listener != null) {
                listener.onAttach(this);
            }
            return this;
        }

        @Deprecated
        public Builder2 setDismissOnSubmit(boolean dismissOnSubmit) {
            this.dismissOnSubmit = dismissOnSubmit;
            return this;
        }

        /**
         * Decides whether the first digit key replaces the initial amount.
         */
        public Builder2 setInputEnabled(boolean inputEnabled) {
            this.inputEnabled = inputEnabled;
            return this;
        }

        public Builder2 setRoundPanelVisible(boolean visible) {
            this.roundPanelVisible = visible;
            return this;
        }

        public PayNumberInputLayout build() {
            // Inflates and fills the layout immediately, showing initPrice.
            return new PayNumberInputLayout(this);
        }

        /**
         * Amount in cents, shown when the layout is built and again on each refresh().
         */
        public Builder2 setInitPrice2(long price) {
            this.initPrice = price;
            return this;
        }

        /**
         * Strings for the quick-amount row. Tapping one replaces the buffer text with that string.
         */
        public Builder2 setGuessPrices(List<String> list) {
            this.guessPrices = list;
            return this;
        }

        /**
         * Replaces the commit button's text when non-empty.
         */
        public Builder2 setCommitText(CharSequence charSequence) {
            this.commitText = charSequence;
            return this;
        }

        /**
         * The string resource is resolved right away through the builder's Context.
         */
        public Builder2 setCommitTextRes(int i) {
            this.commitText = this.context.getString(i);
            return this;
        }

        public Builder2 setCommitHintRes(int i) {
            this.commitHint = this.context.getString(i);
            return this;
        }

        public Builder2 setCommitHint(CharSequence charSequence) {
            this.commitHint = charSequence;
            return this;
        }

        public Builder2 setContentVisible(boolean visible) {
            this.contentVisible = visible;
            return this;
        }

        public Builder2 setTitleVisible(boolean visible) {
            this.titleVisible = visible;
            return this;
        }

        public Builder2 setCommentVisible(boolean visible) {
            this.commentVisible = visible;
            return this;
        }

        public Builder2 setClearOnDelete(boolean clearOnDelete) {
            this.clearOnDelete = clearOnDelete;
            return this;
        }

        public Builder2 setContentMinLines(int i) {
            this.contentMinLines = i;
            return this;
        }

        public Builder2 setContentEllipsize2(TextUtils.TruncateAt truncateAt) {
            this.contentEllipsize = truncateAt;
            return this;
        }

        public Builder2 setKeyboardVisible(boolean visible) {
            this.keyboardVisible = visible;
            return this;
        }

        public Builder2 setRechargeVisible(boolean visible) {
            this.rechargeVisible = visible;
            return this;
        }

        public Builder2 setUpperPanelVisible(boolean visible) {
            this.upperPanelVisible = visible;
            return this;
        }

        public Builder2 setTitleHint(CharSequence charSequence) {
            this.titleHint = charSequence;
            return this;
        }

        public Builder2 setContentHint(CharSequence charSequence) {
            this.contentHint = charSequence;
            return this;
        }

        public Builder2 setContentRes(int i) {
            this.contentRes = i;
            return this;
        }

        public Builder2 setTitleRes(int i) {
            this.titleRes = i;
            return this;
        }

        public Builder2 setCommentHint(CharSequence charSequence) {
            this.commentHint = charSequence;
            return this;
        }

        public Builder2 setSubtitle(CharSequence charSequence) {
            this.subtitle = charSequence;
            return this;
        }

        public Builder2 setPlaceholder(CharSequence charSequence) {
            this.placeholder = charSequence;
            return this;
        }

        public Builder2 setCommentRes(int i) {
            this.commentRes = i;
            return this;
        }

        public Builder2 setRechargeHint(CharSequence charSequence) {
            this.rechargeHint = charSequence;
            return this;
        }

        public Builder2 setRechargeRes(int i) {
            this.rechargeRes = i;
            return this;
        }

        /**
         * Shown only while titleVisible is true. Content, comment and recharge texts follow the
         * same rule with their own flags.
         */
        public Builder2 setTitleText(CharSequence charSequence) {
            this.titleText = charSequence;
            return this;
        }

        public Builder2 setContentText(CharSequence charSequence) {
            this.contentText = charSequence;
            return this;
        }

        public Builder2 setCommentText(CharSequence charSequence) {
            this.commentText = charSequence;
            return this;
        }

        public Builder2 setRechargeText(CharSequence charSequence) {
            this.rechargeText = charSequence;
            return this;
        }
    }

    // Settings applied by setParams. By default every panel is shown, input is enabled and the
    // initial amount is 0.
    public static class Params {

        protected boolean dismissOnSubmit;
        protected boolean upperPanelVisible;
        protected boolean titleVisible;
        protected int titleRes;
        protected CharSequence titleText;
        protected CharSequence titleHint;
        protected boolean contentVisible;
        protected int contentRes;
        protected CharSequence contentText;
        protected CharSequence contentHint;
        public TextUtils.TruncateAt contentEllipsize;
        protected int contentMinLines;
        protected boolean commentVisible;
        protected int commentRes;
        protected CharSequence commentText;
        protected CharSequence commentHint;
        protected boolean rechargeVisible;
        protected int rechargeRes;
        protected CharSequence rechargeText;
        protected CharSequence rechargeHint;
        protected boolean keyboardVisible;
        protected CharSequence subtitle;
        protected CharSequence placeholder;
        protected CharSequence commitText;
        protected CharSequence commitHint;
        protected boolean inputEnabled;
        protected boolean clearOnDelete;
        protected boolean roundPanelVisible;
        protected long initPrice;
        /**
         * When null, the commit button is always enabled.
         */
        protected Listener listener;
        protected List<String> guessPrices;

        public Params() {
            this.dismissOnSubmit = false;
            this.upperPanelVisible = true;
            this.titleVisible = true;
            this.contentVisible = true;
            this.commentVisible = true;
            this.rechargeVisible = true;
            this.keyboardVisible = true;
            this.clearOnDelete = false;
            this.inputEnabled = true;
            this.roundPanelVisible = true;
            this.initPrice = 0;
        }
    }

    // Hook into the amount-entry panel. onAttach must be implemented, and price changes are
    // ignored by default. By default commit requires a non-zero value that does not end in a point
    // and is within the maximum.
    public static abstract class Listener {
        public abstract void onAttach(Builder2 builder);

        public void onPriceChanged(long price, PayNumberInputLayout payNumberInputLayout) {
        }

        /**
         * The arguments come from the buffer: isZero, endsWith('.') and the value-within-maxPrice
         * check, plus the last notified price in cents.
         */
        protected boolean canCommit(boolean isZero, boolean endsWithPoint, boolean withinMaxPrice, long price) {
            return !isZero && !endsWithPoint && withinMaxPrice;
        }
    }

    public PayNumberInputLayout(Builder2 builder) {
        // The order of these calls matters. setParams needs the views from initViews. showPrice
        // ends in setCommitViewEnable, which needs commitView from bindListeners and params from
        // setParams.
        super(builder.context);
        initViews(getContext());
        setParams(builder);
        bindListeners(builder);
        this.inputBuffer.showPrice(this, builder.initPrice);
        setGuessPriceArray(builder.guessPrices);
    }

    public void refresh() {
        // Does nothing before params exist. Otherwise it reapplies the stored params, re-arms the
        // first-key clear and shows params.initPrice again, discarding what was typed.
        if (this.params != null) {
            setParams(this.params);
            this.inputBuffer.resetFirstInput();
            this.inputBuffer.showPrice(this, this.params.initPrice);
            setGuessPriceArray(this.params.guessPrices);
        }
    }

    public final void enableInput() {
        // Only controls the first-key clear; keys still edit the amount either way.
        this.inputBuffer.setInputEnabled(true);
    }

    public final void disableInput() {
        this.inputBuffer.setInputEnabled(false);
    }

    public final void setGuessPriceArray(List<String> list) {
        this.guessPriceLayout.setArray(list);
    }

    private void bindListeners(Builder2 builder2) {
        int childCount = this.keyboardView.getChildCount();
        // Children are wired from last to first, and every key view gets the shared click handler.
        for (childCount--; childCount >= 0; childCount--) {
            this.keyboardView.getChildAt(childCount).setOnClickListener(this.clickHandler);
        }
        childCount = this.commandsView.getChildCount();
        for (childCount--; childCount >= 0; childCount--) {
            View childAt = this.commandsView.getChildAt(childCount);
            childAt.setOnClickListener(this.clickHandler);
            // The commit button is found by id among the command keys. setCommitViewEnable and
            // setCommitTextView depend on this field.
            if (childAt.getId() == R.id.commit) {
                this.commitView = (TextView) childAt;
            }
        }
        CharSequence commitText = builder2.commitText;
        TextUtils.isEmpty(builder2.commitHint);
        if (!TextUtils.isEmpty(commitText)) {
            // An empty commitText leaves the inflated layout's own text.
            this.commitView.setText(commitText);
        }
        // The double-delete button shares the handler, so its tag is read as a key code too.
        this.doubleDeleteButton.setOnClickListener(this.clickHandler);
    }

    public final void setResultPriceTextView(CharSequence charSequence) {
        this.resultPriceView.setText(charSequence);
    }

    public final void setTitleTextView(CharSequence charSequence) {
        this.titleView.setText(charSequence);
    }

    public final void setContentTextView(CharSequence charSequence) {
        this.contentView.setText(charSequence);
    }

    public final void setCommitTextView(CharSequence charSequence) {
        this.commitView.setText(charSequence);
    }

    public final void setContentMinLine(int i) {
        this.contentView.setMinLines(i);
    }

    public final void setContentEllipsize(TextUtils.TruncateAt truncateAt) {
        this.contentView.setEllipsize(truncateAt);
    }

    public final void setRoundPanelVisible(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.roundPanel.setVisibility(visible ? 0 : 8);
    }

    public void setOnCommentClickListener(ClickCallback clickCallback) {
        this.commentClickListener = clickCallback;
    }

    public void setRechargeClickListener(ClickCallback clickCallback) {
        this.rechargeClickListener = clickCallback;
    }

    private void initViews(Context context) {
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        inflate(context, R.layout.ck_mobile_inputnumber_layout, this);
        // Every child view below is looked up in this inflated layout, so these ids must exist
        // there.
        this.upperPanel = findViewById(R.id.upper_panel);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.contentView = (TextView) findViewById(R.id.tv_content);
        this.resultPriceView = (TextView) findViewById(R.id.tv_result_price);
        this.commentView = (TextView) findViewById(R.id.tv_comment);
        this.rechargeView = (TextView) findViewById(R.id.member_tv_recharge);
        this.roundPanel = (LinearLayout) findViewById(R.id.ll_pay_round);
        this.keyboardView = (ViewGroup) findViewById(R.id.keyboard);
        this.commandsView = (ViewGroup) findViewById(R.id.keyboard_commands);
        this.doubleDeleteButton = (ImageButton) findViewById(R.id.keyboard_double_delete);
        this.guessPriceLayout = (PriceArrayFlowLayout) findViewById(R.id.price_guess);
        this.guessPriceLayout.setBackground(new DividerDrawable(-1, getContext().getResources().getColor(R.color.nw_ck_e8e8e8)));
        this.guessPriceLayout.setOnQuickNumClickListener(new PriceArrayFlowLayout.OnQuickNumClickListener() {
            @Override
            public void onClick(String str) {
                // A quick-amount tap is reported for statistics, then replaces the amount with the
                // tapped string through setText.
                CheckoutStatistics.getInstance().reportBid("b_eco_p6mhezqf_mc");
                PayNumberInputLayout.this.inputBuffer.setText(str, PayNumberInputLayout.this);
            }
        });
        this.commentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the comment or recharge text do nothing until a ClickCallback is set.
                if (PayNumberInputLayout.this.commentClickListener != null) {
                    PayNumberInputLayout.this.commentClickListener.onClick();
                }
            }
        });
        this.rechargeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PayNumberInputLayout.this.rechargeClickListener != null) {
                    PayNumberInputLayout.this.rechargeClickListener.onClick();
                }
            }
        });
    }

    public void setInitPrice(long price) {
        if (this.params != null) {
            // Only stored in the params. The new amount appears at the next refresh().
            this.params.initPrice = price;
        }
    }

    public void setPriceText(String str) {
        // The buffer takes the string as it is and derives the decimal count from its last point.
        this.inputBuffer.setText(str, this);
    }

    public void setMaxPrice(long maxPrice) {
        // Limit in cents; above it the default Listener check disables commit. The commit state is
        // re-evaluated only at the buffer's next update.
        this.inputBuffer.setMaxPrice(maxPrice);
    }

    // Also called by refresh(). A text view is shown only when its visible flag is set and its
    // text is non-null, and is gone otherwise. inputEnabled is pushed into the buffer, where it
    // controls the first-key clear.
    public final void setParams(Params params) {
        this.params = params;
        setVisible(this.upperPanel, this.params.upperPanelVisible);
        setVisible(this.keyboardView, params.keyboardVisible);
        bindText(this.titleView, params.titleVisible ? params.titleText : null, 0);
        bindText(this.contentView, params.contentVisible ? params.contentText : null, 0);
        bindText(this.commentView, params.commentVisible ? params.commentText : null, 0);
        bindText(this.rechargeView, params.rechargeVisible ? params.rechargeText : null, 0);
        if (this.params.inputEnabled) {
            enableInput();
        } else {
            disableInput();
        }
        setRoundPanelVisible(params.roundPanelVisible);
        setContentMinLine(params.contentMinLines);
        setContentEllipsize(params.contentEllipsize);
    }

    // Shows the text if given, else the string resource if non-zero, else hides the view
    private void bindText(TextView textView, CharSequence charSequence, int textRes) {
        if (charSequence != null) {
            textView.setVisibility(0);
            textView.setText(charSequence);
        } else if (textRes != 0) {
            textView.setVisibility(0);
            textView.setText(textRes);
        } else {
            textView.setVisibility(8);
        }
    }

    private void setVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    public final Params getParams() {
        // Returns the builder given to the constructor unless setParams was later called with
        // other Params.
        return this.params;
    }

    public final void setCommitViewEnable(boolean isZero, boolean endsWithPoint, boolean withinMaxPrice) {
        // Uses currentPrice, which the buffer's updateLayout has just refreshed through
        // notifyPriceChange.
        this.commitView.setEnabled(checkCommitEnabled(isZero, endsWithPoint, withinMaxPrice, this.currentPrice));
    }

    private boolean checkCommitEnabled(boolean isZero, boolean endsWithPoint, boolean withinMaxPrice, long price) {
        // Without a Listener the commit button is enabled even for zero.
        if (this.params.listener != null) {
            return this.params.listener.canCommit(isZero, endsWithPoint, withinMaxPrice, price);
        }
        return true;
    }

    public final void notifyCancel() {
        // Without a callback the cancel key does nothing.
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }

    public final void notifySubmit(long price) {
        if (this.callback != null) {
            // The price is in cents from the buffer's getValue, and the text is read from the
            // buffer at this moment.
            this.callback.onPaySubmit2(price, this.inputBuffer.getText());
        }
    }

    public PayInputCallback getCallback() {
        return this.callback;
    }

    public final void notifyPriceChange(long price, String text) {
        // Fires only on a real change. Going from 12 to 12. keeps the price at 1200 but changes
        // the text, so it fires, while a repeat of the same price and text does not.
        if (this.currentPrice != price || !equalsText(this.currentText, text)) {
            this.currentPrice = price;
            this.currentText = text;
            if (this.callback != null) {
                // The callback receives the event before the Listener.
                this.callback.onPayPriceChange2(this.currentPrice, this.currentText);
            }
            if (this.params.listener != null) {
                this.params.listener.onPriceChanged(price, this);
            }
        }
    }

    public void setCallback(PayInputCallback payInputCallback) {
        // The dialog fragment registers itself here in onCreateView.
        this.callback = payInputCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Always returns true, so touches on blank parts of the panel are consumed and do not
        // reach views behind it.
        super.onTouchEvent(motionEvent);
        return true;
    }

    private boolean equalsText(CharSequence charSequence, CharSequence charSequence2) {
        // Null and empty text count as equal.
        if (TextUtils.isEmpty(charSequence)) {
            return TextUtils.isEmpty(charSequence2);
        } else {
            return charSequence.equals(charSequence2);
        }
    }
}
