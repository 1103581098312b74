/*
 * Carries one repair message: its id, numeric type, target module and an untyped script payload.
 * The payload is read as SQL text, turned back into JSON for storage changes and JVM config, and
 * the id alone builds the completion report.
 */
package com.sankuai.sjst.rms.ls.common.mns;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.cloud.request.RepairScriptCallBackReq;

import java.util.Collections;
import java.util.List;

import lombok.Data;

@Data
public class FixScriptMsg {

    /**
     * 脚本id
     */
    private int id;

    /**
     * 脚本类型
     */
    private int type;


    /**
     * 模块
     */
    private String module;

    /**
     * 修复脚本
     */
    private Object repairScript;

    /**
     * 获取storage更新变更列表
     *
     * @return storage更新变更列表
     */
    public List<StorageChange> getStorageChange() {
        // A missing payload yields an empty list, which the storage handler treats as nothing to
        // do.
        if (repairScript == null) {
            return Collections.emptyList();
        }
        return GsonUtil.json2Collection(getJsonRepairScript(), StorageChange.class);
    }

    /**
     * 更新操作结果上报
     *
     * @return 上报请求
     */
    public RepairScriptCallBackReq transCallBackReq() {
        RepairScriptCallBackReq req = new RepairScriptCallBackReq();
        req.setId(id);
        // Always built as a success report; the handler's failure path changes result and
        // description on the returned object afterwards.
        req.setResult(true);
        req.setResultDesc("执行完成");
        return req;
    }

    public String getRepairScript() {
        return repairScript.toString();
    }

    public String getJsonRepairScript() {
        return GsonUtil.t2Json(repairScript);
    }
}
