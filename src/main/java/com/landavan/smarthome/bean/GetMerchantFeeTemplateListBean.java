package com.landavan.smarthome.bean;

/**
 * A service fee option: BuyType 1, 2 or 3 and its price in yuan.
 */
public class GetMerchantFeeTemplateListBean {

    private int BuyType;
    private double BuyPrice;

    public int getBuyType() {
        return BuyType;
    }

    public double getBuyPrice() {
        return BuyPrice;
    }
}
