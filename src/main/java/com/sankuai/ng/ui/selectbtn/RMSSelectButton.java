/*
 * A ConstraintLayout-based selectable item showing a title, an optional subtitle and detail line,
 * an optional custom text button and a selection tag. It inflates either a layout given through
 * XML or a default one. The constructor reads style attributes into the protected fields,
 * inflates, then initViews finds the child views and pushes those fields through the public
 * setters. Those setters both update the views and copy text and state into the bound ButtonItem
 * when one is set. A click passes a debounce and the interceptor, then either fires the
 * custom-button callback or toggles selection and fires onClick. Selected, activated and enabled
 * states are pushed down to every descendant view.
 */
package com.sankuai.ng.ui.selectbtn;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.ui.component.common.R;

/**
 * 功能:
 * - 可选中的item
 * - 支持show 左中右对齐
 * - 选中显示 label
 */
public class RMSSelectButton extends ConstraintLayout implements View.OnClickListener {
    /**
     * Alignment codes read by the three alignment setters and the alignment XML attributes; any
     * other value changes no gravity.
     */
    public static final int ALIGN_START = 0x01;
    public static final int ALIGN_CENTER = 0x02;
    public static final int ALIGN_END = 0x03;
    /**
     * Default debounce window in milliseconds: a click within 100 ms of the last accepted one is
     * ignored.
     */
    private static final long DEFAULT_CLICK_TIME_INTERVAL = 100;
    /**
     * Plain title color; setTitleColor treats 0 as unset and does not apply it.
     */
    protected int titleColor;
    /** 标题字体大小，单位为px */
    protected int titleTextSize;
    /** 标题字体左右的内边距，单位为px */
    protected int titleTextPadding = -1;
    /**
     * Read from the same attribute as titleColor; when non-null it is applied after the plain
     * color and so takes precedence.
     */
    protected ColorStateList titleColorStateList;
    protected int subTitleColor;
    /** 二级标题字体大小，单位为px */
    protected int subTitleTextSize;
    /** 二级标题字体左右的内边距，单位为px */
    protected int subTitleTextPadding;
    protected ColorStateList subTitleColorStateList;
    protected int detailTitleColor;
    /** 三级标题字体大小，单位为px */
    protected int detailTitleTextSize;
    /** 三级标题字体左右的内边距，单位为px */
    protected int detailTitleTextPadding;
    protected ColorStateList detailTitleColorStateList;
    /**
     * Custom button text size in px; -1 or any other non-positive value keeps the view's own size.
     */
    protected int customButtonTextSize;
    protected int customButtonTextColor;
    protected ColorStateList customButtonTextColorStateList;
    protected TextView titleView;
    protected TextView subTitleView;
    protected TextView detailTitleView;
    protected CharSequence title;
    /**
     * Shown by the title view while its text is empty; also mirrored into the bound item's
     * subtitle field.
     */
    protected CharSequence titleHint;
    protected CharSequence subTitle;
    protected CharSequence detailTitle;
    /**
     * Text of the secondary button; empty text hides the button.
     */
    protected String customButtonText;
    /**
     * Selection tag view: the selected-tag setters size it and set its background, and setLabel
     * gives it text.
     */
    protected TextView labelView;
    protected TextView customButtonView;
    protected Drawable selectedTagImage;
    /** 选中标签的宽高，如果小于0，则不起效 */
    protected int selectedTagWidth = -1;
    protected int selectedTagHeight = -1;
    /** 选中后是否可以取消选中，默认可以 */
    protected boolean unselectable = true;
    /** 标题的对齐方式 默认居中对齐 */
    protected int titleAlignment;
    /** 二级标题的对齐方式 默认居中对齐 */
    protected int subTitleAlignment;
    /** 三级标题的对齐方式 默认居中对齐 */
    protected int detailTitleAlignment;
    /**
     * Text shown in the tag view; empty text hides the tag.
     */
    protected CharSequence label;
    /**
     * Time of the last click that passed the debounce, from System.currentTimeMillis; it starts at
     * 0, so the first click passes.
     */
    protected long lastClickTime;
    protected long clickTimeInterval = DEFAULT_CLICK_TIME_INTERVAL;
    /**
     * Layout resource from the rmsLayout attribute; 0 means the default layout and default
     * background are used.
     */
    @LayoutRes
    private int layoutRes;
    /** 拦截器，如果触发器返回true，则不回调onClick和从读itemClickListener，优先级高 */
    protected ItemInterceptor interceptor;
    /**
     * Gets onItemViewClick for the custom button, and onClick for the body after any selection
     * change.
     */
    protected ItemClickListener clickListener;
    /**
     * Bound item model: when non-null, setters write their text and state into it and the bind
     * methods read from it.
     */
    protected ButtonItem data;

    public RMSSelectButton(Context context) {
        this(context, null, 0);
    }

    public RMSSelectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every attribute is read into the fields before inflating, because initViews pushes these
     * fields into the child views. Overrides of inflateLayout or initViews run inside this super
     * constructor, before the subclass's own field initializers.
     */
    public RMSSelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RMSSelectButton,
                    defStyleAttr, 0);
            layoutRes = a.getResourceId(R.styleable.RMSSelectButton_rmsLayout, 0);

            titleColor = a.getColor(R.styleable.RMSSelectButton_rmsTitleColor,
                    getResources().getColor(R.color.Gray70));
            // A second read of the same attribute: a plain color yields a single-color list and an
            // unset attribute yields null, so the list is applied only when the attribute was
            // given.
            titleColorStateList = a.getColorStateList(R.styleable.RMSSelectButton_rmsTitleColor);
            // -1 marks the size as unset; setTitleTextSize applies only positive sizes.
            titleTextSize = a.getDimensionPixelSize(R.styleable.RMSSelectButton_rmsTitleTextSize,
                    -1);
            titleTextPadding = a.getDimensionPixelSize(R.styleable.RMSSelectButton_rmsTitleTextPadding,
                    -1);
            title = a.getString(R.styleable.RMSSelectButton_rmsTitle);
            titleHint = a.getString(R.styleable.RMSSelectButton_rmsTitleHint);

            subTitleColor = a.getColor(R.styleable.RMSSelectButton_rmsSubTitleColor,
                    getResources().getColor(R.color.Gray41));
            subTitleColorStateList = a.getColorStateList(R.styleable.RMSSelectButton_rmsSubTitleColor);
            subTitleTextSize = a.getDimensionPixelSize(R.styleable.RMSSelectButton_rmsSubTitleTextSize,
                    -1);
            subTitleTextPadding = a.getDimensionPixelSize(R.styleable.RMSSelectButton_rmsSubTitleTextPadding,
                    -1);
            subTitle = a.getString(R.styleable.RMSSelectButton_rmsSubTitle);

            detailTitleColor = a.getColor(R.styleable.RMSSelectButton_rmsDetailTitleColor,
                    getResources().getColor(R.color.Gray41));
            detailTitleColorStateList = a.getColorStateList(R.styleable.RMSSelectButton_rmsDetailTitleColor);
            detailTitleTextSize = a.getDimensionPixelSize(R.styleable.RMSSelectButton_rmsDetailTitleTextSize,
                    -1);
            detailTitleTextPadding = a.getDimensionPixelSize(R.styleable.RMSSelectButton_rmsDetailTitleTextPadding,
                    -1);
            detailTitle = a.getString(R.styleable.RMSSelectButton_rmsDetailTitle);

            customButtonTextSize = a.getDimensionPixelSize(R.styleable.RMSSelectButton_rmsCustomButtonTextSize,
                    -1);
            customButtonTextColor = a.getColor(R.styleable.RMSSelectButton_rmsCustomButtonTextColor,
                    getResources().getColor(R.color.Orange40));
            customButtonTextColorStateList = a.getColorStateList(R.styleable.RMSSelectButton_rmsCustomButtonTextColor);
            customButtonText = a.getString(R.styleable.RMSSelectButton_rmsCustomButtonText);

            selectedTagImage = a.getDrawable(R.styleable.RMSSelectButton_rmsSelectedTagImage);
            selectedTagWidth = a.getDimensionPixelSize(R.styleable.RMSSelectButton_rmsSelectedTagWidth, -1);
            selectedTagHeight = a.getDimensionPixelSize(R.styleable.RMSSelectButton_rmsSelectedTagHeight, -1);
            // Falls back to the field's current value, true.
            unselectable = a.getBoolean(R.styleable.RMSSelectButton_rmsUnselectable, unselectable);

            // Unset alignments fall back to ALIGN_CENTER.
            titleAlignment = a.getInt(R.styleable.RMSSelectButton_rmsTitleAlignment, ALIGN_CENTER);
            subTitleAlignment = a.getInt(R.styleable.RMSSelectButton_rmsSubTitleAlignment, ALIGN_CENTER);
            detailTitleAlignment = a.getInt(R.styleable.RMSSelectButton_rmsDetailTitleAlignment, ALIGN_CENTER);
            // Returns the TypedArray to the system pool; it must not be read after this.
            a.recycle();
        } else {
            // Without attributes only the colors get defaults. Sizes stay 0 and are not applied,
            // while subtitle and detail paddings stay 0 and therefore zero those views' padding.
            // Alignments stay 0, which no alignment setter acts on.
            titleColor = getResources().getColor(R.color.Gray70);
            subTitleColor = getResources().getColor(R.color.Gray41);
            detailTitleColor = getResources().getColor(R.color.Gray41);
            customButtonTextColor = getResources().getColor(R.color.Orange40);
        }
        // Inflation must come before initViews, which looks the child views up by id.
        inflateLayout(context);
        initViews();
    }

    /**
     * 子类可以复写此方法，定制自己的样式
     */
    protected void inflateLayout(Context context) {
        // A custom layout is attached under this view and no background is set on this view; only
        // the default layout gets the default background.
        if (layoutRes != 0) {
            inflate(context, layoutRes, this);
        } else {
            inflate(context, getDefaultLayoutId(), this);
            setBackgroundResource(R.drawable.rms_selectbtn_bg);
        }
    }

    @LayoutRes
    protected int getDefaultLayoutId() {
        return R.layout.rms_select_button;
    }

    protected void initViews() {
        // A custom layout must contain these ids; customButtonView is dereferenced below when its
        // listener is set, so it must be present.
        customButtonView = findViewById(R.id.tv_select_btn_custom_btn);
        titleView = findViewById(R.id.tv_select_btn_title);
        subTitleView = findViewById(R.id.tv_select_btn_sub_title);
        detailTitleView = findViewById(R.id.tv_select_btn_detail_title);
        labelView = findViewById(R.id.iv_select_btn_label);

        // Each bind pushes the current fields through the public setters so the views reflect the
        // attributes. Data is normally still null during construction, so the attribute text is
        // used.
        bindTitle();
        bindSubTitle();
        bindDetailTitle();
        bindCustomButton();
        bindSelectedTag();
        // Without data the button starts activated, which onClick requires before it toggles
        // selection.
        bindActivated();
        // 点击
        setOnClickListener(this);
        // The custom button shares this listener; onClick tells it apart by its id.
        customButtonView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks sooner than clickTimeInterval after the last accepted one are dropped and do not
        // move the reference time. With 100 ms: accepted at 1000, a click at 1050 is dropped, a
        // click at 1100 passes and becomes the new reference.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < clickTimeInterval) {
            return;
        }
        lastClickTime = time;
        // Selection is read before the interceptor runs, so the toggle below uses the state at
        // click time even if the interceptor changes it.
        boolean selected = isSelected();
        // A true result ends the click with no selection change and no listener call;
        // lastClickTime is already updated, so the debounce still counts this click.
        if (interceptor != null && interceptor.shouldIntercept(this, data, v)) {
            return;
        }
        // Custom button clicks only notify onItemViewClick and never toggle selection.
        if (R.id.tv_select_btn_custom_btn == v.getId()) {
            if (clickListener != null) {
                clickListener.onItemViewClick(this, data, v);
            }
            return;
        }
        // The finally block fires onClick for every body click that reaches here, including when
        // the item is not activated and selection is left alone.
        try {
            if (!isActivated()) {
                return;
            }
            // A selected item deselects only when unselectable is true; an unselected one always
            // becomes selected.
            if (selected) {
                if (unselectable) {
                    setSelected(false);
                }
            } else {
                setSelected(true);
            }
        } finally {
            if (clickListener != null) {
                clickListener.onClick(this, data);
            }
        }
    }

    /**
     * A null image or a negative size leaves the tag view's inflated background or layout size as
     * it was.
     */
    private void bindSelectedTag() {
        setSelectedTagImage(selectedTagImage);
        setSelectedTagWidth(selectedTagWidth);
        setSelectedTagHeight(selectedTagHeight);
    }

    /**
     * Activated gates onClick's toggle: the bound item's clickable flag decides it, and without
     * data it is on.
     */
    private void bindActivated() {
        if (data != null) {
            setActivated(data.isClickable());
        } else {
            setActivated(true);
        }
    }

    /**
     * Text comes from the item's value when bound, otherwise from the attribute; empty text hides
     * the button.
     */
    private void bindCustomButton() {
         setCustomButtonTextColor(customButtonTextColor);
         setCustomButtonFontSize(customButtonTextSize);
         setCustomButtonTextColorStateList(customButtonTextColorStateList);
         if (data != null) {
             setCustomButtonText(data.getValue());
         } else {
             setCustomButtonText(customButtonText);
         }
    }

    /**
     * Same steps as bindTitle, with the item's summary as the text when bound; empty text hides
     * the view.
     */
    private void bindSubTitle() {
        setSubTitleColor(subTitleColor);
        setSubTitleTextSize(subTitleTextSize);
        setSubTitleTextPadding(subTitleTextPadding);
        setSubTitleColorStateList(subTitleColorStateList);
        if (data != null) {
            setSubTitle(data.getSummary());
        } else {
            setSubTitle(subTitle);
        }
        setSubTitleAlignment(subTitleAlignment);
    }

    /**
     * Same steps as bindTitle, with the item's detail as the text when bound.
     */
    private void bindDetailTitle() {
        setDetailTitleColor(detailTitleColor);
        setDetailTitleTextSize(detailTitleTextSize);
        setDetailTitleTextPadding(detailTitleTextPadding);
        setDetailTitleColorStateList(detailTitleColorStateList);
        if (data != null) {
            setDetailTitle(data.getDetail());
        } else {
            setDetailTitle(detailTitle);
        }
        setDetailTitleAlignment(detailTitleAlignment);
    }

    /**
     * The state list is set after the plain color so it overrides it when present. Only the
     * no-data path applies the XML hint; with data the hint is left as it was.
     */
    private void bindTitle() {
        setTitleColor(titleColor);
        setTitleTextSize(titleTextSize);
        setTitleTextPadding(titleTextPadding);
        setTitleColorStateList(titleColorStateList);
        if (data != null) {
            setTitle(data.getTitle());
        } else {
            setTitle(title);
            setTitleHint(titleHint);
        }
        // 标题对齐方式
        setTitleAlignment(titleAlignment);
    }

    /**
     * Every descendant is enabled or disabled as well, and the bound item records the flag so
     * applyData can restore it.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setEnabledRecursive(this, enabled);
        if (data != null) {
            data.setEnabled(enabled);
        }
    }

    /**
     * Walks depth first, setting children before their parent. This view itself is skipped because
     * the caller already ran super.setEnabled, and calling the override again would recurse
     * without end.
     */
    private void setEnabledRecursive(View view, boolean enable) {
        if (view == null) {
            return;
        }
        ViewGroup vg = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (vg == null) {
            if (view == this) {
                return;
            }
            view.setEnabled(enable);
            return;
        }
        int count = vg.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = vg.getChildAt(i);
            setEnabledRecursive(v, enable);
        }
        if (vg == this) {
            return;
        }
        vg.setEnabled(enable);
    }

    /**
     * Selection is pushed to all descendants so their state-based colors and backgrounds follow,
     * then mirrored into the bound item.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setSelectedRecursive(this, selected);
        if (data != null) {
            data.setSelected(selected);
        }
    }

    /**
     * Activated is mirrored into the item's clickable flag, and onClick reads it to decide whether
     * a click may change selection.
     */
    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        setActivatedRecursive(this, activated);
        if (data != null) {
            data.setClickable(activated);
        }
    }

    /**
     * Same traversal as the enabled version; skipping this view avoids re-entering the overridden
     * setActivated.
     */
    private void setActivatedRecursive(View view, boolean activated) {
        if (view == null) {
            return;
        }
        ViewGroup vg = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (vg == null) {
            if (view == this) {
                return;
            }
            view.setActivated(activated);
            return;
        }
        int count = vg.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = vg.getChildAt(i);
            setActivatedRecursive(v, activated);
        }
        if (vg == this) {
            return;
        }
        vg.setActivated(activated);
    }

    /**
     * Same traversal; skipping this view avoids re-entering the overridden setSelected.
     */
    private void setSelectedRecursive(View view, boolean selected) {
        if (view == null) {
            return;
        }
        ViewGroup vg = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (vg == null) {
            if (view == this) {
                return;
            }
            view.setSelected(selected);
            return;
        }
        int count = vg.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = vg.getChildAt(i);
            setSelectedRecursive(v, selected);
        }
        if (vg == this) {
            return;
        }
        vg.setSelected(selected);
    }

    /**
     * A color of 0 counts as unset and is not applied, so fully transparent black cannot be set
     * here.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        if (titleView != null && titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
    }

    /**
     * Sizes are in px; 0 or negative values such as the -1 marker keep the current size.
     */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        if (titleView != null && titleTextSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
    }

    /**
     * Negative values keep the current padding; otherwise left and right get the value while top
     * and bottom are kept.
     */
    public void setTitleTextPadding(int titleTextPadding) {
        this.titleTextPadding = titleTextPadding;
        if (titleView != null && titleTextPadding >= 0) {
            titleView.setPadding(titleTextPadding, titleView.getPaddingTop(),
                    titleTextPadding, titleView.getPaddingBottom());
        }
    }

    /**
     * 设置标题内边距
     */
    public void setTitleTextPadding(int left, int top, int right, int bottom) {
        // The field keeps only the left value.
        this.titleTextPadding = left;
        if (titleView != null) {
            titleView.setPadding(left, top, right, bottom);
        }
    }

    public void setTitleColorStateList(ColorStateList titleColorStateList) {
        this.titleColorStateList = titleColorStateList;
        if (titleView != null && titleColorStateList != null) {
            titleView.setTextColor(titleColorStateList);
        }
    }

    /**
     * Null shows an empty title rather than hiding the view, unlike subtitle and detail; the view
     * is made visible on every call.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title == null ? "" : title);
        }
        if (data != null) {
            data.setTitle(title);
        }
    }

    /**
     * The hint is stored in the item's subtitle field, and applyData reads it back from there.
     */
    public void setTitleHint(CharSequence titleHint) {
        this.titleHint = titleHint;
        if (titleView != null) {
            titleView.setHint(titleHint);
        }
        if (data != null) {
            data.setSubtitle(titleHint);
        }
    }

    public void setSubTitleColor(int subTitleColor) {
        this.subTitleColor = subTitleColor;
        if (subTitleView != null && subTitleColor != 0) {
            subTitleView.setTextColor(subTitleColor);
        }
    }

    public void setSubTitleTextSize(int subTitleTextSize) {
        this.subTitleTextSize = subTitleTextSize;
        if (subTitleView != null && subTitleTextSize > 0) {
            subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize);
        }
    }

    /**
     * Unlike the title version, this also sets top and bottom padding to 0.
     */
    public void setSubTitleTextPadding(int subTitleTextPadding) {
        this.subTitleTextPadding = subTitleTextPadding;
        if (subTitleView != null && subTitleTextPadding >= 0) {
            subTitleView.setPadding(subTitleTextPadding, 0,
                    subTitleTextPadding, 0);
        }
    }

    public void setSubTitleColorStateList(ColorStateList subTitleColorStateList) {
        this.subTitleColorStateList = subTitleColorStateList;
        if (subTitleView != null && subTitleColorStateList != null) {
            subTitleView.setTextColor(subTitleColorStateList);
        }
    }

    public void setDetailTitleColor(int detailTitleColor) {
        this.detailTitleColor = detailTitleColor;
        if (detailTitleView != null && detailTitleColor != 0) {
            detailTitleView.setTextColor(detailTitleColor);
        }
    }

    public void setDetailTitleTextSize(int detailTitleTextSize) {
        this.detailTitleTextSize = detailTitleTextSize;
        if (detailTitleView != null && detailTitleTextSize > 0) {
            detailTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    detailTitleTextSize);
        }
    }

    /**
     * Like the subtitle version, this also zeroes top and bottom padding.
     */
    public void setDetailTitleTextPadding(int detailTitleTextPadding) {
        this.detailTitleTextPadding = detailTitleTextPadding;
        if (detailTitleView != null && detailTitleTextPadding >= 0) {
            detailTitleView.setPadding(detailTitleTextPadding, 0,
                    detailTitleTextPadding, 0);
        }
    }

    public void setDetailTitleColorStateList(ColorStateList detailTitleColorStateList) {
        this.detailTitleColorStateList = detailTitleColorStateList;
        if (detailTitleView != null && detailTitleColorStateList != null) {
            detailTitleView.setTextColor(detailTitleColorStateList);
        }
    }

    /**
     * Null or empty text hides the view with GONE so it takes no space, and the old text stays in
     * the view.
     */
    public void setSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
        if (subTitleView != null) {
            if (TextUtils.isEmpty(subTitle)) {
                subTitleView.setVisibility(GONE);
            } else {
                subTitleView.setVisibility(VISIBLE);
                subTitleView.setText(subTitle);
            }
        }
        if (data != null) {
            data.setSummary(subTitle);
        }
    }

    /**
     * Hidden with GONE when empty, like the subtitle; the value goes into the item's detail field.
     */
    public void setDetailTitle(CharSequence detailTitle) {
        this.detailTitle = detailTitle;
        if (detailTitleView != null) {
            if (TextUtils.isEmpty(detailTitle)) {
                detailTitleView.setVisibility(GONE);
            } else {
                detailTitleView.setVisibility(VISIBLE);
                detailTitleView.setText(detailTitle);
            }
        }
        if (data != null) {
            data.setDetail(detailTitle);
        }
    }

    /**
     * Sizes are in px; non-positive values keep the current size.
     */
    public void setCustomButtonFontSize(int customButtonTextSize) {
        this.customButtonTextSize = customButtonTextSize;
        if (customButtonView != null && customButtonTextSize > 0) {
            customButtonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, customButtonTextSize);
        }
    }

    public void setCustomButtonTextColor(int customButtonTextColor) {
        this.customButtonTextColor = customButtonTextColor;
        if (customButtonView != null && customButtonTextColor != 0) {
            customButtonView.setTextColor(customButtonTextColor);
        }
    }

    /**
     * Empty text hides the button, and the item's value field receives the text.
     */
    public void setCustomButtonText(String customButtonText) {
        this.customButtonText = customButtonText;
        if (customButtonView != null) {
            if (TextUtils.isEmpty(customButtonText)) {
                customButtonView.setVisibility(GONE);
            } else {
                customButtonView.setVisibility(VISIBLE);
                customButtonView.setText(customButtonText);
            }
        }
        if (data != null) {
            data.setValue(customButtonText);
        }
    }

    public void setCustomButtonTextColorStateList(ColorStateList customButtonTextColorStateList) {
        this.customButtonTextColorStateList = customButtonTextColorStateList;
        if (customButtonView != null && customButtonTextColorStateList != null) {
            customButtonView.setTextColor(customButtonTextColorStateList);
        }
    }

    /**
     * The drawable becomes the tag view's background; null leaves the previous background in
     * place.
     */
    public void setSelectedTagImage(Drawable selectedTagImage) {
        this.selectedTagImage = selectedTagImage;
        if (labelView != null && selectedTagImage != null) {
            labelView.setBackground(selectedTagImage);
        }
    }

    /**
     * Writes straight into the existing layout params; negative values such as -1 keep the
     * inflated width.
     */
    public void setSelectedTagWidth(int selectedTagWidth) {
        this.selectedTagWidth = selectedTagWidth;
        if (labelView != null && labelView.getLayoutParams() != null
                && selectedTagWidth >= 0) {
            labelView.getLayoutParams().width = selectedTagWidth;
        }
    }

    public void setSelectedTagHeight(int selectedTagHeight) {
        this.selectedTagHeight = selectedTagHeight;
        if (labelView != null && labelView.getLayoutParams() != null && selectedTagHeight >= 0) {
            labelView.getLayoutParams().height = selectedTagHeight;
        }
    }

    public CharSequence getLabel() {
        return label;
    }

    /**
     * Hiding the tag view for empty text also hides the tag image, which is its background.
     */
    public void setLabel(CharSequence label) {
        this.label = label;
        if (labelView != null) {
            if (TextUtils.isEmpty(label)) {
                labelView.setVisibility(GONE);
            } else {
                labelView.setVisibility(VISIBLE);
                labelView.setText(label);
            }
        }
    }

    public boolean isUnselectable() {
        return unselectable;
    }

    /**
     * Read by onClick: when false, a selected item stays selected when clicked.
     */
    public void setUnselectable(boolean unselectable) {
        this.unselectable = unselectable;
    }

    /** 防抖动的时间，单位毫秒 */
    public void setClickTimeInterval(long clickTimeInterval) {
        // 0 accepts every click.
        this.clickTimeInterval = clickTimeInterval;
    }

    /**
     * 点击触发器
     */
    public ItemInterceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(ItemInterceptor interceptor) {
        // The interceptor is asked after the debounce and before anything else, for both the body
        // and the custom button.
        this.interceptor = interceptor;
    }

    public ItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CharSequence getDetailTitle() {
        return detailTitle;
    }

    /**
     * If the title, subtitle or custom button view is missing, the item is only stored, not
     * applied; later setters still write into it.
     */
    public void setData(ButtonItem data) {
        this.data = data;
        if (titleView == null || subTitleView == null || customButtonView == null) {
            return;
        }
        applyData(this.data);
    }

    /**
     * Text is applied first, then enabled, activated and selected, each step stopping when the
     * item is disabled or not clickable. For example, an enabled but non-clickable item ends up
     * enabled and not activated, and its selected flag is not applied.
     */
    private void applyData(ButtonItem data) {
        if (data == null) {
            return;
        }
        setTitle(data.getTitle());
        setTitleHint(data.getSubtitle());
        setSubTitle(data.getSummary());
        setDetailTitle(data.getDetail());
        setCustomButtonText(data.getValue());
        if (!data.isEnabled()) {
            setEnabled(false);
            return;
        }
        setEnabled(true);
        if (!data.isClickable()) {
            setActivated(false);
            return;
        }
        setActivated(true);
        setSelected(data.isSelected());
    }

    /**
     * 设置标题对齐方式
     * @param titleAlignment 标题对齐方式 默认居中对齐，if {@link #ALIGN_START} 左对齐，{@link #ALIGN_END} 右对齐，{@link #ALIGN_CENTER} 居中对齐
     */
    public void setTitleAlignment(int titleAlignment) {
        // Zero or negative codes are ignored, including the 0 left by the no-attribute constructor
        // path.
        if (titleAlignment <= 0) {
            return;
        }
        this.titleAlignment = titleAlignment;
        // The title's constraints are edited on a copy cloned from its parent layout and written
        // back with applyTo at the end.
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout layout = (ConstraintLayout) this.titleView.getParent();
        constraintSet.clone(layout);
        // -2 is WRAP_CONTENT. Start alignment uses 0, which ConstraintLayout treats as match
        // constraints, so the title fills the space its constraints allow.
        int width = -2;
        if (titleView != null) {
            if (titleAlignment == ALIGN_START) {
                titleView.setGravity(Gravity.LEFT);
                // The second call replaces the first, so the view ends with START | LEFT gravity.
                titleView.setGravity(Gravity.START | Gravity.LEFT);
                width = 0;
                constraintSet.connect(R.id.tv_select_btn_title, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            } else if (titleAlignment == ALIGN_CENTER) {
                titleView.setGravity(Gravity.CENTER);
                // Linking both sides to the parent centers the title horizontally.
                constraintSet.connect(R.id.tv_select_btn_title, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                constraintSet.connect(R.id.tv_select_btn_title, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

            } else if (titleAlignment == ALIGN_END) {
                titleView.setGravity(Gravity.RIGHT);
                titleView.setGravity(Gravity.END | Gravity.RIGHT);
                // The start link is cleared so only the end link places the title against the
                // parent's end.
                constraintSet.clear(R.id.tv_select_btn_title, ConstraintSet.START);
                constraintSet.connect(R.id.tv_select_btn_title, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            }
        }
        // The title container and the title view get the same width; for center and end alignment
        // that is wrap content.
        findViewById(R.id.tv_select_btn_title_layout).getLayoutParams().width = width;
        findViewById(R.id.tv_select_btn_title).getLayoutParams().width = width;
        constraintSet.applyTo(layout);
    }

    /**
     * 设置二级标题对齐方式
     * @param subTitleAlignment 标题对齐方式 默认居中对齐，if {@link #ALIGN_START} 左对齐，{@link #ALIGN_END} 右对齐，{@link #ALIGN_CENTER} 居中对齐
     */
    public void setSubTitleAlignment(int subTitleAlignment) {
        // Only the gravity changes; no constraints or widths are touched, and unknown codes leave
        // the gravity as it was.
        this.subTitleAlignment = subTitleAlignment;
        if (subTitleView != null) {
            if (this.subTitleAlignment == ALIGN_START) {
                subTitleView.setGravity(Gravity.LEFT);
                subTitleView.setGravity(Gravity.START | Gravity.LEFT);
            } else if (this.subTitleAlignment == ALIGN_CENTER) {
                subTitleView.setGravity(Gravity.CENTER);
            } else if (this.subTitleAlignment == ALIGN_END) {
                subTitleView.setGravity(Gravity.RIGHT);
                subTitleView.setGravity(Gravity.END | Gravity.RIGHT);
            }
        }
    }

    /**
     * 设置三级标题对齐方式
     * @param detailTitleAlignment 标题对齐方式 默认居中对齐，if {@link #ALIGN_START} 左对齐，{@link #ALIGN_END} 右对齐，{@link #ALIGN_CENTER} 居中对齐
     */
    public void setDetailTitleAlignment(int detailTitleAlignment) {
        // Same rule as the subtitle version, applied to the detail line.
        this.detailTitleAlignment = detailTitleAlignment;
        if (detailTitleView != null) {
            if (this.detailTitleAlignment == ALIGN_START) {
                detailTitleView.setGravity(Gravity.LEFT);
                detailTitleView.setGravity(Gravity.START | Gravity.LEFT);
            } else if (this.detailTitleAlignment == ALIGN_CENTER) {
                detailTitleView.setGravity(Gravity.CENTER);
            } else if (this.detailTitleAlignment == ALIGN_END) {
                detailTitleView.setGravity(Gravity.RIGHT);
                detailTitleView.setGravity(Gravity.END | Gravity.RIGHT);
            }
        }
    }

}
