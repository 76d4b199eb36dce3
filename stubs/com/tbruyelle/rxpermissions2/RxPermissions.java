// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2), which no registry serves: the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

/**
 * On subscription emits true when every permission is already granted; otherwise asks the system
 * for the missing ones (through ActivityCompat) and emits false.
 */
public class RxPermissions {

    static final int REQUEST_CODE = 42;

    private final Activity mActivity;
    private final Fragment mFragment;

    public RxPermissions(Activity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            Activity activity = mActivity != null ? mActivity : mFragment.requireActivity();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                    return Observable.just(false);
                }
            }
            return Observable.just(true);
        });
    }
}
