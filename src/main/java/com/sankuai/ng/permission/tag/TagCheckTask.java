/*
 * One node in a linked chain of tag checks; each node points to the check that must run before it.
 * run resolves the parents first, so the chain yields either the first failing result or the last
 * node's result.
 */
package com.sankuai.ng.permission.tag;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Title: TagCheckTask
 * <p>
 * Description: 处理执行和顺序
 *
 */

public abstract class TagCheckTask implements TagTask {
    private TagCheckTask parent = null;

    public TagCheckTask(TagCheckTask parent) {
        this.parent = parent;
    }

    public final Single<TagCheckResult> run() {
        if (parent == null) {
            return check();
        } else {
            // This node's check is created only after every earlier check has passed; a failed
            // result skips it and flows through.
            return parent.run().flatMap(new Function<TagCheckResult, SingleSource<? extends TagCheckResult>>() {
                @Override
                public SingleSource<? extends TagCheckResult> apply(TagCheckResult tagCheckResult) throws Exception {
                    if (tagCheckResult.passed) {
                        return check();
                    } else {
                        return Single.just(tagCheckResult);
                    }
                }
            });
        }
    }

    @Override
    public abstract Single<TagCheckResult> check();

}
