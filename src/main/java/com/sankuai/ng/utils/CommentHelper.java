/*
 * Reads comment settings for an operation type from two configuration sources. isCommentRequired
 * takes the DIY option for the type from the default business config of DealDataService and treats
 * a missing option as required. hasDiyComment and hasSingleChoiceComment instead scan the
 * operation comment list in the POS business settings of the base config from the IConfigService
 * found by ServiceLocator. They match through DiyCommentPredicate and
 * SingleChoiceCommentPredicate, which call back into isDiyComment and isSingleChoiceComment. Those
 * checks need the type to match and the relevant flag to equal 1, and give false when the list or
 * its settings are absent.
 */
package com.sankuai.ng.utils;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;

import java.util.List;
import java.util.Map;

/**
 * Description : 常用备注配置工具
 */
public final class CommentHelper {

    private static final String TAG = "CommentHelper";
    /**
     * Value of newDiyStatus and singleChoiceSwitch that counts as switched on; any other value
     * counts as off.
     */
    private static final int ENABLED_STATUS = 1;

    private CommentHelper() {

    }

    /**
     * 获取备注是否必填
     * @param commentType 备注类型
     * @return true 必填，false 不必填；获取不到配置时为必填
     */
    public static boolean isCommentRequired(OperationCommentsType commentType){

        // A null result covers both a missing config and a type with no entry, and both lead to
        // the required default.
        DiyOptionConfig diyOptionConfig = findCommentConfig(commentType);

        if (diyOptionConfig != null) {
            boolean isRequired=diyOptionConfig.getRequired();
            LogHelper.info(TAG, "【常用备注是否必填】当前备注" + commentType + isRequired);
            return isRequired;
        }
        LogHelper.error(TAG, "【常用备注是否必填】当前备注" + commentType + " == null");

        return true;
    }

    /**
     * 获取备注配置信息
     *
     * @param operationCommentsType 备注类型
     * @return 找不到配置时返回null
     */
    public static DiyOptionConfig findCommentConfig(OperationCommentsType operationCommentsType) {
        DiyOptionConfig diyOptionConfig;
        // Returns null when the default config is missing, its DIY option map is empty, or the map
        // has no entry for the type's code.
        BusinessConfig2 businessConfig2 = DealDataService.getConfigQueryService().getDefaultConfig();
        if (businessConfig2 != null) {
            Map<Integer, DiyOptionConfig> diyConfig = businessConfig2.getDiyOptions();
            if (!CollectionUtils.isEmpty(diyConfig)) {
                // The map is keyed by the int code from getType(), not by the enum itself.
                diyOptionConfig = diyConfig.get(operationCommentsType.getType());
                return diyOptionConfig;
            }
        }
        return null;
    }

    /**
     * 是否启用DIY输入
     *
     * @param type 备注类型
     * @return 是否启用DIY
     */
    public static boolean hasDiyComment(int type) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        ConfigsTO configsTO = configService.getBaseConfig().getConfigs();
        if (null != configsTO && null != configsTO.getPosBusinessSettingConfig()) {
            List<OperationCommentTO> operationComments = configsTO.getPosBusinessSettingConfig().operationComments;
            if (null != operationComments) {
                Stream<OperationCommentTO> operationCommentTOStream = Stream.ofNullable(operationComments);
                // anyMatch stops at the first matching entry and gives false for an empty list;
                // e.g. for type 2 with entries {type 2, newDiyStatus 0} and {type 2, newDiyStatus
                // 1} it returns true on the second.
                boolean contain = operationCommentTOStream.anyMatch(new DiyCommentPredicate(type));
                return contain;
            }
        }
        return false;
    }

    /**
     * Package-private so the predicate classes in this package can call it.
     */
    static boolean isDiyComment(int type, OperationCommentTO operationComment) {
        return operationComment.type == type && operationComment.newDiyStatus == ENABLED_STATUS;
    }

    /**
     * 是否启用单选
     *
     * @param type 备注类型
     * @return 是否启用单选
     */
    public static boolean hasSingleChoiceComment(int type) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        ConfigsTO configsTO = configService.getBaseConfig().getConfigs();
        if (null != configsTO && null != configsTO.getPosBusinessSettingConfig()) {
            List<OperationCommentTO> operationComments = configsTO.getPosBusinessSettingConfig().operationComments;
            if (null != operationComments) {
                Stream<OperationCommentTO> operationCommentTOStream = Stream.ofNullable(operationComments);
                // Same scan as hasDiyComment, but the flag tested is singleChoiceSwitch.
                boolean contain = operationCommentTOStream.anyMatch(new SingleChoiceCommentPredicate(type));
                return contain;
            }
        }
        return false;
    }

    /** 是否为开启单选的备注 **/
    static boolean isSingleChoiceComment(int type, OperationCommentTO operationComment) {
        return operationComment.type == type && operationComment.singleChoiceSwitch == ENABLED_STATUS;
    }

}
