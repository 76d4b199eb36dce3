/*
 * Gson target for one page of abnormal records. Only Data is mapped, and each DataBean keeps every
 * value as the raw string from the server.
 */
package com.landavan.smarthome.bean;

import java.util.List;

/**
 * One page of abnormal records (getAbnormalList).
 */
public class AbnormalModule {

    /**
     * Null when the reply has no Data key.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Values are kept as the server sends them (strings); the date is "yyyy-MM-ddTHH:mm:ss".
     */
    public static class DataBean {

        /**
         * No setters, because Gson fills these fields by reflection and screens only read them.
         */
        private String DeviceCode;
        private String AbnormalType;
        private String AbnormalName;
        private String AbnormalDate;
        private String CurrentValue;
        private String RatedValue;
        /**
         * The field name must keep matching its JSON key exactly as spelled, or the value stays
         * null.
         */
        private String BalaceValue;

        public String getDeviceCode() {
            return DeviceCode;
        }

        public String getAbnormalType() {
            return AbnormalType;
        }

        public String getAbnormalName() {
            return AbnormalName;
        }

        public String getAbnormalDate() {
            return AbnormalDate;
        }

        public String getCurrentValue() {
            return CurrentValue;
        }

        public String getRatedValue() {
            return RatedValue;
        }

        public String getBalaceValue() {
            return BalaceValue;
        }
    }
}
