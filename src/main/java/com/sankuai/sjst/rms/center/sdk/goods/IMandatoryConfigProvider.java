package com.sankuai.sjst.rms.center.sdk.goods;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CheckResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSkuDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.RuleFeatureResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryCheckParam;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryQueryOption;

import java.util.List;

/**
 * 必点菜配置的查询与校验。
 */
public interface IMandatoryConfigProvider {

    List<MDSettingTO> queryConfig(MandatoryQueryOption option);

    CheckResult checkDishConfig(MandatoryCheckParam param);

    RuleFeatureResult ruleFeature(List<MDSettingTO> configList, MandatoryCheckParam param);

    List<MDSkuDTO> queryGoods(MandatoryCheckParam param);
}
