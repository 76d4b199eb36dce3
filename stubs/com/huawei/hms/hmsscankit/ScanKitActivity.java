// Stand-in for Huawei HMS Scan Kit (com.huawei.hms), which no registry serves: its scanner screen.
// With no camera here, the person (or a test) types the text the code holds and confirms.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(this);
        label.setText("扫描内容：");
        EditText text = new EditText(this);
        text.setHint("请输入二维码或条码中的内容");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, HmsScan.of(text.getText().toString())));
            finish();
        });
        layout.addView(label);
        layout.addView(text);
        layout.addView(confirm);
        setContentView(layout);
    }
}
