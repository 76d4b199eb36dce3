package com.landavan.smarthome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landavan.smarthome.app.ServerSetting;
import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.main.NewHomeActivity;
import com.softgarden.baselibrary.utils.RxHttpUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests that drive the app's screens against the backend stand-in, which the app's server setting
 * points at. Requests run on RxJava's io threads; their answers come back on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty(ServerSetting.KEY, server.setting());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSetting.KEY);
        server.close();
    }

    /**
     * RxJava tasks that the app scheduled in this test and that have not run yet: its requests and
     * the delivery of their answers. Each test counts its own.
     */
    private static AtomicInteger pendingTasks = new AtomicInteger();

    @Before
    public void countTasks() {
        AtomicInteger pending = new AtomicInteger();
        pendingTasks = pending;
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            AtomicBoolean ran = new AtomicBoolean();
            return () -> {
                try {
                    task.run();
                } finally {
                    if (ran.compareAndSet(false, true)) pending.decrementAndGet();
                }
            };
        });
    }

    /**
     * Lets the requests of this test be answered within it. An answer that came into the next test
     * would act on that test's user: the home screen sends its second request with the token that
     * is stored then, and the app's reply to a 401 deletes the stored login. The next test starts
     * with a new event bus: this test's screens are never destroyed, and on the old one they would
     * still answer the next test's pushes (with their own requests and toasts).
     */
    @After
    public void settle() throws ReflectiveOperationException {
        try {
            await(BackendTest::appIsQuiet);
        } finally {
            RxJavaPlugins.setScheduleHandler(null);
            Field bus = EventBus.class.getDeclaredField("sDefault");
            bus.setAccessible(true);
            bus.set(null, null);
        }
    }

    /** Whether every request of this test has been answered and the answer handed to the app. */
    protected static boolean appIsQuiet() {
        return pendingTasks.get() == 0;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The rows of data that this list shows: a BRVAH adapter counts its empty view as an item, which is no row. */
    protected static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Waits until this list shows this many rows of data. */
    protected static void awaitRows(RecyclerView list, int count) {
        await(() -> rows(list) == count);
    }

    /** A 1x1 PNG. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** A temporary file with this content, as a picker hands it over. */
    protected static File tempFile(byte[] content) throws IOException {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), content);
        return file;
    }

    /** The bytes at this URL (a file the stand-in serves). */
    protected static byte[] download(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** The phone's location fix (22.54, 113.95), as Android's LocationManager hands it on. */
    protected static void locate(Activity screen) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
    }

    /** The toast that the last wait for one saw: the next wait needs a newer one. */
    private static Toast awaitedToast;

    /** Waits for a new toast with this text. */
    protected static void awaitToast(String text) {
        await(() -> ShadowToast.getLatestToast() != awaitedToast && text.equals(ShadowToast.getTextOfLatestToast()));
        awaitedToast = ShadowToast.getLatestToast();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The activity that this one started last (waiting for it to be started), opened, once the requests it makes on opening have
     * been answered: one still open could be answered after the user's next step has changed what
     * it depends on (a password change ends the login, for one).
     */
    protected static Activity next(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            await(BackendTest::appIsQuiet);
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Registers a user through the app's own API calls, as the register screen makes them: image
     * captcha, SMS code, then the registration with a region.
     */
    protected static void registerUser(String phone, String password) {
        ApiServer api = RxHttpUtils.createApi(ApiServer.class);
        Map<String, Object> captcha = new HashMap<>();
        captcha.put("MobilePhone", phone);
        captcha.put("VerifyType", 1);
        api.generateVerifyCode(captcha).blockingFirst();
        captcha.put("VerifyCode", server.captcha());
        assertTrue(api.getUserCodeV2(captcha).blockingFirst().isSuccess());
        Map<String, Object> user = new HashMap<>();
        user.put("MobilePhone", phone);
        user.put("VCodeType", "1");
        user.put("MobileVCode", server.sentCode(phone));
        user.put("LoginPassword", password);
        user.put("ConfirmLoginPassword", password);
        user.put("OwnerName", "测试用户");
        user.put("Province", "广东省");
        user.put("AddressDetail", "1号");
        assertTrue(api.userRegist(user).blockingFirst().isSuccess());
    }

    /** Logs in on the login screen and returns the home screen it opens. */
    protected static Activity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.cb);
        click(login, R.id.btn_login);
        await(login::isFinishing);
        Activity home = next(login);
        assertEquals(NewHomeActivity.class, home.getClass());
        return home;
    }
}
