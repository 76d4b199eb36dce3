/*
 * Holds one user's price settings as float and int fields, each with a plain getter and setter and
 * no checks across fields. The fields form groups by prefix: a base Eprice, an IsFengGu int, two
 * FengGu groups of start hour, end hour and price, and three Year_ETotal tiers with a parallel set
 * ending in _Gu. Nothing here relates the groups to each other or computes a charge, so any rule
 * about which group applies belongs to the caller.
 */
package com.landavan.smarthome.bean;

public class GetUserDeviceEPriceBean {

    private int Id;
    private int UserId;
    /**
     * Prices are float, so decimals keep only about seven significant digits. For example, 0.1f
     * widened to double reads back as 0.10000000149011612, which any code comparing or summing
     * prices has to allow for.
     */
    private float Eprice;
    /**
     * IsFengGu is an int rather than a boolean, and no value is checked. Like every numeric field
     * here, it starts at 0.
     */
    private int IsFengGu;
    /**
     * The hour fields are ints with no range check, and nothing requires a start hour to be below
     * its end hour. A pair such as start 22 and end 6 is stored as given and is neither rejected
     * nor reordered.
     */
    private int FengGu_1_StartHour;
    private int FengGu_1_EndHour;
    private float FengGu_1_Eprice;
    private int FengGu_2_StartHour;
    private int FengGu_2_EndHour;
    private float FengGu_2_Eprice;
    /**
     * The first and third tiers each hold one bound and one price, while the second holds a start,
     * an end and a price. Nothing checks that the bounds line up, for example that
     * Year_ETotal_2_Start equals Year_ETotal_1.
     */
    private float Year_ETotal_1;
    private float Year_ETotal_1_Price;
    private float Year_ETotal_2_Start;
    private float Year_ETotal_2_End;
    private float Year_ETotal_2_Price;
    private float Year_ETotal_3;
    private float Year_ETotal_3_Price;
    /**
     * The _Gu fields repeat the seven tier fields one for one, with their own accessors, so a
     * change to the tier layout has to be made in both sets.
     */
    private float Year_ETotal_1_Gu;
    private float Year_ETotal_1_Price_Gu;
    private float Year_ETotal_2_Start_Gu;
    private float Year_ETotal_2_End_Gu;
    private float Year_ETotal_2_Price_Gu;
    private float Year_ETotal_3_Gu;
    private float Year_ETotal_3_Price_Gu;
    /**
     * Unlike the numbers, the two time fields are text and are not parsed here.
     */
    private String CreateTime;
    private String UpdateTime;

    public int getId() {
        return Id;
    }

    /**
     * These setters take lower-case parameter names and assign the capitalised field without
     * this., which works only because the two names differ in case. A parameter renamed to match
     * its field exactly would shadow it and turn the assignment into a no-op.
     */
    public void setId(int id) {
        Id = id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public float getEprice() {
        return Eprice;
    }

    public void setEprice(float eprice) {
        Eprice = eprice;
    }

    public int getIsFengGu() {
        return IsFengGu;
    }

    public void setIsFengGu(int isFengGu) {
        IsFengGu = isFengGu;
    }

    public int getFengGu_1_StartHour() {
        return FengGu_1_StartHour;
    }

    public void setFengGu_1_StartHour(int fengGu_1_StartHour) {
        FengGu_1_StartHour = fengGu_1_StartHour;
    }

    public int getFengGu_1_EndHour() {
        return FengGu_1_EndHour;
    }

    public void setFengGu_1_EndHour(int fengGu_1_EndHour) {
        FengGu_1_EndHour = fengGu_1_EndHour;
    }

    public float getFengGu_1_Eprice() {
        return FengGu_1_Eprice;
    }

    public void setFengGu_1_Eprice(float fengGu_1_Eprice) {
        FengGu_1_Eprice = fengGu_1_Eprice;
    }

    public int getFengGu_2_StartHour() {
        return FengGu_2_StartHour;
    }

    public void setFengGu_2_StartHour(int fengGu_2_StartHour) {
        FengGu_2_StartHour = fengGu_2_StartHour;
    }

    public int getFengGu_2_EndHour() {
        return FengGu_2_EndHour;
    }

    public void setFengGu_2_EndHour(int fengGu_2_EndHour) {
        FengGu_2_EndHour = fengGu_2_EndHour;
    }

    public float getFengGu_2_Eprice() {
        return FengGu_2_Eprice;
    }

    public void setFengGu_2_Eprice(float fengGu_2_Eprice) {
        FengGu_2_Eprice = fengGu_2_Eprice;
    }

    public float getYear_ETotal_1() {
        return Year_ETotal_1;
    }

    public void setYear_ETotal_1(float year_ETotal_1) {
        Year_ETotal_1 = year_ETotal_1;
    }

    public float getYear_ETotal_1_Price() {
        return Year_ETotal_1_Price;
    }

    public void setYear_ETotal_1_Price(float year_ETotal_1_Price) {
        Year_ETotal_1_Price = year_ETotal_1_Price;
    }

    public float getYear_ETotal_2_Start() {
        return Year_ETotal_2_Start;
    }

    public void setYear_ETotal_2_Start(float year_ETotal_2_Start) {
        Year_ETotal_2_Start = year_ETotal_2_Start;
    }

    public float getYear_ETotal_2_End() {
        return Year_ETotal_2_End;
    }

    public void setYear_ETotal_2_End(float year_ETotal_2_End) {
        Year_ETotal_2_End = year_ETotal_2_End;
    }

    public float getYear_ETotal_2_Price() {
        return Year_ETotal_2_Price;
    }

    public void setYear_ETotal_2_Price(float year_ETotal_2_Price) {
        Year_ETotal_2_Price = year_ETotal_2_Price;
    }

    public float getYear_ETotal_3() {
        return Year_ETotal_3;
    }

    public void setYear_ETotal_3(float year_ETotal_3) {
        Year_ETotal_3 = year_ETotal_3;
    }

    public float getYear_ETotal_3_Price() {
        return Year_ETotal_3_Price;
    }

    public void setYear_ETotal_3_Price(float year_ETotal_3_Price) {
        Year_ETotal_3_Price = year_ETotal_3_Price;
    }

    public float getYear_ETotal_1_Gu() {
        return Year_ETotal_1_Gu;
    }

    public void setYear_ETotal_1_Gu(float year_ETotal_1_Gu) {
        Year_ETotal_1_Gu = year_ETotal_1_Gu;
    }

    public float getYear_ETotal_1_Price_Gu() {
        return Year_ETotal_1_Price_Gu;
    }

    public void setYear_ETotal_1_Price_Gu(float year_ETotal_1_Price_Gu) {
        Year_ETotal_1_Price_Gu = year_ETotal_1_Price_Gu;
    }

    public float getYear_ETotal_2_Start_Gu() {
        return Year_ETotal_2_Start_Gu;
    }

    public void setYear_ETotal_2_Start_Gu(float year_ETotal_2_Start_Gu) {
        Year_ETotal_2_Start_Gu = year_ETotal_2_Start_Gu;
    }

    public float getYear_ETotal_2_End_Gu() {
        return Year_ETotal_2_End_Gu;
    }

    public void setYear_ETotal_2_End_Gu(float year_ETotal_2_End_Gu) {
        Year_ETotal_2_End_Gu = year_ETotal_2_End_Gu;
    }

    public float getYear_ETotal_2_Price_Gu() {
        return Year_ETotal_2_Price_Gu;
    }

    public void setYear_ETotal_2_Price_Gu(float year_ETotal_2_Price_Gu) {
        Year_ETotal_2_Price_Gu = year_ETotal_2_Price_Gu;
    }

    public float getYear_ETotal_3_Gu() {
        return Year_ETotal_3_Gu;
    }

    public void setYear_ETotal_3_Gu(float year_ETotal_3_Gu) {
        Year_ETotal_3_Gu = year_ETotal_3_Gu;
    }

    public float getYear_ETotal_3_Price_Gu() {
        return Year_ETotal_3_Price_Gu;
    }

    public void setYear_ETotal_3_Price_Gu(float year_ETotal_3_Price_Gu) {
        Year_ETotal_3_Price_Gu = year_ETotal_3_Price_Gu;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }
}
