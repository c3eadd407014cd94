/*
 * Holds a title, a type annotated with IType.IPretendType so only its constants are expected, and
 * a selection flag, which is the only field that can change after construction.
 */
package com.base.bean;

/**
 * A place the disguise password can open, and whether it is chosen.
 */
public class PretendPasswordBean {
    private String title;
    @IType.IPretendType
    private int type;
    private boolean select;

    public PretendPasswordBean(String title, @IType.IPretendType int type, boolean select) {
        this.title = title;
        this.type = type;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
