package com.landavan.smarthome.bean;

/**
 * A function tile of the device screens: id picks the action, img is a drawable resource.
 */
public class SmokeBean {

    private int id;
    private int img;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
