/*
 * Declares an empty class with no fields, only its default constructor.
 */
package com.landavan.smarthome.bean;

public class GetUserIdReceivedBean {
}
