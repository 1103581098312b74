/*
 * Builds a reusable dialog body as a vertical layout inflated from a single layout resource: a
 * title header with an optional left-top corner image and close button, an optional message, a
 * swappable content area, and a bottom row holding positive/negative buttons and a remind slot,
 * plus a separate full-width single button. Most setters null-check their view and only log
 * through showUninitializedWarning when it is missing. Several button setters also switch the
 * bottom row on, while setSingleButton switches it off, so the last call decides which button set
 * shows. marginLeft and titleBackMargin are shared by setMargins, setTitleBackMargin and
 * setLeftTopCornerButtonVisible to pick the title's left margin. Touches outside any EditText of
 * the content area are reported to an OutsideTouchListener without changing how touches are
 * dispatched.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ViewUtils2;

/**
 * 弹框的通用视图。
 * 需要显示标题、提示内容，中部一般是定制的视图，最下方是操作按钮。
 */
public class CommonBusinessDialogView extends MaxLinearLayout {

    private final String TAG = "CommonBusinessDialogView";

    private ImageView closeButton;
    private ViewGroup topContainer;
    private TextView titleView;
    private TextView messageView;
    private TextView noTipButton;
    private ViewGroup contentContainer;
    private TextView singleButton;
    private TextView positiveButton;
    private TextView negativeButton;

    private View titleHeader;
    private ImageView leftTopCornerImage;
    private ViewGroup bottomRemindContainer;
    private View bottomContainer;
    private Context context;
    private OutsideTouchListener touchListener;
    /**
     * Scratch buffers reused by isTouchInEditText on every intercepted touch event, so nothing is
     * allocated per event.
     */
    private int[] location = new int[2];
    private Rect touchRect = new Rect();

    /**
     * Title left margin used when the corner image is hidden; initViews sets it from the xn30
     * dimension and setMargins overwrites it.
     */
    private int marginLeft = 0;
    private int marginRight = 0;
    /**
     * Title left margin used while the corner image is visible; 0 until setTitleBackMargin is
     * called.
     */
    private int titleBackMargin = 0;

    public CommonBusinessDialogView(Context context) {
        super(context);
        initViews(context);
    }

    public CommonBusinessDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CommonBusinessDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        // With attachToRoot true, inflate returns the root passed in, so root is this view itself
        // and the lookups below search its inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.posui_dialog_base_fragment, this, true);
        // Because root is this view, this gives the dialog view its own WRAP_CONTENT layout
        // params, which is what setSuggestWidthAndHeight later reads and edits.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
        titleHeader = root.findViewById(R.id.cl_title_header);
        titleView = root.findViewById(R.id.tv_title);
        contentContainer = root.findViewById(R.id.content);
        positiveButton = root.findViewById(R.id.btn_positive);
        negativeButton = root.findViewById(R.id.btn_negative);
        closeButton = root.findViewById(R.id.iv_close);
        messageView = root.findViewById(R.id.tv_message);
        bottomRemindContainer = root.findViewById(R.id.fl_bottom_remind);
        leftTopCornerImage = root.findViewById(R.id.iv_left_top_corner);
        bottomContainer = root.findViewById(R.id.ll_bottom_container);
        singleButton = root.findViewById(R.id.btn_single_full);
        noTipButton = root.findViewById(R.id.btn_no_tip);
        topContainer = root.findViewById(R.id.top_container);
        // Rounded white background is drawn on this view, behind the header, content and buttons.
        ViewCompat.setBackground(this, ContextCompat.getDrawable(context, R.drawable.posui_circle_corner_white_bg));
        // Left and right margins start equal; titleBackMargin starts at 0 so the title sits right
        // next to a visible corner image.
        marginLeft = (int) getResources().getDimension(R.dimen.xn30);
        marginRight = marginLeft;
        titleBackMargin = 0;
    }

    /**
     * 显示不再提示
     */
    public void setBtnNoTipVisible(boolean visible) {
        if (noTipButton != null) {
            noTipButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * 设置标题
     */
    public void setTitle(CharSequence title) {
        // Views are looked up only in initViews, so this is null only when the inflated layout has
        // no view with that id; the call then logs and does nothing.
        if (titleView == null) {
            showUninitializedWarning("tvTitle");
            return;
        }
        titleView.setText(title);
    }


    /**
     * 设置标题最大行数
     */
    public void setTitleMaxLine(int maxLine) {
        if (titleView == null) {
            showUninitializedWarning("tvTitle");
            return;
        }
        titleView.setMaxLines(maxLine);
    }

    /**
     * 设置标题
     */
    @Deprecated
    public void setTitle(String title) {
        if (titleView == null) {
            showUninitializedWarning("tvTitle");
            return;
        }
        titleView.setText(title);
    }

    /**
     * getString returns a String, so this resolves to the deprecated String overload, which sets
     * the text the same way.
     */
    public void setTitle(@StringRes int resId) {
        setTitle(context.getString(resId));
    }

    public void setMessage(String message) {
        if (messageView == null) {
            showUninitializedWarning("tvMessage");
            return;
        }
        // Null or empty text hides the message entirely instead of leaving a blank line; a later
        // non-empty message shows it again.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(GONE);
        } else {
            messageView.setVisibility(VISIBLE);
            messageView.setText(message);
        }
    }

    public void setMessage(@StringRes int resId) {
        setMessage(context.getString(resId));
    }

    /**
     * 用于提醒一些初始化操作是否在 onCreateView() 时执行
     * <p>
     * 一般情况下如果看到这个日志，很有可能是因为在调用的时候 View 还没有被初始化
     */
    private void showUninitializedWarning(String name) {
        // Only logs an error; callers return right after, so a missing view never throws here.
        LogHelper.error(TAG, name + " 未初始化，必须在 onCreateView() 的 super.onCreateView() 执行完以及之后的声明周期调用");
    }

    /**
     * 设置底部按钮
     */
    public void setBottomVisible(boolean visible) {
        // Shows or hides the whole positive/negative row; the positive, negative and remind
        // setters pass true, while setSingleButton hides it directly.
        bottomContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置头部
     */
    public void setTitleHeaderVisible(boolean visible) {
        titleHeader.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置内部容器内边距
     */
    public void setContentViewPadding(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        if (contentContainer == null) {
            showUninitializedWarning("content");
            return;
        }
        contentContainer.setPadding(left, top, right, bottom);
    }

    public void setCloseButtonVisible(boolean visible) {
        if (closeButton == null) {
            showUninitializedWarning("ivClose");
            return;
        }

        // Visibility is applied before the version check, so hiding works on every API level.
        closeButton.setVisibility(visible ? VISIBLE : GONE);

        // Only on API levels above O, and only when showing, the default focus highlight of the
        // close icon is switched off.
        if (visible && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            closeButton.setDefaultFocusHighlightEnabled(false);
        }
    }


    /**
     * 设置关闭按钮监听
     */
    public void setOnCloseClickListener(OnClickListener listener) {
        if (closeButton == null) {
            showUninitializedWarning("ivClose");
            return;
        }
        closeButton.setOnClickListener(listener);
    }

    //设置全宽度按钮 原样式

    /**
     * 设置单独的全宽度按钮，采用默认的样式
     */
    public void setSingleButton(String text, OnClickListener onClickListener) {
        // Default style for the single button: the positive text colour and a background rounded
        // only at the bottom corners.
        setSingleButton(text, onClickListener, ContextCompat.getColorStateList(getContext(), R.color.posui_dailog_positive_btn_color),
                ContextCompat.getDrawable(getContext(), R.drawable.widget_positive_normal_btn_shape_bg_bottom_round_corner));
    }

    public void setSingleBtnEnable(boolean enable) {
        if (singleButton == null) {
            showUninitializedWarning("btnSingleFull");
            return;
        }
        singleButton.setEnabled(enable);
    }

    public void setSingleBtnVisible(boolean visible) {
        if (singleButton == null) {
            showUninitializedWarning("btnSingleFull");
            return;
        }
        singleButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置单独的全宽度按钮
     */
    public void setSingleButton(String text, OnClickListener onClickListener, ColorStateList textColor, Drawable background) {
        if (singleButton == null) {
            showUninitializedWarning("btnSingleFull");
            return;
        }
        // Styling, text, visibility and listener are applied together, so a later
        // setSingleButtonText or setSingleButtonListener only changes one of them.
        singleButton.setTextColor(textColor);
        ViewCompat.setBackground(singleButton, background);
        singleButton.setText(text);
        singleButton.setVisibility(VISIBLE);
        ViewUtils2.setClickListener(singleButton, onClickListener);
        // The single button replaces the two-button row; calling a positive or negative setter
        // afterwards shows the row again while the single button stays visible.
        bottomContainer.setVisibility(GONE);
    }


    /**
     * 设置单独的全宽度按钮
     */
    public void setSingleButton(@StringRes int textId, OnClickListener onClickListener) {
        setSingleButton(context.getString(textId), onClickListener);
    }

    /**
     * 设置单独的全宽度按钮的修改文字
     */
    public void setSingleButtonText(@StringRes int textId) {
        setSingleButtonText(context.getString(textId));
    }

    public void setSingleButtonText(String text) {
        if (singleButton == null) {
            showUninitializedWarning("btnSingleFull");
            return;
        }
        singleButton.setText(text);
    }

    /**
     * 设置单独的全宽度按钮的监听
     */
    public void setSingleButtonListener(OnClickListener singleButtonListener) {
        if (singleButton == null) {
            showUninitializedWarning("btnSingleFull");
            return;
        }
        ViewUtils2.setClickListener(singleButton, singleButtonListener);
    }

    /**
     * 设置积极操作的按钮
     */
    public void setPositiveButton(String text, OnClickListener onClickListener) {
        // Default positive style: positive text colour and the positive selector background.
        setPositiveButton(text, onClickListener, R.color.posui_dailog_positive_btn_color, R.drawable.widget_positive_btn_selector_bg);
    }

    public void setPositiveButton(String text, OnClickListener onClickListener, @ColorRes int textColor, @DrawableRes int background) {
        // Resource ids are resolved through this view's context before delegating to the
        // ColorStateList/Drawable overload.
        setPositiveButton(text, onClickListener, ContextCompat.getColorStateList(getContext(), textColor),
                ContextCompat.getDrawable(getContext(), background));
    }

    public void setPositiveButton(@StringRes int textId, OnClickListener onClickListener, @ColorRes int textColor, @DrawableRes int background) {
        setPositiveButton(context.getString(textId), onClickListener, textColor, background);
    }

    public void setPositiveButton(String text, OnClickListener onClickListener, ColorStateList textColor, Drawable background) {
        if (positiveButton == null) {
            showUninitializedWarning("btnPositive");
            return;
        }
        positiveButton.setText(text);
        positiveButton.setVisibility(VISIBLE);
        ViewUtils2.setClickListener(positiveButton, onClickListener);
        positiveButton.setTextColor(textColor);
        ViewCompat.setBackground(positiveButton, background);
        // Setting a positive button always reveals the bottom row, undoing an earlier
        // setSingleButton or setBottomVisible(false).
        setBottomVisible(true);
    }

    public void setPositiveButton(@StringRes int textId, OnClickListener onClickListener) {
        setPositiveButton(context.getString(textId), onClickListener);
    }

    public void setPositiveText(@StringRes int textId) {
        // Unlike the other int overloads this resolves text through getResources(), not the stored
        // context.
        String text = getResources().getString(textId);
        setPositiveText(text);
    }

    public TextView getPositiveButton() {
        return positiveButton;
    }

    public void setPositiveText(String text) {
        if (positiveButton == null) {
            showUninitializedWarning("btnPositive");
            return;
        }
        positiveButton.setText(text);
        // Also reveals the bottom row but leaves the positive button's own visibility unchanged.
        setBottomVisible(true);
    }

    public void setPositiveListener(OnClickListener listener) {
        if (positiveButton == null) {
            showUninitializedWarning("btnPositive");
            return;
        }
        ViewUtils2.setClickListener(positiveButton, listener);
    }

    public void setPositiveButtonVisible(boolean visible) {
        if (positiveButton == null) {
            showUninitializedWarning("btnPositive");
            return;
        }

        // Only showing forces the row visible; hiding the button leaves the row as it is, so a
        // visible negative button stays on screen.
        if (visible) {
            setBottomVisible(visible);
        }

        positiveButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPositiveButtonEnable(boolean enable) {
        if (positiveButton == null) {
            showUninitializedWarning("btnPositive");
            return;
        }
        positiveButton.setEnabled(enable);
    }

    /**
     * 设置消极操作的按钮
     */
    public void setNegativeButton(@StringRes int textId, OnClickListener onClickListener) {
        setNegativeButton(context.getString(textId), onClickListener);
    }

    public void setNegativeButton(String text, OnClickListener onClickListener) {
        // Default negative style: negative text colour and the negative normal background.
        setNegativeButton(text, onClickListener, R.color.posui_dailog_negative_btn_color, R.drawable.widget_negative_normal_btn_shape_bg);
    }

    public void setNegativeButton(String text, OnClickListener onClickListener, @ColorRes int textColor, @DrawableRes int background) {
        setNegativeButton(text, onClickListener, ContextCompat.getColorStateList(getContext(), textColor),
                ContextCompat.getDrawable(getContext(), background));
    }

    public void setNegativeButton(@StringRes int textId, OnClickListener onClickListener, @ColorRes int textColor, @DrawableRes int background) {
        setNegativeButton(context.getString(textId), onClickListener, textColor, background);
    }

    public void setNegativeButton(String text, OnClickListener onClickListener, ColorStateList textColor, Drawable background) {
        if (negativeButton == null) {
            showUninitializedWarning("btnNegative");
            return;
        }
        negativeButton.setText(text);
        negativeButton.setVisibility(VISIBLE);
        ViewUtils2.setClickListener(negativeButton, onClickListener);
        negativeButton.setTextColor(textColor);
        ViewCompat.setBackground(negativeButton, background);
        // Like the positive setter, this always reveals the bottom row.
        setBottomVisible(true);
    }

    public void setNegativeButtonVisible(boolean visible) {
        if (negativeButton == null) {
            showUninitializedWarning("btnNegative");
            return;
        }

        // Same asymmetry as the positive button: hiding never hides the row.
        if (visible) {
            setBottomVisible(visible);
        }

        negativeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setNegativeButtonEnable(boolean enable) {
        negativeButton.setEnabled(enable);
    }

    public void setNegativeText(@StringRes int textId) {
        String text = getResources().getString(textId);
        setNegativeText(text);
    }

    public void setNegativeText(String text) {
        if (negativeButton == null) {
            showUninitializedWarning("btnNegative");
            return;
        }

        negativeButton.setText(text);
        // Reveals the bottom row but does not change the negative button's own visibility.
        setBottomVisible(true);
    }

    public void setNegativeListener(OnClickListener listener) {
        if (negativeButton == null) {
            showUninitializedWarning("btnNegative");
            return;
        }
        ViewUtils2.setClickListener(negativeButton, listener);
    }

    /**
     * 设置不再提醒
     */
    public void setNoTipListener(OnClickListener listener) {
        if (noTipButton == null) {
            showUninitializedWarning("btnNoTip");
            return;
        }
        ViewUtils2.setClickListener(noTipButton, listener);
    }

    public TextView getNegativeButton() {
        return negativeButton;
    }

    /**
     * 设置左上角按钮
     */
    public void setLeftTopCornerButton(@DrawableRes int src, OnClickListener listener) {
        if (leftTopCornerImage == null) {
            showUninitializedWarning("ivLeftTopCorner");
            return;
        }

        // A resource id of 0 makes the whole call a no-op, so the listener is not set either, e.g.
        // setLeftTopCornerButton(0, l) leaves the old image and listener in place.
        if (src != 0) {
            leftTopCornerImage.setImageResource(src);
            ViewUtils2.setClickListener(leftTopCornerImage, listener);
            // Showing the image also moves the title to titleBackMargin through
            // setLeftTopCornerButtonVisible.
            setLeftTopCornerButtonVisible(true);
        }
    }

    /**
     * 设置左上角按钮回调
     */
    public void setIvLeftTopCornerButtonListener(OnClickListener listener) {
        if (leftTopCornerImage == null) {
            showUninitializedWarning("ivLeftTopCorner");
            return;
        }
        ViewUtils2.setClickListener(leftTopCornerImage, listener);
    }

    public void setLeftTopCornerButtonVisible(boolean visible) {
        if (leftTopCornerImage == null) {
            showUninitializedWarning("ivLeftTopCorner");
            return;
        }

        leftTopCornerImage.setVisibility(visible ? VISIBLE : GONE);
        // The title's parent must be a LinearLayout for this cast; the title margin follows the
        // image, e.g. visible gives titleBackMargin (0 by default), hidden gives marginLeft (xn30
        // by default or the setMargins value).
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        if (visible) {
            params.leftMargin = titleBackMargin;
            titleView.setLayoutParams(params);
        } else {
            params.leftMargin = marginLeft;
            titleView.setLayoutParams(params);
        }
    }

    /**
     * 设置底部提醒（用view方式，扩展性强）
     */
    public void setBottomRemindView(@NonNull View view) {
        if (bottomRemindContainer == null) {
            showUninitializedWarning("vgRemind");
            return;
        }
        // The bottom row is shown first because the remind container sits inside it.
        setBottomVisible(true);
        bottomRemindContainer.setVisibility(VISIBLE);
        // Earlier remind content is cleared so repeated calls replace rather than stack views.
        bottomRemindContainer.removeAllViews();
        // The view must not already have a parent, since addView throws IllegalStateException for
        // a child that has one.
        bottomRemindContainer.addView(view);
    }

    /**
     * 设置底部提醒（用布局文件方式）
     */
    public void setBottomRemindView(@LayoutRes int layoutId) {
        if (bottomRemindContainer == null) {
            showUninitializedWarning("vgRemind");
            return;
        }

        setBottomVisible(true);
        bottomRemindContainer.setVisibility(VISIBLE);
        bottomRemindContainer.removeAllViews();
        // Inflating with attachToRoot true adds the layout straight into the cleared container.
        LayoutInflater.from(context).inflate(layoutId, bottomRemindContainer, true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw coordinates are screen-based, matching getLocationOnScreen in isTouchInEditText;
        // each intercepted event outside every EditText, DOWN, MOVE or UP alike, reaches the
        // listener.
        if (!isTouchInEditText((int) ev.getRawX(), (int) ev.getRawY())) {
            if (touchListener != null) {
                touchListener.onTouchOutside(ev);
            }
        }
        // The listener only observes; the return value is the superclass's, so interception
        // behaves as in a plain layout.
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isTouchInEditText(int x, int y) {
        // Without a content container no EditText can be hit, so every touch counts as outside.
        if (contentContainer == null) {
            return false;
        }
        boolean result = false;
        // Only touchable EditText descendants of the content area are checked; touches on other
        // views, the title or the buttons count as outside.
        for (View view : contentContainer.getTouchables()) {
            if (view instanceof EditText) {
                view.getLocationOnScreen(location);
                touchRect.left = location[0];
                touchRect.top = location[1];
                touchRect.right = location[0] + view.getWidth();
                touchRect.bottom = location[1] + view.getHeight();
                // Rect.contains includes the left/top edge and excludes right/bottom, e.g. an
                // EditText at screen (100, 200) sized 300x60 gives [100, 200, 400, 260), so (399,
                // 259) is inside and (400, 259) is outside.
                if (touchRect.contains(x, y)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Passing null clears the listener, after which onInterceptTouchEvent reports nothing.
     */
    public void setTocuEditTextViewEvent(OutsideTouchListener r) {
        this.touchListener = r;
    }

    public interface OutsideTouchListener {
        void onTouchOutside(MotionEvent event);
    }

    /**
     * Overridable flags for subclasses; this base view answers false to each.
     */
    protected boolean isCancelable() {
        return false;
    }

    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * 设置当前的Dialog是否要弹出键盘
     */
    public void setShowKeyboardWhenOpenDialog(boolean isAutoShowKeyBoard) {
        // The flag is inverted: true leaves the content container unfocusable so focus can go to
        // an input, false lets the container itself hold focus in place of an input.
        contentContainer.setFocusable(!isAutoShowKeyBoard);
        contentContainer.setFocusableInTouchMode(!isAutoShowKeyBoard);
    }


    /**
     * 设置窗口的大小（ 单位：px ）
     * 如果高传 ViewGroup.LayoutParams.MATCH_PARENT 或 ViewGroup.LayoutParams.WRAP_CONTENT ，则不修改高度；注意必须在UI线程执行
     *
     * @param width  required px（必要）
     * @param height required px（必要）
     */
    public void setSuggestWidthAndHeight(int width, int height) {
        // Never null here, since initViews set WRAP_CONTENT params; e.g. (800, WRAP_CONTENT) sets
        // width 800 and keeps the current height, while width is always written, even as
        // MATCH_PARENT.
        ViewGroup.LayoutParams attributes = getLayoutParams();
        //不采用系统默认值，其他值全部设置
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
            attributes.height = height;
        }
        //因为都要设置，所以不需要判断
        attributes.width = width;
        setLayoutParams(attributes);
    }

    /**
     * 设置主Content的布局
     */
    public void setContentView(View view) {
        // Replaces any previous content; unlike the int overload there is no null check on the
        // container.
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    /**
     * 设置主Content的布局
     */
    public void setContentView(int layoutRes) {
        if (contentContainer == null) {
            showUninitializedWarning("content");
            return;
        }
        contentContainer.removeAllViews();
        LayoutInflater.from(context).inflate(layoutRes, contentContainer, true);
    }

    /**
     * 获取中间布局容器
     */
    public ViewGroup getContentView() {
        return contentContainer;
    }

    /**
     * 用于添加底部Button
     */
    public ViewGroup getSelfBottomContainer() {
        // Returns the remind container inside the bottom row, not the row itself, so views added
        // here appear with the positive/negative buttons.
        return bottomRemindContainer;
    }

    public void setLeftTopCornerSize(int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // The corner image's parent must be a LinearLayout for this cast; sizes and padding are in
        // pixels.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) leftTopCornerImage.getLayoutParams();
        lp.width = width;
        lp.height = height;
        leftTopCornerImage.setLayoutParams(lp);
        leftTopCornerImage.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setMargins(@Px int leftMargin, @Px int rightMargin) {
        // Stored so a later setLeftTopCornerButtonVisible(false) puts the title back at this left
        // margin.
        this.marginLeft = leftMargin;
        this.marginRight = rightMargin;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params.leftMargin = leftMargin;
        titleView.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
        // The close icon's own right padding is subtracted so its visible edge lines up with the
        // content, e.g. rightMargin 30 and padding 10 give a layout margin of 20.
        params1.rightMargin = rightMargin - closeButton.getPaddingRight();
        closeButton.setLayoutParams(params1);

        // Content area and bottom row get both margins, keeping their edges aligned with the title
        // and close icon.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
        params2.leftMargin = leftMargin;
        params2.rightMargin = rightMargin;
        contentContainer.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) bottomContainer.getLayoutParams();
        params3.leftMargin = leftMargin;
        params3.rightMargin = rightMargin;
        bottomContainer.setLayoutParams(params3);
    }

    public void setTitleBackMargin(int titleBackMargin) {
        // Stored so toggling the corner image reapplies it; the title moves right away even while
        // the image is hidden.
        this.titleBackMargin = titleBackMargin;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params.leftMargin = titleBackMargin;
        titleView.setLayoutParams(params);
    }

    public void setTitleColorAndSize(int color, int textSize) {
        titleView.setTextColor(color);
        // textSize is taken as raw pixels and color as a colour value, not a resource id.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void addTopView(@NonNull View view) {
        if (topContainer == null) {
            showUninitializedWarning("vgTopContainer");
            return;
        }
        // Views are appended in call order and never cleared here; removeTopView removes a single
        // one.
        topContainer.addView(view);
    }

    public void addTopLayout(@LayoutRes int layoutId) {
        if (topContainer == null) {
            showUninitializedWarning("vgTopContainer");
            return;
        }
        LayoutInflater.from(context).inflate(layoutId, topContainer, true);
    }

    public void removeTopView(@NonNull View view) {
        if (topContainer == null) {
            showUninitializedWarning("vgTopContainer");
            return;
        }
        topContainer.removeView(view);
    }


    public void performDefaultClick() {
        // The single button wins; the positive button is clicked only when the single button
        // cannot be, and the negative button is never clicked here.
        if (!performClickIfEnabled(singleButton)) {
            performClickIfEnabled(positiveButton);
        }
    }

    private boolean performClickIfEnabled(View clickableView) {
        // isShown also requires every ancestor to be visible, so a positive button inside a hidden
        // bottom row is skipped.
        if (clickableView != null && clickableView.isShown() && clickableView.isClickable() && clickableView.isEnabled()) {
            clickableView.performClick();
            return true;
        }
        return false;
    }
}
