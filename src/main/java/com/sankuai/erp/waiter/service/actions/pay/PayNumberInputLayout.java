/*
 * Builds a cashier number-entry panel from a Builder that collects display options, input flags,
 * guess prices and an optional InputListener. build() passes the Builder itself to the
 * constructor, which inflates the layout, applies the options, attaches one click listener to
 * every child of the keyboard and command rows, and binds a PayInputController to the starting
 * price. Keys and quick-price chips feed input to the controller, and setPrice, notifyValueChanged
 * and notifyReset forward results to the PayCallback and the InputListener. Because the stored
 * PayParams is that same Builder object, later changes to it, such as setInitPrice, only show up
 * when refresh() runs. Touches on the panel are consumed so they do not reach views underneath.
 */
package com.sankuai.erp.waiter.service.actions.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;
import com.sankuai.ng.checkout.mobile.view.DividerDrawable;

import java.util.List;

/**
 * 收银的数字键盘
 */
@SuppressLint("ViewConstructor")
public class PayNumberInputLayout extends LinearLayout {
    /**
     * Every method guard in this class passes this field to PatchProxy; when PatchProxy.isSupport
     * returns true, the call goes through accessDispatch and the method body below is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Paired with price in setPrice: a call is dropped as a repeat only when both the price and
     * this tag match the stored ones.
     */
    private String tag;
    private View upperPanel;
    private TextView titleView;
    private TextView contentView;
    private TextView resultPriceView;
    /**
     * Each direct child of this group is a command key and gets clickListener; the child with id
     * commit also becomes commitView.
     */
    private ViewGroup keyboardCommandsView;
    /**
     * Each direct child of this group is an input key; its String tag supplies the key code passed
     * to the controller.
     */
    private ViewGroup keyboardView;

    private LinearLayout payRoundLayout;

    /**
     * One controller per layout, fed by both key clicks and guess-price chips; refresh() resets
     * and rebinds it.
     */
    private PayInputController controller = new PayInputController();

    private KeyClickListener clickListener = new KeyClickListener();

    /**
     * Null only until the constructor's setParams call; from then on it holds the Builder that
     * built this layout, by reference.
     */
    private PayParams params = null;

    /**
     * Assigned in bindKeyboard only when a command child has id commit, otherwise it stays null.
     */
    private TextView commitView;

    /**
     * Optional; notifyReset, notifyValueChanged and setPrice skip it when null.
     */
    private PayCallback callback = null;
    //保存和对外的当前的收银结果
    private long price = Long.MIN_VALUE;

    private PriceArrayFlowLayout guessPriceArray;

    /**
     * Static accessor used by the inner listeners to reach this layout's controller.
     */
    public static PayInputController getController(PayNumberInputLayout view) {
        return view.controller;
    }

    /**
     * The steps run in a fixed order: initViews must come first because setParams, bindKeyboard
     * and setGuessPriceArray all use views it looks up, and the controller is bound to
     * builder.price only after params and key listeners are in place.
     */
    public PayNumberInputLayout(Builder builder) {
        super(Builder.getContext2(builder));
        if (PatchProxy.isSupport(new Object[]{builder}, this, patchRedirect, false, "11f804fa5b87a55d7f4dba941c1bb790", 4611686018427387904L, new Class[]{Builder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{builder}, this, patchRedirect, false, "11f804fa5b87a55d7f4dba941c1bb790", new Class[]{Builder.class}, Void.TYPE);
            return;
        }
        this.tag = null;
        this.guessPriceArray = null;
        initViews(getContext());
        setParams(builder);
        bindKeyboard(builder);
        controller.bind(this, builder.price);
        setGuessPriceArray(builder.guessPrices);

    }


    /**
     * Reapplies the stored params: visibility and text, input enabled state, then a controller
     * reset and rebind to params.price, then the guess prices. Commit text and key listeners are
     * not touched again.
     */
    public void refresh() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "2a3f271aa98b80cd785dd4dc7a524f28", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "2a3f271aa98b80cd785dd4dc7a524f28", new Class[0], Void.TYPE);
            return;
        }
        if (params != null) {
            setParams(params);
            // The controller is reset before the rebind, so the bind starts from a clean state
            // rather than from the previous input.
            controller.reset();
            controller.bind(this, params.price);
            setGuessPriceArray(params.guessPrices);
        }
    }

    /**
     * 启用输入功能
     */
    public final void enableInput() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "ad3de75086c0fbbf7cb2eaa481745b54", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "ad3de75086c0fbbf7cb2eaa481745b54", new Class[0], Void.TYPE);
            return;
        }
        controller.setInputEnabled(true);
    }

    /**
     * 禁止输入功能
     */
    public final void disableInput() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "4d1488220abef242cacc08639f20fd76", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "4d1488220abef242cacc08639f20fd76", new Class[0], Void.TYPE);
            return;
        }
        controller.setInputEnabled(false);
    }

    /**
     * set guess price array value.
     *
     * @param prices price
     */
    public final void setGuessPriceArray(List<String> prices) {
        if (PatchProxy.isSupport(new Object[]{prices}, this, patchRedirect, false, "7b4fef65688bb3dad7cd93ef53017100", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{prices}, this, patchRedirect, false, "7b4fef65688bb3dad7cd93ef53017100", new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Each call replaces the chips with the given list, so refresh() can safely call this
        // again with params.guessPrices.
        guessPriceArray.setArray(prices);
    }

    /**
     * Attaches the shared clickListener to every key and locates the commit button, then applies
     * the Builder's commit text.
     */
    private void bindKeyboard(Builder builder) {
        if (PatchProxy.isSupport(new Object[]{builder}, this, patchRedirect, false, "36f905f9079ad1a9a4c09355c80c7b4e", 4611686018427387904L, new Class[]{Builder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{builder}, this, patchRedirect, false, "36f905f9079ad1a9a4c09355c80c7b4e", new Class[]{Builder.class}, Void.TYPE);
            return;
        }
        // The loop runs from the last child to the first, but the order has no effect because
        // every child gets the same listener.
        for (int i = keyboardView.getChildCount() - 1; i >= 0; --i) {
            keyboardView.getChildAt(i).setOnClickListener(clickListener);
        }

        for (int i = keyboardCommandsView.getChildCount() - 1; i >= 0; --i) {
            View view = this.keyboardCommandsView.getChildAt(i);
            view.setOnClickListener(this.clickListener);
            if (view.getId() == R.id.commit) {
                this.commitView = (TextView) view;
            }
        }
        CharSequence commitText = builder.commitText;
        StringUtils2.isEmpty(builder.tipText);
        // A null or empty commitText leaves the label from the inflated layout in place; any other
        // value replaces it.
        if (!StringUtils2.isEmpty(commitText)) {
            this.commitView.setText(commitText);
        }

    }

    /**
     * [对外的] 设置收银的结果
     */
    public final void setResultPriceTextView(CharSequence text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, patchRedirect, false, "765dbf3ee82f6b07367bb11c0c8ed9c5", 4611686018427387904L, new Class[]{CharSequence.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, patchRedirect, false, "765dbf3ee82f6b07367bb11c0c8ed9c5", new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        resultPriceView.setText(text);
    }

    /**
     * [对外的] 支付表单左侧的标题
     */
    public final void setTitleTextView(CharSequence title) {
        if (PatchProxy.isSupport(new Object[]{title}, this, patchRedirect, false, "2f2a0d73326b82b3d17e170eb71631c7", 4611686018427387904L, new Class[]{CharSequence.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title}, this, patchRedirect, false, "2f2a0d73326b82b3d17e170eb71631c7", new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        titleView.setText(title);
    }

    /**
     * [对外的] 支付表单右上角的内容
     */
    public final void setContentTextView(CharSequence text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, patchRedirect, false, "f48cab553ed25d562917017a6cd9a6f7", 4611686018427387904L, new Class[]{CharSequence.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, patchRedirect, false, "f48cab553ed25d562917017a6cd9a6f7", new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        contentView.setText(text);
    }

    /**
     * 设置 ll_pay_round 区域是否显示
     */
    public final void setPayRoundVisible(boolean visible) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "8c10e83b5a601a9cca8437e7fe978ef5", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "8c10e83b5a601a9cca8437e7fe978ef5", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // GONE is used rather than INVISIBLE, so the hidden area also gives up its space in the
        // layout.
        this.payRoundLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * Inflates the layout into this view, caches the child views the other methods use, and wires
     * the guess-price chips to the controller.
     */
    private void initViews(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "7a9a0025a27cd7c3d80dcc87713d83c6", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "7a9a0025a27cd7c3d80dcc87713d83c6", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the inflated children directly to this vertical
        // LinearLayout.
        inflate(context, R.layout.nw_nw_inputnumber_layout, this);
        upperPanel = findViewById(R.id.upper_panel);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);

        resultPriceView = (TextView) findViewById(R.id.tv_result_price);

        payRoundLayout = (LinearLayout) findViewById(R.id.ll_pay_round);

        keyboardView = (ViewGroup) findViewById(R.id.keyboard);
        keyboardCommandsView = (ViewGroup) findViewById(R.id.keyboard_commands);

        guessPriceArray = (PriceArrayFlowLayout) this.findViewById(R.id.price_guess);
        // The chip row gets a white background with a divider drawn in the platform_bg_divider
        // color.
        guessPriceArray.setBackground(new DividerDrawable(Color.WHITE, this.getContext().getResources().getColor(R.color.platform_bg_divider)));
        guessPriceArray.setOnQuickNumClickListener(new PriceArrayFlowLayout.QuickNumListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onQuickNumClick(String number) {
                if (PatchProxy.isSupport(new Object[]{number}, this, patchRedirect, false, "9ded28172ef22d33c8f323f1b0cc9f8c", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{number}, this, patchRedirect, false, "9ded28172ef22d33c8f323f1b0cc9f8c", new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // The click is tracked first, then the chip's text is handed to the controller.
                EventTracker.trackClick(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this), "b_eco_p6mhezqf_mc", null, "c_eco_r2nay3zv");
                // A chip passes its whole string to inputNumber, while a key passes a single
                // character code to inputKey.
                getController(PayNumberInputLayout.this).inputNumber(number, PayNumberInputLayout.this);
            }
        });
    }

    /**
     * Only updates params.price and does not touch the controller. The new value takes effect on
     * the next refresh(), e.g. setInitPrice(1000) followed by refresh() calls
     * controller.bind(this, 1000). While params is null the call does nothing.
     */
    public void setInitPrice(long price) {
        if (PatchProxy.isSupport(new Object[]{new Long(price)}, this, patchRedirect, false, "be780b4ce481af4e71e5b145d3513a66", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(price)}, this, patchRedirect, false, "be780b4ce481af4e71e5b145d3513a66", new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        if (params != null) {
            params.price = price;
        }
    }

    /**
     * Unlike setInitPrice, this goes straight to the controller and takes effect at once.
     */
    public void setMaxPrice(long price) {
        if (PatchProxy.isSupport(new Object[]{new Long(price)}, this, patchRedirect, false, "f39e67ab89f9850af6df73da879be5a3", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(price)}, this, patchRedirect, false, "f39e67ab89f9850af6df73da879be5a3", new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            controller.setMaxPrice(price);
        }
    }

    /**
     * 应用新参数
     *
     * @param params 参数
     */
    public final void setParams(PayParams params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, patchRedirect, false, "f9e133265fb4b2ea733d2b6d4e7bc724", 4611686018427387904L, new Class[]{PayParams.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, patchRedirect, false, "f9e133265fb4b2ea733d2b6d4e7bc724", new Class[]{PayParams.class}, Void.TYPE);
            return;
        }
        // The reference is kept, not copied, so later edits to the same object are seen by
        // refresh() and checkPriceValid.
        this.params = params;

        // 界面风格配置

        setViewVisible(upperPanel, this.params.showUpperPanel);

        // A null title or content hides its view, since the resource fallback is passed as 0.
        setTextOrHide(titleView, params.title, 0);
        setTextOrHide(contentView, params.content, 0);

        // The inputEnabled flag, set by Builder.setEnableCommitOnStart, decides whether the
        // controller starts with input on or off.
        if (this.params.inputEnabled) {
            enableInput();
        } else {
            disableInput();
        }
        setPayRoundVisible(params.payRoundVisible);

    }

    /**
     * Non-null text is shown, even when it is empty. For null text, a non-zero textId shows that
     * string resource, and 0 hides the view with GONE.
     */
    private void setTextOrHide(TextView textView, CharSequence text, int textId) {
        if (PatchProxy.isSupport(new Object[]{textView, text, new Integer(textId)}, this, patchRedirect, false, "63c7d8331592beb5762c9de8bcde6cb8", 4611686018427387904L, new Class[]{TextView.class, CharSequence.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{textView, text, new Integer(textId)}, this, patchRedirect, false, "63c7d8331592beb5762c9de8bcde6cb8", new Class[]{TextView.class, CharSequence.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (text != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            if (textId != 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(textId);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    private void setViewVisible(View view, boolean visible) {
        if (PatchProxy.isSupport(new Object[]{view, new Byte(visible ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "d2f9058bb07c25f5c10af2f928c12217", 4611686018427387904L, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Byte(visible ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "d2f9058bb07c25f5c10af2f928c12217", new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (visible) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Returns the live params object, so changes made through it also show up on the next
     * refresh().
     */
    public final PayParams getParams() {
        return params;
    }

    /**
     * 提交按钮仅在允许且当前价格合法时可用
     */
    public final void setCommitViewEnable(boolean enableInput) {
        if (PatchProxy.isSupport(new Object[]{new Byte(enableInput ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "9394135b1c18bc64e1b34e403619ac77", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(enableInput ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "9394135b1c18bc64e1b34e403619ac77", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The button is enabled only when the caller allows it and the stored price passes the
        // listener's check, e.g. setCommitViewEnable(true) with price 500 and an isValidPrice that
        // rejects 500 leaves the button disabled.
        this.commitView.setEnabled(enableInput && checkPriceValid(this.price));
    }

    /**
     * check price valid.
     *
     * @param price price
     * @return boolean
     */
    private boolean checkPriceValid(long price) {
        if (PatchProxy.isSupport(new Object[]{new Long(price)}, this, patchRedirect, false, "d762a89b4580bf64ec45ba2871de451e", 4611686018427387904L, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{new Long(price)}, this, patchRedirect, false, "d762a89b4580bf64ec45ba2871de451e", new Class[]{Long.TYPE}, Boolean.TYPE);
        }
        // With no listener every price is treated as valid, so the caller's flag alone decides the
        // commit button's state.
        if (params.listener != null) {
            return params.listener.isValidPrice(price);
        }

        return true;
    }

    /**
     * 收银重置
     */
    public final void notifyReset() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "546f6b5c1397fff081fbced79a5cc443", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "546f6b5c1397fff081fbced79a5cc443", new Class[0], Void.TYPE);
            return;
        }

        // Forwards a reset only to the PayCallback; the InputListener is not told.
        if (callback != null) {
            callback.onReset();
        }
    }

    /**
     * 收银结果变化
     */
    public final void notifyValueChanged(long price) {
        if (PatchProxy.isSupport(new Object[]{new Long(price)}, this, patchRedirect, false, "f4ec5db3b91dbeb2e197c4eca28caac2", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(price)}, this, patchRedirect, false, "f4ec5db3b91dbeb2e197c4eca28caac2", new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }

        if (callback != null) {
            // Sends the controller's current state along with the price, so the callback does not
            // have to ask the controller for it.
            callback.onInputChanged(price, controller.getState());
        }
    }


    /**
     * 数字按钮的监听,点击之后按照控制器的逻辑改变状态
     */
    private class KeyClickListener implements OnClickListener {
        public static ChangeQuickRedirect patchRedirect;

        public KeyClickListener() {
            if (PatchProxy.isSupport(new Object[]{PayNumberInputLayout.this}, this, patchRedirect, false, "fe1b4de17ad74655811ebc5ef49f1927", 4611686018427387904L, new Class[]{PayNumberInputLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{PayNumberInputLayout.this}, this, patchRedirect, false, "fe1b4de17ad74655811ebc5ef49f1927", new Class[]{PayNumberInputLayout.class}, Void.TYPE);
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, "ec58e1c4d08124841d4868b438974fa1", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, "ec58e1c4d08124841d4868b438974fa1", new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Each key's tag is cast to String; a null or empty tag means the click is ignored.
            String keyDesc = (String) v.getTag();
            if (!TextUtils.isEmpty(keyDesc)) {
                // Only the first character is used, as its char code, e.g. a tag of "7" gives code
                // 55.
                int code = keyDesc.charAt(0);
                getController(PayNumberInputLayout.this).inputKey(code, PayNumberInputLayout.this);
            }
        }
    }

    public PayCallback getCallback() {
        return callback;
    }

    /**
     * Stores the current result and tag, then notifies the PayCallback before the InputListener.
     */
    public final void setPrice(long price, String tag) {
        if (PatchProxy.isSupport(new Object[]{new Long(price), tag}, this, patchRedirect, false, "b508558a7e1f5d025d53b53e6fada9af", 4611686018427387904L, new Class[]{Long.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(price), tag}, this, patchRedirect, false, "b508558a7e1f5d025d53b53e6fada9af", new Class[]{Long.TYPE, String.class}, Void.TYPE);
            return;
        }
        // Repeats are dropped: setPrice(500, "a") followed by setPrice(500, "a") returns early the
        // second time, while setPrice(500, "b") still fires both callbacks.
        if (this.price == price && StringUtils2.isEqual(this.tag, tag)) {
            return;
        }
        this.price = price;
        this.tag = tag;
        if (callback != null) {
            callback.onPriceChanged(price, this.tag);
        }
        // The listener is taken from params, so the constructor's setParams must have run before
        // this is called.
        if (params.listener != null) {
            params.listener.onValueChanged(price, this);
        }
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) { //阻止点击事件穿透
        if (PatchProxy.isSupport(new Object[]{e}, this, patchRedirect, false, "9ba48abe9a25e316f96cf05cfe4c1336", 4611686018427387904L, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{e}, this, patchRedirect, false, "9ba48abe9a25e316f96cf05cfe4c1336", new Class[]{MotionEvent.class}, Boolean.TYPE);
        }
        // The superclass still handles the event; the forced true result keeps touches from
        // reaching views behind the panel.
        super.onTouchEvent(e);
        return true;
    }

    /**
     * Holds the display and input options; the defaults give a visible upper panel and pay-round
     * area, input enabled, and a starting price of 0.
     */
    public static class PayParams {
        public static ChangeQuickRedirect patchRedirect;
        protected boolean autoDismiss = false;
        protected boolean showUpperPanel = true;
        protected boolean priceEditable = true;
        protected boolean showKeyboard = true;
        protected boolean signChangeable = true;
        protected boolean dotStartAllowed = true;
        protected boolean zeroStartAllowed = true;
        protected boolean zeroEndAllowed = false;
        protected boolean inputEnabled = true;
        protected boolean payRoundVisible = true;

        protected int subtitleHintRes;
        protected int subtitleRes;
        protected int noteRes;
        protected int extraTextRes;
        protected CharSequence subtitle, note, noteCopy, subtitleHint, description, extraText, tipText, commitText;
        protected List<String> guessPrices;
        protected InputListener listener;
        protected CharSequence title;
        protected CharSequence content;

        /**
         * The starting amount for the controller, read by the constructor and by refresh().
         */
        protected long price = 0L;
    }

    /**
     * Builder extends PayParams, so the object being configured is the same object the built
     * layout stores as its params.
     */
    public static class Builder extends PayParams {
        public static ChangeQuickRedirect patchRedirect;
        private Context context;

        /**
         * Static helper that lets the constructor's super call get the context before any other
         * code runs.
         */
        public static Context getContext2(Builder builder) {
            return builder.context;
        }

        public Builder(Context context) {
            if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "1a7e73a90fc6f623480169110d5be7bb", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "1a7e73a90fc6f623480169110d5be7bb", new Class[]{Context.class}, Void.TYPE);
                return;
            }
            this.context = context;
        }

        /**
         * 设置监听器
         */
        public Builder setListener(InputListener listener) {
            // onBuilt runs right away when the listener is set, not at build(), so it sees only
            // the values set before this call.
            if (PatchProxy.isSupport(new Object[]{listener}, this, patchRedirect, false, "69282f987d685b2bec68f1d58dfabfce", 4611686018427387904L, new Class[]{InputListener.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{listener}, this, patchRedirect, false, "69282f987d685b2bec68f1d58dfabfce", new Class[]{InputListener.class}, Builder.class);
            }
            this.listener = listener;
            if (listener != null) {
                listener.onBuilt(this);
            }
            return this;
        }

        /**
         * 支付点击后是否自动隐藏
         */
        @Deprecated
        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * 设置初始化后是否立即启用输入
         */
        public Builder setEnableCommitOnStart(boolean enable) {
            // Sets inputEnabled, which setParams turns into enableInput or disableInput on the
            // controller.
            this.inputEnabled = enable;
            return this;
        }

        /**
         * ll_pay_round 区域是否显示
         */
        public Builder setPayRoundVisible(boolean visible) {
            // Copied into the layout's pay-round visibility by setParams, both at build time and
            // on each refresh.
            this.payRoundVisible = visible;
            return this;
        }

        /**
         * Each call creates a new layout that holds this same Builder as its params.
         */
        public PayNumberInputLayout build() {
            if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "cfa50199b08daad8b685035bd6d76303", 4611686018427387904L, new Class[0], PayNumberInputLayout.class)) {
                return (PayNumberInputLayout) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "cfa50199b08daad8b685035bd6d76303", new Class[0], PayNumberInputLayout.class);
            }

            return new PayNumberInputLayout(this);
        }

        /**
         * 初始值
         */
        public Builder setInitPrice2(long price) {
            if (PatchProxy.isSupport(new Object[]{new Long(price)}, this, patchRedirect, false, "b4a5d339d6f23056fede9eba22b540b8", 4611686018427387904L, new Class[]{Long.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Long(price)}, this, patchRedirect, false, "b4a5d339d6f23056fede9eba22b540b8", new Class[]{Long.TYPE}, Builder.class);
            }
            // The value set here is what the constructor binds the controller to.
            this.price = price;
            return this;
        }

        /**
         * set guess price array.
         *
         * @param prices price array
         * @return payNumberInputLayout Builder
         */
        public Builder setGuessPrices(List<String> prices) {
            // The list reference is kept, so the same list is re-applied on each refresh().
            this.guessPrices = prices;
            return this;
        }

        /**
         * 设置支付按钮的文本
         */
        public Builder setCommitText(CharSequence text) {
            this.commitText = text;
            return this;
        }

        /**
         * 设置支付按钮的文本
         */
        public Builder setCommitTextRes(int textRes) {
            if (PatchProxy.isSupport(new Object[]{new Integer(textRes)}, this, patchRedirect, false, "9f131bb89ebfc8314664b932a9215941", 4611686018427387904L, new Class[]{Integer.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Integer(textRes)}, this, patchRedirect, false, "9f131bb89ebfc8314664b932a9215941", new Class[]{Integer.TYPE}, Builder.class);
            }

            // The string is resolved at once through the Builder's context, and whichever
            // commit-text setter is called last wins.
            this.commitText = context.getString(textRes);
            return this;
        }

        public Builder setTipTextRes(int textRes) {
            if (PatchProxy.isSupport(new Object[]{new Integer(textRes)}, this, patchRedirect, false, "4006e6779b56ac75f1d460639a9c0403", 4611686018427387904L, new Class[]{Integer.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Integer(textRes)}, this, patchRedirect, false, "4006e6779b56ac75f1d460639a9c0403", new Class[]{Integer.TYPE}, Builder.class);
            }

            // Resolved at once through the Builder's context, like the commit text.
            this.tipText = context.getString(textRes);
            return this;
        }

        public Builder setTipText(CharSequence text) {
            this.tipText = text;
            return this;
        }

        /**
         * 是否显示小键盘
         */
        public Builder setShowKeyboard(boolean enable) {
            this.showKeyboard = enable;
            return this;
        }


        /**
         * 是否可以修改金额
         */
        public Builder setPriceEditable(boolean enable) {
            this.priceEditable = enable;
            return this;
        }

        /**
         * 是否可以改变正负
         */
        public Builder setSignChangeable(boolean enable) {
            this.signChangeable = enable;
            return this;
        }

        /**
         * 是否可以0结束
         */
        public Builder setZeroEndAllowed(boolean enable) {
            this.zeroEndAllowed = enable;
            return this;
        }

        /**
         * 是否可以0开始
         */
        public Builder setZeroStartAllowed(boolean enable) {
            this.zeroStartAllowed = enable;
            return this;
        }

        /**
         * 是否可以小数点开始
         */
        public Builder setDotStartAllowed(boolean enable) {
            this.dotStartAllowed = enable;
            return this;
        }

        /**
         * 是否显示上方面板
         */
        public Builder setShowUpperPanel(boolean show) {
            // Used by setParams to switch upper_panel between VISIBLE and GONE.
            this.showUpperPanel = show;
            return this;
        }

        public Builder setSubtitle(CharSequence text) {
            this.subtitle = text;
            return this;
        }

        public Builder setSubtitleHint(CharSequence text) {
            this.subtitleHint = text;
            return this;
        }

        public Builder setSubtitleRes(int resId) {
            this.subtitleRes = resId;
            return this;
        }

        public Builder setSubtitleHintRes(int resId) {
            this.subtitleHintRes = resId;
            return this;
        }

        public Builder setDescription(CharSequence text) {
            this.description = text;
            return this;
        }

        public Builder setNote(CharSequence noteText) {
            this.note = noteText;
            return this;
        }

        /**
         * 设置可复制的文字
         */
        public Builder setNoteCopy(CharSequence text) {
            this.noteCopy = text;
            return this;
        }

        public Builder setNoteRes(int resId) {
            this.noteRes = resId;
            return this;
        }

        public Builder setExtraText(CharSequence text) {
            this.extraText = text;
            return this;
        }

        public Builder setExtraTextRes(int resId) {
            this.extraTextRes = resId;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            // Shown in tv_title by setParams; a null title hides that view.
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            // Shown in tv_content by setParams; null hides that view.
            this.content = content;
            return this;
        }

    }

    /**
     * Only onBuilt has to be implemented; the other hooks have defaults that do nothing or accept
     * every price.
     */
    public abstract static class InputListener {
        public static ChangeQuickRedirect patchRedirect;

        public InputListener() {
            if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "071f789feae5fdc9de314a8d6029a45a", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "071f789feae5fdc9de314a8d6029a45a", new Class[0], Void.TYPE);
            }
        }

        /**
         * 结果发生变化
         */
        public void onValueChanged(long newPrice, PayNumberInputLayout inputLayout) {
        }

        /**
         * 结果是否合法
         */
        public boolean isValidPrice(long newPrice) {
            // Accepting every price by default means the commit button follows the
            // setCommitViewEnable flag alone unless this is overridden.
            return true;
        }

        /**
         * 设置到 Builder 时调用
         */
        public abstract void onBuilt(Builder builder);
    }
}
