package com.sankuai.xm.base.db;

import android.content.Context;

import com.sankuai.xm.base.callback.Callback2;

/**
 * Contract for named databases. Create, delete, close and clearAll report only through their
 * callbacks, while addTask answers at once.
 */
public interface DbManager {

    /**
     * 打开数据库
     *
     * @param name     数据库名称
     * @param callback 打开回调
     */
    void createDatabase(String name, Callback2<Boolean> callback);

    /**
     * 删除数据库
     *
     * @param name     数据库名称
     * @param callback 删除回调
     */
    void deleteDatabase(String name, Callback2<Boolean> callback);

    /**
     * 添加存储任务
     *
     * @param task 任务对象
     * @return 返回是否添加成功，若返回false代表参数错误或数据库已被关闭
     */
    boolean addTask(DbTask task);

    /**
     * 绑定当前activity的生命周期，在ondestroy的时候释放db资源
     *
     * @param context 当前activity
     * @param helper  数据库操作类
     * @return 返回是否成功，忽略参数错误和不属于activity的类型
     */
    boolean addLifecycleListener(Context context, BaseDbHelper helper);

    /**
     * 关闭所有打开的数据库，将db置为不可用，等同调用BaseDbHelper.close()
     *
     * @param callback 关闭回调
     */
    void close(Callback2<Void> callback);

    /**
     * 清除所有数据库中的数据，将db置为不可用
     *
     * @param callback 清除回调
     */
    void clearAll(Callback2<Void> callback);
}
