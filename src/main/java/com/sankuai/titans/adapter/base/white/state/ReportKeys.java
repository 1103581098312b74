/*
 * Tag names under which the detection states record report data in WhiteScreenContext; FinishState
 * sends the full tag map as one metric. REPORT_TYPE_KEY takes report type values such as START_KEY
 * and FINISH_KEY, and the remaining keys cover timing, scaling and analysis results.
 */
package com.sankuai.titans.adapter.base.white.state;

public class ReportKeys {

    public static final String REPORT_TYPE_KEY = "TYPE_REPORT";

    public static final String START_KEY = "KEY_START";
    public static final String FINISH_KEY = "KEY_FINISH";

    public static final String TIMER_INTERVAL_KEY = "timerInterval";
    public static final String IDLE_WAITING_TIME_KEY = "idleWaitingTime";
    public static final String PIXEL_TOLERANCE_KEY = "pixelTolerance";
    public static final String WHITE_RATIO_KEY = "whiteRatio";
    public static final String SCREENSHOT_DURATION_KEY = "screenShotDuration";
    public static final String SHOULD_SCREENSHOT_COST_KEY = "shouldScreenshotCost";
    public static final String IMAGE_ANALYSE_DURATION_KEY = "imageAnalyseDuration";
    public static final String CURRENT_URL_KEY = "currentURL";
    public static final String SNAPSHOT_SCREEN_KEY = "snapshotScreen";
    public static final String REASON_FOR_ENDING_KEY = "reasonForEnding";

    // Statistics
    public static final String DETECTION_DURATION_KEY = "detectionDuration";

    /**
     * The verdict and the cell counts, written by FinishState and ScreenshotState; a white cell
     * here means one whose pixels share a single colour.
     */
    public static final String IS_WHITE_SCREEN_KEY = "isWhiteScreen";
    public static final String WHITE_COUNT_KEY = "whiteCount";
    public static final String TOTAL_COUNT_KEY = "totalCount";
}
