/*
 * Extends PopWindowBean with a city name and two strings, Jd and Wd, and supplies the city name as
 * its title.
 */
package com.landavan.smarthome.bean;

import com.landavan.smarthome.widget.PopWindowBean;

public class CityBean extends PopWindowBean {

    private String City;
    private String Jd;
    private String Wd;

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getJd() {
        return Jd;
    }

    public void setJd(String Jd) {
        this.Jd = Jd;
    }

    public String getWd() {
        return Wd;
    }

    public void setWd(String Wd) {
        this.Wd = Wd;
    }

    /**
     * Returns the City field itself, so the title is null until setCity is called and follows any
     * later change to it.
     */
    @Override
    public String getTitle() {
        return City;
    }
}
