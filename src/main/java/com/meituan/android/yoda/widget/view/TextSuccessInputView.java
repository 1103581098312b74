/*
 * Draws a one-line code entry made of optional fixed prefix text, a rounded frame of
 * single-character input cells and optional fixed suffix text, and acts as its own text editor for
 * the soft keyboard. The builder-style setters fill the char arrays and paints, onMeasure sizes
 * and shrinks everything to fit the screen width, and onDraw paints text, cells, star images and a
 * blinking cursor while caching touch rectangles. IME commits, hardware keys and touches all end
 * in insertText, deleteBeforeCursor or hitTestCell. These share inputChars, inputCount and
 * cursorIndex and notify the listeners.
 */
package com.meituan.android.yoda.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.interfaces.CompleteListener;
import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.util.ImageUtils;
import com.meituan.android.yoda.util.StyleAttributes;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.util.ViewUtils2;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

/**
 * A custom view whose state is the filled cells inputChars[0..inputCount-1] plus a cursor position
 * between 0 and inputCount; drawing re-derives all geometry from the size fields on each frame.
 */
public class TextSuccessInputView extends BaseView {
    private static final String TAG = "TextSuccessInputView";

    /**
     * Receives the raw text of every insert attempt that passes the digit check, even when the
     * cells are already full or the text is cut short.
     */
    private ValueCallback2<String> textListener;

    /**
     * Gets true when an insert leaves every cell filled and false after every successful delete.
     */
    private ValueCallback2<Boolean> validityListener;

    /**
     * Called on Enter, but only while every cell is filled.
     */
    private CompleteListener actionListener;

    private String prefixText;

    private String suffixText;

    /**
     * One string per UTF-16 char of the prefix; onMeasure cuts it to 20 entries, ending in three
     * dots.
     */
    String[] prefixChars;

    /**
     * One entry per cell, with null meaning empty; insert and delete keep the filled entries
     * packed from index 0.
     */
    String[] inputChars;

    private String[] suffixChars;

    /**
     * Runs the star image decode off the main thread; release() shuts it down, after which
     * loadStarBitmap does nothing.
     */
    private ExecutorService loadExecutor = JarvisExecutor.newExecutor("yoda-loadResource");

    /**
     * Given in dp here; init converts it to pixels and onMeasure may scale it down, but never
     * below minCharSpacing.
     */
    float charSpacing = 6;

    //最小的文字间距，单位dp
    private float minCharSpacing = 3;

    /**
     * Given in sp; readAttributes converts it to pixels, and onMeasure may scale it down to no
     * less than minTextSize in dp.
     */
    float textSize = 25;

    private float minTextSize = 16;

    /**
     * Width of the default display in pixels, and the limit that triggers shrinking in onMeasure;
     * it stays 0 if no WindowManager is available.
     */
    private float screenWidth = 0;

    /**
     * Extra pixels the cursor reaches above and below the font height.
     */
    private int cursorPadding = 10;

    /**
     * Font height from ViewUtils2.getFontHeight, set once the text paint is created; it gives the
     * cursor's vertical extent and the lower bound used for boxHeight.
     */
    private float fontOffset = 0;

    /**
     * Gap in pixels between the prefix, the cell frame and the suffix.
     */
    private float groupSpacing = 10;

    TextPaint textPaint;

    Paint framePaint;

    Paint cursorPaint;

    float charWidth = 28;

    float boxHeight = 41;

    float cornerRadius = 4;

    float strokeWidth = 1;

    /**
     * Starts at twice the raw stroke width (2); init then replaces it with that value converted
     * from dp plus the largest of the four view paddings, and onMeasure adds it on both sides when
     * it picks the size.
     */
    private float padding = strokeWidth * 2;

    private float cursorWidth = 2;

    float contentWidth = 0;

    float contentHeight = 0;

    private RectF roundRectF;

    int cursorColor;

    int frameColor;

    /**
     * Touch areas, one per cursor position from 0 to the cell count; onDraw fills them and
     * hitTestCell maps a touch to the index of the area it falls in.
     */
    private RectF[] cellRects;

    private RectF starDstRect = new RectF();

    float starSize;

    /**
     * Written by the loader thread and read in onDraw, hence volatile; while it is null, filled
     * cells in password mode draw nothing.
     */
    volatile Bitmap starBitmap;

    /**
     * Set before the decode task is queued and cleared when it ends, so only one load runs at a
     * time.
     */
    volatile boolean starLoading = false;

    private int inputType = InputType.TYPE_CLASS_PHONE;

    private boolean passwordMode = false;

    /**
     * Insertion point, kept within 0..inputCount by the key, touch and delete paths.
     */
    private int cursorIndex = 0;

    /**
     * Whether the blinking cursor is drawn; it follows focus, and a hit or an autoDismiss
     * completion sets it directly.
     */
    boolean cursorVisible = false;

    private boolean autoDismiss = false;

    /**
     * Set by requestInputFocus so that a later focus gain also brings up the keyboard.
     */
    boolean pendingShow = false;

    /**
     * 0 means not yet computed; onMeasure stores the first shrink ratio here and reuses it on
     * later oversized passes.
     */
    private float scaleFactor = 0;

    /**
     * Passing false as the second argument makes this a minimal, non-editor connection, so IME
     * text arrives through commitText instead of being kept in an editable buffer.
     */
    private BaseInputConnection inputConnection =
            new BaseInputConnection(TextSuccessInputView.this, false) {
                @Override
                public boolean commitText(CharSequence text, int newCursorPosition) {
                    return insertText(text);
                }

                @Override
                public boolean sendKeyEvent(KeyEvent event) {
                    // Key events from the IME go through the same digit, delete, arrow and Enter
                    // handling as hardware keys; anything unhandled falls back to the default
                    // behaviour.
                    return handleKeyEvent(event) || super.sendKeyEvent(event);
                }
            };

    /**
     * On touch down the view takes focus and moves the cursor to the touched position; the event
     * is consumed only when it lands in a cached cell area.
     */
    private OnTouchListener touchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            // hitTestCell also shows the keyboard and restarts the blink.
            return hitTestCell(event.getX(), event.getY());
        }
        return false;
    };

    long lastBlinkTime = -1;

    /**
     * Gaining focus shows the cursor and, if a show was requested, restarts the blink and brings
     * up the keyboard; losing focus hides the keyboard.
     */
    private OnFocusChangeListener focusListener = (v, hasFocus) -> {
        cursorVisible = hasFocus;
        // Resetting lastBlinkTime makes the cursor start in its visible phase.
        if (cursorVisible && pendingShow) {
            lastBlinkTime = System.currentTimeMillis();
            scheduleBlink();
        } else if (!cursorVisible) {
            ViewUtils2.hideSoftInput(this);
        }
        if (hasFocus) {
            ModelRegistry.get(this).onFocusGained();
        }
        invalidate();
    };

    public TextSuccessInputView(Context context) {
        super(context);
        init();
    }

    /**
     * Reads colours and converts textSize before init, which then builds the paint with the
     * converted size.
     */
    public TextSuccessInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        init();
    }

    public TextSuccessInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.yodaTextInputViewStyle);
    }

    /**
     * Only the attribute constructors run this, so the one-argument constructor keeps textSize at
     * its raw value and both colours at 0.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // A non-default UiConfig2 style takes priority over XML attributes for the cursor and
        // frame colours.
        if (!UiConfig2.getInstance().isDefaultStyle()) {
            cursorColor = UiConfig2.getInstance().getPrimaryColor();
            frameColor = UiConfig2.getInstance().getFrameColor();
        } else {
            StyleAttributes att =
                    StyleAttributes.obtain(
                            context,
                            attrs,
                            R.styleable.YodaBase,
                            defStyleAttr,
                            R.style.YodaBase_TextInputView);
            cursorColor =
                    att.getColor(R.styleable.YodaBase_yodaCursorColor,
                                 YodaUtils.getColor(R.color.yoda_default_cursor_color));
            frameColor =
                    att.getColor(R.styleable.YodaBase_yodaFrameColor,
                                 YodaUtils.getColor(R.color.yoda_default_frame_color));
            att.recycle();
        }
        // Done here, not in init, because textSize is given in sp while init converts the dp
        // values.
        textSize = YodaUtils.spToPx(textSize);
    }

    private void init() {
        lastBlinkTime = System.currentTimeMillis();
        setFocusable(true);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(touchListener);
        setOnFocusChangeListener(focusListener);
        charSpacing = YodaUtils.dpToPx(charSpacing);
        groupSpacing = YodaUtils.dpToPx(groupSpacing);
        charWidth = YodaUtils.dpToPx(charWidth);
        boxHeight = YodaUtils.dpToPx(boxHeight);
        cornerRadius = YodaUtils.dpToPx(cornerRadius);
        strokeWidth = YodaUtils.dpToPx(strokeWidth);
        cursorWidth = YodaUtils.dpToPx(cursorWidth);
        //<style>中定义的padding没有被考虑进来，需要将padding属性单独乘以缩放比例
        padding =
                YodaUtils.dpToPx(padding)
                        + Math.max(
                        getPaddingBottom(),
                        Math.max(getPaddingTop(), Math.max(getPaddingLeft(), getPaddingRight())));
        //获取屏幕宽度
        WindowManager manager =
                (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // screenWidth stays 0 if no window manager is returned.
        if (manager != null) {
            screenWidth = manager.getDefaultDisplay().getWidth();
        }
        // Creates the text paint and measures fontOffset, which onMeasure and onDraw need.
        initTextPaint();
    }

    /**
     * 设置前缀文本
     */
    public TextSuccessInputView setPrefix(String text) {
        // A null or empty prefix is ignored, and any earlier prefix is kept.
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        prefixText = text;
        char[] arr = text.toCharArray();
        // Splits the text per char so each one can be measured and drawn with its own spacing.
        prefixChars = new String[arr.length];
        for (int i = 0; i < arr.length; i++) {
            prefixChars[i] = String.valueOf(arr[i]);
        }
        initTextPaint();
        return this;
    }

    /**
     * 设置输入框个数
     */
    public TextSuccessInputView setInputCount(int length) {
        // A zero or negative count is ignored.
        if (length <= 0) {
            return this;
        }
        inputChars = new String[length];
        // One more area than cells, because the cursor can sit after the last cell.
        cellRects = new RectF[length + 1];
        if (framePaint == null) {
            initFramePaint();
        }
        return this;
    }

    /**
     * 设置后缀文本
     */
    public TextSuccessInputView setSuffix(String text) {
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        suffixText = text;
        char[] arr = text.toCharArray();
        suffixChars = new String[arr.length];
        for (int i = 0; i < arr.length; i++) {
            suffixChars[i] = String.valueOf(arr[i]);
        }
        initTextPaint();
        return this;
    }

    /**
     * 设置输入类型
     */
    public TextSuccessInputView setInputMode(int inputType) {
        this.inputType = inputType;
        // Password-style input types show stars, so the image starts loading as soon as the mode
        // is known.
        if (isPasswordMode()) {
            loadStarBitmap();
        }
        return this;
    }

    /**
     * 设置输入监听器
     */
    public TextSuccessInputView setTextChangeListener(ValueCallback2<String> listener) {
        this.textListener = listener;
        return this;
    }

    /**
     * 将此控件设置为密码输入模式
     */
    public TextSuccessInputView enablePassword() {
        // Starts the star image load now so it is more likely to be ready before the first
        // character is typed.
        this.passwordMode = true;
        loadStarBitmap();
        return this;
    }

    /**
     * 重新设置界面，本次改动可能需要重新计算界面尺寸时调用
     */
    public TextSuccessInputView refresh() {
        requestLayout();
        return this;
    }

    /**
     * 判断控件输入框是否已输完
     */
    public boolean isInputFull() {
        // With no cells configured this reports full.
        if (inputChars != null) {
            for (String str : inputChars) {
                if (str == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 获取输入的完整字符串，即前缀+输入+后缀
     */
    public String getFullStr() {
        StringBuilder builder = new StringBuilder();
        if (prefixText != null) {
            builder.append(prefixText);
        }
        if (inputChars != null) {
            for (String str : inputChars) {
                // An empty cell is null, and StringBuilder.append of a null String adds the text
                // "null".
                builder.append(str);
            }
        }
        if (suffixText != null) {
            builder.append(suffixText);
        }
        return builder.toString();
    }

    /**
     * 发起键盘输入请求
     */
    public TextSuccessInputView requestInputFocus() {
        // If the view already has focus the keyboard is requested now; otherwise the focus
        // listener requests it when focus arrives.
        pendingShow = true;
        if (isFocused()) {
            scheduleBlink();
        }
        return this;
    }

    /**
     * 设置输入完成后是否自动隐藏键盘
     */
    public TextSuccessInputView setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * 设置输入是否合法的监听
     */
    public TextSuccessInputView setInputCompleteListener(ValueCallback2<Boolean> listener) {
        this.validityListener = listener;
        return this;
    }

    /**
     * 设置键盘“完成”键事件的监听
     */
    public TextSuccessInputView setKeyEnterListener(CompleteListener listener) {
        this.actionListener = listener;
        return this;
    }

    /**
     * 清空输入框
     */
    public TextSuccessInputView clearInput() {
        if (inputChars != null) {
            for (int i = 0; i < inputChars.length; i++) {
                inputChars[i] = null;
            }
            // Reset together with the array so that insert and delete start from the first cell
            // again.
            inputCount = 0;
            cursorIndex = 0;
            invalidate();
        }
        return this;
    }

    /**
     * With true, the keyboard comes up as soon as the input has the focus (requestInputFocus).
     */
    public TextSuccessInputView setAutoFocus(boolean autoFocus) {
        if (autoFocus) {
            requestInputFocus();
        }
        return this;
    }

    /**
     * Prepares the cells and paints after prefix, suffix and cell count were set; call refresh()
     * afterwards to lay them out.
     */
    public TextSuccessInputView build() {
        // Makes sure all three paints exist even when setInputCount was not called.
        if (framePaint == null) {
            initFramePaint();
        }
        initTextPaint();
        return this;
    }

    /**
     * Lets go of listeners and the image loader when the page's views go.
     */
    public void release() {
        textListener = null;
        validityListener = null;
        actionListener = null;
        // shutdownNow also interrupts a decode in progress; the volatile fields may then stay
        // null.
        loadExecutor.shutdownNow();
    }

    /**
     * 隐藏输入键盘
     */
    public void hideKeyboard() {
        ViewUtils2.hideSoftInput(this);
        // Ends any composing span the IME holds on the connection.
        inputConnection.finishComposingText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With nothing set there is nothing to size, so the current width and box height are
        // passed to the default measure.
        if (prefixChars == null && inputChars == null && suffixChars == null) {
            super.onMeasure((int) (contentWidth + 0.5), (int) (boxHeight + 0.5));
            return;
        }

        contentWidth = 0;
        // 前缀文本
        if (prefixChars != null) {
            // A 25-char prefix keeps its first 17 chars followed by three dots, 20 entries in all;
            // the array itself is replaced, so the change also reaches onDraw.
            if (prefixChars.length >= 20) {
                prefixChars = Arrays.copyOf(prefixChars, 20);
                prefixChars[17] = ".";
                prefixChars[18] = ".";
                prefixChars[19] = ".";
            }

            for (String str : prefixChars) {
                contentWidth += textPaint.measureText(str, 0, 1);
            }
            // n characters have n-1 gaps between them, for example 4 gaps for a 5-char prefix.
            contentWidth += charSpacing * (prefixChars.length - 1);
        }
        // 输入框
        if (inputChars != null) {
            // Cell widths plus a gap on both sides inside the frame.
            contentWidth += charWidth * inputChars.length + groupSpacing * 2;
        }
        // 后缀文本
        if (suffixChars != null) {
            if (suffixChars.length >= 20) {
                suffixChars = Arrays.copyOf(suffixChars, 20);
                suffixChars[17] = ".";
                suffixChars[18] = ".";
                suffixChars[19] = ".";
            }
            for (String str : suffixChars) {
                contentWidth += textPaint.measureText(str, 0, 1);
            }
            contentWidth += charSpacing * (suffixChars.length - 1);
        }
        // 前缀文本和输入框间距
        if (inputChars != null && prefixChars != null) {
            contentWidth += groupSpacing;
        }
        // 后缀文本和输入框间距
        if (inputChars != null && suffixChars != null) {
            contentWidth += groupSpacing;
        }
        // 文本view的左右padding
        contentWidth += getPaddingLeft() + getPaddingRight();
        // Height is the box height plus the vertical paddings; the text shares this row.
        contentHeight = (boxHeight) + getPaddingBottom() + getPaddingTop();

        int width = 0, height = 0;

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Mode 0 is UNSPECIFIED; for it and for AT_MOST the content size plus padding on both
        // sides is used, while EXACTLY keeps the size from the spec.
        if (MeasureSpec.AT_MOST == wMode || 0 == wMode) {
            width = (int) (contentWidth + 0.5 + padding * 2);
        }

        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.AT_MOST == hMode || 0 == hMode) {
            height = (int) (contentHeight + 0.5 + padding * 2);
        }

        if (prefixChars != null) {
            int length = prefixChars.length;
        }
        if (inputChars != null) {
            int count = inputCount;
        }
        // The measured size set below is still the one computed before scaling; the scaled sizes
        // shape onDraw and the next measure pass.
        if (width > screenWidth) {
            float factor;
            // For example, a screen of 1080 px and a width of 1350 px give a factor of 0.8; later
            // oversized passes multiply by 0.8 again instead of computing a new ratio.
            if (scaleFactor == 0) {
                scaleFactor = factor = screenWidth / width;
            } else {
                factor = scaleFactor;
            }
            // Each size is scaled and then held at its lower bound, so text stays readable on
            // narrow screens.
            textSize = textSize * factor;
            if (textSize < YodaUtils.dpToPx(minTextSize)) {
                textSize = YodaUtils.dpToPx(minTextSize);
            }
            textPaint.setTextSize(textSize);

            charSpacing = charSpacing * factor;
            if (charSpacing < YodaUtils.dpToPx(minCharSpacing)) {
                charSpacing = YodaUtils.dpToPx(minCharSpacing);
            }
            charWidth = charWidth * factor;
            // A cell is kept at least as wide as the text size so a digit still fits.
            if (charWidth < textSize) {
                charWidth = textSize;
            }
            boxHeight = boxHeight * factor;
            // If the box would be shorter than the font, it becomes font height plus the cursor
            // padding.
            if (boxHeight < fontOffset) {
                boxHeight = fontOffset + cursorPadding;
            }
            groupSpacing = groupSpacing * factor;
            contentHeight = contentHeight * factor;
            cursorWidth = cursorWidth * factor;
            cursorPadding = (int) (cursorPadding * factor);
        }
        // Width and height come from the mode checks above, whether or not scaling ran.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the content horizontally, using the contentWidth from the last measure.
        float left = (getWidth() - contentWidth) / 2;
        float baseLine = (getHeight() + fontOffset) / 2;
        Rect rect = new Rect();
        getDrawingRect(rect);
        if (textPaint != null) {
            Paint.FontMetrics fontmetrics = textPaint.getFontMetrics();
            // With font metrics, the baseline is placed so that the glyph box sits vertically
            // centred in the drawing rect.
            baseLine = (rect.bottom + rect.top - fontmetrics.bottom - fontmetrics.top) / 2;
        }
        // Top of the cell frame, with contentHeight centred vertically.
        float topTemp = (getHeight() - contentHeight) / 2;
        if (prefixChars != null) {
            for (int i = 0; i < prefixChars.length; i++) {
                if (i != 0) {
                    left += charSpacing;
                }
                float w = textPaint.measureText(prefixChars[i]);
                // The paint is centre-aligned, so the x passed is the middle of the character:
                // left plus half its width.
                canvas.drawText(prefixChars[i], left + w / 2, baseLine, textPaint);
                left += w;
            }
        }

        if (prefixChars != null && inputChars != null) {
            left += groupSpacing;
        }

        if (inputChars != null) {
            float cellLeft = left;
            // The frame spans all cells plus one charSpacing of inner margin on each side.
            float w = charWidth * inputChars.length + charSpacing * 2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(
                        cellLeft,
                        topTemp,
                        cellLeft + w,
                        topTemp + boxHeight,
                        cornerRadius,
                        cornerRadius,
                        framePaint);
            } else {
                if (roundRectF == null) {
                    roundRectF = new RectF();
                }
                roundRectF.set(cellLeft, topTemp, cellLeft + w, topTemp + boxHeight);
                canvas.drawRoundRect(roundRectF, cornerRadius, cornerRadius, framePaint);
            }
            // Touch area for cursor position 0, from the frame's left edge to the middle of the
            // first cell; it is rebuilt on every draw.
            cellRects[0] =
                    new RectF(
                            cellLeft, topTemp, cellLeft + charSpacing + charWidth / 2,
                            topTemp + boxHeight);

            // Blink phase: (now - lastBlinkTime) / 500 is a whole number of half-seconds, and -1
            // to that power is 1 when it is even and -1 when it is odd, so the cursor shows for
            // 0-499 ms, hides for 500-999 ms, and so on.
            if (cursorVisible) {
                if (cursorIndex == 0) {
                    // 光标每500ms切换一次显示与隐藏
                    if ((int) Math.pow(-1, (System.currentTimeMillis() - lastBlinkTime) / 500)
                            > 0) {
                        canvas.drawRect(
                                cellLeft + charSpacing / 2 - cursorWidth / 2.0f,
                                (getHeight() - fontOffset) / 2 - cursorPadding,
                                cellLeft + charSpacing / 2 + cursorWidth / 2.0f,
                                (getHeight() + fontOffset) / 2 + cursorPadding,
                                cursorPaint);
                    }
                    // Invalidating on every frame while the cursor sits here keeps the blink
                    // animating; this redraws continuously for as long as the view has focus.
                    invalidate();
                }
            }

            // cellLeft now marks the left edge of cell 0, just past the inner margin.
            cellLeft += charSpacing;
            for (int i = 0; i < inputChars.length; i++) {
                if (inputChars[i] != null) {
                    if (isPasswordMode()) {
                        if (starBitmap != null) {
                            // The star is a square of starSize centred in the cell and vertically
                            // in the view.
                            starDstRect.set(
                                    cellLeft + (charWidth - starSize) / 2,
                                    (getHeight() - starSize) / 2,
                                    cellLeft + (charWidth + starSize) / 2,
                                    (getHeight() + starSize) / 2);
                            // bitmapSrcRect covers the whole image, so the entire star is scaled
                            // into the destination.
                            canvas.drawBitmap(starBitmap, bitmapSrcRect, starDstRect, null);
                        }
                    } else {
                        canvas.drawText(
                                inputChars[i], cellLeft + charWidth / 2, baseLine, textPaint);
                    }
                }

                if (cursorVisible) {
                    if (i != 0) {
                        if (cursorIndex == i) {
                            if ((int)
                                            Math.pow(
                                                    -1,
                                                    (System.currentTimeMillis() - lastBlinkTime)
                                                            / 500)
                                    > 0) {
                                canvas.drawRect(
                                        cellLeft + charSpacing / 2 - cursorWidth / 2.0f,
                                        (getHeight() - fontOffset) / 2 - cursorPadding,
                                        cellLeft + charSpacing / 2 + cursorWidth / 2.0f,
                                        (getHeight() + fontOffset) / 2 + cursorPadding,
                                        cursorPaint);
                            }
                            invalidate();
                        }
                    }
                }
                // Area for position i is one cell wide and centred on the edge between cells i-1
                // and i, so a touch near that edge puts the cursor there; these are built only
                // while still null, and setInputCount resets them.
                if (i != 0 && cellRects[i] == null) {
                    cellRects[i] =
                            new RectF(
                                    cellLeft - charWidth / 2, topTemp, cellLeft + charWidth / 2,
                                    topTemp + boxHeight);
                }
                cellLeft += charWidth;
            }
            // The last area runs from the middle of the last cell out past the frame by
            // groupSpacing, so a touch on the right end puts the cursor after the last cell.
            if (cellRects[inputChars.length] == null) {
                cellRects[inputChars.length] =
                        new RectF(
                                cellLeft - charWidth / 2,
                                topTemp,
                                cellLeft + groupSpacing,
                                topTemp + boxHeight);
            }
            if (cursorVisible) {
                if (cursorIndex == inputChars.length) {
                    if ((int) Math.pow(-1, (System.currentTimeMillis() - lastBlinkTime) / 500)
                            > 0) {
                        canvas.drawRect(
                                cellLeft + charSpacing / 2 - cursorWidth / 2.0f,
                                (getHeight() - fontOffset) / 2 - cursorPadding,
                                cellLeft + charSpacing / 2 + cursorWidth / 2.0f,
                                (getHeight() + fontOffset) / 2 + cursorPadding,
                                cursorPaint);
                    }
                    invalidate();
                }
            }

            // Moves past the frame's right inner margin before the suffix gap is added.
            left = cellLeft + charSpacing;
        }

        if (suffixChars != null && inputChars != null) {
            left += groupSpacing;
        }

        if (suffixChars != null) {
            for (int i = 0; i < suffixChars.length; i++) {
                if (i != 0) {
                    left += charSpacing;
                }
                float w = textPaint.measureText(suffixChars[i]);
                canvas.drawText(suffixChars[i], left + w / 2, baseLine, textPaint);
                left += w;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Hardware keys reach the same handler as IME key events before the default dispatch.
        return handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The no-extract flag stops a full-screen editing UI in landscape, and inputType picks the
        // keyboard layout the IME shows.
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        outAttrs.inputType = inputType;
        return inputConnection;
    }

    private boolean handleKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN counts, so one key press inserts one character. Left and right move the
        // cursor within 0..inputCount, so it never passes the typed characters.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Each digit key inserts its digit at the cursor, the same way as committed text.
            if (event.getKeyCode() == KeyEvent.KEYCODE_0) {
                return insertText("0");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_1) {
                return insertText("1");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_2) {
                return insertText("2");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_3) {
                return insertText("3");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_4) {
                return insertText("4");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_5) {
                return insertText("5");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_6) {
                return insertText("6");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_7) {
                return insertText("7");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_8) {
                return insertText("8");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_9) {
                return insertText("9");
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                // Returns true even when nothing could be deleted, so the key is always consumed.
                return deleteBeforeCursor();
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (cursorIndex < inputCount) {
                    cursorIndex += 1;
                    invalidate();
                }
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (cursorIndex != 0) {
                    cursorIndex -= 1;
                    invalidate();
                }
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // Enter is consumed whether or not the cells are full; the listener only runs once
                // they are.
                if (isInputFull()) {
                    if (actionListener != null) {
                        actionListener.onComplete();
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Number of filled cells; insertText and deleteBeforeCursor keep it equal to the count of
     * non-null entries.
     */
    private int inputCount;

    private boolean insertText(CharSequence text) {
        if (inputChars == null) {
            return false;
        }
        // For phone and number input, text containing any non-digit is refused as a whole and the
        // IME is told it was not handled.
        if (inputType == InputType.TYPE_CLASS_PHONE || inputType == InputType.TYPE_CLASS_NUMBER) {
            if (!YodaUtils.isDigitsOnly(text)) {
                return false;
            }
        }
        String st = text.toString();
        // Runs before the full check, so the listener also sees text that ends up not being
        // inserted.
        if (textListener != null) {
            textListener.onValue(st);
        }
        int count = text.length();
        try {
            // With every cell filled the text is dropped but still reported as handled.
            if (inputChars.length == inputCount) {
                return true;
            }
            // Text longer than the free cells is cut: with 6 cells, 4 filled and "123" committed,
            // only "12" is inserted.
            if (inputChars.length - inputCount < text.length()) {
                count = inputChars.length - inputCount;
            }
            // Shifts the characters at and after the cursor right by count to make room; with
            // cursor 1 and count 2, indexes 3, 2 and 1 move to 5, 4 and 3.
            for (int i = inputCount - 1; i >= cursorIndex; i--) {
                inputChars[i + count] = inputChars[i];
            }
            // Writes the new characters into the gap, for example '1' and '2' at indexes 1 and 2,
            // leaving the cursor at 3 afterwards.
            for (int i = 0; i < count; i++) {
                inputChars[cursorIndex + i] = String.valueOf(text.charAt(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidate();
        // isInputFull checks the array, which is already updated, so this works before inputCount
        // is advanced below.
        if (validityListener != null && isInputFull()) {
            if (autoDismiss) {
                ViewUtils2.hideSoftInput(this);
                cursorVisible = false;
            }
            validityListener.onValue(true);
        }
        // Both counters move by the number actually inserted, not by the text length.
        inputCount += count;
        cursorIndex += count;
        return true;
    }

    /*
     删除光标前面的字符，有如下要求
     1 删除后，字符后的所有字符要向前移动一格
     2 若遇到空格，空格后的字符不需要向前移动，光标不移动
     */
    private boolean deleteBeforeCursor() {
        // Pulls a cursor that is past the filled cells back to the end of the filled text.
        if (cursorIndex > inputCount) {
            cursorIndex = inputCount;
        }
        if (cursorIndex == 0) {
            return true;
        }
        // An empty cell before the cursor leaves everything unchanged, matching the rule above
        // about gaps.
        if (inputChars[cursorIndex - 1] == null) {
            return true;
        }
        // Shifts later characters left over the deleted one: with "abc" and the cursor at 2, 'c'
        // moves to index 1, and index 2 is cleared below, leaving "ac" with the cursor at 1.
        for (int i = cursorIndex - 1; i < inputCount - 1; i++) {
            inputChars[i] = inputChars[i + 1];
        }
        if (validityListener != null) {
            validityListener.onValue(false);
        }

        // Clears the last filled cell and shrinks the count in one step, keeping the filled cells
        // packed.
        inputChars[--inputCount] = null;
        cursorIndex -= 1;
        invalidate();
        return true;
    }

    final boolean hitTestCell(float x, float y) {
        if (cellRects != null) {
            for (int i = 0; i < cellRects.length; i++) {
                if (cellRects[i] != null) {
                    if (x >= cellRects[i].left
                            && x <= cellRects[i].right
                            && y >= cellRects[i].top
                            && y <= cellRects[i].bottom) {
                        // Positions beyond the filled text go to the end of it, so the cursor
                        // never leaves a gap before it.
                        cursorIndex = i >= inputCount ? inputCount : i;
                        invalidate();
                        ViewUtils2.showSoftInput2(this);
                        cursorVisible = true;
                        // Restarting the blink clock makes the cursor appear at once at its new
                        // spot.
                        lastBlinkTime = System.currentTimeMillis();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void initTextPaint() {
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setColor(Color.BLACK);
            textPaint.setDither(true);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(textSize);
            // Measured once with the first text size; later scaling in onMeasure does not update
            // it.
            fontOffset = ViewUtils2.getFontHeight(textPaint);
        }
    }

    private void initFramePaint() {
        if (framePaint == null) {
            framePaint = new Paint();
            framePaint.setColor(frameColor);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(strokeWidth);
            framePaint.setDither(true);
            framePaint.setAntiAlias(true);
        }
        // The cells need the text and cursor paints as well, so setting a count creates all three.
        initTextPaint();
        initCursorPaint();
    }

    private void initCursorPaint() {
        if (cursorPaint == null) {
            cursorPaint = new Paint();
            cursorPaint.setColor(cursorColor);
            cursorPaint.setStyle(Paint.Style.FILL);
            cursorPaint.setDither(true);
            cursorPaint.setStrokeCap(Paint.Cap.SQUARE);
            cursorPaint.setAntiAlias(true);
        }
    }

    Rect bitmapSrcRect;

    private void loadStarBitmap() {
        // Checked once without the lock and again inside it, so racing callers queue at most one
        // decode.
        if (starBitmap == null && !starLoading && !loadExecutor.isShutdown()) {
            synchronized (this) {
                if (starBitmap == null && !starLoading) {
                    // Marked before queuing so callers arriving during the decode skip it.
                    starLoading = true;
                    loadExecutor.execute(() -> {
                        starBitmap = ImageUtils.applyColorFilter(
                                BitmapFactory.decodeResource(getResources(), R.drawable.yoda_pwd_star),
                                UiConfig2.getInstance().getPrimaryColor());
                        if (starBitmap != null) {
                            bitmapSrcRect = new Rect(0, 0, starBitmap.getWidth(), starBitmap.getHeight());
                        }
                        // Star size is a quarter of the cell width at the time of loading, for
                        // example 7 px for a 28 px cell.
                        starSize = charWidth / 4.0f;
                        starLoading = false;
                    });
                }
            }
        }
    }

    private boolean isPasswordMode() {
        // Compares with ==, so only an inputType exactly equal to one of these constants counts as
        // a password type.
        return passwordMode
                || inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }

    final void scheduleBlink() {
        // Asks for the soft keyboard 200 ms after the call; the cursor blink itself is driven by
        // onDraw.
        postDelayed(() -> ViewUtils2.showSoftInput2(this), 200);
    }
}
