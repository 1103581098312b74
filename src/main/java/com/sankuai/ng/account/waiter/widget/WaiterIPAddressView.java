/*
 * Provides a four-part IPv4 input that uses its own on-screen number pad instead of the system
 * keyboard. Each part is an `EditText` with shared input filters. Touching a part shows the
 * `NumberInputLayout` and focuses that part. Key presses are routed to `appendDigit`,
 * `deleteDigit` and `moveFocusToNext`, which edit the part in `focusedEditText`. One text watcher
 * refreshes the submit button and moves to the next part once a value can't grow further. On
 * confirm, the joined address goes to an optional `IpViewListener`.
 */
package com.sankuai.ng.account.waiter.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.util.MainHandler;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.IpAddressInputFilter;
import com.sankuai.ng.common.posui.widgets.WeakTextWatcher;
import com.sankuai.ng.common.widget.mobile.view.ActionListener;
import com.sankuai.ng.common.widget.mobile.view.NoStateLinearLayout;
import com.sankuai.ng.commonutils.NetworkUtils;
import com.sankuai.ng.commonutils.NumberUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 账户模块，IP地址输入框View
 */

public class WaiterIPAddressView extends LinearLayout {
    /**
     * "Greater than" is strict: 25 stays, because 250 to 255 are still reachable, while 26 jumps.
     */
    private static final String TAG = "WaiterIPAddressView";
    private static final int MAX_SEGMENT_DIGITS = 3;
    /**
     * 当前段输入的值大于该值时跳转到下一位
     */
    private static final int SEGMENT_JUMP_LIMIT = 25;
    private static final int MAX_SEGMENT_VALUE = 255;
    private static final int IP_SEGMENT_COUNT = 4;

    private EditText firstSegment;
    private EditText secondSegment;
    private EditText thirdSegment;
    private EditText fourthSegment;

    /**
     * This field is the part that pad digits go into. It is set only through `setEditTvFocus`, and
     * stays null until the first focus change.
     */
    private EditText focusedEditText;
    private FrameLayout contentFrame;
    /**
     * Holds the parts in address order. Index order drives the focus moves in both directions.
     */
    private List<EditText> segmentInputs = new ArrayList<>();

    //自定义输入数字键盘
    private NumberInputLayout numberInput = null;

    public WaiterIPAddressView(Context context) {
        this(context, null);
    }

    public WaiterIPAddressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaiterIPAddressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        bindNumberInput();
    }

    private void initViews(Context context) {
        View ipView = LayoutInflater.from(context).inflate(R.layout.account_ip_input_view, this);
        firstSegment = ipView.findViewById(R.id.et_ip_0);
        secondSegment = ipView.findViewById(R.id.et_ip_1);
        thirdSegment = ipView.findViewById(R.id.et_ip_2);
        fourthSegment = ipView.findViewById(R.id.et_ip_3);
        segmentInputs.add(firstSegment);
        segmentInputs.add(secondSegment);
        segmentInputs.add(thirdSegment);
        segmentInputs.add(fourthSegment);
        // The context must be an `Activity`. The pad is attached to the window's content frame.
        contentFrame = ((Activity) context).getWindow().findViewById(android.R.id.content);

        // The filter array is built once from the first part and shared by all four parts.
        IpAddressInputFilter filter = new IpAddressInputFilter(firstSegment);
        InputFilter[] filters = filter.attachFilters();
        firstSegment.setFilters(filters);
        secondSegment.setFilters(filters);
        thirdSegment.setFilters(filters);
        fourthSegment.setFilters(filters);
        numberInput = new NumberInputLayout(getContext());

        for (EditText editText : segmentInputs) {
            // Turns off the system keyboard so that only the custom pad inputs digits.
            disableSoftInput(editText);
            editText.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returns false so the `EditText` still handles the touch normally, including
                    // cursor placement.
                    numberInput.show(contentFrame, getSubmitBtnEnable());
                    setEditTvFocus((EditText) v);
                    return false;
                }
            });
        }

        // After 200 ms, prefills the address and opens the pad without waiting for a touch.
        MainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setDefaultPreIp();
                numberInput.show(contentFrame, getSubmitBtnEnable());
            }
        }, 200L);
    }

    /**
     * 设置默认前一半Ip
     */
    public void setDefaultPreIp() {
        String ip = NetworkUtils.getIpAddress();
        if (!TextUtils.isEmpty(ip) && NetworkUtils.isValidIpv4(ip)) {
            String[] arr = ip.split("\\.");
            for (int i = 0; i < segmentInputs.size() - 1; i++) {
                segmentInputs.get(i).setText(arr[i]);
            }
            setEditTvFocus(thirdSegment);
            Selection.setSelection(focusedEditText.getText(), focusedEditText.getText().length());
        } else {
            // With no valid device address, nothing is filled and input starts at the first part.
            setEditTvFocus(firstSegment);
        }
    }

    /**
     * 根据反射, 设置EditText的showSoftInputOnFocus属性为false, 关闭系统输入法
     *
     * @param editText 输入框
     */
    public void disableSoftInput(EditText editText) {
        try {
            // Looks up the public `setShowSoftInputOnFocus` by reflection. If it fails, the error
            // is only logged and the system keyboard may still appear.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            LogHelper.monitor(TAG, e);
        }
    }

    private void bindNumberInput() {
        // A single watcher instance serves all four parts. Its callback cannot tell which part
        // changed and relies on focus instead.
        TextWatcher watcher = new WeakTextWatcher(segmentTextWatcher);
        firstSegment.addTextChangedListener(watcher);
        secondSegment.addTextChangedListener(watcher);
        thirdSegment.addTextChangedListener(watcher);
        fourthSegment.addTextChangedListener(watcher);

        numberInput.setCallback(new NumberInputLayout.KeyInputCallback() {
            @Override
            public void onDigit(char number) {
                appendDigit(focusedEditText, number);
            }

            @Override
            public void onBackspace() {
                deleteDigit();
            }

            @Override
            public void onDot() {
                // The dot key only advances focus and inserts no character.
                moveFocusToNext();
            }

            @Override
            public void onHide() {
                numberInput.hide();
            }

            @Override
            public void onConfirm() {
                if (ipViewListener != null) {
                    ipViewListener.onIpChanged(getIp());
                }
            }

            @Override
            public void onTranslationChanged(float translationX, float translationY) {
                if (ipViewListener != null) {
                    ipViewListener.onPositionChanged(translationX, translationY);
                }
            }
        });
    }

    TextWatcher segmentTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int startIndex, int count, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Re-evaluated on every edit, so the pad's confirm button tracks whether all parts are
            // non-empty.
            numberInput.setSubmitBtnEnable(getSubmitBtnEnable());
            autoAdvanceFocus(editable.toString());
        }
    };

    /**
     * 判断是否需要输入完成跳转下一位
     *
     * @param newText editable text
     */
    private void autoAdvanceFocus(String newText) {
        // Acts on the focused part. The last part never advances.
        for (int index = 0; index < segmentInputs.size(); index++) {
            EditText currentSegment = segmentInputs.get(index);
            if (currentSegment.hasFocus()) {
                if (index == segmentInputs.size() - 1) {
                    return;
                }
                // Text that is not numeric, including empty text, parses to -1 and never triggers
                // the value rule.
                int value = NumberUtils.parseIntOrDefault(newText, -1);
                // Example: "3" stays, "30" jumps because 30 > 25, and "255" jumps on length.
                boolean hasEnoughLength = newText.length() == MAX_SEGMENT_DIGITS;
                if (hasEnoughLength || value > SEGMENT_JUMP_LIMIT) {
                    setEditTvFocus(segmentInputs.get(index + 1));
                    return;
                }
            }
        }
    }

    /**
     * 添加数字并填写到对应的EditText中
     *
     * @param editText        EditText输入框
     * @param chAppendedValue char 输入数字
     */
    private void appendDigit(EditText editText, char chAppendedValue) {
        // Inserts at the cursor under these rules. Empty text takes any digit. A leading "0"
        // blocks any further digit, and a '0' can't be inserted at position 0 of non-empty text. A
        // cursor at position 3 or beyond moves focus to the next part without inserting anything.
        StringBuilder font = new StringBuilder(editText.getText().toString());
        int startPos = Selection.getSelectionStart(editText.getText());
        // This is the cursor position after the inserted digit, capped at one past the old length.
        int endPos = Math.min(startPos + 1, font.length() + 1);
        //①当字符串为空时，直接追加
        if (font.length() == 0) {
            font.append(chAppendedValue);
            //②首位已是0时不再插入，也不能在首位插入0
        } else if (font.charAt(0) == '0' && (chAppendedValue == '0' || startPos > 0)) {
            return;
        } else if (chAppendedValue == '0' && startPos == 0) {
            return;
            //③光标在第3位及之后时跳转下一位；
            //不足两位时直接插入；
            //否则插入后大于255时跳转下一位
        } else if (startPos >= MAX_SEGMENT_DIGITS) {
            moveFocusToNext();
            return;
        } else {
            if (font.length() < 2) {
                // With fewer than two digits, no result can exceed 255, so no range check is
                // needed.
                font.insert(Math.min(startPos, font.length()), chAppendedValue);
            } else {
                // Example: "25" with the cursor at 2 plus '6' gives "256", which is over 255.
                // Focus moves on and the digit is dropped.
                font.insert(startPos, chAppendedValue);
                String segment = font.toString();
                try {
                    int value = Integer.parseInt(segment);
                    if (value > MAX_SEGMENT_VALUE) {
                        moveFocusToNext();
                        return;
                    }
                } catch (Exception e) {
                    LogHelper.monitor(TAG, "Number Format Exception :" + e.getMessage());
                }
            }
        }
        // Replacing the text fires the shared watcher, which may move focus before the cursor is
        // set here.
        editText.setText(font.toString());
        try {
            Selection.setSelection(editText.getText(), endPos);
        } catch (Exception e) {
            LogHelper.monitor(TAG, "Number Format Exception :" + e.getMessage());
        }
    }

    /**
     * 删除对应位置的数字,如果EditText的内容为空，则回到上一个EditText
     */
    public void deleteDigit() {
        // Only the focused part is edited. At most one character is removed per call.
        for (int index = 0; index < segmentInputs.size(); index++) {
            EditText editText = segmentInputs.get(index);
            if (editText != null && editText.hasFocus()) {
                boolean firstSegment = index == 0;
                String txt = editText.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {
                    if (firstSegment) {
                        return;
                    } else {
                        EditText nextSegment = segmentInputs.get(index - 1);
                        setEditTvFocus(nextSegment);
                        nextSegment.setSelection(Math.min(nextSegment.getText().toString().length(), 3));
                    }
                } else {
                    StringBuilder oldFont = new StringBuilder(txt);
                    int selectionPosition = Selection.getSelectionStart(editText.getText());
                    // Deletes the character before the cursor. A cursor at 0 deletes the first
                    // character. Example: "192" with the cursor at 3 becomes "19" with the cursor
                    // at 2.
                    int lastPosition = Math.max(selectionPosition - 1, 0);
                    int deletePosition = Math.min(oldFont.length() - 1, lastPosition);
                    oldFont.deleteCharAt(deletePosition);
                    editText.setText(oldFont.toString());
                    Selection.setSelection(editText.getText(), deletePosition);
                    return;
                }
            }
        }
    }

    /**
     * 设置焦点
     */
    public void setEditTvFocus(EditText editText) {
        LogHelper.monitor(TAG, "setFocusEditTv: " + editText.getText());
        focusedEditText = editText;
        focusedEditText.requestFocus();
    }

    /**
     * 聚焦到下一个EditText
     *
     */
    public void moveFocusToNext() {
        // A null or unknown focus gives index -1, so focus goes to the first part. From the last
        // part, nothing moves.
        int index = segmentInputs.indexOf(focusedEditText);
        int targetIndex = index + 1;
        if (targetIndex < segmentInputs.size()) {
            setEditTvFocus(segmentInputs.get(targetIndex));
        }
    }

    /**
     * 判断按钮是否可以点击
     *
     */
    public boolean getSubmitBtnEnable() {
        String segment1 = firstSegment.getText().toString();
        String segment2 = secondSegment.getText().toString();
        String segment3 = thirdSegment.getText().toString();
        String segment4 = fourthSegment.getText().toString();
        // Only checks that each part is non-empty. Range and format come from the filters and
        // `appendDigit`.
        return !(TextUtils.isEmpty(segment1)
                || TextUtils.isEmpty(segment2)
                || TextUtils.isEmpty(segment3)
                || TextUtils.isEmpty(segment4));
    }

    public void setKeyBoardDismiss() {
        if (numberInput != null) {
            numberInput.hide();
        }
    }

    public void setTouchedRootLayout(NoStateLinearLayout rootFrameLayout) {
        if (rootFrameLayout != null) {
            // Hides the pad when the root layout reports a touch that no child handled.
            rootFrameLayout.setNoChildDispatcherCallback(new ActionListener() {
                @Override
                public void onAction() {
                    numberInput.hide();
                }
            });
        }
    }

    private IpViewListener ipViewListener;

    public void setIpViewListener(IpViewListener ipViewListener) {
        this.ipViewListener = ipViewListener;
    }

    public String getIp() {
        List<String> segmentResult = new ArrayList<>(IP_SEGMENT_COUNT);
        segmentResult.add(firstSegment.getText().toString());
        segmentResult.add(secondSegment.getText().toString());
        segmentResult.add(thirdSegment.getText().toString());
        segmentResult.add(fourthSegment.getText().toString());
        // Joins the parts as they are, so empty parts leave adjacent dots, for example "192..1.".
        return TextUtils.join(".", segmentResult);
    }

    /**
     * Returns the live internal list, so changes the caller makes to it alter this view's focus
     * order.
     */
    public List<EditText> getEditTextArray() {
        return segmentInputs;
    }

    public interface IpViewListener {
        void onPositionChanged(float offsetX, float offsetY);

        void onIpChanged(String ip);
    }

}
