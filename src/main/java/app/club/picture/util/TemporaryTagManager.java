package app.club.picture.util;

import com.base.cache.CacheTemporarySDK;
import com.alsano.club.module.club.bean.TemporaryTagBean;

/**
 * 临时标签管理器
 * 负责管理临时标签的创建、存储和获取
 */
public class TemporaryTagManager {

    /**
     * 保存标签到缓存
     *
     * @param name 名称
     * @param tagBean 标签信息
     */
    public static void saveTag(String name, TemporaryTagBean tagBean) {
        // Tags are keyed by name, so a new tag for the same name replaces the old one.
        CacheTemporarySDK.put("TemporaryTag_" + name, tagBean);
    }

    /**
     * 创建并保存临时标签
     *
     * @param name 名称
     * @param color 文本颜色
     * @param background 背景颜色
     * @param text 标签文本
     * @param showCount 显示次数
     */
    public static void createTag(String name, String color, String background, String text, int showCount) {
        TemporaryTagBean tagBean = new TemporaryTagBean(color, background, text);
        tagBean.setShowCount(showCount);
        saveTag(name, tagBean);
    }

    /**
     * 创建移动标签（显示一次）
     *
     * @param name 名称
     */
    public static void createMoveTag(String name) {
        // Green text, shown once.
        createTag(name, "#3BCDAE", "#F6F7FB", "移动", 1);
    }

    /**
     * 创建新标签（显示两次）
     *
     * @param name 名称
     */
    public static void createNewTag(String name) {
        // Red text, shown twice.
        createTag(name, "#FF6F61", "#F6F7FB", "新", 2);
    }

    /**
     * 创建恢复标签（显示一次）
     *
     * @param name 名称
     */
    public static void createRestoreTag(String name) {
        // Blue text, shown once.
        createTag(name, "#80B8F8", "#F6F7FB", "恢复", 1);
    }

    /**
     * 获取标签并减少显示次数
     *
     * @param name 名称
     * @return 标签信息，不存在时返回null
     */
    public static TemporaryTagBean consumeTag(String name) {
        TemporaryTagBean tagBean = null;
        try {
            tagBean = CacheTemporarySDK.get("TemporaryTag_" + name, TemporaryTagBean.class);
            if (tagBean != null) {
                // 减少显示次数
                tagBean.setShowCount(tagBean.getShowCount() - 1);
                // 如果显示次数用完，删除缓存
                if (tagBean.getShowCount() <= 0) {
                    CacheTemporarySDK.remove("TemporaryTag_" + name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tagBean;
    }
}
