/*
 * An InputFilter that caps text width, measuring the existing text and the new input with
 * StringUtils.getWidth. filter works out how much width remains once the replaced span is taken
 * out. It then either refuses the input with a toast, accepts it whole, or hands it to
 * truncateToLength. That method keeps the longest prefix that fits, counting 2 for each character
 * StringUtils.isChinese accepts and 1 for any other.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.text.InputFilter;
import android.text.Spanned;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 * <p>
 * 限制字符长度的输入过滤器
 * </p>
 */
public class MaxLengthInputFilter implements InputFilter {
    private final int maxLength;

    /**
     * maxLength is in StringUtils width units. The toast shows maxLength / 2, so 100 reads
     * "不能超过50".
     */
    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart,
                               int destEnd) {
        //已输入的字数
        int dataNum = StringUtils.getWidth(String.valueOf(dest)) - StringUtils.getWidth(String.valueOf(dest
                .subSequence(destStart, destEnd)));

        //剩余的字数
        int remain = maxLength - dataNum;

        // Example: with maxLength 10 and existing text of width 10 and nothing selected, remain is
        // 0, so the input is refused.
        if (remain <= 0) {
            ToastUtils.show(String.format("备注字数不能超过%s", maxLength / 2));
            return "";
        } else if (remain >= StringUtils.getWidth(String.valueOf(source.subSequence(sourceStart, sourceEnd)))) {
            // Returning null tells the framework to keep the source unchanged, while returning ""
            // above drops it entirely.
            return null;
        }

        return truncateToLength(source, sourceStart, remain);
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * 根据剩余的长度以及长短，截取新输入的文字
     *
     * @param input         输入
     * @param startPostion  起始位置
     * @param remainingSize 剩余的尺寸
     * @return 截取后的结果
     */
    private CharSequence truncateToLength(CharSequence input, int startPostion, int remainingSize) {
        //临时的长度
        int tempLength = 0;

        // 截取的结束下标
        int i = startPostion;
        // Example: with remain 3 and source "中中a", the width goes to 2 and then 4; 4 exceeds 3, so
        // i stays 1 and only "中" is kept. With remain 2 and "abc", the width hits exactly 2 at i =
        // 1, and i becomes 2 to keep "ab".
        for (; ; i++) {
            // Running past the end resets i, so the caller gets an empty result instead of the
            // whole input.
            if (i >= input.length()) {
                // 遍历到末尾仍未达到剩余长度时不截取
                i = startPostion;
                break;
            }
            if (StringUtils.isChinese(String.valueOf(input.charAt(i)))) {
                tempLength += 2;
            } else {
                tempLength += 1;
            }
            if (tempLength < remainingSize) {
                continue;
            }

            if (tempLength > remainingSize) {
                break;
            }

            if (tempLength == remainingSize) {
                // 在这种情况下，多记录一个下标，因为加一才是正确的截取
                i += 1;
                break;
            }

        }

        // This happens when the first character already overflows, for example a Chinese character
        // counted as 2 when remain is 1.
        if (i <= startPostion) {
            return "";
        }

        // If the cut ends on a high surrogate, one more char is dropped so a surrogate pair is
        // never split; if that leaves nothing, the result is empty.
        if (Character.isHighSurrogate(input.charAt(i - 1)) && --i <= startPostion) {
            return "";
        }

        return input.subSequence(startPostion, i);
    }
}
