/*
 * Shows a numeric keypad dialog with a title bar, an input field and an optional reminder line. A
 * Builder2 collects the options and create() hands them to the dialog. onCreate then finds the
 * views, and applyParams copies the options into fields, styles the views and builds the cursor
 * input processor. bindListeners then wires the buttons, the keypad, a text watcher and the Enter
 * key, and inserts any initial text. Keypad presses go through onKeyPressed. Delete, clear and
 * character keys edit the text through the processor, while confirm and, in MODE_DELETE, clear are
 * reported to the keyboard listener. Params must be set before onCreate runs, because both setup
 * steps read them.
 */
package com.sankuai.ng.common.posui.widgets.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.base.DefaultDialog;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.keyboard.BaseCursorInputProcessor;
import com.sankuai.ng.common.posui.widgets.keyboard.KeyboardInputListener;
import com.sankuai.ng.common.posui.widgets.keyboard.NumberCursorInputProcessor;
import com.sankuai.ng.common.posui.widgets.view.NormalKeyboard;
import com.sankuai.ng.common.widget.DeviceInputEditText;
import com.sankuai.ng.common.widget.EditorActionHelper;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * Subclasses can change the layout through getUuid, the input rules through createInputProcessor,
 * and the Enter-key gate through isConfirmAllowed. They can also fill contentStub with their own
 * views.
 */
public class BaseKeyboardInputDialog extends DefaultDialog {
    private static final String TAG = "BaseKeyboardInputDialog";

    //清除键交给输入处理器处理
    public static final int MODE_CLEAR = 1;
    //清除键回调给键盘监听
    public static final int MODE_DELETE = 2;

    private static final String DOT = ".";
    private static final String ZERO = "0";
    private static final String DOUBLE_ZERO = "00";
    private static final String ZERO_TEXT = "0";
    private static final String DOUBLE_ZERO_TEXT = "00";

    /**
     * The constructor's context is kept for the dimension lookups that set the title margin in
     * applyParams.
     */
    private Context context;

    private ImageView backButton;
    private TextView titleView;
    protected TextView subtitleView;
    private ImageView closeButton;
    private TextView symbolView;

    private TextView reminderView;

    protected DeviceInputEditText inputEditText;
    private NormalKeyboard keyboard;

    /**
     * Copied from the builder's inputAllowed. It shows or hides the symbol view, picks the input
     * field's left margin and lowers the large-text length limit in updateTextSize from 11 to 9.
     */
    private boolean showSymbol;

    private boolean selectAllOnFocus;
    private boolean confirmOnEnter;
    protected OnKeyboardActionListener listener;
    private OnDialogActionListener dialogListener;
    private OnInputChangeListener inputChangeListener;

    /**
     * This default holds only until applyParams copies the builder's value over it.
     */
    private double maxValue = Double.MAX_VALUE;

    private int maxLength;
    private int inputType;
    private int keyboardMode;
    private boolean allowDecimal = true;

    protected Builder2 params;

    /**
     * Updated before the super call in onWindowFocusChanged, so subclasses can read whether the
     * dialog window currently has focus.
     */
    protected boolean hasWindowFocus = false;

    /**
     * Created in initInputProcessor during applyParams. Every delete, clear and character key,
     * plus the initial text, is routed through it.
     */
    private KeyboardInputListener inputProcessor;

    /**
     * 自定义布局容器
     */
    protected ViewStub contentStub;


    /**
     * The theme goes on the dialog context and FEATURE_NO_TITLE is requested here, so both take
     * effect before onCreate calls setContentView. findActivity throws for a null or Application
     * context, so such a dialog fails at construction rather than at show().
     */
    public BaseKeyboardInputDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        getContext().setTheme(R.style.normalKeyboardInputDialog);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        Activity ownerActivity = findActivity(context);
        if (ownerActivity != null) {
            setOwnerActivity(ownerActivity);
        }
    }

    /**
     * Params are stored but not applied; applyParams reads them later, in onCreate.
     */
    public static BaseKeyboardInputDialog create(Builder2 params) {
        BaseKeyboardInputDialog dialog = new BaseKeyboardInputDialog(params.context);
        dialog.setParams(params);
        return dialog;
    }

    /**
     * The order matters. The views must be found before applyParams styles them, and applyParams
     * must create inputProcessor before bindListeners inserts the initial text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getUuid());

        backButton = findViewById(R.id.posui_iv_input_back);
        titleView = findViewById(R.id.posui_tv_input_title);
        subtitleView = findViewById(R.id.posui_subtitle);
        closeButton = findViewById(R.id.posui_iv_input_close);
        symbolView = findViewById(R.id.posui_tv_symbol);

        reminderView = findViewById(R.id.tv_reminder);

        inputEditText = findViewById(R.id.posui_et_input);

        keyboard = findViewById(R.id.posui_normal_keyboard);

        contentStub = findViewById(R.id.custom_content_container);

        //初始化
        applyParams();

        bindListeners();
    }

    /**
     * 获得当前dialog的layout
     */
    protected int getUuid() {
        // A subclass that returns another layout must keep the same view ids, since onCreate looks
        // all of them up.
        return R.layout.posui_normal_keyboard_input_dialog;
    }

    @Override
    public void show() {
        // Gravity is written into the window attributes after super.show(). A builder gravity of
        // 0, which is the value when setGravity was never called, falls back to Gravity.CENTER.
        super.show();

        //通过设置window的gravity来控制dialog的位置
        Window window = getWindow();
        if (window != null && window.getAttributes() != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = params.gravity != 0 ? params.gravity : Gravity.CENTER;
            window.setAttributes(lp);
        }

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The field is set before the super call, so subclass code running inside it already sees
        // the new value.
        this.hasWindowFocus = hasFocus;
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 通过参数设置样式
     */
    protected void applyParams() {
        if (params == null) {
            return;
        }

        keyboardMode = ((Builder2) params).keyboardMode;
        showSymbol = ((Builder2) params).inputAllowed;

        maxLength = params.maxLength;
        inputType = params.inputType;
        allowDecimal = params.allowDecimal;
        selectAllOnFocus = params.selectAllOnFocus;
        maxValue = params.maxValue;

        listener = params.listener;
        dialogListener = params.dialogListener;
        inputChangeListener = params.inputChangeListener;
        confirmOnEnter = params.confirmOnEnter;

        // Builder2 never sets these two flags in its constructor, so unless setCancelable2 or
        // setCanceledOnTouchOutside2 is called they are false and the dialog cannot be cancelled
        // by back or an outside touch.
        setCancelable(params.cancelable);
        setCanceledOnTouchOutside(params.canceledOnTouchOutside);

        // For a focusable window this flag keeps it from interacting with the system input method,
        // so entry goes through the on-screen NormalKeyboard instead.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        backButton.setVisibility(((Builder2) params).backVisible ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(((Builder2) params).closeVisible ? View.VISIBLE : View.GONE);

        titleView.setText(((Builder2) params).title);

        if (TextUtils.isEmpty(params.subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(params.subtitle);
            subtitleView.setVisibility(View.VISIBLE);
            // The click handler reads params.subtitleListener at click time, so a subtitle without
            // a listener is shown but clicking it does nothing.
            subtitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (params.subtitleListener != null) {
                        params.subtitleListener.onClick2();
                    }
                }
            });
        }

        keyboard.setConfirmText(params.confirmText);
        keyboard.setClearText(params.clearText);

        keyboard.setDotVisibility(((Builder2) params).dotVisible ? View.VISIBLE : View.GONE);
        keyboard.setDoubleZeroVisibility(((Builder2) params).doubleZeroVisible ? View.VISIBLE : View.GONE);

        // The cast requires the title's parent in the layout to be a LinearLayout. The left margin
        // is xn20 next to a back button and xn30 when the title starts the row.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        if (((Builder2) params).backVisible) {
            layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.xn20), 0, 0, 0);
        } else {
            layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.xn30), 0, 0, 0);
        }

        titleView.setLayoutParams(layoutParams);

        // With the symbol shown, the field's left margin shrinks to xn5 so the text sits close to
        // the symbol. The right margin stays xn20 in both cases.
        if (showSymbol) {
            symbolView.setVisibility(View.VISIBLE);
            setViewMargins(inputEditText, (int) getContext().getResources().getDimension(R.dimen.xn5),
                    0, (int) getContext().getResources().getDimension(R.dimen.xn20), 0);
        } else {
            symbolView.setVisibility(View.GONE);
            setViewMargins(inputEditText, (int) getContext().getResources().getDimension(R.dimen.xn20),
                    0, (int) getContext().getResources().getDimension(R.dimen.xn20), 0);
        }

        initInputProcessor();

        // setReminder only ever makes the reminder visible, so with an empty message the view
        // keeps the visibility it has in the layout.
        setReminder((CharSequence) params.message);
    }

    protected void initInputProcessor() {
        inputProcessor = createInputProcessor();
    }

    /**
     * The processor gets its limits from params.createProcessorConfig(). The anonymous subclass
     * forwards inserted text to the keyboard listener as onTextChanged3, passing null through
     * unchanged. It forwards reported codes to keyListener as onCursorMove, and each call is
     * skipped when its listener is absent.
     */
    protected BaseCursorInputProcessor createInputProcessor() {
        return new NumberCursorInputProcessor(inputEditText, params.createProcessorConfig()) {
            @Override
            protected void onInserted(CharSequence inputText, CharSequence insertedText) {
                super.onInserted(inputText, insertedText);
                if (listener != null) {
                    LogHelper.debug("NumberCursorInputProcessor", "input content: ", inputText);
                    listener.onTextChanged3(BaseKeyboardInputDialog.this, inputText == null ? null : inputText.toString());
                }
            }

            @Override
            protected void onCaseReported(int code) {
                super.onCaseReported(code);
                if (params.keyListener != null) {
                    params.keyListener.onCursorMove(BaseKeyboardInputDialog.this, code);
                }
            }
        };
    }


    protected void bindListeners() {

        // dismiss() is only the fallback. Once a dialog listener is set, the back click leaves the
        // dialog open unless the listener closes it.
        backButton.setOnClickListener(new View.OnClickListener() {//后退
            @Override
            public void onClick(View v) {

                if (dialogListener != null) {
                    LogHelper.debug(TAG, "[method = onClick] onBackClick");
                    dialogListener.onBackClick(BaseKeyboardInputDialog.this);
                } else {
                    dismiss();
                }
            }
        });

        // The close button follows the same rule as back: the listener replaces the default
        // dismiss, it does not add to it.
        closeButton.setOnClickListener(new View.OnClickListener() {  //关闭
            @Override
            public void onClick(View v) {

                if (dialogListener != null) {
                    LogHelper.debug(TAG, "[method = onClick] onCloseClick");
                    dialogListener.onCloseClick(BaseKeyboardInputDialog.this);
                } else {
                    dismiss();
                }
            }
        });


        keyboard.setOnKeyClickListener(new NormalKeyboard.OnKeyClickListener() {
            @Override
            public void onKeyClick(int code) {
                onKeyPressed(code);
            }
        });

        // An empty or null hint falls back to the literal "请输入".
        inputEditText.setHint(!TextUtils.isEmpty(params.hint) ? params.hint : "请输入");
        // Sizes the text once for the current length, because the watcher only fires on later
        // changes.
        updateTextSize(inputEditText.length());
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher sees every edit, whether it comes from the processor or elsewhere.
                // It resizes the text and reports the raw text together with its value in cents
                // from getInputAmount.
                updateTextSize(s.length());

                if (inputChangeListener != null) {
                    inputChangeListener.onInputChanged(BaseKeyboardInputDialog.this, inputEditText.getText(), getInputAmount());
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The two Enter paths are exclusive. This one acts only when confirmOnEnter is false, and
        // dispatchKeyEvent acts only when it is true.
        EditorActionHelper.setOnEnterAction(inputEditText, new EditorActionHelper.EnterActionListener() {
            @Override
            public void onEnterAction(int action, KeyEvent ev) {
                if (!confirmOnEnter) {
                    handleConfirmKey(ev);
                }
            }
        });

        // The initial text goes through the input processor rather than setText, so it is handled
        // the same way as keyed input.
        if (!TextUtils.isEmpty(params.initialText)) {
            insertText(params.initialText);
        }

        // Either the whole text is selected or the cursor is placed after the last character, so
        // keyed input continues at the end.
        if (selectAllOnFocus) {
            inputEditText.selectAll();
        } else {
            inputEditText.setSelection(inputEditText.getText().length());
        }
    }

    protected void handleConfirmKey(KeyEvent event) {
        // Confirming clicks the keypad's own confirm view, so Enter reuses that view's click
        // handling. The view's enabled state is passed to the isConfirmAllowed hook.
        TextView confirmTextView = keyboard.getConfirmTextView();
        if (isConfirmAllowed(confirmTextView.isEnabled(), event)) {
            confirmTextView.performClick();
        }
    }

    private void updateTextSize(int len) {
        // Lengths from 1 up to the limit get yn36 and longer text gets yn24, while an empty field
        // uses yn18 for the hint. For example, without a symbol 11 characters stay at yn36 and the
        // 12th switches to yn24; with a symbol the switch comes after 9.
        int textSize18Len = showSymbol ? 9 : 11;
        if (len == 0) {
            //根据输入的字符个数进行动态调整文字大小
            inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.yn18));
        } else if (len > 0 && len <= textSize18Len) {
            inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.yn36));

        } else {
            inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.yn24));
        }
    }

    private void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Margins are only applied when the view's layout params support them; otherwise the call
        // does nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    private long getInputAmount() {
        // The substring spans the whole text, so this is simply the current input as a string.
        String inputNumberStr = inputEditText.getText().toString().substring(0,
                inputEditText.getText().length());

        if (TextUtils.isEmpty(inputNumberStr)) {
            return 0;
        }
        double inputAmount = 0;
        // Text that does not parse, such as a lone ".", leaves inputAmount at 0, so the listener
        // gets MoneyUtils.toCents(0) instead of an exception.
        try {
            inputAmount = Double.valueOf(inputNumberStr);
        } catch (Exception e) {

        }
        return MoneyUtils.toCents(inputAmount);
    }

    /**
     * The text is always set, but visibility only changes for non-empty text. Clearing the
     * reminder text leaves the view's visibility unchanged.
     */
    public void setReminder(CharSequence reminder) {
        reminderView.setText(reminder);
        if (!StringUtils.isEmpty(reminder)) {
            setReminderVisible(true);
        }
    }

    public void setReminderVisible(boolean visible) {
        reminderView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public TextView getReminderView() {
        return reminderView;
    }

    /**
     * Key codes 12, 13 and 14 are delete, clear and confirm, and every other code is treated as a
     * character key whose text comes from keyboard.getKeyText. Confirm passes the raw field text,
     * not cents. Clear empties the input in MODE_CLEAR, goes to onClearClick in MODE_DELETE, and
     * does nothing for any other mode value.
     */
    private void onKeyPressed(int code) {
        LogHelper.debug(TAG, "[method = onProcessKeyboard] params: keyCode = " + code);
        switch (code) {
            case 12: // 删除
                inputProcessor.onDelete();
                break;
            case 14: // 确定
                if (listener != null) {
                    listener.onConfirmClick(BaseKeyboardInputDialog.this, inputEditText.getText().toString());
                }
                break;
            case 13: // 清除
                if (keyboardMode == MODE_CLEAR) {
                    inputProcessor.onClose();
                } else if (listener != null && keyboardMode == MODE_DELETE) {
                    listener.onClearClick(BaseKeyboardInputDialog.this, inputEditText.getText().toString());
                }
                break;
            default:
                inputProcessor.onInputText(keyboard.getKeyText(code));
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Only ACTION_DOWN triggers the confirm, so one press of Enter confirms once, not again on
        // key-up. The event still goes on to super either way.
        if (confirmOnEnter
                && event.getAction() == KeyEvent.ACTION_DOWN
                && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            handleConfirmKey(event);
        }
        LogHelper.info(TAG, "[method = dispatchKeyEvent] 键盘处理 " + event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * 输入文本
     *
     * @param inputText 文本内容
     */
    protected void insertText(String inputText) {
        // Input is always routed through the processor so its configured limits govern the text
        // instead of the field being set directly.
        inputProcessor.onInput(inputText);
    }

    /**
     * 输入文本
     *
     * @param inputText 文本内容
     */
    public void typeText(String inputText) {
        // Public entry point for callers outside the class hierarchy, e.g. text arriving from a
        // hardware device. It behaves exactly like insertText.
        insertText(inputText);
    }

    protected void setParams(Builder2 params) {
        // This must be called before the dialog is first shown, because onCreate reads params
        // through applyParams and bindListeners.
        this.params = params;
    }



    /**
     * The search walks the ContextWrapper chain through getBaseContext, one level per recursive
     * call, until it reaches an Activity. It returns null when the chain ends without one, and the
     * constructor then leaves the owner activity unset.
     */
    private Activity findActivity(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot show a dialog on a null Context");
        } else {
            if (context instanceof Application) {
                throw new IllegalArgumentException("You cannot show a dialog on a Application Context");
            } else if (context instanceof Activity) {
                return (Activity) context;
            } else {
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    return findActivity(context);
                } else {
                    return null;
                }
            }
        }
    }

    public NormalKeyboard getKeyboard() {
        return keyboard;
    }

    protected boolean isConfirmAllowed(boolean confirmEnable, KeyEvent event) {
        // The default follows the confirm view's enabled state. Subclasses can override this to
        // also inspect the key event.
        return confirmEnable;
    }

    /**
     * Boolean fields that the constructor does not set start false, object fields start null and
     * gravity starts 0. So cancelling, confirm-on-Enter, the symbol and select-all are off unless
     * they are enabled explicitly.
     */
    public static class Builder2 {
        public Context context;

        //小数点是否显示，或将小数输入作为不合法输入
        private boolean dotVisible;
        //00是否显示
        private boolean doubleZeroVisible;
        private CharSequence message;

        //确定按钮的文本
        private String confirmText;

        //清空按钮的文本
        private String clearText;

        private boolean selectAllOnFocus;

        private String initialText;

        private String hint;

        private boolean allowDecimal;

        private String title;

        //可以在标题下方显示的内容
        private String subtitle;

        //标题下方点击事件
        private OnSubtitleClickListener subtitleListener;

        //dialog输入的最大长度
        private int maxLength;

        //是否显示输入框符号位
        private boolean inputAllowed;

        //关闭按钮
        private boolean closeVisible;

        //后退按钮
        private boolean backVisible;

        //输入的小数精度
        private int inputType;
        private OnKeyboardActionListener listener;
        private OnDialogActionListener dialogListener;
        private OnInputChangeListener inputChangeListener;

        private int gravity;

        private boolean cancelable;

        private boolean canceledOnTouchOutside;

        private boolean confirmOnEnter;

        private double maxValue;

        //清除按钮的模式
        private int keyboardMode;

        /**
         * Public and also settable through setKeyListener. It receives the codes that the
         * processor reports through onCaseReported.
         */
        public OnCursorMoveListener keyListener;

        public Builder2() {
            keyboardMode = MODE_CLEAR;
            // inputType is passed to the processor as the maximum number of decimal places, so the
            // default allows two.
            inputType = 2;
            backVisible = false;
            closeVisible = true;
            dotVisible = true;
            doubleZeroVisible = true;
            // Integer.MAX_VALUE and Double.MAX_VALUE here mean no practical limit on length or
            // value unless the caller sets one.
            maxLength = Integer.MAX_VALUE;
            initialText = "";
            hint = "";
            allowDecimal = true;
            maxValue = Double.MAX_VALUE;
        }

        /**
         * 清除按钮的模式设置
         *
         * @param keyboardMode 清除模式，见{@link BaseKeyboardInputDialog#MODE_CLEAR} 和  {@link BaseKeyboardInputDialog#MODE_DELETE}
         * @return builder
         */
        public Builder2 setKeyboardMode(int keyboardMode) {
            // Expected values are MODE_CLEAR or MODE_DELETE; onKeyPressed ignores the clear key
            // for any other value.
            this.keyboardMode = keyboardMode;
            return this;
        }

        public Builder2 setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder2 setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder2 setInputAllowed(boolean inputAllowed) {
            this.inputAllowed = inputAllowed;
            return this;
        }

        public Builder2 setBackVisible(boolean backVisible) {
            this.backVisible = backVisible;
            return this;
        }

        public Builder2 setCloseVisible(boolean closeVisible) {
            this.closeVisible = closeVisible;
            return this;
        }

        public Builder2 setDotVisible(boolean dotVisible) {
            this.dotVisible = dotVisible;
            return this;
        }

        public Builder2 setDoubleZeroVisible(boolean doubleZeroVisible) {
            this.doubleZeroVisible = doubleZeroVisible;
            return this;
        }

        public Builder2 setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder2 setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder2 setSubtitleListener(OnSubtitleClickListener listener) {
            this.subtitleListener = listener;
            return this;
        }

        public Builder2 setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder2 setClearText(String clearText) {
            this.clearText = clearText;
            return this;
        }

        public Builder2 setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder2 setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder2 setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder2 setCanceledOnTouchOutside2(boolean outside) {
            this.canceledOnTouchOutside = outside;
            return this;
        }

        public Builder2 setInitialText(String initialText) {
            this.initialText = initialText;
            return this;
        }

        public Builder2 setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder2 setAllowDecimal(boolean allowDecimal) {
            this.allowDecimal = allowDecimal;
            return this;
        }

        public Builder2 setSelectAllOnFocus(boolean state) {
            this.selectAllOnFocus = state;
            return this;
        }

        public Builder2 setKeyboardListener(OnKeyboardActionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder2 setDialogListener(OnDialogActionListener dialogListener) {
            this.dialogListener = dialogListener;
            return this;
        }

        public Builder2 setInputChangeListener(OnInputChangeListener listener) {
            this.inputChangeListener = listener;
            return this;
        }

        public Builder2 setMaxValue(double maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder2 setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder2 setKeyListener(OnCursorMoveListener keyListener) {
            this.keyListener = keyListener;
            return this;
        }

        public Builder2 setConfirmOnEnter(boolean confirmOnEnter) {
            this.confirmOnEnter = confirmOnEnter;
            return this;
        }

        public BaseKeyboardInputDialog build() {
            // Returns a dialog that has not been shown yet; the caller still has to call show().
            return BaseKeyboardInputDialog.create(this);
        }

        public NumberCursorInputProcessor.Options createProcessorConfig() {
            // The option names do not match one to one. dotVisible becomes the processor's
            // allowDecimal, the builder's allowDecimal becomes replaceLeadingZero, and inputType
            // becomes maxDecimals.
            return new NumberCursorInputProcessor.Options.Builder()
                    .setMaxLength(maxLength)
                    .setAllowDecimal(dotVisible)
                    .setMaxValue(maxValue)
                    .setReplaceLeadingZero(allowDecimal)
                    .setMaxDecimals(inputType)
                    .build();
        }
    }

    public interface OnDialogActionListener {
        /**
         * Once a listener is set, it takes over both buttons in place of dismiss(), so it is
         * responsible for closing the dialog.
         */
        void onCloseClick(Dialog dialog);

        void onBackClick(Dialog dialog);
    }

    /**
     * These callbacks receive the field's text as a string. onClearClick is only called in
     * MODE_DELETE.
     */
    public interface OnKeyboardActionListener {
        /**
         * 文本改变
         *
         * @param displayText 文本
         */
        void onTextChanged3(Dialog dialog, String displayText);

        /***
         * 输入完成
         */
        void onConfirmClick(Dialog dialog, String inputText);

        /***
         * 清空
         */
        void onClearClick(Dialog dialog, String inputText);
    }


    /**
     * 输入改变监听
     */
    public interface OnInputChangeListener {
        /**
         * Called on every text change. currentCents is 0 when the field is empty or cannot be
         * parsed.
         */
        void onInputChanged(BaseKeyboardInputDialog dialog, CharSequence displayText, long currentCents);
    }

    public interface OnSubtitleClickListener {
        void onClick2();
    }

    /**
     * Receives the dialog and the code that the input processor reported.
     */
    public interface OnCursorMoveListener {
        /***
         * 光标移动监听
         * @param code
         */
        void onCursorMove(BaseKeyboardInputDialog dialog, int code);
    }

}
