package com.sankuai.ng.common.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 字体大小调整工具类
 *
 */
public final class FontSizeUtils {

	private FontSizeUtils() {
	}

	/**
	 * The indexes 0 to 3 are the int values that getFontScale and scaleFontSize take.
	 */
	public enum FontSize {

		/**
		 * 小
		 */
		SMALL(0),

		/**
		 * 中，默认大小
		 */
		MEDIUME(1),

		/**
		 * 大
		 */
		LARGE(2),

		/**
		 * 超大
		 */
		EXTRA_LARGE(3);

		private int index;

		FontSize(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}
	}

	private static final float SMALL_SCALE = 0.9f; // 小号字体：字号偏小一个档位
	private static final float NORMAL_SCALE = 1.0f; // 中号字体：默认字号大小
	private static final float LARGE_SCALE = 1.1f; // 大号字体：字号大一个档位
	private static final float EXTRA_LARGE_SCALE = 1.2f; // 超大号字体：字号大两个档位

	/**
	 * 设置字体
	 * <p>
	 * <p>
	 * 本工具类遍历到了 ViewGroup 深度，但没有将所有情况都考虑进来
	 * 如果有部分控件存在样式问题，可以单独调用单独设置
	 * </p>
	 *
	 * @param view     目标控件
	 * @param fontSize 字体大小，小、中、大、超大
	 */
	public static void setFontSize(View view, int fontSize) {
		// Passes medium as fromFontSize and the chosen size as toFontSize. Since the new size is
		// size × toScale ÷ fromScale, this turns a view assumed to be medium into the chosen size.
		// Calls compound: LARGE twice turns 20px into 22px, then 24.2px.
		scaleFontSize(view, FontSize.MEDIUME.getIndex(), fontSize);
	}

	/**
	 * 根据字号的类型获取相应的缩放倍数
	 *
	 * @param fontSize 字体大小，小、中、大、超大
	 * @return 字体缩放倍数
	 */
	public static float getFontScale(int fontSize) {
		// Unknown indexes use 1.0, the same as MEDIUME.
		float scale = NORMAL_SCALE;

		if (fontSize == FontSize.SMALL.getIndex()) {
			scale = SMALL_SCALE;
		} else if (fontSize == FontSize.LARGE.getIndex()) {
			scale = LARGE_SCALE;
		} else if (fontSize == FontSize.EXTRA_LARGE.getIndex()) {
			scale = EXTRA_LARGE_SCALE;
		}
		return scale;
	}

	/**
	 * 修改字体大小
	 *
	 * @param view         控件
	 * @param fromFontSize 当前字号大小，当前字号与待调整字号如果是一样大小时，方法从UI上面看是没有任何变化
	 * @param toFontSize   待调整字号大小
	 */
	public static void scaleFontSize(View view, int fromFontSize, int toFontSize) {
		// Returns early only for equal indexes. Two different unknown indexes both map to 1.0 and
		// so change nothing either.
		if (fromFontSize == toFontSize) {
			return;
		}

		float fromScale = getFontScale(fromFontSize);
		float toScale = getFontScale(toFontSize);

		// TextView is tested first, so subclasses such as Button are scaled directly. A view that
		// is neither kind is left unchanged.
		if (view instanceof TextView) {
			scaleTextView((TextView) view, fromScale, toScale);
		} else if (view instanceof ViewGroup) {
			ViewGroup container = (ViewGroup) view;
			scaleViewGroup(container, fromScale, toScale);
		}
	}

	/**
	 * 按缩放比例调整TextView的字体大小
	 *
	 * @param textView   目标文本控件
	 * @param fromWeight 原字体大小缩放比例
	 * @param toWeight   新字体大小缩放比例
	 */
	private static void scaleTextView(TextView textView, float fromWeight, float toWeight) {
		// PX because getTextSize() returns pixels; the default SP unit would apply the scaled
		// density again. Example: 20px × 1.1 ÷ 1.0 = 22px.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * toWeight / fromWeight);
	}

	/**
	 * 调整控件组中所有TextView的字体为指定类型，如果存在嵌套控件组，同样会逐层递归调整子控件的字体
	 *
	 * @param container  控件组容器
	 * @param fromWeight 原字体大小缩放比例
	 * @param toWeight   新字体大小缩放比例
	 */
	private static void scaleViewGroup(ViewGroup container, float fromWeight, float toWeight) {
		int childCount = container.getChildCount();
		// Recursion depth equals the nesting depth of the view tree.
		for (int i = 0; i < childCount; ++i) {
			View childView = container.getChildAt(i);
			if (childView instanceof TextView) {
				scaleTextView((TextView) childView, fromWeight, toWeight);
			} else if (childView instanceof ViewGroup) {
				ViewGroup childContainer = (ViewGroup) childView;
				scaleViewGroup(childContainer, fromWeight, toWeight);
			}
		}
	}
}
