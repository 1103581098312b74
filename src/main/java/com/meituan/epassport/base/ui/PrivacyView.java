/*
 * A checkbox with agreement text whose linked part opens the privacy page through the plugin
 * fallback callback. It acts as a StateObservable: the state is ENABLED when checked and DISABLED
 * otherwise. bind stores one listener and sends it the current state at once, and every later
 * check change sends it again. Unchecking shows the error text, and the theme supplies the
 * checkbox background, link text and link color.
 */
package com.meituan.epassport.base.ui;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.plugins.PluginRegistry;
import com.meituan.epassport.base.staterx.State;
import com.meituan.epassport.base.staterx.StateListener;
import com.meituan.epassport.base.staterx.StateObservable;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.utils.ActivityUtils2;

@SuppressWarnings({"unused", "WeakerAccess"})
public class PrivacyView extends LinearLayout implements StateObservable {

    private CheckBox checkBox;
    private TextView privacyText;
    private TextView errorText;
    private String dynamicPrivacyText;
    private StateListener stateListener;

    // The clickable span starts right after this prefix, so only the dynamic text is a link.
    private String prefixText = "我已阅读并同意 ";

    public PrivacyView(Context context) {
        this(context, null);
    }

    public PrivacyView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before init, which looks up the inflated children.
        LayoutInflater.from(context).inflate(R.layout.epassport_privacy_view, this);
        init();
    }

    private void init() {
        checkBox = (CheckBox) findViewById(R.id.cb_privacy_check);
        privacyText = (TextView) findViewById(R.id.tv_privacy_check_text);
        errorText = (TextView) findViewById(R.id.tv_privacy_error_msg);

        checkBox.setBackgroundResource(ThemeManager.current.getCheckBoxBackgroundRes());
        checkBox.setOnCheckedChangeListener(this::onCheckChanged);

        dynamicPrivacyText = ThemeManager.current.getPrivacyText();
        setupPrivacyText();
    }

    final void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // The error appears only after a change to unchecked; its starting visibility comes from
        // the layout.
        errorText.setVisibility(isChecked ? GONE : VISIBLE);
        // Holds one listener at most; a later bind replaces it.
        if (stateListener != null) {
            stateListener.onStateChanged(getState());
        }
    }

    private void setupPrivacyText() {
        // For a dynamic text of 6 characters, the span runs from prefixText.length() to
        // prefixText.length() + 6.
        final String protocolText = prefixText + dynamicPrivacyText;
        SpannableStringBuilder builder = new SpannableStringBuilder(protocolText);

        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The context is cast to an Activity, and the click does nothing when that
                // activity is no longer usable.
                if (ActivityUtils2.isActivityUnusable((Activity) getContext())) {
                    return;
                }

                PluginRegistry.getFallbackCallback().openPrivacyPage((FragmentActivity) getContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super leaves out ClickableSpan's default underline and link color,
                // so only the theme color is drawn.
                ds.setColor(ThemeManager.current.getPrivacyLinkColor());
            }
        };

        builder.setSpan(protocolSpan, prefixText.length(), protocolText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver clicks to the span.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setText(builder);
    }

    // The whole text and span are rebuilt, not just the linked part.
    public void setDynamicPrivacyText(String text) {
        this.dynamicPrivacyText = text;
        setupPrivacyText();
    }

    // Calling setChecked on the returned box still goes through onCheckChanged, so the bound
    // listener is notified.
    public CheckBox getCheckBox() {
        return checkBox;
    }

    @Override
    public State getState() {
        return checkBox.isChecked() ? State.ENABLED : State.DISABLED;
    }

    // Sends the current state right away, so the caller does not wait for the first check change.
    @Override
    public void bind(StateListener listener) {
        stateListener = listener;
        listener.onStateChanged(getState());
    }
}
