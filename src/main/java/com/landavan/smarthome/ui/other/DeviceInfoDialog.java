/*
 * Cancelable dialog that shows one DeviceInfoBean's fields in the dialog_device_info layout. It
 * can also route the btn_daohang button to a caller's listener. The constructor sets the content
 * view before looking up the TextViews, so setData works any time after construction.
 */
package com.landavan.smarthome.ui.other;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.ConnectDevice;
import com.landavan.smarthome.bean.DeviceInfoBean;

public class DeviceInfoDialog extends Dialog {
    TextView tvDeviceName, tvDeviceCode, tvSiteCode, tv_connect_device, tvCRC_Jiaoyan, tvQueryInterval, tv_electricity_price, tv_Power_supply_unit;

    public DeviceInfoDialog(Context context) {
        super(context);
        // The layout must be set before initView, or findViewById would find no views.
        setContentView(R.layout.dialog_device_info);
        initView();
        setCancelable(true);
    }

    public void initView() {
        tvDeviceName = findViewById(R.id.tv_device_name);
        tvDeviceCode = findViewById(R.id.tv_device_code);
        tvSiteCode = findViewById(R.id.tv_site_code);
        tv_connect_device = findViewById(R.id.tv_connect_device);
        tvCRC_Jiaoyan = findViewById(R.id.tv_crc_jiaoyan);
        tvQueryInterval = findViewById(R.id.tv_query_interval);
        tv_electricity_price = findViewById(R.id.tv_electricity_price);
        tv_Power_supply_unit = findViewById(R.id.tv_Power_supply_unit);
    }

    /**
     * A null bean leaves whatever text is already shown. connectDevice is converted to an int and
     * mapped through ConnectDevice.getType for display.
     */
    public void setData(DeviceInfoBean bean) {
        if(bean != null) {
            tvDeviceName.setText(bean.getDeviceName());
            tvDeviceCode.setText(bean.getDeviceCode());
            tvSiteCode.setText(bean.getDeviceStationNo());
            tv_connect_device.setText(ConnectDevice.getType(Integer.valueOf(bean.getConnectDevice()).intValue()));
            tvCRC_Jiaoyan.setText(bean.getCrc());
            tvQueryInterval.setText(bean.getQueryInterval());
            tv_electricity_price.setText(bean.getEprice());
            tv_Power_supply_unit.setText(bean.getPowerCode());
        }
    }

    /**
     * A null listener is ignored and leaves any earlier listener on btn_daohang in place.
     */
    public void setOnLocationListener(View.OnClickListener listener) {
        if (listener != null) {
            findViewById(R.id.btn_daohang).setOnClickListener(listener);
        }
    }


}
