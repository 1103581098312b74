/*
 * Shows every available environment configuration in a searchable list and lets the user pick one
 * as the current environment. On creation, queryList builds the list on an io thread in three
 * chained steps: locally known configs, then swimlane configs fetched asynchronously and appended,
 * then a labelled copy of the current config placed in front. The result goes to the main thread,
 * where it replaces the contents of mEnvConfigs and is shown through EnvAdapter. Typing in the
 * search box filters mEnvConfigs into a new list without changing it. Confirming a click on an
 * item stores that config in EnvCenter and closes the screen.
 */
package com.sankuai.ng.business.env.android;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.EnvListCallback;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.mvp.BaseMvpActivity;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

@RouterPage(path = "/env/list")
public class EnvListActivity extends BaseMvpActivity implements EnvAdapter.ItemClickListener {

    private static final String TAG = "EnvListActivity";

    /**
     * Boolean intent extra that selects the phone layout: one column and a ProgressDialog while
     * loading, instead of a four-column staggered grid and the base class loading view.
     */
    public static final String PHONE = "isPhone";

    private RecyclerView mRecyclerView;
    private EnvAdapter mEnvAdapter;
    private EditText mEtSearch;
    private ImageView mIvClear;
    private TextView mTvEmpty;
    private ImageView mIvBack;

    private boolean isPhone = false;
    private TextView mTvPxe;
    private ProgressDialog mProgressDialog;
    private static final Uri URI_PXE = Uri.parse("examplescheme://www.host.example/food/pxe?&functionType=7");

    /**
     * Full, unfiltered result of queryList; search results are built in separate lists, so
     * emptying the search box can show this one again.
     */
    private ArrayList<EnvConfig> mEnvConfigs = new ArrayList<>();

    /**
     * Kept so onDestroy can dispose the query and stop its result from reaching the views of a
     * destroyed activity.
     */
    private Disposable mQueryDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryList();
    }

    @Override
    protected void onDestroy() {
        if (mQueryDisposable != null) {
            mQueryDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_env_list;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.list_env);
        mEtSearch = findViewById(R.id.list_search);
        mIvClear = findViewById(R.id.list_search_clear);
        mTvEmpty = findViewById(R.id.list_env_empty);
        mIvBack = findViewById(R.id.list_env_back);
        mTvPxe = findViewById(R.id.tv_pxe);
        isPhone = getIntent().getBooleanExtra(PHONE, false);
        if (isPhone) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            // Without the extra, four columns are used; staggered so cards with different numbers
            // of url rows keep their own heights.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        }

        // The adapter starts on the same list object as mEnvConfigs, which stays empty until
        // queryList delivers.
        mEnvAdapter = new EnvAdapter(mEnvConfigs, this, this);
        mRecyclerView.setAdapter(mEnvAdapter);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, including the empty field left by the clear button, restores the
                // full list.
                if (s.length() <= 0) {
                    showListOnUI(mEnvConfigs);
                } else {
                    //根据输入的内容匹配出mEnvConfigs中匹配的数据，并放在一个新的集合展示在列表上
                    ArrayList<EnvConfig> mSearchList = new ArrayList<>();
                    for (int i = 0; i < mEnvConfigs.size(); i++) {
                        EnvConfig mEnvConfig = mEnvConfigs.get(i);
                        String word = s.toString().toLowerCase();
                        //用contains判断用户输入的内容包含在整条数据中，就搜索包含的项
                        String configStr = GsonUtils.toJson(mEnvConfig).toLowerCase();
                        if (configStr.contains(word)) {
                            mSearchList.add(mEnvConfig);
                        }
                    }
                    showListOnUI(mSearchList);
                }
            }
        });

        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the field fires afterTextChanged, which is what brings back the full
                // list.
                mEtSearch.setText(null);
            }
        });

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTvPxe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent("android.intent.action.VIEW", URI_PXE));
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        if (isPhone) {
            mProgressDialog = ProgressDialog.show(this, msg, "拉取环境列表比较慢，请耐心等待...");
        } else {
            super.showLoading(msg);
        }
    }

    @Override
    public void dismissLoading() {
        if (isPhone) {
            // Relies on showLoading having run earlier with the same isPhone value; otherwise
            // mProgressDialog is null here.
            mProgressDialog.dismiss();
        } else {
            super.dismissLoading();
        }
    }


    private void queryList() {
        showLoading("加载中");
        // Each step's emitter calls onNext once and never onComplete; flatMap still forwards each
        // value, and the chain ends only when onDestroy disposes it.
        mQueryDisposable = Flowable.create(new FlowableOnSubscribe<List<EnvConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<List<EnvConfig>> emitter) {
                // Runs on the io scheduler because of subscribeOn below, so this synchronous
                // lookup stays off the main thread.
                List<EnvConfig> list = EnvCenter.getInstance().getAllEnvConfigs();
                emitter.onNext(list);
            }
        }, BackpressureStrategy.BUFFER)
                .flatMap(new Function<List<EnvConfig>, Publisher<List<EnvConfig>>>() {
                    @Override
                    public Publisher<List<EnvConfig>> apply(List<EnvConfig> envConfigs) throws Exception {
                        return loadSwimlanes(envConfigs);
                    }

                    Publisher<List<EnvConfig>> loadSwimlanes(final List<EnvConfig> configs) {
                        return Flowable.create(new FlowableOnSubscribe<List<EnvConfig>>() {
                            @Override
                            public void subscribe(FlowableEmitter<List<EnvConfig>> emitter) throws Exception {
                                // The next step waits for this callback; until fetchSwimlanes
                                // calls onConfigsLoaded, nothing further is emitted and the
                                // loading indicator stays up.
                                EnvCenter.getInstance().fetchSwimlanes(new EnvListCallback() {
                                    @Override
                                    public void onConfigsLoaded(List<EnvConfig> list) {
                                        // Appends into the list from the previous step, so one
                                        // list flows on: local configs first, then swimlane
                                        // configs.
                                        configs.addAll(list);
                                        emitter.onNext(configs);
                                    }
                                });
                            }
                        }, BackpressureStrategy.BUFFER);
                    }
                }).flatMap(new Function<List<EnvConfig>, Publisher<List<EnvConfig>>>() {
            @Override
            public Publisher<List<EnvConfig>> apply(List<EnvConfig> envConfigs) throws Exception {
                return addCurrentEnv(envConfigs);
            }

            Publisher<List<EnvConfig>> addCurrentEnv(final List<EnvConfig> configs) {
                return Flowable.create(new FlowableOnSubscribe<List<EnvConfig>>() {
                    @Override
                    public void subscribe(FlowableEmitter<List<EnvConfig>> emitter) {
                        // The label below is written through the result of clone(), not the object
                        // that getCurrentConfig returned.
                        EnvConfig config = EnvCenter.getInstance().getCurrentConfig().clone();
                        // For example, feature "dev" becomes "dev(当前环境)" and an empty feature
                        // becomes just "当前环境"; onItemClick uses this marker to ignore the entry.
                        config.feature = StringUtils.isEmpty(config.feature) ? "当前环境" : (config.feature + "(当前环境)");
                        // Inserted at index 0 so the current environment is the first card.
                        configs.add(0, config);
                        emitter.onNext(configs);
                    }
                }, BackpressureStrategy.BUFFER);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<EnvConfig>>() {
                    @Override
                    public void accept(List<EnvConfig> envConfigs) throws Exception {
                        showEnvList(envConfigs);
                    }

                    void showEnvList(List<EnvConfig> envList) {
                        Log.i(TAG, "envList = " + envList.toString());
                        dismissLoading();
                        // Copies into mEnvConfigs rather than replacing the reference, so the
                        // search filter always reads the latest full result.
                        mEnvConfigs.clear();
                        mEnvConfigs.addAll(envList);
                        showListOnUI(mEnvConfigs);
                    }
                });
    }

    /**
     * The adapter keeps the passed list by reference; the empty hint appears when nothing loaded
     * or nothing matched the search.
     */
    private void showListOnUI(List<EnvConfig> configs) {
        mEnvAdapter.updateConfigs(configs);
        if (CollectionUtils.isEmpty(configs)) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(final EnvConfig config) {
        // Entries whose feature contains the marker are ignored, so the card prepended by
        // queryList cannot be reselected; an ordinary config whose feature happens to contain the
        // same text is ignored too.
        if (config.feature != null && config.feature.contains("当前环境")) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(String.format("是否确认设置当前环境为%s?", config.feature))
                .setCancelable(true)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Stores the chosen config as current, then closes this screen.
                        EnvCenter.getInstance().setCurrentConfig(config);
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used; the list is loaded directly by queryList.
        return null;
    }

    public boolean showTitlebar() {
        return false;
    }
}
