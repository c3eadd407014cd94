/*
 * Picker row that pairs a display label with a sex value. The sex value is constrained by
 * IType.ISex. getPickerViewText hands the label to the picker view library.
 */
package app.picker.item;

import com.base.bean.IType;
import com.contrarywind.interfaces.IPickerViewData;

public class PickerItem implements IPickerViewData {
    public String text;
    @IType.ISex
    public int sex;

    public PickerItem(@IType.ISex int sex, String text){
        this.text = text;
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
