/*
 * Keeps no fields, so the RecordBean argument leaves no state behind.
 */
package cloud.melvozo.records;

import com.alsano.club.module.cloud.bean.RecordBean;

public class RecordBeanHolder {

    /**
     * desc   : 构造函数 没有任何实现
     */
    public RecordBeanHolder(RecordBean record) {
    }
}
