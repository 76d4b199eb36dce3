/*
 * Keeps the latest update info in SPUtil storage, compares the installed version name with the
 * remote one, and shows an update popup at most once while a stored flag stays false.
 * putUpgradeinfo writes the bean that checkUpgrade reads back 300 ms after it is called. Builder
 * copies that bean into its own instance and wraps UpgradePopView in an XPopup. When the update
 * type is "1", the popup cannot be dismissed by back press or an outside touch.
 */
package com.landavan.smarthome.utils.upgrade;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.bean.UpGradeInfoBean;
import com.softgarden.baselibrary.utils.SPUtil;

public class UpGradeUtil {
    /**
     * Returns "" when the package lookup throws, so callers always get a non-null string unless
     * versionName itself is null.
     */
    public static String getLocalVersionName(Context ctx) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * The key "upgradeinfo" must match the key read in checkUpgrade.
     */
    public static void putUpgradeinfo(UpGradeInfoBean upGradeInfoBean) {
        SPUtil.putObject("upgradeinfo", upGradeInfoBean);
    }

    public static void checkUpgrade(Context context) {
        // The Handler is created on the calling thread, so that thread needs a looper, and the
        // check runs there after 300 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UpGradeInfoBean upgradeinfo = SPUtil.getObject("upgradeinfo", UpGradeInfoBean.class);
                if (upgradeinfo != null && upgradeinfo.getVersion() != null) {
                    String remoteVersion = upgradeinfo.getVersion();
                    String localVersion = getLocalVersionName(context);
                    // The flag defaults to true, so the first qualifying check shows the dialog.
                    // It is then stored as false, so later checks skip the dialog until something
                    // sets it back.
                    Boolean updateDialogShowFirst = (Boolean) SPUtil.get(Constants.updateDialogShowFirst, true);
                    if (compareVersion(localVersion, remoteVersion) < 0 && updateDialogShowFirst) {
                        BasePopupView popupView = new Builder(context)
                                .setUpGradeInfo(upgradeinfo)
                                .build();
                        popupView.show();
                        SPUtil.put(Constants.updateDialogShowFirst, false);
                    }
                }
            }
        }, 300);

    }

    /**
     * Returns a negative, zero or positive number. "1.2.10" against "1.2.9" returns 10 - 9 = 1.
     * "1.2" against "1.2.0" matches for two parts and returns 2 - 3 = -1, so a trailing zero still
     * counts as newer. Empty parts count as 0, and a non-numeric part throws
     * NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        // The limit of -1 keeps trailing empty strings, so "1.2." splits into "1", "2" and "".
        String[] v1 = version1.split("\\.", -1);
        String[] v2 = version2.split("\\.", -1);
        int len1 = v1.length, len2 = v2.length, lim = Math.min(len1, len2);
        int part1;

        for (int i = 0; i < lim; ++i) {
            if ("".equals(v1[i])) {
                part1 = 0;
            } else {
                part1 = Integer.parseInt(v1[i]);
            }
            int part2;
            if ("".equals(v2[i])) {
                part2 = 0;
            } else {
                part2 = Integer.parseInt(v2[i]);
            }
            if (part1 != part2) {
                return part1 - part2;
            }
        }

        return len1 - len2;
    }

    public static class Builder {
        private Context context;
        private final UpGradeInfoBean upGradeInfoBean = new UpGradeInfoBean();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVersion(String Version) {
            upGradeInfoBean.setVersion(Version);
            return this;
        }

        public Builder setUpdateInfo(String UpdateInfo) {
            upGradeInfoBean.setUpdateInfo(UpdateInfo);
            return this;
        }

        public Builder setUpdateType(String UpdateType) {
            upGradeInfoBean.setUpdateType(UpdateType);
            return this;
        }

        public Builder setAppUrl(String Url) {
            upGradeInfoBean.setAppUrl(Url);
            return this;
        }

        public Builder set_id(String _id) {
            upGradeInfoBean.set_id(_id);
            return this;
        }

        public Builder setCreateTime(String CreateTime) {
            upGradeInfoBean.setCreateTime(CreateTime);
            return this;
        }

        public Builder setUpdateTime(String UpDateTime) {
            upGradeInfoBean.setUpdateTime(UpDateTime);
            return this;
        }


        /**
         * The values are copied into the builder's own bean, so later changes to the fields of the
         * passed bean do not reach the popup.
         */
        public Builder setUpGradeInfo(UpGradeInfoBean upGradeInfoBean) {
            setVersion(upGradeInfoBean.getVersion());
            setUpdateInfo(upGradeInfoBean.getUpdateInfo());
            setUpdateType(upGradeInfoBean.getUpdateType());
            setAppUrl(upGradeInfoBean.getAppUrl());
            set_id(upGradeInfoBean.get_id());
            setCreateTime(upGradeInfoBean.getCreateTime());
            setUpdateTime(upGradeInfoBean.getUpdateTime());
            return this;
        }

        public BasePopupView build() {
            BasePopupView contentView = new UpgradePopView(context, upGradeInfoBean);
            // updateType must be non-null here. The value "1" marks a forced update, which turns
            // off back-press and outside-touch dismissal.
            boolean forceUpdate = upGradeInfoBean.getUpdateType().equals("1");
            XPopup.Builder builder = new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(!forceUpdate)
                    .dismissOnTouchOutside(!forceUpdate);
            return builder
                    .asCustom(contentView);
        }
    }

}
