/*
 * Holds one country or region name and its mobile dialing prefix as strings.
 */
package com.pelmevex.app153369.entity.login;

/**
 * 选择的国家/地区及其手机区号（SelectCountryActivity 经事件总线发回）
 */
public class CountryDetailEntity {
    private String country;
    /**
     * Kept as given, including any leading plus sign; nothing here strips or validates it.
     */
    private String mobile_prefix;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMobile_prefix() {
        return mobile_prefix;
    }

    public void setMobile_prefix(String mobile_prefix) {
        this.mobile_prefix = mobile_prefix;
    }
}
