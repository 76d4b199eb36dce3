package com.landavan.smarthome.bean;

/**
 * One timed task of a 串全 breaker. HasSet/State are 0/1; Type picks once (DatetimeOnece) or a
 * cycle (Cycle with WeekStr or DayStr) at Hour:Minute.
 */
public class GetCuanQuanWdDsrwBean {

    private int HasSet;
    private int State;
    private int Type;
    private int Cycle;
    private String DatetimeOnece;
    private int Hour;
    private int Minute;
    private String WeekStr;
    private String DayStr;

    public int getHasSet() {
        return HasSet;
    }

    public int getState() {
        return State;
    }

    public int getType() {
        return Type;
    }

    public int getCycle() {
        return Cycle;
    }

    public String getDatetimeOnece() {
        return DatetimeOnece;
    }

    public int getHour() {
        return Hour;
    }

    public int getMinute() {
        return Minute;
    }

    public String getWeekStr() {
        return WeekStr;
    }

    public String getDayStr() {
        return DayStr;
    }
}
