/*
 * Serializable so the whole setting can be stored or passed at once; all fields are set after
 * construction, with type choosing the action and packageName and name describing the app to open.
 */
package com.base.bean;

import java.io.Serializable;

/**
 * What happens when the screen turns off: type 2 quits, type 3 quits and opens the chosen app.
 */
public class ScreenOutBean implements Serializable {
    private int type;
    private String packageName;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
