/*
 * SpannableStringBuilder with chained appends that attach spans only to the text just appended,
 * plus factories that span a whole initial text. All spans go through applySpan with the current
 * spanFlags, except those set by the static createSpanned methods. applySpanToMatches adds a new
 * span from a provider to each non-overlapping match of a substring.
 */
package com.sankuai.ng.common.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * 本类支持SpannableStringBuilder的字符串处理
 * 典型的调用方式
 *
 * <pre>
 *         stringBuilder = SpanStringBuilder.create()
 *                 .appendWithSpan("前面加点万圣节欢乐", new RelativeSizeSpan(1.2f))
 *                 .appendWithSpan("不给糖就捣蛋", new ForegroundColorSpan(Color.RED))
 *                 .appendWithSpan("去", new RelativeSizeSpan(3f))
 *         ;
 * </pre>
 *
 */

public class SpanStringBuilder extends SpannableStringBuilder {

	/**
	 * Read each time a span is applied, so setSpanFlags affects only spans added afterward; the
	 * constructors use this default.
	 */
	private int spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

	private SpanStringBuilder() {
		super("");
	}

	private SpanStringBuilder(CharSequence text) {
		super(text);
	}

	private SpanStringBuilder(CharSequence text, Object... colorSpans) {
		super(text);
		for (Object colorSpan : colorSpans) {
			applySpan(colorSpan, 0, length());
		}
	}

	public static SpanStringBuilder create() {
		return new SpanStringBuilder();
	}

	public static SpanStringBuilder create(CharSequence text) {
		return new SpanStringBuilder(text);
	}

	public static SpanStringBuilder create(CharSequence text, Object... colorSpans) {
		return new SpanStringBuilder(text, colorSpans);
	}

	/**
	 * Java picks this overload over the varargs one when exactly one span is passed.
	 */
	public static SpanStringBuilder create(CharSequence text, Object labelSpan) {
		return new SpanStringBuilder(text, labelSpan);
	}

	private SpanStringBuilder(CharSequence text, Object labelSpan) {
		super(text);
		applySpan(labelSpan, 0, text.length());
	}

	public SpanStringBuilder appendWithSpans(CharSequence text, Object... colorSpans) {
		append(text);
		for (Object colorSpan : colorSpans) {
			// The appended range runs from length − text.length to length; appending "cde" to "ab"
			// gives 2..5.
			applySpan(colorSpan, length() - text.length(), length());
		}
		return this;
	}

	public SpanStringBuilder appendWithSpan(CharSequence text, Object colorSpan) {
		append(text);
		applySpan(colorSpan, length() - text.length(), length());
		return this;
	}

	/**
	 * 添加ImageSpan，ImageSpan作用在占位符前附加的一个字符上
	 *
	 * @param cs       占位符
	 * @param span     ImageSpan，有个更方便的构造参数(Context, @DrawableRes int resourceId)
	 */
	public SpanStringBuilder appendImage(CharSequence cs,ImageSpan span) {
		// The extra "." is the character the image covers; appending "x" to a 3-character builder
		// adds ".x" and spans only 3..4.
		CharSequence csImageHolder="."+cs;
		append(csImageHolder);
		applySpan(span, length() - csImageHolder.length(), length()-csImageHolder.length()+1);
		return this;
	}

	@Override
	public SpanStringBuilder append(CharSequence text) {
		// Overridden to return this subtype so chained calls keep access to the span methods.
		super.append(text);
		return this;
	}

	/**
	 * 兼容旧接口，建议改用更准确的{@link #append(CharSequence)}
	 */
	@Deprecated
	public SpanStringBuilder appendText(CharSequence text) {
		append(text);
		return this;
	}

	public void setSpanFlags(int flag) {
		this.spanFlags = flag;
	}

	private void applySpan(Object span, int start, int end) {
		setSpan(span, start, end, spanFlags);
	}

	public interface SpanProvider {
		Object getSpan();
	}

	public SpanStringBuilder applySpanToMatches(CharSequence text, SpanProvider spanProvider) {
		int index = 0;
		while (index != -1) {
			// Searching resumes after the end of the previous match, so matches never overlap:
			// "aa" in "aaaa" matches at 0 and 2 only.
			index = toString().indexOf(text.toString(), index);
			if (index != -1) {
				// A new span comes from the provider for each match, because setting the same span
				// object again moves it instead of adding a second one.
				applySpan(spanProvider.getSpan(), index, index + text.length());
				index += text.length();
			}
		}
		return this;
	}

	public void applyTo(TextView textView) {
		textView.setText(this);
	}

	public SpannableStringBuilder build() {
		// Returns this builder itself, so later appends also change the returned value.
		return this;
	}

	public static SpannableString createSpanned(CharSequence text, Object... colorSpans) {
		SpannableString spannableString = new SpannableString(text);
		for (Object colorSpan : colorSpans) {
			// Always uses SPAN_EXCLUSIVE_EXCLUSIVE; these static helpers do not see any instance's
			// spanFlags.
			spannableString.setSpan(
					colorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	public static SpannableString createSpanned(CharSequence text, Object colorSpans) {
		SpannableString spannableString = new SpannableString(text);
		spannableString.setSpan(colorSpans, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
}
