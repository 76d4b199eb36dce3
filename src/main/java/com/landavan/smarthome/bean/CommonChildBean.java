/*
 * Abstract parent pairing a title with a list of CommonChildBeanDetail entries, both supplied by
 * subclasses.
 */
package com.landavan.smarthome.bean;

import java.util.List;

public abstract class CommonChildBean {
    public abstract String getTitle();

    public abstract List<CommonChildBeanDetail> getBeans();
}
