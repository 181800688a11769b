/*
 * One row of the country code list, wrapping either a section letter or a CountryDetailEntity
 * behind plain accessors.
 */
package com.pelmevex.app153369.entity.login;

/**
 * 区号列表的一行：字母标题（letter）或一个国家/地区（countryEntity）
 */
public class AllCountryEntity {
    private String letter;
    /**
     * Points to the same CountryDetailEntity object that was passed in; no copy is made.
     */
    private CountryDetailEntity countryEntity;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public CountryDetailEntity getCountryEntity() {
        return countryEntity;
    }

    public void setCountryEntity(CountryDetailEntity countryEntity) {
        this.countryEntity = countryEntity;
    }
}
