/*
 * Input for the international dialing code that opens a drop-down of the entries in CountryCodes.
 * Both a tap on the field and a tap on its right icon call showDropDownExternal.
 */
package com.meituan.epassport.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.core.view.basis.PopWindowInputText;

import java.util.Arrays;

public class InterCodeText extends PopWindowInputText {

    public InterCodeText(Context context) {
        super(context);
    }

    public InterCodeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterCodeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // Arrays.asList gives a fixed-size list view over the array, so the data source cannot be
        // resized through this list.
        attachDataSource(Arrays.asList(CountryCodes.countryCodes));
        initClickListener();
        // The right icon and the whole field lead to the same drop-down.
        setOnRightCompoundDrawableListen(this::onRightDrawableClick);
    }

    final void onRightDrawableClick(final View view) {
        showDropDownExternal();
    }

    private void initClickListener() {
        setOnClickListener(this::onInterCodeClick);
    }

    final void onInterCodeClick(final View view) {
        showDropDownExternal();
    }
}
