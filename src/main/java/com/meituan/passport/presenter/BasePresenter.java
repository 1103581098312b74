/*
 * Lets presenters call their view from any thread, with the call reaching the real view only while
 * it is alive. attach keeps the view weakly inside ViewProxyHandler and builds a proxy over the
 * interfaces of the view's class hierarchy. getView hands out that proxy, and its calls do nothing
 * once the presenter is detached or the view is collected. The thread helpers share one
 * main-looper Handler and drop tasks when the view is inactive.
 */
package com.meituan.passport.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.meituan.passport.utils.ArrayUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;

/**
 *
 * 1，管理对View接口持有,因为其主要方法由单独的线程调用，对View的调用可以利用动态代理确认运行alive
 * 2，简化获取持有模块的Activity
 * 3，管理内部执行操作的Handler
 */
public abstract class BasePresenter<VIEW> implements Presenter<VIEW> {

    /**
     * Static, so every presenter posts its tasks to the same main-thread Handler.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private VIEW view;
    private Activity activity;
    private BasePresenter<VIEW>.ViewProxyHandler viewHandler;
    private boolean destroyed = false;
    private boolean attached = false;

    public BasePresenter(VIEW view){
        attach(view);
    }

    /**
     * Resolves the host of an Activity, a support Fragment or a platform Fragment. Any other type,
     * a null view, or a fragment not attached to an activity gives null.
     */
    private Activity activityOf(VIEW view){
        if(view != null){
            if(view instanceof Activity){
                return (Activity)view;
            }else if(view instanceof Fragment){
                return ((Fragment)view).getActivity();
            }else if(view instanceof android.app.Fragment){
                return ((android.app.Fragment)view).getActivity();
            }
        }
        return null;
    }

    /**
     * @return the activity kept since attach, otherwise the host activity of the current view.
     */
    public Activity getActivity2(){
        // Unless needsActivity is true, the activity field stays null. The activity is then looked
        // up from the weakly held view on every call, and the result is null once the view is
        // collected.
        if(activity == null && attached){
            return activityOf(viewHandler.getView());
        }
        return activity;
    }

    protected void runWhenAttached(Runnable task){
        runOnMainThread(task, true);
    }

    protected void runOnMainThread(Runnable task, boolean bindWithView){
        if(bindWithView && !isViewActive()) return;
        if(Looper.myLooper() != Looper.getMainLooper()){
            mainHandler.post(task);
        }else{
            task.run();
        }
    }
    protected void runDelayed(Runnable task){
        // Off the main thread the task is posted with no delay; it is postponed by 100 ms only
        // when already on the main thread.
        if(!isViewActive()) {
            return;
        }
        if(Looper.myLooper() != Looper.getMainLooper()){
            mainHandler.post(task);
        }else{
            mainHandler.postDelayed(task, 100L);
        }
    }

    @Override
    @CallSuper
    public void attach(@NonNull VIEW view){
        attached = true;
        if(needsActivity()){
            activity = activityOf(view);
        }
        viewHandler = new ViewProxyHandler(view);
        // VIEW must be used as an interface type, because the proxy implements only the view's
        // interfaces and not its class.
        this.view = (VIEW)Proxy.newProxyInstance(getClass().getClassLoader(),
                proxyInterfaces(view.getClass()), viewHandler);
    }

    private Class<?>[] proxyInterfaces(Class<?> clazz) {
        // The same interface can appear at several levels of the hierarchy, and
        // Proxy.newProxyInstance rejects repeated interfaces, so the set removes the duplicates.
        Class<?>[] interfaces = collectInterfaces(clazz);
        HashSet<Class<?>> interfaceSet = new HashSet<>(Arrays.asList(interfaces));
        return interfaceSet.toArray(new Class<?>[0]);
    }

    private Class<?>[] collectInterfaces(Class<?> clazz) {
        Class<?>[] interfaces = clazz.getInterfaces();
        if(clazz.getSuperclass() != null){
            Class<?>[] superInterfaces = collectInterfaces(clazz.getSuperclass());
            if(superInterfaces != null){
                interfaces = ArrayUtils.concat(interfaces, new Class[][]{superInterfaces});
            }
        }
        return interfaces;
    }

    @Override
    public boolean isViewActive(){
        return attached && !destroyed && viewHandler != null && viewHandler.isViewAlive();
    }

    /**
     * get view for update, always return proxy object. Warning, if not alive,
     * the proxy object method will ignore.
     * @return the view object.
     */
    @Override
    public VIEW getView() {
        System.out.println(view);
        return view;
    }

    @Override
    @CallSuper
    public void onDetach(){
        // From here on isViewActive returns false, so proxy calls and view-bound tasks are dropped
        // even while the view still exists.
        destroyed = true;
        if(!needsActivity()){
            activity = null;
        }
    }

    /**
     * Subclasses return true so that attach keeps a strong reference to the host activity and
     * onDetach keeps it.
     */
    protected boolean needsActivity(){
        return false;
    }

    @Override
    @CallSuper
    public void onCreate() {
    }

    @Override
    @CallSuper
    public void onStart() {
    }

    @Override
    @CallSuper
    public void onResume() {
    }

    private class ViewProxyHandler implements InvocationHandler{

        final WeakReference<VIEW> viewRef;

        private boolean isViewAlive(){
            return viewRef != null && viewRef.get() != null;
        }

        private VIEW getView(){return viewRef.get();}

        public ViewProxyHandler(VIEW view){
            viewRef = new WeakReference<>(view);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // isViewActive also checks the attached and destroyed flags, so a detached presenter
            // drops calls even while the view is still reachable.
            if(isViewActive()){
                VIEW theView = viewRef.get();
                if(theView != null) {
                    return method.invoke(theView, args);
                }
            }
            System.out.println("ignore method call:"+ method.getName());
            return null;
        }
    }
}
