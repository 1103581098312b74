/*
 * Shows an empty-state block of an image, a title and a content text inside a ConstraintLayout.
 * The three-argument constructor reads XML attributes into fields, inflates either the layout
 * named by rmsLayout or the default rms_empty_view into itself, looks up the three children by id
 * and pushes every stored value through the same public setters callers use later. Each setter
 * stores its value first and touches a child only once that child exists and the value passes the
 * setter's guard, so one set of setters serves both the initial apply and later changes.
 */
package com.sankuai.ng.ui.emptyview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.ui.component.common.R;

/**
 * Description: [空白页，包含图标，标题和内容]基础view
 *
 */
public class RMSEmptyView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Receives clicks forwarded from the content text; it is read at click time, so it can be set
     * or replaced after construction.
     */
    private View.OnClickListener contentClickListener;

    private ImageView emptyImageView;
    private TextView titleView;
    private TextView contentView;

    @LayoutRes
    private int layoutRes;
    private CharSequence title, contentText;
    @DrawableRes
    private int titleBackgroundRes;
    private int titleColor, titleTextSize, reservedState;
    private Rect titlePadding;
    private int contentTextColor;
    private int contentTextSize, contentBackgroundRes;
    private Rect contentPadding;
    private Drawable emptyImage;
    /**
     * Pixel width in x and height in y; null when the attribute was absent or did not resolve.
     */
    private Point emptyImageSize;

    public RMSEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public RMSEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns 0 when the text is not a decimal int, null included, after printing the stack trace.
     */
    private int parseIntOrZero(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Turns "left,top,right,bottom" dimen resource names from the app package into a pixel Rect.
     * Pieces are not trimmed and pieces after the fourth are ignored. The result is null for null
     * or empty input, fewer than four pieces, or any name getIdentifier cannot find (id 0).
     * Example: four names that each map to an 8dp dimen on a 2.0 density screen give
     * Rect(16,16,16,16).
     */
    private Rect parseRect(String str) {
        if (str == null || str.length() <= 0) {
            return null;
        }
        String[] temp = str.split(",");
        if (temp.length >= 4) {
            Rect rect = new Rect();
            int left = getContext().getResources()
                    .getIdentifier(temp[0], "dimen", getContext().getPackageName());
            int top = getContext().getResources()
                    .getIdentifier(temp[1], "dimen", getContext().getPackageName());
            int right = getContext().getResources()
                    .getIdentifier(temp[2], "dimen", getContext().getPackageName());
            int bottom = getContext().getResources()
                    .getIdentifier(temp[3], "dimen", getContext().getPackageName());

            if (left != 0 && top != 0 && right != 0 && bottom != 0) {
                rect.left = getContext().getResources().getDimensionPixelSize(left);
                rect.top = getContext().getResources().getDimensionPixelSize(top);
                rect.right = getContext().getResources().getDimensionPixelSize(right);
                rect.bottom = getContext().getResources().getDimensionPixelSize(bottom);
                return rect;
            }
        }
        return null;
    }

    /**
     * Same scheme as parseRect for "width,height": two dimen names become a Point of pixel sizes,
     * or null if there are fewer than two pieces or either name is unknown.
     */
    private Point parsePoint(String str) {
        if (str == null || str.length() <= 0) {
            return null;
        }
        String[] temp = str.split(",");
        if (temp.length >= 2) {
            int weight = getContext().getResources()
                    .getIdentifier(temp[0], "dimen", getContext().getPackageName());
            int height = getContext().getResources()
                    .getIdentifier(temp[1], "dimen", getContext().getPackageName());

            if (weight != 0 && height != 0) {
                return new Point(getContext().getResources().getDimensionPixelSize(weight),
                        getContext().getResources().getDimensionPixelSize(height));
            }
        }
        return null;
    }

    /**
     * Attribute reading must finish before inflateLayout because layoutRes picks the layout, and
     * bindViews must follow inflation because it finds the children by id. With null attrs every
     * field keeps its zero or null value, so the default layout is used and the setters' guards
     * skip color, size, padding and background.
     */
    public RMSEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.RMSEmptyView, defStyleAttr, 0);

            layoutRes = attrArray.getResourceId(R.styleable.RMSEmptyView_rmsLayout, 0);

            // Unset colors fall back to the Gray70 resource for the title and Gray41 for the
            // content.
            titleColor = attrArray.getColor(R.styleable.RMSEmptyView_rmsTitleColor, getResources().getColor(R.color.Gray70));
            // -1 marks an unset size; the size setters only apply values above 0, so the layout's
            // own size stays.
            titleTextSize = attrArray.getDimensionPixelSize(R.styleable.RMSEmptyView_rmsTitleTextSize, -1);
            titlePadding = parseRect(attrArray.getString(R.styleable.RMSEmptyView_rmsTitlePadding));
            title = attrArray.getString(R.styleable.RMSEmptyView_rmsTitle);

            contentTextColor = attrArray.getColor(R.styleable.RMSEmptyView_rmsContentTextColor, getResources().getColor(R.color.Gray41));
            contentTextSize = attrArray.getDimensionPixelSize(R.styleable.RMSEmptyView_rmsContentTextSize, -1);
            contentBackgroundRes = attrArray.getResourceId(R.styleable.RMSEmptyView_rmsContentBackground, 0);
            contentText = attrArray.getString(R.styleable.RMSEmptyView_rmsContentText);
            contentPadding = parseRect(attrArray.getString(R.styleable.RMSEmptyView_rmsContentTextPadding));

            emptyImage = attrArray.getDrawable(R.styleable.RMSEmptyView_rmsEmptyImage);
            emptyImageSize = parsePoint(attrArray.getString(R.styleable.RMSEmptyView_rmsEmptyImageSize));

            attrArray.recycle();
        }
        inflateLayout(context);
        bindViews();
    }

    /**
     * Registered on the content view in bindViews; without a listener the click is dropped.
     */
    @Override
    public void onClick(View v) {
        if (contentClickListener != null) {
            contentClickListener.onClick(v);
        }
    }

    /**
     * A zero rmsLayout means no custom layout was given; inflation attaches the children directly
     * to this view.
     */
    private void inflateLayout(Context context) {
        if (layoutRes != 0) {
            inflate(context, layoutRes, this);
        } else {
            inflate(context, R.layout.rms_empty_view, this);
        }
    }

    /**
     * 绑定view
     */
    private void bindViews() {
        // A custom layout has to carry these ids with these view types. Otherwise the casts fail,
        // and a missing empty_view_content leaves contentView null, which the listener
        // registration below dereferences.
        emptyImageView = (ImageView) findViewById(R.id.empty_view_iv);
        titleView = (TextView) findViewById(R.id.empty_view_title);
        contentView = (TextView) findViewById(R.id.empty_view_content);
        applyEmptyImage();
        applyTitleStyle();
        applyContentStyle();
        contentView.setOnClickListener(this);
    }

    /**
     * 应用默认的emptyImage
     */
    private void applyEmptyImage() {
        // Stores the drawable only; the size reaches the image view only when the attribute
        // parsed.
        setEmptyImage(emptyImage);
        if (emptyImageSize != null) {
            setEmptyImageSize(emptyImageSize.x, emptyImageSize.y);
        }
    }

    /**
     * 应用默认的title
     */
    private void applyTitleStyle() {
        setTitleColor(titleColor);
        setTitleTextSize(titleTextSize);
        setTitleTextPadding(titlePadding);
        // titleBackgroundRes has no XML attribute, so at construction it is 0 and this call
        // changes nothing.
        setTitleBackground(titleBackgroundRes);
        // Runs even for a null title, which makes the title visible with empty text.
        setTitle(title);
    }

    /**
     * 应用默认的content
     */
    private void applyContentStyle() {
        setContentColor(contentTextColor);
        setContentTextSize(contentTextSize);
        setContentTextPadding(contentPadding);
        setContentBackground(contentBackgroundRes);
        setContent(contentText);
    }

    /**
     * 设置标题内边距
     *
     * @param rect 内边距
     */
    public void setTitleTextPadding(Rect rect) {
        // The value is kept even before binding so applyTitleStyle can reapply it; a null Rect
        // leaves the current padding.
        titlePadding = rect;
        if (titleView != null && rect != null) {
            titleView.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * 设置标题背景
     */
    public void setTitleBackground(@DrawableRes int background) {
        titleBackgroundRes = background;
        // 0 means no resource, so the current background stays.
        if (titleView != null && titleBackgroundRes != 0) {
            titleView.setBackgroundResource(background);
        }
    }

    /**
     * @param color ContextCompat.getColor()
     */
    public void setTitleColor(int color) {
        titleColor = color;
        // 0 is skipped, so a fully transparent 0x00000000 color cannot be set here.
        if (titleView != null && color != 0) {
            titleView.setTextColor(color);
        }
    }

    /**
     * @param size px
     */
    public void setTitleTextSize(int size) {
        titleTextSize = size;
        // Interpreted as raw pixels, so 24 gives 24px regardless of density; 0 or the -1 default
        // leaves the size unchanged.
        if (titleView != null && size > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * @param title 标题
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            // Always forces the title visible, so a title hidden elsewhere reappears; null is
            // shown as empty text.
            titleView.setVisibility(VISIBLE);
            titleView.setText(title == null ? "" : title);
        }
    }

    /**
     * 设置内容内边距
     *
     * @param rect 内边距
     */
    public void setContentTextPadding(Rect rect) {
        contentPadding = rect;
        if (contentView != null && rect != null) {
            // Same rule as the title padding: a null Rect keeps the current padding.
            contentView.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * 设置内容背景
     */
    public void setContentBackground(@DrawableRes int background) {
        contentBackgroundRes = background;
        if (contentView != null && background != 0) {
            contentView.setBackgroundResource(background);
        }
    }

    /**
     * @param color ContextCompat.getColor()
     */
    public void setContentColor(int color) {
        contentTextColor = color;
        if (contentView != null && color != 0) {
            contentView.setTextColor(color);
        }
    }

    /**
     * @param size px
     */
    public void setContentTextSize(int size) {
        contentTextSize = size;
        // Pixels again; sizes of 0 or below, such as the -1 default, are ignored.
        if (contentView != null && size > 0) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * @param content 内容
     */
    public void setContent(CharSequence content) {
        contentText = content;
        if (contentView != null) {
            // Like setTitle, this makes the content visible and shows null as empty text.
            contentView.setVisibility(VISIBLE);
            contentView.setText(content == null ? "" : content);
        }
    }

    /**
     * @param imageDrawable 图片
     */
    public void setEmptyImage(Drawable imageDrawable) {
        emptyImage = imageDrawable;
    }

    /**
     * @param w 像素
     * @param h 像素
     */
    public void setEmptyImageSize(int w, int h) {
        // The Point is recorded even before binding. Afterwards the image view's existing layout
        // params are changed in place, in pixels.
        emptyImageSize = new Point(w, h);
        if (emptyImageView == null) {
            return;
        }
        emptyImageView.getLayoutParams().width = w;
        emptyImageView.getLayoutParams().height = h;
    }

    /**
     * @param listener 设置内容点击事件
     */
    public void setContentClickListener(OnClickListener listener) {
        // Replaces any earlier listener; null stops the forwarding.
        contentClickListener = listener;
    }
}
