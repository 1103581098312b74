/*
 * Converts an int pixel array into two levels using a strategy picked by type string through
 * fromType. Every constant except NONE_GRAY returns a new w*h array holding 0xFFFFFF for pixels
 * judged light and 0 for dark, with no alpha bits set, while NONE_GRAY hands back the input.
 * WEIGHT_AVE_GRAY and OSTU_GRAY use the base gray test, AVE_GRAY and SUM_GRAY override it, and
 * DOUBLE_PEEK computes its own luminance.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.StringUtils2;

/**
 * 图片灰度处理
 */
public enum GrayType {


    /**
     * 加权平均灰度法
     */
    WEIGHT_AVE_GRAY("weight-ave", "加权平均灰度法") {
        @Override
        public int[] grayBitmap(int[] mPixels, int w, int h, int reset) {
            // The threshold is clamped to 0..255 first; pure red 0xFFFF0000 has luminance
            // (int)(255*0.3)=76, not above 128, so it becomes 0. Pixels are read row-major, so
            // mPixels needs at least w*h entries.
            if (reset > 255) {
                reset = 255;
            }
            if (reset < 0) {
                reset = 0;
            }
            int[] resetPixels = new int[w * h];
            int pos = 0;
            for (int i = 0; i < h; ++i) {
                for (int j = 0; j < w; ++j) {
                    int grey = mPixels[w * i + j];
                    boolean isGray = this.gray(grey, reset);
                    resetPixels[pos++] = (isGray ? 0xFFFFFF : 0);
                }
            }
            return resetPixels;
        }
    },

    /**
     * 自动阈值法,参考OTSU
     */
    OSTU_GRAY("ostu", "OSTU大津法") {
        @Override
        public int[] grayBitmap(int[] mPixels, int w, int h, int reset) {

            if (reset > 255) {
                reset = 255;
            }
            if (reset < 0) {
                reset = 0;
            }
            // The histogram counts only each pixel's low byte, the blue channel of an ARGB value,
            // while the final test below uses the weighted luminance.
            int[] histogram = new int[256];
            // 最大像素数
            int maxPixels = 0;
            //获取灰度直方图
            for (int i = 0; i < mPixels.length; i++) {
                int color = mPixels[i] & 0xff;
                histogram[color]++;
                if (histogram[color] > maxPixels) {
                    maxPixels = histogram[color];
                }
            }

            //遍历灰度级，获得最佳阈值
            int bestThreshold = 0;
            float sum = 0;
            float mean = 0;
            float variance = 0;
            int pixels = mPixels.length;

            //计算总体的灰度平均值
            for (int j = 0; j < 256; ++j) {
                sum += j * histogram[j];
            }

            // For each level j, picNumber counts pixels at levels 0..j and mean sums their levels;
            // the split scores n1*n2*(mean1-mean2)^2, proportional to the between-class variance,
            // and the largest score wins. The loop stops once no pixels lie above j, since the
            // upper class would be empty.
            int picNumber = 0;
            for (int j = 0; j < 256; ++j) {
                picNumber += histogram[j];
                if (picNumber == 0) {
                    continue;
                }
                int belowPixels = pixels - picNumber;
                if (belowPixels == 0) {
                    break;
                }
                //计算目标与背景的平均灰度值
                mean += j * histogram[j];
                float backMean = sum - mean;
                float averageThreshold = mean / picNumber - backMean / belowPixels;
                float betweenVariance = (float) picNumber * belowPixels * averageThreshold * averageThreshold;
                //记录最大的类间方差
                if (betweenVariance > variance) {
                    bestThreshold = j;
                    variance = betweenVariance;
                }
            }
            int[] resetPixels = new int[w * h];
            // Only a reset of 128 is replaced by the computed threshold; any other value in range
            // is used as the fixed threshold.
            if (reset == bestThreshold || reset == 128) {
                reset = bestThreshold;
            }
            for (int index = 0; index < mPixels.length; ++index) {
                resetPixels[index] = gray(mPixels[index], reset) ? 0xFFFFFF : 0;
                resetPixels[index] = resetPixels[index];
            }
            return resetPixels;
        }
    },

    /**
     * 双峰平均阈值
     */
    DOUBLE_PEEK("double-peak", "双峰平均阈值") {

        // Counts strict local maxima among interior entries, so a plateau of equal values is not a
        // peak, and is true only for exactly two, returning false as soon as a third appears.
        private boolean isDoublePeak(int[] data) {
            int peakNumber = 0;
            for (int i = 1; i < data.length - 1; ++i) {
                if (data[i - 1] < data[i] && data[i + 1] < data[i]) {
                    ++peakNumber;
                    if (peakNumber > 2) {
                        return false;
                    }
                }
            }
            return peakNumber == 2;
        }

        @Override
        public int[] grayBitmap(int[] mPixels, int w, int h, int reset) {
            int[] pixels = mPixels;
            int length = pixels.length;
            int[] grayHistogram = new int[256];

            int[] pixelsGrayArray = new int[length];
            for (int i = 0; i < length; i++) {
                int grey = (pixels[i] & 0x00FF0000) >> 16;
                int green = (pixels[i] & 0x0000FF00) >> 8;
                int blue = pixels[i] & 0X000000FF;
                // Integer luminance with weights 38, 75 and 15 out of 128, so white maps to
                // exactly 255; a pixel with luminance 0 and alpha 0 is counted as 255, putting
                // transparent areas on the light side.
                int pixelGray = ((grey * 38 + green * 75 + blue * 15) >> 7);
                if (pixelGray == 0 && (pixels[i] >>> 24) == 0) {
                    pixelGray = 255;
                }
                pixelsGrayArray[i] = pixelGray;
                grayHistogram[pixelGray]++;
            }

            int count = 0;
            int[] grayBufferHistogram = new int[grayHistogram.length];
            for (int j = 0; j < grayHistogram.length; j++) {
                grayBufferHistogram[j] = grayHistogram[j];
            }
            // 最多平滑1000次
            while (!isDoublePeak(grayBufferHistogram) && ++count <= 1000) {
                // 开始通过灰度像素个数的密度获取所有的峰值
                grayBufferHistogram[0] = (grayHistogram[0] + grayHistogram[0] + grayHistogram[1]) / 3;
                // Each pass sets every level to the integer mean of itself and its two neighbours,
                // with the missing neighbour at either end taken as a repeat of the edge value.
                int number = 1;
                while (number < grayHistogram.length - 1) {
                    grayBufferHistogram[number] = (grayHistogram[number - 1] + grayHistogram[number] + grayHistogram[number + 1]) / 3;
                    number++;
                }
                grayBufferHistogram[grayHistogram.length - 1] = (grayHistogram[grayHistogram.length - 2] + grayHistogram[grayHistogram.length - 1] + grayHistogram[grayHistogram.length - 1]) / 3;
                // Copying back makes the next pass smooth the already smoothed data; the loop ends
                // at two peaks or after 1000 passes.
                System.arraycopy(grayBufferHistogram, 0, grayHistogram, 0, grayBufferHistogram.length);
            }
            int[] crest = new int[2];

            int arrayIndex = 0;
            // Takes the first two strict peaks in level order; if fewer exist, unfilled slots stay
            // 0, so a single peak at 120 gives a threshold of 60.
            for (int j = 1; j < grayHistogram.length - 1; j++) {
                if (arrayIndex < crest.length && grayBufferHistogram[j - 1] < grayBufferHistogram[j] && grayBufferHistogram[j + 1] < grayBufferHistogram[j]) {
                    crest[arrayIndex++] = j;
                }
            }
            int bestThreshold = (crest[0] + crest[1]) / 2;

            int[] resetPixels = new int[w * h];
            // As in OSTU_GRAY, only a reset of 128 is swapped for the computed threshold; reset is
            // used unclamped, and the test reads the luminance stored earlier.
            if (reset == bestThreshold || reset == 128) {
                reset = bestThreshold;
            }
            //处理灰度化运算
            for (int j = 0; j < pixels.length; j++) {
                resetPixels[j] = (pixelsGrayArray[j] > reset) ? 0xFFFFFF : 0;
            }
            return resetPixels;
        }
    },

    /**
     * 灰度平均值
     */
    AVE_GRAY("ave", "平均值法") {
        @Override
        public int[] grayBitmap(int[] mPixels, int w, int h, int reset) {
            if (reset > 255) {
                reset = 255;
            }
            if (reset < 0) {
                reset = 0;
            }
            int[] resetPixels = new int[w * h];
            int pos = 0;
            for (int i = 0; i < h; ++i) {
                for (int j = 0; j < w; ++j) {
                    int grey = mPixels[w * i + j];
                    resetPixels[pos++] = gray(grey, reset) ? 0xFFFFFF : 0;
                }
            }
            return resetPixels;
        }

        @Override
        protected boolean gray(int pix, int reset) {
            int r = (pix & 0x00FF0000) >> 16;
            int g = (pix & 0x0000FF00) >> 8;
            int b = pix & 0X000000FF;
            /* 用平均值的算法 */
            return r > reset && g > reset && b > reset;
        }
    },

    /**
     * 求和阈值
     */
    SUM_GRAY("sum", "求和阈值法") {
        @Override
        public int[] grayBitmap(int[] mPixels, int w, int h, int reset) {
            if (reset > 255) {
                reset = 255;
            }
            if (reset < 0) {
                reset = 0;
            }
            // Tripled because the test compares the sum of three channels: a threshold of 128
            // becomes 384.
            reset = reset * 3;
            int[] resetPixels = new int[w * h];
            int pos = 0;
            for (int i = 0; i < h; ++i) {
                for (int j = 0; j < w; ++j) {
                    int grey = mPixels[w * i + j];
                    // Inverted mapping, because gray here returns true for dark pixels, which
                    // become 0.
                    resetPixels[pos++] = gray(grey, reset) ? 0 : 0xFFFFFF;
                }
            }
            return resetPixels;
        }

        @Override
        protected boolean gray(int pix, int reset) {
            // Pixels with alpha 128 or less are never dark, so mostly transparent areas come out
            // 0xFFFFFF; (100,100,100) at full alpha sums to 300, below 384, and is dark.
            int alpha = (pix >> 24) & 0xFF;
            int r = (pix >> 16) & 0xFF;
            int g = (pix >> 8) & 0xFF;
            int b = pix & 0xFF;
            /* 用三通道求和的算法 */
            if (alpha > 128) {
                return (r + g + b) < reset;
            } else {
                return false;
            }
        }
    },
    /**
     * 不经过灰度处理
     */
    NONE_GRAY("none", "无灰度") {
        @Override
        public int[] grayBitmap(final int[] mPixels, final int w, final int h, final int reset) {
            // Returns the caller's own array, so changing the result also changes the input.
            return mPixels;
        }
    };

    private String type;
    private String name;

    GrayType(String type, String name) {
        this.type = type;
        this.name = name;
    }


    /**
     * 根据类型获取灰度
     *
     * @param type         type
     * @param defaultValue 默认的灰度处理策略
     * @return
     */
    public static GrayType fromType(String type, GrayType defaultValue) {
        // Empty or unmatched types, compared exactly and case-sensitively, return the caller's
        // defaultValue, which is null if the caller passed null.
        if (StringUtils2.isEmpty(type)) {
            return defaultValue;
        }
        for (GrayType grayType : values()) {
            if (grayType.type.equals(type)) {
                return grayType;
            }
        }
        return defaultValue;
    }


    public String getName() {
        return name;
    }


    public String getType() {
        return type;
    }

    /**
     * 处理灰度化的运算
     *
     * @param grey  pixes
     * @param reset 重置的阈值
     * @return
     */
    protected boolean gray(int grey, int reset) {
        // Weighted luminance 0.3R+0.59G+0.11B, truncated to int, must be strictly above reset;
        // alpha is ignored.
        int red = (grey & 0x00FF0000) >> 16;
        int green = (grey & 0x0000FF00) >> 8;
        int blue = grey & 0X000000FF;
        return (int) (red * 0.3 + green * 0.59 + blue * 0.11) > reset;
    }


    /**
     * @param mPixels 图片的像素矩阵
     * @param w       图片的宽度
     * @param h       图片的高度
     * @param reset   固定的阈值
     * @return
     */
    abstract public int[] grayBitmap(int[] mPixels, int w, int h, int reset);
}
