/*
 * Abstract base whose subclasses supply only a title string through getTitle.
 */
package com.landavan.smarthome.bean;

public abstract class CommmonPerentBean {
      public abstract String getTitle();

}
