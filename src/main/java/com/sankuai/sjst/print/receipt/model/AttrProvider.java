/*
 * Holds four string properties of an attribute (its name, expression, action and target) as plain
 * mutable fields with paired getters and setters. Nothing is validated or defaulted, so a property
 * that was never set stays null.
 */
package com.sankuai.sjst.print.receipt.model;

public class AttrProvider {
    /**
     * These fields have package access, so classes in this package can read or write them without
     * going through the accessors.
     */
    String attrName;
    String attrExpression;
    String attrAction;
    String attrTarget;

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrExpression() {
        return attrExpression;
    }

    public void setAttrExpression(String attrExpression) {
        this.attrExpression = attrExpression;
    }

    public String getAttrAction() {
        return attrAction;
    }

    public void setAttrAction(String attrAction) {
        this.attrAction = attrAction;
    }

    public String getAttrTarget() {
        return attrTarget;
    }

    public void setAttrTarget(String attrTarget) {
        this.attrTarget = attrTarget;
    }
}
