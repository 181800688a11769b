/*
 * Country code list grouped by first letter; the outer class is empty and each CountryDataEntity
 * holds one group.
 */
package com.pelmevex.app153369.entity.login;

import java.util.List;

/**
 * 手机区号列表（user/country-list）：按首字母分组
 */
public class SelectCountryEntity {

    public static class CountryDataEntity {
        /**
         * letter : Z
         * list : [{"country":"中国大陆","mobile_prefix":"+86"}]
         */
        private String letter;
        /**
         * Entries of one letter group, null until set; getList returns this list itself.
         */
        private List<CountryDetailEntity> list;

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public List<CountryDetailEntity> getList() {
            return list;
        }

        public void setList(List<CountryDetailEntity> list) {
            this.list = list;
        }
    }
}
