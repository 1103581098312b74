/*
 * Result of AliveManager.waitForAlive: whether the checker reported alive before the timeout, plus
 * the monitor's first recorded start-file status, such as START_LS_SUCCESS, or null.
 */
package com.sankuai.ng.common.alive;

public class CheckLocalServerResult {
    public boolean alive;
    public String startResult;

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public String getStartResult() {
        return startResult;
    }

    public void setStartResult(String startResult) {
        this.startResult = startResult;
    }

    @Override
    public String toString() {
        return "CheckLocalServerResult{" +
                "alive=" + alive +
                ", startResult='" + startResult + '\'' +
                '}';
    }
}
