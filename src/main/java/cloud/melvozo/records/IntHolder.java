/*
 * Mutable holder for one public int, set by the constructor.
 */
package cloud.melvozo.records;

public class IntHolder {
    public int value;

    /**
     * desc : 结构函数中进行赋值
     */
    public IntHolder(int value) {
        this.value = value;
    }
}
