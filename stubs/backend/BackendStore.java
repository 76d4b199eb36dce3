// Stand-in for the app's cloud backend: the state it keeps in memory (accounts, tokens, codes, areas, releases, files).
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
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
        /** CheckUserAuthModule values this account is refused (value-added services not granted). */
        final java.util.Set<Integer> refusedModules = new java.util.HashSet<>();
        /** ConfigType → value as set by SetUserConfig. */
        final Map<Integer, Integer> config = new TreeMap<>();
        /** ConfigType → record id, given when first set. */
        final Map<Integer, Integer> configIds = new HashMap<>();
        /** The user's own home, made with the account; its name and background (1..4), none at first. */
        int homeId;
        String homeName;
        String homeBackground;
        /** The electricity prices the user saves (PRICE_FIELDS), null until saved; the service fee's expiry, null until one is paid. */
        Map<String, Double> prices;
        String feeExpiry;
        /** Accounts the user is paid settlements into (bank cards, Alipay, WeChat). */
        final List<Card> cards = new ArrayList<>();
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
    private int nextPhotoId = 1;
    private int nextReleaseId = 1;
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private int nextDeviceId = 1;
    private final List<Link> links = new ArrayList<>();
    private int nextLinkId = 1;
    private int nextSequence = 1;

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

    User user(String phone) {
        User user = phone == null ? null : usersByPhone.get(phone);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        return user;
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

    // ------------------------------------------------------------------ devices

    /** The device categories (CatTypeId) and their names. */
    static final Map<Integer, String> CATEGORIES = new TreeMap<>();

    static {
        String[] names = {"1", "微断设备", "2", "门锁设备", "3", "塑壳设备", "4", "烟感设备", "6", "气感设备",
                "10", "Zigbee设备", "13", "蓝牙门锁", "14", "监控设备", "15", "Zigbee网关", "17", "水表设备"};
        for (int i = 0; i < names.length; i += 2) {
            CATEGORIES.put(Integer.valueOf(names[i]), names[i + 1]);
        }
    }

    /** A device in the field, made by the stand-in's own calls; owner is set once a user binds it. */
    static final class Device {
        String code;
        /** The category of the add-device catalogue (DeviceCatId), which picks the add flow. */
        int deviceCatId;
        int catTypeId;
        /** DeviceItemId: the model, which picks the app's icon and screen. */
        String itemId;
        /** DeviceName: the model's name. */
        String kindName;
        /** Readings by name: {value, unit}, in the order the device reports them. */
        final Map<String, String[]> params = new LinkedHashMap<>();
        /** 1 on (合闸), 2 off (分闸). */
        int switchStatus = 2;
        boolean online = true;
        /** Last time the device was heard from; sequence breaks ties of equal times. */
        String lastSeen = now();
        int lastSeenSequence;
        /** The user-device record, from binding on. */
        int id;
        User owner;
        String name;
        String bindTime;
        int groupId;
        /** What the user tells about it at binding and on the edit screen (EDIT_FIELDS keys). */
        final Map<String, String> details = new HashMap<>();
        /** Server paths of the background photo (null if none) and of the device photos by id. */
        String backPhoto;
        final Map<Integer, String> photos = new LinkedHashMap<>();
        /** Alarm push configs: ConfigType 2 app push, 3 SMS push; 1 on, 2 off. */
        final Map<Integer, Integer> pushConfig = new TreeMap<>();
        /** A Zigbee sub-device: the code of the gateway it has joined, null if none. */
        String gateway;
        /** What the owner sets for its sharing: the price per kWh, metering on ("1") or off ("-1"). */
        double eprice;
        String metering = "-1";
        String balanceReset;
        /** The users the owner shares it with. */
        final List<Share> shares = new ArrayList<>();
        /** A 645 meter's parameters as last written (Write_Para), by the name the app sends (ParaName). */
        final Map<String, String> settings = new LinkedHashMap<>();
        /** A Zigbee sensor's triggers, the newest first: {time, its readings then}. */
        final List<Object[]> triggers = new ArrayList<>();
        /** Maintenance (维保) records, the newest first; they stay with the device. */
        final List<Maintenance> maintenance = new ArrayList<>();
        /** A camera: the direction its PTZ head turns (0 up, 1 down, 2 left, 3 right; -1 still), whether its picture is mirrored. */
        int ptzDirection = -1;
        boolean mirrored;
        /** A camera's snapshots (抓拍), the newest first. */
        final List<Snapshot> snapshots = new ArrayList<>();
        /** What is left of its paid top-ups after its use, in yuan. */
        double balance;
    }

    /** A picture a camera took when asked (DeviceCapturePicture): the stored file's path. */
    static final class Snapshot {
        String id;
        String path;
        String time;
    }

    /** A maintenance visit written by the electrician's side: who, the grade, the result, photos. */
    static final class Maintenance {
        int id;
        String people;
        String phone;
        int fixType;
        /** "1" normal, "2" abnormal. */
        String result;
        String remark;
        final List<String> photos = new ArrayList<>();
        String time;
    }

    private int nextMaintenanceId = 1;

    // ------------------------------------------------------------------ homes and their members

    /** A member of a user's home: 1 may operate, 2 may only view (the owner is 0). */
    static final class Member {
        User user;
        String name;
        int power;
        String time;
    }

    /** An invitation from a home's owner, or a request to join it (by its QR code), until answered. */
    static final class Beg {
        int id;
        User home;
        User asked;
        User asking;
        String name;
        int power;
        String time;
    }

    private final Map<User, List<Member>> members = new HashMap<>();
    private final List<Beg> begs = new ArrayList<>();
    private int nextBegId = 1;

    /** The owner of the home with this id. */
    User homeOwner(String homeId) {
        for (User u : usersById.values()) {
            if (String.valueOf(u.homeId).equals(homeId)) {
                return u;
            }
        }
        throw new Fail("家庭不存在");
    }

    List<Member> members(User owner) {
        return members.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    Member member(User owner, User user) {
        for (Member m : members(owner)) {
            if (m.user == user) {
                return m;
            }
        }
        return null;
    }

    /** The homes the user is in: its own first, then the homes it joined. */
    List<User> homesOf(User user) {
        List<User> homes = new ArrayList<>();
        homes.add(user);
        for (Map.Entry<User, List<Member>> home : members.entrySet()) {
            if (member(home.getKey(), user) != null) {
                homes.add(home.getKey());
            }
        }
        return homes;
    }

    /** BegUserJoinMyHome: the owner invites a registered user by phone, as an operator (1) or viewer (2). */
    Beg invite(User owner, String homeId, String name, String phone, String power) {
        if (homeOwner(homeId) != owner) {
            throw new Fail("只有户主可以邀请成员");
        }
        User asked = user(phone);
        if (asked == owner || member(owner, asked) != null) {
            throw new Fail("该用户已是家庭成员");
        }
        return beg(owner, asked, owner, name, "1".equals(power) ? 1 : 2);
    }

    /** JoinOneUserHomeQrCode: a user asks to join the home of the QR code; the owner answers. */
    Beg askToJoin(User user, String homeId) {
        User owner = homeOwner(homeId);
        if (owner == user || member(owner, user) != null) {
            throw new Fail("您已是该家庭成员");
        }
        return beg(owner, owner, user, user.nickName, 2);
    }

    private Beg beg(User home, User asked, User asking, String name, int power) {
        Beg b = new Beg();
        b.id = nextBegId++;
        b.home = home;
        b.asked = asked;
        b.asking = asking;
        b.name = name;
        b.power = power;
        b.time = now();
        begs.add(b);
        return b;
    }

    /** What waits for this user's answer: invitations to other homes, or requests to join its own. */
    List<Beg> begsFor(User user, boolean invitations) {
        List<Beg> list = new ArrayList<>();
        for (Beg b : begs) {
            if (b.asked == user && (b.home != user) == invitations) {
                list.add(b);
            }
        }
        return list;
    }

    /** ProcessOtherUserJoinHomeBeg / ProcessOtherUserJoinMyHome: pstate 3 agrees, 2 refuses. */
    void answer(User user, String begId, String pstate) {
        for (Beg b : begs) {
            if (String.valueOf(b.id).equals(begId) && b.asked == user) {
                begs.remove(b);
                if ("3".equals(pstate)) {
                    Member m = new Member();
                    m.user = b.home == user ? b.asking : user;
                    m.name = b.name;
                    m.power = b.power;
                    m.time = now();
                    members(b.home).add(m);
                }
                return;
            }
        }
        throw new Fail("申请不存在");
    }

    /** SetMyHomeUserPower (power 1 or 2) and RemoveMyHomeUser (power null): the owner only. */
    void setMember(User owner, String homeId, String userId, Integer power) {
        if (homeOwner(homeId) != owner) {
            throw new Fail("只有户主可以设置成员");
        }
        Member m = member(owner, user(Integer.parseInt(userId.trim())));
        if (m == null) {
            throw new Fail("该用户不是家庭成员");
        }
        if (power == null) {
            members(owner).remove(m);
        } else {
            m.power = power == 1 ? 1 : 2;
        }
    }

    /** LeaveOneUserHome: a member leaves; the owner cannot leave its own home. */
    void leave(User user, String homeId) {
        User owner = homeOwner(homeId);
        Member m = member(owner, user);
        if (m == null) {
            throw new Fail("户主不能退出自己的家庭");
        }
        members(owner).remove(m);
    }

    // ------------------------------------------------------------------ groups and household records

    /** A device group (分组) or a household record (家庭资料) of a user: one id space for both. */
    static final class Record {
        int id;
        User owner;
        final Map<String, String> fields = new LinkedHashMap<>();
        String updateTime;
    }

    /** Group fields, and household-record fields, as the app names them. */
    static final String[] GROUP_FORM = {"Name", "Remark"};
    static final String[] HOUSEHOLD_FORM = {"HomeName", "OwnerName", "OwnerPhone", "Province", "City",
            "District", "Town", "Village", "AddressDetail", "RoomAddress", "Jd", "Wd"};

    final List<Record> groups = new ArrayList<>();
    final List<Record> households = new ArrayList<>();
    private int nextRecordId = 1;

    List<Record> records(List<Record> all, User user) {
        List<Record> list = new ArrayList<>();
        for (Record r : all) {
            if (r.owner == user) {
                list.add(r);
            }
        }
        return list;
    }

    /** Adds (id null) or updates a group or household record; the first field named is required. */
    Record saveRecord(List<Record> all, User user, String id, String[] form, String required, Map<String, String> p) {
        if (isEmpty(p.get(form[0]))) {
            throw new Fail(required);
        }
        Record r = null;
        for (Record mine : records(all, user)) {
            if (String.valueOf(mine.id).equals(id)) {
                r = mine;
            }
        }
        if (r == null && id != null) {
            throw new Fail("记录不存在");
        }
        if (r == null) {
            r = new Record();
            r.id = nextRecordId++;
            r.owner = user;
            all.add(r);
        }
        for (String field : form) {
            if (p.containsKey(field)) {
                r.fields.put(field, p.get(field));
            }
        }
        r.updateTime = now();
        return r;
    }

    /** DeleteUserDeviceGroup deletes the user's group, or household record, with this id; a group's devices leave it. */
    void deleteRecord(User user, String id) {
        for (List<Record> all : Arrays.asList(groups, households)) {
            for (Record r : records(all, user)) {
                if (String.valueOf(r.id).equals(id)) {
                    all.remove(r);
                    for (Device d : devices.values()) {
                        if (d.owner == user && d.groupId == r.id) {
                            d.groupId = 0;
                        }
                    }
                    return;
                }
            }
        }
        throw new Fail("记录不存在");
    }

    /** SetUserHome: the home's name and background ("1".."4"). */
    void setHome(User user, Map<String, String> p) {
        if (p.containsKey("HomeName")) {
            if (isEmpty(p.get("HomeName"))) {
                throw new Fail("家庭名称不能为空");
            }
            user.homeName = p.get("HomeName").trim();
        }
        if (p.containsKey("HomeBackGroundPic")) {
            if (!p.get("HomeBackGroundPic").matches("[1-4]")) {
                throw new Fail("背景图片错误");
            }
            user.homeBackground = p.get("HomeBackGroundPic");
        }
    }

    // ------------------------------------------------------------------ addresses and repair orders

    /** A service address of a user (app.example's Address). */
    static final class Address {
        int id;
        User owner;
        final Map<String, String> fields = new HashMap<>();
        boolean isDefault;
    }

    /** The address fields the app sends and reads, as it names them. */
    static final String[] ADDRESS_FORM = {"ContractName", "ContractMobile", "Province", "City", "Area",
            "AddressDetail", "Longitude", "Latitude"};

    private final List<Address> addresses = new ArrayList<>();
    private int nextAddressId = 1;

    List<Address> addresses(User user) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses) {
            if (a.owner == user) {
                list.add(a);
            }
        }
        return list;
    }

    Address address(User user, String id) {
        for (Address a : addresses(user)) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        throw new Fail("地址不存在");
    }

    /** AddAddress (id null) and UpdateAddress: contact, an 11-digit mobile, a detail; IsDefault 1 makes it the only default. */
    Address saveAddress(User user, String id, Map<String, String> p) {
        if (isEmpty(p.get("ContractName"))) {
            throw new Fail("联系人不能为空");
        }
        if (p.get("ContractMobile") == null || !p.get("ContractMobile").matches("^1[3-9]\\d{9}$")) {
            throw new Fail("手机号格式不正确");
        }
        if (isEmpty(p.get("AddressDetail"))) {
            throw new Fail("地址不能为空");
        }
        Address a;
        if (id == null) {
            a = new Address();
            a.id = nextAddressId++;
            a.owner = user;
            addresses.add(a);
        } else {
            a = address(user, id);
        }
        for (String field : ADDRESS_FORM) {
            if (p.containsKey(field)) {
                a.fields.put(field, p.get(field));
            }
        }
        a.isDefault = "1".equals(p.get("IsDefault"));
        if (a.isDefault) {
            for (Address other : addresses(user)) {
                other.isDefault = other == a;
            }
        }
        return a;
    }

    void deleteAddress(User user, String id) {
        addresses.remove(address(user, id));
    }

    /** Repair prices by model (DeviceItemId) and grade (1 大修, 2 中修, 3 小修), set by the repair platform. */
    final Map<String, Map<Integer, Double>> repairPrices = new LinkedHashMap<>();

    /** A repair order (需求单): 1 published, 2 accepted, 9 repairing, 4 completed, 3 cancelled. */
    static final class Order {
        int id;
        String code;
        User owner;
        int status = 1;
        final Map<String, String> fields = new HashMap<>();
        final Map<Integer, String> photos = new LinkedHashMap<>();
    }

    /** The order fields the app sends and reads back, as it names them. */
    static final String[] ORDER_FORM = {"DeviceCode", "SN", "FixType", "Content", "CanFixTime", "Address_Id",
            "Longitude", "Latitude", "ContractName", "ContractMobile", "Province", "City", "Area"};

    private final List<Order> orders = new ArrayList<>();
    private int nextOrderId = 1;

    List<Order> orders(User user, int status) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.owner == user && (status == 0 || o.status == status)) {
                list.add(0, o);
            }
        }
        return list;
    }

    Order order(User user, String id) {
        for (Order o : orders) {
            if (o.owner == user && (String.valueOf(o.id).equals(id) || o.code.equals(id))) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    /**
     * AddUserPreNeedOrder (id null) and UpdateUserPreNeedOrder: the user's device (SN), a model the
     * repair platform prices at that grade, a time, an address of the user and a description; only
     * a published order can be edited.
     */
    Order saveOrder(User user, String id, Map<String, String> p) {
        Device d = device(p.get("SN"));
        if (d.owner != user) {
            throw new Fail("请选择设备");
        }
        Map<Integer, Double> prices = repairPrices.get(p.get("DeviceCode"));
        if (prices == null || isEmpty(p.get("FixType")) || !prices.containsKey(Integer.valueOf(p.get("FixType").trim()))) {
            throw new Fail("请选择维修类型");
        }
        if (isEmpty(p.get("CanFixTime")) || p.get("CanFixTime").length() < 16) {
            throw new Fail("请选择维修时间");
        }
        address(user, p.get("Address_Id"));
        if (isEmpty(p.get("Content"))) {
            throw new Fail("请输入故障描述");
        }
        Order o;
        if (id == null) {
            o = new Order();
            o.id = nextOrderId++;
            o.code = "PO" + (100000 + o.id);
            o.owner = user;
            orders.add(o);
        } else {
            o = order(user, id);
            if (o.status != 1) {
                throw new Fail("订单已被受理，不能修改");
            }
        }
        for (String field : ORDER_FORM) {
            if (p.containsKey(field)) {
                o.fields.put(field, p.get(field));
            }
        }
        return o;
    }

    /** DeleteUserPreNeedOrder: a published order is cancelled (status 3); it stays in the cancelled list. */
    void cancelOrder(User user, String id) {
        Order o = order(user, id);
        if (o.status != 1) {
            throw new Fail("订单已被受理，不能取消");
        }
        o.status = 3;
    }

    void addOrderPhoto(Order o, String path) {
        o.photos.put(nextPhotoId++, path);
    }

    /** The model name of a repair kind (DeviceItemId), from the devices in the field. */
    String modelName(String itemId) {
        for (Device d : devices.values()) {
            if (d.itemId.equals(itemId)) {
                return d.kindName;
            }
        }
        return null;
    }

    /** Records a maintenance visit; fixType 1 大修, 2 中修, 3 小修; normal or not. */
    Maintenance maintain(Device d, String people, String phone, int fixType, boolean normal, String remark) {
        if (fixType < 1 || fixType > 3) {
            throw new Fail("维修类型错误");
        }
        Maintenance m = new Maintenance();
        m.id = nextMaintenanceId++;
        m.people = people;
        m.phone = phone;
        m.fixType = fixType;
        m.result = normal ? "1" : "2";
        m.remark = remark;
        m.time = now();
        d.maintenance.add(0, m);
        return m;
    }

    /** The user's device's maintenance record with this id. */
    Maintenance maintenance(User user, int id) {
        for (Device d : devices.values()) {
            for (Maintenance m : d.maintenance) {
                if (m.id == id && d.owner == user) {
                    return m;
                }
            }
        }
        throw new Fail("维保记录不存在");
    }

    /** The device fields that binding and UpdateUserDeviceV2 set, as the app names them. */
    static final String[] EDIT_FIELDS = {"DeviceUserFor", "DeviceType", "UserDeviceId_Zk", "UserDeviceId_Gk",
            "DeviceXY", "DeviceP", "ContactsName", "ContactsPhone", "CommunityName", "Address", "AddressDetail",
            "Latitude", "Longitude", "BelongHomeInfoId", "Mac"};

    Device addDevice(String code, int deviceCatId, int catTypeId, String itemId, String kindName) {
        if (isEmpty(code) || devices.containsKey(code)) {
            throw new Fail("设备编号已存在");
        }
        Device d = new Device();
        d.code = code;
        d.deviceCatId = deviceCatId;
        d.catTypeId = catTypeId;
        d.itemId = itemId;
        d.kindName = kindName;
        d.lastSeenSequence = nextSequence++;
        devices.put(code, d);
        return d;
    }

    Device device(String code) {
        Device d = code == null ? null : devices.get(code);
        if (d == null) {
            throw new Fail("设备不存在");
        }
        return d;
    }

    /** Binds a device that nobody has bound yet to the user, under the name the user gives it. */
    Device bind(User user, String code, String name) {
        Device d = device(code);
        if (d.owner != null) {
            throw new Fail("该设备已被绑定");
        }
        d.owner = user;
        d.id = nextDeviceId++;
        d.name = isEmpty(name) ? d.kindName : name;
        d.bindTime = now();
        return d;
    }

    /**
     * BindingUserDeviceV2: the code must be a device in the field of the model the user chose
     * (DeviceItemId), bound by nobody yet; what the form tells (EDIT_FIELDS) is kept.
     */
    Device bindFromForm(User user, Map<String, String> p) {
        if (isEmpty(p.get("DeviceCode"))) {
            throw new Fail("设备编号不能为空");
        }
        Device d = device(p.get("DeviceCode").trim());
        if (!isEmpty(p.get("DeviceItemId")) && !p.get("DeviceItemId").equals(d.itemId)) {
            throw new Fail("设备编号与所选型号不符");
        }
        if (d.owner != null) {
            throw new Fail("该设备已被绑定");
        }
        Map<String, String> details = new HashMap<>(p);
        details.remove("UserDeviceName");
        edit(d, details);
        return bind(user, d.code, p.get("UserDeviceName"));
    }

    /**
     * InserUserDevice_ZigbeeWg and BindingUserDevice_Zigbee: a gateway (JiZhongQi), or a
     * sub-device (ZigbeeDeviceId) that has joined that gateway, bound with what the form tells.
     */
    Device bindZigbee(User user, Map<String, String> p) {
        Map<String, String> form = new HashMap<>(p);
        String sub = form.remove("ZigbeeDeviceId");
        Device d = device(sub != null ? sub : form.get("JiZhongQi"));
        if (sub == null && d.catTypeId != 15) {
            throw new Fail("该编号不是网关");
        }
        if (sub != null && !String.valueOf(d.gateway).equals(form.get("JiZhongQi"))) {
            throw new Fail("该设备未加入此网关");
        }
        form.put("DeviceCode", d.code);
        form.put("DeviceItemId", d.itemId);
        return bindFromForm(user, form);
    }

    /** The sub-devices that have joined the gateway with this code. */
    List<Device> joined(String gatewayCode) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (gatewayCode != null && gatewayCode.equals(d.gateway)) {
                list.add(d);
            }
        }
        return list;
    }

    /** UpdateUserDeviceV2: sets the fields present in p (name, group and EDIT_FIELDS). */
    void edit(Device d, Map<String, String> p) {
        if (p.containsKey("UserDeviceName")) {
            rename(d, p.get("UserDeviceName"));
        }
        if (!isEmpty(p.get("UserDeviceGroupId"))) {
            d.groupId = Integer.parseInt(p.get("UserDeviceGroupId").trim());
        }
        for (String field : EDIT_FIELDS) {
            if (p.containsKey(field)) {
                d.details.put(field, p.get(field));
            }
        }
    }

    /** GetMyZkGkDeviceList: the user's devices of this switch class (1 main switch, 2 public area). */
    List<Device> switchClass(User user, String deviceType) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.owner == user && String.valueOf(deviceType).equals(d.details.get("DeviceType"))) {
                list.add(d);
            }
        }
        return list;
    }

    /** The catalogue: the categories and models of the devices in the field, first seen first. */
    Map<Integer, List<Device>> catalogue() {
        Map<Integer, List<Device>> models = new LinkedHashMap<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Device d : devices.values()) {
            List<Device> list = models.computeIfAbsent(d.deviceCatId, k -> new ArrayList<>());
            if (seen.add(d.itemId)) {
                list.add(d);
            }
        }
        return models;
    }

    /** Stores an uploaded image under /files/order/; its path. */
    String storeImage(Order o, byte[] bytes, String contentType, String extension) {
        if (bytes == null || bytes.length == 0) {
            throw new Fail("请选择要上传的图片");
        }
        String path = "/files/order/" + o.code + "/" + (nextFileId++) + extension;
        files.put(path, new StoredFile(bytes, contentType));
        return path;
    }

    /** Stores an uploaded image under /files/device/; its path. */
    String storeImage(Device d, byte[] bytes, String contentType, String extension) {
        if (bytes == null || bytes.length == 0) {
            throw new Fail("请选择要上传的图片");
        }
        String path = "/files/device/" + d.code + "/" + (nextFileId++) + extension;
        files.put(path, new StoredFile(bytes, contentType));
        return path;
    }

    void setBackPhoto(Device d, byte[] bytes, String contentType, String extension) {
        String path = storeImage(d, bytes, contentType, extension);
        if (d.backPhoto != null) {
            files.remove(d.backPhoto);
        }
        d.backPhoto = path;
    }

    void addPhoto(Device d, byte[] bytes, String contentType, String extension) {
        d.photos.put(nextPhotoId++, storeImage(d, bytes, contentType, extension));
    }

    // ------------------------------------------------------------------ cameras

    /** The camera with this code that the user sees (owns or is shared), online. */
    Device camera(User user, String code) {
        Device d = device(code);
        if (d.owner == null || !sees(user, d)) {
            throw new Fail("设备不存在");
        }
        if (!d.online) {
            throw new Fail("设备不在线");
        }
        return d;
    }

    /** StartYunTaiControl / StopYunTaiControl (direction -1): the PTZ head turns that way, or stops. */
    void turn(Device d, String direction) {
        int to = direction == null ? -1 : Integer.parseInt(direction.trim());
        if (to < -1 || to > 3) {
            throw new Fail("云台方向错误");
        }
        d.ptzDirection = to;
    }

    /** DeviceCapturePicture: keeps the picture the camera took (a PNG). */
    void addSnapshot(Device d, byte[] png) {
        Snapshot shot = new Snapshot();
        shot.id = String.valueOf(nextFileId);
        shot.path = storeImage(d, png, "image/png", ".png");
        shot.time = now();
        d.snapshots.add(0, shot);
    }

    /** DeleteDeviceCapturePicture: the snapshot with this id of a camera the user sees. */
    void deleteSnapshot(User user, String id) {
        for (Device d : devices.values()) {
            for (Snapshot shot : d.owner != null && sees(user, d) ? d.snapshots : new ArrayList<Snapshot>()) {
                if (shot.id.equals(id)) {
                    d.snapshots.remove(shot);
                    files.remove(shot.path);
                    return;
                }
            }
        }
        throw new Fail("图片不存在");
    }

    /** Keeps the PNG of a home's QR code; its path. */
    String storeQr(User owner, byte[] png) {
        String path = "/files/qr/" + owner.homeId + ".png";
        files.put(path, new StoredFile(png, "image/png"));
        return path;
    }

    void deleteBackPhoto(Device d) {
        if (d.backPhoto == null) {
            throw new Fail("暂无背景图片");
        }
        files.remove(d.backPhoto);
        d.backPhoto = null;
    }

    void deletePhoto(User user, int id) {
        for (Device d : devices.values()) {
            if (d.owner == user && d.photos.containsKey(id)) {
                files.remove(d.photos.remove(id));
                return;
            }
        }
        throw new Fail("图片不存在");
    }

    /** SetUserDeviceBaoJingPushConfig: ConfigType 2 or 3, value 1 on or 2 off. */
    void setPushConfig(Device d, String type, String value) {
        if (!"2".equals(type) && !"3".equals(type) || !"1".equals(value) && !"2".equals(value)) {
            throw new Fail("推送配置错误");
        }
        d.pushConfig.put(Integer.valueOf(type), Integer.valueOf(value));
    }

    /** The device is heard from now, with these readings (name, value, unit triples) and state. */
    void report(Device d, boolean online, Integer switchStatus, String... readings) {
        d.online = online;
        if (switchStatus != null) {
            d.switchStatus = switchStatus;
        }
        for (int i = 0; i + 2 < readings.length; i += 3) {
            d.params.put(readings[i], new String[]{readings[i + 1], readings[i + 2]});
        }
        if (d.catTypeId == 10 && readings.length > 2) {
            d.triggers.add(0, new Object[]{now(), new LinkedHashMap<>(d.params)});
        }
        if (online) {
            d.lastSeen = now();
            d.lastSeenSequence = nextSequence++;
        }
    }

    /** A device shared with another user, under the name the owner gives that user. */
    static final class Share {
        int id;
        User receiver;
        String name;
        String time;
    }

    private int nextShareId = 1;

    /** Whether the user owns the device or has it shared. */
    static boolean sees(User user, Device d) {
        if (d.owner == user) {
            return true;
        }
        for (Share s : d.shares) {
            if (s.receiver == user) {
                return true;
            }
        }
        return false;
    }

    /** A device the user owns or has shared, by its record id. */
    Device visibleDevice(User user, int id) {
        for (Device d : devices.values()) {
            if (d.id == id && d.owner != null && sees(user, d)) {
                return d;
            }
        }
        throw new Fail("设备不存在");
    }

    /** AddUserDeviceShare (id null) / UpdateUserDeviceShare: the owner shares it with a registered user. */
    Share share(Device d, String id, String receiverId, String name) {
        User receiver = receiverId == null ? null : usersById.get(Integer.valueOf(receiverId.trim()));
        if (receiver == null) {
            throw new Fail("接收者不存在");
        }
        if (receiver == d.owner) {
            throw new Fail("不能共享给自己");
        }
        for (Share s : d.shares) {
            if (String.valueOf(s.id).equals(id) || id == null && s.receiver == receiver) {
                if (id == null) {
                    throw new Fail("已共享给该用户");
                }
                s.name = name;
                return s;
            }
        }
        if (id != null) {
            throw new Fail("共享记录不存在");
        }
        Share s = new Share();
        s.id = nextShareId++;
        s.receiver = receiver;
        s.name = name;
        s.time = now();
        d.shares.add(s);
        return s;
    }

    void unshare(User owner, int id) {
        for (Device d : devices.values()) {
            if (d.owner == owner && d.shares.removeIf(s -> s.id == id)) {
                return;
            }
        }
        throw new Fail("共享记录不存在");
    }

    /** The user's own device with this record id. */
    Device userDevice(User user, int id) {
        for (Device d : devices.values()) {
            if (d.owner == user && d.id == id) {
                return d;
            }
        }
        throw new Fail("设备不存在");
    }

    /** The user's own device with this name (the voice commands name devices). */
    Device userDeviceNamed(User user, String name) {
        for (Device d : devices.values()) {
            if (d.owner == user && d.name.equals(name == null ? null : name.trim())) {
                return d;
            }
        }
        throw new Fail("未找到名为“" + name + "”的设备");
    }

    /**
     * GetUserDeviceWithParamV2: the user's devices, by DeviceCatId and UserDeviceGroupId (0 = all)
     * and deviceNameOrCode (part of the name or code); sortType 1 bind time, 2 last heard from,
     * 3 online, 4 code; sortDirect 0 descending, 1 ascending (default: bind order); one page.
     */
    List<Device> userDevices(User user, Map<String, String> q) {
        int cat = isEmpty(q.get("DeviceCatId")) ? 0 : Integer.parseInt(q.get("DeviceCatId").trim());
        int group = isEmpty(q.get("UserDeviceGroupId")) ? 0 : Integer.parseInt(q.get("UserDeviceGroupId").trim());
        String key = q.get("deviceNameOrCode");
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.owner != null && sees(user, d) && (cat == 0 || d.catTypeId == cat) && (group == 0 || d.groupId == group)
                    && (isEmpty(key) || d.name.contains(key.trim()) || d.code.contains(key.trim()))) {
                list.add(d);
            }
        }
        java.util.Comparator<Device> order;
        switch (isEmpty(q.get("sortType")) ? "" : q.get("sortType").trim()) {
            case "2":
                order = java.util.Comparator.comparingInt(d -> d.lastSeenSequence);
                break;
            case "3":
                order = java.util.Comparator.comparing(d -> d.online);
                break;
            case "4":
                order = java.util.Comparator.comparing(d -> d.code);
                break;
            default:
                order = java.util.Comparator.comparingInt(d -> d.id);
        }
        if ("0".equals(q.get("sortDirect"))) {
            order = order.reversed();
        }
        list.sort(order);
        int size = isEmpty(q.get("PageSize")) ? list.size() : Integer.parseInt(q.get("PageSize").trim());
        int index = isEmpty(q.get("PageIndex")) ? 1 : Integer.parseInt(q.get("PageIndex").trim());
        int from = Math.min(list.size(), Math.max(0, (index - 1) * size));
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    void rename(Device d, String name) {
        if (isEmpty(name)) {
            throw new Fail("设备名称不能为空");
        }
        d.name = name.trim();
    }

    /** A switch command (1 on, 2 off): only breakers switch, and only while online. */
    void switchDevice(Device d, String status) {
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new Fail("开关状态错误");
        }
        if (d.catTypeId != 1 && d.catTypeId != 3) {
            throw new Fail("该设备不支持分合闸");
        }
        if (!d.online) {
            throw new Fail("设备不在线");
        }
        d.switchStatus = Integer.parseInt(status);
    }

    /** SaveDeviceKGStatusBatch: every online breaker of the user; the number switched. */
    int switchAll(User user, String status) {
        int switched = 0;
        for (Device d : devices.values()) {
            if (d.owner == user && (d.catTypeId == 1 || d.catTypeId == 3) && d.online) {
                switchDevice(d, status);
                switched++;
            }
        }
        return switched;
    }

    /** InitDeviceRead: asks the device for its state now; an offline device does not answer. */
    void readNow(Device d) {
        if (!d.online) {
            throw new Fail("设备不在线");
        }
        report(d, true, null);
    }

    /** Unbinding: the device goes back to the field, free to be bound again. */
    void unbind(Device d) {
        d.owner = null;
        d.id = 0;
        d.name = null;
        d.groupId = 0;
        d.details.clear();
        d.pushConfig.clear();
        d.backPhoto = null;
        d.photos.clear();
        d.shares.clear();
    }

    /** UntyingUserDeviceBatch: the login password confirms it; each code must be the user's device. */
    void unbindAll(User user, String password, List<String> codes) {
        if (password == null || !password.equals(user.password)) {
            throw new Fail("密码错误");
        }
        if (codes.isEmpty()) {
            throw new Fail("请选择设备");
        }
        List<Device> chosen = new ArrayList<>();
        for (String code : codes) {
            Device d = device(code);
            if (d.owner != user) {
                throw new Fail("设备不存在");
            }
            chosen.add(d);
        }
        for (Device d : chosen) {
            unbind(d);
        }
    }

    // ------------------------------------------------------------------ device links

    /** A device link (联动): the user's devices, each with an action (1 on, 0 off) and a delay. */
    static final class Link {
        int id;
        User owner;
        String name;
        final List<LinkItem> items = new ArrayList<>();
    }

    static final class LinkItem {
        int id;
        Device device;
        int deviceType;
        int openOrClose;
        int delay;
    }

    private int nextLinkItemId = 1;

    /** The user's links; items whose device the user no longer has are left out. */
    List<Link> links(User user) {
        List<Link> list = new ArrayList<>();
        for (Link l : links) {
            if (l.owner == user) {
                l.items.removeIf(item -> item.device.owner != user);
                list.add(l);
            }
        }
        return list;
    }

    Link link(User user, int id) {
        for (Link l : links(user)) {
            if (l.id == id) {
                return l;
            }
        }
        throw new Fail("联动不存在");
    }

    /**
     * SaveUserDeviceLinkNew: id 0 makes a new link named "联动N"; otherwise the link's items are
     * replaced. Each item is {UserDeviceId, DeviceType, OpenOrClose, YanChi}; the delay is 0..30 s.
     */
    Link saveLink(User user, int id, List<int[]> items) {
        if (items.isEmpty()) {
            throw new Fail("请添加关联设备");
        }
        List<LinkItem> made = new ArrayList<>();
        for (int[] row : items) {
            if (row[3] < 0 || row[3] > 30) {
                throw new Fail("延迟时间应在0到30秒之间");
            }
            LinkItem item = new LinkItem();
            item.id = nextLinkItemId++;
            item.device = userDevice(user, row[0]);
            item.deviceType = row[1];
            item.openOrClose = row[2] == 1 ? 1 : 0;
            item.delay = row[3];
            made.add(item);
        }
        Link link;
        if (id == 0) {
            link = new Link();
            link.id = nextLinkId++;
            link.owner = user;
            link.name = "联动" + link.id;
            links.add(link);
        } else {
            link = link(user, id);
        }
        link.items.clear();
        link.items.addAll(made);
        return link;
    }

    void renameLink(User user, int id, String name) {
        if (isEmpty(name)) {
            throw new Fail("请输入联动名称");
        }
        link(user, id).name = name.trim();
    }

    void deleteLink(User user, int id) {
        links.remove(link(user, id));
    }

    void deleteLinkItem(User user, int itemId) {
        for (Link l : links(user)) {
            if (l.items.removeIf(item -> item.id == itemId)) {
                return;
            }
        }
        throw new Fail("关联设备不存在");
    }

    // ------------------------------------------------------------------ settings

    /**
     * SetUserConfig. ConfigType 1 alarm sound, 2 app push, 3 SMS push, 5 breaker-trip push,
     * 6 timed-trip push take 1 (on) or 2 (off); 4 is the abnormal-push interval in minutes (0 =
     * default).
     */
    void setConfig(User user, String type, String value) {
        int configType;
        int newValue;
        try {
            configType = Integer.parseInt(type.trim());
            newValue = Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new Fail("参数错误");
        }
        if (configType < 1 || configType > 6) {
            throw new Fail("不支持的配置类型");
        }
        if (configType == 4 ? newValue < 0 : newValue != 1 && newValue != 2) {
            throw new Fail("配置值无效");
        }
        user.config.put(configType, newValue);
        if (!user.configIds.containsKey(configType)) {
            user.configIds.put(configType, nextConfigId++);
        }
    }

    /**
     * The value of a ConfigType, with the default of an unset one: every switch on (1), the
     * interval 0 (the app's "默认").
     */
    static int configValue(User user, int type) {
        Integer value = user.config.get(type);
        return value != null ? value : type == 4 ? 0 : 1;
    }

    // ------------------------------------------------------------------ legacy "Ros" devices

    /**
     * A device of the legacy "Ros" module (api/Ros/Device/...): its record, kept under the group
     * and company codes the module sends (the current login stores none, so its users share the
     * group of empty codes), with the state the device itself reports.
     */
    static final class LegacyDevice {
        int id;
        String group;
        /** The record's fields by their names in the module's beans (DeviceCode, DeviceName, Jd, Wd, City, ...). */
        final Map<String, String> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        boolean online;
        /** KaiguanStatus: 1 closed (合闸), 0 open (分闸). */
        int kaiguanStatus;
        /** AbStatus: the device reports an alarm. */
        boolean alarm;
        /** Readings by the names of the status screen's bean (Zongdianya, Zongdianliu, ...). */
        final Map<String, String> readings = new LinkedHashMap<>();
        /** Readings as reported over time: {time (yyyy-MM-dd HH:mm:ss), name, value}. */
        final List<String[]> history = new ArrayList<>();
        /** Alarms the device raised: {time, AbnormalType, AbnormalName, CurrentValue, RatedValue}. */
        final List<String[]> alarms = new ArrayList<>();
        String createDate = now();
        /** Its thresholds and alarm switches, which the threshold screen reads and writes as a breaker's. */
        final Protection protection = new Protection();
    }

    /** Fields of a record that only the device's own state or the server sets. */
    private static final List<String> LEGACY_STATE = Arrays.asList("Id", "DeviceStatus", "KaiguanStatus", "AbStatus",
            "Status", "CreateDate", "pageIndex", "pageSize");
    private final List<LegacyDevice> legacyDevices = new ArrayList<>();
    private int nextLegacyId = 1;
    /** group → the device-operation password the group's administrator set. */
    private final Map<String, String> legacyPasswords = new HashMap<>();
    /** PowerCode → PowerName, ParameterCode → ParameterName: the choices of the device form. */
    final Map<String, String> legacyPowerUnits = new LinkedHashMap<>();
    final Map<String, String> legacyChannels = new LinkedHashMap<>();

    static String legacyGroup(String groupCode, String companyCode) {
        return (groupCode == null ? "" : groupCode) + "|" + (companyCode == null ? "" : companyCode);
    }

    /** AddDevice: a new record under the group; the code must be new and the name given. */
    LegacyDevice addLegacy(String group, Map<String, String> p) {
        if (isEmpty(p.get("DeviceCode")) || isEmpty(p.get("DeviceName"))) {
            throw new Fail("设备编码和名称不能为空");
        }
        for (LegacyDevice d : legacyDevices) {
            if (d.fields.get("DeviceCode").equals(p.get("DeviceCode"))) {
                throw new Fail("设备编码已存在");
            }
        }
        LegacyDevice d = new LegacyDevice();
        d.id = nextLegacyId++;
        d.group = group;
        editLegacy(d, p);
        legacyDevices.add(d);
        return d;
    }

    /** EditDevice: the record's fields as sent; the device's state stays. */
    void editLegacy(LegacyDevice d, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!LEGACY_STATE.contains(e.getKey()) && e.getValue() != null) {
                d.fields.put(e.getKey(), e.getValue());
            }
        }
        d.fields.put("PowerName", legacyPowerUnits.getOrDefault(d.fields.get("PowerCode"), d.fields.get("PowerName")));
        d.fields.put("ParameterName", legacyChannels.getOrDefault(d.fields.get("ParameterCode"), d.fields.get("ParameterName")));
    }

    /** The group's devices in the order added; a code, if given, picks those whose code contains it. */
    List<LegacyDevice> legacyDevices(String group, String code) {
        List<LegacyDevice> list = new ArrayList<>();
        for (LegacyDevice d : legacyDevices) {
            if (d.group.equals(group) && (isEmpty(code) || d.fields.get("DeviceCode").contains(code.trim()))) {
                list.add(d);
            }
        }
        return list;
    }

    /** The legacy device with this code (in any group), or null if the code is a current device's. */
    LegacyDevice legacyDevice(String code) {
        return devices.containsKey(code) ? null : legacyDevice(null, code, null);
    }

    /** A device by its code (group null: in any group) or by its record id. */
    LegacyDevice legacyDevice(String group, String code, Integer id) {
        for (LegacyDevice d : legacyDevices) {
            if ((group == null || d.group.equals(group))
                    && (id != null ? d.id == id : d.fields.get("DeviceCode").equals(code))) {
                return d;
            }
        }
        throw new Fail("设备不存在");
    }

    void deleteLegacy(LegacyDevice d) {
        legacyDevices.remove(d);
    }

    void setLegacyPassword(String group, String password) {
        legacyPasswords.put(group, password);
    }

    /** SaveDevicePassword, as the module uses it: the group's device-operation password must match. */
    void checkLegacyPassword(String group, String password) {
        String set = legacyPasswords.get(group);
        if (set == null) {
            throw new Fail("未设置设备操作密码");
        }
        if (!set.equals(password)) {
            throw new Fail("设备操作密码错误");
        }
    }

    /** DeviceKGOpenAndClose: 1 closes, 0 opens; an offline device does not answer. */
    void switchLegacy(LegacyDevice d, String status) {
        if (!d.online) {
            throw new Fail("设备离线");
        }
        if (!"0".equals(status) && !"1".equals(status)) {
            throw new Fail("开关状态无效");
        }
        d.kaiguanStatus = Integer.parseInt(status);
    }

    /**
     * GetDeviceMonitorList: the device's readings of this check code reported on the days from
     * start to end (yyyy-MM-dd, both included), oldest first.
     */
    List<String[]> legacyReadings(LegacyDevice d, String checkCode, String start, String end) {
        List<String[]> list = new ArrayList<>();
        for (String[] r : d.history) {
            String day = r[0].substring(0, 10);
            if (r[1].equals(checkCode) && (isEmpty(start) || day.compareTo(start.trim()) >= 0)
                    && (isEmpty(end) || day.compareTo(end.trim()) <= 0)) {
                list.add(r);
            }
        }
        list.sort((a, b) -> a[0].compareTo(b[0]));
        return list;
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
        String[] aParts = a.split("\\.");
        String[] bParts = b.split("\\.");
        for (int i = 0; i < Math.max(aParts.length, bParts.length); i++) {
            long aPart = i < aParts.length ? number(aParts[i]) : 0;
            long bPart = i < bParts.length ? number(bParts[i]) : 0;
            if (aPart != bPart) {
                return aPart < bPart ? -1 : 1;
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

    // ------------------------------------------------------------------ billing

    /** The price settings DianjiaSettingActivity saves (GetUserDeviceEPriceBean); IsFengGu 0 flat, 1 peak/valley, 2 stepped, 3 stepped peak/valley. */
    static final String[] PRICE_FIELDS = {"IsFengGu", "Eprice", "FengGu_1_StartHour", "FengGu_1_EndHour", "FengGu_1_Eprice",
            "FengGu_2_StartHour", "FengGu_2_EndHour", "FengGu_2_Eprice", "Year_ETotal_1", "Year_ETotal_1_Price",
            "Year_ETotal_2_Start", "Year_ETotal_2_End", "Year_ETotal_2_Price", "Year_ETotal_3", "Year_ETotal_3_Price",
            "Year_ETotal_1_Price_Gu", "Year_ETotal_2_Price_Gu", "Year_ETotal_3_Price_Gu"};

    /** The prices each mode charges by. */
    private static final String[][] MODE_PRICES = {{"Eprice"}, {"FengGu_1_Eprice", "FengGu_2_Eprice"},
            {"Year_ETotal_1_Price", "Year_ETotal_2_Price", "Year_ETotal_3_Price"},
            {"Year_ETotal_1_Price", "Year_ETotal_2_Price", "Year_ETotal_3_Price",
                    "Year_ETotal_1_Price_Gu", "Year_ETotal_2_Price_Gu", "Year_ETotal_3_Price_Gu"}};

    /** A pay order: a device top-up (device set) or a service-fee order (buyType 1 month, 2 quarter, 3 year). */
    static final class PayOrder {
        int id;
        String code;
        User user;
        Device device;
        int buyType;
        double amount;
        /** 2 Alipay, 3 WeChat, 6 cash. */
        int payType;
        /** 1 unpaid, 2 paid. */
        int state = 1;
        double kwh;
        double eprice;
        String addTime;
        String payTime;
        /** Orders the device's records: uses and payments in the order they happened. */
        int sequence;
        /** The landlord's settlement it went into, and when it was applied for. */
        Settlement settlement;
        String applyTime;
    }

    /** Electricity a device used, and what it cost at its owner's prices then. */
    static final class Use {
        Device device;
        double kwh;
        double amount;
        String time;
        int sequence;
    }

    /** A landlord's settlement of online top-ups: 0 waiting, 1 settled. */
    static final class Settlement {
        int id;
        String code;
        User user;
        double amount;
        double feePercent;
        double feeAmount;
        int state;
        Card card;
        String addTime;
    }

    /** An account for settlements: PayType 2 Alipay, 3 WeChat, 4 bank card. */
    static final class Card {
        int id;
        int payType;
        String bankName;
        String cardNo;
        String realName;
        String addTime;
        String updateTime;
    }

    final List<PayOrder> payOrders = new ArrayList<>();
    final List<Use> uses = new ArrayList<>();
    final List<Settlement> settlements = new ArrayList<>();
    /** The platform's service-fee prices by BuyType, and its share of settled top-ups (a fraction). */
    final Map<Integer, Double> feeTemplates = new TreeMap<>();
    double platformFee;
    private int nextPayOrderId = 1;
    private int nextCardId = 1;

    /** SetUserDeviceEPrice without a device: the user's price settings; the prices the mode charges by must be above 0. */
    void setPrices(User user, Map<String, String> p) {
        Map<String, Double> prices = new HashMap<>();
        for (String field : PRICE_FIELDS) {
            prices.put(field, isEmpty(p.get(field)) ? 0 : Double.parseDouble(p.get(field).trim()));
        }
        int mode = prices.get("IsFengGu").intValue();
        if (mode < 0 || mode > 3) {
            throw new Fail("参数错误");
        }
        for (String price : MODE_PRICES[mode]) {
            if (prices.get(price) <= 0) {
                throw new Fail("电费单价必须大于0");
            }
        }
        user.prices = prices;
    }

    /** Whether the user lets a device to others: this one (or, with none given, any of theirs) is shared. */
    boolean landlord(User user, Device d) {
        for (Device own : d == null ? devices.values() : Arrays.asList(d)) {
            if (own.owner == user && !own.shares.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The price per kWh of the device at this hour after this year's use so far: what the owner
     * charges for sharing it, else the owner's price settings (peak from FengGu_1_StartHour to
     * FengGu_1_EndHour, valley otherwise; tiers up to Year_ETotal_1 and Year_ETotal_2_End); 0 if none.
     */
    private static double price(Device d, int hour, double yearUse) {
        Map<String, Double> p = d.owner.prices;
        if (d.eprice > 0 || p == null) {
            return d.eprice;
        }
        int mode = p.get("IsFengGu").intValue();
        int start = p.get("FengGu_1_StartHour").intValue();
        int end = p.get("FengGu_1_EndHour").intValue();
        boolean peak = start <= end ? hour >= start && hour < end : hour >= start || hour < end;
        if (mode < 2) {
            return mode == 0 ? p.get("Eprice") : p.get(peak ? "FengGu_1_Eprice" : "FengGu_2_Eprice");
        }
        int tier = yearUse < p.get("Year_ETotal_1") ? 1 : yearUse < p.get("Year_ETotal_2_End") ? 2 : 3;
        return p.get("Year_ETotal_" + tier + (mode == 3 && !peak ? "_Price_Gu" : "_Price"));
    }

    private double yearUse(Device d, String year) {
        double total = 0;
        for (Use u : uses) {
            if (u.device == d && u.time.startsWith(year)) {
                total += u.kwh;
            }
        }
        return total;
    }

    /** The device's price now. */
    double priceNow(Device d) {
        String now = now();
        return price(d, Integer.parseInt(now.substring(11, 13)), yearUse(d, now.substring(0, 4)));
    }

    /** The device used this much electricity now: its cost, tier by tier, comes off its balance. */
    Use use(Device d, double kwh) {
        Use u = new Use();
        u.device = d;
        u.kwh = kwh;
        u.time = now();
        u.sequence = nextSequence++;
        int hour = Integer.parseInt(u.time.substring(11, 13));
        double used = yearUse(d, u.time.substring(0, 4));
        Map<String, Double> p = d.owner.prices;
        for (double left = kwh; left > 1e-9; ) {
            double chunk = left;
            if (d.eprice <= 0 && p != null && p.get("IsFengGu") >= 2) {
                for (double bound : new double[]{p.get("Year_ETotal_1"), p.get("Year_ETotal_2_End")}) {
                    if (used < bound) {
                        chunk = Math.min(chunk, bound - used);
                        break;
                    }
                }
            }
            u.amount += chunk * price(d, hour, used);
            used += chunk;
            left -= chunk;
        }
        u.amount = Math.round(u.amount * 100) / 100.0;
        d.balance = Math.round((d.balance - u.amount) * 100) / 100.0;
        uses.add(u);
        return u;
    }

    private PayOrder newPayOrder(User user, String prefix, double amount, String payType) {
        if (amount < 0.01) {
            throw new Fail("金额不能小于0.01元");
        }
        PayOrder o = new PayOrder();
        o.id = nextPayOrderId++;
        o.code = prefix + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + (100000 + o.id);
        o.user = user;
        o.amount = amount;
        o.payType = isEmpty(payType) ? 0 : Integer.parseInt(payType.trim());
        o.addTime = now();
        return o;
    }

    /**
     * AddUserDeviceOrder: a top-up of a device the user has (its owner or a tenant), by Alipay (2)
     * or WeChat (3), unpaid until the payment side reports it paid; a landlord's cash top-up (6) of
     * the device they let is paid in hand, so it counts at once.
     */
    PayOrder addDeviceOrder(User user, Map<String, String> p) {
        Device d = device(p.get("DeviceCode"));
        if (d.owner == null || !sees(user, d)) {
            throw new Fail("设备不存在");
        }
        PayOrder o = newPayOrder(user, "DO", isEmpty(p.get("OrderAmount")) ? 0 : Double.parseDouble(p.get("OrderAmount").trim()), p.get("PayType"));
        if (o.payType != 2 && o.payType != 3 && (o.payType != 6 || !landlord(user, d))) {
            throw new Fail("不支持的支付方式");
        }
        o.device = d;
        o.eprice = priceNow(d);
        o.kwh = o.eprice > 0 ? Math.round(o.amount / o.eprice * 100) / 100.0 : 0;
        payOrders.add(o);
        if (o.payType == 6) {
            paid(o);
        }
        return o;
    }

    /** AddMerchantOrder: a month, quarter or year of the service fee at the platform's price, unpaid until the payment side reports it paid. */
    PayOrder addMerchantOrder(User user, Map<String, String> p) {
        int buyType = isEmpty(p.get("BuyType")) ? 0 : Integer.parseInt(p.get("BuyType").trim());
        Double price = feeTemplates.get(buyType);
        double amount = isEmpty(p.get("NeedPayAmount")) ? 0 : Double.parseDouble(p.get("NeedPayAmount").trim());
        if (price == null || Math.abs(price - amount) > 0.001) {
            throw new Fail("服务费模板不存在");
        }
        PayOrder o = newPayOrder(user, "MO", amount, p.get("PayType"));
        if (o.payType != 2 && o.payType != 3) {
            throw new Fail("不支持的支付方式");
        }
        o.buyType = buyType;
        payOrders.add(o);
        return o;
    }

    PayOrder payOrder(User user, String code) {
        for (PayOrder o : payOrders) {
            if (o.code.equals(code) && (user == null || o.user == user)) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    /** The order is paid: a top-up goes onto the device's balance, a service fee moves its expiry on. */
    void paid(PayOrder o) {
        if (o.state == 2) {
            return;
        }
        o.state = 2;
        o.payTime = now();
        o.sequence = nextSequence++;
        if (o.device != null) {
            o.device.balance = Math.round((o.device.balance + o.amount) * 100) / 100.0;
            return;
        }
        java.util.Calendar from = java.util.Calendar.getInstance();
        try {
            Date expiry = o.user.feeExpiry == null ? null
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(o.user.feeExpiry);
            if (expiry != null && expiry.after(from.getTime())) {
                from.setTime(expiry);
            }
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        from.add(java.util.Calendar.MONTH, o.buyType == 1 ? 1 : o.buyType == 2 ? 3 : 12);
        o.user.feeExpiry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(from.getTime());
    }

    /** The landlord's paid online top-ups of the devices they let that no settlement holds yet. */
    List<PayOrder> waitingSettlement(User user) {
        List<PayOrder> list = new ArrayList<>();
        for (PayOrder o : payOrders) {
            if (o.device != null && o.device.owner == user && o.state == 2 && o.payType != 6 && o.settlement == null) {
                list.add(0, o);
            }
        }
        return list;
    }

    /** ApplySettlement: all waiting top-ups into one settlement, paid out to the landlord's first account less the platform's share. */
    Settlement applySettlement(User user) {
        List<PayOrder> orders = waitingSettlement(user);
        if (orders.isEmpty()) {
            throw new Fail("暂无待结算订单");
        }
        Settlement s = new Settlement();
        s.id = settlements.size() + 1;
        s.code = "JS" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + (100000 + s.id);
        s.user = user;
        s.card = user.cards.get(0);
        s.addTime = now();
        for (PayOrder o : orders) {
            s.amount += o.amount;
            o.settlement = s;
            o.applyTime = s.addTime;
        }
        s.amount = Math.round(s.amount * 100) / 100.0;
        s.feePercent = platformFee;
        s.feeAmount = Math.round(s.amount * platformFee * 100) / 100.0;
        settlements.add(s);
        return s;
    }

    /**
     * AddOrUpdateUserFinCard (Id given: that account of the user): an Alipay, WeChat or bank
     * account with its number and holder; a bank card's number is 16 to 19 digits that pass the
     * Luhn check.
     */
    Card saveCard(User user, Map<String, String> p) {
        int payType = isEmpty(p.get("PayType")) ? 0 : Integer.parseInt(p.get("PayType").trim());
        if (payType < 2 || payType > 4) {
            throw new Fail("请选择账户类型");
        }
        String no = p.get("CardNo") == null ? "" : p.get("CardNo").trim();
        if (no.isEmpty() || isEmpty(p.get("RealName")) || isEmpty(p.get("BankName"))) {
            throw new Fail("请填写完整的账户信息");
        }
        if (payType == 4) {
            int sum = 0;
            for (int i = 0; i < no.length(); i++) {
                int digit = no.charAt(no.length() - 1 - i) - '0';
                sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            if (!no.matches("\\d{16,19}") || sum % 10 != 0) {
                throw new Fail("银行卡号格式不正确");
            }
        }
        Card c = null;
        if (!isEmpty(p.get("Id"))) {
            for (Card own : user.cards) {
                if (String.valueOf(own.id).equals(p.get("Id").trim())) {
                    c = own;
                }
            }
            if (c == null) {
                throw new Fail("账户不存在");
            }
        } else {
            c = new Card();
            c.id = nextCardId++;
            c.addTime = now();
            user.cards.add(c);
        }
        c.payType = payType;
        c.bankName = p.get("BankName").trim();
        c.cardNo = no;
        c.realName = p.get("RealName").trim();
        c.updateTime = now();
        return c;
    }

    void deleteCard(User user, int id) {
        if (!user.cards.removeIf(c -> c.id == id)) {
            throw new Fail("账户不存在");
        }
    }


    // ------------------------------------------------------------------ energy, readings and alarms

    /** Electricity a device used (kWh), as its meter records it at a time. */
    static final class Usage {
        Device device;
        LocalDateTime time;
        double kWh;
    }

    /** One reading of a device by its check code (Axiangdianya, Zongloudian, Zongyougonggonglv …). */
    static final class Reading {
        Device device;
        String checkCode;
        LocalDateTime time;
        double value;
    }

    /** An alarm (abnormal event) of a device, in the log of its owner then: untreated (1) until handled (2). */
    static final class Alarm {
        int id;
        Device device;
        User owner;
        String deviceName;
        /** AbnormalCode, AbnormalName and CurrentValue. */
        String code;
        String name;
        String value;
        LocalDateTime time;
        int status = 1;
        LocalDateTime handledTime;
        /** ReleaseWarnAppPush: the owner released its push. */
        boolean released;
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final List<Usage> usages = new ArrayList<>();
    private final List<Reading> readings = new ArrayList<>();
    private final List<Alarm> alarms = new ArrayList<>();
    private int nextAlarmId = 1;

    void use(Device d, String time, double kWh) {
        Usage u = new Usage();
        u.device = d;
        u.time = LocalDateTime.parse(time, TIME);
        u.kWh = kWh;
        usages.add(u);
    }

    void read(Device d, String checkCode, String time, double value) {
        Reading r = new Reading();
        r.device = d;
        r.checkCode = checkCode;
        r.time = LocalDateTime.parse(time, TIME);
        r.value = value;
        readings.add(r);
    }

    /** The device raises an alarm; it goes into the log of the user it is bound to. */
    Alarm alarm(Device d, String time, String code, String name, String value) {
        if (d.owner == null) {
            throw new Fail("设备未绑定");
        }
        Alarm a = new Alarm();
        a.id = nextAlarmId++;
        a.device = d;
        a.owner = d.owner;
        a.deviceName = d.name;
        a.code = code;
        a.name = name;
        a.value = value;
        a.time = LocalDateTime.parse(time, TIME);
        alarms.add(a);
        return a;
    }

    /**
     * A statistics period, [from, to), and the pattern that names its buckets: ri today by hour,
     * zhou this week (from Monday) by day, yue this month by day, ji this quarter and nian this
     * year by month, zdy the days from start to end (yyyy-MM-dd, both included) by day.
     */
    static final class Period {
        final LocalDateTime from;
        final LocalDateTime to;
        final DateTimeFormatter bucket;

        Period(LocalDate from, LocalDate to, String bucket) {
            this.from = from.atStartOfDay();
            this.to = to.atStartOfDay();
            this.bucket = DateTimeFormatter.ofPattern(bucket);
        }

        boolean holds(LocalDateTime time) {
            return !time.isBefore(from) && time.isBefore(to);
        }
    }

    static Period period(String type, String start, String end) {
        LocalDate today = LocalDate.now();
        switch (isEmpty(type) ? "" : type.trim()) {
            case "ri":
                return new Period(today, today.plusDays(1), "HH:00");
            case "zhou":
                LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
                return new Period(monday, monday.plusDays(7), "MM-dd");
            case "yue":
                return new Period(today.withDayOfMonth(1), today.withDayOfMonth(1).plusMonths(1), "MM-dd");
            case "ji":
                LocalDate quarter = today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
                return new Period(quarter, quarter.plusMonths(3), "yyyy-MM");
            case "nian":
                return new Period(today.withDayOfYear(1), today.withDayOfYear(1).plusYears(1), "yyyy-MM");
            case "zdy":
                return new Period(day(start), day(end).plusDays(1), "MM-dd");
            default:
                throw new Fail("统计类型错误");
        }
    }

    private static LocalDate day(String date) {
        try {
            return LocalDate.parse(date.trim());
        } catch (RuntimeException e) {
            throw new Fail("请选择日期");
        }
    }

    /** The device's use in the period, summed per bucket, in time order. */
    Map<String, Double> useByBucket(Device d, Period p) {
        List<Usage> in = new ArrayList<>();
        for (Usage u : usages) {
            if (u.device == d && p.holds(u.time)) {
                in.add(u);
            }
        }
        in.sort((a, b) -> a.time.compareTo(b.time));
        Map<String, Double> sums = new LinkedHashMap<>();
        for (Usage u : in) {
            sums.merge(u.time.format(p.bucket), u.kWh, Double::sum);
        }
        return sums;
    }

    /** The user's own devices by their use on the days from start to end, most first; devices with no use are left out. */
    List<Map.Entry<Device, Double>> useRank(User user, String start, String end) {
        Period p = period("zdy", start, end);
        Map<Device, Double> sums = new LinkedHashMap<>();
        for (Usage u : usages) {
            if (u.device.owner == user && p.holds(u.time)) {
                sums.merge(u.device, u.kWh, Double::sum);
            }
        }
        List<Map.Entry<Device, Double>> rank = new ArrayList<>(sums.entrySet());
        rank.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        return rank;
    }

    /** The device's alarms in the period counted per alarm name, the name first raised first. */
    Map<String, Integer> alarmsByName(Device d, Period p) {
        List<Alarm> in = new ArrayList<>();
        for (Alarm a : alarms) {
            if (a.device == d && a.owner == d.owner && p.holds(a.time)) {
                in.add(a);
            }
        }
        in.sort((a, b) -> a.time.compareTo(b.time));
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Alarm a : in) {
            counts.merge(a.name, 1, Integer::sum);
        }
        return counts;
    }

    /** The device's readings of a check code on the days from start to end, in time order. */
    List<Reading> readings(Device d, String checkCode, String start, String end) {
        Period p = period("zdy", start, end);
        List<Reading> out = new ArrayList<>();
        for (Reading r : readings) {
            if (r.device == d && r.checkCode.equals(checkCode) && p.holds(r.time)) {
                out.add(r);
            }
        }
        out.sort((a, b) -> a.time.compareTo(b.time));
        return out;
    }

    /**
     * GetUserDeviceAbnormalPage: the user's alarms, newest first; pstate 1 untreated, 2 handled,
     * otherwise all; deviceCode, a part of the device's name (userDeviceName), and minutes from
     * startDt to endDt (yyyy-MM-dd HH:mm, both included) narrow it when given.
     */
    List<Alarm> alarms(User user, Map<String, String> q) {
        String state = isEmpty(q.get("pstate")) ? "0" : q.get("pstate").trim();
        String name = q.get("userDeviceName");
        LocalDateTime from = isEmpty(q.get("startDt")) ? null : minute(q.get("startDt"));
        LocalDateTime to = isEmpty(q.get("endDt")) ? null : minute(q.get("endDt")).plusMinutes(1);
        List<Alarm> out = new ArrayList<>();
        for (Alarm a : alarms) {
            if (a.owner == user
                    && (!"1".equals(state) && !"2".equals(state) || String.valueOf(a.status).equals(state))
                    && (isEmpty(q.get("deviceCode")) || a.device.code.equals(q.get("deviceCode").trim()))
                    && (isEmpty(name) || deviceName(a).contains(name.trim()))
                    && (from == null || !a.time.isBefore(from))
                    && (to == null || a.time.isBefore(to))) {
                out.add(a);
            }
        }
        out.sort((a, b) -> b.time.compareTo(a.time));
        return out;
    }

    /** The name the owner gives the device now, or gave it when it raised the alarm if no longer bound to them. */
    static String deviceName(Alarm a) {
        return a.device.owner == a.owner ? a.device.name : a.deviceName;
    }

    private static LocalDateTime minute(String text) {
        try {
            return LocalDateTime.parse(text.trim(), MINUTE);
        } catch (RuntimeException e) {
            throw new Fail("时间格式错误");
        }
    }

    /** ProcessUserDeviceAbnormal / …Batch: the user's alarms with these ids get this state (2 handled). */
    void handle(User user, String pstate, List<String> ids) {
        int state = state(pstate);
        List<Alarm> chosen = new ArrayList<>();
        for (String id : ids) {
            Alarm found = null;
            for (Alarm a : alarms) {
                if (a.owner == user && String.valueOf(a.id).equals(id == null ? null : id.trim())) {
                    found = a;
                }
            }
            if (found == null) {
                throw new Fail("告警记录不存在");
            }
            chosen.add(found);
        }
        for (Alarm a : chosen) {
            a.status = state;
            a.handledTime = LocalDateTime.now();
        }
    }

    /** ProcessUserDeviceAbnormalAll: every untreated alarm of the user gets this state; returns how many. */
    int handleAll(User user, String pstate) {
        int state = state(pstate);
        int handled = 0;
        for (Alarm a : alarms) {
            if (a.owner == user && a.status == 1) {
                a.status = state;
                a.handledTime = LocalDateTime.now();
                handled++;
            }
        }
        return handled;
    }

    private static int state(String pstate) {
        if (!"1".equals(pstate) && !"2".equals(pstate)) {
            throw new Fail("处理状态错误");
        }
        return Integer.parseInt(pstate);
    }

    /** GetWaitProcessAbnormalCount: the user's untreated alarms. */
    int untreated(User user) {
        int count = 0;
        for (Alarm a : alarms) {
            if (a.owner == user && a.status == 1) {
                count++;
            }
        }
        return count;
    }

    /** ReleaseWarnAppPush: the owner releases the push of the device's alarms with this code. */
    void release(Device d, String code) {
        boolean found = false;
        for (Alarm a : alarms) {
            if (a.device == d && a.owner == d.owner && a.code.equals(code)) {
                a.released = true;
                found = true;
            }
        }
        if (!found) {
            throw new Fail("告警不存在");
        }
    }

    // ------------------------------------------------------------------ locks

    /** The lock devices in the field that the server reaches over the NB network, by code (their MAC). */
    final Map<String, lock.LockDevice> nbLocks = new HashMap<>();
    /** SaveLockAuthInfo: a lock's AES key and auth code as the user's app paired it, by MAC; fields aesKey, authCode, lockMac. */
    final Map<String, Record> lockAuths = new HashMap<>();
    /** AddOpenLockLog records (fields LogType, OpenType, DeviceCode, UserName), the newest first. */
    final List<Record> lockLogs = new ArrayList<>();
    /** AddNBLockUser: the users the owner lets use a lock (fields LockId, LockUserMobile, LockUserName, LockUserId). */
    final List<Record> lockUsers = new ArrayList<>();
    /** AddNBLockUserPwd: the keys set through the server (the app's fields, KeyId). */
    final List<Record> lockKeys = new ArrayList<>();

    /** SaveLockAuthInfo: the lock must be one in the field that nobody else has bound. */
    Record saveLockAuth(User user, Map<String, String> p) {
        Device d = device(p.get("lockMac"));
        if (d.owner != null && d.owner != user) {
            throw new Fail("该设备已被绑定");
        }
        Record r = new Record();
        r.id = nextRecordId++;
        r.owner = user;
        for (String f : new String[]{"aesKey", "authCode", "lockMac"}) {
            r.fields.put(f, p.get(f));
        }
        r.updateTime = now();
        lockAuths.put(d.code, r);
        return r;
    }

    /** The auth info of the lock with this MAC, for the user who paired it or one who sees the lock. */
    Record lockAuth(User user, String mac) {
        Record r = mac == null ? null : lockAuths.get(mac);
        if (r == null || (r.owner != user && !(devices.containsKey(mac) && sees(user, devices.get(mac))))) {
            throw new Fail("未找到门锁鉴权信息");
        }
        return r;
    }

    /** BindUserDevice_NBLock: a lock this user has paired (SaveLockAuthInfo), bound with the form; its MAC is the device's Mac. */
    Device bindLock(User user, Map<String, String> p) {
        Record auth = lockAuths.get(p.get("DeviceCode") == null ? null : p.get("DeviceCode").trim());
        if (auth == null || auth.owner != user) {
            throw new Fail("请先通过蓝牙添加门锁");
        }
        Map<String, String> form = new HashMap<>(p);
        form.put("Mac", auth.fields.get("lockMac"));
        return bindFromForm(user, form);
    }

    /** OpenNBLock: the server sends the open over the NB network to a lock that is online. */
    void openRemotely(Device d) {
        lock.LockDevice nb = nbLocks.get(d.code);
        if (!d.online || nb == null) {
            throw new Fail("门锁不在线");
        }
        if (!nb.openRemotely()) {
            throw new Fail("门锁未添加");
        }
    }

    /** A record of the lock's, kept with the fields given. */
    Record lockRecord(List<Record> list, User user, Map<String, String> fields) {
        Record r = new Record();
        r.id = nextRecordId++;
        r.owner = user;
        r.fields.putAll(fields);
        r.updateTime = now();
        list.add(0, r);
        return r;
    }

    /** The records of the list whose field has this value. */
    static List<Record> lockRecords(List<Record> list, String field, String value) {
        List<Record> found = new ArrayList<>();
        for (Record r : list) {
            if (String.valueOf(value).equals(r.fields.get(field))) {
                found.add(r);
            }
        }
        return found;
    }

    /** Removes the record with this id from the list, if it is one of the device's (field = value). */
    static void removeLockRecord(List<Record> list, String id, String field, String value) {
        for (Iterator<Record> it = list.iterator(); it.hasNext(); ) {
            Record r = it.next();
            if (String.valueOf(r.id).equals(id) && String.valueOf(value).equals(r.fields.get(field))) {
                it.remove();
                return;
            }
        }
        throw new Fail("记录不存在");
    }

    // ------------------------------------------------------------------ device status and sensors

    /** The reading a detector shows its alarm or fault state in; "正常" when there is none. */
    static final String ALARM = "报警状态";

    /** Sets one reading of the device, as the device reports it now. */
    void reading(Device d, String name, String value) {
        String[] old = d.params.get(name);
        report(d, d.online, null, name, value, old == null ? "" : old[1]);
    }

    /** The value of this reading, null if the device never reported it. */
    static String readingOf(Device d, String name) {
        String[] value = d.params.get(name);
        return value == null ? null : value[0];
    }

    /** A command reaches the device only while it is online. */
    static void online(Device d) {
        if (!d.online) {
            throw new Fail("设备不在线");
        }
    }

    /** UserDevice_YanGan_Silence / CODeviceSilence: the detector stops sounding its alarm. */
    void silence(Device d) {
        online(d);
        String alarm = readingOf(d, ALARM);
        if (alarm == null || "正常".equals(alarm) || "已消音".equals(alarm)) {
            throw new Fail("设备未报警，无需消音");
        }
        reading(d, ALARM, "已消音");
    }

    /**
     * YiXianYiPinRqZhiLing: 0 self-test, 1 close the valve, 2 manipulator open, 3 manipulator close;
     * what the device answers.
     */
    String gasCommand(Device d, String type) {
        online(d);
        switch (type == null ? "" : type.trim()) {
            case "0":
                reading(d, "自检", "正常");
                return "自检正常";
            case "1":
                reading(d, "阀门状态", "关阀");
                return "阀门已关闭";
            case "2":
                reading(d, "机械手", "开");
                return "机械手已打开";
            case "3":
                reading(d, "机械手", "关");
                return "机械手已关闭";
            default:
                throw new Fail("指令类型错误");
        }
    }

    /** CloseRanQiDianCiFa: the gas sensor's solenoid valve closes. */
    void closeSolenoid(Device d) {
        online(d);
        reading(d, "开关状态", "已关闭");
    }

    /** NB_ShuiBiao_Write_FaMenKongZhi: "1" opens the meter's valve, "0" closes it. */
    void meterValve(Device d, String open) {
        online(d);
        if (!"1".equals(open) && !"0".equals(open)) {
            throw new Fail("阀门指令错误");
        }
        reading(d, "阀门状态", "1".equals(open) ? "开阀" : "关阀");
    }

    /**
     * HmDxQgCommand on a Haiman gas detector: type 1 (val 1) closes the valve its manipulator
     * drives; type 2 sets its button state, val 0 normal, 1 self-test, 2 silence. What it answers.
     */
    String panelCommand(Device d, String type, String val) {
        online(d);
        if ("1".equals(type) && "1".equals(val)) {
            reading(d, "阀门状态", "关闭");
            return "阀门已关闭";
        }
        if ("2".equals(type) && ("0".equals(val) || "1".equals(val) || "2".equals(val))) {
            String state = new String[]{"正常", "自检", "消音"}[Integer.parseInt(val)];
            reading(d, "按键状态", state);
            return "已设为" + state;
        }
        throw new Fail("指令类型错误");
    }

    /** UpdateSydl645DeviceName: the user's name for a 645 meter under the concentrator. */
    void renameMeter(Device meter, String name) {
        if (isEmpty(name)) {
            throw new Fail("设备名称不能为空");
        }
        meter.name = name.trim();
    }

    /** Write_Para: the 645 meter takes this parameter's value. */
    void writeSetting(Device meter, String name, String value) {
        online(meter);
        if (isEmpty(name) || isEmpty(value)) {
            throw new Fail("参数不能为空");
        }
        meter.settings.put(name.trim(), value.trim());
        report(meter, true, null);
    }

    /** A micro-breaker (address dzm) under the ChuangQuan breaker group with this code. */
    Device groupBreaker(String groupCode, String dzm) {
        Device d = device(dzm);
        if (!groupCode.equals(d.gateway)) {
            throw new Fail("该地址的设备不存在");
        }
        return d;
    }

    /**
     * ReadWdCQ on a ChuangQuan micro-breaker: 1/2 power on/off, 3 close (合闸), 4 open (分闸),
     * 5 lock, 6 unlock, 7 leakage test (it trips), 8 clear its fault, 11 read it now; what it answers.
     */
    String groupCommand(Device d, String type) {
        online(d);
        switch (type == null ? "" : type.trim()) {
            case "1":
            case "2":
                reading(d, "电源", "1".equals(type.trim()) ? "开" : "关");
                return "操作成功";
            case "3":
                switchDevice(d, "1");
                return "合闸成功";
            case "4":
                switchDevice(d, "2");
                return "分闸成功";
            case "5":
            case "6":
                reading(d, "锁定状态", "5".equals(type.trim()) ? "锁定" : "解锁");
                return "5".equals(type.trim()) ? "锁定成功" : "解锁成功";
            case "7":
                switchDevice(d, "2");
                return "漏电试验成功";
            case "8":
                reading(d, ALARM, "正常");
                return "故障已清除";
            case "11":
                readNow(d);
                return "遥测成功";
            default:
                throw new Fail("指令类型错误");
        }
    }

    /** StartHxMqttApi: the platform wakes the device, which comes online and reports. */
    void bringOnline(Device d) {
        report(d, true, null);
    }

    // ------------------------------------------------------------------ thresholds, alarm switches and timers

    /**
     * What a breaker holds of its protection settings, and what the server last read of them.
     * The firmware tells the app which parameter version to use (CheckIfNewVersionDevice: 1 the
     * old per-phase set, 2 and 3 the new alarm/trip set) and its poles (CheckDeviceP).
     */
    static final class Protection {
        int version = 2;
        String poles = "1P";
        /** The thresholds the device itself holds, by the names the app writes them under. */
        final Map<String, String> onDevice = new TreeMap<>();
        /** The thresholds as last written to or read from the device: what the app's reads answer. */
        final Map<String, String> read = new TreeMap<>();
        /** The alarm codes (ExceptionCodesTS, "|"-separated) the owner has switched on. */
        String alarmCodes = "";
        /**
         * The timers the device itself runs (a breaker's five groups as a JSON array, a
         * concentrator's periods as a JSON object), as it holds them and as last written or read.
         */
        String timingOnDevice;
        String timingRead;
    }

    private final Map<Device, Protection> protections = new HashMap<>();

    /**
     * GetDeviceParameterModbusV3_struct: the protections of the Modbus V3 breaker model (by the
     * names of GetDeviceParameterModbusV3_structBean) with their registers, as the model is given.
     */
    final Map<String, List<String>> modbusV3 = new LinkedHashMap<>();

    Protection protection(Device d) {
        return protections.computeIfAbsent(d, k -> new Protection());
    }

    /**
     * EditDeviceParameter, EditDeviceParameterNew, SetFZ_ModbusV3_2: the device takes the values
     * (all but SN); an offline device takes none.
     */
    void writeThresholds(Protection p, boolean online, Map<String, String> values) {
        if (!online) {
            throw new Fail("设备不在线");
        }
        for (Map.Entry<String, String> v : values.entrySet()) {
            if (!"SN".equalsIgnoreCase(v.getKey()) && v.getValue() != null) {
                p.onDevice.put(v.getKey(), v.getValue());
                p.read.put(v.getKey(), v.getValue());
            }
        }
    }

    /** SetDeviceFhData, WriteJzqDssz: the device takes its timers (JSON); an offline device takes none. */
    void writeTiming(Device d, String timing) {
        if (!d.online) {
            throw new Fail("设备不在线");
        }
        Protection p = protection(d);
        p.timingOnDevice = timing;
        p.timingRead = timing;
    }

    /** DeviceRWByType: the device reports its timers now; an offline device does not answer. */
    void readTiming(Device d) {
        if (!d.online) {
            throw new Fail("设备不在线");
        }
        Protection p = protection(d);
        p.timingRead = p.timingOnDevice;
    }

    /** ZhaoCeFaZhi: reads the thresholds the device holds now; an offline device does not answer. */
    void readThresholds(Protection p, boolean online) {
        if (!online) {
            throw new Fail("设备不在线");
        }
        p.read.clear();
        p.read.putAll(p.onDevice);
    }

    /**
     * A timed task the user sets (SetUserDeviceOpenCloseByTime) for one or more devices: TaskType
     * 1 close (合闸), 2 open (分闸), 3 close the gas solenoid; OperateTimeType 1 monthly (value1 the
     * day 1..31, value2 HH:mm), 2 weekly (value1 1..7 Monday..Sunday, value2 HH:mm), 3 daily
     * (value1 HH:mm), 4 once (value1 yyyy-MM-dd HH:mm).
     */
    static final class Timer {
        String id;
        User owner;
        final List<Device> devices = new ArrayList<>();
        int taskType;
        int operateTimeType;
        String value1;
        String value2;
        String remark;
        String added;
        String updated;
    }

    private final List<Timer> timers = new ArrayList<>();
    private int nextTimerId = 1;

    /** The user's timers of these task types, the newest first. */
    List<Timer> timers(User user, int... taskTypes) {
        List<Timer> list = new ArrayList<>();
        for (Timer t : timers) {
            if (t.owner == user && Arrays.stream(taskTypes).anyMatch(type -> type == t.taskType)) {
                list.add(0, t);
            }
        }
        return list;
    }

    Timer timer(User user, String id) {
        for (Timer t : timers) {
            if (t.owner == user && t.id.equals(id)) {
                return t;
            }
        }
        throw new Fail("定时任务不存在");
    }

    /** SetUserDeviceOpenCloseByTime: a new timer without _id, else the user's timer with that _id changed. */
    Timer setTimer(User user, Map<String, String> p) {
        if (isEmpty(p.get("DeviceCodes"))) {
            throw new Fail("请选择设备");
        }
        List<Device> chosen = new ArrayList<>();
        for (String code : p.get("DeviceCodes").split("\\|")) {
            Device d = device(code.trim());
            if (!sees(user, d)) {
                throw new Fail("设备不存在");
            }
            chosen.add(d);
        }
        int taskType = isEmpty(p.get("TaskType")) ? 0 : Integer.parseInt(p.get("TaskType").trim());
        int when = isEmpty(p.get("OperateTimeType")) ? 0 : Integer.parseInt(p.get("OperateTimeType").trim());
        if (taskType < 1 || taskType > 3) {
            throw new Fail("任务类型错误");
        }
        for (Device d : chosen) {
            if (taskType != 3 && d.catTypeId != 1 && d.catTypeId != 3) {
                throw new Fail("该设备不支持分合闸");
            }
        }
        String v1 = p.get("TaskValue1");
        String v2 = p.get("TaskValue2");
        boolean valid;
        switch (when) {
            case 1:
                valid = inRange(v1, 1, 31) && isTime(v2, "HH:mm");
                break;
            case 2:
                valid = inRange(v1, 1, 7) && isTime(v2, "HH:mm");
                break;
            case 3:
                valid = isTime(v1, "HH:mm");
                break;
            case 4:
                valid = isTime(v1, "yyyy-MM-dd HH:mm");
                break;
            default:
                valid = false;
        }
        if (!valid) {
            throw new Fail("执行时间错误");
        }
        Timer t;
        if (isEmpty(p.get("_id"))) {
            t = new Timer();
            t.id = String.valueOf(nextTimerId++);
            t.owner = user;
            t.added = now();
            timers.add(t);
        } else {
            t = timer(user, p.get("_id").trim());
        }
        t.devices.clear();
        t.devices.addAll(chosen);
        t.taskType = taskType;
        t.operateTimeType = when;
        t.value1 = v1;
        t.value2 = when == 1 || when == 2 ? v2 : null;
        t.remark = p.get("Remark");
        t.updated = now();
        return t;
    }

    void deleteTimer(User user, String id) {
        timers.remove(timer(user, id));
    }

    private static boolean inRange(String s, int min, int max) {
        try {
            int parsed = Integer.parseInt(s.trim());
            return parsed >= min && parsed <= max;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean isTime(String s, String pattern) {
        if (isEmpty(s)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setLenient(false);
        try {
            return format.format(format.parse(s.trim())).equals(s.trim());
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /**
     * A ChuangQuan (创全) breaker at an address (DiZhiMaHex) on a unit the user binds: the fields it
     * reports and holds (readings and settings, by the names of GetCuanQuanDetailListBean and
     * GetCuanQuanParameterBean), as it holds them and as the server last read or wrote them, and
     * its four timer groups (a JSON array, null until set).
     */
    static final class CqBreaker {
        Device unit;
        String dzm;
        final Map<String, String> onDevice = new TreeMap<>();
        final Map<String, String> read = new TreeMap<>();
        String clocks;
    }

    private final List<CqBreaker> cqBreakers = new ArrayList<>();

    /** The breakers on this unit, in the order they joined it. */
    List<CqBreaker> cqBreakers(Device unit) {
        List<CqBreaker> list = new ArrayList<>();
        for (CqBreaker b : cqBreakers) {
            if (b.unit == unit) {
                list.add(b);
            }
        }
        return list;
    }

    /**
     * The breaker at this address on the unit (a device that joined it, or one that joined with
     * cqBreaker); with add, one joins there if none has.
     */
    CqBreaker cqBreaker(Device unit, String dzm, boolean add) {
        for (CqBreaker b : cqBreakers(unit)) {
            if (b.dzm.equalsIgnoreCase(String.valueOf(dzm))) {
                return b;
            }
        }
        Device joined = dzm == null ? null : devices.get(dzm);
        if (!add && (joined == null || !unit.code.equals(joined.gateway))) {
            throw new Fail("设备地址不存在");
        }
        CqBreaker b = new CqBreaker();
        b.unit = unit;
        b.dzm = dzm;
        cqBreakers.add(b);
        return b;
    }

    /**
     * SetCuangQuanParameter: the breaker takes the settings (all but its identity) as whole
     * numbers; one it holds cannot be emptied, one it has none of may stay empty. An offline unit
     * takes none.
     */
    void setCqParameters(CqBreaker b, Map<String, String> p) {
        if (!b.unit.online) {
            throw new Fail("设备不在线");
        }
        Map<String, String> values = new TreeMap<>(p);
        values.remove("DeviceId");
        values.remove("DiZhiMaHex");
        values.entrySet().removeIf(v -> isEmpty(v.getValue()) && !b.onDevice.containsKey(v.getKey()));
        for (String v : values.values()) {
            if (v == null || !v.trim().matches("\\d+")) {
                throw new Fail("阈值不能为空，且须为整数");
            }
        }
        b.onDevice.putAll(values);
        b.read.putAll(values);
    }

    /** ReadWdCQ: the breaker reports what it holds now; an offline unit does not answer. */
    void readCq(CqBreaker b) {
        if (!b.unit.online) {
            throw new Fail("设备不在线");
        }
        b.read.clear();
        b.read.putAll(b.onDevice);
    }

    /** SetCuangQuanWdDsrw: each breaker takes the four timer groups (JSON); an offline unit takes none. */
    void setCqClocks(List<CqBreaker> breakers, String clocks) {
        if (breakers.isEmpty()) {
            throw new Fail("请选择至少一个设备");
        }
        for (CqBreaker b : breakers) {
            if (!b.unit.online) {
                throw new Fail("设备不在线");
            }
        }
        for (CqBreaker b : breakers) {
            b.clocks = clocks;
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
