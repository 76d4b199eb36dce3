/*
 * Holds one account record of twelve fields and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Adding or moving a field therefore
 * needs the same change in both places. Apart from that the class is getters and setters with no
 * checks or conversion.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetUserFinAccountListBean implements Parcelable {

    private int Id;
    private int UserId;
    private int PayType;
    private String BankName;
    private String CardNo;
    private String BankBranch;
    private String IDCard;
    private String RealName;
    private int Status;
    /**
     * IsDefault is an int, not a boolean. Nothing here limits it to particular values or relates
     * it across records.
     */
    private int IsDefault;
    private String AddDateTime;
    private String UpdateDateTime;

    /**
     * This is the only constructor, and it takes a Parcel, so there is no no-argument one. Outside
     * this package or a subclass, an object cannot be built empty and then filled through its
     * setters.
     */
    protected GetUserFinAccountListBean(Parcel in) {
        Id = in.readInt();
        UserId = in.readInt();
        PayType = in.readInt();
        BankName = in.readString();
        CardNo = in.readString();
        BankBranch = in.readString();
        IDCard = in.readString();
        RealName = in.readString();
        Status = in.readInt();
        IsDefault = in.readInt();
        AddDateTime = in.readString();
        UpdateDateTime = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds an instance from a
     * Parcel.
     */
    public static final Creator<GetUserFinAccountListBean> CREATOR = new Creator<GetUserFinAccountListBean>() {
        @Override
        public GetUserFinAccountListBean createFromParcel(Parcel in) {
            return new GetUserFinAccountListBean(in);
        }

        @Override
        public GetUserFinAccountListBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new GetUserFinAccountListBean[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int PayType) {
        this.PayType = PayType;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }

    public String getBankBranch() {
        return BankBranch;
    }

    public void setBankBranch(String BankBranch) {
        this.BankBranch = BankBranch;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int IsDefault) {
        this.IsDefault = IsDefault;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String AddDateTime) {
        this.AddDateTime = AddDateTime;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String UpdateDateTime) {
        this.UpdateDateTime = UpdateDateTime;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Ints and strings are interleaved in this order. Reading one back with the wrong type in
        // the constructor would misalign every value after it.
        parcel.writeInt(Id);
        parcel.writeInt(UserId);
        parcel.writeInt(PayType);
        parcel.writeString(BankName);
        parcel.writeString(CardNo);
        parcel.writeString(BankBranch);
        parcel.writeString(IDCard);
        parcel.writeString(RealName);
        parcel.writeInt(Status);
        parcel.writeInt(IsDefault);
        parcel.writeString(AddDateTime);
        parcel.writeString(UpdateDateTime);
    }
}
