/*
 * Groups the two lists produced by an outward query, material goods details and open business
 * tasks, into one result. It has only the implicit no-argument constructor, so callers fill it
 * through the setters. Equality, hashing and the text form are all delegated to the two lists.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute.open;

import com.sankuai.sjst.rms.kds.preparation.api.model.dto.material.MaterialGoodsDetailDTO;

import java.util.List;

public class OpenBusinessQueryResultAggregationDTO {
  private List<MaterialGoodsDetailDTO> materialGoodsDetails;
  private List<OpenBusinessTaskDTO> openBusinessTasks;


  /**
   * Same subclass-aware check as in the execution result DTO; equals calls it on the other object.
   */
  protected boolean canEqual(Object inputText) {
    return inputText instanceof OpenBusinessQueryResultAggregationDTO;
  }

  @Override
  public boolean equals(Object inputText) {
    if (inputText == this) return true;
    if (!(inputText instanceof OpenBusinessQueryResultAggregationDTO)) return false;
    final OpenBusinessQueryResultAggregationDTO other = (OpenBusinessQueryResultAggregationDTO) inputText;
    if (!other.canEqual((Object) this)) return false;
    final Object this$materialGoodsDetails = this.getMaterialGoodsDetails();
    final Object other$materialGoodsDetails = other.getMaterialGoodsDetails();
    // List equality goes element by element in order, so the same tasks in a different order make
    // two aggregates unequal; a null list equals only another null list, not an empty one.
    if (this$materialGoodsDetails == null ? other$materialGoodsDetails != null : !this$materialGoodsDetails.equals(other$materialGoodsDetails))
      return false;
    final Object this$openBusinessTasks = this.getOpenBusinessTasks();
    final Object other$openBusinessTasks = other.getOpenBusinessTasks();
    if (this$openBusinessTasks == null ? other$openBusinessTasks != null : !this$openBusinessTasks.equals(other$openBusinessTasks))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $materialGoodsDetails = this.getMaterialGoodsDetails();
    // With both lists null, hashCode returns (1*59+43)*59+43 = 6061; an empty list contributes its
    // List hash of 1 rather than 43, so empty and null lists hash differently.
    result = result * PRIME + ($materialGoodsDetails == null ? 43 : $materialGoodsDetails.hashCode());
    final Object $openBusinessTasks = this.getOpenBusinessTasks();
    result = result * PRIME + ($openBusinessTasks == null ? 43 : $openBusinessTasks.hashCode());
    return result;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show up in this object, its
   * equality and its hash.
   */
  public void setMaterialGoodsDetails(List<MaterialGoodsDetailDTO> materialGoodsDetails) {
    this.materialGoodsDetails = materialGoodsDetails;
  }

  public void setOpenBusinessTasks(List<OpenBusinessTaskDTO> openBusinessTasks) {
    this.openBusinessTasks = openBusinessTasks;
  }

  public String toString() {
    return "OpenBusinessQueryResultAggregationDTO(materialGoodsDetails=" + this.getMaterialGoodsDetails() + ", openBusinessTasks=" + this.getOpenBusinessTasks() + ")";
  }

  /**
   * Returns the stored list itself, so callers that modify it change this aggregate.
   */
  public List<MaterialGoodsDetailDTO> getMaterialGoodsDetails() {
    return this.materialGoodsDetails;
  }

  public List<OpenBusinessTaskDTO> getOpenBusinessTasks() {
    return this.openBusinessTasks;
  }


}
