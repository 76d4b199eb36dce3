/*
 * A mutable pair of public string fields, set together by its only constructor.
 */
package com.landavan.smarthome.bean;

public class DialogStatusViewBean {
    public String key;
    public String value;

    public DialogStatusViewBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
