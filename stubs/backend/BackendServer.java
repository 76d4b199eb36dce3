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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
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
        // 1 login
        route("POST", "/api/User/UserLogin", false, this::login);

        // 2 register, 3 forgotten password: captcha, codes, areas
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

        // 4 change password, 5 switching password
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

        // 6 profile, 8 delete account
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

        // 9 settings
        route("GET", "/api/User/GetAllUserConfig", true, this::allConfig);
        route("POST", "/api/User/SetUserConfig", true, c -> {
            store.setConfig(c.user, String.valueOf(c.get("ConfigType")), String.valueOf(c.get("ConfigValue")));
            return ok("设置成功", null);
        });

        // 10 update check (no login needed)
        route("GET", "/api/Device/GetAppUpdateInfo", false, this::updateInfo);

        // 12-16 the home list and the breaker hub: devices, switching, reading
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
        // 17 voice: devices by the name the user gave them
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

        // 18 batch unbind, 19 the admin list's unbind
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
        // 20 device links, and the picker of the user's devices by category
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
                JsonObject i = e.getAsJsonObject();
                items.add(new int[]{i.get("UserDeviceId").getAsInt(), i.get("DeviceType").getAsInt(),
                        i.get("OpenOrClose").getAsInt(), i.get("YanChi").getAsInt()});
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

        // 21-30 the add-device catalogue, binding by code, editing, photos, unbinding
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

        // 23 cameras: the video cloud's token and the permission of a bound camera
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
        // 25, 26 Zigbee: a gateway, and the sub-devices that joined it found by its radar scan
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

        // 69 a device's maintenance records
        route("GET", "/api/UserDevice/GetDeviceWeiBaoList", true, c -> {
            BackendStore.Device d = owned(c, store.device(c.get("deviceCode")));
            int size = Integer.parseInt(c.get("pageSize"));
            int from = Math.min(d.maintenance.size(), (Integer.parseInt(c.get("pageIndex")) - 1) * size);
            JsonArray list = new JsonArray();
            for (BackendStore.Maintenance m : d.maintenance.subList(from, Math.min(d.maintenance.size(), from + size))) {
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

        // 59 homes and their members: invitations, join requests by QR code, powers, leaving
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

        // 60 the home's name and background, device groups, household records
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

        // 61 sharing a device with another user: price, metering, balance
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

        // 68 service addresses, 66-67 repair orders (app.example)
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

        // The calls of the home screen and its tabs when they open. This stand-in serves no job
        // that adds devices, groups, alarms, repair orders, shares or home members, so it holds
        // none: these answer the user's (empty) lists and zero counts.
        route("GET", "/api/User/GetUserHome", true, this::userHome);
        route("GET", "/api/UserDevice/GetUserDeviceAbnormalPage", true, c -> ok("获取成功", new JsonArray()));
        route("GET", "/api/UserDevice/GetWaitProcessAbnormalCount", true, c ->
                ok("获取成功", new JsonPrimitive("0")));
        route("GET", "/api/User/LoaderUserPreNeedOrderApp", true, c -> {
            JsonArray list = new JsonArray();
            int status = BackendStore.isEmpty(c.get("status")) ? 0 : Integer.parseInt(c.get("status").trim());
            for (BackendStore.Order o : page(store.orders(c.user, status), c)) {
                list.add(order(o));
            }
            return ok("获取成功", list);
        });
        route("GET", "/api/UserDeviceShare/CheckUserIfFangDong", true, c ->
                ok("获取成功", new JsonPrimitive(0)));
        route("GET", "/api/User/GetJoinOtherUserHomeBeg", true, c -> begs(store.begsFor(c.user, true)));
        route("GET", "/api/User/GetApplyInMyHomeUsers", true, c -> begs(store.begsFor(c.user, false)));
        addThresholdRoutes();
    }

    /** 43-48: a device's thresholds and alarm switches, and the timers the app sets. */
    private void addThresholdRoutes() {
        // 43 a breaker's thresholds: its parameter version and poles, the values it holds, a read from it
        route("GET", "/api/TX/CheckIfNewVersionDevice", true, c ->
                ok("获取成功", new JsonPrimitive(store.protection(owned(c, store.device(c.get("deviceCode")))).version)));
        route("GET", "/api/TX/CheckDeviceP", true, c ->
                ok("获取成功", new JsonPrimitive(store.protection(owned(c, store.device(c.get("deviceCode")))).poles)));
        Handler thresholds = c -> ok("获取成功", GSON.toJsonTree(store.protection(owned(c, store.device(c.get("SN")))).read));
        route("GET", "/api/TX/GetDeviceParameter", true, thresholds);
        route("GET", "/api/TX/GetDeviceParameterV2", true, thresholds);
        Handler write = c -> {
            store.writeThresholds(owned(c, store.device(c.get("SN"))), c.params);
            return ok("设置成功", null);
        };
        route("POST", "/api/TX/EditDeviceParameter", true, write);
        route("POST", "/api/TX/EditDeviceParameterNew", true, write);
        route("POST", "/api/TX/SetFZ_ModbusV3_2", true, write);
        route("GET", "/api/TX/ZhaoCeFaZhi", true, c -> {
            BackendStore.Device d = owned(c, store.device(c.get("deviceCode")));
            store.readThresholds(d);
            replyLater(d, c.user);
            return ok("召测阈值成功", null);
        });
        // the Modbus V3 model's protections, answered bare (no Success/Data wrapper), as the app reads it
        route("GET", "/api/TX/GetDeviceParameterModbusV3_struct", true, c -> json(200, GSON.toJsonTree(store.modbusV3).getAsJsonObject()));
        // the live values, by the names the device reports them under (GetDeviceDetailModelBean)
        route("GET", "/api/TX/GetDeviceDetailModel", true, c -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String[]> p : owned(c, store.device(c.get("deviceCode"))).params.entrySet()) {
                o.addProperty(p.getKey(), p.getValue()[0]);
            }
            return ok("获取成功", o);
        });
        // the alarm switches: the codes of the alarms pushed to the owner
        route("GET", "/api/UserDevice/GetUserDeviceAbConfig", true, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("ExceptionCodesTS", store.protection(owned(c, store.device(c.get("deviceCode")))).alarmCodes);
            return ok("获取成功", o);
        });
        route("POST", "/api/UserDevice/SaveUserDeviceAbConfig", true, c -> {
            String codes = c.get("ExceptionCodesTS");
            store.protection(owned(c, store.device(c.get("DeviceCode")))).alarmCodes = codes == null ? "" : codes;
            return ok("设置成功", null);
        });

        // 46 the timers a breaker runs itself (five groups), and a concentrator's periods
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

        // 44 a ChuangQuan unit's breakers and their thresholds, 48 their timer groups
        route("GET", "/api/TX/GetCuanQuanDetailList", true, c -> {
            BackendStore.Device unit = owned(c, store.device(c.get("deviceId")));
            JsonArray list = new JsonArray();
            for (BackendStore.CqBreaker b : store.cqBreakers(unit)) {
                list.add(cqBreaker(b, b.read));
            }
            return ok(list.size() == 0 ? "暂无数据" : "获取成功", list);
        });
        route("GET", "/api/TX/GetCuanQuanParameter", true, c -> {
            BackendStore.CqBreaker b = store.cqBreaker(owned(c, store.device(c.get("deviceCode"))), c.get("dzm"), false);
            return ok("获取成功", cqBreaker(b, b.read));
        });
        route("POST", "/api/TX/SetCuangQuanParameter", true, c -> {
            store.setCqParameters(store.cqBreaker(owned(c, store.device(c.get("DeviceId"))), c.get("DiZhiMaHex"), false), c.params);
            return ok("设置成功", null);
        });
        // DeviceType 12: the breaker reports its settings
        route("POST", "/api/TX/ReadWdCQ", true, c -> {
            BackendStore.CqBreaker b = store.cqBreaker(owned(c, store.device(c.get("DeviceCode"))), c.get("Dzm"), false);
            if (!"12".equals(c.get("DeviceType"))) {
                throw new BackendStore.Fail("不支持的操作类型");
            }
            store.readCq(b);
            return ok("召测成功", null);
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

        // 45 timed switching of several devices, 47 the timed close of a gas solenoid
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
     * The device answers a command a moment after the server has: its reply reaches the user's
     * app over the WebSocket (success 1, sendType 0).
     */
    private void replyLater(BackendStore.Device d, BackendStore.User user) {
        executor.execute(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            JsonObject event = new JsonObject();
            event.addProperty("deviceCode", d.code);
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

    /** One page of a list (pageindex, pagesize; all when absent). */
    private static <T> List<T> page(List<T> all, Call c) {
        int size = BackendStore.isEmpty(c.get("pagesize")) ? all.size() : Integer.parseInt(c.get("pagesize").trim());
        int from = BackendStore.isEmpty(c.get("pageindex")) ? 0 : (Integer.parseInt(c.get("pageindex").trim()) - 1) * size;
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
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** The image type read from the first bytes (the app labels its part multipart/form-data). */
    private static String imageType(byte[] b) {
        if (b == null || b.length < 12) {
            return "application/octet-stream";
        }
        if ((b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        if (b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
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
