/*
 * Holds one inertial position result: coordinates, altitude, error radius, heading, speed, motion
 * type, floor and floor status, plus an exception flag and reason. Sentinels mark unset values:
 * heading and floor start at -1000 and motion type at MOTION_TYPE_INVALID, and the hasValid checks
 * test against them. Heading is converted from and to GPS bearing through LocationUtils in
 * setInertHeadingFromGpsBearing and getBearing.
 */
package com.meituan.android.common.locate.megrez.library.model;

import android.location.Location;

import com.meituan.android.common.locate.megrez.library.utils.LocationUtils;

public class InertialLocation {

    public static final int ERROR_CODE_NONE = 0;
    public static final int ERROR_CODE_CPP_FAILED_WHEN_SEND_NATIVE = 1;

    public static final int FLOOR_STATUS_ARRIVE = 0;
    public static final int FLOOR_STATUS_UPSTAIRS = 1;
    public static final int FLOOR_STATUS_DOWNSTAIRS = -1;
    public static final int FLOOR_STATUS_UNKNOWN = -2;

    public static final int MOTION_TYPE_Motionless = 0;
    public static final int MOTION_TYPE_Person = 1;
    public static final int MOTION_TYPE_Vehicle = 2;
    public static final int MOTION_TYPE_Default = 3;
    public static final int MOTION_TYPE_Falldown = 4;
    public static final int MOTION_TYPE_INVALID = -1;
    /**
     * 与{@link #heading}保持一致
     */
    private static final double DEFAULT_INVALID_HEADING_VALUE = -1000.0;

    private boolean isExceptionHappend;
    private int exceptionReason;

    /**
     * Stays FLOOR_STATUS_UNKNOWN (-2) until setFloorStatus is called.
     */
    private int mFloorStatus = FLOOR_STATUS_UNKNOWN;

    /**
     * (int)-1000.0 is -1000, the same sentinel used for heading, so an unset floor reads as -1000.
     */
    private int floor = (int)DEFAULT_INVALID_HEADING_VALUE;
    private double latitude;
    private double longtitude;
    private double height;
    private double cep;
    private double heading;
    private int motionType;
    private double speed;

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    /**
     * Latitude and longitude stay 0.0, so hasValidCoords is false until both are set.
     */
    public InertialLocation() {
        speed = 0.0;
        motionType = MOTION_TYPE_INVALID;
        heading = DEFAULT_INVALID_HEADING_VALUE;
    }

    public void setLatitude(double mLatitude) {
        this.latitude = mLatitude;
    }

    public void setLongtitude(double mLongtitude) {
        this.longtitude = mLongtitude;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setCep(double cep) {
        this.cep = cep;
    }

    /**
     * The input is narrowed to float before conversion, so the stored heading carries only float
     * precision.
     */
    public void setInertHeadingFromGpsBearing(double headingFrobMapNavi) {
        heading = LocationUtils.gpsBearingToHeading((float)headingFrobMapNavi);
    }

    public boolean hasValidHeading() {
        // Exact comparison with -1000.0; any other value, NaN included, counts as valid.
        if (heading != DEFAULT_INVALID_HEADING_VALUE) {
            return true;
        }
        return false;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public boolean hasValidMotionType() {
        if (motionType == MOTION_TYPE_INVALID) {
            return false;
        }
        return true;
    }

    public boolean hasValidCoords() {
        // Both must be nonzero, so a point exactly on the equator or the prime meridian reads as
        // invalid.
        if (latitude != 0 && longtitude != 0) {
            return true;
        }
        return false;
    }

    /**
     * Heading is narrowed to float before conversion; while unset, the -1000 sentinel is what gets
     * converted.
     */
    public float getBearing() {
        return LocationUtils.headingToBearing((float) this.heading);
    }

    /**
     * Calls this() first so the motion type starts invalid. Note the parameter order: cep comes
     * before heading, and speed is last.
     */
    public InertialLocation(double latitude, double longtitude, double height, double cep, double heading, double speed) {
        this();
        this.latitude = latitude;
        this.longtitude = longtitude;
        this.cep = cep;
        this.height = height;
        this.heading = heading;
        this.speed = speed;
    }

    /**
     * Copies only latitude, longitude and altitude from the platform Location; heading and speed
     * come from the arguments, not from the Location's bearing or speed.
     */
    public InertialLocation(Location gpsLoc, double heading, double cep, double speed) {
        this(gpsLoc.getLatitude(), gpsLoc.getLongitude(), gpsLoc.getAltitude(), cep, heading, speed);
    }

    public int getMotionType() {
        return motionType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    /**
     * getAltitude and getHeight both read the same height field.
     */
    public double getAltitude() {
        return height;
    }
    public double setAltitude() {
        return height;
    }
    public double getHeight() {

        return height;
    }

    public double getCep() {
        return cep;
    }

    public double getHeading() {
        return heading;
    }

    public boolean isExceptionHappend() {
        return isExceptionHappend;
    }

    /**
     * The flag and exceptionReason are separate fields; setting one leaves the other unchanged.
     */
    public void setExceptionHappend(boolean exceptionHappend) {
        isExceptionHappend = exceptionHappend;
    }

    public int getExceptionReason() {
        return exceptionReason;
    }

    public void setExceptionReason(int exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    /**
     * No range check is made: any int is stored, and only MOTION_TYPE_INVALID makes
     * hasValidMotionType false.
     */
    public void setMotionType(int type) {
        motionType = type;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int mFloor) {
        this.floor = mFloor;
    }

    public int getFloorStatus() {
        return mFloorStatus;
    }

    public void setFloorStatus(int FloorStatus) {
        this.mFloorStatus = FloorStatus;
    }

    @Override
    public String toString() {
        // Sentinels print as raw numbers, for example heading=-1000.0 and floor=-1000 when unset.
        return "InertialLocation{" +
                "isExceptionHappend=" + isExceptionHappend +
                ", exceptionReason=" + exceptionReason +
                ", mFloorStatus=" + mFloorStatus +
                ", floor=" + floor +
                ", latitude=" + latitude +
                ", longtitude=" + longtitude +
                ", height=" + height +
                ", cep=" + cep +
                ", heading=" + heading +
                ", motionType=" + motionType +
                ", speed=" + speed +
                '}';
    }

}
