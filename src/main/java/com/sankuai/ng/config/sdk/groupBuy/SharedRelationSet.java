/*
 * Bundles the groups and scopes of a shared relation; a SharedRelationPlan carries one as its
 * relation set. Builder2 fills a draft and build() copies it into a fresh instance, sharing both
 * lists by reference. Later changes to those lists show through every set built from them.
 */
package com.sankuai.ng.config.sdk.groupBuy;

import java.util.List;

public final class SharedRelationSet {

    List<SharedRelationGroup> groups;

    List<SharedRelationScope> scopes;

    public SharedRelationSet() {
    }

    public SharedRelationSet(SharedRelationSet other) {
        groups = other.groups;
        scopes = other.scopes;
    }

    public List<SharedRelationGroup> getGroups() {
        return groups;
    }

    public List<SharedRelationScope> getScopes() {
        return scopes;
    }

    public static class Builder2 {
        private SharedRelationSet target = new SharedRelationSet();

        public Builder2 setGroups(List<SharedRelationGroup> groups) {
            target.groups = groups;
            return this;
        }

        public Builder2 setScopes(List<SharedRelationScope> scopes) {
            target.scopes = scopes;
            return this;
        }

        public SharedRelationSet build() {
            return new SharedRelationSet(target);
        }
    }
}
