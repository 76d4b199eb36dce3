/*
 * Holds a flat record of 154 text values and carries it between Android components through the
 * Parcelable protocol. writeToParcel writes the values as strings in field declaration order. The
 * protected constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order, so the parcel carries no names or tags and position alone decides which field gets which
 * value. Between parcel trips, callers read and replace values through getter and setter pairs
 * that store and return references as given, with no parsing, validation or defaults. Adding,
 * removing or moving a field must happen at the same index in both parcel methods, or every later
 * field shifts.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor declared is the protected Parcel one, so Java supplies no no-argument
 * constructor. Code in other packages that is not a subclass gets instances only through CREATOR,
 * and every field starts as whatever the parcel held.
 */
public class GetDeviceParameterV2Bean  implements Parcelable {
    /**
     * Id, SN and IsOk are parcel slots 1 to 3. Every field is a String, so IsOk holds text rather
     * than a boolean and callers must compare its text. It can also be null whenever null was
     * parceled or the value was never set.
     */
    private String Id;
    private String SN;
    private String IsOk;

    /**
     * CreateTime and UpdateTime, slots 4 and 5, keep time values as unparsed text and no format is
     * enforced here. Comparing them as Strings orders them correctly only when every value uses
     * the same fixed-width, most-significant-first layout.
     */
    private String CreateTime;
    private String UpdateTime;
    /**
     * ZzNo and DeviceNo, slots 6 and 7, are text, so leading zeros and letters survive a parcel
     * round trip exactly as given.
     */
    private String ZzNo;
    private String DeviceNo;
    /**
     * Ip and Port fill slots 8 and 9. Port is text as well, so a value such as "8080" must be
     * parsed by the caller, and a non-numeric value passes through this class unchanged.
     */
    private String Ip;
    private String Port;
    /**
     * MinglingShujubao through dizhi occupy slots 10 to 16. HejiaoyanJ here at slot 12 and
     * hejiaoya further down at slot 34 are separate fields with separate accessors despite the
     * similar spelling.
     */
    private String MinglingShujubao;
    private String Shujuchagndu;
    private String HejiaoyanJ;
    private String zhentou;
    private String changdu;
    private String mingling;
    private String dizhi;
    /**
     * Fields ending in Bhfz fill slots 17 to 25. The same prefixes come back with the suffix Gjfz
     * at slots 26 to 35, and several of them come back again with Hffz at slots 36 to 41. The
     * lowercase prefixes never share storage with the capitalized families declared later, such as
     * guoZaiBhfz versus GuoZaiTZTT.
     */
    private String sanXiangQyBhfz;
    private String sanXiangGyBhfz;
    private String danXiangQyBhfz;
    private String danXiangGyBhfz;
    private String danXiangGlBhfz;
    private String guoZaiBhfz;
    private String loudianBhfz;
    private String guoWenBhfz;
    private String diWenBhfz;
    /**
     * The Gjfz family starts here at slot 26 and runs through diWenGjfz at slot 35. hejiaoya is
     * interleaved at slot 34, so the family is not contiguous in the parcel.
     */
    private String sanXiangQyGjfz;

    private String sanXiangGyGjfz;

    private String danXiangQyGjfz;

    private String danXiangGyGjfz;

    private String danXiangGlGjfz;

    private String guoZaiGjfz;

    private String loudianGjfz;

    private String guoWenGjfz;

    /**
     * Declared between guoWenGjfz and diWenGjfz and parceled at that same position, slot 34.
     * Moving its read or write in only one of the two parcel methods would shift diWenGjfz and
     * every later value by one slot.
     */
    private String hejiaoya;

    private String diWenGjfz;

    /**
     * The Hffz family fills slots 36 to 41. gaoWenHffz has no matching Bhfz or Gjfz field, while
     * diWenHffz pairs with diWenBhfz and diWenGjfz.
     */
    private String sanXiangQyHffz;

    private String sanXiangGyHffz;

    private String danXiangQyHffz;

    private String danXiangGyHffz;

    private String gaoWenHffz;

    private String diWenHffz;

    /**
     * dianliGjshijian through loudianBhshijian take slots 42 to 48. Like every other value they
     * are plain text with no unit attached here, so whatever unit the producing side uses passes
     * through untouched.
     */
    private String dianliGjshijian;

    private String wenduGjBhshijian;

    private String guoqianyaHfshijian;

    private String wenduGjHfshijian;

    private String shangdianyanshi;

    private String xinTiaojiangeshijian;

    private String loudianBhshijian;

    private String Onenetcunhuo;

    private String Gongnengshineng;

    /**
     * QueryInterval is slot 51, after Onenetcunhuo at 49 and Gongnengshineng at 50. It has no
     * default, so code that uses it as an interval must parse it and decide for itself what null
     * or an empty string means.
     */
    private String QueryInterval;

    /**
     * Mac is slot 52 and keeps whatever separators and letter case it was given. Two spellings of
     * the same value therefore compare unequal with String.equals.
     */
    private String Mac;

    /**
     * DeadZoneSet is slot 53 and, like its neighbours, is stored verbatim.
     */
    private String DeadZoneSet;

    /**
     * DianLiangCCJG through DianLiang fill slots 54 to 59. DianLiang at slot 59 is the last
     * standalone field before the repeating families begin.
     */
    private String DianLiangCCJG;

    private String JianGeDianLiangCCFZ;

    private String LiJiCCDLFZ;

    private String SJCQZDCS;

    private String XTYCCQCS;

    private String DianLiang;

    /**
     * This starts twelve families, each built from a prefix plus the suffixes TZTT, TZDZ, TZYC,
     * GJTT, GJDZ and GJYC. DuanLu, GuoLiu and GuoZai also carry TZBS right after TZTT, giving
     * seven fields each, while the other nine families have six. DuanLu occupies slots 60 to 66.
     */
    private String DuanLuTZTT;

    private String DuanLuTZBS;

    private String DuanLuTZDZ;

    private String DuanLuTZYC;

    private String DuanLuGJTT;

    private String DuanLuGJDZ;

    private String DuanLuGJYC;

    /**
     * The GuoLiu family, with its extra TZBS member, occupies slots 67 to 73.
     */
    private String GuoLiuTZTT;

    private String GuoLiuTZBS;

    private String GuoLiuTZDZ;

    private String GuoLiuTZYC;

    private String GuoLiuGJTT;

    private String GuoLiuGJDZ;

    private String GuoLiuGJYC;

    /**
     * The GuoZai family, also with TZBS, occupies slots 74 to 80. It is distinct from the
     * lowercase guoZaiBhfz and guoZaiGjfz fields at slots 22 and 31.
     */
    private String GuoZaiTZTT;

    private String GuoZaiTZBS;

    private String GuoZaiTZDZ;

    private String GuoZaiTZYC;

    private String GuoZaiGJTT;

    private String GuoZaiGJDZ;

    private String GuoZaiGJYC;

    /**
     * The LouDian family has no TZBS member, so TZDZ follows TZTT directly; it occupies slots 81
     * to 86. It is separate from loudianBhfz, loudianGjfz and loudianBhshijian, which differ in
     * letter case.
     */
    private String LouDianTZTT;

    private String LouDianTZDZ;

    private String LouDianTZYC;

    private String LouDianGJTT;

    private String LouDianGJDZ;

    private String LouDianGJYC;

    /**
     * The GuoYa family fills slots 87 to 92. GuoyaTiaozhaHuifuTT and the related fields at slots
     * 142 to 145 are different fields spelled with a lowercase y.
     */
    private String GuoYaTZTT;

    private String GuoYaTZDZ;

    private String GuoYaTZYC;

    private String GuoYaGJTT;

    private String GuoYaGJDZ;

    private String GuoYaGJYC;

    /**
     * The QianYa family fills slots 93 to 98. Its recovery-style counterparts QianyaTiaozhaHuifuTT
     * through QianyaGaoJingHuifuYc sit at slots 146 to 149.
     */
    private String QianYaTZTT;

    private String QianYaTZDZ;

    private String QianYaTZYC;

    private String QianYaGJTT;

    private String QianYaGJDZ;

    private String QianYaGJYC;

    /**
     * The DianHu family fills slots 99 to 104 in the standard six-suffix order.
     */
    private String DianHuTZTT;

    private String DianHuTZDZ;

    private String DianHuTZYC;

    private String DianHuGJTT;

    private String DianHuGJDZ;

    private String DianHuGJYC;

    /**
     * The GuoWen family fills slots 105 to 110. It never shares storage with the lowercase
     * guoWenBhfz and guoWenGjfz.
     */
    private String GuoWenTZTT;

    private String GuoWenTZDZ;

    private String GuoWenTZYC;

    private String GuoWenGJTT;

    private String GuoWenGJDZ;

    private String GuoWenGJYC;

    /**
     * The SanXiangBPH family fills slots 111 to 116.
     */
    private String SanXiangBPHTZTT;

    private String SanXiangBPHTZDZ;

    private String SanXiangBPHTZYC;

    private String SanXiangBPHGJTT;

    private String SanXiangBPHGJDZ;

    private String SanXiangBPHGJYC;

    /**
     * The QueXiang family fills slots 117 to 122.
     */
    private String QueXiangTZTT;

    private String QueXiangTZDZ;

    private String QueXiangTZYC;

    private String QueXiangGJTT;

    private String QueXiangGJDZ;

    private String QueXiangGJYC;

    /**
     * The SiYa family fills slots 123 to 128.
     */
    private String SiYaTZTT;

    private String SiYaTZDZ;

    private String SiYaTZYC;

    private String SiYaGJTT;

    private String SiYaGJDZ;


    private String SiYaGJYC;

    /**
     * The QianFei family fills slots 129 to 134 and is the last of the twelve suffix families.
     */
    private String QianFeiTZTT;

    private String QianFeiTZDZ;

    private String QianFeiTZYC;

    private String QianFeiGJTT;

    private String QianFeiGJDZ;


    private String QianFeiGJYC;

    /**
     * CHZTT and CHCS are slots 135 and 136, followed by CHJG1 to CHJG5 at 137 to 141. The numbered
     * values are separate fields rather than an array, so a sixth would need its own field,
     * accessor pair and slot in both parcel methods.
     */
    private String CHZTT;

    private String CHCS;

    private String CHJG1;

    private String CHJG2;

    private String CHJG3;

    private String CHJG4;

    private String CHJG5;

    /**
     * These eight fields, slots 142 to 149, pair a TT value with one ending in lowercase Yc. That
     * differs from the uppercase YC suffix of the families above, and the spelling matters because
     * Java names are case-sensitive.
     */
    private String GuoyaTiaozhaHuifuTT;

    private String GuoyaTiaozhaHuifuYc;

    private String GuoyaGaoJingHuifuTT;

    private String GuoyaGaoJingHuifuYc;

    private String QianyaTiaozhaHuifuTT;

    private String QianyaTiaozhaHuifuYc;

    private String QianyaGaoJingHuifuTT;

    private String QianyaGaoJingHuifuYc;

    /**
     * CompanyCode through ModifyUser are the final slots, 150 to 154. Appending any new field
     * after ModifyUser in both parcel methods keeps every earlier slot at its position.
     */
    private String CompanyCode;
    private String GroupCode;
    private String DepartmentCode;
    private String CreateUser;
    private String ModifyUser;

    /**
     * Each readString consumes the next string in the parcel, so this must read in exactly the
     * order writeToParcel wrote. For example, if the hejiaoya read were dropped, diWenGjfz would
     * receive the value written for hejiaoya, sanXiangQyHffz would receive diWenGjfz's value, and
     * so on until ModifyUser took CreateUser's value while slot 154 stayed unread. A null written
     * by writeString comes back as null here.
     */
    protected GetDeviceParameterV2Bean(Parcel in) {
        Id = in.readString();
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
        sanXiangQyBhfz = in.readString();
        sanXiangGyBhfz = in.readString();
        danXiangQyBhfz = in.readString();
        danXiangGyBhfz = in.readString();
        danXiangGlBhfz = in.readString();
        guoZaiBhfz = in.readString();
        loudianBhfz = in.readString();
        guoWenBhfz = in.readString();
        diWenBhfz = in.readString();
        sanXiangQyGjfz = in.readString();
        sanXiangGyGjfz = in.readString();
        danXiangQyGjfz = in.readString();
        danXiangGyGjfz = in.readString();
        danXiangGlGjfz = in.readString();
        guoZaiGjfz = in.readString();
        loudianGjfz = in.readString();
        guoWenGjfz = in.readString();
        hejiaoya = in.readString();
        diWenGjfz = in.readString();
        sanXiangQyHffz = in.readString();
        sanXiangGyHffz = in.readString();
        danXiangQyHffz = in.readString();
        danXiangGyHffz = in.readString();
        gaoWenHffz = in.readString();
        diWenHffz = in.readString();
        dianliGjshijian = in.readString();
        wenduGjBhshijian = in.readString();
        guoqianyaHfshijian = in.readString();
        wenduGjHfshijian = in.readString();
        shangdianyanshi = in.readString();
        xinTiaojiangeshijian = in.readString();
        loudianBhshijian = in.readString();
        Onenetcunhuo = in.readString();
        Gongnengshineng = in.readString();
        QueryInterval = in.readString();
        Mac = in.readString();
        DeadZoneSet = in.readString();
        DianLiangCCJG = in.readString();
        JianGeDianLiangCCFZ = in.readString();
        LiJiCCDLFZ = in.readString();
        SJCQZDCS = in.readString();
        XTYCCQCS = in.readString();
        DianLiang = in.readString();
        DuanLuTZTT = in.readString();
        DuanLuTZBS = in.readString();
        DuanLuTZDZ = in.readString();
        DuanLuTZYC = in.readString();
        DuanLuGJTT = in.readString();
        DuanLuGJDZ = in.readString();
        DuanLuGJYC = in.readString();
        GuoLiuTZTT = in.readString();
        GuoLiuTZBS = in.readString();
        GuoLiuTZDZ = in.readString();
        GuoLiuTZYC = in.readString();
        GuoLiuGJTT = in.readString();
        GuoLiuGJDZ = in.readString();
        GuoLiuGJYC = in.readString();
        GuoZaiTZTT = in.readString();
        GuoZaiTZBS = in.readString();
        GuoZaiTZDZ = in.readString();
        GuoZaiTZYC = in.readString();
        GuoZaiGJTT = in.readString();
        GuoZaiGJDZ = in.readString();
        GuoZaiGJYC = in.readString();
        LouDianTZTT = in.readString();
        LouDianTZDZ = in.readString();
        LouDianTZYC = in.readString();
        LouDianGJTT = in.readString();
        LouDianGJDZ = in.readString();
        LouDianGJYC = in.readString();
        GuoYaTZTT = in.readString();
        GuoYaTZDZ = in.readString();
        GuoYaTZYC = in.readString();
        GuoYaGJTT = in.readString();
        GuoYaGJDZ = in.readString();
        GuoYaGJYC = in.readString();
        QianYaTZTT = in.readString();
        QianYaTZDZ = in.readString();
        QianYaTZYC = in.readString();
        QianYaGJTT = in.readString();
        QianYaGJDZ = in.readString();
        QianYaGJYC = in.readString();
        DianHuTZTT = in.readString();
        DianHuTZDZ = in.readString();
        DianHuTZYC = in.readString();
        DianHuGJTT = in.readString();
        DianHuGJDZ = in.readString();
        DianHuGJYC = in.readString();
        GuoWenTZTT = in.readString();
        GuoWenTZDZ = in.readString();
        GuoWenTZYC = in.readString();
        GuoWenGJTT = in.readString();
        GuoWenGJDZ = in.readString();
        GuoWenGJYC = in.readString();
        SanXiangBPHTZTT = in.readString();
        SanXiangBPHTZDZ = in.readString();
        SanXiangBPHTZYC = in.readString();
        SanXiangBPHGJTT = in.readString();
        SanXiangBPHGJDZ = in.readString();
        SanXiangBPHGJYC = in.readString();
        QueXiangTZTT = in.readString();
        QueXiangTZDZ = in.readString();
        QueXiangTZYC = in.readString();
        QueXiangGJTT = in.readString();
        QueXiangGJDZ = in.readString();
        QueXiangGJYC = in.readString();
        SiYaTZTT = in.readString();
        SiYaTZDZ = in.readString();
        SiYaTZYC = in.readString();
        SiYaGJTT = in.readString();
        SiYaGJDZ = in.readString();
        SiYaGJYC = in.readString();
        QianFeiTZTT = in.readString();
        QianFeiTZDZ = in.readString();
        QianFeiTZYC = in.readString();
        QianFeiGJTT = in.readString();
        QianFeiGJDZ = in.readString();
        QianFeiGJYC = in.readString();
        CHZTT = in.readString();
        CHCS = in.readString();
        CHJG1 = in.readString();
        CHJG2 = in.readString();
        CHJG3 = in.readString();
        CHJG4 = in.readString();
        CHJG5 = in.readString();
        GuoyaTiaozhaHuifuTT = in.readString();
        GuoyaTiaozhaHuifuYc = in.readString();
        GuoyaGaoJingHuifuTT = in.readString();
        GuoyaGaoJingHuifuYc = in.readString();
        QianyaTiaozhaHuifuTT = in.readString();
        QianyaTiaozhaHuifuYc = in.readString();
        QianyaGaoJingHuifuTT = in.readString();
        QianyaGaoJingHuifuYc = in.readString();
        // With these five reads the constructor makes 154 reads, the same count as writeToParcel's
        // 154 writes. A mismatch in either count misaligns whatever is read from the parcel
        // afterwards.
        CompanyCode = in.readString();
        GroupCode = in.readString();
        DepartmentCode = in.readString();
        CreateUser = in.readString();
        ModifyUser = in.readString();
    }

    /**
     * Android finds this public static final field by its exact name CREATOR when it unparcels the
     * type, for example from Intent extras or a Bundle. Renaming it or dropping static would make
     * unparceling this class fail.
     */
    public static final Creator<GetDeviceParameterV2Bean> CREATOR = new Creator<GetDeviceParameterV2Bean>() {
        @Override
        public GetDeviceParameterV2Bean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the 154 strings this object
            // occupies and leaves the parcel positioned just after them.
            return new GetDeviceParameterV2Bean(in);
        }

        @Override
        public GetDeviceParameterV2Bean[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null, as Java arrays
            // start out. The platform fills it when unparceling a typed array of this class.
            return new GetDeviceParameterV2Bean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object writes only strings and no file descriptors, so no content
        // flag applies.
        return 0;
    }

    /**
     * Writes each field with writeString in declaration order, matching the constructor's reads
     * one for one; null fields are written as null and read back as null. The flags argument i is
     * not consulted, so every write is the same regardless of how the object is being parceled.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Id);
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
        parcel.writeString(sanXiangQyBhfz);
        parcel.writeString(sanXiangGyBhfz);
        parcel.writeString(danXiangQyBhfz);
        parcel.writeString(danXiangGyBhfz);
        parcel.writeString(danXiangGlBhfz);
        parcel.writeString(guoZaiBhfz);
        parcel.writeString(loudianBhfz);
        parcel.writeString(guoWenBhfz);
        parcel.writeString(diWenBhfz);
        parcel.writeString(sanXiangQyGjfz);
        parcel.writeString(sanXiangGyGjfz);
        parcel.writeString(danXiangQyGjfz);
        parcel.writeString(danXiangGyGjfz);
        parcel.writeString(danXiangGlGjfz);
        parcel.writeString(guoZaiGjfz);
        parcel.writeString(loudianGjfz);
        parcel.writeString(guoWenGjfz);
        parcel.writeString(hejiaoya);
        parcel.writeString(diWenGjfz);
        parcel.writeString(sanXiangQyHffz);
        parcel.writeString(sanXiangGyHffz);
        parcel.writeString(danXiangQyHffz);
        parcel.writeString(danXiangGyHffz);
        parcel.writeString(gaoWenHffz);
        parcel.writeString(diWenHffz);
        parcel.writeString(dianliGjshijian);
        parcel.writeString(wenduGjBhshijian);
        parcel.writeString(guoqianyaHfshijian);
        parcel.writeString(wenduGjHfshijian);
        parcel.writeString(shangdianyanshi);
        parcel.writeString(xinTiaojiangeshijian);
        parcel.writeString(loudianBhshijian);
        parcel.writeString(Onenetcunhuo);
        parcel.writeString(Gongnengshineng);
        parcel.writeString(QueryInterval);
        parcel.writeString(Mac);
        parcel.writeString(DeadZoneSet);
        parcel.writeString(DianLiangCCJG);
        parcel.writeString(JianGeDianLiangCCFZ);
        parcel.writeString(LiJiCCDLFZ);
        parcel.writeString(SJCQZDCS);
        parcel.writeString(XTYCCQCS);
        parcel.writeString(DianLiang);
        parcel.writeString(DuanLuTZTT);
        parcel.writeString(DuanLuTZBS);
        parcel.writeString(DuanLuTZDZ);
        parcel.writeString(DuanLuTZYC);
        parcel.writeString(DuanLuGJTT);
        parcel.writeString(DuanLuGJDZ);
        parcel.writeString(DuanLuGJYC);
        parcel.writeString(GuoLiuTZTT);
        parcel.writeString(GuoLiuTZBS);
        parcel.writeString(GuoLiuTZDZ);
        parcel.writeString(GuoLiuTZYC);
        parcel.writeString(GuoLiuGJTT);
        parcel.writeString(GuoLiuGJDZ);
        parcel.writeString(GuoLiuGJYC);
        parcel.writeString(GuoZaiTZTT);
        parcel.writeString(GuoZaiTZBS);
        parcel.writeString(GuoZaiTZDZ);
        parcel.writeString(GuoZaiTZYC);
        parcel.writeString(GuoZaiGJTT);
        parcel.writeString(GuoZaiGJDZ);
        parcel.writeString(GuoZaiGJYC);
        parcel.writeString(LouDianTZTT);
        parcel.writeString(LouDianTZDZ);
        parcel.writeString(LouDianTZYC);
        parcel.writeString(LouDianGJTT);
        parcel.writeString(LouDianGJDZ);
        parcel.writeString(LouDianGJYC);
        parcel.writeString(GuoYaTZTT);
        parcel.writeString(GuoYaTZDZ);
        parcel.writeString(GuoYaTZYC);
        parcel.writeString(GuoYaGJTT);
        parcel.writeString(GuoYaGJDZ);
        parcel.writeString(GuoYaGJYC);
        parcel.writeString(QianYaTZTT);
        parcel.writeString(QianYaTZDZ);
        parcel.writeString(QianYaTZYC);
        parcel.writeString(QianYaGJTT);
        parcel.writeString(QianYaGJDZ);
        parcel.writeString(QianYaGJYC);
        parcel.writeString(DianHuTZTT);
        parcel.writeString(DianHuTZDZ);
        parcel.writeString(DianHuTZYC);
        parcel.writeString(DianHuGJTT);
        parcel.writeString(DianHuGJDZ);
        parcel.writeString(DianHuGJYC);
        parcel.writeString(GuoWenTZTT);
        parcel.writeString(GuoWenTZDZ);
        parcel.writeString(GuoWenTZYC);
        parcel.writeString(GuoWenGJTT);
        parcel.writeString(GuoWenGJDZ);
        parcel.writeString(GuoWenGJYC);
        parcel.writeString(SanXiangBPHTZTT);
        parcel.writeString(SanXiangBPHTZDZ);
        parcel.writeString(SanXiangBPHTZYC);
        parcel.writeString(SanXiangBPHGJTT);
        parcel.writeString(SanXiangBPHGJDZ);
        parcel.writeString(SanXiangBPHGJYC);
        parcel.writeString(QueXiangTZTT);
        parcel.writeString(QueXiangTZDZ);
        parcel.writeString(QueXiangTZYC);
        parcel.writeString(QueXiangGJTT);
        parcel.writeString(QueXiangGJDZ);
        parcel.writeString(QueXiangGJYC);
        parcel.writeString(SiYaTZTT);
        parcel.writeString(SiYaTZDZ);
        parcel.writeString(SiYaTZYC);
        parcel.writeString(SiYaGJTT);
        parcel.writeString(SiYaGJDZ);
        parcel.writeString(SiYaGJYC);
        parcel.writeString(QianFeiTZTT);
        parcel.writeString(QianFeiTZDZ);
        parcel.writeString(QianFeiTZYC);
        parcel.writeString(QianFeiGJTT);
        parcel.writeString(QianFeiGJDZ);
        parcel.writeString(QianFeiGJYC);
        parcel.writeString(CHZTT);
        parcel.writeString(CHCS);
        parcel.writeString(CHJG1);
        parcel.writeString(CHJG2);
        parcel.writeString(CHJG3);
        parcel.writeString(CHJG4);
        parcel.writeString(CHJG5);
        parcel.writeString(GuoyaTiaozhaHuifuTT);
        parcel.writeString(GuoyaTiaozhaHuifuYc);
        parcel.writeString(GuoyaGaoJingHuifuTT);
        parcel.writeString(GuoyaGaoJingHuifuYc);
        parcel.writeString(QianyaTiaozhaHuifuTT);
        parcel.writeString(QianyaTiaozhaHuifuYc);
        parcel.writeString(QianyaGaoJingHuifuTT);
        parcel.writeString(QianyaGaoJingHuifuYc);
        // The last five writes, slots 150 to 154, must stay aligned with the last five reads in
        // the constructor.
        parcel.writeString(CompanyCode);
        parcel.writeString(GroupCode);
        parcel.writeString(DepartmentCode);
        parcel.writeString(CreateUser);
        parcel.writeString(ModifyUser);
    }

    /**
     * Getters return the stored reference and setters replace it, with no copy, trimming or null
     * check. String is immutable, so sharing the reference cannot let a caller alter this object's
     * state.
     */
    public String getId() {
        return Id;
    }

    /**
     * The parameter id differs from the field Id only in case, so a plain assignment reaches the
     * field.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getSN() {
        return SN;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it the
     * assignment would set the parameter to itself and leave the field unchanged.
     */
    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getIsOk() {
        return IsOk;
    }

    public void setIsOk(String isOk) {
        IsOk = isOk;
    }

    /**
     * Returns the raw text exactly as set or parceled, or null if neither happened. No date
     * parsing happens here.
     */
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

    public String getZzNo() {
        return ZzNo;
    }

    public void setZzNo(String zzNo) {
        ZzNo = zzNo;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        DeviceNo = deviceNo;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    /**
     * Nothing here guarantees a number, so Integer.parseInt on this value would throw
     * NumberFormatException for null, empty or non-numeric text.
     */
    public String getPort() {
        return Port;
    }

    public void setPort(String port) {
        Port = port;
    }

    public String getMinglingShujubao() {
        return MinglingShujubao;
    }

    public void setMinglingShujubao(String minglingShujubao) {
        MinglingShujubao = minglingShujubao;
    }

    public String getShujuchagndu() {
        return Shujuchagndu;
    }

    public void setShujuchagndu(String shujuchagndu) {
        Shujuchagndu = shujuchagndu;
    }

    /**
     * Reads HejiaoyanJ at slot 12, not hejiaoya; getHejiaoya further down returns the separate
     * slot 34 value.
     */
    public String getHejiaoyanJ() {
        return HejiaoyanJ;
    }

    public void setHejiaoyanJ(String hejiaoyanJ) {
        HejiaoyanJ = hejiaoyanJ;
    }

    public String getZhentou() {
        return zhentou;
    }

    /**
     * From setZhentou through setLoudianBhshijian every setter takes a parameter named exactly
     * like its lowercase field. Each one therefore depends on this. to reach the field, for the
     * same reason as setSN.
     */
    public void setZhentou(String zhentou) {
        this.zhentou = zhentou;
    }

    public String getChangdu() {
        return changdu;
    }

    public void setChangdu(String changdu) {
        this.changdu = changdu;
    }

    public String getMingling() {
        return mingling;
    }

    public void setMingling(String mingling) {
        this.mingling = mingling;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getSanXiangQyBhfz() {
        return sanXiangQyBhfz;
    }

    public void setSanXiangQyBhfz(String sanXiangQyBhfz) {
        this.sanXiangQyBhfz = sanXiangQyBhfz;
    }

    public String getSanXiangGyBhfz() {
        return sanXiangGyBhfz;
    }

    public void setSanXiangGyBhfz(String sanXiangGyBhfz) {
        this.sanXiangGyBhfz = sanXiangGyBhfz;
    }

    public String getDanXiangQyBhfz() {
        return danXiangQyBhfz;
    }

    public void setDanXiangQyBhfz(String danXiangQyBhfz) {
        this.danXiangQyBhfz = danXiangQyBhfz;
    }

    public String getDanXiangGyBhfz() {
        return danXiangGyBhfz;
    }

    public void setDanXiangGyBhfz(String danXiangGyBhfz) {
        this.danXiangGyBhfz = danXiangGyBhfz;
    }

    public String getDanXiangGlBhfz() {
        return danXiangGlBhfz;
    }

    public void setDanXiangGlBhfz(String danXiangGlBhfz) {
        this.danXiangGlBhfz = danXiangGlBhfz;
    }

    public String getGuoZaiBhfz() {
        return guoZaiBhfz;
    }

    public void setGuoZaiBhfz(String guoZaiBhfz) {
        this.guoZaiBhfz = guoZaiBhfz;
    }

    public String getLoudianBhfz() {
        return loudianBhfz;
    }

    public void setLoudianBhfz(String loudianBhfz) {
        this.loudianBhfz = loudianBhfz;
    }

    public String getGuoWenBhfz() {
        return guoWenBhfz;
    }

    public void setGuoWenBhfz(String guoWenBhfz) {
        this.guoWenBhfz = guoWenBhfz;
    }

    public String getDiWenBhfz() {
        return diWenBhfz;
    }

    public void setDiWenBhfz(String diWenBhfz) {
        this.diWenBhfz = diWenBhfz;
    }

    public String getSanXiangQyGjfz() {
        return sanXiangQyGjfz;
    }

    public void setSanXiangQyGjfz(String sanXiangQyGjfz) {
        this.sanXiangQyGjfz = sanXiangQyGjfz;
    }

    public String getSanXiangGyGjfz() {
        return sanXiangGyGjfz;
    }

    public void setSanXiangGyGjfz(String sanXiangGyGjfz) {
        this.sanXiangGyGjfz = sanXiangGyGjfz;
    }

    public String getDanXiangQyGjfz() {
        return danXiangQyGjfz;
    }

    public void setDanXiangQyGjfz(String danXiangQyGjfz) {
        this.danXiangQyGjfz = danXiangQyGjfz;
    }

    public String getDanXiangGyGjfz() {
        return danXiangGyGjfz;
    }

    public void setDanXiangGyGjfz(String danXiangGyGjfz) {
        this.danXiangGyGjfz = danXiangGyGjfz;
    }

    public String getDanXiangGlGjfz() {
        return danXiangGlGjfz;
    }

    public void setDanXiangGlGjfz(String danXiangGlGjfz) {
        this.danXiangGlGjfz = danXiangGlGjfz;
    }

    public String getGuoZaiGjfz() {
        return guoZaiGjfz;
    }

    public void setGuoZaiGjfz(String guoZaiGjfz) {
        this.guoZaiGjfz = guoZaiGjfz;
    }

    public String getLoudianGjfz() {
        return loudianGjfz;
    }

    public void setLoudianGjfz(String loudianGjfz) {
        this.loudianGjfz = loudianGjfz;
    }

    public String getGuoWenGjfz() {
        return guoWenGjfz;
    }

    public void setGuoWenGjfz(String guoWenGjfz) {
        this.guoWenGjfz = guoWenGjfz;
    }

    /**
     * Returns the slot 34 field that sits inside the Gjfz block, distinct from getHejiaoyanJ.
     */
    public String getHejiaoya() {
        return hejiaoya;
    }

    public void setHejiaoya(String hejiaoya) {
        this.hejiaoya = hejiaoya;
    }

    public String getDiWenGjfz() {
        return diWenGjfz;
    }

    public void setDiWenGjfz(String diWenGjfz) {
        this.diWenGjfz = diWenGjfz;
    }

    public String getSanXiangQyHffz() {
        return sanXiangQyHffz;
    }

    public void setSanXiangQyHffz(String sanXiangQyHffz) {
        this.sanXiangQyHffz = sanXiangQyHffz;
    }

    public String getSanXiangGyHffz() {
        return sanXiangGyHffz;
    }

    public void setSanXiangGyHffz(String sanXiangGyHffz) {
        this.sanXiangGyHffz = sanXiangGyHffz;
    }

    public String getDanXiangQyHffz() {
        return danXiangQyHffz;
    }

    public void setDanXiangQyHffz(String danXiangQyHffz) {
        this.danXiangQyHffz = danXiangQyHffz;
    }

    public String getDanXiangGyHffz() {
        return danXiangGyHffz;
    }

    public void setDanXiangGyHffz(String danXiangGyHffz) {
        this.danXiangGyHffz = danXiangGyHffz;
    }

    public String getGaoWenHffz() {
        return gaoWenHffz;
    }

    public void setGaoWenHffz(String gaoWenHffz) {
        this.gaoWenHffz = gaoWenHffz;
    }

    public String getDiWenHffz() {
        return diWenHffz;
    }

    public void setDiWenHffz(String diWenHffz) {
        this.diWenHffz = diWenHffz;
    }

    public String getDianliGjshijian() {
        return dianliGjshijian;
    }

    public void setDianliGjshijian(String dianliGjshijian) {
        this.dianliGjshijian = dianliGjshijian;
    }

    public String getWenduGjBhshijian() {
        return wenduGjBhshijian;
    }

    public void setWenduGjBhshijian(String wenduGjBhshijian) {
        this.wenduGjBhshijian = wenduGjBhshijian;
    }

    public String getGuoqianyaHfshijian() {
        return guoqianyaHfshijian;
    }

    public void setGuoqianyaHfshijian(String guoqianyaHfshijian) {
        this.guoqianyaHfshijian = guoqianyaHfshijian;
    }

    public String getWenduGjHfshijian() {
        return wenduGjHfshijian;
    }

    public void setWenduGjHfshijian(String wenduGjHfshijian) {
        this.wenduGjHfshijian = wenduGjHfshijian;
    }

    public String getShangdianyanshi() {
        return shangdianyanshi;
    }

    public void setShangdianyanshi(String shangdianyanshi) {
        this.shangdianyanshi = shangdianyanshi;
    }

    public String getXinTiaojiangeshijian() {
        return xinTiaojiangeshijian;
    }

    public void setXinTiaojiangeshijian(String xinTiaojiangeshijian) {
        this.xinTiaojiangeshijian = xinTiaojiangeshijian;
    }

    public String getLoudianBhshijian() {
        return loudianBhshijian;
    }

    public void setLoudianBhshijian(String loudianBhshijian) {
        this.loudianBhshijian = loudianBhshijian;
    }

    public String getOnenetcunhuo() {
        return Onenetcunhuo;
    }

    /**
     * From here the fields are capitalized and the parameters lowercase, so assignments reach the
     * field without this., except where a parameter repeats an all-capital field name.
     */
    public void setOnenetcunhuo(String onenetcunhuo) {
        Onenetcunhuo = onenetcunhuo;
    }

    public String getGongnengshineng() {
        return Gongnengshineng;
    }

    public void setGongnengshineng(String gongnengshineng) {
        Gongnengshineng = gongnengshineng;
    }

    /**
     * Returns null when nothing was set or parceled; this class supplies no fallback interval.
     */
    public String getQueryInterval() {
        return QueryInterval;
    }

    public void setQueryInterval(String queryInterval) {
        QueryInterval = queryInterval;
    }

    /**
     * Returns the value verbatim, so callers that compare values must normalize case and
     * separators themselves.
     */
    public String getMac() {
        return Mac;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public String getDeadZoneSet() {
        return DeadZoneSet;
    }

    public void setDeadZoneSet(String deadZoneSet) {
        DeadZoneSet = deadZoneSet;
    }

    public String getDianLiangCCJG() {
        return DianLiangCCJG;
    }

    public void setDianLiangCCJG(String dianLiangCCJG) {
        DianLiangCCJG = dianLiangCCJG;
    }

    public String getJianGeDianLiangCCFZ() {
        return JianGeDianLiangCCFZ;
    }

    public void setJianGeDianLiangCCFZ(String jianGeDianLiangCCFZ) {
        JianGeDianLiangCCFZ = jianGeDianLiangCCFZ;
    }

    public String getLiJiCCDLFZ() {
        return LiJiCCDLFZ;
    }

    public void setLiJiCCDLFZ(String liJiCCDLFZ) {
        LiJiCCDLFZ = liJiCCDLFZ;
    }

    public String getSJCQZDCS() {
        return SJCQZDCS;
    }

    /**
     * The parameter repeats the all-capital field name, so this. is needed here and in
     * setXTYCCQCS.
     */
    public void setSJCQZDCS(String SJCQZDCS) {
        this.SJCQZDCS = SJCQZDCS;
    }

    public String getXTYCCQCS() {
        return XTYCCQCS;
    }

    public void setXTYCCQCS(String XTYCCQCS) {
        this.XTYCCQCS = XTYCCQCS;
    }

    public String getDianLiang() {
        return DianLiang;
    }

    public void setDianLiang(String dianLiang) {
        DianLiang = dianLiang;
    }

    /**
     * Accessors follow the field order TZTT, TZBS, TZDZ, TZYC, GJTT, GJDZ, GJYC. Only the DuanLu,
     * GuoLiu and GuoZai families have a TZBS getter and setter.
     */
    public String getDuanLuTZTT() {
        return DuanLuTZTT;
    }

    public void setDuanLuTZTT(String duanLuTZTT) {
        DuanLuTZTT = duanLuTZTT;
    }

    public String getDuanLuTZBS() {
        return DuanLuTZBS;
    }

    public void setDuanLuTZBS(String duanLuTZBS) {
        DuanLuTZBS = duanLuTZBS;
    }

    public String getDuanLuTZDZ() {
        return DuanLuTZDZ;
    }

    public void setDuanLuTZDZ(String duanLuTZDZ) {
        DuanLuTZDZ = duanLuTZDZ;
    }

    public String getDuanLuTZYC() {
        return DuanLuTZYC;
    }

    public void setDuanLuTZYC(String duanLuTZYC) {
        DuanLuTZYC = duanLuTZYC;
    }

    public String getDuanLuGJTT() {
        return DuanLuGJTT;
    }

    public void setDuanLuGJTT(String duanLuGJTT) {
        DuanLuGJTT = duanLuGJTT;
    }

    public String getDuanLuGJDZ() {
        return DuanLuGJDZ;
    }

    public void setDuanLuGJDZ(String duanLuGJDZ) {
        DuanLuGJDZ = duanLuGJDZ;
    }

    public String getDuanLuGJYC() {
        return DuanLuGJYC;
    }

    public void setDuanLuGJYC(String duanLuGJYC) {
        DuanLuGJYC = duanLuGJYC;
    }

    public String getGuoLiuTZTT() {
        return GuoLiuTZTT;
    }

    public void setGuoLiuTZTT(String guoLiuTZTT) {
        GuoLiuTZTT = guoLiuTZTT;
    }

    public String getGuoLiuTZBS() {
        return GuoLiuTZBS;
    }

    public void setGuoLiuTZBS(String guoLiuTZBS) {
        GuoLiuTZBS = guoLiuTZBS;
    }

    public String getGuoLiuTZDZ() {
        return GuoLiuTZDZ;
    }

    public void setGuoLiuTZDZ(String guoLiuTZDZ) {
        GuoLiuTZDZ = guoLiuTZDZ;
    }

    public String getGuoLiuTZYC() {
        return GuoLiuTZYC;
    }

    public void setGuoLiuTZYC(String guoLiuTZYC) {
        GuoLiuTZYC = guoLiuTZYC;
    }

    public String getGuoLiuGJTT() {
        return GuoLiuGJTT;
    }

    public void setGuoLiuGJTT(String guoLiuGJTT) {
        GuoLiuGJTT = guoLiuGJTT;
    }

    public String getGuoLiuGJDZ() {
        return GuoLiuGJDZ;
    }

    public void setGuoLiuGJDZ(String guoLiuGJDZ) {
        GuoLiuGJDZ = guoLiuGJDZ;
    }

    public String getGuoLiuGJYC() {
        return GuoLiuGJYC;
    }

    public void setGuoLiuGJYC(String guoLiuGJYC) {
        GuoLiuGJYC = guoLiuGJYC;
    }

    public String getGuoZaiTZTT() {
        return GuoZaiTZTT;
    }

    public void setGuoZaiTZTT(String guoZaiTZTT) {
        GuoZaiTZTT = guoZaiTZTT;
    }

    public String getGuoZaiTZBS() {
        return GuoZaiTZBS;
    }

    public void setGuoZaiTZBS(String guoZaiTZBS) {
        GuoZaiTZBS = guoZaiTZBS;
    }

    public String getGuoZaiTZDZ() {
        return GuoZaiTZDZ;
    }

    public void setGuoZaiTZDZ(String guoZaiTZDZ) {
        GuoZaiTZDZ = guoZaiTZDZ;
    }

    public String getGuoZaiTZYC() {
        return GuoZaiTZYC;
    }

    public void setGuoZaiTZYC(String guoZaiTZYC) {
        GuoZaiTZYC = guoZaiTZYC;
    }

    public String getGuoZaiGJTT() {
        return GuoZaiGJTT;
    }

    public void setGuoZaiGJTT(String guoZaiGJTT) {
        GuoZaiGJTT = guoZaiGJTT;
    }

    public String getGuoZaiGJDZ() {
        return GuoZaiGJDZ;
    }

    public void setGuoZaiGJDZ(String guoZaiGJDZ) {
        GuoZaiGJDZ = guoZaiGJDZ;
    }

    public String getGuoZaiGJYC() {
        return GuoZaiGJYC;
    }

    public void setGuoZaiGJYC(String guoZaiGJYC) {
        GuoZaiGJYC = guoZaiGJYC;
    }

    /**
     * This family has no getLouDianTZBS, so code handling families generically cannot assume the
     * seven-member shape.
     */
    public String getLouDianTZTT() {
        return LouDianTZTT;
    }

    public void setLouDianTZTT(String louDianTZTT) {
        LouDianTZTT = louDianTZTT;
    }

    public String getLouDianTZDZ() {
        return LouDianTZDZ;
    }

    public void setLouDianTZDZ(String louDianTZDZ) {
        LouDianTZDZ = louDianTZDZ;
    }

    public String getLouDianTZYC() {
        return LouDianTZYC;
    }

    public void setLouDianTZYC(String louDianTZYC) {
        LouDianTZYC = louDianTZYC;
    }

    public String getLouDianGJTT() {
        return LouDianGJTT;
    }

    public void setLouDianGJTT(String louDianGJTT) {
        LouDianGJTT = louDianGJTT;
    }

    public String getLouDianGJDZ() {
        return LouDianGJDZ;
    }

    public void setLouDianGJDZ(String louDianGJDZ) {
        LouDianGJDZ = louDianGJDZ;
    }

    public String getLouDianGJYC() {
        return LouDianGJYC;
    }

    public void setLouDianGJYC(String louDianGJYC) {
        LouDianGJYC = louDianGJYC;
    }

    public String getGuoYaTZTT() {
        return GuoYaTZTT;
    }

    public void setGuoYaTZTT(String guoYaTZTT) {
        GuoYaTZTT = guoYaTZTT;
    }

    public String getGuoYaTZDZ() {
        return GuoYaTZDZ;
    }

    public void setGuoYaTZDZ(String guoYaTZDZ) {
        GuoYaTZDZ = guoYaTZDZ;
    }

    public String getGuoYaTZYC() {
        return GuoYaTZYC;
    }

    public void setGuoYaTZYC(String guoYaTZYC) {
        GuoYaTZYC = guoYaTZYC;
    }

    public String getGuoYaGJTT() {
        return GuoYaGJTT;
    }

    public void setGuoYaGJTT(String guoYaGJTT) {
        GuoYaGJTT = guoYaGJTT;
    }

    public String getGuoYaGJDZ() {
        return GuoYaGJDZ;
    }

    public void setGuoYaGJDZ(String guoYaGJDZ) {
        GuoYaGJDZ = guoYaGJDZ;
    }

    public String getGuoYaGJYC() {
        return GuoYaGJYC;
    }

    public void setGuoYaGJYC(String guoYaGJYC) {
        GuoYaGJYC = guoYaGJYC;
    }

    public String getQianYaTZTT() {
        return QianYaTZTT;
    }

    public void setQianYaTZTT(String qianYaTZTT) {
        QianYaTZTT = qianYaTZTT;
    }

    public String getQianYaTZDZ() {
        return QianYaTZDZ;
    }

    public void setQianYaTZDZ(String qianYaTZDZ) {
        QianYaTZDZ = qianYaTZDZ;
    }

    public String getQianYaTZYC() {
        return QianYaTZYC;
    }

    public void setQianYaTZYC(String qianYaTZYC) {
        QianYaTZYC = qianYaTZYC;
    }

    public String getQianYaGJTT() {
        return QianYaGJTT;
    }

    public void setQianYaGJTT(String qianYaGJTT) {
        QianYaGJTT = qianYaGJTT;
    }

    public String getQianYaGJDZ() {
        return QianYaGJDZ;
    }

    public void setQianYaGJDZ(String qianYaGJDZ) {
        QianYaGJDZ = qianYaGJDZ;
    }

    public String getQianYaGJYC() {
        return QianYaGJYC;
    }

    public void setQianYaGJYC(String qianYaGJYC) {
        QianYaGJYC = qianYaGJYC;
    }

    public String getDianHuTZTT() {
        return DianHuTZTT;
    }

    public void setDianHuTZTT(String dianHuTZTT) {
        DianHuTZTT = dianHuTZTT;
    }

    public String getDianHuTZDZ() {
        return DianHuTZDZ;
    }

    public void setDianHuTZDZ(String dianHuTZDZ) {
        DianHuTZDZ = dianHuTZDZ;
    }

    public String getDianHuTZYC() {
        return DianHuTZYC;
    }

    public void setDianHuTZYC(String dianHuTZYC) {
        DianHuTZYC = dianHuTZYC;
    }

    public String getDianHuGJTT() {
        return DianHuGJTT;
    }

    public void setDianHuGJTT(String dianHuGJTT) {
        DianHuGJTT = dianHuGJTT;
    }

    public String getDianHuGJDZ() {
        return DianHuGJDZ;
    }

    public void setDianHuGJDZ(String dianHuGJDZ) {
        DianHuGJDZ = dianHuGJDZ;
    }

    public String getDianHuGJYC() {
        return DianHuGJYC;
    }

    public void setDianHuGJYC(String dianHuGJYC) {
        DianHuGJYC = dianHuGJYC;
    }

    public String getGuoWenTZTT() {
        return GuoWenTZTT;
    }

    public void setGuoWenTZTT(String guoWenTZTT) {
        GuoWenTZTT = guoWenTZTT;
    }

    public String getGuoWenTZDZ() {
        return GuoWenTZDZ;
    }

    public void setGuoWenTZDZ(String guoWenTZDZ) {
        GuoWenTZDZ = guoWenTZDZ;
    }

    public String getGuoWenTZYC() {
        return GuoWenTZYC;
    }

    public void setGuoWenTZYC(String guoWenTZYC) {
        GuoWenTZYC = guoWenTZYC;
    }

    public String getGuoWenGJTT() {
        return GuoWenGJTT;
    }

    public void setGuoWenGJTT(String guoWenGJTT) {
        GuoWenGJTT = guoWenGJTT;
    }

    public String getGuoWenGJDZ() {
        return GuoWenGJDZ;
    }

    public void setGuoWenGJDZ(String guoWenGJDZ) {
        GuoWenGJDZ = guoWenGJDZ;
    }

    public String getGuoWenGJYC() {
        return GuoWenGJYC;
    }

    public void setGuoWenGJYC(String guoWenGJYC) {
        GuoWenGJYC = guoWenGJYC;
    }

    public String getSanXiangBPHTZTT() {
        return SanXiangBPHTZTT;
    }

    public void setSanXiangBPHTZTT(String sanXiangBPHTZTT) {
        SanXiangBPHTZTT = sanXiangBPHTZTT;
    }

    public String getSanXiangBPHTZDZ() {
        return SanXiangBPHTZDZ;
    }

    public void setSanXiangBPHTZDZ(String sanXiangBPHTZDZ) {
        SanXiangBPHTZDZ = sanXiangBPHTZDZ;
    }

    public String getSanXiangBPHTZYC() {
        return SanXiangBPHTZYC;
    }

    public void setSanXiangBPHTZYC(String sanXiangBPHTZYC) {
        SanXiangBPHTZYC = sanXiangBPHTZYC;
    }

    public String getSanXiangBPHGJTT() {
        return SanXiangBPHGJTT;
    }

    public void setSanXiangBPHGJTT(String sanXiangBPHGJTT) {
        SanXiangBPHGJTT = sanXiangBPHGJTT;
    }

    public String getSanXiangBPHGJDZ() {
        return SanXiangBPHGJDZ;
    }

    public void setSanXiangBPHGJDZ(String sanXiangBPHGJDZ) {
        SanXiangBPHGJDZ = sanXiangBPHGJDZ;
    }

    public String getSanXiangBPHGJYC() {
        return SanXiangBPHGJYC;
    }

    public void setSanXiangBPHGJYC(String sanXiangBPHGJYC) {
        SanXiangBPHGJYC = sanXiangBPHGJYC;
    }

    public String getQueXiangTZTT() {
        return QueXiangTZTT;
    }

    public void setQueXiangTZTT(String queXiangTZTT) {
        QueXiangTZTT = queXiangTZTT;
    }

    public String getQueXiangTZDZ() {
        return QueXiangTZDZ;
    }

    public void setQueXiangTZDZ(String queXiangTZDZ) {
        QueXiangTZDZ = queXiangTZDZ;
    }

    public String getQueXiangTZYC() {
        return QueXiangTZYC;
    }

    public void setQueXiangTZYC(String queXiangTZYC) {
        QueXiangTZYC = queXiangTZYC;
    }

    public String getQueXiangGJTT() {
        return QueXiangGJTT;
    }

    public void setQueXiangGJTT(String queXiangGJTT) {
        QueXiangGJTT = queXiangGJTT;
    }

    public String getQueXiangGJDZ() {
        return QueXiangGJDZ;
    }

    public void setQueXiangGJDZ(String queXiangGJDZ) {
        QueXiangGJDZ = queXiangGJDZ;
    }

    public String getQueXiangGJYC() {
        return QueXiangGJYC;
    }

    public void setQueXiangGJYC(String queXiangGJYC) {
        QueXiangGJYC = queXiangGJYC;
    }

    public String getSiYaTZTT() {
        return SiYaTZTT;
    }

    public void setSiYaTZTT(String siYaTZTT) {
        SiYaTZTT = siYaTZTT;
    }

    public String getSiYaTZDZ() {
        return SiYaTZDZ;
    }

    public void setSiYaTZDZ(String siYaTZDZ) {
        SiYaTZDZ = siYaTZDZ;
    }

    public String getSiYaTZYC() {
        return SiYaTZYC;
    }

    public void setSiYaTZYC(String siYaTZYC) {
        SiYaTZYC = siYaTZYC;
    }

    public String getSiYaGJTT() {
        return SiYaGJTT;
    }

    public void setSiYaGJTT(String siYaGJTT) {
        SiYaGJTT = siYaGJTT;
    }

    public String getSiYaGJDZ() {
        return SiYaGJDZ;
    }

    public void setSiYaGJDZ(String siYaGJDZ) {
        SiYaGJDZ = siYaGJDZ;
    }

    public String getSiYaGJYC() {
        return SiYaGJYC;
    }

    public void setSiYaGJYC(String siYaGJYC) {
        SiYaGJYC = siYaGJYC;
    }

    public String getQianFeiTZTT() {
        return QianFeiTZTT;
    }

    public void setQianFeiTZTT(String qianFeiTZTT) {
        QianFeiTZTT = qianFeiTZTT;
    }

    public String getQianFeiTZDZ() {
        return QianFeiTZDZ;
    }

    public void setQianFeiTZDZ(String qianFeiTZDZ) {
        QianFeiTZDZ = qianFeiTZDZ;
    }

    public String getQianFeiTZYC() {
        return QianFeiTZYC;
    }

    public void setQianFeiTZYC(String qianFeiTZYC) {
        QianFeiTZYC = qianFeiTZYC;
    }

    public String getQianFeiGJTT() {
        return QianFeiGJTT;
    }

    public void setQianFeiGJTT(String qianFeiGJTT) {
        QianFeiGJTT = qianFeiGJTT;
    }

    public String getQianFeiGJDZ() {
        return QianFeiGJDZ;
    }

    public void setQianFeiGJDZ(String qianFeiGJDZ) {
        QianFeiGJDZ = qianFeiGJDZ;
    }

    public String getQianFeiGJYC() {
        return QianFeiGJYC;
    }

    public void setQianFeiGJYC(String qianFeiGJYC) {
        QianFeiGJYC = qianFeiGJYC;
    }

    public String getCHZTT() {
        return CHZTT;
    }

    /**
     * Like setSJCQZDCS, the CH setters through setCHJG5 need this. because each parameter repeats
     * the field name.
     */
    public void setCHZTT(String CHZTT) {
        this.CHZTT = CHZTT;
    }

    public String getCHCS() {
        return CHCS;
    }

    public void setCHCS(String CHCS) {
        this.CHCS = CHCS;
    }

    /**
     * There is no indexed accessor for the numbered values, so code that wants the n-th one must
     * call getCHJG1 through getCHJG5 by name.
     */
    public String getCHJG1() {
        return CHJG1;
    }

    public void setCHJG1(String CHJG1) {
        this.CHJG1 = CHJG1;
    }

    public String getCHJG2() {
        return CHJG2;
    }

    public void setCHJG2(String CHJG2) {
        this.CHJG2 = CHJG2;
    }

    public String getCHJG3() {
        return CHJG3;
    }

    public void setCHJG3(String CHJG3) {
        this.CHJG3 = CHJG3;
    }

    public String getCHJG4() {
        return CHJG4;
    }

    public void setCHJG4(String CHJG4) {
        this.CHJG4 = CHJG4;
    }

    public String getCHJG5() {
        return CHJG5;
    }

    public void setCHJG5(String CHJG5) {
        this.CHJG5 = CHJG5;
    }

    /**
     * These accessors use the lowercase Yc spelling of their fields, so they do not follow the
     * naming of the YC-suffixed family accessors.
     */
    public String getGuoyaTiaozhaHuifuTT() {
        return GuoyaTiaozhaHuifuTT;
    }

    public void setGuoyaTiaozhaHuifuTT(String guoyaTiaozhaHuifuTT) {
        GuoyaTiaozhaHuifuTT = guoyaTiaozhaHuifuTT;
    }

    public String getGuoyaTiaozhaHuifuYc() {
        return GuoyaTiaozhaHuifuYc;
    }

    public void setGuoyaTiaozhaHuifuYc(String guoyaTiaozhaHuifuYc) {
        GuoyaTiaozhaHuifuYc = guoyaTiaozhaHuifuYc;
    }

    public String getGuoyaGaoJingHuifuTT() {
        return GuoyaGaoJingHuifuTT;
    }

    public void setGuoyaGaoJingHuifuTT(String guoyaGaoJingHuifuTT) {
        GuoyaGaoJingHuifuTT = guoyaGaoJingHuifuTT;
    }

    public String getGuoyaGaoJingHuifuYc() {
        return GuoyaGaoJingHuifuYc;
    }

    public void setGuoyaGaoJingHuifuYc(String guoyaGaoJingHuifuYc) {
        GuoyaGaoJingHuifuYc = guoyaGaoJingHuifuYc;
    }

    public String getQianyaTiaozhaHuifuTT() {
        return QianyaTiaozhaHuifuTT;
    }

    public void setQianyaTiaozhaHuifuTT(String qianyaTiaozhaHuifuTT) {
        QianyaTiaozhaHuifuTT = qianyaTiaozhaHuifuTT;
    }

    public String getQianyaTiaozhaHuifuYc() {
        return QianyaTiaozhaHuifuYc;
    }

    public void setQianyaTiaozhaHuifuYc(String qianyaTiaozhaHuifuYc) {
        QianyaTiaozhaHuifuYc = qianyaTiaozhaHuifuYc;
    }

    public String getQianyaGaoJingHuifuTT() {
        return QianyaGaoJingHuifuTT;
    }

    public void setQianyaGaoJingHuifuTT(String qianyaGaoJingHuifuTT) {
        QianyaGaoJingHuifuTT = qianyaGaoJingHuifuTT;
    }

    public String getQianyaGaoJingHuifuYc() {
        return QianyaGaoJingHuifuYc;
    }

    public void setQianyaGaoJingHuifuYc(String qianyaGaoJingHuifuYc) {
        QianyaGaoJingHuifuYc = qianyaGaoJingHuifuYc;
    }

    /**
     * Returns slot 150 as given; no format or non-null check applies to this or the other trailing
     * code fields.
     */
    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }


    /**
     * ModifyUser is the last field, slot 154, and the last value written and read.
     */
    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }
}
