/*
 * Declares an empty class with no fields or methods.
 */
package com.landavan.smarthome.bean;

public class VideoModel {
}
