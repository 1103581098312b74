/*
 * Provides a table-number entry panel with a digit keyboard, a display line and close,
 * skip-and-continue and commit buttons. The constructor inflates the layout and wires every
 * keyboard child to onClick. setBuilder must then be called before any click, because onClick
 * reads builder for the listener and rules. Keyboard keys carry their characters as view tags.
 * appendInput and deleteLastDigit edit the display, and the first edit replaces any initial text.
 * Commit checks the text before passing it to the listener.
 */
package com.sankuai.ng.checkout.waiter.quickpay;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.view.FillGridLayout;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

public class TableNoInputView extends LinearLayout implements View.OnClickListener {

    private ImageView closeButton;
    private TextView tableInput;
    private TextView commitButton;
    private ImageButton deleteButton;
    private ImageView jumpLine;
    private Builder2 builder;

    /**
     * Stays false until the user presses a key, so the first append or delete treats
     * builder.initialText as a placeholder and drops it instead of editing it.
     */
    private boolean editedByUser = false;
    /**
     * Used only for the input filter below; appendInput limits length with builder.maxLength
     * instead.
     */
    private final static int MAX_LENGTH = 4;

    private String tag = TableNoInputView.class.getCanonicalName();

    private View tableHolder;
    private TextView titleView;

    public interface OnInputActionListener {
        /**
         * 点击跳过并继续
         *
         * @param view The view.
         */
        void onJumpAndContinue(View view, CharSequence text);

        /**
         * 点击关闭按钮
         *
         * @param view The view.
         */
        void onClose(View view, CharSequence text);

        /**
         * 点击落单按钮
         *
         * @param view The view.
         */
        void onCommit(View view, CharSequence text);
    }

    public TableNoInputView(Context context) {
        this(context, null);
    }

    public TableNoInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableNoInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view itself, so the findViewById calls below find
        // its children.
        LayoutInflater.from(context).inflate(R.layout.ck_waiter_table_number_layout, this, true);

        setOrientation(VERTICAL);

        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        closeButton = (ImageView) findViewById(R.id.table_close);

        tableInput = (TextView) findViewById(R.id.table_input);

        commitButton = (TextView) findViewById(R.id.commit);

        deleteButton = (ImageButton) findViewById(R.id.keyboard_double_delete);

        jumpLine = (ImageView) findViewById(R.id.jump_line);

        tableHolder = findViewById(R.id.table_holder);

        titleView = (TextView) findViewById(R.id.tv_title);

        commitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // Applies a four-character length filter to the display, separate from the builder's
        // maxLength check in appendInput.
        tableInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_LENGTH)
        });

        FillGridLayout keyboardView = (FillGridLayout) findViewById(R.id.keyboard);
        // Every child of the keyboard grid gets this listener. Children without a matching id fall
        // through to appendInput, which reads their tag.
        if (keyboardView != null) {
            for (int i = 0; i < keyboardView.getChildCount(); i++) {
                View child = keyboardView.getChildAt(i);
                child.setOnClickListener(this);
            }
        }
    }

    /**
     * Passing null falls back to a default Builder2: close button shown, skip hidden, maxLength 4,
     * no listener. The view then reflects the builder's flags and text.
     */
    public void setBuilder(Builder2 builder) {
        if (builder == null) {
            this.builder = new Builder2();
        } else {
            this.builder = builder;
        }
        // Exclusive mode overrides the caller's flags, so the only way out of the panel is a
        // non-empty commit.
        if (this.builder.exclusive) {
            this.builder.showClose = false;
            this.builder.showJump = false;
            this.builder.requireNonEmpty = true;
        }
        // A non-null initial text starts the display with that text, and editedByUser being false
        // makes the first key press replace it.
        tableInput.setText(this.builder.initialText);
        titleView.setText(this.builder.title);
        TextView dotPlaceholder = (TextView) findViewById(R.id.dot_placeholder);
        // Both placeholder keys are blanked when hidden. An empty tag, or one of "." and "D",
        // makes appendInput ignore the key.
        if (this.builder.hideDotPlaceholder) {
            dotPlaceholder.setText("");
        }
        AppCompatTextView jumpAndContinue = (AppCompatTextView) findViewById(R.id.jump_and_continue);
        jumpAndContinue.setOnClickListener(this);
        // With skip shown, the commit button uses the checkout label. Otherwise it uses a plain
        // confirm label.
        if (this.builder.showJump) {
            jumpAndContinue.setText(R.string.ck_jump_and_continue);
            jumpAndContinue.setVisibility(VISIBLE);
            jumpLine.setVisibility(VISIBLE);
            commitButton.setText(R.string.nw_pad_order_do_checkout);
        } else {
            jumpAndContinue.setVisibility(GONE);
            jumpLine.setVisibility(GONE);
            commitButton.setText(R.string.ck_confirmed);
        }
        TextView doubleZero = (TextView) findViewById(R.id.keyboard_double_zero);
        if(this.builder.hideDoubleZeroPlaceholder) {
            doubleZero.setText("");
        }

        if (this.builder.showClose) {
            closeButton.setVisibility(VISIBLE);
            closeButton.setOnClickListener(this);
        } else {
            closeButton.setVisibility(GONE);
        }
        // A highlighted background marks text that came from the builder rather than from typing.
        // appendInput and deleteLastDigit set it back to white.
        if (TextUtils.isEmpty(this.builder.initialText)) {
            tableInput.setBackgroundColor(Color.WHITE);
        } else {
            tableInput.setBackgroundColor(getResources().getColor(R.color.ck_orange_transparent_color));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
       // Close, skip and commit do nothing when no listener was set, but the display can still be
       // edited.
       if (R.id.jump_and_continue == id) {
           if (builder.listener != null) {
               builder.listener.onJumpAndContinue(v, tableInput.getText());
           }
        } else if (R.id.table_close == id) {
           if (builder.listener != null) {
               builder.listener.onClose(v, tableInput.getText());
           }
        } else if (R.id.commit == id) {
           if (builder.listener != null) {
               // When requireNonEmpty is set, an empty commit shows emptyHint, or a default
               // message if none was given. The listener is not called.
               if (StringUtils.isEmpty(tableInput.getText()) && builder.requireNonEmpty) {
                   ToastUtils.show(StringUtils.isEmpty(builder.emptyHint) ? "输入内容不能为空" : builder.emptyHint);
               }else if(tableInput.getText().length()>4){
                   ToastUtils.show("输入内容不超过4");
               } else {
                   builder.listener.onCommit(v, tableInput.getText());
               }
           }
        } else if (R.id.keyboard_double_delete == id) {
           deleteLastDigit();
        } else {
           // Any other clicked view is treated as a key, and its tag string is the text to append.
           appendInput((String) v.getTag());
        }
    }

    /**
     * 添加输入内容，添加之前做几下判断：
     * 1. 判断tag是不是为空
     * 2. 判断tag是不是"."，若是，直接return
     * 3. 判断tag显示为“D”的，直接return
     * 4. 若尚未手动输入过，先清空显示区中的初始内容
     * 5. 判断显示区中的字符数是否已达上限，若是，直接return
     * 6. 执行追加动作，并刷新界面
     */
    private void appendInput(String tag) {
        // Stops on a missing tag, such as a blanked key without one.
        if (TextUtils.isEmpty(tag)) {
            LogHelper.debug(this.tag, "tag is empty.");
            return;
        }
        if (TextUtils.equals(".", tag) || TextUtils.equals("D", tag)) {
            LogHelper.debug(this.tag, "tag is \".\" or id D");
            return;
        }

        CharSequence tableNo = tableInput.getText();
        // Before the first user edit, any initial text is dropped. For example, initial "8"
        // followed by key "5" gives "5", not "85".
        if (!editedByUser && !TextUtils.isEmpty(tableNo)) {
            tableNo = "";
        }
        // A display already at maxLength takes no more keys, even single characters.
        if (!TextUtils.isEmpty(tableNo)) {
            if (tableNo.length() >= builder.maxLength) {
                LogHelper.debug(this.tag, "the table no have 4 characters.");
                return;
            }
        }
        // Multi-character keys must fit whole. With maxLength 4 and "123" showing, a "00" key
        // gives 2 + 3 = 5 > 4 and is refused. A "4" key gives "1234".
        if (tag.length() + tableNo.length() > builder.maxLength) {
            LogHelper.debug(this.tag, "when append the No, then large than " + builder.maxLength + " , so cannot append to the table No.");
            return;
        }
        // Builds the new text from the possibly cleared value, then marks the input as user-edited
        // so later keys append.
        StringBuilder tempNo = new StringBuilder(tableNo);
        tempNo.append(tag);
        tableInput.setText(tempNo.toString());
        tableInput.setBackgroundColor(Color.WHITE);
        editedByUser = true;
    }


    /**
     * 按下删除按钮，触发删除动作：
     * 1. 首先判断是否为空，如果为空，return，不执行任何动作
     * 2. 删除输入框中的最后一个字符，并刷新界面
     */
    private void deleteLastDigit() {
        // An empty display makes delete a no-op, and editedByUser stays unchanged.
        CharSequence tableNo = tableInput.getText();
        if (TextUtils.isEmpty(tableNo)) {
            LogHelper.debug(this.tag, "table No is empty, so nothing to delete.");
            return;
        }
        // should clear initial value when first press the delete key board.
        if (!editedByUser && builder != null && !TextUtils.isEmpty(builder.initialText)) {
            // The first delete over untouched initial text clears it all at once instead of
            // removing one character.
            tableInput.setText("");
            tableInput.setBackgroundColor(Color.WHITE);
        } else {
            // Otherwise drops the last character, for example "123" becomes "12".
            tableInput.setText(tableNo.subSequence(0, tableNo.length() - 1));
        }
        // Redraws the holder and the field so the emptied or shortened text and its background
        // show at once.
        tableHolder.invalidate();
        tableInput.invalidate();
        // Set after either branch, so the next key press appends to what is left.
        editedByUser = true;
    }


    /**
     * Carries the panel's settings into setBuilder. setBuilder reads its fields directly and may
     * change them when exclusive is set. Each setter returns the builder so calls can be chained.
     */
    public static class Builder2 {
        /**
         * The length limit appendInput applies to the display, four by default.
         */
        private int maxLength = 4;
        private OnInputActionListener listener;
        /**
         * Both placeholder keys start hidden unless the caller opts to show them.
         */
        private boolean hideDotPlaceholder = true;
        private boolean hideDoubleZeroPlaceholder = true;
        private CharSequence initialText;
        private String emptyHint;
        private boolean requireNonEmpty;
        /**
         * When true, setBuilder sets showClose and showJump to false and requireNonEmpty to true,
         * whatever those setters were given.
         */
        private boolean exclusive;
        private boolean showClose = true;
        /**
         * Skip-and-continue starts hidden and close starts shown.
         */
        private boolean showJump = false;
        private String title;

        public Builder2 setDotPlaceholderHidden(boolean dotPlaceholderHidden) {
            this.hideDotPlaceholder = dotPlaceholderHidden;
            return this;
        }

        public Builder2 setDoubleZeroPlaceholderHidden(boolean hideDoubleZeroPlaceholder) {
            this.hideDoubleZeroPlaceholder = hideDoubleZeroPlaceholder;
            return this;
        }

        public Builder2 setInitialText(CharSequence text) {
            this.initialText = text;
            return this;
        }

        public Builder2 setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder2 setEmptyHint(String emptyHint) {
            this.emptyHint = emptyHint;
            return this;
        }

        public Builder2 setListener(OnInputActionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder2 setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder2 setShowJump(boolean showJump) {
            this.showJump = showJump;
            return this;
        }

        public Builder2 setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder2 setExclusive(boolean exclusive) {
            this.exclusive = exclusive;
            return this;
        }

        public Builder2 setRequireNonEmpty(boolean requireNonEmpty) {
            this.requireNonEmpty = requireNonEmpty;
            return this;
        }
    }
}
