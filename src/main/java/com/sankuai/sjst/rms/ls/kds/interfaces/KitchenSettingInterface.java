/*
 * Declares the kitchen-configuration contract: reading rules and per-poiId config, binding rules
 * and work modes, checking, resetting and modifying config, and reading the global config. The
 * reset and modify operations take a Consumer of PreparationRuleAndGlobalSettingDTO alongside
 * returning a KitchenConfigVO.
 */
package com.sankuai.sjst.rms.ls.kds.interfaces;

import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigLsDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule.KitchenRuleDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenGlobalConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.ResetKitchenDefaultReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule.KitchenRuleBindReq;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationRuleAndGlobalSettingDTO;
import com.sankuai.sjst.rms.ls.kds.req.KitchenConfigCheckReq;
import com.sankuai.sjst.rms.ls.kds.vo.KitchenConfigVO;

import java.util.List;
import java.util.function.Consumer;

@InterfaceDoc(
        displayName = "KDS后厨配置服务",
        description = "提供给其他LS模块调用KDS服务",
        type = "octo.thrift",
        scenarios = "对LS其他模块的接口服务"
)
public interface KitchenSettingInterface {

    List<KitchenRuleDTO> queryKitchenConfigAll();

    KitchenConfigVO queryKitchenConfigVO(Long poiId);

    KitchenRuleDTO findBindRule(Long poiId);

    /**
     * Looks up rules by a list of rule ids, passed under the parameter name rule, and returns a
     * list of rules.
     */
    List<KitchenRuleDTO> findRuleByRuleId(List<Long> rule);

    List<KitchenRuleDTO> queryAllRuleFromCloud();

    /**
     * Takes poiId as an Integer, while the other per-poi lookups here take a Long, so callers
     * holding a Long id must convert. source is a list of Integer values paired with a single int
     * targetStatus.
     */
    boolean bindWorkMode(int targetStatus, List<Integer> source, Integer poiId);

    boolean kitchenServiceSaasControl();

    KitchenConfigLsDTO queryKdsKitchenConfig(Long poiId);

    boolean checkKitchenConfig(Long poiId, KitchenConfigCheckReq req);

    /**
     * The caller supplies a consumer for PreparationRuleAndGlobalSettingDTO values, while the
     * resulting view comes back as a KitchenConfigVO.
     */
    KitchenConfigVO resetToDefaultKitchenConfig(ResetKitchenDefaultReq req, Consumer<PreparationRuleAndGlobalSettingDTO> consumer);

    /**
     * Same split as the reset above: the request is a KitchenConfigLsDTO, the consumer takes
     * PreparationRuleAndGlobalSettingDTO, and the return is a KitchenConfigVO.
     */
    KitchenConfigVO modifyKitchenConfig(KitchenConfigLsDTO req, Consumer<PreparationRuleAndGlobalSettingDTO> consumer);

    KitchenConfigLsDTO bindKitchenRule(KitchenRuleBindReq req);

    /**
     * Takes no poiId, unlike most of the lookups in this contract.
     */
    KitchenGlobalConfigDTO getKitchenGlobalConfigOrDefault();
}
