/*
 * Keeps an in-memory list of third-party app records backed by a JSON file. The constructor loads
 * the file once, and add and delete change the list and then rewrite the whole file. All three
 * public methods synchronize on the instance, so reads and rewrites of the shared list do not
 * interleave. find and add match records with ThirdPartyApp.equals, but delete matches on the auth
 * token alone.
 */
package com.sankuai.sjst.local.server.thirdparty.store;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.local.server.thirdparty.store.domain.ThirdPartyApp;
import com.sankuai.sjst.local.server.thirdparty.store.domain.ThirdPartyPO;
import com.sankuai.sjst.local.server.thirdparty.support.FileUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheManager {

    private File cacheFile;

    /**
     * Null until a load succeeds or until add or delete first runs; volatile, so a reference
     * written under the lock is seen by other threads.
     */
    private volatile ThirdPartyPO po;

    public CacheManager(String cacheFileName) {
        this.cacheFile = new File(cacheFileName);
        if (FileUtils.isFile(cacheFile)) {
            String json = FileUtils.read(cacheFile);
            // Empty or whitespace-only content leaves po null, so the cache starts empty; a parse
            // failure is logged and also leaves po null instead of failing construction.
            if (!(json == null || json.trim().length() <= 0)) {
                try {
                    po = GsonUtil.json2T(json,ThirdPartyPO.class);
                } catch (Exception e) {
                    LogHelper.logError("加载数据失败", e);
                }
            }
        }
    }

    /**
     * Reads under the instance lock and matches with ThirdPartyApp.equals, which ignores the delete
     * flag, so a flagged app is still returned.
     */
    public synchronized ThirdPartyApp find(ThirdPartyApp po) {
        if(this.po == null || CollectionUtils.isEmpty(this.po.getApps())) {
            return null;
        }
        ThirdPartyApp ret = null;
        for(ThirdPartyApp app : this.po.getApps()){
            if(app.equals(po)){
                ret = app;
                break;
            }
        }
        return ret;
    }

    public synchronized void add(ThirdPartyApp po) {
        if (this.po == null) {
            this.po = new ThirdPartyPO(new ArrayList<>());
        }

        // Duplicates under equals are skipped, so adding the same appCode, sn, merchantNo and
        // authToken twice writes nothing; an app already flagged deleted still counts as present
        // and is not re-added.
        boolean bFind = false;
        for(ThirdPartyApp p : this.po.getApps()){
            if(p.equals(po)){
                bFind = true;
                break;
            }
        }

        if(!bFind) {
            this.po.getApps().add(po);
            if (this.po == null) {
                return;
            }
            // The file is overwritten, not appended, with the full list, and only when an app was
            // added; write failures are logged inside FileUtils and not reported to the caller.
            if (FileUtils.createOrExistsFile(cacheFile)) {
                FileUtils.write(cacheFile, GsonUtil.t2Json(this.po), false);
            }
        }
    }

    public synchronized void delete(ThirdPartyApp po) {
        if (this.po == null) {
            this.po = new ThirdPartyPO(new ArrayList<>());
        }

        // Matching apps are only flagged as deleted, not removed from the cache
        List<ThirdPartyApp> apps = new ArrayList<>();
        for(ThirdPartyApp app : this.po.getApps()){
            // Every app with this token is flagged, so two apps with different appCode but the
            // same token are both marked.
            if(app.getAuthToken().equals(po.getAuthToken())){
                app.setDelete(true);
            }
            apps.add(app);
        }
        this.po.setApps(apps);

        if (this.po == null) {
            return;
        }
        // The file is rewritten even when no token matched.
        if (FileUtils.createOrExistsFile(cacheFile)) {
            FileUtils.write(cacheFile, GsonUtil.t2Json(this.po), false);
        }
    }
}
