/*
 * Plain value holder for a location: latitude and longitude as doubles, plus address name, area
 * name and city as strings. The coordinates default to 0.0 until set, so a 0.0 pair cannot be told
 * apart from an unset position. The snake_case field names carry over unchanged into the accessor
 * names.
 */
package com.norvetec.zhf_obj.entity;

public class PositionBean {
    private double latitude;
    private double longitude;
    private String address_name;
    private String area_name_no_separate;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getArea_name_no_separate() {
        return area_name_no_separate;
    }

    public void setArea_name_no_separate(String area_name_no_separate) {
        this.area_name_no_separate = area_name_no_separate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
