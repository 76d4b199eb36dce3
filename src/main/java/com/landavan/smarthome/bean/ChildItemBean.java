/*
 * Pairs two public strings, lefttitle and rightContent; the constructor sets both, and both stay
 * writable afterwards.
 */
package com.landavan.smarthome.bean;

public class ChildItemBean {

    public String lefttitle;
    public String rightContent;
    public ChildItemBean(String lefttitle, String rightContent) {
        this.lefttitle = lefttitle;
        this.rightContent = rightContent;
    }
}
