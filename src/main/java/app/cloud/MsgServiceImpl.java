/*
 * Implements the message module's routed service at /Msg_Module/S_MsgService, which hands out a
 * new MsgFragment on each call and opens AddMsgActivity.
 */
package app.cloud;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.arouter.service.IMsgService;
import com.alsano.club.module.msg.view.AddMsgActivity;
import com.alsano.club.module.msg.view.MsgFragment;

@Route(path = "/Msg_Module/S_MsgService")
public class MsgServiceImpl implements IMsgService {
    @Override
    public void init(Context context) {

    }

    @Override
    public MsgFragment getMsgFragment() {
        return new MsgFragment();
    }

    @Override
    public void startAddMsgActivity(Context context) {
        // Always passes null as the second argument to AddMsgActivity.start.
        AddMsgActivity.start(context,null);
    }
}
