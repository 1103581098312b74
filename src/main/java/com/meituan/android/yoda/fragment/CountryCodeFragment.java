/*
 * Shows countries grouped under letters, each with its code, and reports the one the user picks.
 * CountryIndex flattens the list handed to the loadCountryCodes callback into one country list
 * plus a map from each group's first position to its letter. The adapter, the LetterDecoration
 * that draws headers and dividers, and the slide bar all share that index. A tap goes as a
 * name/code pair to every Messenger of a MessengerHolder activity, then the fragment pops off the
 * back stack. onStart sets the title and onStop restores it.
 */
package com.meituan.android.yoda.fragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.yoda.bean.CountryCodeTemplate;
import com.meituan.android.yoda.bean.CountryCodeTemplate.CountriesBean;
import com.meituan.android.yoda.callbacks.MessengerHolder;
import com.meituan.android.yoda.config.ui.UiConfigManager;
import com.meituan.android.yoda.interfaces.Callback;
import com.meituan.android.yoda.interfaces.Messenger;
import com.meituan.android.yoda.model.YodaModelManager;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.widget.view.SlideBarView;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CountryCodeFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LetterDecoration itemDecoration;
    private CountryAdapter adapter;
    private SlideBarView slideBarView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_countrycode, container, false);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initViews(rootView);
        loadCountryCodes();
    }

    private void initViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.yoda_countrycode_recyclerView);
        // The decoration is kept in a field so later index updates can reach it after it is
        // attached.
        recyclerView.addItemDecoration(itemDecoration = new LetterDecoration());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        slideBarView = (SlideBarView) rootView.findViewById(R.id.yoda_countrycode_slideBarView);
    }

    private void loadCountryCodes() {
        // The callback only forwards whatever list it receives to showCountries.
        YodaModelManager.a().a(list -> showCountries(list));
    }

    /**
     * 界面展示业务数据前的一些准备工作。
     */
    private void showCountries(@Nullable List<CountryCodeTemplate> countryList) {
        // Null or empty lists leave the screen unchanged; non-empty ones go through runOnUiThread
        // because onCountriesLoaded touches views.
        if (countryList != null && countryList.size() > 0) {
            runOnUiThread(() -> onCountriesLoaded(countryList));
        }
    }

    private void onCountriesLoaded(List<CountryCodeTemplate> countryList) {
        CountryIndex index = CountryIndex.fromTemplates(countryList);
        updateIndex(index);
    }

    /**
     * Creates the adapter if needed, then gives the same index to the decoration, the slide bar
     * and the adapter. The adapter goes last so its notifyDataSetChanged redraws with the
     * decoration already updated.
     */
    private void updateIndex(CountryIndex index) {
        if (index == null) {
            return;
        }
        ensureAdapter();
        itemDecoration.setIndex(index);
        List<String> letterIndex = new ArrayList<>();
        // The slide bar gets the group letters in the map's iteration order; the positions (keys)
        // are dropped here and looked up again in scrollToLetter.
        letterIndex.addAll(index.letterIndex.values());
        slideBarView.setData(letterIndex);
        slideBarView.setOnSlideListener(letter -> scrollToLetter(index, letter));
        adapter.setIndex(index);
    }

    /**
     * Finds the first group whose letter matches and puts its first row at the very top (offset
     * 0). With {0:"A", 2:"B"} and "B" it scrolls to position 2. An unknown letter does nothing.
     */
    private void scrollToLetter(CountryIndex index, String letter) {
        for (Map.Entry<Integer, String> entry : index.letterIndex.entrySet()) {
            if (letter.equals(entry.getValue())) {
                layoutManager.scrollToPositionWithOffset(entry.getKey(), 0);
                break;
            }
        }
    }

    /**
     * The adapter is created and attached once; later updates reuse it through setIndex.
     */
    private void ensureAdapter() {
        if (adapter == null) {
            adapter = new CountryAdapter(area -> onCountrySelected(area));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart sets the title and onStop restores it, so the fixed title shows only while the
        // fragment is started.
        showTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the fragment resumes.
        ViewUtils2.hideSoftInput(recyclerView);
    }

    @Override
    public void onStop() {
        super.onStop();
        restoreTitle();
    }

    private void showTitle() {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("\u9009\u62e9\u624b\u673a\u53f7\u5f52\u5c5e\u5730");
            }
        }
    }

    private void restoreTitle() {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(UiConfigManager.getConfig().getTitle());
            }
        }
    }

    /**
     * Messengers are notified before popping the back stack, while getActivity still returns the
     * host.
     */
    private void onCountrySelected(String[] area) {
        notifyCountryCode(area);
        getFragmentManager().popBackStack();
    }

    /**
     * area is {name, code}, as built in CountryAdapter.notifySelected. A host that is not a
     * MessengerHolder receives nothing.
     */
    private void notifyCountryCode(String[] area) {
        if (getActivity() instanceof MessengerHolder) {
            for (Messenger messenger : ((MessengerHolder) getActivity()).getMessengers()) {
                messenger.setCountryCode(area);
            }
        }
    }

    @Override
    protected void onReset(boolean isVisibleToUser) {
        // When shown, the keyboard is hidden; when hidden, the list scrolls back to the top so the
        // next visit starts at the first group.
        if (isVisibleToUser) {
            ViewUtils2.hideSoftInput(recyclerView);
        } else if (layoutManager != null) {
            // 滚动回列表顶部
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    int getVerifyType() {
        return 2147483643;
    }

    @Override
    String getCid() {
        return null;
    }

    @Override
    void releaseViews() {

    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }

    private static class CountryViewHolder extends RecyclerView.ViewHolder {
        View rowView;
        TextView nameView;
        TextView codeView;

        CountryViewHolder(View itemView) {
            super(itemView);
            this.rowView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.yoda_phonebelong_zhName);
            codeView = (TextView) itemView.findViewById(R.id.yoda_phonebelong_belongNum);
        }
    }

    static class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {
        /**
         * Gets each chosen country as a {name, code} array.
         */
        private Callback<String[]> listener;
        private CountryIndex index = null;
        /**
         * Cleared on a tap and set again once notifySelected has run; this blocks repeat taps in
         * between.
         */
        private boolean clickEnabled = true;

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        CountryAdapter(Callback<String[]> listener) {
            this.listener = listener;
        }

        public void setIndex(CountryIndex index) {
            this.index = index;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Zero until setIndex has been called, so the list is empty before data arrives.
            return index == null ? 0 : index.countries.size();
        }

        public CountryViewHolder inflateHolder(ViewGroup parent, int viewType) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yoda_item_countrycode, parent, false);
            CountryViewHolder holder = new CountryViewHolder(rowView);
            return holder;
        }

        public void bindHolder(CountryViewHolder holder, int position) {
            if (index != null) {
                final CountriesBean country = index.countries.get(position);
                holder.nameView.setText(country.getName());
                holder.codeView.setText(country.getCode());
                // The listener is set again on every bind so a recycled row always reports the
                // country it currently shows.
                holder.rowView.setOnClickListener(view -> onItemClick(country, view));
            }
        }

        private void onItemClick(CountriesBean country, View view) {
            // 防短时间重复点击
            if (clickEnabled) {
                clickEnabled = false;
                // The Handler is bound to the looper of the thread handling the click, so the
                // delayed call runs on that same thread.
                new Handler().postDelayed(() -> notifySelected(country), 200);
            }
        }

        private void notifySelected(CountriesBean country) {
            if (listener != null) {
                listener.call(new String[]{country.getName(), country.getCode()});
            }
            // 单次选择结束之后，防重点击上锁解锁
            clickEnabled = true;
        }
    }

    private class LetterDecoration extends RecyclerView.ItemDecoration {
        private CountryIndex index;
        /**
         * The divider and header heights are the top spaces that getItemOffsets reserves and
         * onDraw fills.
         */
        private float dividerHeight;
        private float headerHeight;
        private TextPaint textPaint;
        private Paint bgPaint;
        private float textPadding;

        LetterDecoration() {
            rect = new Rect();
            dividerHeight = YodaUtils.dpToPx(0.5f);
            headerHeight = YodaUtils.dpToPx(27f);
            textPadding = YodaUtils.dpToPx(12f);
            bgPaint = new Paint();
            bgPaint.setColor(Color.parseColor("#F1F1F1"));
            bgPaint.setAntiAlias(true);
            textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#999999"));
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(YodaUtils.spToPx(12f));
        }

        public void setIndex(CountryIndex index) {
            this.index = index;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (index != null) {
                // A row that starts a group gets header space above it; any other row gets divider
                // space. Adding 0.5 before the int cast rounds to the nearest pixel: 13.6 becomes
                // 14.1, which truncates to 14.
                if (TextUtils.isEmpty(index.letterIndex.get(parent.getChildAdapterPosition(view)))) {
                    outRect.set(0, (int) (dividerHeight + 0.5), 0, 0);
                } else {
                    outRect.set(0, (int) (headerHeight + 0.5), 0, 0);
                }
            }
        }

        private Rect rect;

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            if (index == null) {
                return;
            }
            // Walks only the children now laid out. For each one it paints into the gap reserved
            // by getItemOffsets, which ends at the child's top minus its top margin.
            for (int pos = 0; pos < parent.getChildCount(); pos++) {
                View view = parent.getChildAt(pos);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                float left = parent.getLeft();
                float right = parent.getRight();
                float bottom = view.getTop() - params.topMargin;

                String letter = index.letterIndex.get(parent.getChildAdapterPosition(view));
                if (TextUtils.isEmpty(letter)) {
                    c.drawRect(left, bottom - dividerHeight, right, bottom, bgPaint);
                } else {
                    c.drawRect(left, bottom - headerHeight, right, bottom, bgPaint);
                    // The baseline sits half of (header height minus measured text height) above
                    // the band's bottom. For example, header 54 and text height 24 put it 15
                    // above.
                    c.drawText(letter, left + textPadding, bottom - ((headerHeight - ViewUtils2.measureTextHeight(textPaint, letter, rect)) / 2), textPaint);
                }
            }
        }
    }

    /**
     * countries is every country in group order; letterIndex maps the position of each group's
     * first country to that group's letter.
     */
    static class CountryIndex {
        List<CountriesBean> countries;
        ArrayMap<Integer, String> letterIndex;

        private CountryIndex() {
            countries = new ArrayList<>();
            letterIndex = new ArrayMap<>();
        }

        static CountryIndex fromTemplates(List<CountryCodeTemplate> templateList) {
            CountryIndex index = new CountryIndex();
            for (CountryCodeTemplate template : templateList) {
                // The key is the count of countries added so far, which is the position of this
                // group's first entry. Groups of 2 and 3 give keys 0 and 2, out of 5 countries. A
                // group with no countries shares its key with the next group, and the next group's
                // letter overwrites it.
                index.letterIndex.put(index.countries.size(), template.getLetter());
                index.countries.addAll(template.getCountries());
            }
            return index;
        }
    }
}
