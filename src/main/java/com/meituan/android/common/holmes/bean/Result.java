/*
 * Records the outcome of one command: its name, the ids it covers, and the errors and infos
 * collected while it ran.
 */
package com.meituan.android.common.holmes.bean;

import com.meituan.android.common.holmes.util.ThrowableUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Result {

    /**
     * A HashSet, so repeated ids collapse into one and iteration order is unspecified.
     */
    private Set<String> ids = new HashSet<>();
    private String commandName;
    private List<String> errors = new ArrayList<>();
    private List<String> infos = new ArrayList<>();


    /**
     * ids must not be null, because HashSet.addAll throws NullPointerException on a null
     * collection.
     */
    public Result(Collection<? extends String> ids, String commandName) {
        this.commandName = commandName;
        addIds(ids);
    }


    public String getCommandName() {
        return commandName;
    }

    public void addIds(Collection<? extends String> values) {
        this.ids.addAll(values);
    }

    public Set<String> getIds() {
        return ids;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void addError(Throwable t) {
        errors.add(ThrowableUtils.getStackTraceString(t));
    }

    public List<String> getInfos() {
        return infos;
    }

    /**
     * Null and empty infos are skipped, while addError always appends the stack trace text.
     */
    public void addInfo(String info) {
        if (info != null && info.length() > 0) {
            infos.add(info);
        }
    }

}
