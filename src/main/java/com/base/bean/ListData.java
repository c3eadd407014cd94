/*
 * Holds one popup choice, built one of two ways: the id-and-name constructor leaves type at 0 and
 * select false, while the type constructors leave id null, so callers read whichever identifier
 * their constructor filled.
 */
package com.base.bean;

import java.io.Serializable;

/**
 * One choice of a list popup: type or id, title, optional second line, selected state.
 */
public class ListData implements Serializable {
    private int type;
    private String id;
    private String name;
    private String name2;
    private boolean select;

    public ListData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ListData(int type, String name, boolean select) {
        // Delegates with a null second line, so getName2 returns null for choices built this way.
        this(type, name, null, select);
    }

    public ListData(int type, String name, String name2, boolean select) {
        this.type = type;
        this.name = name;
        this.name2 = name2;
        this.select = select;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName2() {
        return name2;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
