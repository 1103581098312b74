/*
 * Builds the country-code picker list from every InterCode value and hands it to the
 * CountryCodeView, together with the sorted distinct index letters. Each entry's index letter is
 * the upper-cased first Latin character of its Chinese name, found through ICU transliteration.
 * All the work runs on the caller's thread inside one try block.
 */
package com.meituan.ssologin.presenter;

import com.meituan.ssologin.entity.CountryCode;
import com.meituan.ssologin.entity.InterCode;
import com.meituan.ssologin.view.api.CountryCodeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryCodePresenter extends BasePresenter {
    private CountryCodeView view;

    public CountryCodePresenter(CountryCodeView view) {
        this.view = view;
    }

    public void loadCountryCodes() {
        try {
            List<CountryCode> list = new ArrayList<>();
            List<String> letterList = new ArrayList<>();
            for (InterCode ic : InterCode.values()) {
                // Only the first character of the Chinese name is transliterated with "Han-Latin;
                // Latin-ASCII". The first character of that result, upper-cased, becomes the index
                // letter, so each Chinese name must be non-empty.
                CountryCode countryCode = new CountryCode(
                        ic.getEn_name(),
                        ic.getCh_name(),
                        ic.getCode(),
                        String.valueOf(android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(ic.getCh_name().substring(0, 1)).charAt(0)).toUpperCase());
                list.add(countryCode);
                // letterList keeps each letter only once. It stays in first-seen order until it is
                // sorted below.
                if (letterList.contains(countryCode.getPyFirst())) {
                    continue;
                }
                letterList.add(countryCode.getPyFirst());
            }

            Collections.sort(letterList);
            // Collections.sort is stable, so entries with the same letter keep their InterCode
            // declaration order. Only the single index letters are compared, ignoring case.
            Collections.sort(list, new Comparator<Object>() {
                public int compare(Object object, Object object2) {
                    return this.compareCodes((CountryCode) object, (CountryCode) object2);
                }

                public int compareCodes(CountryCode object, CountryCode object2) {
                    return object.getPyFirst().compareToIgnoreCase(object2.getPyFirst());
                }
            });
            view.getCountryCodeSuccess(list, letterList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
