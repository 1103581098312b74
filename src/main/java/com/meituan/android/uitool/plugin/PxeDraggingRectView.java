/*
 * Draggable rectangle used for measuring. It shows a sized drag area, a label with its width and
 * height, and an icon row holding either an add or a delete icon. The container intercepts all
 * touches and feeds them to a gesture detector: scrolls move the whole view, clamped to the
 * screen, and taps are routed by position to the delete icon, the add icon or the drag area. Every
 * position change goes through setX and setY, which report it to an optional PositionListener.
 */
package com.meituan.android.uitool.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.DensityUtils;

public class PxeDraggingRectView extends FrameLayout {

	/**
	 * Screen size is read once when the class loads and serves as the drag clamp limits.
	 */
	private static final int MAX_WIDTH = DensityUtils.getScreenWidth();
	private static final int MAX_HEIGHT = DensityUtils.getScreenHeight();
	private View iconContainer;
	private ImageView deleteIcon;
	private ImageView addIcon;
	private View dragView;
	/**
	 * Raw strings as last passed to setDragSize. They are kept for the label and the getters even
	 * when they do not parse as integers.
	 */
	private String dragWidth;
	private String dragHeight;
	private TextView valueView;
	private int touchSlop;
	private GestureDetectorCompat gestureDetector;
	private PositionListener positionListener;

	public PxeDraggingRectView(@NonNull Context context) {
		this(context, null);
	}

	public PxeDraggingRectView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		inflate(getContext(), R.layout.pxe_dragging_rect_container_view, this);
		iconContainer = findViewById(R.id.iconContaner);
		deleteIcon = (ImageView)findViewById(R.id.iconDeleteView);
		addIcon = (ImageView)findViewById(R.id.iconAddView);
		dragView = findViewById(R.id.dragView);
		valueView = (TextView)findViewById(R.id.valueView);
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		gestureDetector = new GestureDetectorCompat(getContext(), new DragGestureListener());
		deleteIcon.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
			}
		});
	}

	/**
	 * Returning true for every event sends the whole gesture to onTouchEvent, so children never
	 * receive touches directly; their clicks happen only through performClick in onSingleTapUp.
	 */
	@Override public boolean onInterceptTouchEvent(MotionEvent ev) {
		super.onInterceptTouchEvent(ev);
		return true;
	}

	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Index 0 shows the add icon and any other index shows the delete icon, so exactly one of the
	 * two is visible.
	 */
	public void setIndex(int index) {
		if (index == 0) {
			deleteIcon.setVisibility(GONE);
			addIcon.setVisibility(VISIBLE);
		} else {
			addIcon.setVisibility(GONE);
			deleteIcon.setVisibility(VISIBLE);
		}
	}

	public void setOnAddClickListener(OnClickListener listener) {
		addIcon.setOnClickListener(listener);
	}

	/**
	 * Wraps the listener so that it receives this whole rectangle as the clicked view, not the
	 * inner drag view.
	 */
	public void setOnDragClickListener(OnClickListener listener) {
		dragView.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				listener.onClick(PxeDraggingRectView.this);
			}
		});
	}

	public void setOnDeleteClickListener(OnClickListener listener) {
		deleteIcon.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				// The rectangle removes itself from its parent before the listener runs; it must
				// be attached to a ViewGroup here, or this throws.
				ViewGroup group = (ViewGroup)getParent();
				group.removeView(PxeDraggingRectView.this);
				listener.onClick(PxeDraggingRectView.this);
			}
		});
	}

	/**
	 * Values are dp strings: on density 2, width "100" gives 200 px, and any value wider or taller
	 * than the screen becomes MATCH_PARENT. An empty value keeps the current dimension. A
	 * non-number is logged and the size is left unchanged, but the string is still stored and
	 * shown in the label.
	 */
	public void setDragSize(String width, String height) {
		ViewGroup.LayoutParams params = dragView.getLayoutParams();
		// Returns early while the drag view has no layout params.
		if (params == null) {
			return;
		}
		if (!TextUtils.isEmpty(width)) {
			dragWidth = width;
			try {
				int newWidth = DensityUtils.dp2px(Integer.valueOf(width));
				params.width = newWidth > DensityUtils.getScreenWidth() ? LayoutParams.MATCH_PARENT : newWidth;
			} catch (NumberFormatException e) {
				Log.e("FoodUEMeasureFunction", "invalid width", e);
			}

		}

		if (!TextUtils.isEmpty(height)) {
			dragHeight = height;
			try {
				int newHeight = DensityUtils.dp2px(Integer.valueOf(height));
				params.height = newHeight > DensityUtils.getScreenHeight() ? LayoutParams.MATCH_PARENT: newHeight;
			} catch (NumberFormatException e) {
				Log.e("FoodUEMeasureFunction", "invalid height", e);
			}

		}
		dragView.setLayoutParams(params);

		// A negative height (MATCH_PARENT or WRAP_CONTENT) counts as the full screen height. The
		// container height is the larger of the label and drag heights plus the icon row height;
		// for example, drag 200 px, label 40 px and icons 30 px give 230 px. This view must
		// already have layout params here.
		int dragViewHeight = dragView.getLayoutParams().height < 0 ? DensityUtils.getScreenHeight() : dragView.getLayoutParams().height;
		int height2 = Math.max(valueView.getLayoutParams().height, dragViewHeight);
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		layoutParams.height = height2 + iconContainer.getLayoutParams().height;

		// Width has no icon-row term: it is the larger of the label and drag widths, with negative
		// values again read as the screen width.
		int dragViewWidth = dragView.getLayoutParams().width < 0 ? DensityUtils.getScreenWidth() : dragView.getLayoutParams().width;
		int width2 = Math.max(valueView.getLayoutParams().width, dragViewWidth);
		layoutParams.width = width2;
		setLayoutParams(layoutParams);

		// The label is built from the stored strings, for example "W:100  H:50".
		String value = "W:" + dragWidth + "  H:" + dragHeight;
		valueView.setText(value);
	}

	/**
	 * Every x change, including those from onScroll, is reported to the position listener with the
	 * new value.
	 */
	@Override public void setX(float x) {
		super.setX(x);
		if (positionListener != null) {
			positionListener.onXChanged(x);
		}
	}

	@Override public void setY(float y) {
		super.setY(y);
		if (positionListener != null) {
			positionListener.onYChanged(y);
		}
	}

	public String getDragWidth() {
		return dragWidth;
	}

	public String getDragHeight() {
		return dragHeight;
	}

	/**
	 * Initial size hints in pixels: the full screen width and a height of 15 dp.
	 */
	public int getInitWidth() {
		return DensityUtils.getScreenWidth();
	}

	public int getInitHeight() {
		return DensityUtils.dp2px(15);
	}

	public void setOnPositionChangeListener(PositionListener positionListener) {
		this.positionListener = positionListener;
	}

	public interface PositionListener {
		void onXChanged(float x);
		void onYChanged(float y);
	}

	/**
	 * Moves the rectangle so the finger keeps the offset from the view centre that it had at touch
	 * down.
	 */
	private class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
		private float downRawX;
		private float downRawY;
		private float offsetX;
		private float offsetY;

		@Override public boolean onDown(MotionEvent e) {
			downRawX = e.getRawX();
			downRawY = e.getRawY();
			// Offset of the touch point from the centre; for example, a 200 px wide view touched
			// at local x 50 gives offsetX 50.
			offsetX = getWidth() / 2 - e.getX();
			offsetY = getHeight() / 2 - e.getY();
			return true;
		}

		@Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			// The centre terms cancel, leaving raw x minus the local x at touch down, so the
			// view's left edge follows the finger: down at local 50 with the finger at raw 300
			// gives x 250. Raw screen coordinates are used as parent coordinates, which match when
			// the parent starts at the screen origin.
			float x = e2.getRawX() - getWidth() / 2 + offsetX;
			float y = e2.getRawY() - getHeight() / 2 + offsetY;


			// The clamp uses the drag area size, not the full container size: with a 1080 px
			// screen and a 200 px drag area, x is capped at 880, and it never goes below 0.
			if (x + dragView.getWidth() > MAX_WIDTH) {
				setX(MAX_WIDTH - dragView.getWidth());
			} else if (x <= 0){
				setX(0);
			} else {
				setX(x);
			}

			if (y + dragView.getHeight() > MAX_HEIGHT) {
				setY(MAX_HEIGHT - dragView.getHeight());
			} else if (y <= 0){
				setY(0);
			} else {
				setY(y);
			}
			return true;
		}

		@Override public boolean onSingleTapUp(MotionEvent e) {
			// A release farther than the touch slop from the down point counts as a drag rather
			// than a tap, and is consumed without clicking anything.
			if (Math.abs(e.getRawX() - downRawX) > touchSlop || Math.abs(e.getRawY() - downRawY) > touchSlop) {
				return true;
			}
			float clickX = e.getRawX();
			float clickY = e.getRawY();
			int[] location = new int[2];
			PxeDraggingRectView.this.getLocationOnScreen(location);

			// A tap counts for an icon when it lies left of and above this view's screen origin
			// plus that icon's size, so the icons are expected at the top-left corner. Delete is
			// checked before add, and any other tap clicks the drag area.
			if (deleteIcon.getVisibility() == VISIBLE && clickX < location[0] + deleteIcon.getWidth()
					&& clickY < location[1] + deleteIcon.getHeight()) {
				deleteIcon.performClick();
				return true;
			}

			if (addIcon.getVisibility() == VISIBLE && clickX < location[0] + addIcon.getWidth()
					&& clickY < location[1] + addIcon.getHeight()) {
				addIcon.performClick();
				return true;
			}
			dragView.performClick();
			return true;
		}
	}
}
