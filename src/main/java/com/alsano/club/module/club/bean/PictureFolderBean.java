/*
 * Stores one picture folder as a Room table row: its name, relative path, counts, sort keys, tags,
 * lock flag and style settings. It also serves as an item in a multi-type list. The name is kept
 * exactly as setName receives it and decoded on each read through getName, and setting it also
 * derives the initials from the decoded name. The path is turned into a relative path when set and
 * back into an absolute one by getRealPath, so the column keeps the relative form.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.base.bean.IType;
import com.base.bean.LockBean;
import com.base.bean.TagBean;
import com.base.utils.EncodeNameUtils;
import com.base.utils.PinyinUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alsano.club.module.club.dao.converter.ListTagBeanConverters;

import app.club.picture.util.FilePathUtils;
import app.result.FieldMarker;

import java.io.Serializable;
import java.util.List;

@Keep
@Entity
public class PictureFolderBean implements LockBean, MultiItemEntity, Serializable {

    /**
     * Left at 0 on new objects so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @FieldMarker
    public int id;
    /**
     * 排序时长
     */
    private long sort;
    /**
     * 创建时长
     */
    private long time;
    /**
     * 数量
     */
    private int count;
    /**
     * 标签
     */
    @TypeConverters(ListTagBeanConverters.class)
    private List<TagBean> listTag;
    private String tagId;
    /**
     * 隐藏
     */
    private boolean isLock;
    private String name;
    /**
     * 首字母
     */
    private String initials;
    /**
     * 文件夹名称（相对路径）
     */
    public String path;
    /**
     * 文件夹列表的样式
     */
    private int sortType;

    /**
     * 标签的相关排序(时间排序)
     */
    private long tagSort;
    /**
     * Defaults to 3 for folders whose type is never set.
     */
    @IType.IFolderType
    private int folderType = 3;
    /**
     * 背景图
     */
    private String bgUrl;
    private int transferVersion;

    public String getBgUrl() {
        return bgUrl;
    }

    public int getCount() {
        return count;
    }

    /**
     * Works from getName, so the stored value is decoded first and then encoded again.
     */
    public String getEncodeName() {
        return EncodeNameUtils.encode(getName());
    }

    public @IType.IFolderType
    int getFolderType() {
        return folderType;
    }

    public String getInitials() {
        return initials;
    }

    public List<TagBean> getListTag() {
        return listTag;
    }

    /**
     * setName stores its argument unchanged, so whatever was given there is what gets decoded here
     * on every call.
     */
    public String getName() {
        return EncodeNameUtils.decode(name);
    }

    public String getPath() {
        return path;
    }

    /**
     * 真实的存储文件夹
     */
    public String getRealPath() {
        // Converts the stored relative path on each call; nothing absolute is cached.
        return FilePathUtils.toAbsolutePath(path);
    }

    public long getSort() {
        return sort;
    }

    public int getSortType() {
        return sortType;
    }

    public String getTagId() {
        return tagId;
    }

    public long getTagSort() {
        return tagSort;
    }

    public long getTime() {
        return time;
    }

    public int getTransferVersion() {
        return transferVersion;
    }

    @Override
    public boolean isLock() {
        return isLock;
    }

    /**
     * Gives the same answer as isLock, since the class has only the one flag to report.
     */
    @Override
    public boolean isRealLock() {
        return isLock;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFolderType(@IType.IFolderType int folderType) {
        this.folderType = folderType;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setListTag(List<TagBean> listTag) {
        this.listTag = listTag;
    }

    @Override
    public void setLock(boolean lock) {
        this.isLock = lock;
    }

    public void setName(String name) {
        this.name = name;
        // Initials follow the name. Each name change recomputes them from the decoded name, so an
        // earlier setInitials call is overwritten.
        setInitials(PinyinUtils.getFirst(getName(), null));
    }

    public void setPath(String path) {
        // Stored in relative form; getPath returns that form, and getRealPath is the way to get an
        // absolute path back.
        this.path = FilePathUtils.toRelativePath(path);
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagSort(long tagSort) {
        this.tagSort = tagSort;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTransferVersion(int transferVersion) {
        this.transferVersion = transferVersion;
    }

    /**
     * Every folder reports the fixed list item type 1010, regardless of folderType or sortType.
     */
    @Override
    public int getItemType() {
        return 1010;
    }

}
