/*
 * Narrows mandatory-dish settings to the ones that apply in the check's scenario. First it drops
 * every setting without an advanced setting. It then picks one of three sub-filters by the check's
 * mandatory case: auto-add to cart, ordering validation or checkout validation. Each sub-filter
 * reads its own part of the advanced setting and keeps a setting only when that part exists and
 * lists the check's channel mode. A case outside those three yields an empty list.
 */
package com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory;

import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelModeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelOptionTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ContainsMDWhenCheckoutTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ContainsMDWhenPlaceTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.PlaceShopCartSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryCheckParam;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryCaseEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryCheckoutStatusEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.MandatoryChannelUtil;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 要素规则机制
 */
public class BusinessCaseFilter extends MandatoryConfigFilter{

    /**
     * 根据要素规则机制中的场景判断类型对规则执行对应的过滤
     *
     * @param checkDTO
     * @param settingTos
     * @return
     */
    @Override
    public List<MDSettingTO> filter(MandatoryCheckParam checkDTO, List<MDSettingTO> settingTos) {
        //  预处理...
        List<MDSettingTO> advancedSettingTOS = advancedSettingFilter(settingTos);

        //  根据要素规则进行处理...
        List<MDSettingTO> filterResult = new ArrayList<>();
        // When nothing survives preprocessing, an empty list is returned before the mandatory case
        // is read.
        if (CollectionUtils.isEmpty(advancedSettingTOS))
            return filterResult;
        switch (MandatoryCaseEnum.getByType(checkDTO.getMandatoryCase())) {
            case AUTO_ADD_STORE:
                filterResult = autoAddFilter(checkDTO, advancedSettingTOS);
                break;
            case ORDERING_VALIDATE:
                filterResult = orderingFilter(checkDTO, advancedSettingTOS);
                break;
            case CHECKOUT_VALIDATE:
                filterResult = checkOutFilter(checkDTO, advancedSettingTOS);
                break;
            // Any other case leaves filterResult as the empty list created above.
            default:
                break;
        }
        return filterResult;
    }

    /**
     * 过滤出有配置要素规则的数据项
     * @param settingTos
     * @return
     */
    private List<MDSettingTO> advancedSettingFilter(List<MDSettingTO> settingTos) {
        // Keeping only settings with an advanced setting is what lets the sub-filters call
        // getAdvancedSetting() without checking it for null.
        List<MDSettingTO> filterResult = new ArrayList<>();
        if (CollectionUtils.isEmpty(settingTos))
            return filterResult;
        for (MDSettingTO mdSettingTO :
                settingTos) {
            if (ObjectUtils.nonNull(mdSettingTO.getAdvancedSetting())) {
                filterResult.add(mdSettingTO);
            }
        }
        return filterResult;
    }

    /**
     * 点餐加购场景过滤器
     * @param checkDTO
     * @param settingTos
     * @return
     */
    private List<MDSettingTO> autoAddFilter(MandatoryCheckParam checkDTO, List<MDSettingTO> settingTos) {
        // Settings that pass are kept in their input order; the same holds for the other two
        // sub-filters.
        List<MDSettingTO> filterResult = new ArrayList<>();

        for (MDSettingTO mdSettingTO :
                settingTos) {
            //  1. 点餐加购场景配置为空
            PlaceShopCartSettingTO specialSetting = mdSettingTO.getAdvancedSetting().getPlaceShopCartSetting();
            if (ObjectUtils.isNull(specialSetting))
                continue;
            //  2. 渠道匹配
            List<ChannelModeTO> channelModeTOS = specialSetting.getPlaceShopCartChannelModeTOS();
            // channelModeMatcher returns false for an empty channel list, so a cart setting that
            // lists no channels never applies.
            if (channelModeMatcher(checkDTO.getChannelMode(), channelModeTOS))
                filterResult.add(mdSettingTO);
        }
        return filterResult;
    }

    /**
     * 点餐校验场景过滤器
     * @param checkDTO
     * @param settingTos
     * @return
     */
    private List<MDSettingTO> orderingFilter(MandatoryCheckParam checkDTO, List<MDSettingTO> settingTos) {
        List<MDSettingTO> filterResult = new ArrayList<>();

        for (MDSettingTO mdSettingTO :
                settingTos) {
            //  1. 特殊规则配置为空
            ContainsMDWhenPlaceTO specialSetting = mdSettingTO.getAdvancedSetting().getContainsMDWhenPlace();
            // Settings without an ordering-time rule are skipped rather than kept.
            if (ObjectUtils.isNull(specialSetting))
                continue;
            //  2. 渠道匹配
            List<ChannelModeTO> channelModeTOS = specialSetting.getChannelModeTOS();
            // Needs an exact match of both mode and channel against one of the listed pairs.
            if (channelModeMatcher(checkDTO.getChannelMode(), channelModeTOS))
                filterResult.add(mdSettingTO);
        }
        return filterResult;
    }

    /**
     * 结算校验场景过滤器
     *
     * @param checkDTO
     * @param settingTos
     * @return
     */
    private List<MDSettingTO> checkOutFilter(MandatoryCheckParam checkDTO, List<MDSettingTO> settingTos) {
        List<MDSettingTO> filterResult = new ArrayList<>();

        for (MDSettingTO mdSettingTO :
                settingTos) {
            //  1. 特殊规则配置为空或者是空数组
            ContainsMDWhenCheckoutTO specialSetting = mdSettingTO.getAdvancedSetting().getContainsMDWhenCheckout();
            // A checkout rule is skipped when it is absent, has no channel options, or has the
            // DISABLE status; only the remaining rules are matched against the channel options.
            if (ObjectUtils.isNull(specialSetting)
                    || CollectionUtils.isEmpty(specialSetting.getChannelOptions())
                    || specialSetting.getStatus() == MandatoryCheckoutStatusEnum.DISABLE.getStatus()) {
                continue;
            }

            //  2. 渠道匹配
            List<ChannelOptionTO> channelOptions = specialSetting.getChannelOptions();
            for (ChannelOptionTO channelOptionTO :
                    channelOptions) {
                // Matching is done per option by MandatoryChannelUtil, and the setting is added
                // once when any option matches.
                if (MandatoryChannelUtil.matchChannelMode(channelOptionTO, checkDTO.getChannelMode())) {
                    filterResult.add(mdSettingTO);
                    break;
                }
            }
        }


        return filterResult;
    }
}
