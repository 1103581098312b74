package com.sankuai.sjst.rms.kds.preparation.api.service.preparation;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationRuleAndGlobalSettingDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting.RulePreparationModeDTO;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.CloudModifyRulePreparationConfigReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.DeleteRulePreparationConfigReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.NotifyRuleChangeReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.QueryRulePreparationConfigReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.QueryRulePreparationModeReq;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;

import java.util.List;

/**
 * <p>Description: 备餐规则配置ThriftService</p>
 */
@ThriftService
@InterfaceDoc(
        displayName = "备餐设备配置",
        description = "备餐设置配置：提供给规则聚合方使用",
        scenarios = "",
        type = ""
)
public interface PreparationRuleConfigThriftService {



    /**
     * 查询全量备餐模式
     *
     * @param req 查询备餐模式参数
     * @return {@link BaseResp}<{@link List}<{@link RulePreparationModeDTO}>>
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "查询规则备餐开关",
            description = "修改规则备餐配置"
    )
    BaseResp<List<RulePreparationModeDTO>> queryRulePreparationMode(QueryRulePreparationModeReq req);


    /**
     * 查询规则备餐配置信息
     *
     * @param req 规则备餐配置信息
     * @return {@link BaseResp}<{@link PreparationRuleAndGlobalSettingDTO}>
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "查询规则备餐设置",
            description = "修改规则备餐配置"
    )
    BaseResp<PreparationRuleAndGlobalSettingDTO> queryRulePreparationConfig(QueryRulePreparationConfigReq req);

    /**
     * 删除规则备餐配置信息
     *
     * @param req 规则备餐配置信息
     * @return {@link BaseResp}<{@link Boolean}>
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "删除规则备餐配置",
            description = "删除规则备餐配置"
    )
    BaseResp<Boolean> deleteRulePreparationConfig(DeleteRulePreparationConfigReq req);

    /**
     * 修改规则备餐配置信息
     *
     * @param req 备餐配置信息
     * @return {@link BaseResp}<{@link PreparationRuleAndGlobalSettingDTO}>
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "修改规则备餐配置",
            description = "修改规则备餐配置"
    )
    BaseResp<PreparationRuleAndGlobalSettingDTO> modifyRulePreparationConfig(CloudModifyRulePreparationConfigReq req);


    /**
     * 通知备餐规则发生变化
     *
     * @param req 通知规则变化参数
     * @return {@link BaseResp}<{@link Boolean}>
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "通知规则发生变化",
            description = "规则发生变更，需要进行通知"
    )
    BaseResp<Boolean> notifyRulePreparationConfigChange(NotifyRuleChangeReq req);

    /**
     * 获取默认的备餐设置值
     *
     * @return {@link BaseResp}<{@link PreparationRuleAndGlobalSettingDTO}>
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "获取默认值",
            description = "获取默认设置"
    )
    BaseResp<PreparationRuleAndGlobalSettingDTO> queryDefaultSetting();

}
