/*
 * Centered popup that shows the update notes and, on confirm, starts an UpGradeManager download
 * whose progress fills the bar. The popup closes when progress reaches 100 or the download fails.
 * The manager opens the installer on its own, so closing the popup does not stop installation.
 * Forced updates, marked by update type "1", never show the cancel button.
 */
package com.landavan.smarthome.utils.upgrade;

import android.content.Context;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landavan.smarthome.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.landavan.smarthome.bean.UpGradeInfoBean;

public class UpgradePopView extends CenterPopupView {
    private UpGradeInfoBean upGradeInfoBean;
    private Context mContext;

    public UpgradePopView(Context context, UpGradeInfoBean upGradeInfoBean) {
        super(context);
        this.mContext = context;
        this.upGradeInfoBean = upGradeInfoBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Button confirm = findViewById(com.landavan.smarthome.R.id.confirm_button);
        Button cancel = findViewById(com.landavan.smarthome.R.id.cancel_button_ll);
        if (upGradeInfoBean.getUpdateType().equals("1")) {
            cancel.setVisibility(GONE);
        } else {
            cancel.setVisibility(VISIBLE);
        }
        ProgressBar pr_download = findViewById(com.landavan.smarthome.R.id.pr_download);
        upgradebgView bgView = findViewById(com.landavan.smarthome.R.id.ivbg);
        TextView content = findViewById(R.id.tv_content);
        content.setText(upGradeInfoBean.getUpdateInfo());
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            pr_download.setVisibility(VISIBLE);
            // Cancel is hidden once the download begins, so it cannot be used to close the popup
            // partway through.
            cancel.setVisibility(GONE);
            bgView.setupgrading();
            // mContext is handed over because the manager uses it for the storage path and to
            // start the installer activity.
            new UpGradeManager(mContext, upGradeInfoBean.getAppUrl()).startDownload(new UpGradeManager.DownLoadListener() {
                @Override
                public void downloadProgress(int progress) {
                    pr_download.setProgress(progress);
                    // Only the exact value 100 closes the popup; lower values only move the bar.
                    if (progress == 100) {
                        dismiss();
                    }
                }

                @Override
                public void downloadError() {
                    dismiss();
                }
            });
            confirm.setText(com.landavan.smarthome.R.string.downloading);
            // Disabling the button stops repeated taps from starting a second download thread.
            confirm.setEnabled(false);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return com.landavan.smarthome.R.layout.pop_view_upgrade;
    }
}
