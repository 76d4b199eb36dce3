package com.landavan.smarthome.bean;

/**
 * The user's current home: its name and background picture number ("1" to "4").
 */
public class GetUserHomeBean {

    private String HomeName;
    private String HomeBackGroundPic;

    public String getHomeName() {
        return HomeName;
    }

    public String getHomeBackGroundPic() {
        return HomeBackGroundPic;
    }
}
