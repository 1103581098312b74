/*
 * Extends the Android white screen logger so that each log call also goes to the container's
 * Logger2 when a service provider was given. It also turns metric reports into WhiteScreenReport
 * records. reportMetric reads a TYPE_REPORT tag: KEY_START yields a start record, KEY_FINISH
 * yields a normal, white or unknown record filled from the remaining tags, and any other value is
 * dropped. White records go to the exception channel, and all others go to the business channel.
 */
package com.sankuai.titans.adapter.base.observers.white;

import android.text.TextUtils;

import com.sankuai.titans.adapter.base.white.AndroidWhiteLogger;
import com.sankuai.titans.protocol.services.Logger2;
import com.sankuai.titans.protocol.services.ServiceProvider;

import java.util.Map;

public class StatisticsWhiteObserver extends AndroidWhiteLogger {
    /**
     * Null when no service provider was supplied; each method checks it before forwarding.
     */
    Logger2 logger;

    public StatisticsWhiteObserver(ServiceProvider serviceProvider) {
        if (serviceProvider != null) {
            logger = serviceProvider.getLoggerFactory().getLogger(WhiteScreenPlugin.class.getSimpleName());
        }
    }

    @Override
    public void info(String tag, String msg) {
        super.info(tag, msg);
        if (logger != null) {
            // Info messages are forwarded at warning level.
            logger.logWarning(tag, msg);
        }
    }

    @Override
    public void debug(String tag, String msg) {
        super.debug(tag, msg);
        if (logger != null) {
            logger.logDebug(tag, msg);
        }
    }

    @Override
    public void error(String tag, String msg, Throwable throwable) {
        super.error(tag, msg, throwable);
        if (logger != null) {
            if (throwable instanceof Exception) {
                logger.logErrorWithException(tag, msg, (Exception) throwable);
            } else {
                // Non-Exception throwables, such as an Error or null, are wrapped so that the
                // Exception-only logger method accepts them.
                logger.logErrorWithException(tag, msg, new Exception(throwable));
            }

        }
    }

    @Override
    public void reportMetric(String category, double value, Map<String, Object> tags) {
        // The base report always runs first, even when tags are missing and no record is built.
        super.reportMetric(category, value, tags);
        if (tags == null) {
            return;
        }
        String type = null;
        if (tags.get("TYPE_REPORT") != null) {
            // The tag must hold a String; any other type fails the cast.
            type = (String) tags.get("TYPE_REPORT");
        }

        if (TextUtils.isEmpty(type)) {
            return;
        }

        WhiteScreenReport whiteReport = null;
        if (type.equals("KEY_START")) {
            whiteReport = WhiteScreenReport.forStart();
        } else if (type.equals("KEY_FINISH")) {

            // Boolean rather than boolean, so an absent tag maps to the unknown record instead of
            // a normal one.
            Boolean isWhiteScreen = null;
            if (tags.get("isWhiteScreen") != null) {
                isWhiteScreen = (Boolean) tags.get("isWhiteScreen");
            }

            if (isWhiteScreen == null) {
                whiteReport = WhiteScreenReport.forUnknown();
            } else if (isWhiteScreen) {
                whiteReport = WhiteScreenReport.forException();
            } else {
                whiteReport = WhiteScreenReport.forNormal();
            }

            if (tags.get("timerInterval") != null) {
                // Each optional metric is copied as its String.valueOf text; for example, an
                // Integer 1500 becomes "1500", and an absent key leaves its field null.
                whiteReport.timerInterval = String.valueOf(tags.get("timerInterval"));
            }

            if (tags.get("idleWaitingTime") != null) {
                whiteReport.idleWaitingTime = String.valueOf(tags.get("idleWaitingTime"));
            }

            if (tags.get("whiteRatio") != null) {
                whiteReport.whiteRatio = String.valueOf(tags.get("whiteRatio"));
            }

            if (tags.get("screenShotDuration") != null) {
                whiteReport.screenShotDuration = String.valueOf(tags.get("screenShotDuration"));
            }

            if (tags.get("shouldScreenshotCost") != null) {
                whiteReport.shouldScreenshotCost = String.valueOf(tags.get("shouldScreenshotCost"));
            }

            if (tags.get("imageAnalyseDuration") != null) {
                whiteReport.imageAnalyseDuration = String.valueOf(tags.get("imageAnalyseDuration"));
            }

            if (tags.get("reasonForEnding") != null) {
                whiteReport.reasonForEnding = String.valueOf(tags.get("reasonForEnding"));
            }

            if (tags.get("detectionDuration") != null) {
                whiteReport.detectionDuration = String.valueOf(tags.get("detectionDuration"));
            }

            // An absent tag means false, and a present value must be a Boolean for the unboxing
            // cast.
            boolean snapshotScreen = tags.get("snapshotScreen") != null && (boolean) tags.get("snapshotScreen");
            whiteReport.snapshotScreen = snapshotScreen;

            if (tags.get("whiteCount") != null) {
                whiteReport.whiteCount = String.valueOf(tags.get("whiteCount"));
            }

            if (tags.get("totalCount") != null) {
                whiteReport.totalCount = String.valueOf(tags.get("totalCount"));
            }
        }

        // Null here only when TYPE_REPORT is neither KEY_START nor KEY_FINISH.
        if (whiteReport == null) {
            return;
        }
        // Routing follows the error code: forException records go to reportException, while start,
        // normal and unknown records go to reportBusiness.
        if (whiteReport.isException()) {
            CancelErrorMapper.getReporter().reportException(whiteReport);
        } else {
            CancelErrorMapper.getReporter().reportBusiness(whiteReport);
        }
    }
}
