/*
 * Base for a row that an index bar sorts and groups: subclasses supply getTarget, and the three
 * string fields are only ever filled from outside through the setters, since nothing here computes
 * them. isNeedToPinyin and isShowSuspension both answer true unless a subclass overrides them.
 */
package com.cynolor.app.indexbar.IndexBar.bean;

import java.io.Serializable;

/**
 * An index-bar row: the text it is sorted by, its pinyin, its index letter and its section title.
 */
public abstract class BaseIndexPinyinBean implements Serializable {
    /**
     * All three fields start null until their setter runs, so code that reads them earlier must
     * cope with null.
     */
    private String baseIndexPinyin;
    private String baseIndexTag;
    private String suspensionTag;

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getSuspensionTag() {
        return suspensionTag;
    }

    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }
}
