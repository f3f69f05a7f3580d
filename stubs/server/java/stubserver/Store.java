// Stand-in for the app's backend: the stub server's in-memory state, its reference data and the
// small helpers that every route shares. Nothing here is the real backend.
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class Store {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    static final TimeZone TZ = TimeZone.getTimeZone("GMT+8");
    static final ZoneId ZONE = TZ.toZoneId();
    /** Wire format of every Date the app reads (GMT+8, like the app's own DateFormats). */
    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    static final long DAY_MS = 24L * 3600 * 1000;
    static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Enums that clients send in query parameters, by name (any case) or by int value; the int is the
     * index here, which is the constant's place in the app's enum (JobStatus and MaterialStatus,
     * CardState, MessageType).
     */
    static final List<String> JOB_STATES = List.of("AUDITING", "PUBLISHED", "CLOSED");
    static final List<String> CARD_STATES = List.of("CLOSED", "AUDITING", "PUBLISHED");
    static final List<String> MESSAGE_TYPES = List.of("COMMON", "CIRCLE", "LAW_AID");

    /** A business error: sent back as the envelope's code and msg. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static final class User {
        int id;
        String phone;
        Date registerTime = new Date();
        boolean destroyed;
        String cardState = "CLOSED", certLevel = "NOT", entCertLevel = "NOT";
        long coin, point;
        Date vipStart, vipEnd;
        String vipName = "";
        int freeCallsUsed;
        // user info / name card
        String realName = "", avatar = "", gender = "UNKNOWN", nation = "", intro = "", workStatus = "OFF";
        Date birthday;
        Integer majorWTypeId, majorSWTypeId, secWTypeId, secSWTypeId, workAge;
        String wantPro = "", wantCity = "", entName = "", entIntro = "", circleId = "";
        boolean sysInfoRcmd = true, personalizedRcmd = true;
        List<Project> projects = new ArrayList<>();
        List<Map<String, Object>> images = new ArrayList<>(), videos = new ArrayList<>();
        Date cardTopEnd;
        Set<String> cardPinCities = new HashSet<>();
        // certificates
        String idFront = "", idBehind = "", bizLicense = "", proxyBook = "";
        // sign-in and tasks
        LocalDate lastSignDay;
        Date lastSignTime, seriateStart;
        int totalDays, seriateDays;
        Map<String, Date> tasksDone = new LinkedHashMap<>();
        // bought phones
        Set<Integer> paidJobs = new HashSet<>(), paidCards = new HashSet<>();

        boolean vip() { return vipEnd != null && vipEnd.after(new Date()); }
    }

    static final class Project {
        int id, uid;
        String name = "", proCode = "", cityCode = "", areaCode = "", desc = "";
        Date endTime;
    }

    static final class Job {
        int id, ownerId, workTypeId, subWorkTypeId;
        String desc = "", proCode = "", cityCode = "", areaCode = "", imgId = "", contactPhone = "", detailAddress = "";
        String state = "PUBLISHED", source = "NORMAL";
        Double lon, lat;
        List<Map<String, Object>> images = new ArrayList<>(), videos = new ArrayList<>();
        Date firstPub = new Date(), lastPub = new Date(), topEnd, exposedAt;
        Set<String> pinCities = new HashSet<>();
        boolean deleted;
    }

    static final class Dyn {
        int id, ownerId;
        String content = "", lon = "", lat = "", circleId = "";
        boolean toSquare, deleted;
        List<Map<String, Object>> images = new ArrayList<>();
        Date pub = new Date();
        Set<Integer> upvoters = new LinkedHashSet<>();
        List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        int id, dynId, ownerId;
        String content;
        Date pub = new Date();
        Set<Integer> upvoters = new LinkedHashSet<>();
    }

    static final class LawAid {
        int id, submitterId, status = 2; // 2: submitted, waiting for a lawyer's reply
        Date time = new Date();
        String typeCode, type, subject, content, contactPhone, response = "", lawyer = "", lawyerPhone = "";
    }

    static final class Msg {
        int id, to;
        String type, title, content, extra = "";
        Date pub = new Date(), modify = new Date();
        boolean read;
    }

    static final class Trade {
        int id, uid;
        String tradeNo, tradeType, tradeDesc, skuType, direction, value, highlight = "";
        Date time = new Date();
    }

    /** A view, contact or star record of one user on one target ("job", "namecard", "material"). */
    static final class Rec {
        int id, uid, targetId, count;
        String type;
        Date first = new Date(), last = new Date();
    }

    static final class Cert {
        int id, uid, type;
        String certId;
        boolean deleted;
    }

    static final class StoredFile {
        final String contentType;
        final byte[] bytes;
        StoredFile(String contentType, byte[] bytes) { this.contentType = contentType; this.bytes = bytes; }
    }

    // ---- state ----
    final Map<String, Object> ref;
    String baseUrl = "";
    private final Map<String, Integer> ids = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>(); // phone -> {code, sentAtMillis}
    final Map<Integer, Job> jobs = new LinkedHashMap<>();
    final Map<Integer, Dyn> dyns = new LinkedHashMap<>();
    final Map<Integer, LawAid> lawAids = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> materials = new LinkedHashMap<>(); // no endpoint creates any
    final List<Msg> msgs = new ArrayList<>();
    final List<Trade> trades = new ArrayList<>();
    final List<Rec> views = new ArrayList<>(), contacts = new ArrayList<>(), stars = new ArrayList<>();
    final List<Cert> certs = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();

    // ---- reference lookups, built from reference.json ----
    final Map<String, String> regionNames = new HashMap<>(); // province, city and area codes -> names
    final Map<String, String> parentCode = new HashMap<>();  // city -> province, area -> city
    final Map<Integer, String> workTypeNames = new HashMap<>(), subTypeNames = new HashMap<>();
    final Map<Integer, Integer> subTypeParent = new HashMap<>();
    final Map<String, String> nationNames = new HashMap<>();

    @SuppressWarnings("unchecked")
    Store() {
        try (InputStream in = Store.class.getResourceAsStream("reference.json")) {
            if (in == null) throw new IllegalStateException("stubserver/reference.json is not on the class path");
            ref = (Map<String, Object>) whole(JSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map<String, Object> p : list(ref, "provinces")) {
            regionNames.put(str(p, "code"), str(p, "name"));
            for (Map<String, Object> c : list(p, "cities")) {
                regionNames.put(str(c, "code"), str(c, "name"));
                parentCode.put(str(c, "code"), str(p, "code"));
                for (Map<String, Object> a : list(c, "areas")) {
                    regionNames.put(str(a, "code"), str(a, "name"));
                    parentCode.put(str(a, "code"), str(c, "code"));
                }
            }
        }
        for (Map<String, Object> w : list(ref, "workTypes")) {
            workTypeNames.put(intOf(w.get("id")), str(w, "workerType"));
            for (Map<String, Object> s : list(w, "subTypes")) {
                subTypeNames.put(intOf(s.get("id")), str(s, "workerTypeDetail"));
                subTypeParent.put(intOf(s.get("id")), intOf(w.get("id")));
            }
        }
        for (Map<String, Object> n : list(ref, "nations")) nationNames.put(str(n, "code"), str(n, "value"));
    }

    /** Moshi reads every JSON number as a Double: whole ones become Longs, so they go out as 3, not 3.0. */
    @SuppressWarnings("unchecked")
    private static Object whole(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) return ((Double) o).longValue();
        if (o instanceof Map) ((Map<String, Object>) o).replaceAll((k, v) -> whole(v));
        if (o instanceof List) ((List<Object>) o).replaceAll(Store::whole);
        return o;
    }

    int nextId(String kind) { return ids.merge(kind, 1, Integer::sum); }

    // ---- users ----
    User userByPhone(String phone) {
        for (User u : users.values()) if (!u.destroyed && u.phone.equals(phone)) return u;
        return null;
    }

    User userByPhoneOrNew(String phone) {
        User u = userByPhone(phone);
        if (u != null) return u;
        u = new User();
        u.id = nextId("user");
        u.phone = phone;
        users.put(u.id, u);
        message(u.id, "COMMON", "欢迎注册", "完善名片、发布招工信息，更快找到合适的工作和工人。");
        return u;
    }

    User liveUser(int id) {
        User u = users.get(id);
        return u == null || u.destroyed ? null : u;
    }

    String newToken(User u) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    // ---- records ----
    Msg message(int to, String type, String title, String content) {
        Msg m = new Msg();
        m.id = nextId("msg");
        m.to = to;
        m.type = type;
        m.title = title;
        m.content = content;
        msgs.add(m);
        return m;
    }

    void trade(User u, String skuType, String direction, String tradeType, String desc, String value) {
        Trade t = new Trade();
        t.id = nextId("trade");
        t.uid = u.id;
        t.tradeNo = String.format("T%d%06d", System.currentTimeMillis(), t.id);
        t.skuType = skuType;
        t.direction = direction;
        t.tradeType = tradeType;
        t.tradeDesc = desc;
        t.value = value;
        trades.add(t);
    }

    /** Takes coins for something the user buys, or refuses when the balance is short. */
    void spendCoins(User u, long cost, String tradeType, String desc) {
        if (cost <= 0) return;
        if (u.coin < cost) throw new ApiError(1001, "代币不足，需要" + cost + "个代币，当前余额" + u.coin + "个，请先充值");
        u.coin -= cost;
        trade(u, "coin", "out", tradeType, desc, String.valueOf(cost));
    }

    /** Adds a view or contact record (or bumps its count) of a user on a target. */
    void touch(List<Rec> recs, int uid, String type, int targetId) {
        for (Rec r : recs) {
            if (r.uid == uid && r.type.equals(type) && r.targetId == targetId) {
                r.count++;
                r.last = new Date();
                return;
            }
        }
        Rec r = new Rec();
        r.id = nextId("rec");
        r.uid = uid;
        r.type = type;
        r.targetId = targetId;
        r.count = 1;
        recs.add(r);
    }

    Rec find(List<Rec> recs, int uid, String type, int targetId) {
        for (Rec r : recs) if (r.uid == uid && r.type.equals(type) && r.targetId == targetId) return r;
        return null;
    }

    /** Marks a sign-in task done the first time it happens and credits its award. */
    void completeTask(User u, String taskId) {
        if (u.tasksDone.containsKey(taskId)) return;
        for (Map<String, Object> t : list(map(ref, "signIn"), "tasks")) {
            if (!taskId.equals(str(t, "id"))) continue;
            u.tasksDone.put(taskId, new Date());
            Map<String, Object> a = map(t, "awards");
            long n = intOf(a.get("count"));
            if (intOf(a.get("type")) == 1) {
                u.coin += n;
                trade(u, "coin", "in", "task", "完成任务：" + str(t, "title"), String.valueOf(n));
            } else {
                u.point += n;
            }
        }
    }

    // ---- files ----
    String fileUrl(String idOrUrl) {
        if (idOrUrl == null || idOrUrl.isEmpty()) return "";
        if (idOrUrl.startsWith("http://") || idOrUrl.startsWith("https://")) return idOrUrl;
        return baseUrl + "files/" + idOrUrl;
    }

    /** Stores the images ("img") or videos ("video") a client sent, each with a fresh id and a served URL. */
    List<Map<String, Object>> media(Map<String, Object> body, String key, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : list(body, key)) {
            String fid = str(i, kind + "Id"), url = str(i, kind + "Url");
            if (fid.isEmpty() && url.isEmpty()) continue;
            out.add(m("id", nextId("media"), kind + "Id", fid, kind + "Desc", str(i, kind + "Desc"),
                    kind + "Url", url.isEmpty() ? fileUrl(fid) : url));
        }
        return out;
    }

    // ---- reference lookups ----
    String region(String code) { return code == null ? "" : regionNames.getOrDefault(code, ""); }

    /** Accepts a region code or name and gives the code ("" when unknown). */
    String regionCode(String codeOrName) {
        if (codeOrName == null || codeOrName.isEmpty()) return "";
        if (regionNames.containsKey(codeOrName)) return codeOrName;
        for (Map.Entry<String, String> e : regionNames.entrySet()) if (e.getValue().equals(codeOrName)) return e.getKey();
        return "";
    }

    String nationCode(String codeOrName) {
        if (codeOrName == null || codeOrName.isEmpty() || nationNames.containsKey(codeOrName)) return codeOrName;
        for (Map.Entry<String, String> e : nationNames.entrySet()) if (e.getValue().equals(codeOrName)) return e.getKey();
        return "";
    }

    String workType(Integer id) { return id == null ? "" : workTypeNames.getOrDefault(id, ""); }
    String subType(Integer id) { return id == null ? "" : subTypeNames.getOrDefault(id, ""); }

    String circleName(String id) {
        for (Map<String, Object> c : list(ref, "circles")) if (str(c, "id").equals(id)) return str(c, "name");
        return "";
    }

    Map<String, Object> pinConfig(String type) {
        for (Map<String, Object> c : list(ref, "pinConfigs")) if (str(c, "type").equals(type)) return c;
        throw new ApiError(404, "不支持的置顶类型：" + type);
    }

    // ---- tiny JSON helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> from, String key) {
        Object v = from == null ? null : from.get(key);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> from, String key) {
        Object v = from == null ? null : from.get(key);
        List<Map<String, Object>> out = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<Object>) v) if (o instanceof Map) out.add((Map<String, Object>) o);
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<String> strings(Map<String, Object> from, String key) {
        Object v = from == null ? null : from.get(key);
        List<String> out = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<Object>) v) if (o != null) out.add(o instanceof Number ? String.valueOf(intOf(o)) : o.toString());
        return out;
    }

    static String str(Map<String, Object> from, String key) {
        Object v = from == null ? null : from.get(key);
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v.toString();
    }

    /** An int from a JSON number or a numeric string; null when absent or not a number. */
    static Integer intOf(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof String && !((String) v).isBlank()) {
            try { return (int) Double.parseDouble(((String) v).trim()); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    static Double doubleOf(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String && !((String) v).isBlank()) {
            try { return Double.parseDouble(((String) v).trim()); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    static String fmt(Date d) {
        if (d == null) return null;
        SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT);
        f.setTimeZone(TZ);
        return f.format(d);
    }

    /** Reads a Date sent by a client: epoch millis, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or ISO-8601. */
    static Date parseDate(Object v) {
        if (v instanceof Number) return new Date(((Number) v).longValue());
        if (!(v instanceof String) || ((String) v).isBlank()) return null;
        String s = ((String) v).trim();
        if (s.matches("-?\\d{9,}")) return new Date(Long.parseLong(s));
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss", DATE_FORMAT, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setTimeZone(TZ);
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = f.parse(s, pos);
            if (d != null && pos.getIndex() == s.length()) return d;
        }
        throw new ApiError(400, "无法识别的日期：" + s);
    }

    static LocalDate day(Date d) { return d.toInstant().atZone(ZONE).toLocalDate(); }

    static Date startOf(LocalDate d) { return Date.from(d.atStartOfDay(ZONE).toInstant()); }

    /** "刚刚", "5分钟前", "3小时前", "2天前", or the date for older times. */
    static String ago(Date d) {
        long s = (System.currentTimeMillis() - d.getTime()) / 1000;
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        if (s < 30 * 86400) return s / 86400 + "天前";
        return fmt(d).substring(0, 10);
    }

    static String maskPhone(String p) {
        return p == null || p.length() < 7 ? "" : p.substring(0, 3) + "****" + p.substring(p.length() - 4);
    }

    static Integer age(Date birthday) {
        if (birthday == null) return null;
        return java.time.Period.between(day(birthday), LocalDate.now(ZONE)).getYears();
    }

    /** A page of a list: pageNum counts from 1. */
    static Map<String, Object> page(List<?> all, Integer pageNum, Integer pageSize) {
        int size = pageSize == null || pageSize < 1 ? 10 : Math.min(pageSize, 200);
        int num = pageNum == null || pageNum < 1 ? 1 : pageNum;
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        long pages = (all.size() + size - 1) / size;
        return m("total", (long) all.size(), "pages", pages, "records", new ArrayList<>(all.subList(from, to)));
    }

    /** An enum sent as its int value or its name; null when it is neither. */
    static String enumOf(List<String> names, String v) {
        if (v == null) return null;
        Integer i = intOf(v);
        if (i != null) return i >= 0 && i < names.size() ? names.get(i) : null;
        String n = v.trim().replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase();
        return names.contains(n) ? n : null;
    }
}
