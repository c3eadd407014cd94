/*
 * Routes file-password operations to one of three lock presenters chosen by an int type: 0 for
 * local files, 1 for cloud files, 2 for removable storage. The local presenter is created
 * directly. The cloud and removable presenters come from services found through ArouterUtils, and
 * they stay null when the service is absent or returns something other than a LockPresenter. Each
 * presenter is created lazily and then cached in a static field. Most entry points wrap the
 * presenter call in a try block, so a missing presenter or an unknown type leads to nothing
 * happening or to a default value, not to an exception.
 */
package app.club.picture.util;

import android.content.Context;
import android.view.View;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.ICloudService;
import com.base.arouter.service.IRemovableService;
import com.base.bean.ConfigBean;
import com.base.bean.LockBean;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.module.frame.app.AppManager;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.presenter.FilePasswordPresenter;
import com.alsano.club.module.club.view.FilePasswordActivity;

import app.club.contract.LockPresenter;

public class FilePasswordManager {

    /**
     * Cached presenters, filled on first use by the matching find method and shared by every
     * static method here.
     */
    public static LockPresenter localPresenter;
    public static LockPresenter cloudPresenter;
    public static LockPresenter removablePresenter;
    /**
     * Monitor that guards the first assignment of all three presenter fields.
     */
    public static final Object presenterLock = new Object();

    /**
     * 本地文件
     */
    public static LockPresenter getLocalPresenter() {
        // The three getters only delegate to the find methods, so the cloud and removable getters
        // can return null.
        return findLocalPresenter();
    }

    /**
     * 网络文件
     */
    public static LockPresenter getCloudPresenter() {
        return findCloudPresenter();
    }


    /**
     * 扩展存储
     */
    public static LockPresenter getRemovablePresenter() {
        return findRemovablePresenter();
    }

    /**
     * 重置文件密码
     */
    public static void resetPassword(LockBean bean, int type, OnSuccessListener success) {
        // The user must first pass the existing lock through verifyPassword. Only when its
        // listener fires is verifyLock called on the same type's presenter with bean and success.
        // For a type outside 0 to 2, verifyPassword does nothing and this callback never runs.
        try {
            // The current activity from AppManager hosts the verification prompt.
            FilePasswordManager.verifyPassword(AppManager.getInstance().currentActivity(), type, new OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    switch (type) {
                        case 0:
                            getLocalPresenter().verifyLock(bean, success);
                            break;

                        case 1:
                            getCloudPresenter().verifyLock(bean, success);
                            break;

                        case 2:
                            getRemovablePresenter().verifyLock(bean, success);
                            break;
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updatePassword(LockBean bean, int type, OnSuccessListener success) {
        // Saves bean through the presenter for type. A null cloud or removable presenter throws
        // inside the try and the exception is only printed, so success is never handed on.
        switch (type) {
            case 0:
                try {
                    findLocalPresenter().saveLock(bean, success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    findCloudPresenter().saveLock(bean, success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    findRemovablePresenter().saveLock(bean, success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public static LockPresenter findCloudPresenter() {
        // Double-checked creation: the outer test avoids taking the lock once a presenter is
        // cached, and the inner test stops a second thread from assigning again.
        if (cloudPresenter == null) {
            synchronized (presenterLock) {
                if (cloudPresenter == null) {
                    ICloudService service = ArouterUtils.getCloudService();
                    // If the cloud service is missing or its presenter is not a LockPresenter, the
                    // field stays null and the lookup is tried again on the next call.
                    if (service != null && service.getFilePasswordPresenter() instanceof LockPresenter) {
                        cloudPresenter = (LockPresenter) service.getFilePasswordPresenter();
                    }
                }
            }
        }
        return cloudPresenter;
    }

    /**
     * 获取文件密码超时时间
     */
    public static long getFilePasswordTimeout(){
        // The configured timeout is in milliseconds. Zero or a negative value means unset and
        // falls back to 24 h, that is 24 × 3600 × 1000 = 86,400,000 ms.
        long filePasswordTime = ConfigBean.getInstance().getSwitchConfig().getFilePasswordTime();
        if(filePasswordTime<=0){
            filePasswordTime = 24L * 3600L * 1000L;
        }
        return filePasswordTime;
    }

    public static LockPresenter findLocalPresenter() {
        if (localPresenter == null) {
            synchronized (presenterLock) {
                if (localPresenter == null) {
                    // The local presenter does not depend on any service, so after this call it is
                    // non-null.
                    localPresenter = new FilePasswordPresenter();
                }
            }
        }
        return localPresenter;
    }

    public static LockPresenter findRemovablePresenter() {
        if (removablePresenter == null) {
            synchronized (presenterLock) {
                if (removablePresenter == null) {
                    IRemovableService service = ArouterUtils.getRemovableService();
                    // Same rule as the cloud lookup: an absent service or a non-LockPresenter
                    // result leaves the field null for a later retry.
                    if (service != null && service.getFilePasswordPresenter() instanceof LockPresenter) {
                        removablePresenter = (LockPresenter) service.getFilePasswordPresenter();
                    }
                }
            }
        }
        return removablePresenter;
    }

    public static long getPasswordLockTime(int type) {
        // Returns the presenter's lock time for type; a null presenter, a throwing call or an
        // unknown type all yield 0.
        switch (type) {
            case 0:
                try {
                    return findLocalPresenter().getLockTime();
                } catch (Exception e) {
                    // 出错时返回 0
                }
                break;

            case 1:
                try {
                    return findCloudPresenter().getLockTime();
                } catch (Exception e) {
                    // 出错时返回 0
                }
                break;

            case 2:
                try {
                    return findRemovablePresenter().getLockTime();
                } catch (Exception e) {
                    // 出错时返回 0
                }
                break;
        }
        return 0L;
    }

    public static boolean isPasswordSet(int type) {
        // Reports isLocked for type; any failure or an unknown type counts as not set and returns
        // false.
        switch (type) {
            case 0:
                try {
                    return findLocalPresenter().isLocked();
                } catch (Exception e) {
                    // 出错时返回 false
                }
                break;

            case 1:
                try {
                    return findCloudPresenter().isLocked();
                } catch (Exception e) {
                    // 出错时返回 false
                }
                break;

            case 2:
                try {
                    return findRemovablePresenter().isLocked();
                } catch (Exception e) {
                    // 出错时返回 false
                }
                break;
        }
        return false;
    }


    public static void resetPasswordToDefault(int type) {
        // Asks the presenter for type to fetchCode. On success, a CommonPop dialog tells the user
        // the password was reset and points them to the password screen.
        switch (type) {
            case 0:
                try {
                    findLocalPresenter().fetchCode(new OnSuccessListener<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // If the password screen is already the current activity, it is
                            // started again and the dialog only asks for acknowledgement.
                            // Otherwise the dialog's confirm button opens the screen.
                            if (AppManager.getInstance().currentActivity() instanceof FilePasswordActivity) {
                                FilePasswordActivity.start(AppManager.getInstance().currentActivity());
                                CommonPop.Builder builder = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                        .setContent("您的本地文件密码已经重置成功，密码为0000，请前往修改")
                                        .setConfirmButton(R.string.i_konw);
                                builder.show();
                            } else {
                                CommonPop.Builder builder = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                        .setContent("您的本地文件密码已经重置成功，密码为0000，请前往修改")
                                        .setConfirmButton(R.string.go_to)
                                        .setOnConfirmListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                FilePasswordActivity.start(AppManager.getInstance().currentActivity());
                                            }
                                        });
                                builder.show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    findCloudPresenter().fetchCode(new OnSuccessListener<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // The cloud service is looked up again when the callback runs, and the
                            // callback does nothing if the service is gone.
                            ICloudService cloudService = ArouterUtils.getCloudService();
                            if (cloudService == null) {
                                return;
                            }
                            // isFilePasswordActivity plays the same role here as the instanceof
                            // check in the local branch.
                            if (cloudService.isFilePasswordActivity()) {
                                cloudService.startFilePasswordActivity(AppManager.getInstance().currentActivity());

                                CommonPop.Builder builder = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                        .setContent("您的网络文件密码已经重置成功，密码为0000，请前往修改")
                                        .setConfirmButton(R.string.i_konw);
                                builder.show();
                            } else {
                                CommonPop.Builder builder = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                        .setContent("您的网络文件密码已经重置成功，密码为0000，请前往修改")
                                        .setConfirmButton(R.string.go_to)
                                        .setOnConfirmListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                cloudService.startFilePasswordActivity(AppManager.getInstance().currentActivity());
                                            }
                                        });
                                builder.show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    findRemovablePresenter().fetchCode(new OnSuccessListener<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // Same flow as the cloud branch, using the removable-storage service.
                            IRemovableService cloudService = ArouterUtils.getRemovableService();
                            if (cloudService == null) {
                                return;
                            }
                            if (cloudService.isFilePasswordActivity()) {
                                cloudService.startFilePasswordActivity(AppManager.getInstance().currentActivity());

                                CommonPop.Builder builder = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                        .setContent("您的扩展文件密码已经重置成功，密码为0000，请前往修改")
                                        .setConfirmButton(R.string.i_konw);
                                builder.show();
                            } else {
                                CommonPop.Builder builder = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                        .setContent("您的扩展文件密码已经重置成功，密码为0000，请前往修改")
                                        .setConfirmButton(R.string.go_to)
                                        .setOnConfirmListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                cloudService.startFilePasswordActivity(AppManager.getInstance().currentActivity());
                                            }
                                        });
                                builder.show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public static void openPasswordActivity(Context context, int type) {
        // Opens the password settings screen for type. The cloud and removable screens open only
        // when their service exists, and an unknown type does nothing.
        switch (type) {
            case 0:
                try {
                    FilePasswordActivity.start(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    ICloudService cloudService = ArouterUtils.getCloudService();
                    if (cloudService != null) {
                        cloudService.startFilePasswordActivity(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    IRemovableService cloudService = ArouterUtils.getRemovableService();
                    if (cloudService != null) {
                        cloudService.startFilePasswordActivity(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 验证密码
     */
    public static void verifyPassword(Context context, int type, OnSuccessListener success) {
        // Starts the lock prompt of the presenter for type, handing context and success to
        // initLock. With a missing presenter or an unknown type, the prompt never shows and
        // success never runs.
        switch (type) {
            case 0:
                try {
                    findLocalPresenter().initLock(context, success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    findCloudPresenter().initLock(context, success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    findRemovablePresenter().initLock(context, success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
