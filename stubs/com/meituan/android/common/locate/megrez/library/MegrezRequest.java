// Stand-in for the inertial-navigation engine's request (megrez MegrezRequest, part of the native
// engine that is not available here). Only the called members: the constructors; it carries the
// start point for the engine.
package com.meituan.android.common.locate.megrez.library;

import android.location.Location;

public class MegrezRequest {
    public final boolean continuous;
    public final long interval;
    public final StartInfo startInfo;

    public MegrezRequest(boolean continuous, long interval, StartInfo startInfo) {
        this.continuous = continuous;
        this.interval = interval;
        this.startInfo = startInfo;
    }

    public static class StartInfo {
        public final Location location;
        public final double magneticDeclination;
        public final int floor;
        public final double altitude;

        public StartInfo(Location location, double magneticDeclination, int floor, double altitude) {
            this.location = location;
            this.magneticDeclination = magneticDeclination;
            this.floor = floor;
            this.altitude = altitude;
        }
    }
}
