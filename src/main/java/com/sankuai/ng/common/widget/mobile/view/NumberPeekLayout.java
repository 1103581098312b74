/*
 * Builds a compact quantity picker: a reduce button, a number label and a plus button, plus a
 * dialog for typing a value. Clicks go through ClickHandler, which asks the ClickInterceptor (for
 * reduce and number clicks only) and then the PeekCallback whether to go ahead before it calls
 * increase, decrease or showInputDialog. With no PeekCallback set, clicks do nothing. Every value
 * change passes through setCount, which sets visibility for the zero case, shows the number, and
 * then recomputes both buttons from maxCount and minCount. Integer.MIN_VALUE marks those limits as
 * unset, and the plus limit then falls back to DEFAULT_MAX_COUNT. Only a dialog result reports the
 * new count through onCountChanged.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;

public class NumberPeekLayout extends FrameLayout {

    /**
     * Same value the code compares against to treat maxCount, minCount and inputMinCount as unset.
     */
    public static final int UNSET = Integer.MIN_VALUE;
    /**
     * Digit limit given to a newly created dialog; configureInputDialog replaces it before each
     * show.
     */
    private static final int MAX_DIGITS = 4;
    /**
     * Plus limit and dialog maximum used while maxCount is unset.
     */
    private static final int DEFAULT_MAX_COUNT = 9999;
    private static final int DEFAULT_STEP = 1;
    View reduceView;
    View plusView;
    AppCompatTextView numberView;
    /**
     * Replaced by its base context when resolveFragmentManager unwraps a ContextWrapper.
     */
    private Context context;
    private ClickHandler clickListener;
    private InputCallback inputCallback;
    private PeekCallback callback;
    private ClickInterceptor interceptor;

    private int buttonWidth;
    private int buttonHeight;
    private int numberTextSize;
    private int numberTextColor;
    private int numberWidth;
    private int plusDrawable;
    private int reduceDrawable;

    /**
     * Starts at -1 and is set to 0 by the constructor's setCount call.
     */
    private int count;
    private int maxCount;
    private int minCount;
    /**
     * 当减到0时，减号是否隐藏
     */
    private boolean zeroDismiss;

    /**
     * Mirrored into numberView's enabled state; a disabled label does not perform clicks, so the
     * dialog cannot be opened from it.
     */
    private boolean numberEditable;
    /**
     * Checked on number clicks; false leaves the label clickable but opens no dialog.
     */
    private boolean enableNumberInput;

    /**
     * 当hightPlusWhenZero为true是，显示明色
     */
    private boolean hightPlusWhenZero = false;

    /**
     * 数字输入框是否使用单独设置的最小数
     */
    private boolean inputMinOnly = false;

    /**
     * 当输入的最小数目
     */
    private int inputMinCount = Integer.MIN_VALUE;

    /**
     * 达到上下限时 + - 按钮仍可点击
     */
    private boolean interceptPlus = false;

    /**
     * plus 和 reduce 按下时的加减步长
     */
    private int step = DEFAULT_STEP;

    /**
     * init 按钮按下事手动修改此值 替换0
     */
    private int initCount = 0;
    /**
     * Applied to the dialog on show only when non-empty.
     */
    private String title;
    /**
     * Created on the first showInputDialog and reused afterwards.
     */
    private NumberInputDialog inputDialog;
    private FragmentManager fragmentManager;
    private NumberInputDialog.ValidateListener dialogListener;
    private boolean keyboardCancelable;
    /**
     * Set by setPlusAndReduceVisibility; makes non-zero setCount calls keep both buttons hidden.
     */
    private boolean plusReduceHidden;
    /**
     * Shown when plus is clicked at its limit; a null or empty tip shows nothing.
     */
    private String maxToastTip;

    public NumberPeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.count = -1;
        this.clickListener = new ClickHandler();
        this.inputCallback = new InputCallback();
        this.callback = null;
        this.maxCount = Integer.MIN_VALUE;
        this.minCount = Integer.MIN_VALUE;
        this.zeroDismiss = true;
        this.numberEditable = true;
        this.enableNumberInput = true;
        this.hightPlusWhenZero = false;
        this.inputMinOnly = false;
        this.inputMinCount = Integer.MIN_VALUE;
        this.interceptPlus = false;
        this.step = DEFAULT_STEP;
        this.initCount = 0;
        this.keyboardCancelable = true;
        this.dialogListener = new NumberPeekInputListener(this);
        this.context = context;
        inflate(context, R.layout.widget_mobile_numberpeek_layout, this);
        reduceView = findViewById(R.id.reduce);
        plusView = findViewById(R.id.plus);
        numberView = (AppCompatTextView) findViewById(R.id.num);
        // Each size, colour and drawable falls back to a library resource when the attribute is
        // absent; the array is recycled at the end.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NwNumberPeek);
        buttonWidth = typedArray.getDimensionPixelSize(R.styleable.NwNumberPeek_nw_action_button_width,
                this.context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        buttonHeight = typedArray.getDimensionPixelSize(R.styleable.NwNumberPeek_nw_action_button_height,
                this.context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        numberTextSize = typedArray.getDimensionPixelSize(R.styleable.NwNumberPeek_nw_number_text_size,
                this.context.getResources().getDimensionPixelSize(R.dimen.sp_18));
        numberWidth = typedArray.getDimensionPixelSize(R.styleable.NwNumberPeek_nw_number_width,
                this.context.getResources().getDimensionPixelSize(R.dimen.dp_65));
        numberTextColor = typedArray.getColor(R.styleable.NwNumberPeek_nw_number_text_color,
                context.getResources().getColor(R.color.NcTextBlack));
        // plusDrawable is not applied here; setCount sets it as the plus background.
        plusDrawable = typedArray.getResourceId(R.styleable.NwNumberPeek_nw_drawable_plus, R.drawable.widget_mobile_numberpeek_btn_plus);
        reduceDrawable = typedArray.getResourceId(R.styleable.NwNumberPeek_nw_drawable_reduce, R.drawable.widget_mobile_numberpeek_btn_reduce);
        plusView.getLayoutParams().width = buttonWidth;
        plusView.getLayoutParams().height = buttonHeight;
        reduceView.getLayoutParams().width = buttonWidth;
        reduceView.getLayoutParams().height = buttonHeight;
        this.numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) this.numberTextSize);
        int minCompatSize = Math.min(this.context.getResources().getDimensionPixelSize(R.dimen.sp_10), this.numberTextSize);
        // Text shrinks uniformly from numberTextSize down to the smaller of sp_10 and
        // numberTextSize, in steps of dp_1; the final 0 is TypedValue.COMPLEX_UNIT_PX, which
        // matches the pixel sizes passed.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.numberView, minCompatSize,
                this.numberTextSize, this.context.getResources().getDimensionPixelSize(R.dimen.dp_1), 0);
        this.numberView.getLayoutParams().width = this.numberWidth;
        this.numberView.setTextColor(this.numberTextColor);
        reduceView.setBackgroundResource(reduceDrawable);
        reduceView.setOnClickListener(clickListener);
        plusView.setOnClickListener(clickListener);
        numberView.setOnClickListener(clickListener);
        // With zeroDismiss true by default, count 0 hides the reduce button and the number,
        // leaving only plus.
        setCount(0);
        // Runs after setCount, so both buttons end up enabled and selected whatever the state
        // updates chose.
        setEnabled(true);
        typedArray.recycle();
    }

    /**
     * Decides whether a typed dialog value is accepted: the callback's answer, or true when no
     * callback is set.
     */
    boolean interceptDialogInput(double input) {
        return callback != null ? callback.onDialogIntercept(inputDialog, numberView, input) : true;
    }

    /**
     * Lets the parent route touches that land slightly outside the plus and reduce buttons to
     * those buttons. Each button's hit rect is in this layout's coordinates, so it is shifted by
     * this layout's top-left in the parent and then grown by dp_5 on its top, bottom and outer
     * side. The parent holds only one TouchDelegate, so this replaces any earlier one.
     */
    final void expandTouchArea() {
        final View parent = (View) getParent();
        if (parent == null) {
            return;
        }

        final int expand = ResourceUtils.getDimen(R.dimen.dp_5);
        // 本控件在父布局中的区域
        final Rect hostRect = new Rect();
        this.getHitRect(hostRect);

        /*
         * 计算减号可点击区域
         * */
        final Rect reduceRect = new Rect();
        this.reduceView.getHitRect(reduceRect);

        // Example, if dp_5 is 10 px: with this layout at (100, 50) and reduce at (0, 0, 40, 40),
        // the rect becomes (90, 40, 140, 100).
        reduceRect.bottom = reduceRect.bottom + hostRect.top + expand;
        reduceRect.top = reduceRect.top + hostRect.top - expand;
        reduceRect.right = reduceRect.right + hostRect.left;
        reduceRect.left = reduceRect.left + hostRect.left - expand;
        final TouchDelegate reduceDelegate = new TouchDelegate(reduceRect, this.reduceView);

        /*
         * 计算加号可点击区域
         * */
        final Rect plusRect = new Rect();
        this.plusView.getHitRect(plusRect);

        plusRect.bottom = plusRect.bottom + hostRect.top + expand;
        plusRect.top = plusRect.top + hostRect.top - expand;
        plusRect.left = plusRect.left + hostRect.left;
        plusRect.right = plusRect.right + hostRect.left + expand;
        final TouchDelegate plusDelegate = new TouchDelegate(plusRect, this.plusView);

        // The outer delegate's own bounds are empty; its overridden onTouchEvent chooses between
        // the two button delegates.
        parent.setTouchDelegate(new TouchDelegate(new Rect(), this) {

            // 每次事件必须总是传递给相同的代理。否则所接收的事件流会发生混乱
            private TouchDelegate activeDelegate = null;

            public boolean onTouchEvent(MotionEvent event) {
                boolean res = false;
                // A down is offered to plus first and then to reduce, so plus wins where the grown
                // rects overlap.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (plusDelegate.onTouchEvent(event)) {
                        activeDelegate = plusDelegate;
                        res = true;
                    } else if (reduceDelegate.onTouchEvent(event)) {
                        activeDelegate = reduceDelegate;
                        res = true;
                    }
                } else {
                    // Later events go to the delegate chosen by the most recent accepted down;
                    // with none chosen, they are not consumed.
                    if (null != activeDelegate) {
                        res = activeDelegate.onTouchEvent(event);
                    } else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        activeDelegate = null;
                    }
                }
                return res;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // post defers the rect math to a later turn of the main loop instead of running it during
        // attach; it is not recomputed if the layout moves afterwards.
        post(this::expandTouchArea);
    }

    /**
     * The selected state mirrors enabled, so an enabled layout shows both buttons in their
     * selected look.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        plusView.setEnabled(enabled);
        reduceView.setEnabled(enabled);
        plusView.setSelected(enabled);
        reduceView.setSelected(enabled);
        numberView.setEnabled(enabled);
    }

    /**
     * Only the plus and reduce ids are handled, and any other view is ignored;
     * highlightButtonBackground is the selected counterpart.
     */
    public void resetButtonBackground(View v) {
        int id = v.getId();
        if (id == R.id.plus) {
            plusView.setBackground(this.getResources().getDrawable(R.drawable.nw_dish_plus_normal));
        } else if (id == R.id.reduce) {
            reduceView.setBackground(this.getResources().getDrawable(R.drawable.nw_dish_reduce_normal));
        }
    }

    public void highlightButtonBackground(View v) {
        int id = v.getId();
        if (id == R.id.plus) {
            plusView.setBackground(this.getResources().getDrawable(R.drawable.nw_dish_plus_selected));
        } else if (id == R.id.reduce) {
            reduceView.setBackground(this.getResources().getDrawable(R.drawable.nw_dish_reduce_selected));
        }
    }

    /**
     * Below initCount, an increase jumps straight to initCount without using step: initCount 5 and
     * count 0 give 5. Otherwise it adds step, caps at maxCount only when maxCount is positive, and
     * floors at minCount: count 3, step 2 and maxCount 4 give 4. With maxCount unset there is no
     * cap here; the DEFAULT_MAX_COUNT stop is in ClickHandler.
     */
    public void increase() {
        if (count < initCount) {
            setCount(this.initCount);
        } else {
            int target = count + step;
            if (maxCount > 0) {
                target = Math.min(target, maxCount);
            }
            target = Math.max(target, minCount);
            setCount(target);
        }
    }

    /**
     * Floors at minCount only, so with minCount unset, count 1 and step 2 give -1.
     */
    public void decrease() {
        setCount(Math.max(count - step, minCount));
    }

    /**
     * Builds the dialog once; configureInputDialog replaces these initial limits on every show.
     */
    private void createInputDialog() {
        if (inputDialog != null) {
            return;
        }
        resolveFragmentManager();

        inputDialog = new NumberInputDialog();
        inputDialog.setConfirmText(getResources().getString(R.string.widget_mobile_confirm));
        inputDialog.setResultListener(inputCallback);
        inputDialog.setMaxLength(MAX_DIGITS);
        inputDialog.setMaxValue((double) DEFAULT_MAX_COUNT);
        inputDialog.setMinValue(1.0);
    }

    /**
     * NumberPeek 只能在 FragmentActivity 或其包装类中使用
     */
    private void resolveFragmentManager() {
        // Unwraps at most one ContextWrapper level and stores the base context back into the
        // context field, so later calls see it directly. A FragmentActivity two wrappers deep, or
        // any other context, throws.
        if (!(context instanceof FragmentActivity)) {
            if (ContextWrapper.class.isInstance(context)) {
                //context是ContextWrapper的实例，看它是否包装了FragmentActivity
                ContextWrapper wrapper = ContextWrapper.class.cast(context);
                context = wrapper.getBaseContext();
                if (FragmentActivity.class.isInstance(context)) {
                    fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    return;
                }
            }
            //万般皆下品，唯有抛异常
            throw new RuntimeException("NumberPeekLayout can only be used in android.support.v4.app.FragmentActivity");
        } else {
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        }
    }

    /**
     * Applies the limits from current state before each show. The minimum is inputMinCount once
     * setInputMinCountOnly has been called, and minCount otherwise; an unset maxCount becomes
     * 9999. The max length is the digit count of the maximum, so maxCount 150 allows 3 digits.
     */
    private void configureInputDialog() {
        inputDialog.setLastValue(count);
        inputDialog.setMinValue(inputMinOnly ? inputMinCount : minCount);
        int dialogMax = maxCount == Integer.MIN_VALUE ? DEFAULT_MAX_COUNT : maxCount;
        inputDialog.setMaxLength(String.valueOf(dialogMax).length());
        inputDialog.setMaxValue((double) dialogMax);
        inputDialog.setDialogCancelable(keyboardCancelable); //设定外部可触事件
    }

    public void setTitle(String title){
        this.title = title;
    }

    /**
     * resolveFragmentManager runs again here because createInputDialog returns early once the
     * dialog exists; the validator and result listener are attached again on every show.
     */
    private void showInputDialog() {
        createInputDialog();
        configureInputDialog();
        resolveFragmentManager();
        if (!TextUtils.isEmpty(title)) {
            inputDialog.setTitleText(title);
        }
        inputDialog.setValidator(dialogListener);
        inputDialog.setResultListener(inputCallback);
        // The tag is the class name plus a fixed suffix, so every instance uses the same tag.
        inputDialog.show(fragmentManager, this.getClass().getName() + "@NumberInputDialog");
        inputDialog.setAutoClear(true);
    }

    /**
     * Precondition: the dialog has already been created by an earlier showInputDialog.
     */
    public void setNumberInputWindowParams(String contentText) {
        inputDialog.setTitleText(contentText);
    }

    public View getPlusView() {
        return plusView;
    }

    public View getReduceView() {
        return reduceView;
    }

    public View getNumberView() {
        return numberView;
    }

    /**
     * Takes effect on the next increase; only the plus state is refreshed.
     */
    public void setInitCount(int initCount) {
        this.initCount = initCount;
        updatePlusState();
    }

    /**
     * An unchanged value skips the refresh; Integer.MIN_VALUE restores the DEFAULT_MAX_COUNT
     * fallback.
     */
    public void setMaxCount(int maxCount) {
        if (this.maxCount != maxCount) {
            this.maxCount = maxCount;
            updatePlusState();
        }
    }

    /**
     * The current count is not clamped to the new minimum.
     */
    public void setMinCount(int minCount) {
        if (this.minCount != minCount) {
            this.minCount = minCount;
            updateReduceState();
        }
    }

    /**
     * 设置数字输入时的最小数
     */
    public void setInputMinCountOnly(int minCount) {
        // inputMinOnly is never reset in this class, so the dialog keeps using inputMinCount from
        // then on; minCount still governs decrease and the reduce button.
        this.inputMinOnly = true;
        this.inputMinCount = minCount;
    }


    /**
     * Applies to both plus and reduce: at a limit the button stays enabled but loses its selected
     * look, so clicks still arrive.
     */
    public void setIsInterceptPlus(boolean interceptPlus) {
        this.interceptPlus = interceptPlus;
    }

    public void setMaxToastTip(String tip) {
        maxToastTip = tip;
    }

    /**
     * Plus is at its limit when count >= a set maxCount, or, with maxCount unset, when count >=
     * 9999; maxCount 10 and count 10 is at the limit.
     */
    private void updatePlusState() {
        if (this.maxCount != Integer.MIN_VALUE && this.maxCount <= this.count || this.maxCount == Integer.MIN_VALUE && this.count >= DEFAULT_MAX_COUNT) {
            if (!interceptPlus) {
                plusView.setEnabled(false);
                plusView.setSelected(false);
            } else {
                plusView.setEnabled(true);
                plusView.setSelected(false);
            }
        } else {
            plusView.setEnabled(true);
            plusView.setSelected(true);
        }
        // Uses maxCount as stored, without the 9999 fallback; configureInputDialog sets the limits
        // again before each show.
        if (inputDialog != null) {
            inputDialog.setMaxLength(String.valueOf(maxCount).length());
            inputDialog.setMaxValue((double) maxCount);
            inputDialog.setLastValue(count);
        }
    }

    /**
     * Reduce is at its limit when a set minCount is >= count. Off the limit, reduce is only
     * enabled and its selected flag is left as it was.
     */
    private void updateReduceState() {
        if (this.minCount != Integer.MIN_VALUE && this.minCount >= this.count) {
            if (!interceptPlus) {
                reduceView.setEnabled(false);
                reduceView.setSelected(false);
            } else {
                reduceView.setEnabled(true);
                reduceView.setSelected(false);
            }
        } else {
            reduceView.setEnabled(true);
        }
        if (inputDialog != null) {
            inputDialog.setMinValue(minCount);
            inputDialog.setLastValue(count);
        }
    }


    /**
     * Shows the given value as is, without applying minCount or maxCount. It never calls
     * PeekCallback.onCountChanged.
     */
    public void setCount(int count) {
        // Zero gets its own look: with zeroDismiss only plus remains; otherwise reduce and the
        // number stay visible.
        if (count == 0) {
            setPlusVisibility(true);
            if (zeroDismiss) {
                setReduceVisibility(false);
                numberView.setVisibility(View.GONE);
            } else {
                setReduceVisibility(true);
                numberView.setVisibility(View.VISIBLE);
                reduceView.setEnabled(false);
            }

            // The light plus drawable appears only at zero; every non-zero count restores
            // plusDrawable.
            if (hightPlusWhenZero) {
                plusView.setBackgroundResource(R.drawable.widget_mobile_numberpeek_btn_plus_light);
            } else {
                plusView.setBackgroundResource(plusDrawable);
            }
        } else {
            numberView.setVisibility(View.VISIBLE);
            if (!plusReduceHidden) {
                setReduceVisibility(true);
                setPlusVisibility(true);
            } else {
                setReduceVisibility(false);
                setPlusVisibility(false);
            }
            plusView.setBackgroundResource(plusDrawable);
        }
        // Stored before the state updates because both of them compare against this.count.
        this.count = count;
        numberView.setText(String.valueOf(this.count));
        updatePlusState();
        updateReduceState();
    }

    public int getCount() {
        return count;
    }

    /**
     * Uses INVISIBLE, so the buttons keep their space, unlike the GONE used by the private
     * setters; it also sets whether the number is editable. A later setCount(0) still shows plus.
     */
    public void setPlusAndReduceVisibility(boolean visible) {
        plusReduceHidden = !visible;
        reduceView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        plusView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        this.setNumberEditable(visible);
    }

    private void setPlusSelected(boolean selected) {
        plusView.setSelected(selected);
    }

    private void setPlusVisibility(boolean visible) {
        plusView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setReduceVisibility(boolean visible) {
        reduceView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setReduceEnabled(boolean enabled) {
        reduceView.setEnabled(enabled);
    }

    public void setOnNumberPeekInterceptor(ClickInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public final void setCallback(PeekCallback callback) {
        this.callback = callback;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    /**
     * Adds step with no limits and no initCount jump, so it differs from what increase sets when
     * count is below initCount or the sum passes a positive maxCount.
     */
    public int getTryPlusCount() {
        return this.count + this.step;
    }

    /**
     * Read only by setCount, so the change shows at the next setCount(0).
     */
    public void setIsZeroDismiss(boolean zeroDismiss) {
        this.zeroDismiss = zeroDismiss;
    }

    public void setNumberEditable(boolean numberEditable) {
        this.numberEditable = numberEditable;
        updateEditable();
    }

    private void updateEditable() {
        numberView.setEnabled(this.numberEditable);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public boolean isHightPlusWhenZero() {
        return hightPlusWhenZero;
    }

    /**
     * Likewise applied only at the next setCount(0).
     */
    public void setHightPlusWhenZero(boolean hightPlusWhenZero) {
        this.hightPlusWhenZero = hightPlusWhenZero;
    }

    public void setEnableNumberInput(boolean enableNumberInput) {
        this.enableNumberInput = enableNumberInput;
    }

    /**
     * @param cancelable 点击键盘截面取消事件
     */
    public void setKeyboardCancelableOnTouchOutside(boolean cancelable) {
        // Kept for configureInputDialog and also pushed to a dialog that already exists.
        this.keyboardCancelable = cancelable;
        if (inputDialog != null) {
            inputDialog.setDialogCancelable(cancelable);
        }
    }

    /**
     * Return true to swallow a reduce or number click; plus clicks never consult this.
     */
    public interface ClickInterceptor {
        boolean onInterceptClick(NumberPeekLayout layout, View view);
    }

    /**
     * Each intercept method returns true to cancel the default action; onCountChanged is called
     * only after a dialog result.
     */
    public interface PeekCallback {
        boolean onPlusIntercept(View view, int count);

        boolean onDialogIntercept(NumberInputDialog dialog, View view, double count);

        boolean onReduceIntercept(View view, int count);

        void onCountChanged(View view, int newCount);

    }

    private class ClickHandler implements View.OnClickListener {
        private ClickHandler() {

        }

        /**
         * Clicks on views that are not shown are ignored.
         */
        public void onClick(View v) {
            if (!v.isShown()) {
                return;
            }
            // The interceptor runs before the callback; any click that gets past it still needs a
            // callback, or nothing below runs.
            if ((v == reduceView || v == numberView) && interceptor != null) {
                if (interceptor.onInterceptClick(NumberPeekLayout.this, v)) {
                    return;
                }
            }

            if (callback != null) {
                if (v == plusView) {
                    // Same limit test as updatePlusState; with interceptPlus the button stays
                    // enabled, so clicks at the limit end here, with the optional toast.
                    if (maxCount != Integer.MIN_VALUE && maxCount <= count || maxCount == Integer.MIN_VALUE && count >= DEFAULT_MAX_COUNT) {
                        if (!TextUtils.isEmpty(maxToastTip)) {
                            ToastUtils.show(maxToastTip);
                        }
                        return;
                    }
                    boolean intercept = callback.onPlusIntercept(v, count);
                    if (!intercept) {
                        increase();
                        return;
                    } else {
                        return;
                    }
                }
                // No limit test here; decrease floors the value, and updateReduceState disables
                // the button unless interceptPlus is set.
                if (v == reduceView) {
                    boolean intercept = callback.onReduceIntercept(v, count);
                    if (!intercept) {
                        decrease();
                        return;
                    } else {
                        return;
                    }
                }
                // A tap on the number opens the dialog only when enableNumberInput is true.
                if (v == numberView && enableNumberInput) {
                    showInputDialog();
                }

            }
        }

    }

    private class InputCallback implements NumberInputDialog.ResultListener {
        private InputCallback() {
        }

        /**
         * The cast truncates toward zero, so 3.7 becomes 3; setCount applies no limits, and the
         * callback then hears the stored count.
         */
        public void onResult(double num, String unit, double number) {
            setCount((int) num);
            if (callback != null) {
                callback.onCountChanged(numberView, count);
            }
        }
    }
}
