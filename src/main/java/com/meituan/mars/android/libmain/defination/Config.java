package com.meituan.mars.android.libmain.defination;

/**
 * Config class for MtLocationManager
 * **/
public class Config {

    /**
     * How long to wait before timing out the request
    * */
    public final static long TIME_OUT = 15000L;

    /**
     * How long to keep cache before it is considered expired
     * */
    public final static long CACHE_VALID = 5000L;

    private long timeOut = TIME_OUT;
    private long cacheValid = CACHE_VALID;

    public Config() {
    }

    /**
     * Non-positive arguments keep the defaults, e.g. Config(0, 3000) keeps timeOut at TIME_OUT and
     * sets cacheValid to 3000.
     */
    public Config(long timeOut, long cacheValid) {
        this.timeOut = timeOut<=0?this.timeOut:timeOut;
        this.cacheValid = cacheValid<=0?this.cacheValid:cacheValid;
    }

    /**
     * Unlike the constructor, this stores any value as given, including zero or negative.
     */
    public void setCacheValid(long cacheValid) {
        this.cacheValid = cacheValid;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public long getCacheValid() {
        return cacheValid;
    }

    public long getTimeOut() {
        return timeOut;
    }
}
