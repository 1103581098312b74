/*
 * Country-code picker for callers that pass a "mark": it shows the same letter-grouped list from
 * the bundled JSON asset, with the alphabetic bar jumping to headers. The chosen country and code
 * are written to CIPStorageCenter under keys prefixed with the mark, and then the screen backs out
 * instead of setting an activity result. The list is built in onViewCreated: storage first, then
 * the asset load, then the adapter's counting pass, before header positions and bar letters are
 * used.
 */
package com.meituan.passport.country;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.cipstorage.CIPStorageCenter;
import com.meituan.passport.R;
import com.meituan.passport.pojo.CountryCodeCategory;
import com.meituan.passport.utils.PassportCipsUtils;
import com.meituan.passport.utils.ThemeColors;
import com.meituan.passport.view.QuickAlphabeticBar;

import java.io.InputStreamReader;
import java.util.List;

public class SelectCountryCodeFragment extends Fragment implements QuickAlphabeticBar.OnTouchingLetterChangedListener
{
    private QuickAlphabeticBar alphabeticBar;
    private ListView listView;

    private List<CountryCodeCategory> countryCategories;
    private List<Integer> sectionPositions;
    private String[] letters;
    /**
     * Key prefix for the stored choice, taken from the fragment arguments.
     */
    private String mark;
    private CIPStorageCenter cipsStorage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.passport_fragment_choose_country_code, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        if (getArguments() != null)
        {
            // If no arguments were given, mark stays null and string concatenation later produces
            // keys starting with "null".
            mark = getArguments().getString("mark");
        }
        cipsStorage = CIPStorageCenter.instance(getContext(), "homepage_passport", 2);
        // Runs the passport data import for the same storage channel name before anything is
        // written to it.
        PassportCipsUtils.importPassportDataFromSp(getContext(), "homepage_passport", "passport");

        listView = view.findViewById(R.id.passport_ccc_list_view);

        ActionBar actionBar = (((AppCompatActivity) getActivity()).getSupportActionBar());
        if (actionBar != null)
        {
            actionBar.hide();
        }

        ImageView imgBtn = view.findViewById(R.id.close_button);
        imgBtn.setOnClickListener(SelectCountryCodeBackListener.create(this));
        // Unlike the other picker, the close icon is tinted with ThemeColors.getTintColor.
        ImageViewCompat.setImageTintList(imgBtn, ColorStateList.valueOf(ThemeColors.getTintColor(getContext())));
        ThemeColors.applyActivityTheme(getActivity(), null);

        loadCountryCodes();
        CountryCodeAdapter arrayAdapter = new CountryCodeAdapter(getContext());
        arrayAdapter.setCategories(countryCategories);
        // Fills the header positions before they are read on the next line.
        arrayAdapter.getCount();
        sectionPositions = arrayAdapter.getSectionPositions();
        listView.setAdapter(arrayAdapter);

        alphabeticBar = view.findViewById(R.id.passport_ccc_quick_alphabetic_bar);
        alphabeticBar.setTextSizeAndColor(ThemeColors.getThemeColor(getContext()), 22);
        // Stays null if loadCountryCodes failed or found no categories.
        alphabeticBar.setAlphas(letters);
        alphabeticBar.setOnTouchingLetterChangedListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // Only country rows are LinearLayouts tagged with a CountryAndCode; header rows
                // are skipped.
                if (v instanceof LinearLayout && v.getTag() != null && v.getTag() instanceof CountryCodeCategory.CountryAndCode)
                {
                    CountryCodeCategory.CountryAndCode countryAndCode = (CountryCodeCategory.CountryAndCode) v.getTag();
                    String country = countryAndCode.country;
                    String code = countryAndCode.code;
                    // Stored as <mark>_country and <mark>_code, so each mark keeps its own
                    // selection.
                    cipsStorage.setString(mark + "_country", country);
                    cipsStorage.setString(mark + "_code", code);
                    // Leaves through back navigation; the selection is read back from storage, not
                    // from an activity result.
                    getActivity().onBackPressed();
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
            // The TypeToken keeps the List element type for Gson.
            countryCategories = gson.fromJson(jsonElement, new TypeToken<List<CountryCodeCategory>>()
            {
            }.getType());
            // letters[i] is the label of category i, matching the order the bar reports back.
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
            // Closes the asset reader whether or not parsing succeeded.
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
        // pos is the touched letter's index and picks that section's header position to scroll to.
        listView.setSelection(sectionPositions.get(pos));
    }

    @Override
    public void onTouchingLetterReleased()
    {

    }
}
