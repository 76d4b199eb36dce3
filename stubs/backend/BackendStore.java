// Stand-in for the app's cloud backend: the state it keeps in memory (accounts, tokens, codes, areas, releases, files).
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * What the stand-in backend remembers. Every rule that decides an answer (phone unique, code must
 * match, old password must match ...) lives here; BackendServer only speaks HTTP. Not thread-safe:
 * the server calls it under one lock.
 */
final class BackendStore {

    /** A failed request: the message goes back as {"Success":false,"Message":...}. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** Profile fields the app sends on register / UpdateUserArea and reads back from GetUserMessage. */
    static final String[] ADDRESS_FIELDS = {"Province", "City", "District", "Town", "Village",
            "ProvinceCode", "CityCode", "DistrictCode", "TownCode", "VillageCode",
            "AddressDetail", "RoomAddress", "Jd", "Wd"};

    static final class User {
        int id;
        String phone;
        String email;
        String password;
        String nickName;
        /** Server path of the head photo under /files/, null if none uploaded. */
        String headPhoto;
        /** Keys of ADDRESS_FIELDS. */
        final Map<String, String> address = new HashMap<>();
        /** The switching ("开关机") password, null if none set. */
        String switchPassword;
        /** ConfigType → value as set by SetUserConfig. */
        final Map<Integer, Integer> config = new TreeMap<>();
        /** ConfigType → record id, given when first set. */
        final Map<Integer, Integer> configIds = new HashMap<>();
        /** The user's own home, made with the account (no home name or background is set here). */
        int homeId;
    }

    /** One administrative area; codes[0..level-1] are the codes of itself and the levels above. */
    static final class Area {
        long id;
        Long parentId;
        int level;
        String name;
        String[] codes;
    }

    static final class Release {
        String id;
        String version;
        String updateType;
        String info;
        String createTime;
    }

    static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** A code sent by SMS or e-mail: where it went and its value. */
    private static final class SentCode {
        final String destination;
        final String value;

        SentCode(String destination, String value) {
            this.destination = destination;
            this.value = value;
        }
    }

    /** Purposes of the codes: registering an account, or changing a forgotten password. */
    static final String REGISTER = "register";
    static final String CHANGE = "change";
    static final String SMS = "sms";
    static final String EMAIL = "email";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<Integer, User> usersById = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** purpose|channel|phone → the code sent for it. */
    private final Map<String, SentCode> codes = new HashMap<>();
    /** phone or e-mail → the last code sent there. */
    private final Map<String, String> lastSent = new HashMap<>();
    /** phone|verifyType → captcha text. */
    private final Map<String, String> captchas = new HashMap<>();
    private String lastCaptcha;
    private final List<Area> areas = new ArrayList<>();
    private final List<Release> releases = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private int nextUserId = 1;
    private int nextHomeId = 1;
    private int nextConfigId = 1;
    private int nextFileId = 1;
    private int nextReleaseId = 1;

    BackendStore() {
        seedAreas();
    }

    // ------------------------------------------------------------------ areas

    /**
     * The server's own reference table of administrative areas (province → city → district →
     * street → community, levels 1..5), built here because the stand-in has no area database. It
     * is deliberately tiny: one chain or two per province, enough for the five-level picker.
     */
    private void seedAreas() {
        Area gd = area(null, "广东省", "44");
        Area sz = area(gd, "深圳市", "4403");
        Area ns = area(sz, "南山区", "440305");
        area(area(ns, "粤海街道", "440305001"), "科技园社区", "440305001001");
        Area ft = area(sz, "福田区", "440304");
        area(area(ft, "华富街道", "440304001"), "莲花北社区", "440304001001");
        Area bj = area(null, "北京市", "11");
        Area bjs = area(bj, "北京市", "1101");
        Area hd = area(bjs, "海淀区", "110108");
        area(area(hd, "中关村街道", "110108001"), "中关村社区", "110108001001");
    }

    private Area area(Area parent, String name, String code) {
        Area a = new Area();
        a.id = areas.size() + 1;
        a.parentId = parent == null ? null : parent.id;
        a.level = parent == null ? 1 : parent.level + 1;
        a.name = name;
        a.codes = new String[a.level];
        if (parent != null) {
            System.arraycopy(parent.codes, 0, a.codes, 0, parent.level);
        }
        a.codes[a.level - 1] = code;
        areas.add(a);
        return a;
    }

    /** Areas of the given level under pid (pid null: every area of that level). */
    List<Area> areas(Long pid, int level) {
        List<Area> out = new ArrayList<>();
        for (Area a : areas) {
            if (a.level == level && (pid == null || pid.equals(a.parentId))) {
                out.add(a);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ captcha and codes

    String newCaptcha(String phone, String verifyType) {
        if (isEmpty(phone)) {
            throw new Fail("手机号不能为空");
        }
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        captchas.put(phone + "|" + verifyType, text.toString());
        lastCaptcha = text.toString();
        return lastCaptcha;
    }

    String lastCaptcha() {
        return lastCaptcha;
    }

    /** Checks (and uses up) the captcha generated for this phone and type, ignoring case. */
    void checkCaptcha(String phone, String verifyType, String text) {
        String expected = captchas.remove(phone + "|" + verifyType);
        if (expected == null) {
            throw new Fail("图形验证码已失效，请重新获取");
        }
        if (text == null || !expected.equalsIgnoreCase(text.trim())) {
            throw new Fail("图形验证码错误");
        }
    }

    /**
     * "Sends" a six-digit code: remembers it for the purpose and the phone (there is no SMS or mail
     * gateway; BackendServer.sentCode reads it back). Registering needs an unknown phone,
     * changing a password a known one; a change code by e-mail must go to the account's e-mail
     * when it has one.
     */
    void sendCode(String purpose, String channel, String phone, String email) {
        if (isEmpty(phone)) {
            throw new Fail("手机号不能为空");
        }
        User user = usersByPhone.get(phone);
        if (REGISTER.equals(purpose) && user != null) {
            throw new Fail("该手机号已注册");
        }
        if (CHANGE.equals(purpose) && user == null) {
            throw new Fail("该手机号未注册");
        }
        String destination = phone;
        if (EMAIL.equals(channel)) {
            if (isEmpty(email) || !email.contains("@")) {
                throw new Fail("邮箱格式不正确");
            }
            if (user != null && user.email != null && !user.email.equalsIgnoreCase(email)) {
                throw new Fail("邮箱与账号绑定的邮箱不一致");
            }
            destination = email;
        }
        String value = String.valueOf(100000 + random.nextInt(900000));
        codes.put(purpose + "|" + channel + "|" + phone, new SentCode(destination, value));
        lastSent.put(destination, value);
    }

    String sentCode(String destination) {
        return lastSent.get(destination);
    }

    /**
     * Checks the code and uses it up; returns where it was sent. destination, when not null, must
     * be where the code went.
     */
    private String useCode(String purpose, String channel, String phone, String value, String destination) {
        String key = purpose + "|" + channel + "|" + phone;
        SentCode sent = codes.get(key);
        if (sent == null) {
            throw new Fail("请先获取验证码");
        }
        if (value == null || !sent.value.equals(value.trim())
                || destination != null && !sent.destination.equalsIgnoreCase(destination.trim())) {
            throw new Fail("验证码错误");
        }
        codes.remove(key);
        return sent.destination;
    }

    // ------------------------------------------------------------------ accounts

    /**
     * UserRegist. p holds the request fields (case-insensitive keys). VCodeType "2" means the code
     * went by e-mail, anything else SMS.
     */
    User register(Map<String, String> p) {
        String phone = p.get("MobilePhone");
        String password = p.get("LoginPassword");
        if (isEmpty(phone)) {
            throw new Fail("手机号不能为空");
        }
        if (usersByPhone.containsKey(phone)) {
            throw new Fail("该手机号已注册");
        }
        if (isEmpty(password)) {
            throw new Fail("密码不能为空");
        }
        if (p.containsKey("ConfirmLoginPassword") && !password.equals(p.get("ConfirmLoginPassword"))) {
            throw new Fail("两次输入的密码不一致");
        }
        boolean byEmail = "2".equals(p.get("VCodeType"));
        String sentTo = useCode(REGISTER, byEmail ? EMAIL : SMS, phone, p.get("MobileVCode"),
                byEmail ? p.get("Email") : null);
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.email = byEmail ? sentTo : emptyToNull(p.get("Email"));
        user.password = password;
        user.nickName = emptyToNull(p.get("OwnerName"));
        setAddress(user, p);
        user.homeId = nextHomeId++;
        usersByPhone.put(phone, user);
        usersById.put(user.id, user);
        return user;
    }

    /** Checks phone and password. */
    User login(String phone, String password) {
        User user = phone == null ? null : usersByPhone.get(phone);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        if (password == null || !password.equals(user.password)) {
            throw new Fail("密码错误");
        }
        return user;
    }

    /** Issues a new access token, and the refresh token the login answer carries, for the user. */
    String[] issueTokens(User user) {
        String[] issued = {newToken(), newToken()};
        tokens.put(issued[0], user);
        return issued;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b & 0xff));
        }
        return s.toString();
    }

    User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    User user(int id) {
        return usersById.get(id);
    }

    /** UserFindPassword: MobileCodeType 7 means the code went by e-mail, otherwise SMS. */
    void resetPassword(Map<String, String> p) {
        String phone = p.get("MobilePhone");
        User user = phone == null ? null : usersByPhone.get(phone);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        String password = p.get("NewPassword");
        checkNewPassword(password, p.get("ConfirmPassword"));
        useCode(CHANGE, "7".equals(p.get("MobileCodeType")) ? EMAIL : SMS, phone, p.get("Code"), null);
        user.password = password;
        revokeTokens(user);
    }

    /** UserUpdatePassword: the old one must match; the user's tokens stop working. */
    void changePassword(User user, Map<String, String> p) {
        if (!user.password.equals(p.get("OldPassword"))) {
            throw new Fail("原密码错误");
        }
        String password = p.get("NewPassword");
        checkNewPassword(password, p.get("ConfirmPassword"));
        user.password = password;
        revokeTokens(user);
    }

    private static void checkNewPassword(String password, String confirm) {
        if (isEmpty(password)) {
            throw new Fail("新密码不能为空");
        }
        if (confirm != null && !password.equals(confirm)) {
            throw new Fail("两次输入的密码不一致");
        }
    }

    private void revokeTokens(User user) {
        tokens.values().removeIf(u -> u == user);
    }

    /** AbandonAccount: removes the user, its tokens and its files. */
    void abandon(User user, String phone) {
        if (phone != null && !phone.equals(user.phone)) {
            throw new Fail("手机号与当前账号不一致");
        }
        revokeTokens(user);
        usersByPhone.remove(user.phone);
        usersById.remove(user.id);
        if (user.headPhoto != null) {
            files.remove(user.headPhoto);
        }
        codes.keySet().removeIf(k -> k.endsWith("|" + user.phone));
    }

    /** Copies the address fields present in p (register, UpdateUserArea). OwnerName is the nickname. */
    void setAddress(User user, Map<String, String> p) {
        for (String field : ADDRESS_FIELDS) {
            if (p.containsKey(field)) {
                user.address.put(field, p.get(field));
            }
        }
        if (!isEmpty(p.get("OwnerName"))) {
            user.nickName = p.get("OwnerName");
        }
    }

    void setNickName(User user, String nickName) {
        if (isEmpty(nickName)) {
            throw new Fail("昵称不能为空");
        }
        user.nickName = nickName;
    }

    /** Stores the uploaded head photo, replacing the previous one; returns its path. */
    String setHeadPhoto(User user, byte[] bytes, String contentType, String extension) {
        if (bytes == null || bytes.length == 0) {
            throw new Fail("请选择要上传的图片");
        }
        if (user.headPhoto != null) {
            files.remove(user.headPhoto);
        }
        user.headPhoto = "/files/head/" + user.id + "/" + (nextFileId++) + extension;
        files.put(user.headPhoto, new StoredFile(bytes, contentType));
        return user.headPhoto;
    }

    StoredFile file(String path) {
        return files.get(path);
    }

    // ------------------------------------------------------------------ switching password

    void setSwitchPassword(User user, String password) {
        if (isEmpty(password)) {
            throw new Fail("密码不能为空");
        }
        user.switchPassword = password;
    }

    void cancelSwitchPassword(User user) {
        if (user.switchPassword == null) {
            throw new Fail("未设置开关机密码");
        }
        user.switchPassword = null;
    }

    /**
     * YanZhengPassV2: checks against the switching password; when the user has none, against the
     * login password (the app asks for a password before every batch operation).
     */
    void checkSwitchPassword(User user, String password) {
        String expected = user.switchPassword != null ? user.switchPassword : user.password;
        if (password == null || !expected.equals(password)) {
            throw new Fail("密码错误");
        }
    }

    // ------------------------------------------------------------------ settings

    /**
     * SetUserConfig. ConfigType 1 alarm sound, 2 app push, 3 SMS push, 5 breaker-trip push,
     * 6 timed-trip push take 1 (on) or 2 (off); 4 is the abnormal-push interval in minutes (0 =
     * default).
     */
    void setConfig(User user, String type, String value) {
        int t;
        int v;
        try {
            t = Integer.parseInt(type.trim());
            v = Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new Fail("参数错误");
        }
        if (t < 1 || t > 6) {
            throw new Fail("不支持的配置类型");
        }
        if (t == 4 ? v < 0 : v != 1 && v != 2) {
            throw new Fail("配置值无效");
        }
        user.config.put(t, v);
        if (!user.configIds.containsKey(t)) {
            user.configIds.put(t, nextConfigId++);
        }
    }

    /**
     * The value of a ConfigType, with the default of an unset one: every switch on (1), the
     * interval 0 (the app's "默认").
     */
    static int configValue(User user, int type) {
        Integer v = user.config.get(type);
        return v != null ? v : type == 4 ? 0 : 1;
    }

    // ------------------------------------------------------------------ releases

    Release publish(String version, String updateType, String info) {
        if (isEmpty(version)) {
            throw new IllegalArgumentException("version");
        }
        Release r = new Release();
        r.id = String.valueOf(nextReleaseId++);
        r.version = version;
        r.updateType = updateType == null ? "0" : updateType;
        r.info = info;
        r.createTime = now();
        for (Iterator<Release> it = releases.iterator(); it.hasNext(); ) {
            if (it.next().version.equals(version)) {
                it.remove();
            }
        }
        releases.add(r);
        files.put(appPath(r), new StoredFile(("逸慧家 " + version + "\n" + (info == null ? "" : info) + "\n")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/vnd.android.package-archive"));
        return r;
    }

    static String appPath(Release r) {
        return "/files/app/smarthome-" + r.version + ".apk";
    }

    /** The newest release (by version number, as the app compares them), null if none. */
    Release newestRelease() {
        Release newest = null;
        for (Release r : releases) {
            if (newest == null || compareVersion(r.version, newest.version) >= 0) {
                newest = r;
            }
        }
        return newest;
    }

    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0;
            long q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String emptyToNull(String s) {
        return isEmpty(s) ? null : s;
    }
}
