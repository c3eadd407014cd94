// Stand-in for cn.leancloud:realtime-android's PushService (not served): the push connection service,
// named by the app only to check whether it runs.
package cn.leancloud.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
