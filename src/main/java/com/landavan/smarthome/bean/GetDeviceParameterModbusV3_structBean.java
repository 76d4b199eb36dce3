/*
 * Carries fourteen lists of strings and moves them across an Android Parcel. writeToParcel writes
 * the lists in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The two sequences form the contract, since a Parcel stores values
 * by position, not by name. A null list is written as a marker and read back as null, so unset
 * fields survive the round trip as null rather than as empty lists. Outside the parcel path, the
 * lists are plain fields behind getters and setters.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor takes a Parcel, so code in other packages that is not a subclass gets
 * instances through CREATOR rather than new.
 */
public class GetDeviceParameterModbusV3_structBean implements Parcelable {
    private List<String> DuanLuBaoHu;
    private List<String> GuoLiuBaoHu;
    private List<String> GuoZaiBaoHu;
    private List<String> LouDianBaoHu;
    private List<String> GuoYaBaoHu;
    private List<String> QianYaBaoHu;
    private List<String> DianHuBaoHu;
    private List<String> GuoWenBaoHu;
    private List<String> SanXiangBuPingHeng;
    private List<String> QueXiangBaoHu;
    private List<String> SiYaTiaoZa;
    private List<String> YouYaHeZa;
    private List<String> QianFei;
    private List<String> ChongHeZa;

    /**
     * Each createStringArrayList call consumes the next list from the parcel, so this order must
     * stay identical to writeToParcel. Swapping two lines here would silently put GuoLiuBaoHu's
     * contents in DuanLuBaoHu and the reverse.
     */
    protected GetDeviceParameterModbusV3_structBean(Parcel in) {
        DuanLuBaoHu = in.createStringArrayList();
        GuoLiuBaoHu = in.createStringArrayList();
        GuoZaiBaoHu = in.createStringArrayList();
        LouDianBaoHu = in.createStringArrayList();
        GuoYaBaoHu = in.createStringArrayList();
        QianYaBaoHu = in.createStringArrayList();
        DianHuBaoHu = in.createStringArrayList();
        GuoWenBaoHu = in.createStringArrayList();
        SanXiangBuPingHeng = in.createStringArrayList();
        QueXiangBaoHu = in.createStringArrayList();
        SiYaTiaoZa = in.createStringArrayList();
        YouYaHeZa = in.createStringArrayList();
        QianFei = in.createStringArrayList();
        ChongHeZa = in.createStringArrayList();
    }

    /**
     * Parcelable requires a public static field named CREATOR, and the framework finds it by that
     * name to rebuild objects from a parcel.
     */
    public static final Creator<GetDeviceParameterModbusV3_structBean> CREATOR = new Creator<GetDeviceParameterModbusV3_structBean>() {
        @Override
        public GetDeviceParameterModbusV3_structBean createFromParcel(Parcel in) {
            return new GetDeviceParameterModbusV3_structBean(in);
        }

        @Override
        public GetDeviceParameterModbusV3_structBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new GetDeviceParameterModbusV3_structBean[size];
        }
    };

    /**
     * Getters return the stored list itself and setters keep the reference they are given, so
     * changes made through either reference show up in this object.
     */
    public List<String> getDuanLuBaoHu() {
        return DuanLuBaoHu;
    }

    public void setDuanLuBaoHu(List<String> DuanLuBaoHu) {
        this.DuanLuBaoHu = DuanLuBaoHu;
    }

    public List<String> getGuoLiuBaoHu() {
        return GuoLiuBaoHu;
    }

    public void setGuoLiuBaoHu(List<String> GuoLiuBaoHu) {
        this.GuoLiuBaoHu = GuoLiuBaoHu;
    }

    public List<String> getGuoZaiBaoHu() {
        return GuoZaiBaoHu;
    }

    public void setGuoZaiBaoHu(List<String> GuoZaiBaoHu) {
        this.GuoZaiBaoHu = GuoZaiBaoHu;
    }

    public List<String> getLouDianBaoHu() {
        return LouDianBaoHu;
    }

    public void setLouDianBaoHu(List<String> LouDianBaoHu) {
        this.LouDianBaoHu = LouDianBaoHu;
    }

    public List<String> getGuoYaBaoHu() {
        return GuoYaBaoHu;
    }

    public void setGuoYaBaoHu(List<String> GuoYaBaoHu) {
        this.GuoYaBaoHu = GuoYaBaoHu;
    }

    public List<String> getQianYaBaoHu() {
        return QianYaBaoHu;
    }

    public void setQianYaBaoHu(List<String> QianYaBaoHu) {
        this.QianYaBaoHu = QianYaBaoHu;
    }

    public List<String> getDianHuBaoHu() {
        return DianHuBaoHu;
    }

    public void setDianHuBaoHu(List<String> DianHuBaoHu) {
        this.DianHuBaoHu = DianHuBaoHu;
    }

    public List<String> getGuoWenBaoHu() {
        return GuoWenBaoHu;
    }

    public void setGuoWenBaoHu(List<String> GuoWenBaoHu) {
        this.GuoWenBaoHu = GuoWenBaoHu;
    }

    public List<String> getSanXiangBuPingHeng() {
        return SanXiangBuPingHeng;
    }

    public void setSanXiangBuPingHeng(List<String> SanXiangBuPingHeng) {
        this.SanXiangBuPingHeng = SanXiangBuPingHeng;
    }

    public List<String> getQueXiangBaoHu() {
        return QueXiangBaoHu;
    }

    public void setQueXiangBaoHu(List<String> QueXiangBaoHu) {
        this.QueXiangBaoHu = QueXiangBaoHu;
    }

    public List<String> getSiYaTiaoZa() {
        return SiYaTiaoZa;
    }

    public void setSiYaTiaoZa(List<String> SiYaTiaoZa) {
        this.SiYaTiaoZa = SiYaTiaoZa;
    }

    public List<String> getYouYaHeZa() {
        return YouYaHeZa;
    }

    public void setYouYaHeZa(List<String> YouYaHeZa) {
        this.YouYaHeZa = YouYaHeZa;
    }

    public List<String> getQianFei() {
        return QianFei;
    }

    public void setQianFei(List<String> QianFei) {
        this.QianFei = QianFei;
    }

    public List<String> getChongHeZa() {
        return ChongHeZa;
    }

    public void setChongHeZa(List<String> ChongHeZa) {
        this.ChongHeZa = ChongHeZa;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcelled contents hold no file descriptors; they are only string
        // lists.
        return 0;
    }

    /**
     * The flags argument i does not change what is written; all fourteen lists are written on
     * every call.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order defines the read order in the Parcel constructor. A new field must be added
        // at the same position in both places, e.g. after ChongHeZa as the fifteenth write and the
        // fifteenth read.
        parcel.writeStringList(DuanLuBaoHu);
        parcel.writeStringList(GuoLiuBaoHu);
        parcel.writeStringList(GuoZaiBaoHu);
        parcel.writeStringList(LouDianBaoHu);
        parcel.writeStringList(GuoYaBaoHu);
        parcel.writeStringList(QianYaBaoHu);
        parcel.writeStringList(DianHuBaoHu);
        parcel.writeStringList(GuoWenBaoHu);
        parcel.writeStringList(SanXiangBuPingHeng);
        parcel.writeStringList(QueXiangBaoHu);
        parcel.writeStringList(SiYaTiaoZa);
        parcel.writeStringList(YouYaHeZa);
        parcel.writeStringList(QianFei);
        parcel.writeStringList(ChongHeZa);
    }
}
