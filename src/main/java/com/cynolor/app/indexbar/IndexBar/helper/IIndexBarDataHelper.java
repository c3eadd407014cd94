/*
 * Declares a chainable pipeline over lists of BaseIndexPinyinBean: convert, sort, fill index tags,
 * then collect index strings into indexDatas, with every step returning the helper.
 */
package com.cynolor.app.indexbar.IndexBar.helper;

import com.cynolor.app.indexbar.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public interface IIndexBarDataHelper {
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas);
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas);
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas);
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> data,List<String> indexDatas);
}
