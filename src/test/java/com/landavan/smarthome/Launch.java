package com.landavan.smarthome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.landavan.smarthome.app.ServerSetting;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * Starts the app the way Android does: the Application named in the manifest, then the activity
 * that the manifest's MAIN/LAUNCHER intent resolves to, under Robolectric as the host, with the
 * app's server setting pointing at the backend stand-in on this machine. Prints the
 * texts on the screen and writes a picture of the window to target/screenshots/launch.png.
 * Not a *Test class, so `mvn test` skips it; `mvn -q -Plaunch` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        BackendServer server = BackendServer.start();
        System.setProperty(ServerSetting.KEY, server.setting());
        // devices in the field, not bound yet, for a person to bind by their codes (README)
        server.addDevice("BR0000000001", 1, DeviceTest.BREAKER, "微断");
        server.report("BR0000000001", true, 1, "电压", "220", "V", "电流", "0.8", "A");
        server.addDevice("BR0000000002", 1, DeviceTest.BREAKER, "微断");
        server.addDevice("SM0000000000001", 4, DeviceTest.SMOKE, "烟感");
        server.report("SM0000000000001", true, null, "烟雾浓度", "2", "%");
        server.addDevice("WM0000000001", 17, SensorHubTest.WATER_METER, "NB水表");
        server.report("WM0000000001", true, null, "阀门状态", "开阀", "", "当前累计用量", "12.5", "m³");
        server.addDevice("JZ0000000001", 3, GatewayTest.METER645, "645集中器");
        server.addDevice("JZ0000000001-01", 3, GatewayTest.METER645, "645集中器");
        server.joinGateway("JZ0000000001-01", "JZ0000000001");
        server.report("JZ0000000001-01", true, 2, "A相电压", "230", "V");
        // the repair platform's prices of the breaker model, and a place the map search knows
        server.repairPrice(DeviceTest.BREAKER, 1, 200);
        server.repairPrice(DeviceTest.BREAKER, 3, 50);
        com.baidu.mapapi.search.core.Places.add("深圳湾科技生态园", "广东省", "深圳市", "南山区", 22.5300, 113.9520);
        System.out.println("Backend:     " + server.setting().split(" ")[0] + " (stand-in)");

        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) throw new AssertionError("no launcher activity in the manifest");
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();

        System.out.println("Application: " + context.getClass().getName());
        System.out.println("Launched:    " + type.getName());
        System.out.println("Texts on the screen:");
        printTexts(root);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("launch.png", "target/screenshots/launch.png"));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot:  " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        controller.pause().stop().destroy();
        server.close();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
