package com.sankuai.ng.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// a plain Application: the app's own is not in the build yet
@Config(application = Application.class)
public class SpanStringBuilderTest {

    @Test
    public void colorsOnlyTheAppendedPriceAndShowsItInATextView() {
        ForegroundColorSpan red = new ForegroundColorSpan(Color.RED);
        SpanStringBuilder text = SpanStringBuilder.create("Total ").appendWithSpan("¥12.50", red);
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        text.applyTo(view);

        Spanned shown = (Spanned) view.getText();
        assertEquals("Total ¥12.50", shown.toString());
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(6, shown.getSpanStart(spans[0]));
        assertEquals(12, shown.getSpanEnd(spans[0]));
    }

    @Test
    public void matchesDoNotOverlapAndEachGetsItsOwnSpan() {
        SpanStringBuilder text = SpanStringBuilder.create("aaa")
                .applySpanToMatches("aa", () -> new ForegroundColorSpan(Color.BLUE));
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
    }
}
