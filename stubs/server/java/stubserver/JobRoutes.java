// Stand-in for the app's backend: job and name-card routes of the stub server (lists, search,
// details, phone unlocks, publishing, pins, stars, view and contact records, materials).
package stubserver;

import static stubserver.Store.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class JobRoutes {
    private JobRoutes() {}

    static void register(Map<String, StubServer.Route> r, Store s, Views v) {
        // ---- jobs for workers ----
        r.put("job/list", q -> {
            Map<String, Object> f = q.body instanceof Map ? q.json() : m();
            Integer wt = nonZero(intOf(f.get("workTypeId"))), sub = nonZero(intOf(f.get("subWorkTypeId")));
            String pro = str(f, "proCode"), city = str(f, "cityCode"), area = str(f, "areaCode");
            return jobPage(s, v, q, city, j -> (wt == null || wt == j.workTypeId) && (sub == null || sub == j.subWorkTypeId)
                    && (pro.isEmpty() || pro.equals(j.proCode)) && (city.isEmpty() || city.equals(j.cityCode))
                    && (area.isEmpty() || area.equals(j.areaCode)));
        });
        r.put("job/keywordSearch", q -> {
            String kw = q.q("keyword") == null ? "" : q.q("keyword").trim();
            return jobPage(s, v, q, "", j -> kw.isEmpty() || contains(kw, j.desc, j.detailAddress, s.workType(j.workTypeId),
                    s.subType(j.subWorkTypeId), s.region(j.proCode), s.region(j.cityCode), s.region(j.areaCode),
                    v.contactor(s.users.get(j.ownerId))));
        });
        r.put("job/detail", q -> {
            Job j = job(s, q.needInt("id"));
            User viewer = q.viewer();
            if (viewer != null) s.touch(s.views, viewer.id, "job", j.id);
            return v.jobDetail(j, viewer);
        });
        r.put("job/rcmdJobs", q -> {
            int id = q.needInt("jobId");
            Job base = s.jobs.get(id);
            User viewer = q.viewer();
            List<Job> list = published(s, j -> j.id != id, "");
            if (base != null) list.sort(Comparator.comparing((Job j) -> j.workTypeId != base.workTypeId)); // same work type first
            List<Map<String, Object>> out = new ArrayList<>();
            for (Job j : list) out.add(v.jobForWorker(j, viewer));
            return page(out, q.qInt("pageNum"), q.qInt("pageSize"));
        });
        r.put("job/buyJobPhone", q -> {
            User u = q.user();
            Job j = job(s, q.needInt("id"));
            if (!v.jobPhonePaid(j, u)) {
                s.spendCoins(u, intOf(map(s.ref, "phonePrices").get("job")), "buyJobPhone", "查看招工电话");
                u.paidJobs.add(j.id);
            }
            return m("phone", j.contactPhone);
        });

        // ---- name cards for employers ----
        r.put("job/listNameCards", q -> {
            Map<String, Object> f = q.body instanceof Map ? q.json() : m();
            Integer wt = nonZero(intOf(f.get("workTypeId"))), sub = nonZero(intOf(f.get("subWorkTypeId")));
            String pro = str(f, "proCode"), city = str(f, "cityCode");
            return cardPage(s, v, q, city, u -> (wt == null || wt.equals(u.majorWTypeId) || wt.equals(u.secWTypeId))
                    && (sub == null || sub.equals(u.majorSWTypeId) || sub.equals(u.secSWTypeId))
                    && (pro.isEmpty() || pro.equals(u.wantPro)) && (city.isEmpty() || city.equals(u.wantCity)));
        });
        r.put("job/namecardKWSearch", q -> {
            String kw = q.q("keyword") == null ? "" : q.q("keyword").trim();
            return cardPage(s, v, q, "", u -> kw.isEmpty() || contains(kw, u.realName, u.intro, s.workType(u.majorWTypeId),
                    s.subType(u.majorSWTypeId), s.workType(u.secWTypeId), s.subType(u.secSWTypeId),
                    s.region(u.wantPro), s.region(u.wantCity)));
        });
        r.put("job/nameCardDetail", q -> {
            User viewer = q.viewer();
            User card = card(s, q.needInt("uid"), viewer);
            if (viewer != null) s.touch(s.views, viewer.id, "namecard", card.id);
            return v.cardDetail(card, viewer);
        });
        r.put("job/buyNameCardPhone", q -> {
            User u = q.user();
            User card = card(s, q.needInt("id"), u);
            if (!v.cardPhonePaid(card, u)) {
                int free = 0;
                for (Map<String, Object> it : list(s.ref, "vipRights")) {
                    if ("code_call_worker".equals(str(it, "rightCode"))) free = intOf(it.get("total"));
                }
                if (u.vip() && u.freeCallsUsed < free) {
                    u.freeCallsUsed++; // a VIP's free call
                } else {
                    s.spendCoins(u, intOf(map(s.ref, "phonePrices").get("namecard")), "buyNameCardPhone", "查看名片电话");
                }
                u.paidCards.add(card.id);
            }
            return m("phone", card.phone);
        });

        // ---- own jobs ----
        r.put("job/self/publish", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            Integer id = intOf(b.get("id"));
            Job j;
            if (id != null && id != 0) {
                j = ownJob(s, u, id);
            } else {
                j = new Job();
                j.ownerId = u.id;
                j.source = q.q("source") == null || q.q("source").isBlank() ? "NORMAL" : q.q("source").trim().toUpperCase();
            }
            Integer wt = intOf(b.get("workTypeId")), sub = intOf(b.get("subWorkTypeId"));
            if (wt == null || wt == 0) throw new ApiError(400, "请选择工种");
            UserRoutes.checkWorkType(s, wt);
            if (sub != null && sub != 0) UserRoutes.checkSubType(s, wt, sub);
            if (str(b, "desc").isBlank()) throw new ApiError(400, "请填写招工描述");
            String city = str(b, "cityCode"), area = str(b, "areaCode"), pro = str(b, "proCode");
            if (city.isEmpty() || s.region(city).isEmpty()) throw new ApiError(400, "请选择工作地点");
            if (!area.isEmpty() && !city.equals(s.parentCode.get(area))) throw new ApiError(400, "区县与城市不符");
            j.workTypeId = wt;
            j.subWorkTypeId = sub == null ? 0 : sub;
            j.desc = str(b, "desc").trim();
            j.proCode = pro.isEmpty() ? s.parentCode.getOrDefault(city, "") : pro;
            j.cityCode = city;
            j.areaCode = area;
            j.imgId = str(b, "imgId");
            j.contactPhone = str(b, "contactPhone").isBlank() ? u.phone : str(b, "contactPhone").trim();
            j.lon = doubleOf(b.get("lon"));
            j.lat = doubleOf(b.get("lat"));
            j.detailAddress = str(b, "detailAddress");
            j.images = s.media(b, "images", "img");
            j.videos = s.media(b, "videos", "video");
            j.lastPub = new Date();
            if (j.id == 0) {
                j.id = s.nextId("job");
                s.jobs.put(j.id, j);
                s.completeTask(u, "publish_job");
            }
            return m("id", j.id);
        });
        r.put("job/self/jobDetail", q -> v.jobForOwner(ownJob(s, q.user(), q.needInt("id")), true));
        r.put("job/self/publishedJobs", q -> {
            User u = q.user();
            List<Job> mine = new ArrayList<>();
            for (Job j : s.jobs.values()) if (j.ownerId == u.id && !j.deleted) mine.add(j);
            mine.sort(Comparator.comparing((Job j) -> j.lastPub).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Job j : mine) out.add(v.jobForOwner(j, false));
            return page(out, q.qInt("pageNum"), q.qInt("pageSize"));
        });
        r.put("job/self/changeJobState", q -> {
            Job j = ownJob(s, q.user(), q.needInt("id"));
            String state = enumOf(JOB_STATES, q.need("newState"));
            if (state == null || state.equals("AUDITING")) throw new ApiError(400, "不支持的状态：" + q.q("newState"));
            if (state.equals("PUBLISHED") && !j.state.equals("PUBLISHED")) j.lastPub = new Date();
            j.state = state;
            return m("newState", j.state);
        });
        r.put("job/self/deleteJob", q -> {
            ownJob(s, q.user(), q.needInt("id")).deleted = true;
            return true;
        });
        r.put("job/self/exposureJob", q -> {
            User u = q.user();
            Job j = ownJob(s, u, q.needInt("jobId"));
            if (!j.state.equals("PUBLISHED")) throw new ApiError(409, "只能推荐已发布的招工信息");
            if (j.exposedAt != null && day(j.exposedAt).equals(day(new Date()))) throw new ApiError(409, "该信息今天已推荐过，请明天再来");
            j.exposedAt = new Date();
            j.lastPub = j.exposedAt;
            return m("type", u.vip() ? "vip" : "free");
        });

        // ---- pins ----
        r.put("job/pinConfig", q -> s.pinConfig(q.need("type")));
        r.put("job/pinCost", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            long cost = pinCost(s, str(b, "pinType"), intOf(b.get("days")), strings(b, "proList"), strings(b, "cityList"), false);
            return m("costCoin", cost, "restCoin", u.coin);
        });
        r.put("job/self/pinJob", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            Job j = ownJob(s, u, intOf(b.get("id")) == null ? 0 : intOf(b.get("id")));
            if (!j.state.equals("PUBLISHED")) throw new ApiError(409, "只能置顶已发布的招工信息");
            List<String> cities = strings(b, "cityList");
            long cost = pinCost(s, "job", intOf(b.get("days")), strings(b, "proList"), cities, true);
            s.spendCoins(u, cost, "pin", "置顶招工信息");
            j.topEnd = extend(j.topEnd, intOf(b.get("days")));
            j.pinCities.addAll(cities);
            s.message(u.id, "COMMON", "置顶成功", "您的招工信息已置顶至 " + fmt(j.topEnd) + "。");
            return m("endTime", fmt(j.topEnd));
        });
        r.put("job/self/pinNameCard", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            if (!u.cardState.equals("PUBLISHED")) throw new ApiError(409, "请先发布名片再置顶");
            List<String> cities = strings(b, "cityList");
            long cost = pinCost(s, "namecard", intOf(b.get("days")), strings(b, "proList"), cities, true);
            s.spendCoins(u, cost, "pin", "置顶名片");
            u.cardTopEnd = extend(u.cardTopEnd, intOf(b.get("days")));
            u.cardPinCities.addAll(cities);
            s.message(u.id, "COMMON", "置顶成功", "您的名片已置顶至 " + fmt(u.cardTopEnd) + "。");
            return m("endTime", fmt(u.cardTopEnd));
        });

        // ---- stars ----
        r.put("user/star/add", q -> {
            User u = q.user();
            String type = q.need("type");
            int id = q.needInt("id");
            target(s, type, id, u);
            if (s.find(s.stars, u.id, type, id) == null) s.touch(s.stars, u.id, type, id);
            return true;
        });
        r.put("user/star/remove", q -> {
            User u = q.user();
            Rec rec = s.find(s.stars, u.id, q.need("type"), q.needInt("id"));
            if (rec == null) throw new ApiError(404, "未收藏");
            s.stars.remove(rec);
            return true;
        });
        r.put("user/star/getJobs", q -> records(s, v, s.stars, q.user(), "job", false));
        r.put("user/star/getNameCards", q -> records(s, v, s.stars, q.user(), "namecard", false));
        r.put("user/star/getMaterials", q -> records(s, v, s.stars, q.user(), "material", false));

        // ---- view and contact records ----
        r.put("user/view/jobs", q -> page(records(s, v, s.views, q.user(), "job", true), q.qInt("pageNum"), q.qInt("pageSize")));
        r.put("user/view/namecards", q -> page(records(s, v, s.views, q.user(), "namecard", true), q.qInt("pageNum"), q.qInt("pageSize")));
        r.put("user/view/materials", q -> page(records(s, v, s.views, q.user(), "material", true), q.qInt("pageNum"), q.qInt("pageSize")));
        r.put("user/contacts/jobs", q -> page(records(s, v, s.contacts, q.user(), "job", true), q.qInt("pageNum"), q.qInt("pageSize")));
        r.put("user/contacts/namecards", q -> page(records(s, v, s.contacts, q.user(), "namecard", true), q.qInt("pageNum"), q.qInt("pageSize")));
        r.put("user/contacts/materials", q -> page(records(s, v, s.contacts, q.user(), "material", true), q.qInt("pageNum"), q.qInt("pageSize")));
        r.put("user/contacts/record", q -> {
            User u = q.user();
            String type = q.need("type");
            int id = q.needInt("id");
            target(s, type, id, u);
            s.touch(s.contacts, u.id, type, id);
            return true;
        });

        // ---- materials: listed by supplier; the app has no endpoint that creates one ----
        r.put("material/publishedMaterials", q -> {
            User u = q.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> mat : s.materials.values()) if (intOf(mat.get("supplierId")) == u.id) out.add(mat);
            return page(out, q.qInt("pageNum"), q.qInt("pageSize"));
        });
        r.put("material/deleteMaterial", q -> {
            ownMaterial(s, q.user(), q.needInt("id"));
            s.materials.remove(q.needInt("id"));
            return true;
        });
        r.put("material/changeMaterialState", q -> {
            Map<String, Object> mat = ownMaterial(s, q.user(), q.needInt("id"));
            String state = enumOf(JOB_STATES, q.need("newState"));
            if (state == null || state.equals("AUDITING")) throw new ApiError(400, "不支持的状态：" + q.q("newState"));
            mat.put("state", state);
            return m("newState", state);
        });
    }

    // ---- helpers ----

    private static Integer nonZero(Integer i) { return i == null || i == 0 ? null : i; }

    private static boolean contains(String kw, String... fields) {
        for (String f : fields) if (f != null && f.contains(kw)) return true;
        return false;
    }

    /** Published jobs that pass the filter: pinned ones first (for the city asked), then the newest. */
    private static List<Job> published(Store s, Predicate<Job> filter, String city) {
        List<Job> out = new ArrayList<>();
        for (Job j : s.jobs.values()) {
            User owner = s.liveUser(j.ownerId);
            if (!j.deleted && owner != null && j.state.equals("PUBLISHED") && filter.test(j)) out.add(j);
        }
        Date now = new Date();
        out.sort(Comparator.comparing((Job j) -> !(j.topEnd != null && j.topEnd.after(now)
                && (city.isEmpty() || j.pinCities.isEmpty() || j.pinCities.contains(city))))
                .thenComparing(j -> j.lastPub, Comparator.reverseOrder()));
        return out;
    }

    private static Map<String, Object> jobPage(Store s, Views v, StubServer.Req q, String city, Predicate<Job> filter) {
        String source = q.q("source");
        User viewer = q.viewer();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Job j : published(s, filter, city)) {
            if (source == null || source.isBlank() || source.equalsIgnoreCase(j.source)) out.add(v.jobForWorker(j, viewer));
        }
        return page(out, q.qInt("pageNum"), q.qInt("pageSize"));
    }

    private static Map<String, Object> cardPage(Store s, Views v, StubServer.Req q, String city, Predicate<User> filter) {
        List<User> cards = new ArrayList<>();
        for (User u : s.users.values()) if (!u.destroyed && u.cardState.equals("PUBLISHED") && filter.test(u)) cards.add(u);
        Date now = new Date();
        cards.sort(Comparator.comparing((User u) -> !(u.cardTopEnd != null && u.cardTopEnd.after(now)
                && (city.isEmpty() || u.cardPinCities.isEmpty() || u.cardPinCities.contains(city))))
                .thenComparing(u -> u.id, Comparator.reverseOrder()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : cards) out.add(v.cardListItem(u));
        return page(out, q.qInt("pageNum"), q.qInt("pageSize"));
    }

    private static Job job(Store s, int id) {
        Job j = s.jobs.get(id);
        if (j == null || j.deleted) throw new ApiError(404, "招工信息不存在或已删除");
        return j;
    }

    private static Job ownJob(Store s, User u, int id) {
        Job j = job(s, id);
        if (j.ownerId != u.id) throw new ApiError(403, "只能操作自己发布的信息");
        return j;
    }

    /** A name card that others may see (published), or the viewer's own. */
    private static User card(Store s, int uid, User viewer) {
        User u = s.liveUser(uid);
        if (u == null || (!u.cardState.equals("PUBLISHED") && (viewer == null || viewer.id != uid))) {
            throw new ApiError(404, "名片不存在或未公开");
        }
        return u;
    }

    private static Map<String, Object> ownMaterial(Store s, User u, int id) {
        Map<String, Object> mat = s.materials.get(id);
        if (mat == null) throw new ApiError(404, "材料信息不存在");
        if (intOf(mat.get("supplierId")) != u.id) throw new ApiError(403, "只能操作自己发布的材料");
        return mat;
    }

    /** Checks that a star or contact target exists. */
    private static void target(Store s, String type, int id, User u) {
        switch (type) {
            case "job" -> job(s, id);
            case "namecard" -> card(s, id, u);
            case "material" -> {
                if (!s.materials.containsKey(id)) throw new ApiError(404, "材料信息不存在");
            }
            default -> throw new ApiError(400, "不支持的类型：" + type);
        }
    }

    /** A user's star, view or contact records of one type, newest first; wrapped as records or bare. */
    private static List<Map<String, Object>> records(Store s, Views v, List<Rec> recs, User u, String type, boolean wrap) {
        List<Rec> mine = new ArrayList<>();
        for (Rec r : recs) if (r.uid == u.id && r.type.equals(type)) mine.add(r);
        mine.sort(Comparator.comparing((Rec r) -> r.last).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Rec r : mine) {
            Map<String, Object> item;
            if (type.equals("job")) {
                Job j = s.jobs.get(r.targetId);
                item = j == null ? null : v.jobForStar(j, u);
            } else if (type.equals("namecard")) {
                User c = s.users.get(r.targetId);
                item = c == null ? null : v.cardForStar(c, u);
            } else {
                Map<String, Object> mat = s.materials.get(r.targetId);
                item = mat == null ? null : v.materialForStar(mat, u);
            }
            if (item == null) continue;
            if (!wrap) out.add(item);
            else if (recs == s.views) out.add(m("id", r.id, "firstViewTime", fmt(r.first), "lastViewTime", fmt(r.last), "viewCount", r.count, "record", item));
            else out.add(m("id", r.id, "firstTime", fmt(r.first), "lastTime", fmt(r.last), "count", r.count, "record", item));
        }
        return out;
    }

    /** Coins for a pin: days x the sum over ranges of (day price x codes chosen in that range). */
    private static long pinCost(Store s, String type, Integer days, List<String> pros, List<String> cities, boolean strict) {
        Map<String, Object> conf = s.pinConfig(type);
        if (strict) {
            if (days == null || days <= 0) throw new ApiError(400, "请选择置顶天数");
            if (!strings(conf, "dayChoiceList").contains(String.valueOf(days))) throw new ApiError(400, "不支持的置顶天数：" + days);
            if (pros.isEmpty() && cities.isEmpty()) throw new ApiError(400, "请选择置顶范围");
        }
        for (String c : cities) if (s.region(c).isEmpty()) throw new ApiError(400, "城市不存在：" + c);
        for (String p : pros) if (s.region(p).isEmpty()) throw new ApiError(400, "省份不存在：" + p);
        long perDay = 0;
        for (Map<String, Object> range : list(conf, "rangeList")) {
            List<String> chosen = "province".equals(str(range, "type")) ? pros : "city".equals(str(range, "type")) ? cities : List.of();
            if (chosen.size() > intOf(range.get("maxCount"))) {
                throw new ApiError(400, "最多可选" + intOf(range.get("maxCount")) + "个" + ("city".equals(str(range, "type")) ? "城市" : "省份"));
            }
            perDay += (long) chosen.size() * intOf(range.get("dayPrice"));
        }
        return days == null ? 0 : perDay * days;
    }

    /** A pin's new end: the days are added to a pin still running, or start now. */
    private static Date extend(Date topEnd, int days) {
        long from = topEnd != null && topEnd.after(new Date()) ? topEnd.getTime() : System.currentTimeMillis();
        return new Date(from + days * DAY_MS);
    }
}
