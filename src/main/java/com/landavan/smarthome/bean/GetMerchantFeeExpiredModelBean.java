package com.landavan.smarthome.bean;

/**
 * Expiry of the merchant service fee ("yyyy-MM-ddTHH:mm:ss").
 */
public class GetMerchantFeeExpiredModelBean {

    private String ExpiredDate;

    public String getExpiredDate() {
        return ExpiredDate;
    }
}
