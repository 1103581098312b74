/*
 * Mutable value key whose equality and hash both use seqNo, revision and label, so equal keys hash
 * alike.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import java.util.Objects;

public class CompositeKey {
    private long seqNo;

    private int revision;

    private String label;

    public int getRevision() {
        return revision;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CompositeKey)) {
            return false;
        }

        CompositeKey that = (CompositeKey) o;
        // label may be null, and two null labels compare equal.
        return this.revision == that.revision
                && this.seqNo == that.seqNo
                && Objects.equals(this.label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seqNo, revision, label);
    }

    /**
     * The setters change the hash, so a key altered while stored in a hash set or map can no
     * longer be found there.
     */
    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
