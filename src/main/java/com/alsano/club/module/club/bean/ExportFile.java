/*
 * Holds one file offered for export, together with two tag strings, a type code and a selection
 * flag, as an entry in a multi-type list. Every instance reports the same list item type, whatever
 * its type field holds. The object is Serializable along with the File it carries.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;
import java.io.Serializable;

@Keep
public class ExportFile implements MultiItemEntity, Serializable {
    /**
     * 文件
     */
    private File file;
    /**
     * 标签
     */
    private String tag;
    /**
     * 子父级
     */
    private String tag2;
    /**
     * 是否被选中
     */
    private boolean isSelect;
    /**
     * 类型
     */
    private int type;

    /**
     * 构造方法
     *
     * @param file     文件
     * @param tag      标签
     * @param tag2     子父级
     * @param type     类型
     * @param isSelect 是否被选中
     */
    public ExportFile(File file, String tag, String tag2, int type, boolean isSelect) {
        // tag and tag2 are both Strings, so nothing here tells them apart; callers must pass them
        // in the declared order.
        this.file = file;
        this.tag = tag;
        this.tag2 = tag2;
        this.isSelect = isSelect;
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public String getTag() {
        return tag;
    }

    public String getTag2() {
        return tag2;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the constant 2 for every export entry; the type field set in the constructor plays
     * no part in the list item type.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
