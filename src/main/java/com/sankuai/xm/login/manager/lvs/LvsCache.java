package com.sankuai.xm.login.manager.lvs;

import com.sankuai.xm.extendwrapper.ConfigFileWrapper;
import com.sankuai.xm.login.ImcoreLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranked login server addresses, kept in the SDK config store as JSON (rank cap, addresses with
 * rank and fallback flag) so they survive a restart, plus the addresses last fetched per address
 * service URL.
 */
public class LvsCache {
    private static final String KEY_RANKED = "xm_sdk_lvs_ranked";
    private static final String KEY_URL_PREFIX = "xm_sdk_lvs_url_";

    private static final LvsCache INSTANCE = new LvsCache();

    private LvsCacheEntry entry;
    private List<LvsAddress> urlAddresses;

    public static LvsCache getInstance() {
        return INSTANCE;
    }

    private LvsCache() {
    }

    /** The ranked addresses; read from the store on first use; null when none are kept. */
    public synchronized LvsCacheEntry getEntry() {
        if (entry == null) {
            entry = load(ConfigFileWrapper.getInstance().getString(KEY_RANKED, null));
        }
        return entry;
    }

    /** Keeps the ranked addresses; fresh (from the address service) or re-ranked. */
    public synchronized void save(boolean fresh, int rankCap, List<LvsAddress> addresses) {
        LvsCacheEntry e = new LvsCacheEntry();
        e.setRankCap(rankCap);
        e.setAddresses(addresses == null ? new ArrayList<LvsAddress>() : new ArrayList<>(addresses));
        entry = e;
        ConfigFileWrapper.getInstance().putString(KEY_RANKED, toJson(e).toString());
        if (fresh) {
            ImcoreLog.printInfo("LvsCache::save fresh addresses " + e.getAddresses().size());
        }
    }

    /** Keeps the addresses the address service at url returned. */
    public synchronized void save(List<LvsAddress> addresses, String url) {
        urlAddresses = addresses == null ? new ArrayList<LvsAddress>() : new ArrayList<>(addresses);
        LvsCacheEntry e = new LvsCacheEntry();
        e.setAddresses(urlAddresses);
        ConfigFileWrapper.getInstance().putString(KEY_URL_PREFIX + url, toJson(e).toString());
    }

    /** The addresses in use: the ranked ones, else those last fetched. */
    public synchronized List<LvsAddress> getAddresses() {
        LvsCacheEntry e = getEntry();
        if (e != null && e.getAddresses() != null && !e.getAddresses().isEmpty()) {
            return new ArrayList<>(e.getAddresses());
        }
        return urlAddresses == null ? null : new ArrayList<>(urlAddresses);
    }

    private static JSONObject toJson(LvsCacheEntry e) {
        JSONObject json = new JSONObject();
        try {
            json.put("rankCap", e.getRankCap());
            JSONArray list = new JSONArray();
            for (LvsAddress address : e.getAddresses()) {
                JSONObject item = new JSONObject();
                address.fillJson(item);
                item.put("rank", address.getRank());
                item.put("fallback", address.isFallback());
                list.put(item);
            }
            json.put("addresses", list);
        } catch (Exception ex) {
            ImcoreLog.logException(ex, "LvsCache::toJson");
        }
        return json;
    }

    private static LvsCacheEntry load(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            LvsCacheEntry e = new LvsCacheEntry();
            e.setRankCap(json.optInt("rankCap"));
            List<LvsAddress> addresses = new ArrayList<>();
            JSONArray list = json.optJSONArray("addresses");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                LvsAddress address = LvsAddress.create();
                address.parseFrom(item);
                address.setRank(item.optInt("rank"));
                address.setFallback(item.optBoolean("fallback"));
                addresses.add(address);
            }
            e.setAddresses(addresses);
            return e;
        } catch (Exception ex) {
            ImcoreLog.logException(ex, "LvsCache::load");
            return null;
        }
    }
}
