/*
 * A serializable holder for a list of accounts. Each account carries a ticket value, a login, a
 * part key and a part type, plus an optional list of strings. @Keep stops shrinking tools from
 * removing or renaming these members, so code that reaches them by name still finds them.
 */
package com.meituan.epassport.manage.forgot.model;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class AccInfo implements Serializable {

    /**
     * The getter and setter call this list, but Java serialization records the field under its own
     * name.
     */
    private List<Account> bizAcctTicketTOS;

    public AccInfo(List<Account> list) {
        bizAcctTicketTOS = list;
    }

    public List<Account> getList() {
        return bizAcctTicketTOS;
    }

    public void setList(List<Account> list) {
        bizAcctTicketTOS = list;
    }

    @Keep
    public static class Account implements Serializable {

        public String ticket;
        public String login;
        public String part_key;
        public int part_type;
        public List<String> bgSources;

        /**
         * This constructor leaves bgSources null, so readers of that field must allow for null.
         */
        public Account(String ticket, String login, String part_key, int part_type) {
            this.ticket = ticket;
            this.login = login;
            this.part_key = part_key;
            this.part_type = part_type;
        }

        public Account(String ticket, String login, String part_key, int part_type, List<String> bgSources) {
            this.ticket = ticket;
            this.login = login;
            this.part_key = part_key;
            this.part_type = part_type;
            this.bgSources = bgSources;
        }

    }

}
