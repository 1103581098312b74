/*
 * Splits a line of text into TextBlocks at CJK punctuation whose measured print width is narrower
 * than its source width. Each block gets a horizontal offset in the width units that TextMeasurer
 * returns. Closing marks end the current block and opening marks start a new one. The character
 * sets are filled once, in the static initializer.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintMeasurementData;
import com.sankuai.erp.core.bean.TextBlock;
import com.sankuai.erp.core.parser.calculate.TextMeasurer;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class TextWrapUtil {

    //文本宽度测量字符
    public static final String MEASURE_CHAR = "一";

    /**
     * Because it is wrapped in .* and used with matches(), it tests whether the string contains at
     * least one listed mark. Without DOTALL, a string with a line break does not match.
     */
    private static final String PUNCTUATION_PATTERN_SOURCE =
            ".*[。？！，、；：）》」』〉〕】（《「【『〈〔﹝﹞“”]+.*";

    //中文结束字符
    private static final HashSet<Character> NO_LINE_START_CHARS = new HashSet<>();
    private static final HashSet<Character> NO_LINE_END_CHARS = new HashSet<>();

    private static final Character OPEN_QUOTE = '“';
    private static final Character CLOSE_QUOTE = '”';

    private static final Pattern PUNCTUATION_PATTERN = Pattern.compile(PUNCTUATION_PATTERN_SOURCE);

    static {
        // Closing marks go into the no-line-start set and opening marks into the no-line-end set;
        // the curly quotes are checked through separate constants.
        Character[] literalsStart = new Character[]{'。', '？', '！', '，', '、', '；', '：', '）', '》', '」', '】', '』', '〉', '〕', '﹞'};
        Character[] literalsEnd = new Character[]{'（', '《', '「', '【', '『', '〈', '〔', '﹝'};
        Collections.addAll(NO_LINE_START_CHARS, literalsStart);
        Collections.addAll(NO_LINE_END_CHARS, literalsEnd);
    }

    /**
     * 判断字符串中是否包含中文标点、括号和引号
     *
     */
    public static boolean containsPunctuation(String target) {
        return PUNCTUATION_PATTERN.matcher(target).matches();
    }

    /**
     * 对某些字符需要特殊处理宽度
     */
    public static boolean isClosingPunct(Character character, int charCount, int charWidth) {
        if (CLOSE_QUOTE.equals(character)) {
            return true;
        }
        return !NO_LINE_START_CHARS.isEmpty() && NO_LINE_START_CHARS.contains(character);
    }

    /**
     * 对某些字符需要特殊处理宽度
     */
    public static boolean isOpeningPunct(Character character, int charCount, int charWidth) {
        if (OPEN_QUOTE.equals(character)) {
            return true;
        }
        return !NO_LINE_END_CHARS.isEmpty() && NO_LINE_END_CHARS.contains(character);
    }

    /**
     * 判断是否为需要断开的标点
     */
    public static boolean isWrapPunct(Character character, int charCount, int charWidth) {
        return isClosingPunct(character, charCount, charWidth) || isOpeningPunct(character, charCount, charWidth);
    }

    /**
     * 文本分行，主要处理特殊宽度的标点符号
     */
    public static List<TextBlock> splitTextBlocks(String source, int baseOffset,
                                                  TextMeasurer textMeasurer, PrintFont printFont) {

        List<TextBlock> subTextCollector = new LinkedList<>();
        StringBuilder fragmentBuilder = new StringBuilder();
        int charTotalWidth = 0;
        int formerSpaceCount = 0;
        String lineText;

        int standardCharWidth = textMeasurer.measure(MEASURE_CHAR, printFont).width;

        for (int i = 0; i < source.length(); i++) {
            Character character = source.charAt(i);
            PrintMeasurementData urlData = textMeasurer.measure(String.valueOf(character), printFont);
            int singleCharWidth = urlData.width;
            int originCharWidth = urlData.sourceWidth;

            // A mark splits only when its measured width is below its source width; marks printed
            // at full width stay inside the current block.
            if (isWrapPunct(character, standardCharWidth, singleCharWidth) && singleCharWidth < originCharWidth) {
                //右引号添加出现在末尾
                if (isClosingPunct(character, standardCharWidth, singleCharWidth)) {
                    // A closing mark stays at the end of the block it closes.
                    fragmentBuilder.append(character);
                }
                //符号表示换行，存储的是上一行的内容
                lineText = fragmentBuilder.toString();
                // Empty fragments are skipped, e.g. when an opening mark starts the text.
                if (!StringUtils2.isEmpty(lineText)) {
                    subTextCollector.add(new TextBlock(lineText, baseOffset + formerSpaceCount));
                }
                //右引号处另起一行
                if (isClosingPunct(character, standardCharWidth, singleCharWidth)) {
                    fragmentBuilder.replace(0, fragmentBuilder.length(), "");
                    // The next block starts right after this mark, so its offset is the width of
                    // everything up to and including it.
                    formerSpaceCount = charTotalWidth + singleCharWidth;
                }
                //左引号开头标志另起一行
                if (isOpeningPunct(character, standardCharWidth, singleCharWidth)) {
                    // An opening mark begins the new block, whose offset is the width before this
                    // character minus the character's own width.
                    fragmentBuilder.replace(0, fragmentBuilder.length(), String.valueOf(character));
                    formerSpaceCount = charTotalWidth - singleCharWidth;
                }
            } else {
                fragmentBuilder.append(character);
            }
            // Example: for "A，B" where A and B are 12 wide and the comma measures 6, the comma
            // ends block "A，" at offset 0, and "B" follows at baseOffset + 18.
            charTotalWidth += singleCharWidth;
        }

        // Leftover text becomes the last block; a string with no splitting marks comes back as one
        // block at baseOffset.
        if (fragmentBuilder.length() > 0) {
            subTextCollector.add(new TextBlock(fragmentBuilder.toString(), baseOffset + formerSpaceCount));
        }

        return subTextCollector;

    }

    public static boolean fitsWidth(int textWidth, int maxWidth) {
        // Equal widths count as fitting.
        return textWidth <= maxWidth;
    }

}
