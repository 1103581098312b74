/*
 * Declares a single method that returns a list of City records.
 */
package com.sankuai.meituan.city;

import com.sankuai.meituan.model.dao.City;

import java.util.List;

public interface CityRepository {
    List<City> getCities();
}
