package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.ssologin.entity.CountryCode;
import com.meituan.ssologin.presenter.CountryCodePresenter;
import com.meituan.ssologin.utils.CommonUtils;
import com.meituan.ssologin.view.adapter.CountryCodeAdapter;
import com.meituan.ssologin.view.api.CountryCodeView;
import com.meituan.ssologin.view.widget.CountryCodeSectionDecoration;
import com.meituan.ssologin.view.widget.LetterIndexView;

import java.util.List;

/**
 * Picks the phone's country calling code: the list grouped by pinyin initial with a letter index
 * at the side; the tapped entry's code goes back as "country_code".
 */
public class CountryCodeActivity extends Activity implements CountryCodeView {

    public static final String KEY_COUNTRY_CODE = "country_code";

    private RecyclerView list;
    private LetterIndexView letterIndex;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        list = new RecyclerView(this);
        layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        root.addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        letterIndex = new LetterIndexView(this);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams((int) CommonUtils.dp2px(this, 24),
                FrameLayout.LayoutParams.MATCH_PARENT);
        indexParams.gravity = android.view.Gravity.END;
        root.addView(letterIndex, indexParams);
        setContentView(root);
        new CountryCodePresenter(this).loadCountryCodes();
    }

    @Override
    public void getCountryCodeSuccess(final List<CountryCode> countryCodes, List<String> letters) {
        list.setAdapter(new CountryCodeAdapter(countryCodes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof CountryCode) {
                    Intent data = new Intent();
                    data.putExtra(KEY_COUNTRY_CODE, ((CountryCode) tag).getCode());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }));
        list.addItemDecoration(new CountryCodeSectionDecoration(this, countryCodes));
        letterIndex.setIndexList(letters);
        letterIndex.setOnLetterListener(new LetterIndexView.LetterListener() {
            @Override
            public void onLetterSelected(String letter) {
                for (int i = 0; i < countryCodes.size(); i++) {
                    if (letter != null && letter.equalsIgnoreCase(countryCodes.get(i).getPyFirst())) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onLetterReleased() {
            }
        });
    }
}
