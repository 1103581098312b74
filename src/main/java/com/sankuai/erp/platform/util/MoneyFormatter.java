package com.sankuai.erp.platform.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Shows amounts kept in cents as yuan with the RMB sign, e.g. 1250 as "¥12.5".
 */
public final class MoneyFormatter {

    /**
     * Tag of the text views that hold an amount in cents, to be shown formatted.
     */
    public static final String MONEY_TAG = "money";

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private MoneyFormatter() {
    }

    /**
     * @return the cents as yuan with the RMB sign; "" for null
     */
    public static String format(Integer cents) {
        if (cents == null) {
            return "";
        }
        return "¥" + BigDecimal.valueOf(cents.longValue()).divide(HUNDRED).stripTrailingZeros().toPlainString();
    }

    /**
     * Formats the money views under root: every text view tagged MONEY_TAG whose text is a whole
     * number of cents shows it as yuan. Other views are left alone; a null root does nothing.
     */
    public static void format(View root) {
        if (root == null) {
            return;
        }
        if (root instanceof TextView && MONEY_TAG.equals(root.getTag())) {
            TextView textView = (TextView) root;
            CharSequence text = textView.getText();
            if (text != null && text.toString().trim().matches("-?\\d+")) {
                try {
                    textView.setText(format(Integer.valueOf(text.toString().trim())));
                } catch (NumberFormatException ignored) {
                    // Too large for cents; left as it is.
                }
            }
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                format(group.getChildAt(i));
            }
        }
    }
}
