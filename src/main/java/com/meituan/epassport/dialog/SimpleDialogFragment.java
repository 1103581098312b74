/*
 * Shows a two-button dialog whose title, body and button labels come from a Builder attached
 * before the view is created. build() creates the fragment and hands it the Builder. onCreateView
 * inflates the layout without a window title. onViewCreated finds the four text views, tints both
 * buttons, routes clicks to the ButtonListener and copies in the Builder's text, hiding each view
 * whose text is empty. show() resets DialogFragment's dismiss flags and then commits the fragment
 * with state loss allowed.
 */
package com.meituan.epassport.dialog;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

import java.lang.reflect.Field;

/**
 * 对话框Fragment
 */
@Deprecated
public class SimpleDialogFragment extends DialogFragment {
    private TextView titleView;
    private TextView contentView;
    private TextView leftButton;
    private TextView rightButton;
    /**
     * Read only in onViewCreated; when null, the views keep the layout's own text and no listener
     * is taken, so button clicks do nothing.
     */
    private Builder builder;
    /**
     * Taken from the Builder in onViewCreated and read at click time, which is why each click
     * handler checks it for null.
     */
    private ButtonListener buttonListener;

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public TextView getLeftButton() {
        return leftButton;
    }

    public TextView getRightButton() {
        return rightButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the inflated view becomes the dialog's content, while window features can
        // still be requested; the layout's own title view replaces the platform title.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.epassport_dialog_simple, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        titleView = (TextView) view.findViewById(R.id.title);
        contentView = (TextView) view.findViewById(R.id.content);
        leftButton = (TextView) view.findViewById(R.id.left_btn);
        rightButton = (TextView) view.findViewById(R.id.right_btn);

        // Takes the theme's colorAccent, falling back to black when the theme has none; the
        // TypedArray is recycled once the colour is read.
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.colorAccent});
        int color = typedArray.getColor(0, Color.BLACK);
        leftButton.setTextColor(color);
        rightButton.setTextColor(color);
        typedArray.recycle();

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onLeftClick(v, SimpleDialogFragment.this);
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onRightClick(v, SimpleDialogFragment.this);
                }
            }
        });

        if (builder != null) {
            titleView.setText(builder.title);
            contentView.setText(builder.content);
            leftButton.setText(builder.leftText);
            rightButton.setText(builder.rightText);
            buttonListener = builder.listener;

            // A null or empty field both clears and hides its view. For example, a Builder with
            // only a title and rightText shows just the title and the right button.
            titleView.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
            contentView.setVisibility(TextUtils.isEmpty(builder.content) ? View.GONE : View.VISIBLE);
            leftButton.setVisibility(TextUtils.isEmpty(builder.leftText) ? View.GONE : View.VISIBLE);
            rightButton.setVisibility(TextUtils.isEmpty(builder.rightText) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // DialogFragment.show normally sets these flags itself; this override commits on its own,
        // so the flags are set through reflection to let dismiss remove the fragment. If a field
        // is missing, the stack trace is printed and the commit still happens.
        resetDismissFlags();
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /**
     * 反射将mDismissed, mShownByMe重置
     */
    private void resetDismissFlags() {
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * build() passes this same instance to the fragment, so setters called after build() but
     * before the view is created still take effect.
     */
    public static class Builder {
        public String title;

        public String content;

        public String leftText;

        public String rightText;

        private ButtonListener listener;

        public Builder setTitle(String title1) {
            title = title1;
            return this;
        }

        public Builder setContent(String content1) {
            content = content1;
            return this;
        }

        public Builder setLeftText(String text) {
            leftText = text;
            return this;
        }

        public Builder setRightText(String text) {
            rightText = text;
            return this;
        }

        public Builder setListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public SimpleDialogFragment build() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            fragment.setBuilder(this);
            return fragment;
        }
    }

    /**
     * Neither callback closes the dialog; a listener that wants it closed must dismiss the
     * fragment it receives.
     */
    public interface ButtonListener {
        void onLeftClick(View view, DialogFragment fragment);

        void onRightClick(View view, DialogFragment fragment);
    }
}
