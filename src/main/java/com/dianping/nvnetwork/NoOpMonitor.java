/*
 * Package-private CommandMonitor that discards everything. Each pv, pv3, pv4 and pvCat call and
 * flush returns without effect, and getCommand answers an empty string. It can stand in wherever a
 * CommandMonitor is required within com.dianping.nvnetwork.
 */
package com.dianping.nvnetwork;

import com.dianping.monitor.CommandMonitor;

import java.util.HashMap;

class NoOpMonitor implements CommandMonitor {
    @Override
    public void pv(long date, String token, int identifier, int pageId, int pageIndex, int elementPosX, int elementPosY, int elementPosSize) {
    }

    @Override
    public void pv3(long date, String token, int identifier, int pageId, int pageIndex, int elementPosX, int elementPosY, int elementPosSize, String attachedInfo) {
    }

    @Override
    public void pv3(long date, String token, int identifier, int pageId, int pageIndex, int elementPosX, int elementPosY, int elementPosSize, String attachedInfo, int duration) {
    }

    @Override
    public void pv4(long date, String token, int identifier, int pageId, int pageIndex, int elementPosX, int elementPosY, int elementPosSize, String attachedInfo, String cid) {
    }

    @Override
    public void pv4(long date, String token, int identifier, int pageId, int pageIndex, int elementPosX, int elementPosY, int elementPosSize, String attachedInfo, String cid, int duration) {
    }

    /**
     * HashMap is imported only for this signature; every argument is ignored.
     */
    @Override
    public void pvCat(long date, String token, int identifier, int pageId, int pageIndex, int elementPosX, int elementPosY, int elementPosSize, int duration, String attachedInfo, String cid, int count, String oneIds, String nameIds, String titleIds, HashMap<String, String> keyValueIds, HashMap<String, String> keyValueIds2, String raw, String keyValueSpecial) {

    }

    @Override
    public void flush() {

    }

    /**
     * Returns an empty string rather than null, whatever command is asked for.
     */
    @Override
    public String getCommand(String command) {
        return "";
    }
}
