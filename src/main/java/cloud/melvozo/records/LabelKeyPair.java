/*
 * Pairs a label string with a key string; the fields are public and mutable, so the getters return
 * whatever was last assigned.
 */
package cloud.melvozo.records;

public class LabelKeyPair {
    public String label;
    public String key;

    /**
     * desc : 初始化结构函数
     */
    public LabelKeyPair(String label, String key) {
        this.label = label;
        this.key = key;
    }


    /**
     * desc : label的 get
     */
    public String getLabel() {
        return label;
    }


    /**
     * desc : key 的get
     */
    public String getKey() {
        return key;
    }
}
