/*
 * Serializable carrier for single and whole comment lists plus the newly added ones; the fields
 * are public, so callers can set them directly or through the setters.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import java.io.Serializable;
import java.util.List;

/**
 * No list is initialised, so each getter returns null until its field is set, and serializing
 * needs the lists it holds to be serializable.
 */
public class CommentParams implements Serializable {

    //备注列表
    public List<String> sigleComments;

    //备注列表
    public List<String> wholeCommnets;

    // 新增的备注
    public List<String> addedSigleComments;

    //新增的备注
    public List<String> addedWholeComments;

    public List<String> getSigleComments() {
        return sigleComments;
    }

    public void setSigleComments(List<String> sigleComments) {
        this.sigleComments = sigleComments;
    }

    public List<String> getWholeCommnets() {
        return wholeCommnets;
    }

    public void setWholeCommnets(List<String> wholeCommnets) {
        this.wholeCommnets = wholeCommnets;
    }

    public List<String> getAddedSigleComments() {
        return addedSigleComments;
    }

    public void setAddedSigleComments(List<String> addedSigleComments) {
        this.addedSigleComments = addedSigleComments;
    }

    public List<String> getAddedWholeComments() {
        return addedWholeComments;
    }

    public void setAddedWholeComments(List<String> addedWholeComments) {
        this.addedWholeComments = addedWholeComments;
    }
}
