/*
 * Holds one settlement record as plain fields with direct getters and setters. Nothing is
 * computed, validated or kept consistent between fields, and unset values read 0, 0.0 or null.
 */
package com.landavan.smarthome.bean;

public class GetUserSettlementsBean {

    private int Id;
    private String SettlementOrderCode;
    /**
     * UserId and UserFinAccountId are ints while AddUserId and UpdateUserId are strings. Moving an
     * id between them needs conversion, e.g. Integer.parseInt, which throws NumberFormatException
     * for null or non-digit text.
     */
    private int UserId;
    /**
     * The five money fields are independent. With SettlementAmount 100.0 and PlatformFeePercent
     * 5.0, PlatformFeeAmount and SettlementAmountFinal stay at whatever was set, 0.0 by default,
     * because no setter derives one from another. Nothing here says whether five percent is stored
     * as 5.0 or 0.05.
     */
    private double SettlementAmount;
    private double PlatformFeePercent;
    private double PlatformFeeAmount;
    private double OtherFeeAmount;
    private double SettlementAmountFinal;
    /**
     * SettlementState is a bare int, with no range check and no named constants in this class.
     */
    private int SettlementState;
    private int UserFinAccountId;
    private String AddUserId;
    /**
     * Both date fields are stored as unparsed strings in whatever format the source supplied.
     */
    private String AddDateTime;
    private String UpdateUserId;
    private String UpdateDateTime;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getSettlementOrderCode() {
        return SettlementOrderCode;
    }

    public void setSettlementOrderCode(String SettlementOrderCode) {
        this.SettlementOrderCode = SettlementOrderCode;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public double getSettlementAmount() {
        return SettlementAmount;
    }

    public void setSettlementAmount(double SettlementAmount) {
        this.SettlementAmount = SettlementAmount;
    }

    public double getPlatformFeePercent() {
        return PlatformFeePercent;
    }

    public void setPlatformFeePercent(double PlatformFeePercent) {
        this.PlatformFeePercent = PlatformFeePercent;
    }

    public double getPlatformFeeAmount() {
        return PlatformFeeAmount;
    }

    public void setPlatformFeeAmount(double PlatformFeeAmount) {
        this.PlatformFeeAmount = PlatformFeeAmount;
    }

    public double getOtherFeeAmount() {
        return OtherFeeAmount;
    }

    public void setOtherFeeAmount(double OtherFeeAmount) {
        this.OtherFeeAmount = OtherFeeAmount;
    }

    public double getSettlementAmountFinal() {
        return SettlementAmountFinal;
    }

    public void setSettlementAmountFinal(double SettlementAmountFinal) {
        this.SettlementAmountFinal = SettlementAmountFinal;
    }

    public int getSettlementState() {
        return SettlementState;
    }

    public void setSettlementState(int SettlementState) {
        this.SettlementState = SettlementState;
    }

    public int getUserFinAccountId() {
        return UserFinAccountId;
    }

    public void setUserFinAccountId(int UserFinAccountId) {
        this.UserFinAccountId = UserFinAccountId;
    }

    public String getAddUserId() {
        return AddUserId;
    }

    public void setAddUserId(String AddUserId) {
        this.AddUserId = AddUserId;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String AddDateTime) {
        this.AddDateTime = AddDateTime;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String UpdateDateTime) {
        this.UpdateDateTime = UpdateDateTime;
    }
}
