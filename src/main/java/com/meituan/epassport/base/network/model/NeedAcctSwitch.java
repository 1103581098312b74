/*
 * Plain serializable holder for one entry in MobileSwitchResponse's account list: a ticket, login,
 * display name, last login time, business lines and a master flag, each with a getter and a
 * setter.
 */
package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class NeedAcctSwitch implements Serializable {
    private String ticket;
    private String login;
    private String name;
    private String lastLoginTime;
    private List<String> bizLines;
    private boolean master;

    public String getTicket() {
        return ticket;
    }

    public String getLogin() {
        return login;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns lastLoginTime; this getter and its setter are spelled getLasLoginTime and
     * setLasLoginTime, so callers must use those names.
     */
    public String getLasLoginTime() {
        return lastLoginTime;
    }

    public List<String> getBizLines() {
        return bizLines;
    }

    public boolean isMaster() {
        return master;
    }

    public void setTicket(final String ticket) {
        this.ticket = ticket;
    }

    public void setLogin(final String login) {
        this.login = login;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setLasLoginTime(final String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setBizLines(final List<String> bizLines) {
        this.bizLines = bizLines;
    }

    public void setMaster(final boolean master) {
        this.master = master;
    }

    /**
     * The only constructor; it assigns all six fields directly and keeps the given bizLines list
     * reference itself, so later changes to that list show through getBizLines.
     */
    public NeedAcctSwitch(String ticket, String login, String name, String lastLoginTime, List<String> bizLines, boolean master) {
        this.ticket = ticket;
        this.login = login;
        this.name = name;
        this.lastLoginTime = lastLoginTime;
        this.bizLines = bizLines;
        this.master = master;
    }
}
