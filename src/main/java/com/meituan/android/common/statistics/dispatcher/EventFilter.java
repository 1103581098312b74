/*
 * Decides whether a tracking record meets a set of optional conditions on its page name and on
 * fields read from its "evs" object. Each condition is a set or list of accepted values. A null or
 * empty one imposes nothing, and a non-empty one rejects any record whose value is not in it. The
 * label condition works differently: it passes when the record's "val_lab" object has at least one
 * of the listed keys.
 */
package com.meituan.android.common.statistics.dispatcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class EventFilter {
    public HashSet<String> categoryIds;
    public HashSet<String> bizIds;
    public HashSet<String> labelKeys;
    public HashSet<String> eventNames = null;
    /**
     * Accepted values here are strings, so the numeric fields are converted to strings before
     * lookup.
     */
    public ArrayList<String> ntValues;
    public ArrayList<String> autoValues;

    public int[] blockedTypes;

    public int[] allowedTypes;
    public HashSet<String> pageNames;

    /**
     * Stores the given collections by reference without copying them, so later changes to them
     * change what this filter accepts.
     */
    public EventFilter(HashSet<String> pages, HashSet<String> actions, HashSet<String> category,
                       HashSet<String> bids, HashSet<String> labels, ArrayList<String> nts,
                       ArrayList<String> autos) {

        pageNames = pages;
        eventNames = actions;
        categoryIds = category;
        bizIds = bids;
        labelKeys = labels;
        ntValues = nts;
        autoValues = autos;
    }


    public boolean matches(String pageName, JSONObject jsonObject) {
        // A null record, or one without an "evs" object, never matches, whatever conditions are
        // set.
        if (jsonObject == null) {
            return false;
        }

        //过滤条件都放在evs对象中
        JSONObject evs = jsonObject.optJSONObject("evs");
        if (evs == null) {
            return false;
        }
        String action = evs.optString("nm", "");
        String cid = evs.optString("val_cid", "");//val_cid
        String bid = evs.optString("val_bid", "");//val_bid

        // If "val_lab" exists but is not a JSON object, the exception is caught and labels stays
        // null, which fails any label condition below.
        JSONObject labels = null;
        try {
            if (evs.has("val_lab")) {
                labels = evs.getJSONObject("val_lab");
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // A missing "nt" counts as 1 and a missing "isauto" as 0. For example, a record without
        // "nt" passes when ntValues contains "1".
        int nt = evs.optInt("nt", 1);
        int auto = evs.optInt("isauto");


        if (pageNames != null && pageNames.size() > 0) {
            if (!pageNames.contains(pageName)) {
                return false;
            }
        }

        if (eventNames != null && eventNames.size() > 0) {
            if (!eventNames.contains(action)) {
                return false;
            }
        }

        if (categoryIds != null && categoryIds.size() > 0) {
            if (!categoryIds.contains(cid)) {
                return false;
            }
        }

        if (bizIds != null && bizIds.size() > 0) {
            if (!bizIds.contains(bid)) {
                return false;
            }
        }

        if (ntValues != null && ntValues.size() > 0) {
            if (!ntValues.contains(String.valueOf(nt))) {
                return false;
            }
        }

        if (autoValues != null && autoValues.size() > 0) {
            if (!autoValues.contains(String.valueOf(auto))) {
                return false;
            }
        }

        // Checked last because its early return of true would otherwise skip the remaining
        // conditions.
        if (labelKeys != null && labelKeys.size() > 0) {
            if (labels != null) {
                Iterator<String> iterator = labelKeys.iterator();
                while (iterator.hasNext()) {
                    if (labels.has(iterator.next())) {
                        return true;
                    }
                }
            }
            return false;
        }

        return true;
    }
}
