/*
 * Confirmation dialog with a title, tip texts, an optional checkbox row and one or two buttons.
 * Callers fill a private DialogOptions holder and set the button modes before the dialog is
 * created. initViews reads all of them once, in onCreate, so setter calls made afterwards do not
 * update the visible views. Button clicks go through the package listener classes back to
 * onLeftClick or onRightClick. Those run a caller's ButtonClickListener if one was set, and
 * otherwise just dismiss. Checkbox changes are stored in checked and forwarded to an optional
 * CheckedListener.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.BaseDialog;
import com.sankuai.ng.common.widget.mobile.utils.ClickThrottle;

public class CheckboxConfirmDialog extends BaseDialog implements CompoundButton.OnCheckedChangeListener {

	/** two buttons (left, right)*/
	public static final int STYLE_NORMAL = 1;
	/** only right button*/
	public static final int STYLE_TIP = 2;
	/**
	 * Values up to STYLE_NORMAL give the right button a plain click listener. Larger values wrap
	 * it in ClickThrottle, with the value itself passed to the throttle. Takes effect only if set
	 * before onCreate.
	 */
	protected int rightButtonStyle = STYLE_NORMAL;

    /**
     * Only STYLE_TIP changes anything, by hiding the left button and the divider; any other value
     * keeps both.
     */
    private int leftButtonMode = STYLE_NORMAL;

	private TextView titleView;
	private TextView mainTipView;
	private TextView confirmTitleView;
	private TextView leftButton;
	private TextView rightButton;
	private View divider;
	private LinearLayout selectedTipLayout;
    private CheckBox checkBox;
    private TextView descView;

    /**
     * Sole store for texts, colour and listeners until initViews copies them into the views;
     * dismiss sets it to null.
     */
    private DialogOptions options = new DialogOptions();
    private CheckedListener checkedListener;
    /**
     * Mirrors the checkbox's last reported state and stays false until the checkbox changes, even
     * when the checkbox row is hidden.
     */
    private boolean checked;

	public CheckboxConfirmDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ck_mobile_checkbox_confirm_dialog);
		initViews();
	}

	@Override
    protected int getDialogWidth() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.widget_mobile_loading_dlg_width);
    }

	protected void initViews() {

		titleView = findViewById(R.id.tvTitle);
		mainTipView = findViewById(R.id.tvMainTips);
		confirmTitleView = findViewById(R.id.tv_confirm_title);
		leftButton = findViewById(R.id.btnLeft);
		rightButton = findViewById(R.id.btnRight);
		divider = findViewById(R.id.divider);
        checkBox = findViewById(R.id.cv_tip);
        descView = findViewById(R.id.tv_desc);
        selectedTipLayout = findViewById(R.id.ll_selcted_tip);

		leftButton.setOnClickListener(new LeftButtonClickListener(this));
        // For example, the default STYLE_NORMAL (1) takes this branch, while STYLE_TIP (2) goes
        // through ClickThrottle.throttle with 2 as its argument.
        if (rightButtonStyle <= STYLE_NORMAL) {
            rightButton.setOnClickListener(new RightButtonClickListener(this));
        } else {
            rightButton.setOnClickListener(
                    ClickThrottle.throttle(new RightButtonClickListener(this), rightButtonStyle));
        }

		// Each optional text follows the same rule: an empty or null value hides its view,
		// otherwise the text is shown.
		if (TextUtils.isEmpty(options.getTitle())) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(options.getTitle());
		}

		if (TextUtils.isEmpty(options.getMainTip())) {
			mainTipView.setVisibility(View.GONE);
		} else {
			mainTipView.setText(options.getMainTip());
		}

		if (TextUtils.isEmpty(options.getConfirmTitle())) {
			confirmTitleView.setVisibility(View.GONE);
		} else {
			confirmTitleView.setText(options.getConfirmTitle());
		}

		// An empty right or left text keeps whatever label the layout defines.
		if (!TextUtils.isEmpty(options.getRightText())) {
			rightButton.setText(options.getRightText());
		}

        if (leftButtonMode == STYLE_TIP) {
            leftButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(options.getLeftText())) {
                leftButton.setText(options.getLeftText());
            }
        }

        // Zero is titleColor's unset default, so in that case the layout's colour stays.
        if (options.getTitleColor() != 0) {
            titleView.setTextColor(options.getTitleColor());
        }

        titleView.setSingleLine(options.isSingleLine());

        // Without description text the whole checkbox row is hidden, so isChecked keeps returning
        // false.
        if (TextUtils.isEmpty(options.getDescText())) {
            descView.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        } else {
            descView.setText(options.getDescText());
        }

        // Tapping anywhere on the row toggles the checkbox, which reaches onCheckedChanged through
        // the listener registered just below.
        selectedTipLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                checkBox.toggle();
            }
        });
        checkBox.setOnCheckedChangeListener(this);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		options = null;
	}

    public void setLeftButtonMode(int leftButtonMode) {
        this.leftButtonMode = leftButtonMode;
    }

    public void setConfirmTitle(String confirmTitle) {
        options.setConfirmTitle(confirmTitle);
	}

    public void setConfirmTitleRes(int titleId) {
        setConfirmTitle(getContext().getString(titleId));
    }

    public void setTitleColor(@ColorRes int colorId) {
        // Resolves the colour resource to a colour value at once, using the dialog's context.
        options.setTitleColor(getContext().getResources().getColor(colorId));
    }

	public void setDialogTitle(String title4) {
        options.setTitle4(title4);
	}

	/**
	 * Overrides the platform title setter so that the resolved string goes into options and
	 * appears in the layout's own title view.
	 */
	@Override
	public void setTitle(int titleId) {
        options.setTitle4(getContext().getResources().getString(titleId));
	}

    public void setSingleLine(boolean singleLine) {
        options.setSingleLine(singleLine);
    }

	public void setMainTip(String mainTip) {
        options.setMainTip(mainTip);
	}

	public void setLeftText(String text) {
        options.setLeftText(text);
	}

    public void setLeftTextRes(int textId) {
        setLeftText(getContext().getString(textId));
    }

	public void setRightText(String text) {
        options.setRightText(text);
	}

    public void setRightTextRes(int textId) {
        setRightText(getContext().getString(textId));
    }

	public void setLeftListener(ButtonClickListener listener) {
        options.setLeftListener(listener);
	}

	public void setRightListener(ButtonClickListener listener) {
        options.setRightListener(listener);
	}

	/**
	 * When a listener is set, closing the dialog is left to that listener; without one, a tap
	 * simply dismisses.
	 */
	public void onLeftClick(View v) {
		if (options.getLeftListener() != null) {
            options.getLeftListener().onClick(v, this);
		} else {
			dismiss();
		}
	}

	public void onRightClick(View v) {
        if (options.getRightListener() != null) {
            options.getRightListener().onClick(v, this);
		} else {
			dismiss();
		}
	}

    public void setDescText(String descText) {
        options.setDescText(descText);
    }

    public void setCheckedListener(CheckedListener listener) {
        this.checkedListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.checked = isChecked;
        if (checkedListener != null) {
            checkedListener.onCheckedChange(isChecked);
        }
    }

    /**
     * Bridges the dialog's click handlers to DebouncedClickListener. onClick records the dialog
     * and passes the view into the debounced path, whose onSafeClick then calls onButtonClick with
     * that dialog.
     */
    public static abstract class ButtonClickListener extends DebouncedClickListener {

        /**
         * Holds the dialog of the latest click, because onSafeClick receives only the view.
         */
        CheckboxConfirmDialog dialog;

        public abstract void onButtonClick(View v, CheckboxConfirmDialog dialog);

        /**
         * Package-private and final, so only this dialog triggers clicks, and subclasses implement
         * onButtonClick instead.
         */
        final void onClick(View v, CheckboxConfirmDialog dialog) {
            this.dialog = dialog;
            super.onClick(v);
        }

        @Override
        public final void onSafeClick(View v) {
            onButtonClick(v, dialog);
        }
    }

    /**
     * Plain holder for values collected before onCreate. Each getter returns its raw field, so
     * unset strings are null and titleColor is 0.
     */
    private static class DialogOptions {

        private String title;

        private String mainTip;
        private int titleColor;

        private String confirmTitle;

        private String leftText;
        private String rightText;

        private ButtonClickListener leftListener;
        private ButtonClickListener rightListener;

        /**
         * Titles are single-line unless setSingleLine(false) is called before the dialog is
         * created.
         */
        private boolean singleLine = true;

        private String descText;

        public String getTitle() {
            return title;
        }

        public boolean isSingleLine() {
            return singleLine;
        }

        public void setSingleLine(boolean singleLine) {
            this.singleLine = singleLine;
        }

        public void setTitle4(String title) {
            this.title = title;
        }

        public String getMainTip() {
            return mainTip;
        }

        public void setMainTip(String mainTip) {
            this.mainTip = mainTip;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public String getConfirmTitle() {
            return confirmTitle;
        }

        public void setConfirmTitle(String confirmTitle) {
            this.confirmTitle = confirmTitle;
        }

        public String getLeftText() {
            return leftText;
        }

        public void setLeftText(String leftText) {
            this.leftText = leftText;
        }

        public String getRightText() {
            return rightText;
        }

        public void setRightText(String rightText) {
            this.rightText = rightText;
        }

        public ButtonClickListener getLeftListener() {
            return leftListener;
        }

        public void setLeftListener(ButtonClickListener leftListener) {
            this.leftListener = leftListener;
        }

        public ButtonClickListener getRightListener() {
            return rightListener;
        }

        public void setRightListener(ButtonClickListener rightListener) {
            this.rightListener = rightListener;
        }

        public void setDescText(String descText) {
            this.descText = descText;
        }

        public String getDescText() {
            return descText;
        }
    }

    public interface CheckedListener {

        void onCheckedChange(boolean isChecked);

    }

    /**
     * Has an effect only if called before the dialog is created, since only initViews reads it.
     */
    @Deprecated
    public void setRightButtonStyle(int rightButtonStyle) {
        this.rightButtonStyle = rightButtonStyle;
    }

    /**
     * Returns the value recorded by onCheckedChanged, not a live read of the checkbox.
     */
    public boolean isChecked() {
        return checked;
    }
}
