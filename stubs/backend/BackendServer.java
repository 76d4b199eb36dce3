// Stand-in for the app's cloud backend: a loopback HTTP server answering the account calls from state it keeps in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend the app talks to, on 127.0.0.1 at a free port, with its own RSA key pair for the
 * encrypted login. Paths are matched without regard to case (as the app's server does). Answers
 * are the JSON the app's beans read ({Success, Code, Message, Data}); calls that need a login
 * read "Authorization: bearer &lt;token&gt;" and get HTTP 401 without a known token; an unknown
 * path gets 404.
 */
public final class BackendServer implements Closeable {

    private static final Gson GSON = new Gson();

    private interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    /** One request: its parameters (query and JSON/form body, keys without case), body and user. */
    private static final class Call {
        String method;
        String path;
        String pathArg;
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        String contentType;
        byte[] body;
        BackendStore.User user;

        String get(String name) {
            return params.get(name);
        }
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final KeyPair keyPair;
    private final BackendStore store = new BackendStore();
    private final Map<String, Route> routes = new HashMap<>();
    private final String base;
    private SocketServer sockets;

    private BackendServer() throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        addRoutes();
    }

    /** Starts a stand-in on loopback at a free port, with its own RSA-1024 key pair. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        try {
            backend.sockets = new SocketServer().begin();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return backend;
    }

    /**
     * "&lt;http://127.0.0.1:PORT/&gt; &lt;Base64 X.509 public key&gt; &lt;ws://127.0.0.1:PORT/&gt;": the value
     * of the app's setting smarthome.server.
     */
    public String setting() {
        return base + "/ " + Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded())
                + " ws://127.0.0.1:" + sockets.getPort() + "/";
    }

    /** Puts a device in the field: not bound yet, online, off, with no readings. */
    public void addDevice(String code, int catTypeId, String deviceItemId, String deviceName) {
        addDevice(code, catTypeId, catTypeId, deviceItemId, deviceName);
    }

    /**
     * The same, for a model whose category in the add-device catalogue (deviceCatId) differs from
     * its type on the home list (catTypeId), e.g. a Bluetooth lock (13 → 2) or a Zigbee gateway (10 → 15).
     */
    public void addDevice(String code, int deviceCatId, int catTypeId, String deviceItemId, String deviceName) {
        synchronized (store) {
            store.addDevice(code, deviceCatId, catTypeId, deviceItemId, deviceName);
        }
    }

    /**
     * The device reports: online or not, its switch state (1 on, 2 off; null = unchanged) and
     * readings as (name, value, unit) triples. Its owner's app hears of it over the WebSocket.
     */
    public void report(String code, boolean online, Integer switchStatus, String... readings) {
        synchronized (store) {
            BackendStore.Device d = store.device(code);
            store.report(d, online, switchStatus, readings);
            if (d.owner != null) {
                JsonObject event = new JsonObject();
                event.addProperty("deviceCode", code);
                event.addProperty("success", 1);
                event.addProperty("sendType", 8);
                sockets.push(d.owner.id, GSON.toJson(event));
            }
        }
    }

    /** The device's switch state as the device last reported or was commanded: 1 on, 2 off. */
    public int switchStatus(String code) {
        synchronized (store) {
            return store.device(code).switchStatus;
        }
    }

    /** Whether the user with this phone has the app's WebSocket open. */
    public boolean listening(String phone) {
        synchronized (store) {
            return sockets.connected(store.user(phone).id);
        }
    }

    /** Binds a device in the field to the user with this phone, as the add-device screen does. */
    public void bind(String phone, String code, String name) {
        synchronized (store) {
            store.bind(store.user(phone), code, name);
        }
    }

    /** A Zigbee sub-device in the field joins the gateway with this code (is in its range). */
    public void joinGateway(String code, String gatewayCode) {
        synchronized (store) {
            store.device(code).gateway = store.device(gatewayCode).code;
        }
    }

    /**
     * An electrician's maintenance visit to the device: fixType 1 大修, 2 中修, 3 小修, the
     * result, a remark and photos (image bytes), as the maintenance side records it.
     */
    public void maintain(String code, String people, String phone, int fixType, boolean normal, String remark,
                         byte[]... photos) {
        synchronized (store) {
            BackendStore.Device d = store.device(code);
            BackendStore.Maintenance m = store.maintain(d, people, phone, fixType, normal, remark);
            for (byte[] photo : photos) {
                String type = imageType(photo);
                m.photos.add(base + store.storeImage(d, photo, type, extension(type, null)));
            }
        }
    }

    /**
     * The repair side moves the user's newest order that is in this state on: accepted (2) by an
     * electrician, repairing (9) or completed (4).
     */
    public void progressOrder(String phone, int from, int to, String electrician, String electricianPhone) {
        synchronized (store) {
            BackendStore.Order o = store.orders(store.user(phone), from).get(0);
            o.status = to;
            o.fields.put("Electrician_Name", electrician);
            o.fields.put("Electrician_MobilePhone", electricianPhone);
        }
    }

    /** The repair platform's price of a repair grade (1 大修, 2 中修, 3 小修) for a device model. */
    public void repairPrice(String deviceItemId, int fixType, double amount) {
        synchronized (store) {
            store.repairPrices.computeIfAbsent(deviceItemId, k -> new TreeMap<>()).put(fixType, amount);
        }
    }

    /** Refuses this CheckUserAuthModule value (a value-added service) to the user with this phone. */
    public void refuseModule(String phone, int moduleValue) {
        synchronized (store) {
            store.user(phone).refusedModules.add(moduleValue);
        }
    }

    /** The last SMS or e-mail code "sent" to this phone or address, null if none. */
    public String sentCode(String phoneOrEmail) {
        synchronized (store) {
            return store.sentCode(phoneOrEmail);
        }
    }

    /** The text of the last image captcha generated, null if none. */
    public String captcha() {
        synchronized (store) {
            return store.lastCaptcha();
        }
    }

    /** Publishes an app release that GetAppUpdateInfo then answers (UpdateType "1" = forced); its AppUrl is served here. */
    public void publishRelease(String version, String updateType, String info) {
        synchronized (store) {
            store.publish(version, updateType, info);
        }
    }

    /** The direction the PTZ head of the camera with this code turns: 0 up, 1 down, 2 left, 3 right; -1 still. */
    public int ptzDirection(String code) {
        synchronized (store) {
            return store.device(code).ptzDirection;
        }
    }

    /** Whether the picture of the camera with this code is mirrored. */
    public boolean mirrored(String code) {
        synchronized (store) {
            return store.device(code).mirrored;
        }
    }

    /**
     * A device of the legacy "Ros" module in the field, online and open (分闸), under the group and
     * company codes (null for the group of empty codes that the current login's users share), in a
     * city at a point of the map.
     */
    public void addLegacyDevice(String groupCode, String companyCode, String code, String name,
                                String city, double latitude, double longitude) {
        synchronized (store) {
            Map<String, String> p = new HashMap<>();
            p.put("DeviceCode", code);
            p.put("DeviceName", name);
            p.put("DeviceType", "1");
            p.put("ConnectDevice", "1");
            p.put("City", city);
            p.put("Wd", String.valueOf(latitude));
            p.put("Jd", String.valueOf(longitude));
            store.addLegacy(BackendStore.legacyGroup(groupCode, companyCode), p).online = true;
        }
    }

    /**
     * A legacy device reports: online or not, an alarm or not, and readings as name/value pairs
     * (Zongdianya, "220", ...), which its history keeps at the stand-in's time.
     */
    public void reportLegacy(String code, boolean online, boolean alarm, String... readings) {
        synchronized (store) {
            BackendStore.LegacyDevice d = store.legacyDevice(null, code, null);
            d.online = online;
            d.alarm = alarm;
            for (int i = 0; i + 1 < readings.length; i += 2) {
                d.readings.put(readings[i], readings[i + 1]);
                d.history.add(new String[]{BackendStore.now(), readings[i], readings[i + 1]});
            }
        }
    }

    /** A legacy device's KaiguanStatus (1 closed, 0 open), or -1 if there is no such device. */
    public int legacySwitch(String code) {
        synchronized (store) {
            try {
                return store.legacyDevice(null, code, null).kaiguanStatus;
            } catch (RuntimeException gone) {
                return -1;
            }
        }
    }

    /** The device-operation password that the group's administrator set for switching its devices. */
    public void legacyPassword(String groupCode, String companyCode, String password) {
        synchronized (store) {
            store.setLegacyPassword(BackendStore.legacyGroup(groupCode, companyCode), password);
        }
    }

    /** A power supply unit (供电单位) and a device channel (设备通道) that the legacy device form offers. */
    public void legacyChoices(String powerCode, String powerName, String parameterCode, String parameterName) {
        synchronized (store) {
            store.legacyPowerUnits.put(powerCode, powerName);
            store.legacyChannels.put(parameterCode, parameterName);
        }
    }

    /** The device with this code uses this much electricity now; its cost at its owner's prices comes off its balance. */
    public void use(String code, double kwh) {
        synchronized (store) {
            store.use(store.device(code), kwh);
        }
    }

    /** The platform's service-fee price for a BuyType (1 a month, 2 a quarter, 3 a year). */
    public void feeTemplate(int buyType, double price) {
        synchronized (store) {
            store.feeTemplates.put(buyType, price);
        }
    }

    /** The platform's share of a landlord's settled top-ups, as a fraction (0.05 = 5%). */
    public void platformFee(double fraction) {
        synchronized (store) {
            store.platformFee = fraction;
        }
    }

    /** For tests: the code of the newest pay order (top-up or service fee) of the user with this phone. */
    public String newestPayOrder(String phone) {
        synchronized (store) {
            BackendStore.User user = store.user(phone);
            for (int i = store.payOrders.size() - 1; i >= 0; i--) {
                if (store.payOrders.get(i).user == user) {
                    return store.payOrders.get(i).code;
                }
            }
            return null;
        }
    }

    /** A pay order's state: 1 unpaid, 2 paid. */
    public int orderState(String orderCode) {
        synchronized (store) {
            return store.payOrder(null, orderCode).state;
        }
    }

    /**
     * For tests only: the payment side (Alipay or WeChat Pay) answers that this order is paid, as
     * its notice to the backend does; nothing else marks an order paid. A top-up then goes onto
     * the device's balance, a service fee moves its expiry on.
     */
    public void payAnswer(String orderCode) {
        synchronized (store) {
            store.paid(store.payOrder(null, orderCode));
        }
    }

    /**
     * A reading that a legacy device reported at an earlier time (yyyy-MM-dd HH:mm:ss), kept in its
     * history for the monitoring curves (GetDeviceMonitorList); its latest reading stays.
     */
    public void legacyReading(String code, String time, String name, String value) {
        synchronized (store) {
            store.legacyDevice(null, code, null).history.add(new String[]{time, name, value});
        }
    }

    /**
     * A legacy device raises an alarm (AbStatus 1, as reportLegacy with alarm) of a type as the
     * abnormal list names them (A, B, C, O, Z, QG, YG), with its name, the value it measured and
     * the rated value; GetAllDeviceAbnormalList lists it at the stand-in's time.
     */
    public void legacyAlarm(String code, String type, String name, String currentValue, String ratedValue) {
        synchronized (store) {
            BackendStore.LegacyDevice d = store.legacyDevice(null, code, null);
            d.alarm = true;
            d.alarms.add(new String[]{BackendStore.now(), type, name, currentValue, ratedValue});
        }
    }

    /**
     * The device's meter records that it used this much electricity (kWh) at this time
     * ("yyyy-MM-dd HH:mm:ss"); the energy statistics and the ranking sum these records.
     */
    public void energy(String code, String time, double kWh) {
        synchronized (store) {
            store.use(store.device(code), time, kWh);
        }
    }

    /**
     * The device reads this value for a check code (as the curves ask for them: Axiangdianya,
     * Bxiangdianya, Cxiangdianya, Zongloudian, Axiangyougonggonglv … Zongyougonggonglv) at this time
     * ("yyyy-MM-dd HH:mm:ss"); the monitoring curves show these readings.
     */
    public void reading(String code, String checkCode, String time, double value) {
        synchronized (store) {
            store.read(store.device(code), checkCode, time, value);
        }
    }

    /**
     * The device raises an alarm at this time ("yyyy-MM-dd HH:mm:ss"): its code (AbCode), name
     * and the value read. It goes into its owner's alarm log, untreated, and counts in the
     * alarm statistics; the push that tells the owner's phone goes through the push stand-in.
     */
    public void alarm(String code, String time, String abCode, String name, String value) {
        synchronized (store) {
            store.alarm(store.device(code), time, abCode, name, value);
        }
    }

    /**
     * Puts a lock in the field: a Bluetooth lock model (catalogue 13, home list type 2) whose code
     * is its MAC as the app sends it, reached over the NB network for remote opens.
     */
    public void addLock(lock.LockDevice lock) {
        synchronized (store) {
            store.addDevice(lock.code(), 13, 2, NB_LOCK, "NB门锁");
            store.nbLocks.put(lock.code(), lock);
        }
    }

    /** The NB lock model (DeviceItemId) that the home list opens on the lock screen. */
    public static final String NB_LOCK = "ad1ae2cb-3899-403d-ba96-f3c1d9c83651";

    /**
     * A detector goes into an alarm or fault state (e.g. "烟雾报警", "传感器故障"; "正常" ends it): it
     * reports it in its reading "报警状态", and its owner's app hears of it over the WebSocket.
     */
    public void alarm(String code, String state) {
        report(code, true, null, BackendStore.ALARM, state, "");
    }

    /**
     * The breaker's firmware: its parameter version (1 old, 2 or 3 new, as CheckIfNewVersionDevice
     * answers) and poles ("1P".."4P").
     */
    public void firmware(String code, int version, String poles) {
        synchronized (store) {
            BackendStore.Protection p = store.protection(store.device(code));
            p.version = version;
            p.poles = poles;
        }
    }

    /** The Modbus V3 breaker model has this protection (e.g. "GuoLiuBaoHu") with these registers. */
    public void modbusV3(String protection, String... registers) {
        synchronized (store) {
            store.modbusV3.put(protection, Arrays.asList(registers));
        }
    }

    /** A threshold set on the device itself (at its panel): it holds it, the server learns of it on a read. */
    public void setOnDevice(String code, String name, String value) {
        synchronized (store) {
            store.protection(store.device(code)).onDevice.put(name, value);
        }
    }

    /** The threshold the device holds under this name, null if none. */
    public String heldByDevice(String code, String name) {
        synchronized (store) {
            return store.protection(store.device(code)).onDevice.get(name);
        }
    }

    /**
     * A ChuangQuan breaker joins the unit with this code at this address (DiZhiMaHex), reporting
     * and holding these fields (name, value pairs: readings and settings by the names the app
     * reads, e.g. "XddlYjz", "32"); the unit's server knows them from then on.
     */
    public void cqBreaker(String unitCode, String dzm, String... fields) {
        synchronized (store) {
            BackendStore.CqBreaker b = store.cqBreaker(store.device(unitCode), dzm, true);
            for (int i = 0; i + 1 < fields.length; i += 2) {
                b.onDevice.put(fields[i], fields[i + 1]);
                b.read.put(fields[i], fields[i + 1]);
            }
        }
    }

    /** A setting the ChuangQuan breaker at this address holds, null if none. */
    public String cqHeld(String unitCode, String dzm, String name) {
        synchronized (store) {
            return store.cqBreaker(store.device(unitCode), dzm, false).onDevice.get(name);
        }
    }

    /** The alarm codes switched on for the device ("|"-separated, as the app saves them). */
    public String alarmCodes(String code) {
        synchronized (store) {
            return store.protection(store.device(code)).alarmCodes;
        }
    }

    @Override
    public void close() {
        server.stop(0);
        try {
            sockets.stop(1000);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        executor.shutdownNow();
    }

    // ------------------------------------------------------------------ routes

    private void route(String method, String path, boolean needsLogin, Handler handler) {
        routes.put(method + " " + path.toLowerCase(Locale.ROOT), new Route(needsLogin, handler));
    }

    private void addRoutes() {
        // login
        route("POST", "/api/User/UserLogin", false, this::login);

        // register, forgotten password: captcha, codes, areas
        route("POST", "/api/User/GenerateVerifyCode", false, c ->
                ok("获取成功", new JsonPrimitive(store.newCaptcha(c.get("MobilePhone"), c.get("VerifyType")))));
        Handler registerCode = c -> sendCode(c, BackendStore.REGISTER, BackendStore.SMS);
        route("POST", "/api/User/GetUserCodeV2", false, registerCode);
        route("POST", "/api/User/GetUserCode", false, registerCode);
        route("POST", "/api/User/SendEmailCode", false, c -> sendCode(c, BackendStore.REGISTER, BackendStore.EMAIL));
        Handler changeCode = c -> sendCode(c, BackendStore.CHANGE, BackendStore.SMS);
        route("POST", "/api/User/GetUserChangeCodeV2", false, changeCode);
        route("POST", "/api/User/GetUserChangeCode", false, changeCode);
        route("POST", "/api/User/GetUserChangeCodeEmail", false, c -> sendCode(c, BackendStore.CHANGE, BackendStore.EMAIL));
        route("GET", "/api/User/GetAreaList", false, this::areaList);
        route("POST", "/api/User/UserRegist", false, c -> {
            store.register(c.params);
            return ok("注册成功", null);
        });
        route("POST", "/api/User/UserFindPassword", false, c -> {
            store.resetPassword(c.params);
            return ok("密码重置成功", null);
        });

        // change password, switching password
        route("POST", "/api/User/UserUpdatePassword", true, c -> {
            store.changePassword(c.user, c.params);
            return ok("密码修改成功，请重新登录", null);
        });
        route("POST", "/api/TX/SaveUserOpenClosedPwd", true, c -> {
            store.setSwitchPassword(c.user, c.get("password"));
            return ok("开关机密码设置成功", null);
        });
        route("GET", "/api/TX/CancelFHPwd", true, c -> {
            store.cancelSwitchPassword(c.user);
            return ok("开关机密码已取消", null);
        });
        route("GET", "/api/TX/GetIfNeedFHPwd", true, c ->
                ok("获取成功", new JsonPrimitive(c.user.switchPassword != null ? 1 : 0)));
        route("POST", "/api/TX/YanZhengPassV2", true, c -> {
            store.checkSwitchPassword(c.user, c.get("password"));
            return ok("验证成功", null);
        });

        // profile, delete account
        route("GET", "/api/User/GetUserMessage/{id}", true, this::userMessage);
        route("POST", "/api/User/ImgUserHeadPortrait", true, this::headPortrait);
        route("POST", "/api/User/UpdateUser", true, c -> {
            store.setNickName(c.user, c.get("NickName"));
            return ok("修改成功", null);
        });
        route("POST", "/api/User/UpdateUserArea", true, c -> {
            store.setAddress(c.user, c.params);
            return ok("修改成功", null);
        });
        route("POST", "/api/User/AbandonAccount", true, c -> {
            store.abandon(c.user, c.get("MobilePhone"));
            return ok("账号已注销", null);
        });

        // settings
        route("GET", "/api/User/GetAllUserConfig", true, this::allConfig);
        route("POST", "/api/User/SetUserConfig", true, c -> {
            store.setConfig(c.user, String.valueOf(c.get("ConfigType")), String.valueOf(c.get("ConfigValue")));
            return ok("设置成功", null);
        });

        // update check (no login needed)
        route("GET", "/api/Device/GetAppUpdateInfo", false, this::updateInfo);

        // the home list and the breaker hub: devices, switching, reading
        route("GET", "/api/UserDevice/GetUserDeviceWithParamV2", true, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.Device d : store.userDevices(c.user, c.params)) {
                list.add(device(d, c.user));
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("GET", "/api/UserDevice/GetOneUserDevice/{id}", true, c ->
                ok("获取成功", device(store.visibleDevice(c.user, Integer.parseInt(c.pathArg)), c.user)));
        route("POST", "/api/UserDevice/UpdateUserDeviceName", true, c -> {
            store.rename(store.userDevice(c.user, Integer.parseInt(c.get("Id"))), c.get("UserDeviceName"));
            return ok("修改成功", null);
        });
        route("POST", "/api/TX/SaveDeviceKGStatus", true, c -> {
            store.switchDevice(store.visibleDevice(c.user, Integer.parseInt(c.get("Id"))), c.get("SwitchStatus"));
            return ok("操作成功", null);
        });
        route("POST", "/api/TX/SaveDeviceKGStatusBatch", true, c -> {
            int switched = store.switchAll(c.user, c.get("SwitchStatus"));
            return ok("已操作" + switched + "台设备", null);
        });
        route("GET", "/api/TX/InitDeviceRead", true, c -> {
            store.readNow(owned(c, store.device(c.get("SN"))));
            return ok("召测成功", null);
        });
        route("POST", "/api/TX/DeviceParameterLook", true, c -> params(owned(c, store.device(c.get("DeviceCode")))));
        route("GET", "/api/User/CheckUserAuthModule", true, c ->
                ok("获取成功", new JsonPrimitive(c.user.refusedModules.contains(Integer.parseInt(c.get("moduleValue"))) ? 0 : 1)));
        // voice: devices by the name the user gave them
        route("GET", "/api/TX/InitDeviceRead_Voice", true, c -> {
            store.readNow(store.userDeviceNamed(c.user, c.get("userDeviceName")));
            return ok("召测成功", null);
        });
        route("POST", "/api/TX/SaveDeviceKGStatus_Voice", true, c -> {
            store.switchDevice(store.userDeviceNamed(c.user, c.get("UserDeviceName")), c.get("SwitchStatus"));
            return ok("操作成功", null);
        });
        route("POST", "/api/TX/DeviceParameterLook_Voice", true, c ->
                params(store.userDeviceNamed(c.user, c.get("UserDeviceName"))));

        // batch unbind, the admin list's unbind
        route("POST", "/api/UserDevice/UntyingUserDeviceBatch", true, c -> {
            List<String> codes = new java.util.ArrayList<>();
            for (JsonElement code : JsonParser.parseString(c.get("DeviceCodeList")).getAsJsonArray()) {
                codes.add(code.getAsString());
            }
            store.unbindAll(c.user, c.get("Password"), codes);
            return ok("解绑成功", null);
        });
        route("GET", "/api/UserDevice/UntyingUserDevice", true, c -> {
            store.unbind(owned(c, store.device(c.get("DeviceCode"))));
            return ok("解绑成功", null);
        });
        // device links, and the picker of the user's devices by category
        route("GET", "/api/UserDevice/GetUserDeviceLinkList", true, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.Link l : store.links(c.user)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", l.id);
                o.addProperty("UserId", c.user.id);
                o.addProperty("DeviceLinkName", l.name);
                JsonArray names = new JsonArray();
                for (BackendStore.LinkItem item : l.items) {
                    JsonObject n = new JsonObject();
                    n.addProperty("UserDeviceId", item.device.id);
                    n.addProperty("UserDeviceName", item.device.name);
                    names.add(n);
                }
                o.add("UserDeviceNameList", names);
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/UserDevice/GetUserDeviceLinkItemList/{id}", true, c -> {
            JsonArray list = new JsonArray();
            int id = Integer.parseInt(c.pathArg);
            for (BackendStore.LinkItem item : id == 0 ? new java.util.ArrayList<BackendStore.LinkItem>()
                    : store.link(c.user, id).items) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", item.id);
                o.addProperty("DeviceLinkId", id);
                o.addProperty("UserDeviceId", item.device.id);
                o.addProperty("UserDeviceName", item.device.name);
                o.addProperty("DeviceCatId", item.device.catTypeId);
                o.addProperty("DeviceType", item.deviceType);
                o.addProperty("OpenOrClose", item.openOrClose);
                o.addProperty("Remark", String.valueOf(item.openOrClose));
                o.addProperty("YanChi", item.delay);
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/UserDevice/SaveUserDeviceLinkNew", true, c -> {
            List<int[]> items = new java.util.ArrayList<>();
            for (JsonElement e : JsonParser.parseString(c.get("LinkDeviceList")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                items.add(new int[]{item.get("UserDeviceId").getAsInt(), item.get("DeviceType").getAsInt(),
                        item.get("OpenOrClose").getAsInt(), item.get("YanChi").getAsInt()});
            }
            store.saveLink(c.user, Integer.parseInt(c.get("UserDeviceLink_Id")), items);
            return ok("保存成功", null);
        });
        route("POST", "/api/UserDevice/UpdateUserDeviceLink", true, c -> {
            store.renameLink(c.user, Integer.parseInt(c.get("UserDeviceLink_Id")), c.get("userDeviceLinkName"));
            return ok("修改成功", null);
        });
        route("POST", "/api/UserDevice/DeleteUserDeviceLink", true, c -> {
            store.deleteLink(c.user, Integer.parseInt(c.get("Id")));
            return ok("删除成功", null);
        });
        route("POST", "/api/UserDevice/DeleteUserDeviceLinkItem", true, c -> {
            store.deleteLinkItem(c.user, Integer.parseInt(c.get("Id")));
            return ok("删除成功", null);
        });
        route("GET", "/api/UserDevice/GetUserDeviceCatListV2", true, c -> {
            JsonArray list = new JsonArray();
            java.util.Set<Integer> seen = new java.util.TreeSet<>();
            for (BackendStore.Device d : store.userDevices(c.user, new HashMap<>())) {
                if (seen.add(d.catTypeId)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Id", d.catTypeId);
                    o.addProperty("Name", BackendStore.CATEGORIES.getOrDefault(d.catTypeId, "其他设备"));
                    list.add(o);
                }
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/UserDevice/GetUserDeviceV2", true, c -> {
            Map<String, String> query = new TreeMap<>(c.params);
            query.put("DeviceCatId", c.get("CatId"));
            JsonArray list = new JsonArray();
            for (BackendStore.Device d : store.userDevices(c.user, query)) {
                list.add(device(d, c.user));
            }
            return ok("获取成功", list);
        });

        // the add-device catalogue, binding by code, editing, photos, unbinding
        route("GET", "/api/Device/GetDeviceCat", true, c -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, List<BackendStore.Device>> cat : store.catalogue().entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", cat.getKey());
                o.addProperty("Name", BackendStore.CATEGORIES.getOrDefault(cat.getKey(), "其他设备"));
                o.addProperty("CatTypeId", cat.getValue().get(0).catTypeId);
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/Device/GetDeviceItemPage", true, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.Device d : store.catalogue().getOrDefault(Integer.parseInt(c.get("DeviceCatId")),
                    new java.util.ArrayList<>())) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", d.itemId);
                o.addProperty("DeviceCatId", d.deviceCatId);
                o.addProperty("DeviceItemName", d.kindName);
                o.addProperty("Status", 1);
                o.add("PicUrls", new JsonArray());
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/UserDevice/BindingUserDeviceV2", true, c -> {
            store.bindFromForm(c.user, c.params);
            return ok("添加成功", null);
        });
        route("GET", "/api/UserDevice/GetMyZkGkDeviceList", true, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.Device d : store.switchClass(c.user, c.get("deviceType"))) {
                list.add(device(d, c.user));
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("POST", "/api/UserDevice/UpdateUserDeviceV2", true, c -> {
            store.edit(store.userDevice(c.user, Integer.parseInt(c.get("Id"))), c.params);
            return ok("修改成功", null);
        });
        route("GET", "/api/User/GetUserDeviceBaoJingPushConfigList", true, c -> {
            BackendStore.Device d = owned(c, store.device(c.get("deviceCode")));
            JsonArray list = new JsonArray();
            for (int type = 2; type <= 3; type++) {
                JsonObject o = new JsonObject();
                o.addProperty("ConfigType", type);
                o.addProperty("ConfigValue", d.pushConfig.getOrDefault(type, 1));
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/User/SetUserDeviceBaoJingPushConfig", true, c -> {
            store.setPushConfig(owned(c, store.device(c.get("DeviceCode"))), c.get("ConfigType"), c.get("ConfigValue"));
            return ok("设置成功", null);
        });
        route("GET", "/api/UserDevice/GetUserDevicePhotos", true, c -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> photo : owned(c, store.device(c.get("deviceCode"))).photos.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", photo.getKey());
                o.addProperty("FileUrl", base + photo.getValue());
                list.add(o);
            }
            return ok("获取成功", list);
        });
        // filetype 2: photos of the device with deviceCode; otherwise the background of UserDeviceId
        route("POST", "/api/UserDevice/UserDeviceBackPhoto", true, c -> {
            boolean photos = "2".equals(c.get("filetype"));
            BackendStore.Device d = photos ? owned(c, store.device(c.get("deviceCode")))
                    : store.userDevice(c.user, Integer.parseInt(c.get("UserDeviceId")));
            List<Object[]> images = images(c);
            if (images.isEmpty()) {
                throw new BackendStore.Fail("请选择要上传的图片");
            }
            for (Object[] image : images) {
                byte[] bytes = (byte[]) image[1];
                String type = imageType(bytes);
                if (photos) {
                    store.addPhoto(d, bytes, type, extension(type, (String) image[0]));
                } else {
                    store.setBackPhoto(d, bytes, type, extension(type, (String) image[0]));
                }
            }
            return ok("上传成功", null);
        });
        route("GET", "/api/UserDevice/DeleteUserDevicePhoto/{id}", true, c -> {
            store.deletePhoto(c.user, Integer.parseInt(c.pathArg));
            return ok("删除成功", null);
        });
        route("GET", "/api/UserDevice/DelUserDeviceBackPhoto/{id}", true, c -> {
            store.deleteBackPhoto(store.userDevice(c.user, Integer.parseInt(c.pathArg)));
            return ok("删除成功", null);
        });

        // cameras: the video cloud's token and the permission of a bound camera
        route("GET", "/api/UserDevice/GetAccessToken", true, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("AccessToken", store.issueTokens(c.user)[1]);
            return ok("获取成功", o);
        });
        route("GET", "/api/UserDevice/AddDevicePermission", true, c -> {
            owned(c, store.device(c.get("deviceCode")));
            return ok("添加成功", null);
        });
        route("GET", "/api/UserDevice/SetSceneSwitchStatus", true, c -> {
            owned(c, store.device(c.get("deviceSerial"))).details.put("SceneSwitch", c.get("enable"));
            return ok("设置成功", null);
        });
        // Zigbee: a gateway, and the sub-devices that joined it found by its radar scan
        route("POST", "/api/UserDevice/InserUserDevice_ZigbeeWg", true, c -> {
            store.bindZigbee(c.user, c.params);
            return ok("添加成功", null);
        });
        route("GET", "/api/TX/ZigbeeDeviceRuWang", true, c -> {
            owned(c, store.device(c.get("deviceNo")));
            return ok("网关已开始入网", null);
        });
        route("GET", "/api/TX/GetUserScanZigbeeDevice", true, c -> {
            owned(c, store.device(c.get("deviceNo")));
            JsonArray list = new JsonArray();
            for (BackendStore.Device d : store.joined(c.get("deviceNo"))) {
                JsonObject o = new JsonObject();
                o.addProperty("ZigbeeDeviceId", d.code);
                o.addProperty("JiZhongQi", d.gateway);
                o.addProperty("DeviceName", d.kindName);
                o.addProperty("Mac", d.code);
                o.addProperty("CreateTime", d.lastSeen);
                o.addProperty("HasBind", d.owner == null ? 0 : 1);
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/UserDevice/BindingUserDevice_Zigbee", true, c -> {
            store.bindZigbee(c.user, c.params);
            return ok("添加成功", null);
        });

        // a device's maintenance records
        route("GET", "/api/UserDevice/GetDeviceWeiBaoList", true, c -> {
            BackendStore.Device d = owned(c, store.device(c.get("deviceCode")));
            JsonArray list = new JsonArray();
            for (BackendStore.Maintenance m : page(d.maintenance, c)) {
                list.add(maintenance(d, m));
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("GET", "/api/UserDevice/GetOneDeviceWeiBao/{id}", true, c -> {
            BackendStore.Maintenance m = store.maintenance(c.user, Integer.parseInt(c.pathArg));
            for (BackendStore.Device d : store.userDevices(c.user, new HashMap<>())) {
                if (d.maintenance.contains(m)) {
                    return ok("获取成功", maintenance(d, m));
                }
            }
            throw new BackendStore.Fail("维保记录不存在");
        });

        // homes and their members: invitations, join requests by QR code, powers, leaving
        route("GET", "/api/User/GetMyHomes", true, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.User owner : store.homesOf(c.user)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", owner.homeId);
                o.addProperty("UserId", owner.id);
                o.addProperty("HomeName", owner.homeName == null ? owner.phone + "的家" : owner.homeName);
                o.addProperty("HomeBackGroundPic", owner.homeBackground);
                o.addProperty("IsAdminHome", owner == c.user ? 1 : 2);
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/User/GetMyHomeUsers", true, c -> {
            BackendStore.User owner = store.homeOwner(c.get("userHomeId"));
            if (owner != c.user && store.member(owner, c.user) == null) {
                throw new BackendStore.Fail("您不是该家庭成员");
            }
            JsonArray list = new JsonArray();
            list.add(member(owner, owner, owner.nickName, 0));
            for (BackendStore.Member m : store.members(owner)) {
                list.add(member(owner, m.user, m.name, m.power));
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/User/BegUserJoinMyHome", true, c -> {
            store.invite(c.user, c.get("userHomeId"), c.get("myhomeUserName"), c.get("myhomeMobilePhone"), c.get("powerCode"));
            return ok("邀请已发送", null);
        });
        route("GET", "/api/User/GetJoinUserHomeQrCode", true, c -> ok("获取成功", new JsonPrimitive(base + store.storeQr(c.user,
                qrCode("{\"userHomeId\":" + c.user.homeId + ",\"adminHomeUserId\":" + c.user.id + "}")))));
        route("POST", "/api/User/JoinOneUserHomeQrCode", true, c -> {
            store.askToJoin(c.user, c.get("userHomeId"));
            return ok("申请已发送，等待户主同意", null);
        });
        route("POST", "/api/User/ProcessOtherUserJoinHomeBeg", true, c -> {
            store.answer(c.user, c.get("myHomeId"), c.get("pstate"));
            return ok("处理成功", null);
        });
        route("POST", "/api/User/ProcessOtherUserJoinMyHome", true, c -> {
            store.answer(c.user, c.get("myHomeId"), c.get("pstate"));
            return ok("处理成功", null);
        });
        route("POST", "/api/User/SetMyHomeUserPower", true, c -> {
            store.setMember(c.user, c.get("userHomeId"), c.get("setPowerUserId"), Integer.valueOf(c.get("power").trim()));
            return ok("设置成功", null);
        });
        route("POST", "/api/User/RemoveMyHomeUser", true, c -> {
            store.setMember(c.user, c.get("userHomeId"), c.get("remove_userid"), null);
            return ok("已移除", null);
        });
        route("GET", "/api/User/LeaveOneUserHome", true, c -> {
            store.leave(c.user, c.get("userHomeId"));
            return ok("已退出该家庭", null);
        });

        // the home's name and background, device groups, household records
        route("POST", "/api/User/SetUserHome", true, c -> {
            store.setHome(c.user, c.params);
            return ok("设置成功", null);
        });
        route("GET", "/api/UserDevice/GetUserDeviceGroupList", true, c -> records(store.records(store.groups, c.user)));
        route("POST", "/api/UserDevice/InsertUserDeviceGroup", true, c -> {
            store.saveRecord(store.groups, c.user, null, BackendStore.GROUP_FORM, "请输入分组名称", c.params);
            return ok("添加成功", null);
        });
        route("POST", "/api/UserDevice/UpdateUserDeviceGroup", true, c -> {
            store.saveRecord(store.groups, c.user, c.get("Id"), BackendStore.GROUP_FORM, "请输入分组名称", c.params);
            return ok("修改成功", null);
        });
        route("POST", "/api/UserDevice/DeleteUserDeviceGroup", true, c -> {
            store.deleteRecord(c.user, c.get("Id"));
            return ok("删除成功", null);
        });
        route("GET", "/api/User/GetUserHomeInfoList", true, c -> records(store.records(store.households, c.user)));
        route("POST", "/api/User/InsertUserHomeInfo", true, c -> {
            store.saveRecord(store.households, c.user, null, BackendStore.HOUSEHOLD_FORM, "家庭名称不能为空", c.params);
            return ok("添加成功", null);
        });
        route("POST", "/api/User/UpdateUserHomeInfo", true, c -> {
            store.saveRecord(store.households, c.user, c.get("Id"), BackendStore.HOUSEHOLD_FORM, "家庭名称不能为空", c.params);
            return ok("修改成功", null);
        });

        // sharing a device with another user: price, metering, balance
        route("GET", "/api/UserDeviceShare/GetUserIdReceived", true, c ->
                ok("获取成功", new JsonPrimitive(store.user(c.get("userReceivedMobilePhone")).id)));
        route("POST", "/api/UserDeviceShare/AddUserDeviceShare", true, c -> {
            store.share(owned(c, store.device(c.get("DeviceCode"))), null, c.get("User_Id_Received"), c.get("User_Received_Name"));
            return ok("共享成功", null);
        });
        route("POST", "/api/UserDeviceShare/UpdateUserDeviceShare", true, c -> {
            store.share(owned(c, store.device(c.get("DeviceCode"))), c.get("Id"), c.get("User_Id_Received"), c.get("User_Received_Name"));
            return ok("修改成功", null);
        });
        route("GET", "/api/UserDeviceShare/DeleteUserDeviceShare/{id}", true, c -> {
            store.unshare(c.user, Integer.parseInt(c.pathArg));
            return ok("删除成功", null);
        });
        route("GET", "/api/UserDeviceShare/GetUserDeviceShareListByDevice", true, c -> {
            BackendStore.Device d = owned(c, store.device(c.get("deviceCode")));
            JsonArray list = new JsonArray();
            for (BackendStore.Share s : d.shares) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", s.id);
                o.addProperty("User_Id_Share", d.owner.id);
                o.addProperty("User_Id_Received", s.receiver.id);
                o.addProperty("DeviceCode", d.code);
                o.addProperty("User_Received_Name", s.name);
                o.addProperty("User_Received_Mobile", s.receiver.phone);
                o.addProperty("ShareDatetime", s.time);
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/UserDeviceShare/SetUserDeviceEPrice", true, c -> {
            if (c.get("deviceCode") == null) {
                store.setPrices(c.user, c.params);
                return ok("设置成功", null);
            }
            double price = Double.parseDouble(c.get("ePrice").trim());
            if (price <= 0) {
                throw new BackendStore.Fail("电费单价必须大于0");
            }
            owned(c, store.device(c.get("deviceCode"))).eprice = price;
            return ok("设置成功", null);
        });
        route("GET", "/api/UserDeviceShare/GetUser_DeviceElecConfig", true, c -> {
            BackendStore.Device d = owned(c, store.device(c.get("deviceCode")));
            JsonObject o = new JsonObject();
            o.addProperty("User_Id", c.user.id);
            o.addProperty("DeviceCode", d.code);
            o.addProperty("ConfigType", 1);
            o.addProperty("ConfigVal", d.metering);
            return ok("获取成功", o);
        });
        route("POST", "/api/UserDeviceShare/SetDeviceElecConfig", true, c -> {
            String open = c.get("isOpen");
            if (!"1".equals(open) && !"-1".equals(open)) {
                throw new BackendStore.Fail("参数错误");
            }
            owned(c, store.device(c.get("deviceCode"))).metering = open;
            return ok("设置成功", null);
        });
        route("GET", "/api/UserDeviceShare/ResetDeviceBalance", true, c -> {
            owned(c, store.device(c.get("deviceCode"))).balanceReset = BackendStore.now();
            return ok("充值成功", null);
        });

        // service addresses, repair orders (app.example)
        route("GET", "/api/Address/LoaderAddressApp", true, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.Address a : page(store.addresses(c.user), c)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", a.id);
                for (Map.Entry<String, String> f : a.fields.entrySet()) {
                    o.addProperty(f.getKey(), f.getValue());
                }
                o.addProperty("IsDefault", a.isDefault);
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/Address/AddAddress", true, c -> {
            store.saveAddress(c.user, null, c.params);
            return ok("添加成功", null);
        });
        route("POST", "/api/Address/UpdateAddress", true, c -> {
            store.saveAddress(c.user, c.get("Id"), c.params);
            return ok("修改成功", null);
        });
        route("POST", "/api/Address/DeleteAddress", true, c -> {
            store.deleteAddress(c.user, c.get("Id"));
            return ok("删除成功", null);
        });
        route("GET", "/api/Device/GetDevice", true, c -> {
            JsonArray list = new JsonArray();
            for (String model : store.repairPrices.keySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("DeviceCode", model);
                o.addProperty("DeviceName", store.modelName(model));
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/DeviceDic/GetDeviceDicCondision", true, c -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Double> price : store.repairPrices.getOrDefault(c.get("DeviceCode"),
                    new TreeMap<>()).entrySet()) {
                if (BackendStore.isEmpty(c.get("FixType")) || c.get("FixType").trim().equals(String.valueOf(price.getKey()))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("FixType", price.getKey());
                    o.addProperty("FixAmount", price.getValue());
                    list.add(o);
                }
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/User/AddUserPreNeedOrder", true, c ->
                ok("发布成功", new JsonPrimitive(store.saveOrder(c.user, null, c.params).code)));
        route("POST", "/api/User/UpdateUserPreNeedOrder", true, c -> {
            store.saveOrder(c.user, c.get("Id"), c.params);
            return ok("修改成功", null);
        });
        route("POST", "/api/User/DeleteUserPreNeedOrder", true, c -> {
            store.cancelOrder(c.user, c.get("Id"));
            return ok("订单已取消", null);
        });
        route("POST", "/api/File/ImgUserPreNeedOrder", true, c -> {
            BackendStore.Order o = store.order(c.user, c.get("pOrderCode"));
            for (Object[] image : images(c)) {
                byte[] bytes = (byte[]) image[1];
                String type = imageType(bytes);
                store.addOrderPhoto(o, store.storeImage(o, bytes, type, extension(type, (String) image[0])));
            }
            return ok("上传成功", null);
        });
        route("GET", "/api/Electrician/GetNeedOrderFiles", true, c -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> photo : store.order(c.user, c.get("NeedOrderCode")).photos.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", photo.getKey());
                o.addProperty("FileUrl", base + photo.getValue());
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/File/DeleteUserPreNeedOrderPhoto/{id}", true, c -> {
            BackendStore.Order o = store.order(c.user, c.get("pOrderCode"));
            for (String id : c.pathArg.split(",")) {
                o.photos.remove(Integer.valueOf(id.trim()));
            }
            return ok("删除成功", null);
        });
        route("GET", "/api/User/GetUserPreNeedOrder/{id}", true, c -> ok("获取成功", order(store.order(c.user, c.pathArg))));

        // The calls of the home screen and its tabs when they open: the user's home, repair
        // orders, and the invitations and join requests waiting for the user's answer.
        route("GET", "/api/User/GetUserHome", true, this::userHome);
        route("GET", "/api/User/LoaderUserPreNeedOrderApp", true, c -> {
            JsonArray list = new JsonArray();
            int status = BackendStore.isEmpty(c.get("status")) ? 0 : Integer.parseInt(c.get("status").trim());
            for (BackendStore.Order o : page(store.orders(c.user, status), c)) {
                list.add(order(o));
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/User/GetJoinOtherUserHomeBeg", true, c -> begs(store.begsFor(c.user, true)));
        route("GET", "/api/User/GetApplyInMyHomeUsers", true, c -> begs(store.begsFor(c.user, false)));
        addCameraRoutes();
        addLegacyRoutes();
        addBillingRoutes();
        addEnergyRoutes();
        addLockRoutes();
        addStatusRoutes();
        addThresholdRoutes();
    }

    /**
     * The legacy "Ros" device module (DeviceListFragment, MapFragment and the screens they open).
     * Its calls carry no Authorization header; they name the group and company codes instead.
     */
    private void addLegacyRoutes() {
        route("POST", "/api/Ros/Device/GetAllDeviceList", false, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.LegacyDevice d : page(store.legacyDevices(legacyGroup(c), c.get("DeviceCode")), c, "page", "limit")) {
                list.add(legacy(d));
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/Ros/Device/Devicedetails", false, c ->
                ok("获取成功", legacy(store.legacyDevice(legacyGroup(c), c.get("DeviceCode"), null))));
        route("POST", "/api/Ros/Device/AddDevice", false, c -> {
            store.addLegacy(legacyGroup(c), c.params);
            return ok("添加成功", null);
        });
        route("POST", "/api/Ros/Device/EditDevice", false, c -> {
            store.editLegacy(store.legacyDevice(legacyGroup(c), null, Integer.parseInt(c.get("Id").trim())), c.params);
            return ok("修改成功", null);
        });
        route("POST", "/api/Ros/Device/DeleteDevice", false, c -> {
            store.deleteLegacy(store.legacyDevice(legacyGroup(c), null, Integer.parseInt(c.get("Id").trim())));
            return ok("删除成功", null);
        });
        route("POST", "/api/Ros/Device/SaveDevicePassword", false, c -> {
            store.checkLegacyPassword(legacyGroup(c), c.get("Password"));
            return ok("验证成功", null);
        });
        route("POST", "/api/Ros/Device/DeviceKGOpenAndClose", false, c -> {
            BackendStore.LegacyDevice d = store.legacyDevice(legacyGroup(c), c.get("DeviceCode"), null);
            store.switchLegacy(d, c.get("KaiguanStatus"));
            return ok("操作成功", legacy(d));
        });
        route("POST", "/api/Ros/Device/ReadDeviceMessage", false, c -> {
            if (!store.legacyDevice(legacyGroup(c), c.get("DeviceCode"), null).online) {
                return fail("设备离线");
            }
            return ok("召测成功", null);
        });
        route("POST", "/api/Ros/Device/GetDeviceCity", false, c -> {
            Map<String, JsonObject> cities = new LinkedHashMap<>();
            for (BackendStore.LegacyDevice d : store.legacyDevices(legacyGroup(c), null)) {
                String city = d.fields.get("City");
                if (!BackendStore.isEmpty(city) && !cities.containsKey(city)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("City", city);
                    o.addProperty("Jd", d.fields.get("Jd"));
                    o.addProperty("Wd", d.fields.get("Wd"));
                    cities.put(city, o);
                }
            }
            JsonArray list = new JsonArray();
            cities.values().forEach(list::add);
            return ok("获取成功", list);
        });
        route("POST", "/api/Ros/Device/GetPowerName", false, c -> ok("获取成功", choices(store.legacyPowerUnits, "PowerCode", "PowerName")));
        route("POST", "/api/Ros/Device/GetParameterCode", false, c ->
                ok("获取成功", choices(store.legacyChannels, "ParameterCode", "ParameterName")));
        // the monitoring curve: x the times, y the values, as two JSON arrays joined by "|"
        route("POST", "/api/Ros/Device/GetDeviceMonitorList", false, c -> {
            JsonArray x = new JsonArray();
            JsonArray y = new JsonArray();
            for (String[] r : store.legacyReadings(store.legacyDevice(legacyGroup(c), c.get("DeviceCode"), null),
                    c.get("CheckCode"), c.get("StartDate"), c.get("EndDate"))) {
                x.add(r[0]);
                y.add(r[2]);
            }
            return ok("获取成功", new JsonPrimitive(x + "|" + y));
        });
        // the alarms of the group's devices (whose code contains DeviceCode), newest first
        route("POST", "/api/Ros/Device/GetAllDeviceAbnormalList", false, c -> {
            List<JsonObject> all = new ArrayList<>();
            for (BackendStore.LegacyDevice d : store.legacyDevices(legacyGroup(c), c.get("DeviceCode"))) {
                for (String[] a : d.alarms) {
                    JsonObject o = new JsonObject();
                    o.addProperty("DeviceCode", d.fields.get("DeviceCode"));
                    o.addProperty("AbnormalDate", a[0].replace(' ', 'T'));
                    o.addProperty("AbnormalType", a[1]);
                    o.addProperty("AbnormalName", a[2]);
                    o.addProperty("CurrentValue", a[3]);
                    o.addProperty("RatedValue", a[4]);
                    o.addProperty("BalaceValue", new BigDecimal(a[3]).subtract(new BigDecimal(a[4])).toPlainString());
                    all.add(o);
                }
            }
            all.sort((a, b) -> b.get("AbnormalDate").getAsString().compareTo(a.get("AbnormalDate").getAsString()));
            JsonArray list = new JsonArray();
            page(all, c, "page", "limit").forEach(list::add);
            return ok("获取成功", list);
        });
        // the status screen: the device's latest readings, by the current login's token
        route("POST", "/DeviceParameterLook", true, c -> {
            BackendStore.LegacyDevice d = store.legacyDevice(null, c.get("DeviceCode"), null);
            JsonObject o = new JsonObject();
            o.addProperty("SN", d.fields.get("DeviceCode"));
            o.addProperty("Kaiguan", String.valueOf(d.kaiguanStatus));
            d.readings.forEach(o::addProperty);
            return ok("获取成功", o);
        });
    }

    private static String legacyGroup(Call c) {
        return BackendStore.legacyGroup(c.get("GroupCode"), c.get("CompanyCode"));
    }

    /** DeviceInfoBean / DeviceDetailsModule.DataBean: the record with the device's state. */
    private static JsonObject legacy(BackendStore.LegacyDevice d) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", d.id);
        d.fields.forEach((k, v) -> {
            if (v != null && !v.isEmpty()) {
                o.addProperty(k, v);
            }
        });
        // a record always names its group, company and department; empty ones for the unnamed group
        for (String code : new String[]{"GroupCode", "CompanyCode", "DepartmentCode"}) {
            if (!o.has(code)) {
                o.addProperty(code, "");
            }
        }
        o.addProperty("DeviceStatus", d.online ? "1" : "0");
        o.addProperty("KaiguanStatus", d.kaiguanStatus);
        o.addProperty("AbStatus", d.alarm ? "1" : "0");
        o.addProperty("CreateDate", d.createDate);
        return o;
    }

    private static JsonArray choices(Map<String, String> choices, String codeName, String nameName) {
        JsonArray list = new JsonArray();
        choices.forEach((code, name) -> {
            JsonObject o = new JsonObject();
            o.addProperty(codeName, code);
            o.addProperty(nameName, name);
            list.add(o);
        });
        return list;
    }

    /** Cameras: PTZ, mirror, snapshots the camera takes when asked. */
    private void addCameraRoutes() {
        route("GET", "/api/UserDevice/StartYunTaiControl", true, c -> {
            store.turn(store.camera(c.user, c.get("deviceSerial")), c.get("direction"));
            return ok("操作成功", null);
        });
        route("GET", "/api/UserDevice/StopYunTaiControl", true, c -> {
            store.turn(store.camera(c.user, c.get("deviceSerial")), null);
            return ok("操作成功", null);
        });
        route("GET", "/api/UserDevice/MirrorReverse", true, c -> {
            BackendStore.Device d = store.camera(c.user, c.get("deviceCode"));
            d.mirrored = !d.mirrored;
            return ok("镜像翻转成功", null);
        });
        route("POST", "/api/UserDevice/DeviceCapturePicture", true, c -> {
            store.addSnapshot(store.camera(c.user, c.get("deviceCode")), picture());
            return ok("抓拍成功", null);
        });
        route("GET", "/api/UserDevice/GetDeviceCapturePictureList", true, c -> {
            BackendStore.Device d = store.device(c.get("deviceCode"));
            if (d.owner == null || !BackendStore.sees(c.user, d)) {
                throw new BackendStore.Fail("设备不存在");
            }
            JsonArray list = new JsonArray();
            for (BackendStore.Snapshot shot : page(d.snapshots, c)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", shot.id);
                o.addProperty("deviceSerial", d.code);
                o.addProperty("SaveRelAddress", base + shot.path);
                o.addProperty("addTime", shot.time);
                list.add(o);
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("GET", "/api/UserDevice/DeleteDeviceCapturePicture", true, c -> {
            store.deleteSnapshot(c.user, c.get("_id"));
            return ok("删除成功", null);
        });
    }

    /**
     * Prices, device balances and top-ups, the service fee, landlords' settlements and
     * accounts. Alipay's order string and WeChat Pay's unified order are answered here too (the
     * setting sends api.mch.weixin.qq.com here); an order stays unpaid until payAnswer.
     */
    private void addBillingRoutes() {
        route("GET", "/api/UserDeviceShare/GetUserDeviceEPrice", true, c -> {
            if (c.user.prices == null) {
                return ok("暂无电价设置", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("UserId", c.user.id);
            for (String field : BackendStore.PRICE_FIELDS) {
                double value = c.user.prices.get(field);
                if (field.equals("IsFengGu") || field.endsWith("Hour")) {
                    o.addProperty(field, (int) value);
                } else {
                    o.addProperty(field, value);
                }
            }
            return ok("获取成功", o);
        });
        route("GET", "/api/UserDeviceShare/CheckUserIfFangDong", true, c -> ok("获取成功", new JsonPrimitive(
                store.landlord(c.user, c.get("deviceCode") == null ? null : store.device(c.get("deviceCode"))) ? 1 : 0)));
        route("GET", "/api/Order/GetUserDeviceBalance", true, c -> {
            BackendStore.Device d = seen(c, store.device(c.get("deviceCode")));
            double price = store.priceNow(d);
            JsonObject o = new JsonObject();
            o.addProperty("DeviceBalance", d.balance);
            o.addProperty("RemainElec", price > 0 ? Math.round(Math.max(0, d.balance) / price * 100) / 100.0 : 0);
            return ok("获取成功", o);
        });
        route("GET", "/api/Order/GetUserDeviceUseAndPayList", true, c -> {
            BackendStore.Device d = seen(c, store.device(c.get("deviceCode")));
            String month = c.get("yearMonth") == null ? "" : c.get("yearMonth").trim();
            TreeMap<Integer, JsonObject> newestFirst = new TreeMap<>(java.util.Collections.reverseOrder());
            double[] sums = new double[4];
            for (BackendStore.Use u : store.uses) {
                if (u.device == d && u.time.startsWith(month)) {
                    newestFirst.put(u.sequence, useRow(1, u.kwh, u.amount, u.time, month));
                    sums[2] += u.kwh;
                    sums[3] += u.amount;
                }
            }
            for (BackendStore.PayOrder o : store.payOrders) {
                if (o.device == d && o.state == 2 && o.payTime.startsWith(month)) {
                    newestFirst.put(o.sequence, useRow(2, o.kwh, o.amount, o.payTime, month));
                    sums[0] += o.kwh;
                    sums[1] += o.amount;
                }
            }
            List<JsonObject> rows = new java.util.ArrayList<>(newestFirst.values());
            JsonObject o = new JsonObject();
            String[] names = {"BuyElec", "BuyElecAmount", "UseElec", "UseElecAmount"};
            for (int i = 0; i < 4; i++) {
                o.addProperty(names[i], money(sums[i]));
            }
            JsonArray list = new JsonArray();
            page(rows, c).forEach(list::add);
            o.add("UseAndPayList", list);
            return ok("获取成功", o);
        });
        route("POST", "/api/Order/AddUserDeviceOrder", true, c ->
                ok("下单成功", new JsonPrimitive(store.addDeviceOrder(c.user, c.params).code)));
        route("POST", "/api/Order/AddMerchantOrder", true, c ->
                ok("下单成功", new JsonPrimitive(store.addMerchantOrder(c.user, c.params).code)));
        Handler alipay = c -> {
            BackendStore.User user = store.userByToken(c.headers.get("tk"));
            if (user == null) {
                return json(401, answer(false, "登录已失效，请重新登录", null));
            }
            BackendStore.PayOrder o = store.payOrder(user, c.get("OrderCode"));
            JsonObject answer = new JsonObject();
            answer.addProperty("OrderInfo", alipayOrder(o));
            return json(200, answer);
        };
        route("POST", "/Pay/Alipay/AppPay", false, alipay);
        route("POST", "/Pay/Alipay/AppPayMerchant", false, alipay);
        route("POST", "/pay/unifiedorder", false, this::unifiedOrder);
        Handler state = c -> {
            JsonObject o = new JsonObject();
            o.addProperty("OrderState", store.payOrder(c.user, c.get("orderCode")).state);
            return ok("获取成功", o);
        };
        route("GET", "/api/Order/GetUserDeviceOrder", true, state);
        route("GET", "/api/Order/GetMerchantOrder", true, state);
        route("GET", "/api/Order/ConfirmOrderIfSuccess", true, c -> store.payOrder(c.user, c.get("orderCode")).state == 2
                ? ok("支付成功", null) : fail("订单未支付"));
        route("GET", "/api/Order/GetMerchantFeeTemplateList", true, c -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Double> template : store.feeTemplates.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("BuyType", template.getKey());
                o.addProperty("BuyPrice", template.getValue());
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/Order/GetMerchantFeeExpiredModel", true, c -> {
            if (c.user.feeExpiry == null) {
                return ok("暂未缴纳服务费", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ExpiredDate", c.user.feeExpiry);
            return ok("获取成功", o);
        });
        route("GET", "/api/Order/GetMerchantOrderList", true, c -> {
            List<BackendStore.PayOrder> orders = new java.util.ArrayList<>();
            for (BackendStore.PayOrder o : store.payOrders) {
                if (o.user == c.user && o.device == null && String.valueOf(o.state).equals(c.get("orderState"))) {
                    orders.add(0, o);
                }
            }
            JsonArray list = new JsonArray();
            for (BackendStore.PayOrder o : page(orders, c)) {
                JsonObject row = payOrder(o);
                row.addProperty("UserId", o.user.id);
                row.addProperty("BuyType", o.buyType);
                row.addProperty("BuyNum", 1);
                row.addProperty("NeedPayAmount", o.amount);
                row.addProperty("FactPayAmount", o.state == 2 ? o.amount : 0);
                row.addProperty("CreateTime", o.addTime);
                row.addProperty("UpdateTime", o.payTime == null ? o.addTime : o.payTime);
                list.add(row);
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/UserDeviceShare/GetFangDongWaitSettlementOrders", true, c -> {
            List<BackendStore.PayOrder> orders = store.waitingSettlement(c.user);
            JsonObject o = new JsonObject();
            o.addProperty("TotalAmount", orders.stream().mapToDouble(x -> x.amount).sum());
            o.addProperty("TotalNum", orders.size());
            JsonArray list = new JsonArray();
            page(orders, c).forEach(x -> list.add(bill(x)));
            o.add("OrderBills", list);
            return ok("获取成功", o);
        });
        route("POST", "/api/UserDeviceShare/ApplySettlement", true, c -> c.user.cards.isEmpty()
                ? json(200, answer(false, "请先添加收款账户", new JsonPrimitive("2")))
                : ok("申请成功", new JsonPrimitive(store.applySettlement(c.user).code)));
        route("GET", "/api/UserDeviceShare/GetUserSettlements", true, c -> {
            List<BackendStore.Settlement> mine = new java.util.ArrayList<>();
            for (BackendStore.Settlement s : store.settlements) {
                if (s.user == c.user && String.valueOf(s.state).equals(c.get("state"))) {
                    mine.add(0, s);
                }
            }
            JsonArray list = new JsonArray();
            for (BackendStore.Settlement s : page(mine, c)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", s.id);
                o.addProperty("SettlementOrderCode", s.code);
                o.addProperty("UserId", s.user.id);
                o.addProperty("SettlementAmount", s.amount);
                o.addProperty("PlatformFeePercent", s.feePercent);
                o.addProperty("PlatformFeeAmount", s.feeAmount);
                o.addProperty("OtherFeeAmount", 0);
                o.addProperty("SettlementAmountFinal", Math.round((s.amount - s.feeAmount) * 100) / 100.0);
                o.addProperty("SettlementState", s.state);
                o.addProperty("UserFinAccountId", s.card.id);
                o.addProperty("AddDateTime", s.addTime);
                o.addProperty("UpdateDateTime", s.addTime);
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/UserDeviceShare/GetUserSettlement_OrderBills", true, c -> {
            List<BackendStore.PayOrder> orders = new java.util.ArrayList<>();
            for (BackendStore.PayOrder o : store.payOrders) {
                if (o.settlement != null && o.settlement.user == c.user && o.settlement.code.equals(c.get("settlementOrderCode"))) {
                    orders.add(o);
                }
            }
            JsonArray list = new JsonArray();
            page(orders, c).forEach(x -> list.add(bill(x)));
            return ok("获取成功", list);
        });
        route("GET", "/api/UserDeviceShare/GetUserFinAccountList", true, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.Card card : c.user.cards) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", card.id);
                o.addProperty("UserId", c.user.id);
                o.addProperty("PayType", card.payType);
                o.addProperty("BankName", card.bankName);
                o.addProperty("CardNo", card.cardNo);
                o.addProperty("RealName", card.realName);
                o.addProperty("Status", 1);
                o.addProperty("IsDefault", card == c.user.cards.get(0) ? 1 : 0);
                o.addProperty("AddDateTime", card.addTime);
                o.addProperty("UpdateDateTime", card.updateTime);
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("POST", "/api/UserDeviceShare/AddOrUpdateUserFinCard", true, c -> {
            boolean adding = BackendStore.isEmpty(c.get("Id"));
            store.saveCard(c.user, c.params);
            return ok(adding ? "添加成功" : "修改成功", null);
        });
        route("GET", "/api/UserDeviceShare/DeleteUserFinCard/{id}", true, c -> {
            store.deleteCard(c.user, Integer.parseInt(c.pathArg));
            return ok("删除成功", null);
        });
    }

    /**
     * Energy statistics and the ranking, the curves of readings, a device's alarm
     * statistics, the alarm log and the release of an alarm's push, all computed from the
     * records the devices made (energy, reading, alarm).
     */
    private void addEnergyRoutes() {
        route("GET", "/api/UserDevice/GetUserDeviceElecStatisticsByType", true, c -> {
            BackendStore.Period p = BackendStore.period(c.get("type"), c.get("starTime"), c.get("endTime"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Double> bucket : store.useByBucket(seen(c, store.device(c.get("deviceCode"))), p).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("Name", bucket.getKey());
                o.addProperty("Etotal", kWh(bucket.getValue()));
                list.add(o);
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("GET", "/api/UserDevice/GetUserDeviceElecRank", true, c -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<BackendStore.Device, Double> ranked : page(store.useRank(c.user, c.get("starTime"), c.get("endTime")), c)) {
                JsonObject o = new JsonObject();
                o.addProperty("DeviceCode", ranked.getKey().code);
                o.addProperty("UserDeviceName", ranked.getKey().name);
                o.addProperty("Etotal", kWh(ranked.getValue()));
                list.add(o);
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("GET", "/api/UserDevice/GetYiCangTongJiAbType", true, c -> {
            BackendStore.Period p = BackendStore.period(c.get("type"), null, null);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> named : store.alarmsByName(seen(c, store.device(c.get("deviceCode"))), p).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("Name", named.getKey());
                o.addProperty("Value", String.valueOf(named.getValue()));
                list.add(o);
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        // curves: one check code; the A code of a phase quantity with its B and C codes; and
        // yggl / wggl, the active / reactive power of the phases and the total
        route("GET", "/api/UserDevice/GetDeviceCheckDataV2", true, c ->
                ok("获取成功", readings(c, c.get("checkCode"))));
        route("GET", "/api/UserDevice/GetDeviceCheckDataABCxiang", true, c -> {
            String codeA = c.get("checkCode");
            if (codeA == null || !codeA.startsWith("A")) {
                throw new BackendStore.Fail("参数错误");
            }
            JsonObject o = new JsonObject();
            o.add("listA", readings(c, codeA));
            o.add("listB", readings(c, "B" + codeA.substring(1)));
            o.add("listC", readings(c, "C" + codeA.substring(1)));
            return ok("获取成功", o);
        });
        route("GET", "/api/UserDevice/GetDeviceCheckDataGL", true, c -> {
            String power = "yggl".equalsIgnoreCase(c.get("checkCode")) ? "yougonggonglv"
                    : "wggl".equalsIgnoreCase(c.get("checkCode")) ? "wugonggonglv" : null;
            if (power == null) {
                throw new BackendStore.Fail("参数错误");
            }
            JsonObject o = new JsonObject();
            o.add("listA", readings(c, "Axiang" + power));
            o.add("listB", readings(c, "Bxiang" + power));
            o.add("listC", readings(c, "Cxiang" + power));
            o.add("listTotal", readings(c, "Zong" + power));
            return ok("获取成功", o);
        });

        // the alarm log, its handling, the badge count and the release of a push
        route("GET", "/api/UserDevice/GetUserDeviceAbnormalPage", true, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.Alarm a : page(store.alarms(c.user, c.params), c)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", String.valueOf(a.id));
                o.addProperty("User_Id", String.valueOf(a.owner.id));
                o.addProperty("DeviceId", a.device.code);
                o.addProperty("DeviceItemId", a.device.itemId);
                o.addProperty("DeviceCode", a.device.code);
                o.addProperty("UserDeviceName", BackendStore.deviceName(a));
                o.addProperty("AbnormalCode", a.code);
                o.addProperty("AbnormalName", a.name);
                o.addProperty("CurrentValue", a.value);
                o.addProperty("AbnormalTime", a.time.format(BackendStore.TIME));
                o.addProperty("ProcessStatus", String.valueOf(a.status));
                o.addProperty("CreateTime", a.time.format(BackendStore.TIME));
                o.addProperty("UpdateTime", a.handledTime == null ? null : a.handledTime.format(BackendStore.TIME));
                list.add(o);
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/UserDevice/GetWaitProcessAbnormalCount", true, c ->
                ok("获取成功", new JsonPrimitive(String.valueOf(store.untreated(c.user)))));
        route("POST", "/api/UserDevice/ProcessUserDeviceAbnormal", true, c -> {
            store.handle(c.user, c.get("pstate"), java.util.Collections.singletonList(c.get("userDeviceAbnormal_Id")));
            return ok("处理成功", null);
        });
        route("POST", "/api/UserDevice/ProcessUserDeviceAbnormalBatch", true, c -> {
            List<String> ids = new java.util.ArrayList<>();
            for (JsonElement id : JsonParser.parseString(c.get("userDeviceAbnormal_Id_List")).getAsJsonArray()) {
                ids.add(id.getAsString());
            }
            store.handle(c.user, c.get("pstate"), ids);
            return ok("处理成功", null);
        });
        route("POST", "/api/UserDevice/ProcessUserDeviceAbnormalAll", true, c ->
                ok("已处理" + store.handleAll(c.user, c.get("pstate")) + "条告警", null));
        route("GET", "/api/TX/ReleaseWarnAppPush", true, c -> {
            store.release(owned(c, store.device(c.get("deviceCode"))), c.get("AbCode"));
            return ok("解除成功", null);
        });
    }

    /** GetDeviceCheckDataBean list: {CheckValue, CreateDate "MM-dd HH:mm"} of a check code from startDt to endDt. */
    private JsonArray readings(Call c, String checkCode) {
        JsonArray list = new JsonArray();
        for (BackendStore.Reading r : store.readings(seen(c, store.device(c.get("deviceCode"))), checkCode,
                c.get("startDt"), c.get("endDt"))) {
            JsonObject o = new JsonObject();
            o.addProperty("CheckValue", r.value);
            o.addProperty("CreateDate", r.time.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")));
            list.add(o);
        }
        return list;
    }

    /** kWh to three decimals. */
    private static double kWh(double value) {
        return Math.round(value * 1000) / 1000.0;
    }

    /** A lock's pairing info, binding, remote open, open log, users and keys. */
    private void addLockRoutes() {
        route("POST", "/api/UserDevice/SaveLockAuthInfo", true, c -> {
            store.saveLockAuth(c.user, c.params);
            return ok("保存成功", null);
        });
        route("GET", "/api/UserDevice/GetLockAuthInfo", true, c -> {
            BackendStore.Record r = store.lockAuth(c.user, c.get("lockMac"));
            JsonObject o = new JsonObject();
            o.addProperty("_id", String.valueOf(r.id));
            o.addProperty("Uid", r.owner.id);
            for (Map.Entry<String, String> f : r.fields.entrySet()) {
                o.addProperty(f.getKey(), f.getValue());
            }
            o.addProperty("Status", 1);
            o.addProperty("AddDatetime", r.updateTime);
            o.addProperty("UpdateDatetime", r.updateTime);
            return ok("获取成功", o);
        });
        route("GET", "/api/UserDevice/GetLockAuthCode", true, c -> {
            BackendStore.Record r = store.lockAuth(c.user, c.get("deviceCode"));
            JsonObject code = new JsonObject();
            code.addProperty("authCodeType", "1");
            code.addProperty("authCode", r.fields.get("authCode"));
            JsonArray codes = new JsonArray();
            codes.add(code);
            JsonObject o = new JsonObject();
            o.addProperty("aesKey", r.fields.get("aesKey"));
            o.add("authCodeList", codes);
            return ok("获取成功", o);
        });
        route("POST", "/api/UserDevice/BindUserDevice_NBLock", true, c -> {
            store.bindLock(c.user, c.params);
            return ok("添加成功", null);
        });
        route("GET", "/api/UserDevice/GetlockInfo", true, c -> {
            BackendStore.Device d = store.device(c.get("lockMac"));
            lock.LockDevice nb = store.nbLocks.get(d.code);
            JsonObject o = new JsonObject();
            o.addProperty("lockId", d.code);
            o.addProperty("electricNum", nb == null ? 0 : nb.battery());
            o.addProperty("state", d.online ? 3 : 4);
            return ok("获取成功", o);
        });
        route("POST", "/api/UserDevice/OpenNBLock", true, c -> {
            store.openRemotely(store.visibleDevice(c.user, Integer.parseInt(c.get("UserDeviceId").trim())));
            return ok("开锁指令已发送", null);
        });
        route("POST", "/api/UserDevice/AddOpenLockLog", true, c -> {
            BackendStore.Device d = store.device(c.get("DeviceCode"));
            if (d.owner == null || !BackendStore.sees(c.user, d)) {
                throw new BackendStore.Fail("设备不存在");
            }
            Map<String, String> fields = new HashMap<>();
            for (String f : new String[]{"LogType", "OpenType", "DeviceCode", "User_Id"}) {
                fields.put(f, c.get(f));
            }
            fields.put("UserName", c.user.nickName != null ? c.user.nickName : c.user.phone);
            fields.put("AddUserId", String.valueOf(c.user.id));
            store.lockRecord(store.lockLogs, c.user, fields);
            return ok("添加成功", null);
        });
        route("GET", "/api/UserDevice/GetOpenLockLogList", true, c -> {
            BackendStore.Device d = store.device(c.get("deviceCode"));
            if (d.owner == null || !BackendStore.sees(c.user, d)) {
                throw new BackendStore.Fail("设备不存在");
            }
            return lockList(page(BackendStore.lockRecords(store.lockLogs, "DeviceCode", d.code), c), "AddTime");
        });
        route("POST", "/api/UserDevice/AddNBLockUser", true, c -> {
            BackendStore.Device d = owned(c, store.device(c.get("lockId")));
            BackendStore.User u = store.user(c.get("userMobilePhone"));
            if (!BackendStore.lockRecords(BackendStore.lockRecords(store.lockUsers, "LockId", d.code),
                    "LockUserMobile", u.phone).isEmpty()) {
                throw new BackendStore.Fail("该用户已添加");
            }
            Map<String, String> fields = new HashMap<>();
            fields.put("LockId", d.code);
            fields.put("LockUserMobile", u.phone);
            fields.put("LockUserName", u.nickName);
            fields.put("LockUserId", String.valueOf(u.id));
            fields.put("IsOwner", "2");
            store.lockRecord(store.lockUsers, c.user, fields);
            return ok("添加成功", null);
        });
        route("GET", "/api/UserDevice/GetNBLockUserList", true, c -> {
            BackendStore.Device d = owned(c, store.device(c.get("deviceCode")));
            return lockList(BackendStore.lockRecords(store.lockUsers, "LockId", d.code), "CreateTime");
        });
        route("POST", "/api/UserDevice/DelNBLockUser", true, c -> {
            BackendStore.Device d = owned(c, store.device(c.get("lockId")));
            BackendStore.removeLockRecord(store.lockUsers, c.get("Id"), "LockId", d.code);
            return ok("删除成功", null);
        });
        route("POST", "/api/UserDevice/AddNBLockUserPwd", true, c -> {
            BackendStore.Device d = store.visibleDevice(c.user, Integer.parseInt(c.get("UserDeviceId").trim()));
            Map<String, String> fields = new HashMap<>(c.params);
            fields.put("UserDeviceId", String.valueOf(d.id));
            BackendStore.Record r = store.lockRecord(store.lockKeys, c.user, fields);
            r.fields.put("KeyId", String.valueOf(r.id));
            return ok("添加成功", null);
        });
        route("GET", "/api/UserDevice/GetNBLockUserPwd", true, c -> {
            BackendStore.Device d = store.visibleDevice(c.user, Integer.parseInt(c.get("userDeviceId").trim()));
            return lockList(BackendStore.lockRecords(BackendStore.lockRecords(store.lockKeys, "UserDeviceId",
                    String.valueOf(d.id)), "UserMobilePhone", c.get("userMobilePhone")), "CreateTime");
        });
        route("POST", "/api/UserDevice/DelNBLockUserPwd", true, c -> {
            BackendStore.Device d = store.visibleDevice(c.user, Integer.parseInt(c.get("UserDeviceId").trim()));
            BackendStore.removeLockRecord(store.lockKeys, c.get("KeyId"), "UserDeviceId", String.valueOf(d.id));
            return ok("删除成功", null);
        });
    }

    /**
     * The 645 control words as the app packs them (ConvertClick1, InitDataConvertClick3,
     * WriteKongZhiZi3/4/5Listener, ConvertClick11): per word n, its lowest bit, then its Kzz{n}_
     * fields from that bit up with their widths in bits.
     */
    private static final String[][] CONTROL_WORDS = {
            {"1", "1", "chz:1", "dwfh:1", "dszj:1", "bjsy:1", "bjdg:1", "sjgjzkg:1"},
            {"2", "0", "qlbh:2", "qxbh:2", "gybh:2", "qybh:2"},
            {"3", "0", "glbh:2", "dldysbh:2", "dlssbh:2", "sydlbhyj:1", "sty:1"},
            {"4", "0", "sydlbh:2", "edjxbqdsj:2", "edsydldzz:4"},
            {"5", "0", "sydltbbh:2", "sybh:2", "gwbh:2", "fyhz:1", "yykfhz:1"},
            {"6", "0", "dybphbh:2", "dlbphbh:2", "dyxbbh:2", "dlxbbh:2"}};

    /** Sensors' and meters' readings and state, the commands that change them, gateways. */
    private void addStatusRoutes() {
        // silence a smoke or gas detector
        route("POST", "/api/UserDevice/UserDevice_YanGan_Silence", true, c -> {
            store.silence(seen(c, c.get("deviceCode")));
            return ok("消音成功", null);
        });
        route("POST", "/api/TX/CODeviceSilence", true, c -> {
            store.silence(seen(c, c.get("DeviceCode")));
            return ok("消音成功", null);
        });
        // the gas valve and its manipulator, the gas sensor's solenoid valve
        route("GET", "/api/TX/YiXianYiPinRqZhiLing", true, c -> {
            String done = store.gasCommand(seen(c, c.get("deviceCode")), c.get("zhiLingType"));
            return ok(done, null);
        });
        route("GET", "/api/TX/CloseRanQiDianCiFa", true, c -> {
            store.closeSolenoid(seen(c, c.get("deviceCode")));
            return ok("电磁阀已关闭", null);
        });
        // the water meter: its records, its valve; a device brought online
        route("GET", "/api/TX/NB_ShuiBiao_Read_Jlsj", true, c -> {
            store.readNow(seen(c, c.get("deviceCode")));
            return ok("读取成功", null);
        });
        route("GET", "/api/TX/NB_ShuiBiao_Write_FaMenKongZhi", true, c -> {
            store.meterValve(seen(c, c.get("deviceCode")), c.get("isKaiFa"));
            return ok("1".equals(c.get("isKaiFa")) ? "开阀成功" : "关阀成功", null);
        });
        route("POST", "/api/TX/StartHxMqttApi", true, c -> {
            store.bringOnline(seen(c, c.get("deviceCode")));
            return ok("设备已上线", null);
        });
        route("GET", "/api/TX/ShuiBiaoDeviceParameter", true, c -> ok("获取成功", waterMeter(seen(c, c.get("IMEI")))));
        // live parameters of the kinds that answer their own beans
        route("GET", "/api/TX/GetCoDeviceParameter", true, c -> ok("获取成功", coDetector(seen(c, c.get("deviceCode")))));
        route("GET", "/api/TX/UpdateWDDeviceIMSI_NB", true, c ->
                ok("获取成功", new JsonPrimitive(String.valueOf(BackendStore.readingOf(seen(c, c.get("deviceCode")), "IMSI")))));
        // a Zigbee sensor's state and its triggers
        route("POST", "/api/TX/DeviceParameterLook_Zigbee", true, c -> ok("获取成功", zigbee(seen(c, c.get("DeviceCode")))));
        route("GET", "/api/UserDevice/GetZigbeeTriggerLog", true, c -> {
            BackendStore.Device d = seen(c, c.get("deviceCode"));
            JsonArray list = new JsonArray();
            for (Object[] t : page(d.triggers, c)) {
                JsonObject o = new JsonObject();
                o.addProperty("ZigbeeDevice_Mac", d.code);
                o.addProperty("TriggerType", 1);
                o.addProperty("TriggerDateTime", (String) t[0]);
                o.addProperty("AddDateTime", (String) t[0]);
                @SuppressWarnings("unchecked")
                Map<String, String[]> then = (Map<String, String[]>) t[1];
                o.add("TriggerContent", zigbeeInfo(then));
                list.add(o);
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        // a Zigbee gateway: the devices that joined it, deleting it (with them when delDevice is 1)
        route("GET", "/api/UserDevice/GetUserDeviceDataV2_ZigbeeGroup", true, c -> {
            JsonArray list = new JsonArray();
            for (BackendStore.Device d : store.userDevices(c.user, new HashMap<>())) {
                if (d.gateway != null && d.gateway.equals(c.get("JiZhongQi"))) {
                    list.add(device(d, c.user));
                }
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("GET", "/api/UserDevice/DelUserDevice_ZigbeeWg/{id}", true, c -> {
            BackendStore.Device gateway = store.userDevice(c.user, Integer.parseInt(c.pathArg));
            if (gateway.catTypeId != 15) {
                throw new BackendStore.Fail("该设备不是网关");
            }
            if ("1".equals(c.get("delDevice"))) {
                for (BackendStore.Device d : store.userDevices(c.user, new HashMap<>())) {
                    if (d.owner == c.user && gateway.code.equals(d.gateway)) {
                        store.unbind(d);
                    }
                }
            }
            store.unbind(gateway);
            return ok("删除成功", null);
        });
        // the ChuangQuan micro-breaker group: its breakers (devices that joined it), their commands
        route("GET", "/api/TX/GetCuanQuanDetailList", true, c -> {
            BackendStore.Device group = seen(c, c.get("deviceId"));
            JsonArray list = new JsonArray();
            List<String> joined = new java.util.ArrayList<>();
            for (BackendStore.Device d : store.joined(group.code)) {
                list.add(groupBreaker(group, d));
                joined.add(d.code);
            }
            // with the settings each breaker reported
            for (BackendStore.CqBreaker b : store.cqBreakers(group)) {
                JsonObject settings = cqBreaker(b, b.read);
                if (joined.contains(b.dzm)) {
                    JsonObject o = list.get(joined.indexOf(b.dzm)).getAsJsonObject();
                    settings.entrySet().forEach(e -> { if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue()); });
                } else {
                    list.add(settings);
                }
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("GET", "/api/TX/GetCuanQuanDetail", true, c -> {
            BackendStore.Device group = seen(c, c.get("deviceId"));
            return ok("获取成功", groupBreaker(group, store.groupBreaker(group.code, c.get("dzm"))));
        });
        route("POST", "/api/TX/ReadWdCQ", true, c -> {
            BackendStore.Device group = seen(c, c.get("DeviceCode"));
            if ("12".equals(c.get("DeviceType"))) {
                // the breaker reports its settings
                store.readCq(store.cqBreaker(group, c.get("Dzm"), false));
                return ok("召测成功", null);
            }
            return ok(store.groupCommand(store.groupBreaker(group.code, c.get("Dzm")), c.get("DeviceType")), null);
        });
        // the Haiman and SN gas panels and their commands
        route("GET", "/api/TX/GetHmDxQigan", true, c -> ok("获取成功", haimanGas(seen(c, c.get("IMEI")))));
        route("GET", "/api/TX/GetSnDxQigan", true, c -> ok("获取成功", snGas(seen(c, c.get("deviceCode")))));
        route("GET", "/api/TX/HmDxQgCommand", true, c ->
                ok(store.panelCommand(seen(c, c.get("deviceCode")), c.get("type"), c.get("val")), null));
        // 645 meters under a concentrator (devices that joined it): list, rename, switch, parameters
        route("GET", "/api/TX/Get645DeviceList", true, c -> {
            BackendStore.Device concentrator = seen(c, c.get("deviceNo"));
            JsonArray list = new JsonArray();
            for (BackendStore.Device meter : page(store.joined(concentrator.code), c)) {
                list.add(meter(concentrator, meter));
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("GET", "/api/TX/UpdateSydl645DeviceName", true, c -> {
            store.renameMeter(meterOf(c, c.get("DeviceId"), c.get("DiZhiMaHex")), c.get("deviceName"));
            return ok("修改成功", null);
        });
        route("GET", "/api/TX/Fenhe645", true, c -> {
            store.switchDevice(meterOf(c, c.get("DeviceNo"), c.get("DeviceCode")), c.get("typess"));
            return ok("1".equals(c.get("typess")) ? "合闸成功" : "分闸成功", null);
        });
        route("POST", "/api/TX/Write_Para", true, c -> {
            BackendStore.Device meter = meterOf(c, c.get("DeviceNo"), c.get("DeviceCode"));
            store.writeSetting(meter, c.get("ParaName"), c.get("ParaValue"));
            return ok("设置成功", null);
        });
        route("POST", "/api/TX/Read_Para", true, c -> {
            BackendStore.Device meter = meterOf(c, c.get("DeviceNo"), c.get("DeviceCode"));
            store.readNow(meter);
            // the meter answers on its channel; the app then fetches what it holds (Get_Para)
            JsonObject answer = new JsonObject();
            answer.addProperty("deviceCode", meter.code);
            answer.addProperty("success", 1);
            answer.addProperty("sendType", 10);
            String channel = meter.gateway + meter.code;
            executor.execute(() -> {
                try {
                    Thread.sleep(1000); // after the app has its answer to this call
                } catch (InterruptedException e) {
                    return;
                }
                sockets.push(channel, GSON.toJson(answer));
            });
            return ok("读取指令已下发", null);
        });
        route("GET", "/api/TX/Get_Para", true, c -> {
            BackendStore.Device meter = meterOf(c, c.get("deviceNo"), c.get("deviceCode"));
            JsonObject o = new JsonObject();
            // the meter answers every parameter of the app's ParaBean; one never written is empty
            for (java.lang.reflect.Field f : Class.forName("com.landavan.smarthome.bean.ParaBean").getDeclaredFields()) {
                if (f.getType() == String.class) {
                    o.addProperty(f.getName(), "");
                }
            }
            o.addProperty("DeviceNo", meter.gateway);
            o.addProperty("DeviceCode", meter.code);
            o.addProperty("UpdateTime", meter.lastSeen);
            o.addProperty("KaiguanStatus", meter.switchStatus == 1 ? "合闸" : "分闸");
            for (Map.Entry<String, String> p : meter.settings.entrySet()) {
                o.addProperty(p.getKey(), p.getValue());
            }
            // a control word written packed answers through its Kzz fields, each as binary digits ("10")
            for (String[] word : CONTROL_WORDS) {
                String packed = meter.settings.get("KongZhiZi_" + word[0]);
                for (int i = 2, bit = Integer.parseInt(word[1]); packed != null && i < word.length; i++) {
                    String[] field = word[i].split(":");
                    int width = Integer.parseInt(field[1]);
                    int value = (Integer.parseInt(packed) >> bit) & ((1 << width) - 1);
                    o.addProperty("Kzz" + word[0] + "_" + field[0], String.format("%" + width + "s", Integer.toBinaryString(value)).replace(' ', '0'));
                    bit += width;
                }
            }
            return ok("获取成功", o);
        });
        route("GET", "/api/TX/GetSydlLjjl", true, c -> ok("获取成功", new JsonObject()));
        route("GET", "/api/TX/GetSydlRiZdzZxz", true, c -> ok("获取成功", new JsonObject()));
        route("GET", "/api/TX/GetSydlEvent", true, c -> ok("获取成功", new JsonObject()));
        // the MQTT gas detector's latest reading
        route("GET", "/api/UserDevice/GetMqttQgPropModel", true, c -> ok("获取成功", mqttGas(seen(c, c.get("deviceCode")))));
        // a gas detector's probes: readings named 探头N (value 浓度, unit its alarm state)
        route("GET", "/api/TX/GetQtcgqTtItemList", true, c -> {
            BackendStore.Device d = seen(c, c.get("deviceCode"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String[]> p : d.params.entrySet()) {
                if (p.getKey().matches("探头\\d+")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("IMEI", d.code);
                    o.addProperty("TanTouIndex", Integer.parseInt(p.getKey().substring(2)));
                    o.addProperty("TanTouName", p.getKey());
                    o.addProperty("DangQianNdz", p.getValue()[0]);
                    o.addProperty("BaojingZt", p.getValue()[1]);
                    o.addProperty("CreateTime", d.lastSeen);
                    list.add(o);
                }
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
    }

    /** A device's thresholds and alarm switches, and the timers the app sets. */
    private void addThresholdRoutes() {
        // a breaker's thresholds: its parameter version and poles, the values it holds, a read from it
        // (and a legacy device's, which the legacy module's operate screen opens the screen for)
        route("GET", "/api/TX/CheckIfNewVersionDevice", true, c ->
                ok("获取成功", new JsonPrimitive(protection(c, c.get("deviceCode")).version)));
        route("GET", "/api/TX/CheckDeviceP", true, c ->
                ok("获取成功", new JsonPrimitive(protection(c, c.get("deviceCode")).poles)));
        Handler thresholds = c -> ok("获取成功", GSON.toJsonTree(protection(c, c.get("SN")).read));
        route("GET", "/api/TX/GetDeviceParameter", true, thresholds);
        route("GET", "/api/TX/GetDeviceParameterV2", true, thresholds);
        Handler write = c -> {
            store.writeThresholds(protection(c, c.get("SN")), online(c, c.get("SN")), c.params);
            return ok("设置成功", null);
        };
        route("POST", "/api/TX/EditDeviceParameter", true, write);
        route("POST", "/api/TX/EditDeviceParameterNew", true, write);
        route("POST", "/api/TX/SetFZ_ModbusV3_2", true, write);
        route("GET", "/api/TX/ZhaoCeFaZhi", true, c -> {
            store.readThresholds(protection(c, c.get("deviceCode")), online(c, c.get("deviceCode")));
            replyLater(c.get("deviceCode"), c.user);
            return ok("召测阈值成功", null);
        });
        // the Modbus V3 model's protections, answered bare (no Success/Data wrapper), as the app reads it
        route("GET", "/api/TX/GetDeviceParameterModbusV3_struct", true, c -> json(200, GSON.toJsonTree(store.modbusV3).getAsJsonObject()));
        // the live values, by the names the device reports them under (GetDeviceDetailModelBean)
        route("GET", "/api/TX/GetDeviceDetailModel", true, c -> {
            JsonObject o = new JsonObject();
            BackendStore.LegacyDevice legacy = store.legacyDevice(c.get("deviceCode"));
            if (legacy != null) {
                legacy.readings.forEach(o::addProperty);
                return ok("获取成功", o);
            }
            for (Map.Entry<String, String[]> p : owned(c, store.device(c.get("deviceCode"))).params.entrySet()) {
                o.addProperty(p.getKey(), p.getValue()[0]);
            }
            return ok("获取成功", o);
        });
        // the alarm switches: the codes of the alarms pushed to the owner
        route("GET", "/api/UserDevice/GetUserDeviceAbConfig", true, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("ExceptionCodesTS", protection(c, c.get("deviceCode")).alarmCodes);
            return ok("获取成功", o);
        });
        route("POST", "/api/UserDevice/SaveUserDeviceAbConfig", true, c -> {
            String codes = c.get("ExceptionCodesTS");
            protection(c, c.get("DeviceCode")).alarmCodes = codes == null ? "" : codes;
            return ok("设置成功", null);
        });

        // the timers a breaker runs itself (five groups), and a concentrator's periods
        route("GET", "/api/UserDevice/GetDeviceFhData", true, c -> {
            String timing = store.protection(owned(c, store.device(c.get("deviceCode")))).timingRead;
            return ok("获取成功", timing == null ? new JsonArray() : JsonParser.parseString(timing));
        });
        route("POST", "/api/UserDevice/SetDeviceFhData", true, c -> {
            JsonArray groups = JsonParser.parseString(c.get("autolist")).getAsJsonArray();
            if (groups.size() == 0) {
                throw new BackendStore.Fail("定时数据为空");
            }
            store.writeTiming(owned(c, store.device(string(groups.get(0).getAsJsonObject().get("SN")))), groups.toString());
            return ok("设置成功", null);
        });
        route("GET", "/api/Device/GetJzqDssz", true, c -> {
            String timing = store.protection(owned(c, store.device(c.get("deviceCode")))).timingRead;
            return ok("获取成功", timing == null ? null : JsonParser.parseString(timing));
        });
        route("POST", "/api/Device/WriteJzqDssz", true, c -> {
            JsonObject periods = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
            store.writeTiming(owned(c, store.device(c.get("DeviceNo"))), periods.toString());
            return ok("写入成功", null);
        });
        // zcType 47 (the only one the app sends): the device reports its timers
        route("GET", "/api/TX/DeviceRWByType", true, c -> {
            store.readTiming(owned(c, store.device(c.get("deviceCode"))));
            return ok("读取成功", null);
        });

        // a ChuangQuan unit's breakers and their thresholds, their timer groups
        route("GET", "/api/TX/GetCuanQuanParameter", true, c -> {
            BackendStore.CqBreaker b = store.cqBreaker(owned(c, store.device(c.get("deviceCode"))), c.get("dzm"), false);
            return ok("获取成功", cqBreaker(b, b.read));
        });
        route("POST", "/api/TX/SetCuangQuanParameter", true, c -> {
            store.setCqParameters(store.cqBreaker(owned(c, store.device(c.get("DeviceId"))), c.get("DiZhiMaHex"), false), c.params);
            return ok("设置成功", null);
        });
        route("GET", "/api/TX/GetCuanQuanWdDsrw", true, c -> {
            BackendStore.CqBreaker b = store.cqBreaker(owned(c, store.device(c.get("deviceCode"))), c.get("dzm"), false);
            return ok("获取成功", b.clocks == null ? new JsonArray() : JsonParser.parseString(b.clocks));
        });
        route("POST", "/api/TX/SetCuangQuanWdDsrw", true, c -> {
            // the groups under the names GetCuanQuanWdDsrwBean reads (HasSet, State, Type, ...)
            JsonArray groups = new JsonArray();
            for (int i = 0; i < 4; i++) {
                JsonObject group = new JsonObject();
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(c.get("clockGroup" + i)).getAsJsonObject().entrySet()) {
                    group.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
                }
                groups.add(group);
            }
            List<BackendStore.CqBreaker> chosen = new java.util.ArrayList<>();
            for (JsonElement e : JsonParser.parseString(c.get("listCuangQuanWd")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                chosen.add(store.cqBreaker(owned(c, store.device(string(o.get("DeviceCode")))), string(o.get("Dzm")), false));
            }
            store.setCqClocks(chosen, groups.toString());
            return ok("设置成功", null);
        });

        // timed switching of several devices, the timed close of a gas solenoid
        route("GET", "/api/UserDevice/GetUserDeviceOpenCloseByTimeList", true, c -> timers(c, 1, 2));
        route("GET", "/api/UserDevice/GetUserRanQiDianCiFaCloseByTimeList", true, c -> timers(c, 3));
        route("GET", "/api/UserDevice/GetUserDeviceOpenCloseByTime", true, c -> ok("获取成功", timer(store.timer(c.user, c.get("_id")))));
        route("POST", "/api/UserDevice/SetUserDeviceOpenCloseByTime", true, c -> {
            boolean added = BackendStore.isEmpty(c.get("_id"));
            store.setTimer(c.user, c.params);
            return ok(added ? "添加成功" : "修改成功", null);
        });
        route("GET", "/api/UserDevice/DeleteUserDeviceOpenCloseByTime", true, c -> {
            store.deleteTimer(c.user, c.get("_id"));
            return ok("删除成功", null);
        });
    }

    // ------------------------------------------------------------------ handlers

    /** The device with this code if the caller owns it or has it shared. */
    private BackendStore.Device seen(Call c, String code) {
        return seen(c, store.device(code));
    }

    /** The fields of a bean, each from the device's reading under this name (value and unit). */
    private static JsonObject fields(Map<String, String[]> readings, String[][] fields) {
        JsonObject o = new JsonObject();
        for (String[] f : fields) {
            String[] value = readings.get(f[1]);
            o.addProperty(f[0], value == null ? null : value[0] + value[1]);
        }
        return o;
    }

    /** DeviceInfoBaseModelBean / TriggerContentBean: a Zigbee sensor's state under the screens' labels. */
    private static JsonObject zigbeeInfo(Map<String, String[]> readings) {
        JsonObject info = fields(readings, new String[][]{{"DaKaiGuanBi", "开关状态"}, {"FangCai", "防拆状态"},
                {"fangcai", "防拆状态"}, {"CommandWenzi", BackendStore.ALARM}, {"baojingleixing", BackendStore.ALARM},
                {"WenDuZhi", "温度"}, {"ShiDuZhi", "湿度"}, {"GongNengKaiGuanZhuangTai", "功能开关状态"},
                {"DianCiType", "电池类型"}, {"DianCiDianLiangZhuangTai", "电池电量状态"}, {"DianCiDianYa", "电池电压"},
                {"mid", "发送者ID"}, {"tp", "固定值"}, {"sn", "序列号"}, {"bat", "电池电压"}});
        String[] state = readings.get("设备状态");
        // "s": "1" under-voltage (欠压), otherwise normal
        info.addProperty("s", state != null && "欠压".equals(state[0]) ? "1" : "0");
        return info;
    }

    /** A 645 meter (by its address) that joined the caller's concentrator with this code. */
    private BackendStore.Device meterOf(Call c, String concentrator, String address) {
        BackendStore.Device meter = store.device(address);
        if (!seen(c, concentrator).code.equals(meter.gateway)) {
            throw new BackendStore.Fail("该地址的设备不存在");
        }
        return meter;
    }

    /** LiusiwuDeviceBean: a 645 meter under the concentrator, its name, switch and readings. */
    private static JsonObject meter(BackendStore.Device concentrator, BackendStore.Device d) {
        JsonObject o = fields(d.params, new String[][]{{"DqAxiangDianYa", "A相电压"}, {"DqBxiangDianYa", "B相电压"},
                {"DqCxiangDianYa", "C相电压"}, {"DqAxiangDianLiu", "A相电流"}, {"DqBxiangDianLiu", "B相电流"},
                {"DqCxiangDianLiu", "C相电流"}, {"DqLouDianLiu", "漏电流"}, {"ZongYgdn", "总有功电能"}});
        o.addProperty("DeviceNo", concentrator.code);
        o.addProperty("DeviceCode", d.code);
        o.addProperty("DeviceName", d.name);
        o.addProperty("Online", d.online ? "1" : "0");
        o.addProperty("KaiguanStatus", d.switchStatus == 1 ? "合闸" : "分闸");
        o.addProperty("CreateTime", d.bindTime == null ? d.lastSeen : d.bindTime);
        o.addProperty("UpdateTime", d.lastSeen);
        return o;
    }

    /** GetCuanQuanDetailListBean / GetCuanQuanDetailBean: a micro-breaker of the group, from its readings. */
    private static JsonObject groupBreaker(BackendStore.Device group, BackendStore.Device d) {
        JsonObject o = fields(d.params, new String[][]{{"Dyyxz", "电压"}, {"Dlyxz", "电流"}, {"Ldl", "漏电"},
                {"Zygdn", "电量"}, {"Wdz", "温度"}, {"Yggl", "有功功率"}, {"Glys", "功率因数"}});
        o.addProperty("DeviceId", group.code);
        o.addProperty("DeviceNo", group.code);
        o.addProperty("DiZhiMaHex", d.code);
        o.addProperty("Online", d.online ? "1" : "0");
        o.addProperty("Status", 1);
        o.addProperty("Kgzt", d.switchStatus == 1 ? "合闸" : "分闸");
        o.addProperty("KgztVal", d.switchStatus == 1 ? "1" : "0");
        String fault = BackendStore.readingOf(d, BackendStore.ALARM);
        o.addProperty("Gzzt", "正常".equals(fault) ? null : fault);
        o.addProperty("UpdateTime", d.lastSeen);
        return o;
    }

    /** HmDxQiganBean: gas_sensor_state 0 normal, 1 low, 2 high concentration alarm, from the detector's 报警状态. */
    private static JsonObject haimanGas(BackendStore.Device d) {
        JsonObject o = fields(d.params, new String[][]{{"gas_value", "气体浓度"}, {"valve_state_msg", "阀门状态"},
                {"button_state_msg", "按键状态"}, {"battery_value", "电池电量"}, {"temperature", "温度"}});
        String alarm = BackendStore.readingOf(d, BackendStore.ALARM);
        o.addProperty("gas_sensor_state", "低浓度报警".equals(alarm) ? "1" : "高浓度报警".equals(alarm) ? "2" : "0");
        o.addProperty("gas_sensor_state_msg", alarm == null ? "正常" : alarm);
        o.addProperty("deviceId", d.code);
        o.addProperty("IMEI", d.code);
        o.addProperty("CreateTime", d.bindTime);
        o.addProperty("UpdateTime", d.lastSeen);
        return o;
    }

    /** An SN panel's probe states (SnDxQiganItem.s), by the number it reports. */
    private static final List<String> SN_STATES = Arrays.asList("", "正常", "高浓度报警", "低浓度报警", "离线",
            "故障", "屏蔽", "通讯故障");

    /** SnDxQiganBean: the panel and its probes, the readings named 探头N (value 浓度, unit its state). */
    private static JsonObject snGas(BackendStore.Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", d.code);
        o.addProperty("IMEI", d.code);
        o.addProperty("deviceStatus", d.online ? "1" : "0");
        o.addProperty("createTime", d.bindTime);
        o.addProperty("updateTime", d.lastSeen);
        JsonArray probes = new JsonArray();
        for (Map.Entry<String, String[]> p : d.params.entrySet()) {
            if (p.getKey().matches("探头\\d+")) {
                JsonObject probe = new JsonObject();
                probe.addProperty("n", p.getKey().substring(2));
                probe.addProperty("s", String.valueOf(Math.max(1, SN_STATES.indexOf(p.getValue()[1]))));
                probe.addProperty("v", p.getValue()[0]);
                probes.add(probe);
            }
        }
        o.add("lT", probes);
        return o;
    }

    /** CoDeviceBean: a CO detector's readings; Bjlx is the alarm type it reports ("0" none). */
    private static JsonObject coDetector(BackendStore.Device d) {
        JsonObject o = fields(d.params, new String[][]{{"IMSI", "IMSI"}, {"COnd", "CO浓度"}, {"Wd", "温度"},
                {"COGddcdl", "电池电量"}, {"Xhqd", "信号强度"}});
        o.addProperty("DeviceNo", d.code);
        o.addProperty("IMEI", d.code);
        o.addProperty("UpdateTime", d.lastSeen);
        String type = BackendStore.readingOf(d, "报警类型");
        o.addProperty("Bjlx", type == null ? "0" : type);
        return o;
    }

    /** The MQTT gas detector's alarm types, by the number it reports (alarmType). */
    private static final List<String> MQTT_ALARMS = Arrays.asList("不报警", "报警恢复", "气体轻度泄露", "气体重度泄露",
            "短路故障", "开路故障", "机械手故障", "其他故障", "自检完成", "设备断电", "寿命到期", "设备上电");

    /** MqttQiGanBean: the detector's latest report; alarmType from its 报警状态, handonoff from its 机械手. */
    private static JsonObject mqttGas(BackendStore.Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("DeviceCode", d.code);
        o.addProperty("CreateTime", d.bindTime);
        o.addProperty("UpdateTime", d.lastSeen);
        o.addProperty("DeviceStatus", d.online ? "在线" : "离线");
        o.addProperty("alarmType", Math.max(0, MQTT_ALARMS.indexOf(String.valueOf(BackendStore.readingOf(d, BackendStore.ALARM)))));
        String gas = BackendStore.readingOf(d, "气体浓度");
        o.addProperty("gas", gas == null ? 0 : (int) Double.parseDouble(gas));
        o.addProperty("handonoff", "开".equals(BackendStore.readingOf(d, "机械手")) ? 1 : 0);
        o.addProperty("mute", "已消音".equals(BackendStore.readingOf(d, BackendStore.ALARM)) ? 1 : 0);
        return o;
    }

    /** DeviceParameterLook_ZigbeeBean: a Zigbee sensor's state, from the readings it reports under the screen's labels. */
    private static JsonObject zigbee(BackendStore.Device d) {
        JsonObject info = zigbeeInfo(d.params);
        JsonObject battery = fields(d.params, new String[][]{{"GongDianFangSi", "供电方式"}, {"DianCiGongDian", "电池供电"},
                {"DianCiDianLiang", "电池电量"}, {"DianCiDianYa", "电池电压"}, {"DianCiDianLiangBaiFenBi", "电量百分比"}});
        JsonObject model = new JsonObject();
        model.addProperty("JiZhongQiIden", d.gateway);
        model.addProperty("UpdateTime", d.lastSeen);
        model.addProperty("IsOnline", d.online ? 1 : 0);
        model.addProperty("DeviceStatus", d.online ? 1 : 0);
        model.add("DeviceInfoBaseModel", info);
        model.add("DeviceDianCiModel", battery);
        JsonObject o = new JsonObject();
        o.add("ZbDeviceModel", model);
        o.addProperty("OnlineState", d.online ? "在线" : "离线");
        return o;
    }

    /** ShuiBiaoDebiceBean: the water meter's state, from the readings it reports under the screen's labels. */
    private static JsonObject waterMeter(BackendStore.Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("IMEI", d.code);
        o.addProperty("DeviceId", d.code);
        o.addProperty("UpdateTime", d.lastSeen);
        o.addProperty("DeviceStatus", d.online ? "1" : "0");
        // the screen's 阀门开关 row shows 关阀 for "1" and 开阀 otherwise
        o.addProperty("faMenOpen", "关阀".equals(BackendStore.readingOf(d, "阀门状态")) ? "1" : "0");
        for (Map.Entry<String, JsonElement> f : fields(d.params, new String[][]{{"bdz", "水表地址"}, {"zt1_fmzt", "阀门状态"},
                {"dqljyl", "当前累计用量"}, {"dqzxljyl", "当前正向累计用量"}, {"zt1_dcdl", "电池电量"}, {"dcdy", "电池电压"},
                {"xhdq_CSQ", "信号强度"}}).entrySet()) {
            o.add(f.getKey(), f.getValue());
        }
        return o;
    }

    /**
     * UserLogin. Headers: signKey = Base64(RSA/PKCS1(aesKey)), timespan and nonce =
     * AES(timestamp), AES(random), signature = MD5 of the sorted characters of
     * "aesKey|timestamp|random|body", upper case. Body = AES/CBC/PKCS5 (key = aesKey, iv = its
     * first 16 characters) of a JSON-like text {MobilePhone, LoginPassword, Language,}. The answer
     * is the LoginBean JSON encrypted the same way.
     */
    private Reply login(Call c) {
        String aesKey;
        String plain;
        String timestamp;
        String nonce;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            aesKey = new String(rsa.doFinal(base64(c.headers.get("signKey"))), StandardCharsets.UTF_8);
            plain = aes(Cipher.DECRYPT_MODE, aesKey, new String(c.body, StandardCharsets.UTF_8));
            timestamp = aes(Cipher.DECRYPT_MODE, aesKey, c.headers.get("timespan"));
            nonce = aes(Cipher.DECRYPT_MODE, aesKey, c.headers.get("nonce"));
        } catch (Exception e) {
            return json(400, answer(false, "请求无法解密", null));
        }
        JsonObject answer;
        String sorted = aesKey + "|" + timestamp + "|" + nonce + "|" + plain;
        char[] chars = sorted.toCharArray();
        Arrays.sort(chars);
        if (!md5(new String(chars)).equalsIgnoreCase(String.valueOf(c.headers.get("signature")))) {
            answer = answer(false, "签名验证失败", null);
        } else {
            JsonObject body;
            try {
                body = JsonParser.parseString(dropTrailingCommas(plain)).getAsJsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
            try {
                BackendStore.User user = store.login(string(body.get("MobilePhone")), string(body.get("LoginPassword")));
                answer = answer(true, "登录成功", tokens(user));
            } catch (BackendStore.Fail f) {
                answer = answer(false, f.getMessage(), null);
            }
        }
        try {
            return new Reply(200, "text/plain; charset=utf-8",
                    aes(Cipher.ENCRYPT_MODE, aesKey, GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            return json(400, answer(false, "请求无法解密", null));
        }
    }

    /** LoginModule / TokenBean: {Id, access_token, token_type, refresh_token} of newly issued tokens. */
    private JsonObject tokens(BackendStore.User user) {
        String[] issued = store.issueTokens(user);
        JsonObject data = new JsonObject();
        data.addProperty("Id", user.id);
        data.addProperty("access_token", issued[0]);
        data.addProperty("token_type", "bearer");
        data.addProperty("refresh_token", issued[1]);
        return data;
    }

    /** GetUserCodeV2 / GetUserChangeCodeV2 check the captcha when the request carries one (VerifyCode). */
    private Reply sendCode(Call c, String purpose, String channel) {
        String phone = c.get("MobilePhone");
        if (c.params.containsKey("VerifyCode")) {
            store.checkCaptcha(phone, c.get("VerifyType"), c.get("VerifyCode"));
        }
        store.sendCode(purpose, channel, phone, c.get("Email"));
        return ok(BackendStore.EMAIL.equals(channel) ? "验证码已发送至邮箱" : "验证码已发送", null);
    }

    /** GetAreaList?pid=&amp;level=: AreaBean {id, name, level, province_code … committee_code}. */
    private Reply areaList(Call c) {
        Long pid = BackendStore.isEmpty(c.get("pid")) ? null : Long.valueOf(c.get("pid").trim());
        int level = BackendStore.isEmpty(c.get("level")) ? 1 : Integer.parseInt(c.get("level").trim());
        String[] keys = {"province_code", "city_code", "area_code", "street_code", "committee_code"};
        JsonArray list = new JsonArray();
        for (BackendStore.Area a : store.areas(pid, level)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("name", a.name);
            o.addProperty("level", a.level);
            for (int i = 0; i < a.codes.length; i++) {
                o.addProperty(keys[i], a.codes[i]);
            }
            list.add(o);
        }
        return ok("获取成功", list);
    }

    /** GetUserMessage/{id}: GetUserMessageBean; HeadPhoto is a URL this server answers. */
    private Reply userMessage(Call c) {
        BackendStore.User user;
        try {
            user = store.user(Integer.parseInt(c.pathArg));
        } catch (NumberFormatException e) {
            user = null;
        }
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", user.id);
        o.addProperty("NickName", user.nickName);
        o.addProperty("HeadPhoto", user.headPhoto == null ? null : base + user.headPhoto);
        for (String field : BackendStore.ADDRESS_FIELDS) {
            o.addProperty(field, user.address.get(field));
        }
        return ok("获取成功", o);
    }

    /** ImgUserHeadPortrait: multipart part "picture"; Data is the URL of the stored photo. */
    private Reply headPortrait(Call c) {
        byte[] picture = null;
        String filename = null;
        String boundary = parameter(c.contentType, "boundary");
        if (boundary != null) {
            for (Object[] part : multipart(c.body, boundary)) {
                String disposition = (String) part[0];
                if (picture == null || "picture".equals(parameter(disposition, "name"))) {
                    picture = (byte[]) part[1];
                    filename = parameter(disposition, "filename");
                }
            }
        }
        String type = imageType(picture);
        String path = store.setHeadPhoto(c.user, picture, type, extension(type, filename));
        return ok("上传成功", new JsonPrimitive(base + path));
    }

    /** GetAllUserConfig: GetUserConfigBean for ConfigType 1..6, the defaults where unset. */
    private Reply allConfig(Call c) {
        JsonArray list = new JsonArray();
        for (int type = 1; type <= 6; type++) {
            JsonObject o = new JsonObject();
            Integer id = c.user.configIds.get(type);
            o.addProperty("Id", id == null ? 0 : id);
            o.addProperty("User_Id", c.user.id);
            o.addProperty("ConfigType", type);
            o.addProperty("ConfigValue", BackendStore.configValue(c.user, type));
            list.add(o);
        }
        return ok("获取成功", list);
    }

    /** GetAppUpdateInfo: the newest published release (UpGradeInfoBean); Data null when none is published. */
    private Reply updateInfo(Call c) {
        BackendStore.Release r = store.newestRelease();
        if (r == null) {
            return ok("暂无版本信息", null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("_id", r.id);
        o.addProperty("Version", r.version);
        o.addProperty("UpdateType", r.updateType);
        o.addProperty("UpdateInfo", r.info);
        o.addProperty("AppUrl", base + BackendStore.appPath(r));
        o.addProperty("CreateTime", r.createTime);
        o.addProperty("UpdateTime", r.createTime);
        return ok("获取成功", o);
    }

    /** GetUserHome: the user's own home (GetUserHomeBean / GetMyHomeBean). */
    private Reply userHome(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", c.user.homeId);
        o.addProperty("UserId", c.user.id);
        o.addProperty("IsAdminHome", 1);
        o.addProperty("HomeName", c.user.homeName);
        o.addProperty("HomeBackGroundPic", c.user.homeBackground);
        return ok("获取成功", o);
    }

    /** The device if the caller owns it or has it shared. */
    private static BackendStore.Device seen(Call c, BackendStore.Device d) {
        if (d.owner == null || !BackendStore.sees(c.user, d)) {
            throw new BackendStore.Fail("设备不存在");
        }
        return d;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** UseAndPayListBean: Type 1 electricity used, 2 a top-up. */
    private static JsonObject useRow(int type, double kwh, double amount, String time, String month) {
        JsonObject o = new JsonObject();
        o.addProperty("Type", type);
        o.addProperty("ETotal", money(kwh));
        o.addProperty("ETotalAmount", money(amount));
        o.addProperty("Describe", type == 1 ? "用电" : "充值");
        o.addProperty("CreateTime", time);
        o.addProperty("YearMonth", month);
        return o;
    }

    /** The fields a pay order has in every list. */
    private static JsonObject payOrder(BackendStore.PayOrder o) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", o.id);
        row.addProperty("OrderCode", o.code);
        row.addProperty("PayType", o.payType);
        row.addProperty("OrderState", o.state);
        row.addProperty("OrderType", 1);
        row.addProperty("OrderStateName", o.state == 2 ? "已支付" : "待支付");
        row.addProperty("PayTime", o.payTime);
        return row;
    }

    /** OrderBillsBean / GetUserSettlement_OrderBillsBean: a tenant's paid top-up of a let device. */
    private static JsonObject bill(BackendStore.PayOrder o) {
        JsonObject row = payOrder(o);
        row.addProperty("User_Id", o.user.id);
        row.addProperty("DeviceCode", o.device.code);
        row.addProperty("DeviceName", o.device.name);
        row.addProperty("OrderAmount", o.amount);
        row.addProperty("PaidAmount", o.amount);
        row.addProperty("ReceiptAmount", o.amount);
        row.addProperty("BuyElecKWH", o.kwh);
        row.addProperty("EPrice", o.eprice);
        row.addProperty("ApplySettlement", o.settlement == null ? 0 : 1);
        row.addProperty("ApplySettlementTime", o.applyTime);
        row.addProperty("SettlementOrderCode", o.settlement == null ? null : o.settlement.code);
        row.addProperty("Settlement", o.settlement != null && o.settlement.state == 1 ? 1 : 0);
        row.addProperty("AddTime", o.addTime);
        row.addProperty("UserName", o.user.nickName);
        row.addProperty("MobilePhone", o.user.phone);
        return row;
    }

    /**
     * Alipay's app-pay order string, as the backend makes it for PayTask.payV2: the order's code
     * and amount in biz_content, signed (RSA2) with this server's own key.
     */
    private String alipayOrder(BackendStore.PayOrder o) throws GeneralSecurityException {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("app_id", "YOUR_ALIPAY_APP_ID");
        p.put("biz_content", "{\"out_trade_no\":\"" + o.code + "\",\"total_amount\":\"" + money(o.amount)
                + "\",\"subject\":\"" + (o.device == null ? "服务费" : "电费充值") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("notify_url", "https://pay.example:8303/pay/notify");
        p.put("sign_type", "RSA2");
        p.put("timestamp", BackendStore.now());
        p.put("version", "1.0");
        StringBuilder plain = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        java.security.Signature rsa = java.security.Signature.getInstance("SHA256withRSA");
        rsa.initSign(keyPair.getPrivate());
        rsa.update(plain.toString().getBytes(StandardCharsets.UTF_8));
        return encoded + "&sign=" + java.net.URLEncoder.encode(Base64.getEncoder().encodeToString(rsa.sign()), StandardCharsets.UTF_8);
    }

    /**
     * WeChat Pay's unified order (XML in, XML out, as its API answers): an unpaid order of the
     * backend with this total gets a prepay id; the sign made with the code's placeholder key is
     * not checked.
     */
    private Reply unifiedOrder(Call c) {
        String xml = new String(c.body, StandardCharsets.UTF_8);
        Map<String, String> fields = new TreeMap<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?</\\1>").matcher(xml);
        while (m.find()) {
            fields.put(m.group(1), m.group(2));
        }
        String error = null;
        try {
            BackendStore.PayOrder o = store.payOrder(null, fields.get("out_trade_no"));
            if (o.state != 1) {
                error = "该订单已支付";
            } else if (!String.valueOf(Math.round(o.amount * 100)).equals(fields.get("total_fee"))) {
                error = "订单金额不符";
            }
        } catch (BackendStore.Fail e) {
            error = e.getMessage();
        }
        // The reply carries no sign field, unlike WeChat Pay's unified order, whose answers are
        // signed with the merchant key.
        StringBuilder out = new StringBuilder("<xml>\n<return_code><![CDATA[SUCCESS]]></return_code>\n<return_msg><![CDATA[OK]]></return_msg>\n");
        for (String k : new String[]{"appid", "mch_id", "nonce_str"}) {
            out.append('<').append(k).append("><![CDATA[").append(fields.get(k)).append("]]></").append(k).append(">\n");
        }
        if (error == null) {
            StringBuilder prepay = new StringBuilder("wx" + new java.text.SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new java.util.Date()));
            java.util.Random random = new java.security.SecureRandom();
            while (prepay.length() < 36) {
                prepay.append(Integer.toHexString(random.nextInt(16)));
            }
            out.append("<result_code><![CDATA[SUCCESS]]></result_code>\n<prepay_id><![CDATA[").append(prepay)
                    .append("]]></prepay_id>\n<trade_type><![CDATA[APP]]></trade_type>\n");
        } else {
            out.append("<result_code><![CDATA[FAIL]]></result_code>\n<err_code_des><![CDATA[").append(error).append("]]></err_code_des>\n");
        }
        out.append("</xml>");
        return new Reply(200, "text/xml; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The thresholds and alarm switches of the caller's device with this code, or of the legacy device with it. */
    private BackendStore.Protection protection(Call c, String code) {
        BackendStore.LegacyDevice legacy = store.legacyDevice(code);
        return legacy != null ? legacy.protection : store.protection(owned(c, store.device(code)));
    }

    /** Whether the caller's device with this code, or the legacy device with it, is online. */
    private boolean online(Call c, String code) {
        BackendStore.LegacyDevice legacy = store.legacyDevice(code);
        return legacy != null ? legacy.online : owned(c, store.device(code)).online;
    }

    /** The device if the caller owns it. */
    private static BackendStore.Device owned(Call c, BackendStore.Device d) {
        if (d.owner != c.user) {
            throw new BackendStore.Fail("设备不存在");
        }
        return d;
    }

    /** GetCuanQuanDetailListBean / GetCuanQuanParameterBean: a ChuangQuan breaker with these fields. */
    private static JsonObject cqBreaker(BackendStore.CqBreaker b, Map<String, String> fields) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            o.addProperty(f.getKey(), f.getValue());
        }
        o.addProperty("DeviceId", b.unit.code);
        o.addProperty("DeviceNo", b.unit.code);
        o.addProperty("DiZhiMaHex", b.dzm);
        o.addProperty("Online", b.unit.online ? "1" : "0");
        return o;
    }

    /** A page of the user's timers of these task types. */
    private Reply timers(Call c, int... taskTypes) {
        JsonArray list = new JsonArray();
        for (BackendStore.Timer t : page(store.timers(c.user, taskTypes), c)) {
            list.add(timer(t));
        }
        return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
    }

    /** GetUserDeviceOpenCloseByTimeListBean (and GetUserDeviceOpenCloseByTimeBean): a timer, its devices' codes and names joined by "|". */
    private static JsonObject timer(BackendStore.Timer t) {
        JsonObject o = new JsonObject();
        List<String> codes = new java.util.ArrayList<>();
        List<String> names = new java.util.ArrayList<>();
        for (BackendStore.Device d : t.devices) {
            codes.add(d.code);
            names.add(d.name);
        }
        o.addProperty("_id", t.id);
        o.addProperty("User_Id", t.owner.id);
        o.addProperty("DeviceCodes", String.join("|", codes));
        o.addProperty("DeviceNames", String.join("|", names));
        o.addProperty("DeviceType", t.devices.get(0).catTypeId);
        o.addProperty("TaskType", t.taskType);
        o.addProperty("TaskName", t.taskType == 1 ? "合闸" : t.taskType == 2 ? "分闸" : "关闭电磁阀");
        o.addProperty("OperateTimeType", t.operateTimeType);
        o.addProperty("TaskValue1", t.value1);
        o.addProperty("TaskValue2", t.value2);
        o.addProperty("Remark", t.remark);
        o.addProperty("AddDateTime", t.added);
        o.addProperty("UpdateDateTime", t.updated);
        o.addProperty("TaskState", 1);
        return o;
    }

    /**
     * The device answers a command a second after the server has (after the app has its answer to
     * the call): its reply reaches the user's app over the WebSocket (success 1, sendType 0).
     */
    private void replyLater(String code, BackendStore.User user) {
        executor.execute(() -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            JsonObject event = new JsonObject();
            event.addProperty("deviceCode", code);
            event.addProperty("success", 1);
            event.addProperty("sendType", 0);
            sockets.push(user.id, GSON.toJson(event));
        });
    }

    /** MyDeviceListModule (also GetUserDeviceBean): a bound device with its readings (ListParam). */
    /** MyDeviceListModule as this user sees it: IsMyHomeDevice 1 for the owner, 2 for a device shared with the user. */
    private JsonObject device(BackendStore.Device d, BackendStore.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", d.id);
        o.addProperty("User_Id", d.owner.id);
        o.addProperty("DeviceId", d.code);
        o.addProperty("DeviceName", d.kindName);
        o.addProperty("DeviceItemId", d.itemId);
        o.addProperty("DeviceCode", d.code);
        o.addProperty("UserDeviceName", d.name);
        o.addProperty("CatTypeId", d.catTypeId);
        o.addProperty("SwitchStatus", d.switchStatus);
        o.addProperty("IsOnline", d.online);
        o.addProperty("IsMyHomeDevice", d.owner == viewer ? 1 : 2);
        o.addProperty("Eprice", d.eprice);
        o.addProperty("UserDeviceGroupId", d.groupId);
        for (BackendStore.Record g : store.records(store.groups, d.owner)) {
            if (g.id == d.groupId) {
                o.addProperty("UserDeviceGroupName", g.fields.get("Name"));
            }
        }
        for (BackendStore.Record h : store.records(store.households, d.owner)) {
            if (String.valueOf(h.id).equals(d.details.get("BelongHomeInfoId"))) {
                o.addProperty("BelongHomeInfoName", h.fields.get("HomeName"));
            }
        }
        o.addProperty("ContactsPhone", d.owner.phone);
        o.addProperty("CreateTime", d.bindTime);
        o.addProperty("UpdateTime", d.lastSeen);
        o.addProperty("BackPhoto", d.backPhoto == null ? null : base + d.backPhoto);
        for (Map.Entry<String, String> field : d.details.entrySet()) {
            if (INT_FIELDS.contains(field.getKey())) {
                o.addProperty(field.getKey(), BackendStore.isEmpty(field.getValue()) ? 0 : Integer.parseInt(field.getValue().trim()));
            } else {
                o.addProperty(field.getKey(), field.getValue());
            }
        }
        for (String zkGk : new String[]{"UserDeviceId_Zk", "UserDeviceId_Gk"}) {
            String id = d.details.get(zkGk);
            for (BackendStore.Device other : store.userDevices(d.owner, new HashMap<>())) {
                if (String.valueOf(other.id).equals(id)) {
                    o.addProperty(zkGk + "_Name", other.name);
                }
            }
        }
        if (!o.has("JiZhongQi")) {
            // the gateway's own code, or the code of the gateway a Zigbee device joined
            o.addProperty("JiZhongQi", d.catTypeId == 15 ? d.code : d.gateway);
        }
        o.add("ListParam", paramList(d));
        return o;
    }

    /** GetDeviceWeiBaoListBean: a maintenance record; PicAddr is the photo URLs joined by "|". */
    private static JsonObject maintenance(BackendStore.Device d, BackendStore.Maintenance m) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", m.id);
        o.addProperty("DeviceCode", d.code);
        o.addProperty("DeviceType", d.kindName);
        o.addProperty("WbResult", m.result);
        o.addProperty("WbPeople", m.people);
        o.addProperty("WbPeoplePhone", m.phone);
        o.addProperty("FixType", m.fixType);
        o.addProperty("Remark", m.remark);
        o.addProperty("PicAddr", String.join("|", m.photos));
        o.addProperty("CreateTime", m.time);
        o.addProperty("UpdateTime", m.time);
        return o;
    }

    /** The picture a camera takes: a plain grey 640x360 PNG (there is no scene to film). */
    private static byte[] picture() throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 360, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(java.awt.Color.GRAY);
        g.fillRect(0, 0, 640, 360);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A 240x240 PNG of a QR code holding this text. */
    private static byte[] qrCode(String text) throws Exception {
        com.google.zxing.common.BitMatrix bits = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** GetJoinOtherUserHomeBegBean / GetApplyInMyHomeUsersBean: who asks, for which home. */
    private static Reply begs(List<BackendStore.Beg> begs) {
        JsonArray list = new JsonArray();
        for (BackendStore.Beg b : begs) {
            BackendStore.User other = b.asking == b.asked ? b.home : b.asking;
            JsonObject o = new JsonObject();
            o.addProperty("Id", b.id);
            o.addProperty("UserHomeId", b.home.homeId);
            o.addProperty("MyUserId", b.asked.id);
            o.addProperty("BegUserId", other.id);
            o.addProperty("BegUserName", other.nickName);
            o.addProperty("BegUserMobilePhone", other.phone);
            o.addProperty("BegTime", b.time);
            list.add(o);
        }
        return ok("获取成功", list);
    }

    /** GetMyHomeUsersBean: a member of the owner's home (power 0 for the owner). */
    private static JsonObject member(BackendStore.User owner, BackendStore.User user, String name, int power) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", user.id);
        o.addProperty("UserHome_Id", owner.homeId);
        o.addProperty("UserId", owner.id);
        o.addProperty("MyHome_UserId", user.id);
        o.addProperty("PowerCode", power);
        o.addProperty("IsHomeAdmin", user == owner ? 1 : 2);
        o.addProperty("MobilePhone", user.phone);
        o.addProperty("MyHome_UserName", name);
        return o;
    }

    /** FenZuOperationBean / FamilyDataBean: groups or household records with their fields. */
    private static Reply records(List<BackendStore.Record> records) {
        JsonArray list = new JsonArray();
        for (BackendStore.Record r : records) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", r.id);
            for (Map.Entry<String, String> f : r.fields.entrySet()) {
                o.addProperty(f.getKey(), f.getValue());
            }
            o.addProperty("UpdateTime", r.updateTime);
            list.add(o);
        }
        return ok("获取成功", list);
    }

    /** A lock's records as the app's beans read them: the fields, Id, and the time under this name. */
    private static Reply lockList(List<BackendStore.Record> records, String timeName) {
        JsonArray list = new JsonArray();
        for (BackendStore.Record r : records) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", r.id);
            for (Map.Entry<String, String> f : r.fields.entrySet()) {
                o.addProperty(f.getKey(), f.getValue());
            }
            o.addProperty(timeName, r.updateTime);
            o.addProperty("UpdateTime", r.updateTime);
            list.add(o);
        }
        return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
    }

    /** One page of a list (pageindex, pagesize; all when absent). */
    private static <T> List<T> page(List<T> all, Call c) {
        return page(all, c, "pageindex", "pagesize");
    }

    /** One page of a list by the call's page number (from 1) and size parameters; all when absent. */
    private static <T> List<T> page(List<T> all, Call c, String index, String pageSize) {
        int size = BackendStore.isEmpty(c.get(pageSize)) ? all.size() : Integer.parseInt(c.get(pageSize).trim());
        int from = BackendStore.isEmpty(c.get(index)) ? 0 : (Integer.parseInt(c.get(index).trim()) - 1) * size;
        return all.subList(Math.min(all.size(), Math.max(0, from)), Math.min(all.size(), Math.max(0, from) + size));
    }

    /** A repair order (LoaderUserPreNeedOrderAppBean / UserPreNeedOrderBean), with the names it refers to. */
    private JsonObject order(BackendStore.Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", order.id);
        o.addProperty("POrderCode", order.code);
        o.addProperty("Status", order.status);
        for (Map.Entry<String, String> f : order.fields.entrySet()) {
            o.addProperty(f.getKey(), f.getValue());
        }
        String model = order.fields.get("DeviceCode");
        o.addProperty("DeviceName", store.modelName(model));
        o.addProperty("FixAmount", store.repairPrices.getOrDefault(model, new TreeMap<>())
                .getOrDefault(Integer.valueOf(order.fields.get("FixType").trim()), 0.0));
        o.addProperty("UserDeviceName", store.device(order.fields.get("SN")).name);
        for (BackendStore.Address a : store.addresses(order.owner)) {
            if (String.valueOf(a.id).equals(order.fields.get("Address_Id"))) {
                o.addProperty("AddressDetail", a.fields.get("AddressDetail"));
            }
        }
        return o;
    }

    /** The device fields the app's beans read as numbers. */
    private static final List<String> INT_FIELDS = Arrays.asList("DeviceType", "UserDeviceId_Zk", "UserDeviceId_Gk", "BelongHomeInfoId");

    /** The image parts of a multipart body: {file name, bytes}. */
    private static List<Object[]> images(Call c) {
        List<Object[]> images = new java.util.ArrayList<>();
        String boundary = parameter(c.contentType, "boundary");
        if (boundary != null) {
            for (Object[] part : multipart(c.body, boundary)) {
                byte[] bytes = (byte[]) part[1];
                if (bytes.length > 0) {
                    images.add(new Object[]{parameter((String) part[0], "filename"), bytes});
                }
            }
        }
        return images;
    }

    private static String extension(String type, String filename) {
        return type.equals("image/png") ? ".png" : type.equals("image/jpeg") ? ".jpg"
                : type.equals("image/gif") ? ".gif" : type.equals("image/webp") ? ".webp"
                : filename != null && filename.lastIndexOf('.') > 0 ? filename.substring(filename.lastIndexOf('.')) : "";
    }

    /** DevicesDetailParamBean list: the device's readings in the order it reports them. */
    private static JsonArray paramList(BackendStore.Device d) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String[]> p : d.params.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", list.size() + 1);
            o.addProperty("ParamName", p.getKey());
            o.addProperty("ParamOrder", list.size() + 1);
            o.addProperty("ParamValue", p.getValue()[0]);
            o.addProperty("ParamUnit", p.getValue()[1]);
            o.addProperty("DeviceId", d.code);
            o.addProperty("UpdateTime", d.lastSeen);
            list.add(o);
        }
        return list;
    }

    private static Reply params(BackendStore.Device d) {
        JsonArray list = paramList(d);
        return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) {
        Reply reply;
        try {
            Call c = new Call();
            c.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            c.path = ex.getRequestURI().getPath();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    c.headers.put(h.getKey(), h.getValue().get(0));
                }
            }
            c.contentType = c.headers.get("Content-Type");
            c.body = readAll(ex.getRequestBody());
            readParams(c, ex.getRequestURI().getRawQuery());
            synchronized (store) {
                reply = dispatch(c);
            }
        } catch (Exception e) {
            reply = json(500, answer(false, "服务器错误: " + e, null));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            // The app's OkHttp cache keeps every GET for 10 s; the answers here follow the stored
            // state, so none may be reused.
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.getResponseHeaders().set("Vary", "*");
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(Call c) throws Exception {
        String path = c.path.toLowerCase(Locale.ROOT);
        while (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        if (c.path.startsWith("/files/")) {
            BackendStore.StoredFile file = store.file(c.path);
            if (file == null || !"GET".equals(c.method)) {
                return json(404, answer(false, "文件不存在", null));
            }
            return new Reply(200, file.contentType, file.bytes);
        }
        Route route = routes.get(c.method + " " + path);
        int slash = path.lastIndexOf('/');
        if (route == null && routes.containsKey(c.method + " " + path.substring(0, slash) + "/{id}")) {
            c.pathArg = path.substring(slash + 1);
            path = path.substring(0, slash) + "/{id}";
            route = routes.get(c.method + " " + path);
        }
        if (route == null) {
            for (String key : routes.keySet()) {
                if (key.endsWith(" " + path)) {
                    return json(405, answer(false, "不支持的请求方法: " + c.method, null));
                }
            }
            return json(404, answer(false, "接口不存在: " + c.path, null));
        }
        if (route.needsLogin) {
            String auth = c.headers.get("Authorization");
            String token = auth == null ? null : auth.trim().replaceFirst("(?i)^bearer\\s+", "");
            c.user = store.userByToken(token);
            if (c.user == null) {
                return json(401, answer(false, "登录已失效，请重新登录", null));
            }
        }
        try {
            return route.handler.handle(c);
        } catch (BackendStore.Fail f) {
            return fail(f.getMessage());
        } catch (NumberFormatException e) {
            return fail("参数格式错误");
        }
    }

    /** Query parameters, then the fields of a JSON object body or a form body. */
    private static void readParams(Call c, String rawQuery) {
        addForm(c.params, rawQuery);
        String type = c.contentType == null ? "" : c.contentType.toLowerCase(Locale.ROOT);
        if (c.body.length == 0 || type.startsWith("multipart/")) {
            return;
        }
        String text = new String(c.body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(c.params, text);
            return;
        }
        try {
            JsonElement body = JsonParser.parseString(text);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    c.params.put(e.getKey(), string(e.getValue()));
                }
            }
        } catch (RuntimeException notJson) {
            // e.g. the encrypted login body, read by its handler
        }
    }

    private static void addForm(Map<String, String> params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = percentDecode(eq < 0 ? pair : pair.substring(0, eq));
            if (!name.isEmpty()) {
                params.put(name, eq < 0 ? "" : percentDecode(pair.substring(eq + 1)));
            }
        }
    }

    /** Decodes %XX (UTF-8) only; a '+' stays a '+'. */
    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '%' && i + 2 < bytes.length
                    && Character.digit(bytes[i + 1], 16) >= 0 && Character.digit(bytes[i + 2], 16) >= 0) {
                out.write(Character.digit(bytes[i + 1], 16) * 16 + Character.digit(bytes[i + 2], 16));
                i += 2;
            } else {
                out.write(bytes[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The parts of a multipart body: {Content-Disposition header value, content bytes}. */
    private static List<Object[]> multipart(byte[] body, String boundary) {
        List<Object[]> parts = new java.util.ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = headersEnd < 0 ? -1 : indexOf(body, next, headersEnd + 4);
            if (end < 0) {
                break;
            }
            String disposition = "";
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    disposition = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            parts.add(new Object[]{disposition, Arrays.copyOfRange(body, headersEnd + 4, end)});
            at = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A parameter of a header value like 'form-data; name="picture"; filename="a.jpg"'. */
    private static String parameter(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String piece : header.split(";")) {
            String part = piece.trim();
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String value = part.substring(eq + 1).trim();
                return value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    /** The image type read from the first bytes (the app labels its part multipart/form-data). */
    private static String imageType(byte[] bytes) {
        if (bytes == null || bytes.length < 12) {
            return "application/octet-stream";
        }
        if ((bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            return "image/png";
        }
        if ((bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
            return "image/gif";
        }
        if (bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F' && bytes[8] == 'W' && bytes[9] == 'E' && bytes[10] == 'B' && bytes[11] == 'P') {
            return "image/webp";
        }
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ crypto and JSON

    /** AES/CBC/PKCS5 with the key's UTF-8 bytes and its first 16 characters as iv; Base64 text. */
    private static String aes(int mode, String key, String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(base64(text)), StandardCharsets.UTF_8);
    }

    private static byte[] base64(String text) {
        return Base64.getMimeDecoder().decode(text.trim());
    }

    private static String md5(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder s = new StringBuilder();
        for (byte b : digest) {
            s.append(String.format("%02X", b & 0xff));
        }
        return s.toString();
    }

    /** The login text ends its object with a comma ("…\"Language\": \"1\",\n}"); drops commas before } or ]. */
    private static String dropTrailingCommas(String text) {
        StringBuilder out = new StringBuilder();
        boolean inString = false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (inString) {
                out.append(ch);
                if (ch == '\\' && i + 1 < text.length()) {
                    out.append(text.charAt(++i));
                } else if (ch == '"') {
                    inString = false;
                }
                continue;
            }
            if (ch == ',') {
                int j = i + 1;
                while (j < text.length() && Character.isWhitespace(text.charAt(j))) {
                    j++;
                }
                if (j < text.length() && (text.charAt(j) == '}' || text.charAt(j) == ']')) {
                    continue;
                }
            }
            if (ch == '"') {
                inString = true;
            }
            out.append(ch);
        }
        return out.toString();
    }

    private static String string(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject answer(boolean success, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", success);
        o.addProperty("Code", success ? 0 : 1);
        o.addProperty("Message", message);
        if (data != null) {
            o.add("Data", data);
        }
        return o;
    }

    private static Reply ok(String message, JsonElement data) {
        return json(200, answer(true, message, data));
    }

    private static Reply fail(String message) {
        return json(200, answer(false, message, null));
    }

    private static Reply json(int status, JsonObject o) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }
}
