/*
 * Search box that inflates an edit text, clear button, search icon and collapsed thumbnail, and
 * reports typed text through a debounced stream. Each edit updates the clear button and
 * background, then is pushed into a PublishSubject only while a subscription exists; the
 * subscription lives from attach to detach, drops bursts shorter than DEBOUNCE_MILLIS and delivers
 * the last text to OnTextChangedListener on ThreadUtils' scheduler. setText can pause that
 * subscription so a programmatic change is not reported. setSearchMode switches between a
 * full-width editable box and a wrap-content icon that expands when tapped, and the enter key is
 * forwarded to OnEnterTriggerListener.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.widget.DeviceInputEditText;
import com.sankuai.ng.common.widget.EditorActionHelper;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchView extends LinearLayout implements TextWatcher {
    public static final String TAG = "SearchView";

    public interface OnTextChangedListener {
        void onTextChange(CharSequence s);
    }

    public interface OnEnterTriggerListener {
        void onEnterTrigger();
    }

    /**
     * Quiet period in milliseconds; of a faster burst of edits only the last text reaches the
     * listener.
     */
    public static final int DEBOUNCE_MILLIS = 50;
    private EditText editText;
    private Disposable editDisposable;
    private View clearButton;
    private OnTextChangedListener onTextChangedListener;
    private OnEnterTriggerListener onEnterTriggerListener;
    /**
     * Created once per view, so each new subscription after detach and reattach reuses it.
     */
    private Subject<CharSequence> textSubject = PublishSubject.create();
    private ImageView thumbnailView;
    private ImageView searchIconView;

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.pos_ui_search_view, this, true);
        // Only android:hint is read; a null hint leaves the layout's hint in place.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.posui_SearchView);

        String hint = a.getString(R.styleable.posui_SearchView_android_hint);
        a.recycle();

        searchIconView = (ImageView) findViewById(R.id.btn_search_dish);
        thumbnailView = (ImageView) findViewById(R.id.btn_search_dish_thumbnail);
        editText = (EditText) findViewById(R.id.search_edit);

        clearButton = findViewById(R.id.clear_btn);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the text watcher, so clearing also hides the button, resets the
                // background and is reported to the listener.
                editText.setText("");
            }
        });
        editText.addTextChangedListener(this);
        if (hint != null) {
            editText.setHint(hint);
        }
        initEditBehavior();
        // Starts with the plain background; onTextChanged switches to the highlighted one once
        // text exists.
        setStyle(false);
    }

    /**
     * Applies only when the layout's edit text is a DeviceInputEditText; device input is always
     * re-enabled, and allow only decides whether HID events are also handed to the HID SDK.
     */
    public void setSupportKeyEventViaHid(boolean allow) {
        if (editText instanceof DeviceInputEditText) {
            ((DeviceInputEditText) editText).setForbiddenDeviceInput(false);
            ((DeviceInputEditText) editText).setDispatchHidEventToHidSdk(allow);
        }
    }

    public void setUseNewHidSdk(boolean use) {
        if (editText instanceof DeviceInputEditText) {
            ((DeviceInputEditText) editText).setUseNewHidSdk(use);
        }
    }

    public void setNotDispatchToHidDeviceTypes(List<HIDeviceType> notDispatchToHidDeviceTypes) {
        if (editText instanceof DeviceInputEditText) {
            ((DeviceInputEditText) editText).setNotDispatchToHidDeviceTypes(notDispatchToHidDeviceTypes);
        }
    }

    private void setStyle(boolean highLight) {
        this.setBackgroundResource(highLight ? R.drawable.pos_ui_search_edit_search_status : R.drawable.pos_ui_search_edit);
    }

    private void initEditBehavior() {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        EditorActionHelper.setOnEnterAction(editText, new EditorActionHelper.EnterActionListener() {
            @Override
            public void onEnterAction(int searchConsId, @Nullable KeyEvent event) {
                // With no listener set, the enter action does nothing here.
                if (onEnterTriggerListener == null) {
                    return;
                }
                onEnterTriggerListener.onEnterTrigger();
            }
        });

        // setFilters replaces any filters set by the layout. An insertion that is exactly one
        // newline or one tab is dropped by returning an empty string; returning null keeps every
        // other insertion as typed, including pasted text that contains those characters.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (TextUtils.equals(source, "\n") || TextUtils.equals(source, "\t")) {
                    return "";
                }
                return null;
            }
        }});
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Setting a hint while collapsed expands the view, since the edit text carrying the hint is
     * otherwise hidden.
     */
    public void setHint(CharSequence hintText) {
        editText.setHint(hintText);
        if (editText.getVisibility() != VISIBLE) {
            setSearchMode(true);
        }
    }

    public void setSearchMode(boolean isSearchMode) {
        if (isSearchMode) {
            thumbnailView.setVisibility(GONE);
            searchIconView.setVisibility(VISIBLE);
            editText.setVisibility(VISIBLE);
            setStyle(false);
            // setWidth needs existing layout params, so mode switches must happen once the view
            // has them from its parent or inflation.
            setWidth(LayoutParams.MATCH_PARENT);
        } else {
            thumbnailView.setVisibility(VISIBLE);
            searchIconView.setVisibility(GONE);
            editText.setVisibility(GONE);
            clearButton.setVisibility(GONE);
            // Collapsed mode also hides the clear button and uses the icon-only background instead
            // of setStyle.
            setBackgroundResource(R.drawable.pos_ui_search_only_icon);
            setWidth(LayoutParams.WRAP_CONTENT);
            bindThumbnailClick();
        }
    }

    private void bindThumbnailClick() {
        thumbnailView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands first so the edit text is visible before the synthetic down event is
                // dispatched to this view to bring up the keyboard.
                setSearchMode(true);
                performClick();
                //模拟点击去弹出键盘
                MotionEvent downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, v.getX(), v.getY(), 0);
                dispatchTouchEvent(downEvent);
            }
        });
    }

    private void setWidth(int width) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = width;
        setLayoutParams(lp);
    }

    public void setText(CharSequence text) {
        setText(text, true);
    }

    public void setText(CharSequence text, boolean withOutTextChange) {
        // Example: setText("a") passes true, so the change flows through the live subscription and
        // is reported after the debounce; setText("a", false) with an active subscription disposes
        // it, sets the text while nothing subscribes, so onTextChanged emits nothing, then
        // subscribes again.
        if (withOutTextChange || editDisposable == null || editDisposable.isDisposed()) {
            editText.setText(text);
        } else {
            unregisterEditObserver();
            editText.setText(text);
            registerEditObserver();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerEditObserver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterEditObserver();
    }

    private void registerEditObserver() {
        // Disposing any earlier subscription first keeps at most one active, so the listener is
        // not called twice per change.
        unregisterEditObserver();
        LogHelper.info(TAG, "registerEditObserver");
        // Disposing also drops a value still waiting in the debounce window.
        editDisposable = textSubject.debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (onTextChangedListener != null) {
                            onTextChangedListener.onTextChange(charSequence);
                        }
                    }
                });

    }

    private void unregisterEditObserver() {
        LogHelper.info(TAG, "unregisterEditObserver");
        if (editDisposable != null && !editDisposable.isDisposed()) {
            editDisposable.dispose();
            editDisposable = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable text = editText.getText();
        clearButton.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        setStyle(!TextUtils.isEmpty(text));
        // Emits only with a subscriber, so edits made while detached or during setText's pause are
        // never delivered.
        if (textSubject.hasObservers()) {
            textSubject.onNext(text);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public OnTextChangedListener getOnTextChangedListener() {
        return onTextChangedListener;
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public void setOnEnterTriggerListener(OnEnterTriggerListener onEnterTriggerListener) {
        this.onEnterTriggerListener = onEnterTriggerListener;
    }

    public OnEnterTriggerListener getOnEnterTriggerListener() {
        return onEnterTriggerListener;
    }

    public void disableFocusNavigation() {
        // Pointing every direction back at the edit text keeps directional navigation from leaving
        // it.
        editText.setNextFocusLeftId(editText.getId());
        editText.setNextFocusRightId(editText.getId());
        editText.setNextFocusUpId(editText.getId());
        editText.setNextFocusDownId(editText.getId());
        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes Tab key events of every action so Tab cannot move focus; other keys
                // pass through.
                return keyCode == KeyEvent.KEYCODE_TAB;
            }
        });
    }
}
