/*
 * Binds interactors to one presenter and starts them. Each execute call sets itself as the
 * interactor's executor before start, and that link is how interactors reach the presenter. The
 * list form starts only the first element, and it does not set next links, so moving along the
 * chain depends on each ChainInteractor's own next.
 */
package com.sankuai.ng.checkout.Interactor.executor;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.base.ChainInteractor;
import com.sankuai.ng.checkout.mvp.BasePresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

/**
 * Interactor的执行器，用来操作Interactor
 */
public class InteractorExecutor {
    private static final String TAG = "Checkout_Executor";

    /**
     * 持有的执行者的View
     */
    private BasePresenter view;

    public InteractorExecutor(BasePresenter presenter) {
        this.view = presenter;
    }

    /**
     * 执行任务
     *
     * @param task
     */
    public void execute(BaseInteractor task) {
        if (task == null) {
            throw new NullPointerException("interactor can not be null");
        }

        // setExecutor must come before start, because start runs doExecute, whose view helpers
        // read the presenter through this executor.
        task.setExecutor(this);
        task.start();
    }


    /**
     * 从集合中的第一个interactor开始执行
     *
     * @param list
     */
    public void execute(List<ChainInteractor> list) {
        // A null or empty list is logged and ignored, whereas a null single task throws.
        if (CollectionUtils.isEmpty(list)) {
            LogHelper.error(TAG, "[method = execute] list is empty");
            return;
        }
        // Only index 0 is started; a null first element is skipped without logging.
        ChainInteractor chain = list.get(0);
        if (chain != null) {
            chain.setExecutor(this);
            chain.start();
        }
    }

    public BasePresenter getView() {
        return view;
    }

}
