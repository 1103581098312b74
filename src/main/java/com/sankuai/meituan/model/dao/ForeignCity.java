/*
 * A serializable data holder for a city record with id, rank, name, coordinates, pinyin, open
 * flag, division string and group id. Plain getters and setters expose each field. toCity turns
 * the record into a City marked as foreign. Equality and hashing depend on the id alone.
 */
package com.sankuai.meituan.model.dao;

import java.io.Serializable;

/**
 * 国际/港澳台城市
 */
public class ForeignCity implements Serializable {

    private Long id;

    private String rank;

    private String name;

    private Double lat;

    private Double lng;

    private String pinyin;

    private Boolean isOpen;

    private String divisionStr;

    /**
     * A primitive long, so it reads 0 when never set. toCity does not carry it over.
     */
    private long cityGroupId;

    public ForeignCity(){}

    public ForeignCity(Long id) {
        this.id = id;
    }

    public ForeignCity(Long id, String rank, String name, Double lat, Double lng, String pinyin, Boolean isOpen, String divisionStr,
                       long cityGroupId) {
        this.id = id;
        this.rank = rank;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.pinyin = pinyin;
        this.isOpen = isOpen;
        this.divisionStr =divisionStr;
        this.cityGroupId = cityGroupId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;     }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Boolean open) {
        isOpen = open;
    }

    public String getDivisionStr() {
        return divisionStr;
    }

    public void setDivisionStr(String divisionStr) {
        this.divisionStr = divisionStr;
    }

    public long getCityGroupId() {
        return cityGroupId;
    }

    public void setCityGroupId(long cityGroupId) {
        this.cityGroupId = cityGroupId;
    }

    /**
     * Builds a new City on each call and copies every field except cityGroupId. It then sets the
     * foreign flag to true, so callers can tell these cities apart from ordinary ones.
     */
    public City toCity() {
        City city =new City();
        city.setId(id);
        city.setName(name);
        city.setDivisionStr(divisionStr);
        city.setIsOpen(isOpen);
        city.setLat(lat);
        city.setLng(lng);
        city.setPinyin(pinyin);
        city.setRank(rank);
        city.setIsForeign(true);
        return city;
    }

    /**
     * Two objects are equal only if they are of the exact same class and have equal ids. Two
     * instances whose ids are both null count as equal, and a subclass instance never equals a
     * ForeignCity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForeignCity city = (ForeignCity) o;

        if (id != null) {
            return id.equals(city.id);
        } else return city.id == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, otherwise the id's own hash.
        return id != null ? id.hashCode() : 0;
    }
}
