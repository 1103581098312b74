/*
 * Implements a counter widget: a FrameLayout holding plus, reduce and number views, with an int
 * count kept within an optional max, an optional min and an init floor. Taps go to ClickHandler.
 * It blocks plus at the limit, lets a Callback2 take over plus and reduce, or opens a number-input
 * popup fragment whose confirmed value returns through InputListener into setCount. setCount is
 * the one place that stores the count: it maps values below initCount to 0, picks which views show
 * at zero, writes the text, and then refreshes button states and popup limits through
 * updatePlusState and updateReduceState. Where a method opens with a PatchProxy guard, a true
 * isSupport routes the call to accessDispatch and skips the body.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.ng.waiter.R2;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.base.service.utils.ResourceUtils;

/**
 * DESC:<br> 带有加减功能的数字可输入输入框
 */
public class NumberPeekLayoutV2 extends FrameLayout {
    /**
     * Static field passed as the redirect argument to every PatchProxy guard in this class.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Marks maxCount, minCount and inputMinCount as not set. As Integer.MIN_VALUE it is a no-op
     * floor in Math.max, and it fails the maxCount > 0 test in plus().
     */
    public static final int UNSET_COUNT = Integer.MIN_VALUE;
    private static final Logger logger = new Logger(NumberPeekLayoutV2.class);
    /**
     * Tag given to PopupWindowFragment.obtain when getting the input popup.
     */
    private static final String FRAGMENT_TAG = "TAG_NUMBER_INPUT_FRAGMENT";
    // 默认限制输入长度为4
    private static final int INPUT_MAX_LENGTH = 4;
    // 默认最大输入数字为9999
    private static final int DEFAULT_MAX_COUNT = 9999;
    // 默认步长为1
    private static final int DEFAULT_STEP = 1;
    /**
     * Holds -1 only until the constructor calls setCount(0). The field is assigned nowhere except
     * inside setCount.
     */
    private int count = -1;
    private Context context;
    private InputListener inputListener = new InputListener();
    /**
     * While this is null, ClickHandler ignores every tap, including the number tap that opens the
     * popup.
     */
    private Callback2 callback = null;
    private FragmentManager fragmentManager;


    @BindView(R2.id.plus)
    public View mPlus;

    @BindView(R2.id.number)
    public AppCompatTextView mNumber;

    @BindView(R2.id.reduce)
    public View mReduce;

    private int maxCount = UNSET_COUNT;
    private int minCount = UNSET_COUNT;

    private ClickHandler clickHandler = new ClickHandler();
    /**
     * When true, a zero count hides reduce and the number (GONE), so only plus shows. It is read
     * on each setCount(0).
     */
    private boolean zeroDismiss = true;
    //数字控件是否可编辑(默认可编辑)
    private boolean numberEditable = true;
    //先添加按钮配置
    private int buttonWidth;
    private int buttonHeight;
    private int numberTextSize;
    private int numberWidth;

    //是否在数量为0的时候,提高加号的显示优先级
    private boolean highPlusWhenZero = false;

    /**
     * Built by initInputFragment in the constructor. updatePlusState and updateReduceState push
     * limits into it only when it is non-null.
     */
    private WaiterNumberInputPopupWindowFragment inputFragment;
    private String title;

    //是否只开启了最小数量控制
    private boolean minCountOnly = false;
    /**
     * Lower bound given to the popup only while minCountOnly is true. reduce() and the reduce
     * button still use minCount.
     */
    private int inputMinCount = UNSET_COUNT;
    private String maxToastTip;
    //是不是接管了加减预处理
    private boolean interceptPlus = false;
    //是否关闭了加减按钮
    private boolean plusReduceHidden;

    /**
     * Amount plus() adds and reduce() subtracts. setStep does not check its value.
     */
    private int step = DEFAULT_STEP;

    /**
     * Values below this floor are stored as 0 by setCount. When the count is below it, plus()
     * jumps straight to it.
     */
    private int initCount = 0;

    /**
     * Order matters here. The views are bound before they are sized. initInputFragment runs before
     * setCount(0), so the state updates already reach the popup. setEnabled(true) runs last and
     * leaves both buttons enabled and selected, whatever the limits decided. ensureFragmentManager
     * throws a RuntimeException when the context does not lead to a FragmentActivity.
     */
    public NumberPeekLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, quickRedirect, false, "ea68eb0dc7912a719eeaf2bb3cf9e173", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, quickRedirect, false, "ea68eb0dc7912a719eeaf2bb3cf9e173", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        this.context = context;
        //设为内部布局
        View.inflate(context, R.layout.nw_inner_numberpeek_layout_v2, this);
        ButterKnife.bind(this, this);
        //修改自定义属性值,重置加减按钮的大小
        TypedArray ta = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.nw_action_button_height, R.attr.nw_action_button_width, R.attr.nw_number_text_size, R.attr.nw_number_width});
        // Indexes follow the order of the attribute array passed in: 0 height, 1 width, 2 text
        // size, 3 number width. Each one falls back to a dimen resource when the attribute is
        // absent.
        buttonWidth = ta.getDimensionPixelSize(1, this.context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        buttonHeight = ta.getDimensionPixelSize(0, this.context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        //获取默认数字字体大小
        numberTextSize = ta.getDimensionPixelSize(2, this.context.getResources().getDimensionPixelSize(R.dimen.sp_18));
        //获取数字宽度
        numberWidth = ta.getDimensionPixelSize(3, this.context.getResources().getDimensionPixelSize(R.dimen.dp_65));
        //控件比例赋值
        mPlus.getLayoutParams().width = buttonWidth;
        mPlus.getLayoutParams().height = buttonHeight;
        mReduce.getLayoutParams().width = buttonWidth;
        mReduce.getLayoutParams().height = buttonHeight;
        mNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize);
        // Auto-size shrinks the number text between sp_10 and numberTextSize, with dp_1
        // granularity, so longer counts fit the fixed numberWidth.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mNumber, this.context.getResources().getDimensionPixelSize(R.dimen.sp_10), numberTextSize, this.context.getResources().getDimensionPixelSize(R.dimen.dp_1), TypedValue.COMPLEX_UNIT_PX);
        mNumber.getLayoutParams().width = numberWidth;
        mReduce.setOnClickListener(this.clickHandler);
        mPlus.setOnClickListener(this.clickHandler);
        mNumber.setOnClickListener(this.clickHandler);
        //初始化Popup
        this.initInputFragment();
        //默认输入状态为0
        setCount(0);
        this.setEnabled(true);
        // Recycled only after every attribute has been read.
        ta.recycle();
    }

    /**
     * One listener shared by all three child views. It tells them apart by reference equality with
     * the bound fields.
     */
    private class ClickHandler implements OnClickListener {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, "9a9c08f497b4131f8476804eb4c5b893", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, "9a9c08f497b4131f8476804eb4c5b893", new Class[]{View.class}, Void.TYPE);
                return;
            }
            if (callback != null) {
                //加
                if (v == mPlus &&
                        (maxCount != UNSET_COUNT && maxCount <= count ||
                                maxCount == UNSET_COUNT && count >= DEFAULT_MAX_COUNT)) {
                    // Reached when plus is at the limit: maxCount is set and count >= maxCount, or
                    // maxCount is unset and count >= 9999. The early return means onPlusClick is
                    // never called for a plus tap at the limit.
                    if (!TextUtils.isEmpty(maxToastTip)) {
                        ToastUtils.show(maxToastTip);
                    }
                    return;
                }
                // A true from onPlusClick means the caller handles the tap, so plus() is skipped.
                // A false runs the default step.
                if (v == mPlus && !callback.onPlusClick(v, count)) {
                    plus();
                }

                //减
                if (v == mReduce && !callback.onReduceClick(v, count)) {
                    reduce();
                }

                // Opens the popup. When setNumberEditable(false) has disabled mNumber, the view
                // delivers no click, so this is not reached.
                if (v == mNumber) {
                    showInputWindow();
                }
            }
        }
    }


    /**
     * Sets the popup's first configuration: confirm text, listener, 4 digits, max 9999, min 1.
     * syncInputFragment and the update*State methods later overwrite the amount and the limits.
     */
    private void initInputFragment() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "6da51a5995158bf34fd6e49fdb50f218", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "6da51a5995158bf34fd6e49fdb50f218", new Class[0], Void.TYPE);
            return;
        }
        ensureFragmentManager();
        inputFragment = PopupWindowFragment.obtain(fragmentManager, FRAGMENT_TAG, WaiterNumberInputPopupWindowFragment.class);
        //填充确定字符串
        inputFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        //添加监听
        inputFragment.setNumberInputListener(inputListener);
        //默认输入长度为4
        inputFragment.setMaxDigits(INPUT_MAX_LENGTH);
        //设置默认最大值
        inputFragment.setMaxAmount(DEFAULT_MAX_COUNT);
        inputFragment.setMinAmount(1);
    }

    /**
     * Receives the popup's confirmed value and feeds it back into the counter.
     */
    private class InputListener implements WaiterNumberInputPopupWindowFragment.NumberInputListener {

        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onConfirm(final double count, final String tradeId, final double pay) {

            if (PatchProxy.isSupport(new Object[]{new Double(count), tradeId, new Double(pay)}, this, quickRedirect, false, "661b873b3b157a404af38d1babd99dc5", 4611686018427387904L, new Class[]{double.class, String.class, double.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Double(count), tradeId, new Double(pay)}, this, quickRedirect, false, "661b873b3b157a404af38d1babd99dc5", new Class[]{double.class, String.class, double.class}, Void.TYPE);
                return;
            }
            // The cast drops any fraction toward zero, so 2.9 becomes 2. setCount may then change
            // the value further.
            setCount((int) count);

            if (callback != null) {
                // Reports the stored count, not the raw input. With initCount 3, a confirmed 2 is
                // reported as 0.
                callback.onNumberClick(mNumber, NumberPeekLayoutV2.this.count);
            }
        }
    }

    /**
     * Hooks for the owner. The boolean methods decide whether the widget's default action runs.
     */
    public interface Callback2 {
        /**
         * 点击加按钮事件回调
         *
         * @param plusButton 加按钮控件
         * @param number     当前计数器数字
         * @return true: 使用者自己拦截处理, false: 默认NumberPeekLayoutV2进行处理
         */
        boolean onPlusClick(View plusButton, int number);

        /**
         * Same contract as onPlusClick: true means the caller handled it and reduce() is skipped.
         */
        boolean onReduceClick(View reduceButton, int number);

        /**
         * Called after a popup confirm with the stored count, not when the number view is tapped.
         */
        void onNumberClick(View numberInput, int number);

        /**
         * 输入窗口点确认事件
         *
         * @param fragment    计数器输入窗口
         * @param numberInput 计数器的数字控件
         * @param number      从fragment输入的数字
         * @return 是否允许输入该值
         */
        boolean onInputConfirm(WaiterNumberInputPopupWindowFragment fragment, View numberInput, double number);
    }

    /**
     * Delegates to callback.onInputConfirm with the popup and the number view. Returns true when
     * no callback is set.
     */
    public final boolean canSetNumber(double number) {
        if (PatchProxy.isSupport(new Object[]{new Double(number)}, this, quickRedirect, false, "d23675f7599df246622780839c8ce897", 4611686018427387904L, new Class[]{double.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{new Double(number)}, this, quickRedirect, false, "d23675f7599df246622780839c8ce897", new Class[]{double.class}, Boolean.TYPE);
        }
        return this.callback != null ? this.callback.onInputConfirm(inputFragment, mNumber, number) : true;
    }

    /**
     * Example with step 5, maxCount 10: count 8 gives 13, capped to 10. With initCount 3 and count
     * 0, count jumps to 3 instead of 0 + step.
     */
    public void plus() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "8192b6d66232991b94ec32820382a57c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "8192b6d66232991b94ec32820382a57c", new Class[0], Void.TYPE);
            return;
        }
        if (count < initCount) {
            setCount(initCount);
        } else {
            int tempCount = count + step;
            // The > 0 test skips UNSET_COUNT, and also 0 or negative limits. In those cases this
            // method applies no cap; only ClickHandler checks DEFAULT_MAX_COUNT.
            if (maxCount > 0) {
                tempCount = Math.min(tempCount, maxCount);
            }
            setCount(Math.max(tempCount, minCount));
        }
    }

    /**
     * count - step is floored at minCount, which does nothing while minCount is unset. setCount
     * then maps results below initCount to 0. With initCount 3, count 3 and step 1, the 2 becomes
     * 0.
     */
    public void reduce() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "b998f274d9c33d7c52bde7f645f53c4b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "b998f274d9c33d7c52bde7f645f53c4b", new Class[0], Void.TYPE);
            return;
        }
        setCount(Math.max(count - step, minCount));
    }

    /**
     * Unwraps at most one ContextWrapper layer. The context field is replaced by the base context,
     * so later calls test the base directly.
     */
    private void ensureFragmentManager() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "67929a33008ee75b6452712c4a2a25a2", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "67929a33008ee75b6452712c4a2a25a2", new Class[0], Void.TYPE);
            return;
        }
        if (context instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        } else if (ContextWrapper.class.isInstance(context)) {
            context = ContextWrapper.class.cast(context).getBaseContext();
            if (FragmentActivity.class.isInstance(context)) {
                fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            } else {
                throw new RuntimeException("NumberPeekLayout can only be used in android.support.v4.app.FragmentActivity");
            }
        } else {
            throw new RuntimeException("NumberPeekLayout can only be used in android.support.v4.app.FragmentActivity");
        }
    }


    /**
     * Copies the current count and limits into the popup just before it shows.
     */
    private void syncInputFragment() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "83120800f0c4d9287360657a345cfc29", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "83120800f0c4d9287360657a345cfc29", new Class[0], Void.TYPE);
            return;
        }
        inputFragment.setAmount(count);
        // With minCountOnly set, the popup's minimum comes from inputMinCount. The buttons keep
        // following minCount.
        if (minCountOnly) {
            inputFragment.setMinAmount(inputMinCount);
        } else {
            inputFragment.setMinAmount(minCount);
        }

        // An unset max keeps the DEFAULT_MAX_COUNT default from initInputFragment.
        inputFragment.setMaxAmount(maxCount == UNSET_COUNT ? DEFAULT_MAX_COUNT : maxCount);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Syncs the popup, resolves the FragmentManager again and shows the popup. The listener is
     * registered again right before show, so the confirm lands in this layout's InputListener.
     */
    private void showInputWindow() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "563e603382fb25b33f605dd0f594d251", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "563e603382fb25b33f605dd0f594d251", new Class[0], Void.TYPE);
            return;
        }
        syncInputFragment();
        ensureFragmentManager();
        // An empty title leaves the popup's existing title, for example one set by
        // setNumberInputWindowParams.
        if (!TextUtils.isEmpty(title)) {
            inputFragment.setTitle(title);
        }

        //添加监听
        inputFragment.setNumberInputListener(inputListener);
        inputFragment.show(fragmentManager);
    }

    /**
     * 组件中输入框设置参数
     */
    public void setNumberInputWindowParams(String inputText) {
        if (PatchProxy.isSupport(new Object[]{inputText}, this, quickRedirect, false, "a5625f519cecade588d6d80e4e95b6e7", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{inputText}, this, quickRedirect, false, "a5625f519cecade588d6d80e4e95b6e7", new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Writes the title straight into the popup. showInputWindow overwrites it whenever the
        // title field is non-empty.
        inputFragment.setTitle(inputText);
    }

    /**
     * 调用处修改view状态
     *
     * @return 加号view
     */
    public View getPlusView() {
        return mPlus;
    }

    /**
     * 调用处修改view状态
     *
     * @return 减号view
     */
    public View getReduceView() {
        return mReduce;
    }

    /**
     * 调用处修改view状态
     *
     * @return 数字view
     */
    public View getNumberView() {
        return mNumber;
    }

    /**
     * Only the plus state is refreshed. The current count is not passed through setCount again, so
     * a count below the new floor stays until the next setCount.
     */
    public void setInitCount(int initCount) {
        if (PatchProxy.isSupport(new Object[]{new Integer(initCount)}, this, quickRedirect, false, "d4d8fbdc93cdf59c95617eb7225c4e15", 4611686018427387904L, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(initCount)}, this, quickRedirect, false, "d4d8fbdc93cdf59c95617eb7225c4e15", new Class[]{int.class}, Void.TYPE);
            return;
        }
        this.initCount = initCount;
        updatePlusState();
    }

    /**
     * The plus state and the popup's max and digits update only when the value changes. The reduce
     * side is untouched.
     */
    public void setMaxCount(int max) {
        if (PatchProxy.isSupport(new Object[]{new Integer(max)}, this, quickRedirect, false, "aaf20badd750fb5f2d92fb3669953253", 4611686018427387904L, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(max)}, this, quickRedirect, false, "aaf20badd750fb5f2d92fb3669953253", new Class[]{int.class}, Void.TYPE);
            return;
        }
        if (maxCount != max) {
            maxCount = max;
            updatePlusState();
        }
    }

    /**
     * The reduce state and the popup minimum update only when the value changes.
     */
    public void setMinCount(int min) {
        if (PatchProxy.isSupport(new Object[]{new Integer(min)}, this, quickRedirect, false, "322dc35e0ed291b6be84c589d41d29f7", 4611686018427387904L, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(min)}, this, quickRedirect, false, "322dc35e0ed291b6be84c589d41d29f7", new Class[]{int.class}, Void.TYPE);
            return;
        }
        if (minCount != min) {
            minCount = min;
            updateReduceState();
        }
    }

    /**
     * Nothing in this class sets minCountOnly back to false. The value reaches the popup at the
     * next showInputWindow.
     */
    public void setInputMinCountOnly(int minCount) {
        minCountOnly = true;
        inputMinCount = minCount;
    }

    /**
     * Read by both updatePlusState and updateReduceState. When true, a button at its limit stays
     * enabled but unselected.
     */
    public void setIsInterceptPlus(boolean is) {
        interceptPlus = is;
    }

    /**
     * A null or empty tip means no toast when plus is blocked at the limit.
     */
    public void setMaxToastTip(String s) {
        maxToastTip = s;
    }


    /**
     * Uses the same limit test as ClickHandler, so the button's look matches whether a tap is
     * blocked.
     */
    private void updatePlusState() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "2edffeb8b39603e93080ff606d2628bd", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "2edffeb8b39603e93080ff606d2628bd", new Class[0], Void.TYPE);
            return;
        }
        //判断最大计数,如果超过最大计数则禁用加号按钮
        if (maxCount != UNSET_COUNT && maxCount <= count || maxCount == UNSET_COUNT && count >= DEFAULT_MAX_COUNT) {
            // Keeping plus enabled lets taps still reach ClickHandler, which shows maxToastTip and
            // returns without stepping.
            if (interceptPlus) {
                mPlus.setEnabled(true);
                mPlus.setSelected(false);
            } else {
                mPlus.setEnabled(false);
                mPlus.setSelected(false);
            }
        } else {
            mPlus.setEnabled(true);
            mPlus.setSelected(true);
        }
        if (inputFragment != null) {
            // The input length follows the digit count of maxCount, e.g. 99 gives 2. When maxCount
            // is unset, the defaults INPUT_MAX_LENGTH and DEFAULT_MAX_COUNT apply.
            inputFragment.setMaxDigits(maxCount == UNSET_COUNT ? INPUT_MAX_LENGTH : String.valueOf(maxCount).length());
            inputFragment.setMaxAmount(maxCount == UNSET_COUNT ? DEFAULT_MAX_COUNT : maxCount);
            inputFragment.setAmount(count);
        }
    }

    /**
     * Example: minCount 1 and count 1 disable reduce unless interceptPlus is set. While minCount
     * is unset, reduce is always enabled and selected.
     */
    private void updateReduceState() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "ce6bf643f0a4952baad58c373096b717", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "ce6bf643f0a4952baad58c373096b717", new Class[0], Void.TYPE);
            return;
        }
        if (minCount != UNSET_COUNT && minCount >= count) {
            if (interceptPlus) {
                mReduce.setEnabled(true);
                mReduce.setSelected(false);
            } else {
                mReduce.setEnabled(false);
                mReduce.setSelected(false);
            }
        } else {
            // Both enabled and selected are restored here, as for plus.
            mReduce.setEnabled(true);
            mReduce.setSelected(true);
        }
        if (inputFragment != null) {
            // An unset minCount reaches the popup as Integer.MIN_VALUE.
            inputFragment.setMinAmount(minCount);
            inputFragment.setAmount(count);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.isSupport(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "71f975a113d5c86df51ad2af0b0591ae", 4611686018427387904L, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "71f975a113d5c86df51ad2af0b0591ae", new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        super.setEnabled(enabled);
        mPlus.setEnabled(enabled);
        mReduce.setEnabled(enabled);
        mPlus.setSelected(enabled);
        mReduce.setSelected(enabled);
        mNumber.setEnabled(enabled);
    }

    /**
     * Nothing else assigns count, so every path (buttons, popup, owner) ends here.
     */
    public void setCount(int count) {


        if (PatchProxy.isSupport(new Object[]{new Integer(count)}, this, quickRedirect, false, "1a299a8372d121bacec9f406f682cee6", 4611686018427387904L, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(count)}, this, quickRedirect, false, "1a299a8372d121bacec9f406f682cee6", new Class[]{int.class}, Void.TYPE);
            return;
        }

        // With initCount 2, a 1 becomes 0. With the default initCount 0, any negative value
        // becomes 0.
        if (count < initCount) {
            count = 0;
        }

        if (count == 0) {
            setPlusVisibility(true);
            //隐藏减号
            if (zeroDismiss) {
                setReduceVisibility(false);
                mNumber.setVisibility(View.GONE);
            } else {
                setReduceVisibility(true);
                mNumber.setVisibility(View.VISIBLE);
                // updateReduceState at the end enables this again unless minCount is set and >= 0
                // while interceptPlus is false.
                mReduce.setEnabled(false);
            }
            // The pop drawable applies only at zero. A nonzero count always resets plus to the
            // plain drawable.
            if (highPlusWhenZero) {
                mPlus.setBackgroundResource(R.drawable.nw_dish_plus_pop);
            } else {
                mPlus.setBackgroundResource(R.drawable.nw_dish_plus);
            }
        } else {
            mNumber.setVisibility(View.VISIBLE);
            // Buttons hidden by setPlusAndReduceVisibility(false) become GONE here, not INVISIBLE.
            if (!plusReduceHidden) {
                setReduceVisibility(true);
                setPlusVisibility(true);
            } else {
                setReduceVisibility(false);
                setPlusVisibility(false);
            }
            mPlus.setBackgroundResource(R.drawable.nw_dish_plus);
        }

        // Assigned after the visibility work and before the update*State calls, because those read
        // this.count.
        this.count = count;
        mNumber.setText(String.valueOf(this.count));

        //更新按钮状态
        updatePlusState();
        updateReduceState();
    }

    public int getCount() {
        return count;
    }

    /**
     * INVISIBLE keeps the buttons' space, unlike the GONE used by setCount. Hiding the buttons
     * also makes the number not editable.
     */
    public void setPlusAndReduceVisibility(boolean visibility) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visibility ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "bb7d7a4c22253f0904ca68c846fe88d8", 4611686018427387904L, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(visibility ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "bb7d7a4c22253f0904ca68c846fe88d8", new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        plusReduceHidden = !visibility;
        mReduce.setVisibility(visibility ? VISIBLE : INVISIBLE);
        mPlus.setVisibility(visibility ? VISIBLE : INVISIBLE);
        setNumberEditable(visibility);
    }

    private void setPlusSelected(boolean selected) {
        if (PatchProxy.isSupport(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "c08b39cabde5f2b6c4344b679c9d8a57", 4611686018427387904L, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "c08b39cabde5f2b6c4344b679c9d8a57", new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        mPlus.setSelected(selected);
    }

    /**
     * GONE removes the button from layout, so the row can shrink.
     */
    private void setPlusVisibility(boolean visible) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "811ba72b6d69ee0dfcea478343b70353", 4611686018427387904L, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "811ba72b6d69ee0dfcea478343b70353", new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        mPlus.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setReduceVisibility(boolean visible) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "bdd683d5b970f335addd291404ad4892", 4611686018427387904L, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "bdd683d5b970f335addd291404ad4892", new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        mReduce.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Read on each call by plus(), reduce() and getTryPlusCount.
     */
    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    /**
     * Not clamped. With count 9, step 2 and maxCount 10 this returns 11, while plus() would store
     * 10.
     */
    public int getTryPlusCount() {
        return count + step;
    }

    /**
     * Takes effect at the next setCount(0), not on the views now shown.
     */
    public void setIsZeroDismiss(boolean zeroDismiss) {
        this.zeroDismiss = zeroDismiss;
    }

    /**
     * 设置计数器的数字控件是否可以编辑(点开输入框)
     */
    public void setNumberEditable(boolean isEditable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isEditable ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "6aca7ead5360df92f85d0fbedcb999c9", 4611686018427387904L, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isEditable ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "6aca7ead5360df92f85d0fbedcb999c9", new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        this.numberEditable = isEditable;
        updateNumberEnabled();
    }

    /**
     * setEnabled also writes mNumber's enabled state, so numberEditable can be overridden until
     * this runs again.
     */
    private void updateNumberEnabled() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "cecfe60f283d1b9d915a9b8d514320e8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "cecfe60f283d1b9d915a9b8d514320e8", new Class[0], Void.TYPE);
            return;
        }
        mNumber.setEnabled(numberEditable);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    /**
     * 是否在数量为0的时候,提高加号的显示优先级
     */
    public boolean isHighPlusWhenZero() {
        return highPlusWhenZero;
    }

    /**
     * 设置是否提高加号的显示优先级
     */
    public void setHightPlusWhenZero(boolean highPlusWhenZero) {
        // Takes effect at the next setCount(0).
        this.highPlusWhenZero = highPlusWhenZero;
    }
}
