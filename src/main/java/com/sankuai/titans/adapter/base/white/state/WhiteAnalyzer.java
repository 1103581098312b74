/*
 * Judges how much of a bitmap region is blank by splitting it into three columns of square cells
 * and counting the cells whose pixels all share one colour, whatever that colour is. The result
 * carries the ratio of such cells to all cells, with a total of zero when the region is too small
 * to form a grid.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.WhiteLogger;
import com.sankuai.titans.adapter.base.white.WhiteScreenChecker;

public class WhiteAnalyzer {

    static class AnalysisResult {

        double whiteRatio;
        int whiteCount;
        int totalCount;

        public AnalysisResult(double ratio) {
            this.whiteRatio = ratio;
        }

    }

    static AnalysisResult analyze(@NonNull Bitmap bitmap, @NonNull Rect checkArea, WhiteLogger logger) {

        if (!isValidArea(bitmap, checkArea)) {
            // An area that is negative, empty or outside the bitmap falls back to the whole
            // bitmap.
            checkArea = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        logger.info(WhiteScreenChecker.TAG, "actual check area: " + checkArea);

        // w and h are the area size minus two. For example, a 270 by 585 area gives w 268 and h
        // 583, a cell side dx of 89 and 583 / 89 = 6 rows, so 18 cells.
        int w = checkArea.width() - 2;
        int h = checkArea.height() - 2;
        // square cells: three columns, as many rows as fit into the height
        int dx = w / 3;
        int rows;

        if (dx == 0) {
            rows = 1;
        } else {
            rows = h / dx;
        }

        // A region shorter than one cell still gets one row.
        if (h != 0 && rows == 0) {
            rows = 1;
        }

        // A width under 5 pixels gives dx 0, and so an empty result with totalCount 0.
        if (dx != 0 && rows != 0) {
            int whiteCount = 0;
            int l, t, r, b;
            boolean result;

            for (int i = 0; i < 3; i++) {
                l = dx * i + 1 + checkArea.left;

                if (i == 2) {
                    // The last column, like the last row below, stretches to right minus one so
                    // leftover pixels are still checked; in the 270-wide example the columns span
                    // 1–89, 90–178 and 179–269.
                    r = checkArea.right - 1;
                } else {
                    r = checkArea.left + dx * (i + 1);
                }

                for (int j = 0; j < rows; j++) {
                    t = dx * j + 1 + checkArea.top;

                    if (j == rows - 1) {
                        b = checkArea.bottom - 1;
                    } else {
                        b = checkArea.top + dx * (j + 1);
                    }

                    result = isUniformColor(bitmap, l, t, r, b);

                    logger.debug(WhiteScreenChecker.TAG, "check area: l=" + l + ", t=" + t + ", r=" + r + ", b=" + b + ", white=" + result);

                    if (result) {
                        whiteCount++;
                    }
                }
            }

            int totalCount = rows * 3;
            double ratio = (double) whiteCount / (double) totalCount;
            AnalysisResult analysisResult = new AnalysisResult(ratio);

            analysisResult.whiteCount = whiteCount;
            analysisResult.totalCount = totalCount;

            return analysisResult;
        }

        AnalysisResult emptyResult = new AnalysisResult(0.0);
        emptyResult.totalCount = 0;

        return emptyResult;
    }

    private static boolean isUniformColor(Bitmap bitmap, int l, int t, int r, int b) {
        // An inverted or negative span counts as not uniform.
        if (l < 0 || r < l || t < 0 || b < t) {
            return false;
        }

        // Each pixel in the inclusive box is compared with the first one, and a single differing
        // pixel ends the scan.
        int min = bitmap.getPixel(l, t);

        for (int i = l; i <= r; i++) {
            for (int j = t; j <= b; j++) {
                int now = bitmap.getPixel(i, j);

                if (min != now) {
                    return false;
                }
            }
        }

        return true;
    }

    private static boolean isValidArea(@NonNull Bitmap bitmap, @NonNull Rect area) {
        if (area.top < 0 || area.left < 0) {
            return false;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // right and bottom may equal the bitmap size because Rect right and bottom edges are
        // exclusive.
        if (area.top < area.bottom && area.bottom <= h &&
                area.left < area.right && area.right <= w) {
            return true;
        } else {
            return false;
        }
    }
}
