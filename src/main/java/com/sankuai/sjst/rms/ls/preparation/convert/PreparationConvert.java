/*
 * Maps estimate results from the KDS preparation API model into the local EstimateResultLsDTO, one
 * field at a time; the list overload applies the single-item overload to each element in order.
 */
package com.sankuai.sjst.rms.ls.preparation.convert;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.EstimateResultDTO;
import com.sankuai.sjst.rms.ls.preparation.dto.EstimateResultLsDTO;

import java.util.List;

public final class PreparationConvert {

    /**
     * The input list must not be null, because the for-each loop dereferences it. A null element
     * still yields an entry, so the output keeps the input's size and order; three inputs give
     * three outputs.
     */
    public static List<EstimateResultLsDTO> convertEstimateResultLsDTO(List<EstimateResultDTO> list) {
        List<EstimateResultLsDTO> list1 = Lists.newArrayList();
        for (EstimateResultDTO estimateResultDTO : list) {
            list1.add(convertEstimateResultLsDTO(estimateResultDTO));
        }
        return list1;
    }

    /**
     * Never returns null: a null input gives an empty DTO with every field null. Revenue and sale
     * are passed on as the objects the getters return, with no deep copy.
     */
    public static EstimateResultLsDTO convertEstimateResultLsDTO(EstimateResultDTO resultDTO) {
        EstimateResultLsDTO estimateResultLsDTO = new EstimateResultLsDTO();
        if(resultDTO == null){
            return estimateResultLsDTO;
        }
        estimateResultLsDTO.setEstimateId(resultDTO.getEstimateId());
        estimateResultLsDTO.setEstimateType(resultDTO.getEstimateType());
        estimateResultLsDTO.setEstimateDate(resultDTO.getEstimateDate());
        estimateResultLsDTO.setReferenceType(resultDTO.getReferenceType());
        estimateResultLsDTO.setReferenceStartTime(resultDTO.getReferenceStartTime());
        estimateResultLsDTO.setReferenceEndTime(resultDTO.getReferenceEndTime());
        estimateResultLsDTO.setRevenue(resultDTO.getRevenue());
        estimateResultLsDTO.setSale(resultDTO.getSale());
        return estimateResultLsDTO;
    }
}
