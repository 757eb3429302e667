/*
 * A three-level region tree in which each province holds its cities and each city its districts.
 * Every level carries a name, a number and a first field. All fields are plain strings or lists
 * with unchecked getters and setters, so any level's list can be null.
 */
package com.dorredex.newmall.bean;

import java.util.List;

/**
 * 省市区（/Cfg/site）：省 → 市 → 区，first 为拼音首字母
 */
public class AddressBean {
    /**
     * number is a String on every level, so comparisons between numbers are text comparisons.
     */
    private String province;
    private String number;
    private String first;
    /**
     * The cities of this province; null when the data lacks them.
     */
    private List<CityBean> city;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {
        private String city;
        private String number;
        private String first;
        /**
         * The field is named district but holds AreaBean items.
         */
        private List<AreaBean> district;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public List<AreaBean> getDistrict() {
            return district;
        }

        public void setDistrict(List<AreaBean> district) {
            this.district = district;
        }
    }

    /**
     * The leaf level: a district has no children.
     */
    public static class AreaBean {
        private String district;
        private String number;
        private String first;

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }
    }
}
