/*
 * Runs a four-box IPv4 entry field driven by a custom on-screen number keyboard instead of the
 * system keyboard. The segments array holds the digits of each octet, and every change goes
 * through inputDigit or removeDigit, then refreshSegment copies that segment into its matching
 * box. Keyboard events reach IpNumberCallback, which acts on whichever box focusedInput points to.
 * Touching a box focuses it and shows the keyboard over the activity's content frame. The outer
 * IpInputCallback is told when the address becomes complete or incomplete, when a digit would push
 * an octet past its limit, when OK is pressed with a full address, and when the keyboard moves.
 */
package com.sankuai.erp.waiter.service.actions.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * IP输入布局
 */
public class IpInputLayout extends LinearLayout {

    /**
     * When PatchProxy.isSupport reports a redirect for a method through this field, the method
     * hands its arguments to PatchProxy.accessDispatch and skips its own body; every method below
     * opens with that same guard.
     */
    public static ChangeQuickRedirect quickRedirect;
    //最大的段值，大于等于该值无效
    private static final int MAX_SEGMENT_VALUE = 255;
    //每段的最大位数，如 255 为 3 位
    private static final int SEGMENT_COUNT = 3;

    private static final String TAG = "IpInputLayout";

    //所有输入框集合
    private List<WaiterEditText> inputs = new ArrayList<>();
    //IP片段数据集合
    private StringBuilder[] segments = new StringBuilder[]{new StringBuilder(SEGMENT_COUNT), new StringBuilder(SEGMENT_COUNT), new StringBuilder(SEGMENT_COUNT), new StringBuilder(SEGMENT_COUNT)};
    //当前获的焦点输入框
    private WaiterEditText focusedInput = null;
    //输入框点击监听
    private IpTouchListener touchListener = new IpTouchListener();
    //输入键盘
    private NumberInputLayout numberInput = null;
    /**
     * The activity's android.R.id.content frame, passed to numberInput.show as the parent the
     * keyboard is shown in.
     */
    private FrameLayout contentView;
    /**
     * One instance for the whole lifetime, registered on numberInput in the constructor.
     */
    private IpNumberCallback numberCallback = new IpNumberCallback();
    //用于校验插入字符后段值的临时缓冲
    private StringBuilder scratch = new StringBuilder(SEGMENT_COUNT + 1);
    //输入框回调，用于回调IP是否符合要求
    private IpInputCallback callback = null;
    private Activity activity;

    /**
     * The context must be an Activity, because the cast below needs one to reach the window's
     * content frame.
     */
    public IpInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, quickRedirect, false, "aeb639cd3a66b4c293c594e9ff0bde2f", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, quickRedirect, false, "aeb639cd3a66b4c293c594e9ff0bde2f", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }

        setOrientation(HORIZONTAL);
        // Inflates the boxes as children of this layout; they are collected into inputs later, in
        // onFinishInflate.
        inflate(getContext(), R.layout.nw_inner_ipinput_layout, this);
        activity=(Activity) context;
        contentView=(FrameLayout) activity.getWindow().findViewById(android.R.id.content);
        // The keyboard is built here but not shown; it appears only on a touch or a call to
        // showKeyboard.
        numberInput = new NumberInputLayout(getContext());
        numberInput.setCallback(numberCallback);
    }

    /**
     * Turns each keyboard event into an edit of the segment behind focusedInput; the box index
     * comes from inputs.indexOf, so focusedInput has to be one of the collected boxes.
     */
    private class IpNumberCallback implements NumberInputLayout.NumberInputCallback {

        public static ChangeQuickRedirect quickRedirect;

        public IpNumberCallback() {
            if (PatchProxy.isSupport(new Object[]{IpInputLayout.this}, this, quickRedirect, false, "952d692ed9fbb5d38bd6a0b93fe9775e", 4611686018427387904L, new Class[]{IpInputLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{IpInputLayout.this}, this, quickRedirect, false, "952d692ed9fbb5d38bd6a0b93fe9775e", new Class[]{IpInputLayout.class}, Void.TYPE);
            }
        }

        @Override
        public boolean isCommitEnabled() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "766b224d81d97b849f3c5a0004af66d0", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "766b224d81d97b849f3c5a0004af66d0", new Class[0], Boolean.TYPE);
            }
            //IP输入框都填完就能连接
            boolean res = !hasEmptySegment();
            // Every time the keyboard asks, the outer callback hears the current status, even if
            // the status has not changed.
            if (callback != null) {
                callback.onCanConnectStatusChange(res);
            }

            return res;
        }

        @Override
        public void onCharInput(char c) {
            if (PatchProxy.isSupport(new Object[]{new Character(c)}, this, quickRedirect, false, "5861d666b66787d79c147988f407f787", 4611686018427387904L, new Class[]{Character.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Character(c)}, this, quickRedirect, false, "5861d666b66787d79c147988f407f787", new Class[]{Character.TYPE}, Void.TYPE);
                return;
            }

            // The digit goes to the focused box, and inputDigit may pass it on to the next box.
            inputDigit(inputs.indexOf(focusedInput), c);
        }

        @Override
        public void onBackspace() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "c560bc13a1774bd2368e8a4f47b1bd42", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "c560bc13a1774bd2368e8a4f47b1bd42", new Class[0], Void.TYPE);
                return;
            }

            // Deletes before the cursor, or steps back to the previous box if the cursor is at its
            // start.
            removeDigit(inputs.indexOf(focusedInput));
        }

        @Override
        public void onDecimalPoint() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "20a5302f6e8b59ff04bf30916eb47f2c", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "20a5302f6e8b59ff04bf30916eb47f2c", new Class[0], Void.TYPE);
                return;
            }

            // The decimal point always jumps to the next box, even if that box already holds
            // digits; in the last box nothing happens.
            moveFocus(inputs.indexOf(focusedInput), true);
        }

        @Override
        public void onCancel() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "045c15b31b2c4873e568c6c9db8d79e1", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "045c15b31b2c4873e568c6c9db8d79e1", new Class[0], Void.TYPE);
                return;
            }

            // Cancel only hides the keyboard; the typed segments are kept.
            numberInput.hide();
        }

        @Override
        public void onOk() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "7da176a1bebd9e3b13acec9afc9872b9", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "7da176a1bebd9e3b13acec9afc9872b9", new Class[0], Void.TYPE);
                return;
            }

            // getIp returns null while any box is empty, so onCommit fires only for a full
            // four-part address.
            if (callback != null) {
                final String ip = getIp();
                if (!TextUtils.isEmpty(ip)) {
                    callback.onCommit(ip);
                }
            }
        }

        @Override
        public void onTranslationChanged(float x, float y) {
            if (PatchProxy.isSupport(new Object[]{new Float(x), new Float(y)}, this, quickRedirect, false, "566e64515f912c2ec60cfdc0ac49eda0", 4611686018427387904L, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Float(x), new Float(y)}, this, quickRedirect, false, "566e64515f912c2ec60cfdc0ac49eda0", new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE);
                return;
            }

            if (callback != null) {
                callback.onKeyBoardMove(x, y);
            }
        }
    }

    /**
     * 删除对应输入框中光标之前的字符，如果光标在最前面，则跳转到前面的输入框
     *
     * @param index 输入框索引, 从0到3
     */
    private void removeDigit(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, quickRedirect, false, "6a3afa6f3d34b2340962613de914e250", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, quickRedirect, false, "6a3afa6f3d34b2340962613de914e250", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        // Example with segment "192" and the cursor at 3: del_sel is 2, del_pos is 2, and the '2'
        // is removed, leaving "19" with the cursor at 2.
        final StringBuilder segment = segments[index];
        WaiterEditText input = inputs.get(index);
        int sel = Selection.getSelectionStart(input.getText());
        // Cursor at the start means nothing to delete here, so focus moves to the end of the
        // previous box without changing this segment; in box 0 nothing happens.
        if (sel == 0) {
            if (focusPrevious(index))
                Selection.setSelection(focusedInput.getText(), focusedInput.getText().length());
            return;
        }
        int del_sel = Math.max(sel - 1, 0);
        // Clamps the delete position to the last character in case the cursor lies beyond the
        // segment's text.
        int del_pos = Math.min(segment.length() - 1, del_sel);
        if (segment.length() == 0) {
            if (focusPrevious(index))
                Selection.setSelection(focusedInput.getText(), focusedInput.getText().length());
            return;
        } else if (segment.length() == 1) {
            // Clearing the only digit empties the box and moves focus back, so repeated backspaces
            // walk left through the boxes.
            segment.delete(0, segment.length());
            if (focusPrevious(index))
                Selection.setSelection(focusedInput.getText(), focusedInput.getText().length());
        } else {
            segment.deleteCharAt(del_pos);
            // Deleting the first character also moves focus back, so the selection step below is
            // skipped for this box.
            if (del_pos == 0) {
                if (focusPrevious(index))
                    Selection.setSelection(focusedInput.getText(), focusedInput.getText().length());
            }
            // Removes zeros the deletion exposed at the front, always keeping at least one digit;
            // for example, deleting the '1' of "105" leaves "05", which becomes "5".
            for (int i = 0; i < segment.length() - 1; i++) {
                if (segment.charAt(0) == '0') {
                    segment.deleteCharAt(0);
                }
            }
        }
        // Runs even when focus has moved, because the segment changed; after this the box text
        // matches the buffer again.
        refreshSegment(index);
        // The cursor is set only if this box still has focus; otherwise focusPrevious has already
        // put it at the end of the previous box.
        if (input == focusedInput) {
            Selection.setSelection(focusedInput.getText(), del_pos);
        }
    }

    /**
     * 跳转到前面的输入框,
     *
     * @param index 输入框索引, 从0到3
     * @return 当前输入框是第一个则返回false, 否则true
     */
    private boolean focusPrevious(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, quickRedirect, false, "dc1ac107b2e45d08c11895f47278326d", 4611686018427387904L, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, quickRedirect, false, "dc1ac107b2e45d08c11895f47278326d", new Class[]{Integer.TYPE}, Boolean.TYPE);
        }

        if (index == 0)
            return false;
        // focusView also sets focusedInput, so callers read the previous box through focusedInput
        // after this returns true.
        focusView(inputs.get(index - 1));
        return true;
    }

    /**
     * 插入值到对应的输入框中
     *
     * @param index 输入框索引, 从0到3
     * @param c     要输入的值
     */
    private void inputDigit(int index, char c) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index), new Character(c)}, this, quickRedirect, false, "a1449e58c5c73734e848da8521a9a94d", 4611686018427387904L, new Class[]{Integer.TYPE, Character.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(index), new Character(c)}, this, quickRedirect, false, "a1449e58c5c73734e848da8521a9a94d", new Class[]{Integer.TYPE, Character.TYPE}, Void.TYPE);
            return;
        }

        final StringBuilder segment = segments[index];
        int sel = Selection.getSelectionStart(inputs.get(index).getText());
        // The cursor position after insertion, capped at one past the current length; for an empty
        // segment with the cursor at 0 this is 1.
        final int sel_next = Math.min(sel + 1, segment.length() + 1);

        if (segment.length() == 0) {
            segment.append(c);
        } else {
            // A segment that starts with '0' accepts no second '0' and nothing after the zero, so
            // "0" stays a single digit; only a digit typed before it at position 0 can join it.
            if (segment.charAt(0) == '0' && (c == '0' || sel > 0)) {
                return;
            }

            if (segment.length() == SEGMENT_COUNT) {
                // A full segment with the cursor at its end moves the digit on to the next box,
                // but only when that box is empty; canAdvance has already moved focus there, so
                // the recursive call works on the next box.
                if (sel == SEGMENT_COUNT && canAdvance(index)) {
                    inputDigit(index + 1, c);
                }
                return;
            }

            // A '0' typed at the front of a non-empty segment is dropped, so no segment gets a
            // leading zero.
            if (c == '0' && sel == 0) {
                return;
            } else if (segment.length() < SEGMENT_COUNT - 1) {
                segment.insert(Math.min(sel, segment.length()), c);
            } else {
                // With two digits present, the three-digit result is first built in scratch and
                // checked, so segment only changes if the value passes.
                scratch.delete(0, scratch.length());
                scratch.append(segment);
                scratch.insert(sel, c);
                int segNumber = NumberUtils.toInt(scratch.toString());
                // Values of 255 and above are refused and reported through onInputOver; for
                // example "25" plus '5' gives 255 and is refused, while "25" plus '4' gives 254
                // and is kept.
                if (segNumber >= MAX_SEGMENT_VALUE) {
                    if (callback != null) {
                        callback.onInputOver();
                    }

                    return;

                } else {
                    segment.insert(sel, c);
                    // If the third digit went in at the end and the next box is empty, focus has
                    // already moved on; this box is refreshed, and the cursor step below is
                    // skipped because it would act on the new box.
                    if (sel_next == SEGMENT_COUNT && canAdvance(index)) {
                        refreshSegment(index);
                        return;
                    }
                }
            }
        }
        refreshSegment(index);
        // Applies to focusedInput, which is the same box unless focus moved.
        Selection.setSelection(focusedInput.getText(), sel_next);
    }

    /**
     * 判断是否可以跳转到下一个输入框
     *
     * @param index 输入框索引
     * @return true 可以跳转, 否则不行
     */
    private boolean canAdvance(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, quickRedirect, false, "ec039703ffdb262be4d6504bce1aefe1", 4611686018427387904L, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, quickRedirect, false, "ec039703ffdb262be4d6504bce1aefe1", new Class[]{Integer.TYPE}, Boolean.TYPE);
        }

        // Moves on only into an empty next box, so a full box never overwrites a box the user has
        // already filled.
        return moveFocus(index, false);
    }

    /**
     * 跳转到后一个输入框
     *
     * @param index         输入框索引
     * @param ignoreContent 是否随意跳转，true: 随意跳转，false: 只有下一个输入框内容为空时候才跳转
     *
     * @return true: 跳转成功, false: 跳转失败
     */
    private boolean moveFocus(int index, boolean ignoreContent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index), new Byte(ignoreContent ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "24c76a10478bde1f3f6a19561230cb1c", 4611686018427387904L, new Class[]{Integer.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(index), new Byte(ignoreContent ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "24c76a10478bde1f3f6a19561230cb1c", new Class[]{Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
        }

        // The last box has no successor, so both modes return false there.
        if (index == inputs.size() - 1)
            return false;
        if (!ignoreContent) {
            if (segments[index + 1].length() == 0) {
                focusView(inputs.get(index + 1));
                return true;
            }

            return false;

        } else {
            focusView(inputs.get(index + 1));
            return true;
        }
    }

    /**
     * 刷新修改过的输入框内容
     *
     * @param index 输入框索引
     */
    private void refreshSegment(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, quickRedirect, false, "916ad56be056314c4a8ce9b287ab204b", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, quickRedirect, false, "916ad56be056314c4a8ce9b287ab204b", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        // The segment buffer is the source of truth; the box text is replaced wholesale, which is
        // why callers set the cursor again afterwards.
        inputs.get(index).setText(segments[index].toString());
        // Called after every segment change so the keyboard's commit state follows the segments.
        numberInput.refreshCommitState();
    }

    /**
     * 是否有输入框为空
     *
     * @return true 有为空的输入框, false 输入框都不为空
     */
    private boolean hasEmptySegment() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "11d033888474eb38021ea9744efb1d3e", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "11d033888474eb38021ea9744efb1d3e", new Class[0], Boolean.TYPE);
        }


        // Empty rather than invalid is checked: a box counts as filled as soon as it holds one
        // digit.
        for (StringBuilder seg : segments) {
            if (seg.length() <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取已经输入完成的IP地址
     *
     * @return IP地址字符串，完整的格式，类似 192.168.0.99,未输入完成返回null
     */
    public final String getIp() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "0d57396e80a5759f94bdefd771c914c8", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "0d57396e80a5759f94bdefd771c914c8", new Class[0], String.class);
        }

        if (hasEmptySegment()) {
            return null;
        }

        StringBuilder ipbuilder = new StringBuilder();
        for (int i = 0, len = segments.length; i < len; i++) {
            ipbuilder.append(segments[i].toString());
            if (i != len - 1) {
                ipbuilder.append(".");
            }
        }
        return ipbuilder.toString();
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "7972d7e5a56d43f080ea19974297c56e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "7972d7e5a56d43f080ea19974297c56e", new Class[0], Void.TYPE);
            return;
        }

        // Only direct children that are WaiterEditText are collected, in child order, so inputs
        // index i lines up with segments[i].
        super.onFinishInflate();
        //遍历所有子元素，找出EditText
        for (int i = 0, len = getChildCount(); i < len; i++) {
            final View view = getChildAt(i);
            if (WaiterEditText.class.isInstance(view)) {
                view.setOnTouchListener(touchListener);
                WaiterEditText editText = (WaiterEditText) view;
                // The first box found becomes focusedInput, so keyboard events have a target
                // before any touch.
                if (focusedInput == null) {
                    focusedInput = editText;
                    focusedInput.requestFocus();
                }

                inputs.add(editText);
            }
        }
    }

    private class IpTouchListener implements OnTouchListener {

        public static ChangeQuickRedirect quickRedirect;

        public IpTouchListener() {
            if (PatchProxy.isSupport(new Object[]{IpInputLayout.this}, this, quickRedirect, false, "300b4a517a77fb1b4b2b7cc2bd907457", 4611686018427387904L, new Class[]{IpInputLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{IpInputLayout.this}, this, quickRedirect, false, "300b4a517a77fb1b4b2b7cc2bd907457", new Class[]{IpInputLayout.class}, Void.TYPE);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (PatchProxy.isSupport(new Object[]{v, event}, this, quickRedirect, false, "fff8347be8e773525bcd755db6dd7240", 4611686018427387904L, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{v, event}, this, quickRedirect, false, "fff8347be8e773525bcd755db6dd7240", new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
            }

            // Acts on the finger lifting, so one tap gives one focus change and one show call.
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                focusView(v);
                numberInput.show(contentView);
            }
            // Returns false so the box's own touch handling still runs.
            return false;
        }
    }

    /**
     * Views that are not WaiterEditText are ignored; otherwise the box becomes focusedInput and
     * the cursor goes to the end of its text.
     */
    private void focusView(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, "9b627bb3e18a2edd9edf89a49028fbc2", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, "9b627bb3e18a2edd9edf89a49028fbc2", new Class[]{View.class}, Void.TYPE);
            return;
        }

        if (WaiterEditText.class.isInstance(v)) {
            focusedInput = (WaiterEditText) v;
            focusedInput.requestFocus();
            Selection.setSelection(focusedInput.getText(), focusedInput.getText().length());
        }
    }

    /**
     * Hides the keyboard and returns whatever numberInput.hide reports.
     */
    public final boolean isInputValid() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "7e9a18f4ce7e4895057c9e9455cb67ee", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "7e9a18f4ce7e4895057c9e9455cb67ee", new Class[0], Boolean.TYPE);
        }

        return numberInput.hide();
    }

    /**
     * Shows the keyboard in the activity's content frame without changing which box has focus.
     */
    public final void showKeyboard() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "3f16223383f80db66506f5cd42dc52c8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "3f16223383f80db66506f5cd42dc52c8", new Class[0], Void.TYPE);
            return;
        }

        numberInput.show(contentView);
    }

    public void setOnInputIpCallback(IpInputCallback cb) {
        if (PatchProxy.isSupport(new Object[]{cb}, this, quickRedirect, false, "fa8dc2f00c9e283537b1c15f430ce85f", 4611686018427387904L, new Class[]{IpInputCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cb}, this, quickRedirect, false, "fa8dc2f00c9e283537b1c15f430ce85f", new Class[]{IpInputCallback.class}, Void.TYPE);
            return;
        }

        this.callback = cb;
        // Reports the current status at once, so a newly set callback starts in step with the
        // boxes.
        if (this.callback != null) {
            callback.onCanConnectStatusChange(!hasEmptySegment());
        }
    }

    /**
     * Implemented by the screen that hosts this layout; every call comes from this class's
     * keyboard handling.
     */
    public interface IpInputCallback {
        /**
         * 点击确定且IP输入完整时被调用
         *
         * @param ip IP地址字符串
         */
        void onCommit(final String ip);

        /**
         * 可以连接状态改变时回调
         *
         * @param connectable 可以连接时, 为true, 否则为false
         */
        void onCanConnectStatusChange(boolean connectable);

        /**
         * 输入值超出最大值时被回调
         */
        void onInputOver();

        /**
         * 键盘位置移动时回调
         */
        void onKeyBoardMove(float x, float y);
    }

    /**
     * 设置默认ip
     */
    public void setInitIp(String ip) {
        if (PatchProxy.isSupport(new Object[]{ip}, this, quickRedirect, false, "d076282d6ce46b7db58349265994896c", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ip}, this, quickRedirect, false, "d076282d6ce46b7db58349265994896c", new Class[]{String.class}, Void.TYPE);
            return;
        }

        try {
            // Splits on a literal dot; if the result does not have exactly four parts, nothing
            // changes.
            String[] segs = ip.split("[.]");
            if (segs.length == 4) {
                for (int i = 0; i < segments.length; i++) {
                    // Each part is appended to the segment's existing contents without being
                    // checked against the digit or range rules that keyboard input follows.
                    segments[i].append(segs[i]);
                    refreshSegment(i);
                }
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown; a null ip lands here through the split call.
            Logger.e(TAG, e);
        }
    }
}
