/*
 * Groups int constants for call factory types and download states, each set paired with a
 * source-retained @IntDef so lint can flag other ints on annotated parameters, fields and locals.
 */
package com.meituan.android.downloadmanager.constant;

import android.support.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Download {

    public interface CallFactoryValues {
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
    }

    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @IntDef({CallFactoryValues.TYPE_ONE, CallFactoryValues.TYPE_TWO, CallFactoryValues.TYPE_THREE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallFactoryType {

    }

    /**
     * MultiDownloadService returns STATE_IDLE for any url it holds no request for; its
     * notification switch gives text for the other six states.
     */
    public interface StateValues {

        int STATE_IDLE = 0;
        int STATE_WAITING = 1;
        int STATE_WAITING_WIFI = 2;
        int STATE_DOWNLOADING = 3;
        int STATE_PAUSED = 4;
        int STATE_SUCCESS = 5;
        int STATE_FAILED = 6;
    }

    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @IntDef({StateValues.STATE_IDLE, StateValues.STATE_WAITING, StateValues.STATE_WAITING_WIFI, StateValues.STATE_DOWNLOADING,
            StateValues.STATE_PAUSED, StateValues.STATE_SUCCESS, StateValues.STATE_FAILED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateType {
    }

}
