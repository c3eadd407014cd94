// Stand-in for skin-support (skin.support): a colour from the skin in use (resource "<name>_<skin>" when it exists), else the app's own.
package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public class SkinCompatResources {
    public static int getColor(Context context, int resId) {
        Resources res = context.getResources();
        String skin = context.getSharedPreferences("skin_support", Context.MODE_PRIVATE).getString("skin_name", "");
        if (!TextUtils.isEmpty(skin)) {
            int id = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skin, "color", res.getResourcePackageName(resId));
            if (id != 0) resId = id;
        }
        return context.getColor(resId);
    }
}
