package com.landavan.smarthome.bean;

/**
 * One device group of the user. Id 0 with the name "all" is the local "all groups" entry.
 */
public class FenZuOperationBean {

    private int Id;
    private String Name;
    private String Remark;
    private String UpdateTime;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRemark() {
        return Remark;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }
}
