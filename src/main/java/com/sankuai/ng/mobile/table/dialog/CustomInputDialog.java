package com.sankuai.ng.mobile.table.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.CommentDialog;
import com.sankuai.ng.mobile.table.R;

/**
 * Comment dialog whose input box is capped at the given maximum length by a length filter set when
 * the view is built.
 */
public class CustomInputDialog extends CommentDialog {

    public static final int MAX_LENGTH = 100;
    private static final String HINT_KEY = "hint";
    private static final String FILTER_EMOJI_KEY = "filter_emoji";
    private static final String MAX_LENGTH_KEY = "max_length";

    public static CustomInputDialog newInstance(String hint, final int maxLength, boolean filterEmoji, CommentDialog.OnCommentConfirmListener listener) {
        CustomInputDialog dialog = new CustomInputDialog();
        Bundle args = new Bundle();
        // Hint, emoji flag and max length go into the arguments so they survive fragment recreation; the
        // listener is only held on the instance.
        args.putString(HINT_KEY, hint);
        args.putBoolean(FILTER_EMOJI_KEY, filterEmoji);
        args.putInt(MAX_LENGTH_KEY, maxLength);
        dialog.setArguments(args);
        dialog.onSubscribed(listener);
        return dialog;
    }

    @Override
    protected int getContentHeight() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.dp_50);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EditText editText = view.findViewById(R.id.et_input);
        Bundle args = getArguments();
        int maxLength = args != null ? args.getInt(MAX_LENGTH_KEY, MAX_LENGTH) : MAX_LENGTH;
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        // setFilters replaces every filter already on et_input, so this length filter is the only
        // one left.
        editText.setFilters(filters);
        return view;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        // -1 is MATCH_PARENT, so the dialog spans the full width.
        return -1;
    }
}
