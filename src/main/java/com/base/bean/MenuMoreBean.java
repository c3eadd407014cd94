/*
 * Holds a menu entry whose type is fixed at construction, while its title can be replaced later
 * through setName.
 */
package com.base.bean;

/**
 * One entry of the "more" menu: the action type and its title.
 */
public class MenuMoreBean {
    private int type;
    private String name;

    public MenuMoreBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
