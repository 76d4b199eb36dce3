/*
 * Carries a flat set of device parameter strings between Android components by flattening them
 * into a Parcel and rebuilding them from one. writeToParcel writes every field in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. That
 * shared sequence is the only thing tying a parcel slot to its field. No field is converted,
 * validated or defaulted: each is a public String that stays null until assigned, and a null
 * survives the round trip as null. With public fields and no setters, values are assigned directly
 * on the object.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so an instance can travel in an Intent extra or Bundle. The class declares
 * no no-argument constructor, so in the code shown an instance is built only from a Parcel.
 */
public class RequestEditDeviceParameterBean implements Parcelable {
    /**
     * CompanyCode : string
     * GroupCode : string
     * DepartmentCode : string
     * CreateUser : string
     * ModifyUser : string
     * hejiaoya : string
     * SN : string
     * IsOk : string
     * ZzNo : string
     * DeviceNo : string
     * Ip : string
     * Port : string
     * MinglingShujubao : string
     * Shujuchagndu : string
     * HejiaoyanJ : string
     * zhentou : string
     * changdu : string
     * mingling : string
     * dizhi : string
     * zongguoliu : string
     * zongqianya : string
     * zongguoya : string
     * zongguozai : string
     * Zongguoliuhuifuzhi : string
     * Zongqianyahuifuzhi : string
     * Zongguoyahuifuzhi : string
     * Zongloudianfazhi : string
     * Zongloudainhuifuzhi : string
     * Zongguozaihuifuzhi : string
     * Zongguoliushijian : string
     * Zongqianyashijian : string
     * Zongguoyashijian : string
     * Zongloudainshijian : string
     * Zongguozaishijian : string
     * Cguoliu : string
     * Cqianya : string
     * Cguoya : string
     * Cguozai : string
     * Cguowenfazhi : string
     * Cdiwenfazhi : string
     * Cguoliuhuifuzhi : string
     * Cqianyahuifuzhi : string
     * Cguoyahuifuzhi : string
     * Cguozaihuifuzhi : string
     * Cguowenhuifuzhi : string
     * Cdiwenhuifuzhi : string
     * Cguoliushijian : string
     * Cqianyashijian : string
     * Cguoyashijian : string
     * Cguozaishijian : string
     * Cguowenshijian : string
     * Cdiwenshijian : string
     * Aguoliu : string
     * Aqianya : string
     * Aguoya : string
     * Aguozai : string
     * Aguowenfazhi : string
     * Adiwenfazhi : string
     * Aguoliuhuifuzhi : string
     * Aqianyahuifuzhi : string
     * Aguoyahuifuzhi : string
     * Aguozaihuifuzhi : string
     * Aguowenhuifuzhi : string
     * Adiwenhuifuzhi : string
     * Aguoliushijian : string
     * Aqianyashijian : string
     * Aguoyashijian : string
     * Aguozaishijian : string
     * Aguowenshijian : string
     * Adiwenshijian : string
     * Bguoliu : string
     * Bqianya : string
     * Bguoya : string
     * Bguozai : string
     * Bguowenfazhi : string
     * Bdiwenfazhi : string
     * Bguoliuhuifuzhi : string
     * Bqianyahuifuzhi : string
     * Bguoyahuifuzhi : string
     * Bguozaihuifuzhi : string
     * Bguowenhuifuzhi : string
     * Bdiwenhuifuzhi : string
     * Bguoliushijian : string
     * Bqianyashijian : string
     * Bguoyashijian : string
     * Bguozaishijian : string
     * Bguowenshijian : string
     * Bdiwenshijian : string
     * Nguowenfazhi : string
     * Ndiwenfazhi : string
     * Nguoliuhuifuzhi : string
     * Nguowenhuifuzhi : string
     * Ndiwenhuifuzhi : string
     * Nguoliushijian : string
     * Nguowenshijian : string
     * Ndiwenshijian : string
     * Nguoliu : string
     * shangdianyanshi : string
     * Onenetcunhuo : string
     * xintiaojiangeshijian : string
     * qianyahuifuguiwei : string
     * guoyahuifuguiwei : string
     * loudianhuifuguiwei : string
     * wenduhuifuguiwei : string
     * guoliuhuifuguiwei : string
     * guozaihuifuguiwei : string
     */

    public String CompanyCode;
    public String GroupCode;
    public String DepartmentCode;
    public String CreateUser;
    public String ModifyUser;
    public String hejiaoya;
    public String SN;
    /**
     * IsOk is a string, not a boolean, so any text, including null, is accepted and carried as is;
     * code that tests it has to compare the string itself.
     */
    public String IsOk;
    /**
     * CreateTime and UpdateTime sit between IsOk and ZzNo in both the read and the write sequence.
     * Like every field they are kept as raw text, so no time format is checked or parsed here.
     */
    public String CreateTime;
    public String UpdateTime;
    public String ZzNo;
    public String DeviceNo;
    /**
     * Ip and Port are strings, so a port such as "8080" is carried as text. Nothing here confirms
     * that it is numeric or in range, and a malformed value is passed along unchanged.
     */
    public String Ip;
    public String Port;
    /**
     * The fields from MinglingShujubao through dizhi follow Port in the parcel order; all are
     * strings with no length or content rule enforced here.
     */
    public String MinglingShujubao;
    public String Shujuchagndu;
    public String HejiaoyanJ;
    public String zhentou;
    public String changdu;
    public String mingling;
    public String dizhi;
    /**
     * The zong and Zong fields form a block of fifteen, parcelled right after dizhi. Some names
     * differ only in the case of the first letter, so take care not to swap one for another when
     * editing the read or write list.
     */
    public String zongguoliu;
    public String zongqianya;
    public String zongguoya;
    public String zongguozai;
    public String Zongguoliuhuifuzhi;
    public String Zongqianyahuifuzhi;
    public String Zongguoyahuifuzhi;
    public String Zongloudianfazhi;
    public String Zongloudainhuifuzhi;
    public String Zongguozaihuifuzhi;
    public String Zongguoliushijian;
    public String Zongqianyashijian;
    public String Zongguoyashijian;
    public String Zongloudainshijian;
    public String Zongguozaishijian;
    /**
     * The C, A and B blocks each hold eighteen fields with the same suffixes in the same order,
     * parcelled C first, then A, then B. A suffix added to one block is not added to the others,
     * and each new field needs an entry in both parcel methods.
     */
    public String Cguoliu;
    public String Cqianya;
    public String Cguoya;
    public String Cguozai;
    public String Cguowenfazhi;
    public String Cdiwenfazhi;
    public String Cguoliuhuifuzhi;
    public String Cqianyahuifuzhi;
    public String Cguoyahuifuzhi;
    public String Cguozaihuifuzhi;
    public String Cguowenhuifuzhi;
    public String Cdiwenhuifuzhi;
    public String Cguoliushijian;
    public String Cqianyashijian;
    public String Cguoyashijian;
    public String Cguozaishijian;
    public String Cguowenshijian;
    public String Cdiwenshijian;
    public String Aguoliu;
    public String Aqianya;
    public String Aguoya;
    public String Aguozai;
    public String Aguowenfazhi;
    public String Adiwenfazhi;
    public String Aguoliuhuifuzhi;
    public String Aqianyahuifuzhi;
    public String Aguoyahuifuzhi;
    public String Aguozaihuifuzhi;
    public String Aguowenhuifuzhi;
    public String Adiwenhuifuzhi;
    public String Aguoliushijian;
    public String Aqianyashijian;
    public String Aguoyashijian;
    public String Aguozaishijian;
    public String Aguowenshijian;
    public String Adiwenshijian;
    public String Bguoliu;
    public String Bqianya;
    public String Bguoya;
    public String Bguozai;
    public String Bguowenfazhi;
    public String Bdiwenfazhi;
    public String Bguoliuhuifuzhi;
    public String Bqianyahuifuzhi;
    public String Bguoyahuifuzhi;
    public String Bguozaihuifuzhi;
    public String Bguowenhuifuzhi;
    public String Bdiwenhuifuzhi;
    public String Bguoliushijian;
    public String Bqianyashijian;
    public String Bguoyashijian;
    public String Bguozaishijian;
    public String Bguowenshijian;
    public String Bdiwenshijian;
    /**
     * The N block has nine fields, fewer suffixes than the C, A and B blocks. Nguoliu comes last
     * in it, after Ndiwenshijian, in the field list and in both parcel sequences.
     */
    public String Nguowenfazhi;
    public String Ndiwenfazhi;
    public String Nguoliuhuifuzhi;
    public String Nguowenhuifuzhi;
    public String Ndiwenhuifuzhi;
    public String Nguoliushijian;
    public String Nguowenshijian;
    public String Ndiwenshijian;
    public String Nguoliu;
    /**
     * The remaining nine fields close the parcel sequence. A new field appended here must also be
     * appended at the end of both writeToParcel and the Parcel constructor.
     */
    public String shangdianyanshi;
    public String Onenetcunhuo;
    public String xintiaojiangeshijian;
    public String qianyahuifuguiwei;
    public String guoyahuifuguiwei;
    public String loudianhuifuguiwei;
    public String wenduhuifuguiwei;
    public String guoliuhuifuguiwei;
    public String guozaihuifuguiwei;

    /**
     * Rebuilds an instance by reading strings one after another in exactly the order writeToParcel
     * wrote them. readString takes no key, so position alone decides which field gets which value.
     * If one read is added, dropped or moved, every later field shifts. For example, reading
     * GroupCode before CompanyCode would put the company code into GroupCode and the group code
     * into CompanyCode, and all later fields would still line up.
     */
    protected RequestEditDeviceParameterBean(Parcel in) {
        CompanyCode = in.readString();
        GroupCode = in.readString();
        DepartmentCode = in.readString();
        CreateUser = in.readString();
        ModifyUser = in.readString();
        hejiaoya = in.readString();
        SN = in.readString();
        IsOk = in.readString();
        CreateTime = in.readString();
        UpdateTime = in.readString();
        ZzNo = in.readString();
        DeviceNo = in.readString();
        Ip = in.readString();
        Port = in.readString();
        MinglingShujubao = in.readString();
        Shujuchagndu = in.readString();
        HejiaoyanJ = in.readString();
        zhentou = in.readString();
        changdu = in.readString();
        mingling = in.readString();
        dizhi = in.readString();
        zongguoliu = in.readString();
        zongqianya = in.readString();
        zongguoya = in.readString();
        zongguozai = in.readString();
        Zongguoliuhuifuzhi = in.readString();
        Zongqianyahuifuzhi = in.readString();
        Zongguoyahuifuzhi = in.readString();
        Zongloudianfazhi = in.readString();
        Zongloudainhuifuzhi = in.readString();
        Zongguozaihuifuzhi = in.readString();
        Zongguoliushijian = in.readString();
        Zongqianyashijian = in.readString();
        Zongguoyashijian = in.readString();
        Zongloudainshijian = in.readString();
        Zongguozaishijian = in.readString();
        Cguoliu = in.readString();
        Cqianya = in.readString();
        Cguoya = in.readString();
        Cguozai = in.readString();
        Cguowenfazhi = in.readString();
        Cdiwenfazhi = in.readString();
        Cguoliuhuifuzhi = in.readString();
        Cqianyahuifuzhi = in.readString();
        Cguoyahuifuzhi = in.readString();
        Cguozaihuifuzhi = in.readString();
        Cguowenhuifuzhi = in.readString();
        Cdiwenhuifuzhi = in.readString();
        Cguoliushijian = in.readString();
        Cqianyashijian = in.readString();
        Cguoyashijian = in.readString();
        Cguozaishijian = in.readString();
        Cguowenshijian = in.readString();
        Cdiwenshijian = in.readString();
        Aguoliu = in.readString();
        Aqianya = in.readString();
        Aguoya = in.readString();
        Aguozai = in.readString();
        Aguowenfazhi = in.readString();
        Adiwenfazhi = in.readString();
        Aguoliuhuifuzhi = in.readString();
        Aqianyahuifuzhi = in.readString();
        Aguoyahuifuzhi = in.readString();
        Aguozaihuifuzhi = in.readString();
        Aguowenhuifuzhi = in.readString();
        Adiwenhuifuzhi = in.readString();
        Aguoliushijian = in.readString();
        Aqianyashijian = in.readString();
        Aguoyashijian = in.readString();
        Aguozaishijian = in.readString();
        Aguowenshijian = in.readString();
        Adiwenshijian = in.readString();
        Bguoliu = in.readString();
        Bqianya = in.readString();
        Bguoya = in.readString();
        Bguozai = in.readString();
        Bguowenfazhi = in.readString();
        Bdiwenfazhi = in.readString();
        Bguoliuhuifuzhi = in.readString();
        Bqianyahuifuzhi = in.readString();
        Bguoyahuifuzhi = in.readString();
        Bguozaihuifuzhi = in.readString();
        Bguowenhuifuzhi = in.readString();
        Bdiwenhuifuzhi = in.readString();
        Bguoliushijian = in.readString();
        Bqianyashijian = in.readString();
        Bguoyashijian = in.readString();
        Bguozaishijian = in.readString();
        Bguowenshijian = in.readString();
        Bdiwenshijian = in.readString();
        Nguowenfazhi = in.readString();
        Ndiwenfazhi = in.readString();
        Nguoliuhuifuzhi = in.readString();
        Nguowenhuifuzhi = in.readString();
        Ndiwenhuifuzhi = in.readString();
        Nguoliushijian = in.readString();
        Nguowenshijian = in.readString();
        Ndiwenshijian = in.readString();
        Nguoliu = in.readString();
        shangdianyanshi = in.readString();
        Onenetcunhuo = in.readString();
        xintiaojiangeshijian = in.readString();
        qianyahuifuguiwei = in.readString();
        guoyahuifuguiwei = in.readString();
        loudianhuifuguiwei = in.readString();
        wenduhuifuguiwei = in.readString();
        guoliuhuifuguiwei = in.readString();
        guozaihuifuguiwei = in.readString();
    }

    /**
     * Flattens the object by writing each field as a string, nulls included, in the fixed sequence
     * the Parcel constructor expects. flags is not used, since plain strings need no special
     * handling. writeString records a null differently from an empty string, so a field left unset
     * comes back null rather than empty after the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(CompanyCode);
        parcel.writeString(GroupCode);
        parcel.writeString(DepartmentCode);
        parcel.writeString(CreateUser);
        parcel.writeString(ModifyUser);
        parcel.writeString(hejiaoya);
        parcel.writeString(SN);
        parcel.writeString(IsOk);
        parcel.writeString(CreateTime);
        parcel.writeString(UpdateTime);
        parcel.writeString(ZzNo);
        parcel.writeString(DeviceNo);
        parcel.writeString(Ip);
        parcel.writeString(Port);
        parcel.writeString(MinglingShujubao);
        parcel.writeString(Shujuchagndu);
        parcel.writeString(HejiaoyanJ);
        parcel.writeString(zhentou);
        parcel.writeString(changdu);
        parcel.writeString(mingling);
        parcel.writeString(dizhi);
        parcel.writeString(zongguoliu);
        parcel.writeString(zongqianya);
        parcel.writeString(zongguoya);
        parcel.writeString(zongguozai);
        parcel.writeString(Zongguoliuhuifuzhi);
        parcel.writeString(Zongqianyahuifuzhi);
        parcel.writeString(Zongguoyahuifuzhi);
        parcel.writeString(Zongloudianfazhi);
        parcel.writeString(Zongloudainhuifuzhi);
        parcel.writeString(Zongguozaihuifuzhi);
        parcel.writeString(Zongguoliushijian);
        parcel.writeString(Zongqianyashijian);
        parcel.writeString(Zongguoyashijian);
        parcel.writeString(Zongloudainshijian);
        parcel.writeString(Zongguozaishijian);
        parcel.writeString(Cguoliu);
        parcel.writeString(Cqianya);
        parcel.writeString(Cguoya);
        parcel.writeString(Cguozai);
        parcel.writeString(Cguowenfazhi);
        parcel.writeString(Cdiwenfazhi);
        parcel.writeString(Cguoliuhuifuzhi);
        parcel.writeString(Cqianyahuifuzhi);
        parcel.writeString(Cguoyahuifuzhi);
        parcel.writeString(Cguozaihuifuzhi);
        parcel.writeString(Cguowenhuifuzhi);
        parcel.writeString(Cdiwenhuifuzhi);
        parcel.writeString(Cguoliushijian);
        parcel.writeString(Cqianyashijian);
        parcel.writeString(Cguoyashijian);
        parcel.writeString(Cguozaishijian);
        parcel.writeString(Cguowenshijian);
        parcel.writeString(Cdiwenshijian);
        parcel.writeString(Aguoliu);
        parcel.writeString(Aqianya);
        parcel.writeString(Aguoya);
        parcel.writeString(Aguozai);
        parcel.writeString(Aguowenfazhi);
        parcel.writeString(Adiwenfazhi);
        parcel.writeString(Aguoliuhuifuzhi);
        parcel.writeString(Aqianyahuifuzhi);
        parcel.writeString(Aguoyahuifuzhi);
        parcel.writeString(Aguozaihuifuzhi);
        parcel.writeString(Aguowenhuifuzhi);
        parcel.writeString(Adiwenhuifuzhi);
        parcel.writeString(Aguoliushijian);
        parcel.writeString(Aqianyashijian);
        parcel.writeString(Aguoyashijian);
        parcel.writeString(Aguozaishijian);
        parcel.writeString(Aguowenshijian);
        parcel.writeString(Adiwenshijian);
        parcel.writeString(Bguoliu);
        parcel.writeString(Bqianya);
        parcel.writeString(Bguoya);
        parcel.writeString(Bguozai);
        parcel.writeString(Bguowenfazhi);
        parcel.writeString(Bdiwenfazhi);
        parcel.writeString(Bguoliuhuifuzhi);
        parcel.writeString(Bqianyahuifuzhi);
        parcel.writeString(Bguoyahuifuzhi);
        parcel.writeString(Bguozaihuifuzhi);
        parcel.writeString(Bguowenhuifuzhi);
        parcel.writeString(Bdiwenhuifuzhi);
        parcel.writeString(Bguoliushijian);
        parcel.writeString(Bqianyashijian);
        parcel.writeString(Bguoyashijian);
        parcel.writeString(Bguozaishijian);
        parcel.writeString(Bguowenshijian);
        parcel.writeString(Bdiwenshijian);
        parcel.writeString(Nguowenfazhi);
        parcel.writeString(Ndiwenfazhi);
        parcel.writeString(Nguoliuhuifuzhi);
        parcel.writeString(Nguowenhuifuzhi);
        parcel.writeString(Ndiwenhuifuzhi);
        parcel.writeString(Nguoliushijian);
        parcel.writeString(Nguowenshijian);
        parcel.writeString(Ndiwenshijian);
        parcel.writeString(Nguoliu);
        parcel.writeString(shangdianyanshi);
        parcel.writeString(Onenetcunhuo);
        parcel.writeString(xintiaojiangeshijian);
        parcel.writeString(qianyahuifuguiwei);
        parcel.writeString(guoyahuifuguiwei);
        parcel.writeString(loudianhuifuguiwei);
        parcel.writeString(wenduhuifuguiwei);
        parcel.writeString(guoliuhuifuguiwei);
        parcel.writeString(guozaihuifuguiwei);
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors, which is the case
     * the describeContents flags exist to signal.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up the public static CREATOR field by name to rebuild this type
     * from a Parcel, for example when reading it from an Intent extra. Renaming or removing it
     * breaks unparcelling.
     */
    public static final Creator<RequestEditDeviceParameterBean> CREATOR = new Creator<RequestEditDeviceParameterBean>() {
        // Delegates to the Parcel constructor, so the Parcel must be positioned at the first
        // written string, CompanyCode, when this is called.
        @Override
        public RequestEditDeviceParameterBean createFromParcel(Parcel in) {
            return new RequestEditDeviceParameterBean(in);
        }

        // Allocates an array of the requested size with every slot null; it is used when an array
        // of this type is unparcelled.
        @Override
        public RequestEditDeviceParameterBean[] newArray(int size) {
            return new RequestEditDeviceParameterBean[size];
        }
    };
}
