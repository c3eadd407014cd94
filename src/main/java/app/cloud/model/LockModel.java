/*
 * Persists lock flags and trash settings for the signed-in user through MyLCUtils.saveObject,
 * returning Observables of BaseHttpResult<Boolean>. lock and unlock share updateLock, which picks
 * a per-type save by the LockBean's runtime class. It then adds plus or minus one to the lock
 * count kept in the user's AlonePassword and saves the user. On success it sets the bean's flag
 * and posts a ToggleLabel on RxBus. The trash methods copy the cached user bean, change the
 * AlonePassword rest time or password, save the copy and put a successful reply back into
 * UserUtils. Every per-type save and trash method reports its outcome in code and sets data to
 * true.
 */
package app.cloud.model;

import com.base.bean.AlonePassword;
import com.base.bean.LockBean;
import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyPropertiesUtils;
import com.base.utils.EncodeNameUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.bean.PhoneBean;
import com.alsano.club.module.club.bean.WebBean;
import com.alsano.club.third.MyLCUtils;

import app.cloud.contract.CloudTrashModel;
import app.cloud.event.ToggleLabel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class LockModel extends BaseModel implements CloudTrashModel {

    /**
     * Static forwarders like this one let the anonymous functions in updateLock reach the private
     * per-type lock methods.
     */
    private static Observable<BaseHttpResult<Boolean>> invokeFolderLock(LockModel pLockModel, UserFolderBean pUserFolderBean, boolean pLock) {
        return pLockModel.lockFolder(pUserFolderBean, pLock);
    }

    private static Observable<BaseHttpResult<Boolean>> invokePictureLock(LockModel pLockModel, CloudPictureBean pCloudPictureBean, boolean pLock) {
        return pLockModel.lockPicture(pCloudPictureBean, pLock);
    }

    private static Observable<BaseHttpResult<Boolean>> invokeRecordLock(LockModel pLockModel, RecordBean pRecordBean, boolean pLock) {
        return pLockModel.lockRecord(pRecordBean, pLock);
    }

    private static Observable<BaseHttpResult<Boolean>> invokePhoneLock(LockModel pLockModel, PhoneBean pPhoneBean, boolean pLock) {
        return pLockModel.lockPhone(pPhoneBean, pLock);
    }

    private static Observable<BaseHttpResult<Boolean>> invokeWebLock(LockModel pLockModel, WebBean pWebBean, boolean pLock) {
        return pLockModel.lockWeb(pWebBean, pLock);
    }

    private static Observable<BaseHttpResult<Boolean>> invokeAccountLock(LockModel pLockModel, AccountBean pAccountBean, boolean pLock) {
        return pLockModel.lockAccount(pAccountBean, pLock);
    }

    /**
     * Passes -1, so the stored lock count drops by one once the item save emits; lock passes 1 the
     * same way.
     */
    @Override
    public Observable<BaseHttpResult<Boolean>> unlock(LockBean pLockBean) {
        return updateLock(pLockBean, -1);
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> lock(LockBean pLockBean) {
        return updateLock(pLockBean, 1);
    }

    /**
     * pDiff is both the direction and the amount added to the count: 1 locks and -1 unlocks. For
     * example, with a stored count of 3, lock saves 4 and unlock saves 2.
     */
    private Observable<BaseHttpResult<Boolean>> updateLock(final LockBean pLockBean, final int pDiff) {
        final boolean lock = pDiff > 0;
        // Starting from just(true) moves the type dispatch into flatMap. The VIP check and the
        // unsupported-type exception therefore reach the subscriber through onError at
        // subscription, rather than being thrown by lock or unlock.
        return Observable.just(true)
                .flatMap(new Function<Boolean, ObservableSource<? extends BaseHttpResult<Boolean>>>() {
                    @Override
                    public ObservableSource<? extends BaseHttpResult<Boolean>> apply(Boolean aBoolean) throws Exception {
                        // Only locking a folder needs VIP; unlocking a folder goes through without
                        // that check.
                        if (pLockBean instanceof UserFolderBean) {
                            if (lock) {
                                if (UserUtils.isVip()) {
                                    return invokeFolderLock(LockModel.this, (UserFolderBean) pLockBean, lock);
                                } else {
                                    throw new IllegalStateException("加密目录只支持VIP");
                                }
                            } else {
                                return invokeFolderLock(LockModel.this, (UserFolderBean) pLockBean, lock);
                            }
                        } else if (pLockBean instanceof CloudPictureBean) {
                            return invokePictureLock(LockModel.this, (CloudPictureBean) pLockBean, lock);
                        } else if (pLockBean instanceof RecordBean) {
                            return invokeRecordLock(LockModel.this, (RecordBean) pLockBean, lock);
                        } else if (pLockBean instanceof PhoneBean) {
                            return invokePhoneLock(LockModel.this, (PhoneBean) pLockBean, lock);
                        } else if (pLockBean instanceof WebBean) {
                            return invokeWebLock(LockModel.this, (WebBean) pLockBean, lock);
                        } else if (pLockBean instanceof AccountBean) {
                            return invokeAccountLock(LockModel.this, (AccountBean) pLockBean, lock);
                        }
                        // A bean outside the six handled types ends here as an onError for the
                        // subscriber. No save is made and the count is left untouched.
                        throw new IllegalStateException("无法加密此类型文件");
                    }
                })
                .flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> booleanBaseHttpResult) throws Exception {
                        // Runs after the item stage emits, whatever code that save produced. The
                        // count is changed on the bean UserUtils returns, without the copy into a
                        // new UserBean that the trash methods make.
                        UserBean userBean = UserUtils.getUserBean();
                        // A user with no AlonePassword yet gets a new one before its count is read
                        // and written.
                        if (userBean.getAlonePassword() == null) {
                            userBean.setAlonePassword(new AlonePassword());
                        }
                        int itemCount = userBean.getAlonePassword().getCount();
                        userBean.getAlonePassword().setCount(itemCount + pDiff);
                        // Only this count save goes through retryWhen with RetryWithDelay; the
                        // per-type item saves are not retried here.
                        return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                                .retryWhen(new RetryWithDelay(20000, 300, 0))
                                .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
                                    @Override
                                    public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                                        // A failed item save keeps its code, so the caller sees
                                        // that failure; otherwise the code is the count save's.
                                        BaseHttpResult result = new BaseHttpResult();
                                        result.code = booleanBaseHttpResult.isSuccessFul() ? userBeanBaseHttpResult.code : booleanBaseHttpResult.code;
                                        // Data tracks only the count save. For example, a
                                        // successful item save followed by a failed count save
                                        // yields the count save's code with data false.
                                        result.setData(userBeanBaseHttpResult.isSuccessFul());
                                        return result;
                                    }
                                });
                    }
                })
                .map(new Function<BaseHttpResult<Boolean>, BaseHttpResult<Boolean>>() {
                    @Override
                    public BaseHttpResult<Boolean> apply(BaseHttpResult<Boolean> booleanBaseHttpResult) throws Exception {
                        // Runs after both saves emit; only a successful reply sets the caller's
                        // bean and then tells listeners by id.
                        if (!booleanBaseHttpResult.isSuccessFul()) {
                            return booleanBaseHttpResult;
                        }
                        // Runs only on success and sets the caller's bean to the requested value.
                        // Some per-type methods have already set it from the server reply.
                        pLockBean.setLock(lock);
                        // Folders and pictures are announced by getId, the other four types by
                        // getObjectId. No other type reaches here, because the first stage throws
                        // for it.
                        if (pLockBean instanceof UserFolderBean) {
                            RxBus.getDefault().post(new ToggleLabel(lock, ((UserFolderBean) pLockBean).getId()));
                        } else if (pLockBean instanceof CloudPictureBean) {
                            RxBus.getDefault().post(new ToggleLabel(lock, ((CloudPictureBean) pLockBean).getId()));
                        } else if (pLockBean instanceof RecordBean) {
                            RxBus.getDefault().post(new ToggleLabel(lock, ((RecordBean) pLockBean).getObjectId()));
                        } else if (pLockBean instanceof PhoneBean) {
                            RxBus.getDefault().post(new ToggleLabel(lock, ((PhoneBean) pLockBean).getObjectId()));
                        } else if (pLockBean instanceof WebBean) {
                            RxBus.getDefault().post(new ToggleLabel(lock, ((WebBean) pLockBean).getObjectId()));
                        } else if (pLockBean instanceof AccountBean) {
                            RxBus.getDefault().post(new ToggleLabel(lock, ((AccountBean) pLockBean).getObjectId()));
                        }
                        return booleanBaseHttpResult;
                    }
                });
    }


    @Override
    public Observable<BaseHttpResult<Boolean>> clearTrash() {
        // Stamps the current time as the rest time on a copy of the cached user, so the cached
        // bean stays as it was until a reply replaces it.
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(ObservableEmitter<UserBean> emitter) throws Exception {
                long current = System.currentTimeMillis();
                UserBean userBean = UserUtils.getUserBean();
                UserBean replace = new UserBean();
                CopyPropertiesUtils.copyProperties(userBean, replace);
                if (replace.getAlonePassword() == null) {
                    replace.setAlonePassword(new AlonePassword());
                }
                // clearTrash writes the current time in milliseconds here, while restoreTrash and
                // deleteTrash write 0.
                replace.getAlonePassword().setRestTime(current);
                emitter.onNext(replace);
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(UserBean userBean) throws Exception {
                return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
            }
        }).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                // The cached user is replaced only by a successful reply with data. The returned
                // data is always true, so callers must judge the outcome by code.
                if (userBeanBaseHttpResult != null && userBeanBaseHttpResult.isSuccessFul() && userBeanBaseHttpResult.getData() != null) {
                    UserUtils.setUserBean(userBeanBaseHttpResult.getData());
                }
                BaseHttpResult result = new BaseHttpResult();
                result.code = userBeanBaseHttpResult.code;
                result.setData(true);
                return result;
            }
        });
    }

    /**
     * Saves a copy carrying the new flag. The passed account takes its lock value from the
     * server's reply only when that reply succeeds with data; otherwise it keeps its old flag.
     */
    private Observable<BaseHttpResult<Boolean>> lockAccount(final AccountBean account, final boolean lock) {
        return Observable.create(new ObservableOnSubscribe<AccountBean>() {
            @Override
            public void subscribe(ObservableEmitter<AccountBean> emitter) throws Exception {
                AccountBean replace = new AccountBean();
                CopyPropertiesUtils.copyProperties(account, replace);
                replace.setLock(lock);
                emitter.onNext(replace);
                emitter.onComplete();
            }
        })
                .flatMap(new Function<AccountBean, ObservableSource<BaseHttpResult<AccountBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<AccountBean>> apply(AccountBean cloudPictureBean) throws Exception {
                        return MyLCUtils.saveObject(cloudPictureBean, cloudPictureBean.getObjectId(), AccountBean.class);
                    }
                })
                .map(new Function<BaseHttpResult<AccountBean>, BaseHttpResult<Boolean>>() {
                    @Override
                    public BaseHttpResult<Boolean> apply(BaseHttpResult<AccountBean> cloudPictureBeanBaseHttpResult) throws Exception {
                        // The flag comes from the saved object in the reply, not from the
                        // requested lock value.
                        if (cloudPictureBeanBaseHttpResult != null && cloudPictureBeanBaseHttpResult.isSuccessFul() && cloudPictureBeanBaseHttpResult.getData() != null) {
                            account.setLock(cloudPictureBeanBaseHttpResult.getData().isLock());
                        }
                        BaseHttpResult result = new BaseHttpResult();
                        result.code = cloudPictureBeanBaseHttpResult.code;
                        result.setData(true);
                        return result;
                    }
                });
    }

    /**
     * Folders are kept in the user's folder list, so locking one saves the whole user bean with
     * the matching folder's flag changed.
     */
    private Observable<BaseHttpResult<Boolean>> lockFolder(final UserFolderBean folderBean, final boolean lock) {
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(ObservableEmitter<UserBean> emitter) throws Exception {
                UserBean userBean = UserUtils.getUserBean();
                UserBean replace = new UserBean();
                CopyPropertiesUtils.copyProperties(userBean, replace);
                // With a null or empty list, or with no folder matching the id, the copy is saved
                // unchanged. The loop stops at the first id match.
                if (!CollectionUtil.isEmptyOrNull(replace.getListFolder())) {
                    List<UserFolderBean> folderBeans = replace.getListFolder();
                    for (int i = 0; i < folderBeans.size(); i++) {
                        UserFolderBean temp = folderBeans.get(i);
                        if (folderBean.getId().equals(temp.getId())) {
                            temp.setLock(lock);
                            folderBeans.set(i, temp);
                            break;
                        }
                    }
                    replace.setListFolder(folderBeans);
                }
                emitter.onNext(replace);
                emitter.onComplete();
            }
        })
                .flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<UserBean>> apply(UserBean cloudPictureBean) throws Exception {
                        return MyLCUtils.saveObject(cloudPictureBean, cloudPictureBean.getObjectId(), UserBean.class);
                    }
                })
                .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
                    @Override
                    public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                        // On success the reply becomes the cached user, and the folder's new flag
                        // is kept there.
                        if (userBeanBaseHttpResult != null && userBeanBaseHttpResult.isSuccessFul() && userBeanBaseHttpResult.getData() != null) {
                            UserUtils.setUserBean(userBeanBaseHttpResult.getData());
                        }
                        BaseHttpResult result = new BaseHttpResult();
                        result.code = userBeanBaseHttpResult.code;
                        result.setData(true);
                        return result;
                    }
                });
    }

    /**
     * Same pattern as lockAccount, for a PhoneBean: the copy is saved, and the passed bean follows
     * the reply's flag only on success.
     */
    private Observable<BaseHttpResult<Boolean>> lockPhone(final PhoneBean phoneBean, final boolean lock) {
        return Observable.create(new ObservableOnSubscribe<PhoneBean>() {
            @Override
            public void subscribe(ObservableEmitter<PhoneBean> emitter) throws Exception {
                PhoneBean replace = new PhoneBean();
                CopyPropertiesUtils.copyProperties(phoneBean, replace);
                replace.setLock(lock);
                emitter.onNext(replace);
                emitter.onComplete();
            }
        })
                .flatMap(new Function<PhoneBean, ObservableSource<BaseHttpResult<PhoneBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<PhoneBean>> apply(PhoneBean cloudPictureBean) throws Exception {
                        return MyLCUtils.saveObject(cloudPictureBean, cloudPictureBean.getObjectId(), PhoneBean.class);
                    }
                })
                .map(new Function<BaseHttpResult<PhoneBean>, BaseHttpResult<Boolean>>() {
                    @Override
                    public BaseHttpResult<Boolean> apply(BaseHttpResult<PhoneBean> booleanBaseHttpResult) throws Exception {
                        if (booleanBaseHttpResult != null && booleanBaseHttpResult.isSuccessFul() && booleanBaseHttpResult.getData() != null) {
                            phoneBean.setLock(booleanBaseHttpResult.getData().isLock());
                        }
                        BaseHttpResult result = new BaseHttpResult();
                        result.code = booleanBaseHttpResult.code;
                        result.setData(true);
                        return result;
                    }
                });
    }

    /**
     * Same pattern as lockAccount, for a CloudPictureBean: the copy is saved, and the passed
     * picture follows the reply's flag only on success.
     */
    private Observable<BaseHttpResult<Boolean>> lockPicture(final CloudPictureBean pictureBean, final boolean lock) {
        return Observable.create(new ObservableOnSubscribe<CloudPictureBean>() {
            @Override
            public void subscribe(ObservableEmitter<CloudPictureBean> emitter) throws Exception {
                CloudPictureBean replace = new CloudPictureBean();
                CopyPropertiesUtils.copyProperties(pictureBean, replace);
                replace.setLock(lock);
                emitter.onNext(replace);
                emitter.onComplete();
            }
        })
                .flatMap(new Function<CloudPictureBean, ObservableSource<BaseHttpResult<CloudPictureBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CloudPictureBean>> apply(CloudPictureBean cloudPictureBean) throws Exception {
                        return MyLCUtils.saveObject(cloudPictureBean, cloudPictureBean.getObjectId(), CloudPictureBean.class);
                    }
                })
                .map(new Function<BaseHttpResult<CloudPictureBean>, BaseHttpResult<Boolean>>() {
                    @Override
                    public BaseHttpResult<Boolean> apply(BaseHttpResult<CloudPictureBean> cloudPictureBeanBaseHttpResult) throws Exception {
                        if (cloudPictureBeanBaseHttpResult != null && cloudPictureBeanBaseHttpResult.isSuccessFul() && cloudPictureBeanBaseHttpResult.getData() != null) {
                            pictureBean.setLock(cloudPictureBeanBaseHttpResult.getData().isLock());
                        }
                        BaseHttpResult result = new BaseHttpResult();
                        result.code = cloudPictureBeanBaseHttpResult.code;
                        result.setData(true);
                        return result;
                    }
                });
    }

    /**
     * Sets the rest time back to 0 on a copy of the cached user and saves it. As in clearTrash,
     * the reply replaces the cached user only on success, and data is always true.
     */
    @Override
    public Observable<BaseHttpResult<Boolean>> restoreTrash() {
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(ObservableEmitter<UserBean> emitter) throws Exception {
                UserBean userBean = UserUtils.getUserBean();
                UserBean replace = new UserBean();
                CopyPropertiesUtils.copyProperties(userBean, replace);
                if (replace.getAlonePassword() == null) {
                    replace.setAlonePassword(new AlonePassword());
                }
                replace.getAlonePassword().setRestTime(0);
                emitter.onNext(replace);
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(UserBean userBean) throws Exception {
                return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
            }
        }).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> booleanBaseHttpResult) throws Exception {
                if (booleanBaseHttpResult != null && booleanBaseHttpResult.isSuccessFul() && booleanBaseHttpResult.getData() != null) {
                    UserUtils.setUserBean(booleanBaseHttpResult.getData());
                }
                BaseHttpResult result = new BaseHttpResult();
                result.code = booleanBaseHttpResult.code;
                result.setData(true);
                return result;
            }
        });
    }

    /**
     * Same pattern as lockAccount, for a RecordBean: the copy is saved, and the passed record
     * follows the reply's flag only on success.
     */
    private Observable<BaseHttpResult<Boolean>> lockRecord(final RecordBean recordBean, final boolean lock) {
        return Observable.create(new ObservableOnSubscribe<RecordBean>() {
            @Override
            public void subscribe(ObservableEmitter<RecordBean> emitter) throws Exception {
                RecordBean replace = new RecordBean();
                CopyPropertiesUtils.copyProperties(recordBean, replace);
                replace.setLock(lock);
                emitter.onNext(replace);
                emitter.onComplete();
            }
        })
                .flatMap(new Function<RecordBean, ObservableSource<BaseHttpResult<RecordBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<RecordBean>> apply(RecordBean cloudPictureBean) throws Exception {
                        return MyLCUtils.saveObject(cloudPictureBean, cloudPictureBean.getObjectId(), RecordBean.class);
                    }
                })
                .map(new Function<BaseHttpResult<RecordBean>, BaseHttpResult<Boolean>>() {
                    @Override
                    public BaseHttpResult<Boolean> apply(BaseHttpResult<RecordBean> booleanBaseHttpResult) throws Exception {
                        if (booleanBaseHttpResult != null && booleanBaseHttpResult.isSuccessFul() && booleanBaseHttpResult.getData() != null) {
                            recordBean.setLock(booleanBaseHttpResult.getData().isLock());
                        }
                        BaseHttpResult result = new BaseHttpResult();
                        result.code = booleanBaseHttpResult.code;
                        result.setData(true);
                        return result;
                    }
                });
    }

    /**
     * Replaces the stored password and clears the rest time to 0 in one save of a copied user
     * bean.
     */
    @Override
    public Observable<BaseHttpResult<Boolean>> deleteTrash(final String password) {
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            // The field starts as the argument and is overwritten with the encoded value when the
            // subscriber runs.
            private String newPassword = password;

            @Override
            public void subscribe(ObservableEmitter<UserBean> emitter) throws Exception {
                // A non-empty password is stored encoded by EncodeNameUtils. Null and empty both
                // store null, so passing an empty string clears the password.
                if (newPassword != null && newPassword.length() > 0) {
                    newPassword = EncodeNameUtils.encode(newPassword);
                } else {
                    newPassword = null;
                }
                UserBean userBean = UserUtils.getUserBean();
                UserBean replace = new UserBean();
                // Copying into a new UserBean keeps the cached user unchanged until the save reply
                // arrives.
                CopyPropertiesUtils.copyProperties(userBean, replace);
                if (replace.getAlonePassword() == null) {
                    replace.setAlonePassword(new AlonePassword());
                }
                replace.getAlonePassword().setPassword(newPassword);
                replace.getAlonePassword().setRestTime(0);
                emitter.onNext(replace);
                emitter.onComplete();
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(UserBean userBean) throws Exception {
                return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
            }
        }).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<Boolean>>() {
            @Override
            public BaseHttpResult<Boolean> apply(BaseHttpResult<UserBean> booleanBaseHttpResult) throws Exception {
                // Only a successful reply with data becomes the cached user. The caller sees the
                // save's code, with data always true.
                if (booleanBaseHttpResult != null && booleanBaseHttpResult.isSuccessFul() && booleanBaseHttpResult.getData() != null) {
                    UserUtils.setUserBean(booleanBaseHttpResult.getData());
                }
                BaseHttpResult result = new BaseHttpResult();
                result.code = booleanBaseHttpResult.code;
                result.setData(true);
                return result;
            }
        });
    }

    /**
     * Same pattern as lockAccount, for a WebBean: the copy is saved, and the passed bean follows
     * the reply's flag only on success.
     */
    private Observable<BaseHttpResult<Boolean>> lockWeb(final WebBean webBean, final boolean lock) {
        return Observable.create(new ObservableOnSubscribe<WebBean>() {
            @Override
            public void subscribe(ObservableEmitter<WebBean> emitter) throws Exception {
                WebBean replace = new WebBean();
                CopyPropertiesUtils.copyProperties(webBean, replace);
                replace.setLock(lock);
                emitter.onNext(replace);
                emitter.onComplete();
            }
        })
                .flatMap(new Function<WebBean, ObservableSource<BaseHttpResult<WebBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<WebBean>> apply(WebBean cloudPictureBean) throws Exception {
                        return MyLCUtils.saveObject(cloudPictureBean, cloudPictureBean.getObjectId(), WebBean.class);
                    }
                })
                .map(new Function<BaseHttpResult<WebBean>, BaseHttpResult<Boolean>>() {
                    @Override
                    public BaseHttpResult<Boolean> apply(BaseHttpResult<WebBean> booleanBaseHttpResult) throws Exception {
                        if (booleanBaseHttpResult != null && booleanBaseHttpResult.isSuccessFul() && booleanBaseHttpResult.getData() != null) {
                            webBean.setLock(booleanBaseHttpResult.getData().isLock());
                        }
                        BaseHttpResult result = new BaseHttpResult();
                        result.code = booleanBaseHttpResult.code;
                        result.setData(true);
                        return result;
                    }
                });
    }

}
