/*
 * Numeric keypad that searches for and calls order numbers. Each digit key appends its text to the
 * input, up to six characters, and every accepted change is sent to the presenter's search. The
 * delete key, the clear icon and a completed call all go through resetSearch, which empties the
 * input and searches with null. The call button is light-styled and enabled only while input is
 * present, and sends the shown text through callNumber. initKeyboard spaces the grid's keys evenly
 * by giving each cell part of a fixed gap as margins.
 */
package com.sankuai.ng.business.callnumber.call;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.contract.CfnSearchView;
import com.sankuai.ng.business.callnumber.util.CfnViewUtils;
import com.sankuai.ng.common.widget.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CfnSearchFragment extends CfnSubFragment implements CfnSearchView {

    public static final String TAG = "CfnSearchFragment";

    /**
     * Maps each key's view id to the text it appends. The 00 key adds two characters at once.
     */
    private Map<Integer, String> digitMap = new HashMap<>();
    private TextView inputView;
    private FrameLayout deleteButton;
    private TextView callButton;
    private ImageView clearButton;

    @Override
    public int getLayoutId() {
        return R.layout.cfn_search_fragment;
    }

    @Override
    public void initView() {
        // 按键
        bindDigitKeys();
        // 输入数字视图
        inputView = (TextView) findView(R.id.cfn_keyboard_input);
        // 删除键
        deleteButton = (FrameLayout) findView(R.id.cfn_keyboard_del);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the whole input, not just the last digit.
                resetSearch();
            }
        });
        // 拨打按钮
        callButton = (TextView) findView(R.id.cfn_keyboard_call);
        // 清空按钮
        clearButton = (ImageView) findView(R.id.cfn_keyboard_input_clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSearch();
            }
        });
        // 叫号
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shown text and calls it, then resets, which empties the keypad and
                // also sends a null search.
                if (v.isEnabled()) {
                    CharSequence callNumber = inputView.getText();
                    if (callNumber != null) {
                        getListener().callNumber(callNumber.toString());
                    }
                    resetSearch();
                }
            }
        });
        // Runs after the keys have their listeners. It only changes layout margins, including
        // those of the delete key's cell.
        initKeyboard();
    }

    private void initKeyboard() {
        GridLayout keyboard = (GridLayout) findView(R.id.cfn_keyboard_keyboard);
        int horizontalCellCount = keyboard.getColumnCount();
        int verticalCellCount = keyboard.getRowCount();
        // One xn4 dimension is used as the gap between neighbouring keys, both across and down.
        int delta = CfnViewUtils.getDimension(getContext(), R.dimen.xn4);
        setCellMargins(0, horizontalCellCount, delta, 0, verticalCellCount, delta, findView(R.id.cfn_keyboard_1));
        setCellMargins(1, horizontalCellCount, delta, 0, verticalCellCount, delta, findView(R.id.cfn_keyboard_2));
        setCellMargins(2, horizontalCellCount, delta, 0, verticalCellCount, delta, findView(R.id.cfn_keyboard_3));
        setCellMargins(0, horizontalCellCount, delta, 1, verticalCellCount, delta, findView(R.id.cfn_keyboard_4));
        setCellMargins(1, horizontalCellCount, delta, 1, verticalCellCount, delta, findView(R.id.cfn_keyboard_5));
        setCellMargins(2, horizontalCellCount, delta, 1, verticalCellCount, delta, findView(R.id.cfn_keyboard_6));
        setCellMargins(0, horizontalCellCount, delta, 2, verticalCellCount, delta, findView(R.id.cfn_keyboard_7));
        setCellMargins(1, horizontalCellCount, delta, 2, verticalCellCount, delta, findView(R.id.cfn_keyboard_8));
        setCellMargins(2, horizontalCellCount, delta, 2, verticalCellCount, delta, findView(R.id.cfn_keyboard_9));
        setCellMargins(0, horizontalCellCount, delta, 3, verticalCellCount, delta, findView(R.id.cfn_keyboard_00));
        setCellMargins(1, horizontalCellCount, delta, 3, verticalCellCount, delta, findView(R.id.cfn_keyboard_0));
        setCellMargins(2, horizontalCellCount, delta, 3, verticalCellCount, delta, findView(R.id.cfn_keyboard_del));
    }

    private void setCellMargins(int horizontalIndex, int horizontalCellCount, int horizontalMargin, int verticalIndex, int verticalCellCount, int verticalMargin, View view) {
        // Each axis is split on its own, from the cell's column index or row index.
        Pair<Integer, Integer> horizontalMargins = calculateMargin(horizontalIndex, horizontalCellCount, horizontalMargin);
        Pair<Integer, Integer> verticalMargins = calculateMargin(verticalIndex, verticalCellCount, verticalMargin);
        GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
        // A view that has no layout params yet gets new GridLayout params to hold the margins.
        if (layoutParams == null) {
            layoutParams = new GridLayout.LayoutParams();
        }
        layoutParams.leftMargin = horizontalMargins.first;
        layoutParams.topMargin = verticalMargins.first;
        layoutParams.rightMargin = horizontalMargins.second;
        layoutParams.bottomMargin = verticalMargins.second;
        view.setLayoutParams(layoutParams);
    }

    private Pair<Integer, Integer> calculateMargin(int index, int count, int margin) {
        // Integer division spreads the gap. With count 3 and margin 12, the columns get (0,8),
        // (4,4) and (8,0). Each inner gap is then 8+4 or 4+8 = 12, the outer edges get 0, and
        // every cell gives up 8. count must be non-zero.
        int preMargin = index * margin / count;
        int afterMargin = margin - (index + 1) * margin / count;
        return Pair.create(preMargin, afterMargin);
    }

    @Override
    public void clearInput() {
        // Also disables the call button, but does not tell the presenter; resetSearch adds the
        // null search.
        inputView.setText("");
        clearButton.setVisibility(View.GONE);
        updateCallButton(false);
    }

    /**
     * 重置检索
     */
    private void resetSearch() {
        clearInput();
        getListener().search(null);
    }

    private void bindDigitKeys() {
        digitMap.put(R.id.cfn_keyboard_0, "0");
        digitMap.put(R.id.cfn_keyboard_1, "1");
        digitMap.put(R.id.cfn_keyboard_2, "2");
        digitMap.put(R.id.cfn_keyboard_3, "3");
        digitMap.put(R.id.cfn_keyboard_4, "4");
        digitMap.put(R.id.cfn_keyboard_5, "5");
        digitMap.put(R.id.cfn_keyboard_6, "6");
        digitMap.put(R.id.cfn_keyboard_7, "7");
        digitMap.put(R.id.cfn_keyboard_8, "8");
        digitMap.put(R.id.cfn_keyboard_9, "9");
        digitMap.put(R.id.cfn_keyboard_00, "00");
        // 绑定事件
        for (final Integer key : digitMap.keySet()) {
            findView(key).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    appendDigit(digitMap.get(key));
                }
            });
        }
    }

    private void updateCallButton(boolean isLightStyle) {
        Drawable drawable;
        int style;
        if (isLightStyle) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.cfn_shape_rect_2_ffd000__ffbd00_null);
            style = R.style.cfnBtnSolidStyle;
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.cfn_shape_rect_2_e6e8ea_null);
            style = R.style.cfnBtnStyle;
        }
        callButton.setBackground(drawable);
        // The int-only setTextAppearance exists from API 23; older versions need the Context
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            callButton.setTextAppearance(style);
        } else {
            callButton.setTextAppearance(getContext(), style);
        }
        // The enabled state follows the style, and the call handler's isEnabled check reads it.
        callButton.setEnabled(isLightStyle);
    }

    /**
     * 输入数字
     */
    private void appendDigit(String digit) {
        CharSequence callNumber = inputView.getText();
        // Shown even when the append below is rejected, since the input then still holds text.
        clearButton.setVisibility(View.VISIBLE);

        // With existing text, the key text is appended to it. On empty input, the key text alone
        // becomes the candidate.
        if (callNumber != null && !"".equals(callNumber)) {
            digit = callNumber.toString() + digit;
        }

        // Example: 12345 plus the 00 key gives 1234500, seven characters, so it is rejected whole
        // with a toast and the input stays 12345. 12345 plus 0 gives 123450, which is accepted.
        if (digit.length() > 6) {
            ToastUtil.show("最长不超过6位");
        } else {
            // The full new string is searched before it is shown, so typing 1 then 2 searches 1
            // and then 12.
            getListener().search(digit);
            inputView.setText(digit);
            updateCallButton(true);
        }
    }

}
