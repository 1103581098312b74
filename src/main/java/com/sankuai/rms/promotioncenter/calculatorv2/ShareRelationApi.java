/*
 * Builds every combination of share-relation items in which no newly added item is ORDER_UNIQUE
 * with an item already in the group. group turns the request's full share parameters, and the
 * order's parameters when present, into two relation matrices. It collects the relation entities
 * from the request's apply list and passes everything to a backtracking search. findShareGroup
 * grows a group one item at a time in list order. isAllShare tests each new item against the
 * current members, and checkShareRelation picks which matrix answers for each pair.
 */
package com.sankuai.rms.promotioncenter.calculatorv2;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareRelationGroupRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareRelationGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class ShareRelationApi {
    public static final ShareRelationApi INSTANCE = new ShareRelationApi();

    public ShareRelationGroupResult group(ShareRelationGroupRequest request) {
        ShareRelationGroupResult result = new ShareRelationGroupResult();
        // A null request, an empty item list or missing full share parameters give an empty group
        // list, never null.
        if (request == null || CollectionUtils.isEmpty(request.getShareGroupEntityItemList()) || request.getAllShareGroupParam() == null) {
            result.setShareGroupList(Lists.newArrayList());
            return result;
        }

        ShareRelationMatrix allShareMatrix = ShareRelationUtils.generateShareRelationMatrixByShareGroupParam(request.getAllShareGroupParam());
        // Left null when the order has no share parameters; checkShareRelation then always reads
        // the full matrix.
        ShareRelationMatrix applyShareMatrix = request.getOrderShareGroupParam() != null ? ShareRelationUtils.generateShareRelationMatrixByShareGroupParam(request.getOrderShareGroupParam()) : null;
        List<SharedRelationEntity> orderSelectedSharedRelationList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(request.getApplyShareGroupEntityItemList())) {
            for (ShareGroupEntityItem shareGroupEntityItem : request.getApplyShareGroupEntityItemList()) {
                orderSelectedSharedRelationList.add(shareGroupEntityItem.getShareRelationEntity());
            }
        }

        List<ShareGroupEntity> shareGroupList = Lists.newArrayList();
        List<ShareGroupEntityItem> currentGroupShareItemList = Lists.newArrayList();
        findShareGroup(shareGroupList, currentGroupShareItemList, request.getShareGroupEntityItemList(), orderSelectedSharedRelationList, allShareMatrix, applyShareMatrix);
        result.setShareGroupList(shareGroupList);
        return result;
    }

    /**
     * Each loop step tries one remaining item as the next member. If it fits, the extended group
     * is recorded and the search continues only over the items after it, so each combination
     * appears once, in index order. Example: items A, B, C with no ORDER_UNIQUE pair yield [A],
     * [A,B], [A,B,C], [A,C], [B], [B,C], [C]. That is seven groups, or 2^n - 1 for n items, so the
     * output grows exponentially with n.
     */
    private void findShareGroup(List<ShareGroupEntity> finalShareGroupList, List<ShareGroupEntityItem> currentGroupShareItemList, List<ShareGroupEntityItem> remainApplySharedRelationEntityList, List<SharedRelationEntity> orderSelectedSharedRelationList, ShareRelationMatrix allShareMatrix, ShareRelationMatrix applyShareMatrix) {
        if (CollectionUtils.isEmpty(remainApplySharedRelationEntityList)) {
            return;
        }
        for (int i = 0; i < remainApplySharedRelationEntityList.size(); i++) {
            ShareGroupEntityItem anchor = remainApplySharedRelationEntityList.get(i);
            if (isAllShare(anchor, currentGroupShareItemList, orderSelectedSharedRelationList, allShareMatrix, applyShareMatrix)) {
                // A fresh copy, so sibling steps of this loop never see this anchor in their own
                // group.
                List<ShareGroupEntityItem> nextGroupShareItemList = Lists.newArrayList(currentGroupShareItemList);
                nextGroupShareItemList.add(anchor);

                ShareGroupEntity shareGroupEntity = new ShareGroupEntity();
                shareGroupEntity.setShareGroupEntityItemList(Lists.newArrayList(nextGroupShareItemList));
                finalShareGroupList.add(shareGroupEntity);
                int next = i + 1;
                if (next >= remainApplySharedRelationEntityList.size()) {
                    continue;
                }
                // subList is a view over the caller's list rather than a copy; the search only
                // reads it.
                List<ShareGroupEntityItem> nextRemainApplySharedRelationEntityList = remainApplySharedRelationEntityList.subList(next, remainApplySharedRelationEntityList.size());
                findShareGroup(finalShareGroupList, nextGroupShareItemList, nextRemainApplySharedRelationEntityList, orderSelectedSharedRelationList, allShareMatrix, applyShareMatrix);
            }
        }
    }

    private boolean isAllShare(ShareGroupEntityItem anchor, List<ShareGroupEntityItem> currentGroupShareItemList, List<SharedRelationEntity> orderSelectedSharedRelationList, ShareRelationMatrix allShareMatrix, ShareRelationMatrix applyShareMatrix) {
        // An empty group accepts any item, which is how each search branch starts.
        if (CollectionUtils.isEmpty(currentGroupShareItemList)) {
            return true;
        }
        for (ShareGroupEntityItem item : currentGroupShareItemList) {
            SharedRelationType shareRelationType = checkShareRelation(anchor.getShareRelationEntity(), item.getShareRelationEntity(), orderSelectedSharedRelationList, allShareMatrix, applyShareMatrix);
            // Only ORDER_UNIQUE rejects the anchor; any other relation, including a null one, lets
            // it join.
            if (SharedRelationType.ORDER_UNIQUE.equals(shareRelationType)) {
                return false;
            }
        }
        return true;
    }

    private SharedRelationType checkShareRelation(SharedRelationEntity shareRelationEntity, SharedRelationEntity checkShareRelationEntity, List<SharedRelationEntity> orderSelectedSharedRelationList, ShareRelationMatrix allShareMatrix, ShareRelationMatrix applyShareMatrix) {
        // && binds before ||. The full matrix answers when neither entity is in the apply list, or
        // when there is no order matrix; if either entity is in the apply list, the order matrix
        // answers. List.contains relies on SharedRelationEntity's equals.
        if (!orderSelectedSharedRelationList.contains(shareRelationEntity) && !orderSelectedSharedRelationList.contains(checkShareRelationEntity) || applyShareMatrix == null) {
            return allShareMatrix.getShareRelationShip(shareRelationEntity, checkShareRelationEntity);
        }
        return applyShareMatrix.getShareRelationShip(shareRelationEntity, checkShareRelationEntity);
    }
}
