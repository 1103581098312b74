/*
 * Country-code picker screen: it reads the grouped countries from a bundled JSON asset, shows them
 * through CountryCodeAdapter, and lets the alphabetic side bar jump to a letter's header. Tapping
 * a country row returns the country and code to the caller as the activity result and closes the
 * activity. Setup order matters: loadCountryCodes fills countryCategories and letters before the
 * adapter and the bar use them, and the adapter's counting pass must run before its header
 * positions are read.
 */
package com.meituan.passport.country;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.meituan.passport.BasePassportFragment;
import com.meituan.passport.R;
import com.meituan.passport.pojo.CountryCodeCategory;
import com.meituan.passport.utils.ThemeColors;
import com.meituan.passport.view.QuickAlphabeticBar;

import java.io.InputStreamReader;
import java.util.List;

public class NewSelectCountryCodeFragment extends BasePassportFragment implements QuickAlphabeticBar.OnTouchingLetterChangedListener
{
    private QuickAlphabeticBar alphabeticBar;
    private ListView listView;

    private List<CountryCodeCategory> countryCategories;
    private List<Integer> sectionPositions;
    /**
     * One bar label per category, in the same order as the categories.
     */
    private String[] letters;

    @Override
    protected int getLayoutId()
    {
        return R.layout.passport_fragment_choose_country_code;
    }

    @Override
    protected void onInitData(Bundle savedInstanceState)
    {
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState)
    {
        listView = rootView.findViewById(R.id.passport_ccc_list_view);

        ActionBar actionBar = (((AppCompatActivity) getActivity()).getSupportActionBar());
        if (actionBar != null)
        {
            // The layout has its own close button, so the activity's action bar is hidden while
            // this screen shows.
            actionBar.hide();
        }

        ImageView imgBtn = rootView.findViewById(R.id.close_button);
        imgBtn.setOnClickListener(NewSelectCountryCodeBackListener.create(this));
        ImageViewCompat.setImageTintList(imgBtn, ColorStateList.valueOf(ThemeColors.getThemeColor(getContext())));
        // The close icon gets the theme colour, and the activity theme is applied too.
        ThemeColors.applyActivityTheme(getActivity(), null);

        loadCountryCodes();
        CountryCodeAdapter arrayAdapter = new CountryCodeAdapter(getContext());
        arrayAdapter.setCategories(countryCategories);
        // Runs the counting pass so that getSectionPositions returns filled positions.
        arrayAdapter.getCount();
        sectionPositions = arrayAdapter.getSectionPositions();
        listView.setAdapter(arrayAdapter);

        alphabeticBar = rootView.findViewById(R.id.passport_ccc_quick_alphabetic_bar);
        alphabeticBar.setTextSizeAndColor(ThemeColors.getThemeColor(getContext()), 22);
        // Stays null if the asset could not be read or holds no categories.
        alphabeticBar.setAlphas(letters);
        alphabeticBar.setOnTouchingLetterChangedListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // Header rows are TextViews without a tag, so this check lets only country rows
                // through.
                if (v instanceof LinearLayout && v.getTag() != null && v.getTag() instanceof CountryCodeCategory.CountryAndCode)
                {
                    CountryCodeCategory.CountryAndCode countryAndCode = (CountryCodeCategory.CountryAndCode) v.getTag();
                    String country = countryAndCode.country;
                    String code = countryAndCode.code;
                    if (getActivity() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("country_desc", country);
                        intent.putExtra("country_code", code);
                        // The caller reads the country_desc and country_code extras from the
                        // RESULT_OK intent.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
            }
        });
    }

    private void loadCountryCodes()
    {
        InputStreamReader reader = null;
        try
        {
            reader = new InputStreamReader(getContext().getAssets().open("passport_country_code.json"), "UTF-8");
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(reader);
            Gson gson = new Gson();
            // TypeToken keeps the generic element type so Gson builds CountryCodeCategory objects
            // instead of plain maps.
            countryCategories = gson.fromJson(jsonElement, new TypeToken<List<CountryCodeCategory>>()
            {
            }.getType());
            if (countryCategories != null && countryCategories.size() > 0)
            {
                letters = new String[countryCategories.size()];
                for(int i=0;i<countryCategories.size(); i++){
                    letters[i] = countryCategories.get(i).letter;
                }
            }
        } catch (Exception e)
        {
        } finally
        {
            // Closes the reader on both the success and the failure path.
            if (reader != null)
            {
                try
                {
                    reader.close();
                } catch (Exception e)
                {
                }
            }
        }
    }

    @Override
    public void onTouchingLetterChanged(int pos)
    {
       // The bar reports the index of the touched letter, which is used as an index into the
       // header positions.
       listView.setSelection(sectionPositions.get(pos));
    }

    @Override
    public void onTouchingLetterReleased()
    {

    }
}
