package com.sankuai.erp.waiter.service.core.app;

import android.app.Activity;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The screens' own action bar: a bar (back, title, search field, right title, right button) above
 * a content container, both inside one container that the activity sets as its content. Features
 * switch the bar's parts on and off; the listener hears clicks and text changes.
 */
public class DavidActionBar {

    public static final int FEATURE_BACK = 1;
    public static final int FEATURE_TITLE = 1 << 1;
    public static final int FEATURE_SEARCH = 1 << 2;
    public static final int FEATURE_RIGHT_TITLE = 1 << 3;
    public static final int FEATURE_RIGHT_BUTTON = 1 << 4;

    /** A screen that shows a DavidActionBar. */
    public interface ActionBarView {
        DavidActionBar getDavidActionBar();
    }

    public interface ActionBarListener {
        void onActionBarBackClick(View view);

        void onBackWithOutAnimation();

        void onTitleChange(TextView textView, CharSequence oldTitle, CharSequence newTitle);

        void onSearchClick(View view);

        void onRightTitleClick(TextView textView);

        void onRightButtonClick(View view);

        void onRightTitleChange(TextView textView, CharSequence oldTitle, CharSequence newTitle);

        void onCustomRightViewChanged(View view);

        void onSearchEditTextShow(EditText editText);

        void onSearchEditTextHide(EditText editText);

        void onSearchEditTextChange(EditText editText, String text);
    }

    private final LinearLayout container;
    private final LinearLayout actionBarView;
    private final FrameLayout contentContainer;
    private final ImageView backView;
    private final TextView titleView;
    private final EditText searchEditText;
    private final TextView rightTitleView;
    private final ImageView rightButton;
    private final FrameLayout customRightContainer;
    private ActionBarListener listener;
    private int features = FEATURE_BACK | FEATURE_TITLE;

    public DavidActionBar(Activity activity, Resources.Theme theme) {
        int barHeight = dp(activity, 48);
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);

        actionBarView = new LinearLayout(activity);
        actionBarView.setOrientation(LinearLayout.HORIZONTAL);
        actionBarView.setGravity(Gravity.CENTER_VERTICAL);
        TypedValue background = new TypedValue();
        if (theme != null && theme.resolveAttribute(android.R.attr.colorPrimary, background, true)
                && background.type >= TypedValue.TYPE_FIRST_COLOR_INT && background.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            actionBarView.setBackgroundColor(background.data);
        }

        backView = new ImageView(activity);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionBarBackClick(v);
            }
        });
        actionBarView.addView(backView, new LinearLayout.LayoutParams(barHeight, barHeight));

        titleView = new TextView(activity);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        actionBarView.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        searchEditText = new EditText(activity);
        searchEditText.setSingleLine();
        searchEditText.setVisibility(View.GONE);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onSearchEditTextChange(searchEditText, s.toString());
                }
            }
        });
        actionBarView.addView(searchEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        customRightContainer = new FrameLayout(activity);
        actionBarView.addView(customRightContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));

        rightTitleView = new TextView(activity);
        rightTitleView.setGravity(Gravity.CENTER);
        rightTitleView.setPadding(dp(activity, 12), 0, dp(activity, 12), 0);
        rightTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightTitleClick(rightTitleView);
            }
        });
        actionBarView.addView(rightTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));

        rightButton = new ImageView(activity);
        rightButton.setOnClickListener(v -> {
            if (listener != null) {
                if ((features & FEATURE_SEARCH) != 0) {
                    listener.onSearchClick(v);
                }
                listener.onRightButtonClick(v);
            }
        });
        actionBarView.addView(rightButton, new LinearLayout.LayoutParams(barHeight, barHeight));

        container.addView(actionBarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        contentContainer = new FrameLayout(activity);
        contentContainer.setId(View.generateViewId());
        container.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        applyFeatures();
    }

    private static int dp(Activity activity, int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    public void setActionBarListener(ActionBarListener listener) {
        this.listener = listener;
    }

    /** The bar and the content container; the activity's content view. */
    public ViewGroup getContainer() {
        return container;
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    public View getActionBarView() {
        return actionBarView;
    }

    public void enableFeature(int feature) {
        features |= feature;
        applyFeatures();
    }

    public void disableFeature(int feature) {
        features &= ~feature;
        applyFeatures();
    }

    private void applyFeatures() {
        backView.setVisibility((features & FEATURE_BACK) != 0 ? View.VISIBLE : View.GONE);
        titleView.setVisibility((features & FEATURE_TITLE) != 0 && searchEditText.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        rightTitleView.setVisibility((features & FEATURE_RIGHT_TITLE) != 0 ? View.VISIBLE : View.GONE);
        rightButton.setVisibility((features & (FEATURE_RIGHT_BUTTON | FEATURE_SEARCH)) != 0 ? View.VISIBLE : View.GONE);
    }

    public void setTitle(CharSequence title) {
        CharSequence old = titleView.getText();
        titleView.setText(title);
        if (listener != null) {
            listener.onTitleChange(titleView, old, title);
        }
    }

    public void setRightTitle(CharSequence title) {
        CharSequence old = rightTitleView.getText();
        rightTitleView.setText(title);
        enableFeature(FEATURE_RIGHT_TITLE);
        if (listener != null) {
            listener.onRightTitleChange(rightTitleView, old, title);
        }
    }

    public void setRightButton(int drawableRes) {
        rightButton.setImageResource(drawableRes);
        enableFeature(FEATURE_RIGHT_BUTTON);
    }

    /** Replaces the custom view on the right of the bar (null removes it). */
    public void setCustomRightView(View view) {
        customRightContainer.removeAllViews();
        if (view != null) {
            customRightContainer.addView(view);
        }
        if (listener != null) {
            listener.onCustomRightViewChanged(view);
        }
    }

    public void showSearchEditText() {
        searchEditText.setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
        applyFeatures();
        if (listener != null) {
            listener.onSearchEditTextShow(searchEditText);
        }
    }

    public void hideSearchEditText() {
        searchEditText.setText("");
        searchEditText.setVisibility(View.GONE);
        applyFeatures();
        if (listener != null) {
            listener.onSearchEditTextHide(searchEditText);
        }
    }

    /**
     * Back first closes an open search field; true when it did (the back press is used up).
     */
    public boolean handleBackPress() {
        if (searchEditText.getVisibility() == View.VISIBLE) {
            hideSearchEditText();
            return true;
        }
        return false;
    }
}
