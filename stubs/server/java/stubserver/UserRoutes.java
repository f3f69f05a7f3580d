// Stand-in for the app's backend: account routes of the stub server (SMS login, user info and
// settings, own name card, certificates, sign-in and points, coins, VIP, trade records, counts).
package stubserver;

import static stubserver.Store.*;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class UserRoutes {
    private UserRoutes() {}

    static void register(Map<String, StubServer.Route> r, Store s, Views v) {
        // ---- login ----
        r.put("user/sendSmsCode", q -> {
            String phone = q.need("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
            long now = System.currentTimeMillis();
            String[] sent = s.smsCodes.get(phone);
            if (sent != null && now - Long.parseLong(sent[1]) < 60_000) {
                // still inside the resend wait: the code already sent stays valid
                return m("waitDuration", 60 - (now - Long.parseLong(sent[1])) / 1000, "smsCode", sent[0]);
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.smsCodes.put(phone, new String[]{code, String.valueOf(now)});
            return m("waitDuration", 60L, "smsCode", code);
        });
        r.put("user/login", q -> {
            String phone = q.need("phone"), code = q.need("smsCode");
            String[] sent = s.smsCodes.get(phone);
            if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > 10 * 60_000) {
                throw new ApiError(400, "请先获取验证码");
            }
            if (!sent[0].equals(code)) throw new ApiError(400, "验证码错误");
            s.smsCodes.remove(phone);
            User u = s.userByPhoneOrNew(phone);
            return m("token", s.newToken(u), "user", v.user(u));
        });
        r.put("user/wechatLogin", q -> {
            throw new ApiError(400, "微信登录暂不可用，请使用手机号登录");
        });
        r.put("user/logout", q -> {
            q.user();
            s.tokens.remove(q.token);
            return true;
        });
        r.put("user/getUserInfo", q -> m("user", v.user(q.user())));
        r.put("user/updateUserSetting", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            if (b.get("sysInfoRcmd") instanceof Boolean) u.sysInfoRcmd = (Boolean) b.get("sysInfoRcmd");
            if (b.get("personalizedRcmd") instanceof Boolean) u.personalizedRcmd = (Boolean) b.get("personalizedRcmd");
            return true;
        });
        r.put("user/destroy", q -> {
            User u = q.user();
            u.destroyed = true;
            u.cardState = "CLOSED";
            s.tokens.values().removeIf(id -> id == u.id);
            for (Job j : s.jobs.values()) if (j.ownerId == u.id) j.deleted = true;
            for (Dyn d : s.dyns.values()) if (d.ownerId == u.id) d.deleted = true;
            return true;
        });

        // ---- own name card ----
        r.put("user/updateUserInfo", q -> {
            updateInfo(s, q.user(), q.json());
            return true;
        });
        r.put("user/namecard/view", q -> v.myCard(q.user()));
        r.put("user/namecard/updateState", q -> {
            User u = q.user();
            String state = enumOf(CARD_STATES, q.need("newState"));
            if (state == null || state.equals("AUDITING")) throw new ApiError(400, "不支持的名片状态：" + q.q("newState"));
            if (state.equals("PUBLISHED") && (u.realName.isEmpty() || u.majorWTypeId == null)) {
                throw new ApiError(400, "请先完善名片：填写姓名和主要工种");
            }
            u.cardState = state;
            if (state.equals("PUBLISHED")) s.completeTask(u, "name_card");
            return m("newState", u.cardState);
        });
        r.put("user/namecard/updateProject", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            Integer id = intOf(b.get("id"));
            Project p = null;
            if (id != null && id != 0) {
                for (Project x : u.projects) if (x.id == id) p = x;
                if (p == null) throw new ApiError(404, "项目不存在");
            } else {
                p = new Project();
                p.id = s.nextId("project");
                p.uid = u.id;
            }
            if (str(b, "name").isBlank()) throw new ApiError(400, "请填写项目名称");
            p.name = str(b, "name");
            p.proCode = s.regionCode(str(b, "proCode"));
            p.cityCode = s.regionCode(str(b, "cityCode"));
            p.areaCode = s.regionCode(str(b, "areaCode"));
            p.endTime = parseDate(b.get("endTime"));
            p.desc = str(b, "desc");
            if (!u.projects.contains(p)) u.projects.add(p);
            return v.project(p);
        });
        r.put("user/namecard/deleteProject", q -> {
            int id = q.needInt("id");
            if (!q.user().projects.removeIf(p -> p.id == id)) throw new ApiError(404, "项目不存在");
            return true;
        });
        r.put("user/namecard/updateMedias", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            u.images = s.media(b, "images", "img");
            u.videos = s.media(b, "videos", "video");
            return true;
        });

        // ---- certificates ----
        r.put("user/commitCert", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            if (str(b, "idFront").isEmpty() || str(b, "idBehind").isEmpty()) throw new ApiError(400, "请上传身份证正反面照片");
            if (u.certLevel.equals("OK")) throw new ApiError(409, "已完成实名认证");
            u.idFront = str(b, "idFront");
            u.idBehind = str(b, "idBehind");
            u.certLevel = "AUDITING";
            s.completeTask(u, "user_cert");
            s.message(u.id, "COMMON", "实名认证已提交", "您的实名认证资料已提交，请耐心等待审核。");
            return true;
        });
        r.put("user/commitEntCert", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            if (str(b, "bizLicense").isEmpty() || str(b, "name").isBlank()) throw new ApiError(400, "请上传营业执照并填写企业名称");
            if (u.entCertLevel.equals("OK")) throw new ApiError(409, "已完成企业认证");
            u.bizLicense = str(b, "bizLicense");
            u.proxyBook = str(b, "proxyBook");
            u.entName = str(b, "name");
            u.entCertLevel = "AUDITING";
            s.completeTask(u, "ent_cert");
            s.message(u.id, "COMMON", "企业认证已提交", "您的企业认证资料已提交，请耐心等待审核。");
            return true;
        });
        r.put("user/cert/getAll", q -> {
            User u = q.user();
            Integer type = q.qInt("type");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Cert c : s.certs) {
                if (c.uid == u.id && !c.deleted && (type == null || c.type == type)) {
                    out.add(m("id", c.id, "certId", c.certId, "type", c.type, "certUrl", s.fileUrl(c.certId)));
                }
            }
            return out;
        });
        r.put("user/cert/addSpCert", q -> {
            User u = q.user();
            Cert c = new Cert();
            c.id = s.nextId("cert");
            c.uid = u.id;
            c.type = 1; // special (skill) certificate
            c.certId = q.need("certId");
            s.certs.add(c);
            return m("id", c.id, "certId", c.certId, "type", c.type, "certUrl", s.fileUrl(c.certId));
        });
        r.put("user/cert/deleteSpCert", q -> {
            User u = q.user();
            int id = q.needInt("id");
            for (Cert c : s.certs) {
                if (c.id == id && c.uid == u.id && !c.deleted) {
                    c.deleted = true;
                    return true;
                }
            }
            throw new ApiError(404, "证书不存在");
        });

        // ---- sign-in, tasks, points ----
        r.put("user/signIn/info", q -> signInInfo(s, q.user()));
        r.put("user/signIn/do", q -> {
            User u = q.user();
            LocalDate today = LocalDate.now(ZONE);
            if (today.equals(u.lastSignDay)) throw new ApiError(409, "今天已经签到过了");
            u.seriateDays = today.minusDays(1).equals(u.lastSignDay) ? u.seriateDays + 1 : 1;
            if (u.seriateDays == 1) u.seriateStart = new Date();
            u.totalDays++;
            u.lastSignDay = today;
            u.lastSignTime = new Date();
            Map<String, Object> award = list(map(s.ref, "signIn"), "dailyAwards").get((u.seriateDays - 1) % 7);
            long n = intOf(award.get("count"));
            if (intOf(award.get("type")) == 1) {
                u.coin += n;
                s.trade(u, "coin", "in", "signIn", "签到奖励", String.valueOf(n));
            } else {
                u.point += n;
            }
            return m("seriateDays", u.seriateDays, "awards", award);
        });
        r.put("user/signIn/exchangeInfo", q -> {
            User u = q.user();
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> it : list(s.ref, "exchangeItems")) {
                Map<String, Object> item = new java.util.LinkedHashMap<>(it);
                item.put("disabled", false);
                item.put("exchangeable", u.point >= intOf(it.get("cost")));
                items.add(item);
            }
            return m("coin", u.coin, "point", u.point, "list", items);
        });
        r.put("user/signIn/exchange", q -> {
            User u = q.user();
            String id = q.need("id");
            for (Map<String, Object> it : list(s.ref, "exchangeItems")) {
                if (!str(it, "id").equals(id)) continue;
                long cost = intOf(it.get("cost")), count = intOf(it.get("count"));
                if (u.point < cost) throw new ApiError(1002, "积分不足，兑换需要" + cost + "积分，当前" + u.point + "积分");
                u.point -= cost;
                u.coin += count;
                s.trade(u, "coin", "in", "exchange", "积分兑换", String.valueOf(count));
                return m("coin", u.coin, "point", u.point);
            }
            throw new ApiError(404, "兑换项不存在");
        });

        // ---- coins, VIP, trade records ----
        r.put("pay/coinCharge/pageConfig", q -> m("skuItems", s.ref.get("coinSkus"),
                "skuItemsByNum", s.ref.get("coinSkusByNum"), "adsWatched", false));
        r.put("pay/vipCharge/pageConfig", q -> m("skuItems", s.ref.get("vipSkus")));
        r.put("right/vipDetail", q -> {
            User u = q.user();
            List<Map<String, Object>> rights = new ArrayList<>();
            if (!u.vip()) return m("left", 1, "middle", rights, "right", rights);
            for (Map<String, Object> it : list(s.ref, "vipRights")) {
                Map<String, Object> right = new java.util.LinkedHashMap<>(it);
                int total = intOf(it.get("total"));
                right.put("count", "code_call_worker".equals(str(it, "rightCode")) ? Math.max(0, total - u.freeCallsUsed) : total);
                right.put("enjoy", true);
                rights.add(right);
            }
            return m("left", 0, "middle", rights, "right", new ArrayList<>());
        });
        r.put("user/tradeRecord", q -> {
            User u = q.user();
            String sku = q.q("skuType"), dir = q.q("direction");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = s.trades.size() - 1; i >= 0; i--) {
                Trade t = s.trades.get(i);
                if (t.uid != u.id) continue;
                if (sku != null && !sku.isEmpty() && !sku.equals(t.skuType)) continue;
                if (dir != null && !dir.isEmpty() && !dir.equals(t.direction)) continue;
                out.add(v.trade(t));
            }
            return page(out, q.qInt("pageNum"), q.qInt("pageSize"));
        });

        // ---- counts shown on the "mine" page ----
        r.put("user/recordsCount", q -> {
            User u = q.user();
            return m("viewCount", counts(s.views, u), "contactCount", counts(s.contacts, u));
        });
    }

    private static Map<String, Object> counts(List<Rec> recs, User u) {
        int jobs = 0, cards = 0, mats = 0;
        for (Rec r : recs) {
            if (r.uid != u.id) continue;
            if (r.type.equals("job")) jobs++;
            else if (r.type.equals("namecard")) cards++;
            else mats++;
        }
        return m("total", jobs + cards + mats, "jobs", jobs, "nameCards", cards, "material", mats);
    }

    /** Applies a partial RequestUpdateNameCard: only fields that were sent and are not empty change. */
    private static void updateInfo(Store s, User u, Map<String, Object> b) {
        if (!str(b, "realName").isBlank()) u.realName = str(b, "realName").trim();
        if (!str(b, "avatar").isEmpty()) u.avatar = str(b, "avatar");
        if (!str(b, "gender").isEmpty()) {
            String g = str(b, "gender").toUpperCase();
            if (!List.of("UNKNOWN", "MALE", "FEMALE").contains(g)) throw new ApiError(400, "性别取值错误");
            u.gender = g;
        }
        if (b.get("birthday") != null) u.birthday = parseDate(b.get("birthday"));
        Integer major = intOf(b.get("majorWTypeId")), majorSub = intOf(b.get("majorSWTypeId"));
        Integer sec = intOf(b.get("secWTypeId")), secSub = intOf(b.get("secSWTypeId"));
        if (major != null) u.majorWTypeId = checkWorkType(s, major);
        if (majorSub != null) u.majorSWTypeId = checkSubType(s, u.majorWTypeId, majorSub);
        if (sec != null) u.secWTypeId = checkWorkType(s, sec);
        if (secSub != null) u.secSWTypeId = checkSubType(s, u.secWTypeId, secSub);
        if (!str(b, "nation").isEmpty()) {
            String code = s.nationCode(str(b, "nation"));
            if (code.isEmpty()) throw new ApiError(400, "民族取值错误");
            u.nation = code;
        }
        if (intOf(b.get("workAge")) != null) u.workAge = intOf(b.get("workAge"));
        if (!str(b, "wantPro").isEmpty()) u.wantPro = s.regionCode(str(b, "wantPro"));
        if (!str(b, "wantCity").isEmpty()) {
            u.wantCity = s.regionCode(str(b, "wantCity"));
            if (u.wantPro.isEmpty()) u.wantPro = s.parentCode.getOrDefault(u.wantCity, "");
        }
        if (!str(b, "workStatus").isEmpty()) {
            String w = str(b, "workStatus").toUpperCase();
            if (!List.of("ON", "OFF").contains(w)) throw new ApiError(400, "工作状态取值错误");
            u.workStatus = w;
        }
        if (!str(b, "intro").isEmpty()) u.intro = str(b, "intro");
    }

    static Integer checkWorkType(Store s, Integer id) {
        if (id == 0) return null;
        if (!s.workTypeNames.containsKey(id)) throw new ApiError(400, "工种不存在：" + id);
        return id;
    }

    static Integer checkSubType(Store s, Integer parent, Integer id) {
        if (id == 0) return null;
        if (!s.subTypeNames.containsKey(id)) throw new ApiError(400, "工种不存在：" + id);
        if (parent != null && !parent.equals(s.subTypeParent.get(id))) throw new ApiError(400, "工种与所属大类不符：" + id);
        return id;
    }

    private static Map<String, Object> signInInfo(Store s, User u) {
        Map<String, Object> conf = map(s.ref, "signIn");
        List<Map<String, Object>> awards = list(conf, "dailyAwards");
        LocalDate today = LocalDate.now(ZONE);
        boolean signedToday = today.equals(u.lastSignDay);
        int streak = signedToday || today.minusDays(1).equals(u.lastSignDay) ? u.seriateDays : 0;
        int idx = signedToday ? (streak - 1) % 7 : streak % 7; // today's place in the 7-day round
        LocalDate start = today.minusDays(idx);
        List<Map<String, Object>> recent = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            boolean done = i < idx || (i == idx && signedToday);
            Map<String, Object> a = awards.get(i);
            recent.add(m("daySort", i + 1, "dayName", i == idx ? "今天" : "第" + (i + 1) + "天",
                    "awards", m("count", a.get("count"), "type", a.get("type"), "state", done ? 1 : 0),
                    "done", done, "gone", false, "today", i == idx, "date", fmt(startOf(start.plusDays(i)))));
        }
        Map<String, Object> daily = m("id", u.id, "lastTime", fmt(u.lastSignTime), "totalDays", u.totalDays,
                "seriateDays", streak, "lastSeriateStartTime", fmt(u.seriateStart), "notify", false,
                "done", signedToday, "recent", recent);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Map<String, Object> t : list(conf, "tasks")) {
            Date when = u.tasksDone.get(str(t, "id"));
            Map<String, Object> task = new java.util.LinkedHashMap<>(t);
            Map<String, Object> a = new java.util.LinkedHashMap<>(map(t, "awards"));
            a.put("state", when != null ? 1 : 0);
            task.put("awards", a);
            task.put("doneCount", when != null ? 1 : 0);
            task.put("progress", when != null ? 1 : 0);
            task.put("done", when != null);
            task.put("disabled", false);
            task.put("completeTime", fmt(when));
            tasks.add(task);
        }
        return m("pointRate", conf.get("pointRate"), "coin", u.coin, "point", u.point, "daily", daily, "tasks", tasks);
    }
}
