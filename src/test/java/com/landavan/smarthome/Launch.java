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
import org.robolectric.shadows.ShadowLooper;

import com.landavan.smarthome.app.ServerSetting;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * Starts the app the way Android does: the Application named in the manifest, then the activity
 * that the manifest's MAIN/LAUNCHER intent resolves to, under Robolectric as the host, with the
 * app's server setting pointing at the backend stand-in on this machine. Prints the
 * texts on the screen and writes a picture of the window to target/screenshots/launch.png.
 * Not a *Test class, so `mvn test` skips it; `mvn -q -Plaunch` runs it. With
 * `-Dlaunch.activity=<class>` it opens the activity of that name instead, for a screen that nothing
 * in the app starts: first it registers the user 13800000000 (password 123456) and logs in on the
 * login screen, as the legacy device module's host needs a login.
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
        // a camera waiting for its Wi-Fi, whose SD card holds the last day's recordings
        server.addDevice("CAM000000001", 14, DeviceTest.CAMERA, "摄像头");
        com.videogo.openapi.EZOpenSDK.waitForConfig("CAM000000001");
        com.videogo.openapi.EZOpenSDK.record("CAM000000001", System.currentTimeMillis() - 86_400_000L, System.currentTimeMillis());
        // what the first breaker's meter recorded: its use each day this month, its phase voltages each hour today
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        for (int day = 1; day <= now.getDayOfMonth(); day++) {
            server.energy("BR0000000001", now.withDayOfMonth(day).toLocalDate() + " 12:00:00", 2 + day % 5 * 0.6);
        }
        for (int hour = 0; hour <= now.getHour(); hour++) {
            for (String phase : new String[]{"A", "B", "C"}) {
                server.reading("BR0000000001", phase + "xiangdianya", now.toLocalDate() + String.format(" %02d:00:00", hour),
                        218 + hour % 4 + phase.charAt(0) - 'A');
            }
        }
        // a Bluetooth lock in the phone's range (its radio: Robolectric's shadows), for the lock model's scan screen
        lock.LockDevice nbLock = new lock.LockDevice("A4:C1:38:00:00:01", "NB-LOCK-0001");
        server.addLock(nbLock);
        LockRadio.inRange(nbLock);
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
        // the legacy device module's devices, its switching password and the choices of its form
        server.addLegacyDevice(null, null, "RS0000001", "一号配电箱", "深圳市", 22.5400, 113.9500);
        server.reportLegacy("RS0000001", true, false, "Zongdianya", "220", "Zongdianliu", "1.2", "Axiangdianya", "221");
        for (int days = 2; days > 0; days--) {
            server.legacyReading("RS0000001", java.time.LocalDate.now().minusDays(days) + " 12:00:00", "Axiangdianya", String.valueOf(220 - days));
        }
        server.addLegacyDevice(null, null, "RS0000002", "二号配电箱", "深圳市", 22.5500, 113.9600);
        server.legacyAlarm("RS0000002", "A", "过压", "250", "220");
        server.legacyPassword(null, null, "8888");
        server.legacyChoices("P01", "城东供电所", "C01", "一号通道");
        // the platform's service-fee prices (a month, a quarter, a year) and its share of landlords' settlements
        server.feeTemplate(1, 30);
        server.feeTemplate(2, 80);
        server.feeTemplate(3, 300);
        server.platformFee(0.05);
        System.out.println("Backend:     " + server.setting().split(" ")[0] + " (stand-in)");

        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) throw new AssertionError("no launcher activity in the manifest");
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

        String named = System.getProperty("launch.activity", "");
        if (!named.isEmpty()) {
            BackendTest.server = server;
            BackendTest.registerUser("13800000000", "123456");
            BackendTest.login("13800000000", "123456");
            type = Class.forName(named).asSubclass(Activity.class);
            intent = new Intent(context, type);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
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
