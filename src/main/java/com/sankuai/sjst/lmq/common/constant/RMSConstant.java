/*
 * Fixed values shared across the program: a queue type tag, a group name, an int port constant, a
 * log prefix, and the application names that other code compares against.
 */
package com.sankuai.sjst.lmq.common.constant;

public interface RMSConstant {

    String MQ_TYPE = "LMQ";
    String GROUP_NAME = "RMS";
    int WS_PORT = 10093;

    /**
     * Prefix placed in front of log lines, brackets included.
     */
    String LOG_TAG = "[PUSH-lmq]";

    /**
     * Each value equals its field name; AppNameUtils.isMasterPos matches only AndroidMasterPos and
     * WinMasterPos from this list.
     */
    interface APP {
        String AndroidWaiter = "AndroidWaiter";
        String iOSWaiter = "iOSWaiter";

        String WinSlavePos = "WinSlavePos";
        String AndroidSlavePos = "AndroidSlavePos";

        String WinMasterPos = "WinMasterPos";
        String AndroidMasterPos = "AndroidMasterPos";


        String AndroidKDS = "AndroidKDS";
        String WinKDS = "WinKDS";
        String KDSTV = "KDSTV";
        String WinLocalServer = "WinLocalServer";
        String AndroidLocalServer = "AndroidLocalServer";

        String AndroidWaiterPad = "AndroidWaiterPad";
        String iOSWaiterPad = "iOSWaiterPad";
    }




}
