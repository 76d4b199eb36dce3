package com.landavan.smarthome.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One option of the options picker: a number and the text shown for it.
 */
public class CardBean implements IPickerViewData {

    private int id;
    private String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return cardNo;
    }
}
