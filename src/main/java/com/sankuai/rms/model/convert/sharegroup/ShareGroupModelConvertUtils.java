/*
 * Converts share-relation query objects received over thrift into the promotion calculator's own
 * types. The two entry points share the old shared-relation list and version handling and differ
 * only in the new group they build. The filter parameter's group also keeps VIP card group details
 * and the stored-value card id list, while the update parameter's group keeps only group details
 * and relations. Every list converter returns a new empty list for empty input and skips null
 * elements. Every single-item converter maps null to null.
 */
package com.sankuai.rms.model.convert.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.FilterShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroup;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupBeforeFilter;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.SharedRelationEntitySum;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationEntitySumTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationEntityTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup.DiscountGroupDetailBizTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup.DiscountGroupRelationTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup.QueryDiscountGroupTO;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description thrift类型转换
 */
public class ShareGroupModelConvertUtils {

    //region 批量-thrift类型->内部类型
    public static FilterShareGroupParam convertShareRelationForFilterShareGroup(QuerySharedRelationTO shareRelationTO) {
        // A null request gives null rather than an empty parameter. The relation version is passed
        // through unchanged.
        if (shareRelationTO == null) {
            return null;
        }
        // Builds the new group in its before-filter form, which also carries the VIP card group
        // details and stored-value card ids.
        return FilterShareGroupParam.builder().oldSharedRelationList(convertSharedRelationList(shareRelationTO.getSharedRelationList()))
            .newShareGroup(convertShareGroupBeforeFilter(shareRelationTO.getNewShareGroup()))
            .shareRelationVersion(shareRelationTO.getShareRelationVersion())
            .build();
    }

    /**
     * Same input as the filter variant, but the new group is built as a plain ShareGroup for the
     * update step.
     */
    public static UpdateShareGroupParam convertShareRelation(QuerySharedRelationTO shareRelationTO) {
        if (shareRelationTO == null) {
            return null;
        }
        // Old relations and version are handled exactly as in the filter variant; only the
        // new-group converter differs.
        return UpdateShareGroupParam.builder().oldSharedRelationList(convertSharedRelationList(shareRelationTO.getSharedRelationList()))
            .newShareGroup(convertShareGroup(shareRelationTO.getNewShareGroup()))
            .shareRelationVersion(shareRelationTO.getShareRelationVersion())
            .build();
    }

    public static List<SharedRelation> convertSharedRelationList(List<SharedRelationTO> sharedRelationTOList) {
        // Empty input gives a fresh mutable list, so callers can add to the result without a null
        // check.
        if (CollectionUtils.isEmpty(sharedRelationTOList)) {
            return new ArrayList<>();
        }
        List<SharedRelation> resultList = new ArrayList<>();
        for (SharedRelationTO sharedRelationTO : sharedRelationTOList) {
            // Null elements are dropped, so the result may be shorter than the input. Example: [a,
            // null, b] gives two relations.
            if (sharedRelationTO == null) {
                continue;
            }
            resultList.add(convertSharedRelation(sharedRelationTO));
        }
        return resultList;
    }

    public static ShareGroupBeforeFilter convertShareGroupBeforeFilter(QueryDiscountGroupTO discountGroupTO) {
        if (discountGroupTO == null) {
            return null;
        }
        // Ordinary and VIP card group details go through the same detail converter. The
        // stored-value card id list is handed over as it is.
        return ShareGroupBeforeFilter.builder().discountGroupDetailList(convertDiscountGroupDetailList(discountGroupTO.getDiscountGroupDetailList()))
            .vipCardGroupDetailList(convertDiscountGroupDetailList(discountGroupTO.getVipCardGroupDetailList()))
            .discountGroupRelationList(convertDiscountGroupRelationList(discountGroupTO.getDiscountGroupRelationList()))
            .storeMoneyOrderUniqueVipCardIdList(discountGroupTO.getStoreMoneyOrderUniqueVipCardIdList())
            .build();
    }

    public static ShareGroup convertShareGroup(QueryDiscountGroupTO discountGroupTO) {
        if (discountGroupTO == null) {
            return null;
        }
        // Keeps only group details and relations; the VIP card details and card id list of the
        // before-filter form are left out.
        return ShareGroup.builder().discountGroupDetailList(convertDiscountGroupDetailList(discountGroupTO.getDiscountGroupDetailList()))
            .discountGroupRelationList(convertDiscountGroupRelationList(discountGroupTO.getDiscountGroupRelationList()))
            .build();
    }
    //endregion

    //region 单条-thrift类型->内部类型
    private static SharedRelation convertSharedRelation(SharedRelationTO sharedRelationTO) {
        if (sharedRelationTO == null) {
            return null;
        }
        // Entity and relation entity are converted separately, so either may be null in the result
        // when it is missing in the request. The relation value is copied directly.
        return SharedRelation.builder().entity(convertSharedRelationEntity(sharedRelationTO.getEntity()))
            .relationEntity(convertSharedRelationEntity(sharedRelationTO.getRelationEntity()))
            .relation(sharedRelationTO.getRelation())
            .build();
    }

    private static SharedRelationEntity convertSharedRelationEntity(SharedRelationEntityTO entity) {
        if (entity == null) {
            return null;
        }
        return SharedRelationEntity.builder().mode(entity.getMode())
            .subTypeValue(entity.getSubTypeValue())
            .discountEntityId(entity.getDiscountEntityId())
            .build();
    }

    /**
     * Differs from the single-entity form by holding a set of discount entity ids plus a discount
     * platform.
     */
    private static SharedRelationEntitySum convertSharedRelationEntitySum(SharedRelationEntitySumTO entitySum) {
        if (entitySum == null) {
            return null;
        }
        return SharedRelationEntitySum.builder().mode(entitySum.getMode())
            .subTypeValue(entitySum.getSubTypeValue())
            .discountEntityIdSet(entitySum.getDiscountEntityIdSet())
            .discountPlatform(entitySum.getDiscountPlatform())
            .build();
    }

    private static List<DiscountGroupDetail> convertDiscountGroupDetailList(List<DiscountGroupDetailBizTO> listTO) {
        // Missing detail lists become empty lists, so a built group never holds a null detail
        // list.
        if (CollectionUtils.isEmpty(listTO)) {
            return new ArrayList<>();
        }
        List<DiscountGroupDetail> resultList = new ArrayList<>();
        for (DiscountGroupDetailBizTO discountGroupDetailBizTO : listTO) {
            if (discountGroupDetailBizTO == null) {
                continue;
            }
            resultList.add(convertDiscountGroupDetail(discountGroupDetailBizTO));
        }
        return resultList;
    }

    private static DiscountGroupDetail convertDiscountGroupDetail(DiscountGroupDetailBizTO discountGroupDetailTO) {
        if (discountGroupDetailTO == null) {
            return null;
        }
        // Both nested lists pass through converters that turn a missing list into an empty one.
        // The group id and relation are copied directly.
        return DiscountGroupDetail.builder().discountGroupId(discountGroupDetailTO.getDiscountGroupId())
            .discountEntityList(convertDiscountEntityList(discountGroupDetailTO.getDiscountEntityList()))
            .relation(discountGroupDetailTO.getRelation())
            .discountEntitySumList(convertDiscountEntitySumList(discountGroupDetailTO.getDiscountEntitySumList()))
            .build();
    }

    private static List<SharedRelationEntity> convertDiscountEntityList(List<SharedRelationEntityTO> entityTOList) {
        // Null entities are skipped here, although convertSharedRelationEntity would map them to
        // null.
        if (CollectionUtils.isEmpty(entityTOList)) {
            return new ArrayList<>();
        }
        List<SharedRelationEntity> resultList = new ArrayList<>();
        for (SharedRelationEntityTO sharedRelationEntityTO : entityTOList) {
            if (sharedRelationEntityTO == null) {
                continue;
            }
            resultList.add(convertSharedRelationEntity(sharedRelationEntityTO));
        }
        return resultList;
    }

    private static List<SharedRelationEntitySum> convertDiscountEntitySumList(List<SharedRelationEntitySumTO> entitySumTOList) {
        // Same empty-input and null-skipping rules as the other list converters, applied to entity
        // sums.
        if (CollectionUtils.isEmpty(entitySumTOList)) {
            return new ArrayList<>();
        }
        List<SharedRelationEntitySum> resultList = new ArrayList<>();
        for (SharedRelationEntitySumTO sharedRelationEntitySumTO : entitySumTOList) {
            if (sharedRelationEntitySumTO == null) {
                continue;
            }
            resultList.add(convertSharedRelationEntitySum(sharedRelationEntitySumTO));
        }
        return resultList;
    }

    private static List<DiscountGroupRelation> convertDiscountGroupRelationList(List<DiscountGroupRelationTO> listTO) {
        // Missing relation lists become empty lists, and null relations are skipped.
        if (CollectionUtils.isEmpty(listTO)) {
            return new ArrayList<>();
        }
        List<DiscountGroupRelation> resultList = new ArrayList<>();
        for (DiscountGroupRelationTO discountGroupRelationTO : listTO) {
            if (discountGroupRelationTO == null) {
                continue;
            }
            resultList.add(convertDiscountGroupRelation(discountGroupRelationTO));
        }
        return resultList;
    }

    private static DiscountGroupRelation convertDiscountGroupRelation(DiscountGroupRelationTO discountGroupRelationTO) {
        if (discountGroupRelationTO == null) {
            return null;
        }
        // The group id list is handed over as given, with no filtering of null or duplicate ids.
        return DiscountGroupRelation.builder().discountGroupIdList(discountGroupRelationTO.getDiscountGroupIdList())
            .relation(discountGroupRelationTO.getRelation())
            .build();
    }
    //endregion

}
