/*
 * Analyses the captured bitmap, id 5. It rejects a missing or tiny bitmap, maps the host's check
 * area into bitmap coordinates, runs WhiteAnalyzer and recycles the bitmap. An empty analysis
 * cancels with no verdict. Otherwise the white-cell ratio is compared with the host threshold and
 * a true or false verdict is stored on the machine. nextState then goes to FinishState or
 * CanceledState.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

public class ScreenshotState extends BaseState {
    protected ScreenshotState(StateMachine machine) {
        super(machine);
    }

    @NonNull
    @Override
    public WhiteState nextState(@NonNull WhiteScreenContext context) {
        return machine.isCanceled() ? new CanceledState(machine) : new FinishState(machine);
    }

    @Override
    public void onEnter(@NonNull WhiteScreenContext context) {
        super.onEnter(context);

        Bitmap bitmap = machine.getBitmap();

        // 不应该发生此种情况才对
        if (bitmap == null) {

            machine.cancel(null, "no screenshot available");
            machine.advance();
            return;
        }

        // bitmap 异常
        if (bitmap.getWidth() < 5 || bitmap.getHeight() < 5) {
            machine.cancel(null, "invalid bitmap");
            machine.advance();
            return;
        }

        if (machine.isCanceled()) {
            machine.advance();
            return;
        }

        // 设置区域检测区域
        WhiteAnalyzer.AnalysisResult result;
        Rect expectArea = context.getHost().getCheckArea();

        if (expectArea == null) {
            result = WhiteAnalyzer.analyze(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), context.getLogger());
        } else {

            // The check area is in unscaled coordinates; for example, a top of 200 and a bottom of
            // 2340 at scale 0.25 become 50 and 585.
            Pair<Float, Float> scale = context.getHost().getScreenshotScale();
            float scaleX = scale.first;
            float scaleY = scale.second;
            Rect rect = new Rect();
            rect.left = (int) (expectArea.left * scaleX);
            rect.right = (int) (expectArea.right * scaleX);
            rect.top = (int) (expectArea.top * scaleY);
            rect.bottom = (int) (expectArea.bottom * scaleY);

            result = WhiteAnalyzer.analyze(bitmap, rect, context.getLogger());
        }

        // 已分析结束，回收 bitmap
        bitmap.recycle();

        context.putTag(ReportKeys.SNAPSHOT_SCREEN_KEY, true);

        if (result.totalCount == 0) {
            context.setResult(null, "invalid screenshot");
        } else {
            context.putTag(ReportKeys.WHITE_COUNT_KEY, result.whiteCount);
            context.putTag(ReportKeys.TOTAL_COUNT_KEY, result.totalCount);
            context.putTag(ReportKeys.WHITE_RATIO_KEY, result.whiteRatio);

            // For example, 5 uniform cells out of 9 gives 0.556, which meets the default 0.5
            // threshold and marks a white screen.
            if (result.whiteRatio >= context.getHost().getWhiteRatioThreshold()) {
                machine.setCancelResult(true);
            } else {
                machine.setCancelResult(false);
            }
        }

        machine.advance();
    }

    @Override
    public int getId() {
        return 5;
    }

}
