/*
 * Provides four-segment IPv4 entry through four EditTexts from an inflated layout, edited through
 * key events instead of the EditTexts' own typing. Each segment's key listener routes keys to
 * inputDigit, deleteDigit and onSeparatorKey, which edit focusedEditText and move it forward or
 * back through the ordered editTexts list. focusedEditText acts as the shared cursor: it starts at
 * the first segment and subclasses can change it through setFocusedEditText. One shared text
 * watcher tells IpViewListener, after each change, whether all four segments are non-empty, and
 * onDraw paints underlines and dots using geometry computed in onSizeChanged.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * IP地址输入的自定义view.
 */
public class IPAddressView extends LinearLayout{


	private EditText firstEditText;
	private EditText secondEditText;
	private EditText thirdEditText;
	private EditText fourthEditText;

	private static final int SEGMENT_MAX_LENGTH = 3;

	/**
	 * A two-digit segment above this value cannot take a third digit without passing 255, so it
	 * counts as full; for example "26" followed by any digit is at least 260.
	 */
	private static final int MAX_PREFIX_WITH_TWO_DIGITS = 25;

	private static final int SEGMENT_COUNT = 4;

	/**
	 * The segment every editing method works on; each of them returns early when it is null.
	 */
	protected EditText focusedEditText;

	/**
	 * List order defines next/previous navigation between segments.
	 */
	protected List<EditText> editTexts;

	private IpViewListener ipViewListener;

	private Paint dividerPaint;

	/**
	 * Width of each segment's underline, recomputed in onSizeChanged.
	 */
	private int segmentOffset;
	private Paint dotPaint;
	private int dotSpacing;
	private int dotRadius;
	private int lineY;

	public IPAddressView(Context context) {
		this(context, null);
	}

	public IPAddressView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IPAddressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Views must exist before handlers are attached to them, and the paints must exist before
		// the first draw.
		initViews(context);
		setupInputHandling();
		initPaints(context);
	}

	private void initViews(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.pos_ui_ip_input_view, this);
		firstEditText = view.findViewById(R.id.et_ip_0);
		secondEditText = view.findViewById(R.id.et_ip_1);
		thirdEditText = view.findViewById(R.id.et_ip_2);
		fourthEditText = view.findViewById(R.id.et_ip_3);
		editTexts = new ArrayList<>();
		editTexts.add(firstEditText);
		editTexts.add(secondEditText);
		editTexts.add(thirdEditText);
		editTexts.add(fourthEditText);

		focusedEditText = firstEditText;

	}

	private void setupInputHandling() {

		for(EditText editText : editTexts) {

			// 自定义键盘的输入
			editText.setOnKeyListener(new OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {

					// Every key event returns true, so the EditText never applies keys itself;
					// only down events act, so each press is handled once.
					if (event.getAction() != KeyEvent.ACTION_DOWN) {
						return true;
					}
					if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
						deleteDigit();
					} else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_DOT || event.getKeyCode() == KeyEvent.KEYCODE_PERIOD) {
						onSeparatorKey();
					} else if (event.getKeyCode() >= KeyEvent.KEYCODE_NUMPAD_0 && event.getKeyCode() <= KeyEvent.KEYCODE_NUMPAD_9) {
						// Keypad digit codes are consecutive, so subtracting the code for 0 gives
						// the digit value.
						inputDigit(String.valueOf(event.getKeyCode() - KeyEvent.KEYCODE_NUMPAD_0));
					} else if (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
						inputDigit(String.valueOf(event.getKeyCode() - KeyEvent.KEYCODE_0));
					}

					return true;
				}

			});

			// Each segment gets its own filter instance bound to that EditText.
			editText.setFilters(new IpAddressInputFilter(editText).attachFilters());

			// One watcher instance serves all four segments, so a change in any of them re-checks
			// completeness.
			editText.addTextChangedListener(new WeakTextWatcher(textWatcher));
		}

	}

	TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// do nothing.
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// do nothing.
		}

		@Override
		public void afterTextChanged(Editable s) {

			String firstIP = firstEditText.getText().toString();
			String secondIP = secondEditText.getText().toString();
			String thirdIP = thirdEditText.getText().toString();
			String fourthIP = fourthEditText.getText().toString();

			if (ipViewListener != null) {
				// Fires on every text change, not only when completeness flips; a segment holding
				// "0" counts as filled.
				ipViewListener.onCompletionChanged(
						!TextUtils.isEmpty(firstIP)
								&& !TextUtils.isEmpty(secondIP)
								&& !TextUtils.isEmpty(thirdIP)
								&& !TextUtils.isEmpty(fourthIP));
			}
		}
	};

	/**
	 * 初始化输入框下面装饰（分割线和圆点）的画笔
	 */
	private void initPaints(Context context) {
		// LinearLayout skips onDraw by default; clearing this flag lets the underlines and dots be
		// painted.
		setWillNotDraw(false);

		dividerPaint = new Paint();
		dividerPaint.setColor(ResourceUtils.getColor(R.color.widgetDividerLineColor));
		dividerPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.yn1));

		dotPaint = new Paint();
		dotPaint.setColor(ResourceUtils.getColor(R.color.widgetDividerLineColor));
		dotRadius = getResources().getDimensionPixelSize(R.dimen.xn2);
		dotPaint.setStyle(Paint.Style.FILL);
		dotPaint.setStrokeWidth(dotRadius);
		dotPaint.setAntiAlias(true);

		dotSpacing = getResources().getDimensionPixelSize(R.dimen.xn20);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.save();
		// Each pass draws an underline from the current origin, draws a dot centred in the gap
		// after it, and then shifts the origin by the segment width plus the gap, so four lines
		// and four dots are drawn.
		for (int i = 0; i < SEGMENT_COUNT; i++) {
			canvas.drawLine(0, lineY, segmentOffset, lineY, dividerPaint);
			canvas.drawCircle(segmentOffset + (dotSpacing / 2), lineY, dotRadius, dotPaint);
			canvas.translate(segmentOffset + dotSpacing, 0);
		}
		canvas.restore();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Three gaps separate four segments; for example, w=400 with dotSpacing=20 gives
		// (400-60)/4=85, so the lines span 0–85, 105–190, 210–295 and 315–400.
		segmentOffset = (w - (dotSpacing * 3)) / 4;
		// Places the lines so that a dot of dotRadius sits just inside the bottom edge of the
		// view.
		lineY = h - dotRadius - 1;
	}

	public void inputDigit(String digit) {
		if (focusedEditText == null) {
			return;
		}

		String text = focusedEditText.getText().toString();

		// ip中0可以当成空显示，因此在这里需要做一下处理
		if ("0".equals(text)) {
			// A lone zero is replaced rather than extended, so typing 5 into "0" gives "5", not
			// "05".
			text = "";
		}

		// When the text is empty the insertion point is forced to 0, so the insert cannot run past
		// the end.
		int selection = TextUtils.isEmpty(text) ? 0 : focusedEditText.getSelectionStart();

		StringBuilder sb = new StringBuilder(text);
		int selectionEnd = TextUtils.isEmpty(text) ? 0 : focusedEditText.getSelectionEnd();
		// A selected range is removed and the digit is inserted where that range started.
		if (selection != selectionEnd) {
			// replace the string between selectionStart/selectionEnd with the digit
			sb.delete(selection, selectionEnd);
			selection = Math.min(selection, selectionEnd);
		}
		sb.insert(selection, digit);
		String ipSegnent = sb.toString();

		// Text that cannot be parsed falls back to 0, which passes the range check below.
		final int ipNumber = NumberUtils.parseIntOrDefault(ipSegnent, 0);

		// Example: "25" plus "6" makes 256, so the digit is dropped, the segment stays "25" and
		// focus moves to the next segment.
		if (ipNumber > 255) {
			// 当前切片的数字已经超过255
			moveToNextField();
			return;
		}

		// setText runs the input filters and triggers the shared text watcher.
		focusedEditText.setText(ipSegnent);

		// A full segment advances automatically: "26" or "100" moves on, while "25" stays so a
		// third digit can still be typed.
		if (isSegmentFull(focusedEditText.getText().toString())) {
			moveToNextField();
		} else if (!TextUtils.equals(ipSegnent, text)) {
			// move cursor
			int position = selection + digit.length();

			String newText = focusedEditText.getText().toString();
			position = position > newText.length() ? newText.length() : position;
			focusedEditText.setSelection(position);
			focusedEditText.requestFocus();
		}
	}

	/**
	 * Called when the delete key has been pressed so that we can remove the previous number from the entered value
	 */
	public void deleteDigit() {
		if (focusedEditText == null) {
			return;
		}

		String text = focusedEditText.getText().toString();

		//当String为空的时候，再删除，则切换到上一个EditText
		if (TextUtils.isEmpty(text)) {
			// Backspace on an empty segment moves focus back instead of editing anything.
			moveToPreviousField();
			return;
		}

		StringBuilder sb = new StringBuilder(text);

		int selectionStart = TextUtils.isEmpty(text) ? 0 : focusedEditText.getSelectionStart();
		int selectionEnd = TextUtils.isEmpty(text) ? 0 : focusedEditText.getSelectionEnd();
		// With the cursor at the start and nothing selected there is nothing before it to delete,
		// and the segment is not empty, so focus stays.
		if (selectionStart == 0 && selectionEnd == 0) {
			// cursor is at the position 0
			return;
		}
		if (selectionStart == selectionEnd) {
			// remove the character before the cursor
			sb.deleteCharAt(selectionStart - 1);
			selectionStart -= 1;
		} else {
			// remove the selection text
			sb.delete(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
			selectionStart = Math.min(selectionStart, selectionEnd);
		}

		focusedEditText.setText(sb.toString());

		if (selectionStart >= 0) {
			focusedEditText.setSelection(selectionStart);
			focusedEditText.requestFocus();
		}
	}

	/**
	 * Called when the separator (dot) key has been pressed, so that we continue to the next IP address section
	 */
	public void onSeparatorKey() {
		if (focusedEditText == null) {
			return;
		}
		moveToNextField();
	}

	private void moveToNextField() {
		// If focusedEditText is not in the list, indexOf gives -1, so the check below is false and
		// focus goes to the first segment.
		int focusedIndex = editTexts.indexOf(focusedEditText);
		boolean isLastIndex = focusedIndex >= editTexts.size() - 1;
		// On the last segment focus stays and the cursor moves to the end of its text.
		if (isLastIndex) {
			focusedEditText.setSelection(focusedEditText.getText().toString().length());
			focusedEditText.requestFocus();
			return;
		}

		EditText nextEditText = editTexts.get(focusedIndex + 1);
		focusedEditText = nextEditText;

		// Puts the cursor at the end of the next segment's text, which is at most three characters
		// long.
		nextEditText.setSelection(Math.min(nextEditText.getText().length(), SEGMENT_MAX_LENGTH));
		nextEditText.requestFocus();
	}

	private void moveToPreviousField() {
		int focusedIndex = editTexts.indexOf(focusedEditText);
		boolean isFirstIndex = focusedIndex <= 0;
		if (isFirstIndex) {
			return;
		}

		// Moves back only from an empty segment, which is the only case in which deleteDigit calls
		// this.
		if (TextUtils.isEmpty(focusedEditText.getText().toString())) {
			EditText nextEditText = editTexts.get(focusedIndex - 1);
			focusedEditText = nextEditText;

			nextEditText.setSelection(Math.min(nextEditText.getText().length(), SEGMENT_MAX_LENGTH));
			nextEditText.requestFocus();
		}
	}

	public List<EditText> getIpEditList() {
		return editTexts;
	}

	/**
	 * 更新焦点EditText.
	 *
	 * @param target 需要更新Focus的EditText.
	 */
	public void setFocusedEditText(@Nullable EditText target) {
		if (target == null) {
			return;
		}
		// Null is ignored, so the current segment is never cleared through this method.
		focusedEditText = target;
	}

	/**
	 * 获得当前EditText.
	 */
	public EditText getCurrentEditText() {
		return focusedEditText;
	}

	/**
	 * "100" is full by length, "26" because it is above 25; "25" and "2" are not full.
	 */
	private static boolean isSegmentFull(String segment) {
		return segment.length() >= SEGMENT_MAX_LENGTH
				|| (segment.length() == 2 && NumberUtils.parseIntOrDefault(segment, -1) > MAX_PREFIX_WITH_TWO_DIGITS);
	}

	/**
	 * 返回实际的IP地址.
	 *
	 * @return IP.
	 */
	public String getIp() {
		// Empty segments give empty parts, so segments 10, empty, 0 and 1 produce "10..0.1".
		String ip = TextUtils.join(".", new String[]{
				firstEditText.getText().toString(),
				secondEditText.getText().toString(),
				thirdEditText.getText().toString(),
				fourthEditText.getText().toString()});

		return ip;
	}

	public void setIpViewListener(IpViewListener ipViewListener) {
		this.ipViewListener = ipViewListener;
	}

	public interface IpViewListener {

		/**
		 * Receives true when all four segments are non-empty and false otherwise, on every text
		 * change.
		 */
		void onCompletionChanged(boolean complete);
	}


}
