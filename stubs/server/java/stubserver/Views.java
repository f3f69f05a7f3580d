// Stand-in for the app's backend: turns the stub server's state into the JSON shapes that the
// app's models read (field names as in the app's *JsonAdapter option lists).
package stubserver;

import static stubserver.Store.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Views {
    private final Store s;

    Views(Store s) { this.s = s; }

    // ---- users ----
    Map<String, Object> user(User u) {
        Map<String, Object> info = m("id", u.id, "realName", u.realName, "avatar", u.avatar, "gender", u.gender,
                "birthday", fmt(u.birthday), "nowPro", "", "nowCity", "", "nowArea", "", "nowStreet", "",
                "majorWTypeId", u.majorWTypeId, "majorSWTypeId", u.majorSWTypeId, "secWTypeId", u.secWTypeId,
                "secSWTypeId", u.secSWTypeId, "nation", u.nation, "workAge", u.workAge, "wantPro", u.wantPro,
                "wantCity", u.wantCity, "wantArea", "", "wantStreet", "", "workStatus", u.workStatus, "intro", u.intro,
                "entName", u.entName, "entIntro", u.entIntro, "circleId", u.circleId, "age", age(u.birthday),
                "avatarUrl", s.fileUrl(u.avatar), "nowProName", "", "nowCityName", "", "nowAreaName", "",
                "nowStreetName", "", "majorWTypeName", s.workType(u.majorWTypeId), "majorSWTypeName", s.subType(u.majorSWTypeId),
                "secWTypeName", s.workType(u.secWTypeId), "secSWTypeName", s.subType(u.secSWTypeId),
                "nationName", s.nationNames.getOrDefault(u.nation, ""), "wantProName", s.region(u.wantPro),
                "wantCityName", s.region(u.wantCity), "wantAreaName", "", "wantStreetName", "",
                "circleName", s.circleName(u.circleId), "sysInfoRcmd", u.sysInfoRcmd, "personalizedRcmd", u.personalizedRcmd);
        Map<String, Object> vip = m("startTime", u.vip() ? fmt(u.vipStart) : null, "endTime", u.vip() ? fmt(u.vipEnd) : null,
                "name", u.vip() ? u.vipName : "", "vip", u.vip());
        return m("id", u.id, "phone", u.phone, "username", u.phone, "state", "ENABLED", "registerTime", fmt(u.registerTime),
                "weOpenid", "", "weUnionId", "", "source", 0, "pwdModified", false, "cardState", u.cardState,
                "certLevel", u.certLevel, "coin", u.coin, "entCertLevel", u.entCertLevel, "advMs", false,
                "weOpenidB", "", "weUnionIdB", "", "point", u.point, "userInfo", info, "vip", vip);
    }

    String contactor(User u) {
        if (u == null) return "";
        return u.realName.isEmpty() ? "用户" + u.phone.substring(Math.max(0, u.phone.length() - 4)) : u.realName;
    }

    // ---- jobs ----
    boolean top(Date topEnd) { return topEnd != null && topEnd.after(new Date()); }

    boolean starred(User viewer, String type, int id) { return viewer != null && s.find(s.stars, viewer.id, type, id) != null; }

    boolean jobPhonePaid(Job j, User viewer) {
        return viewer != null && (viewer.id == j.ownerId || viewer.paidJobs.contains(j.id));
    }

    Map<String, Object> jobForWorker(Job j, User viewer) {
        User owner = s.users.get(j.ownerId);
        return m("id", j.id, "contactor", contactor(owner), "certLevel", owner == null ? "NOT" : owner.certLevel,
                "entCertLevel", owner == null ? "NOT" : owner.entCertLevel, "avatarUrl", owner == null ? "" : s.fileUrl(owner.avatar),
                "firstPubTime", fmt(j.firstPub), "desc", j.desc, "projectDesc", "", "proName", s.region(j.proCode),
                "cityName", s.region(j.cityCode), "areaName", s.region(j.areaCode), "workType", s.workType(j.workTypeId),
                "subWorkType", s.subType(j.subWorkTypeId), "imgUrl", s.fileUrl(j.imgId), "source", j.source,
                "star", starred(viewer, "job", j.id), "top", top(j.topEnd), "topEndTime", top(j.topEnd) ? fmt(j.topEnd) : null,
                "lon", j.lon, "lat", j.lat, "detailAddress", j.detailAddress);
    }

    Map<String, Object> jobDetail(Job j, User viewer) {
        Map<String, Object> out = jobForWorker(j, viewer);
        boolean paid = jobPhonePaid(j, viewer);
        out.put("contactPhone", paid ? j.contactPhone : maskPhone(j.contactPhone));
        out.put("phonePaid", paid);
        out.put("images", j.images);
        out.put("videos", j.videos);
        return out;
    }

    Map<String, Object> jobForStar(Job j, User viewer) {
        Map<String, Object> out = jobForWorker(j, viewer);
        User owner = s.users.get(j.ownerId);
        out.put("entName", owner == null ? "" : owner.entName);
        out.put("fromExposure", j.exposedAt != null);
        out.put("contactPhone", jobPhonePaid(j, viewer) ? j.contactPhone : maskPhone(j.contactPhone));
        String reason = j.deleted ? "信息已删除" : "PUBLISHED".equals(j.state) ? "" : "信息已下架";
        out.put("invalid", !reason.isEmpty());
        out.put("invalidReason", reason);
        return out;
    }

    Map<String, Object> jobForOwner(Job j, boolean withMedia) {
        int viewed = 0;
        for (Rec r : s.views) if (r.type.equals("job") && r.targetId == j.id && r.uid != j.ownerId) viewed += r.count;
        Map<String, Object> out = m("id", j.id, "workTypeId", j.workTypeId, "workType", s.workType(j.workTypeId),
                "subWorkTypeId", j.subWorkTypeId, "subWorkType", s.subType(j.subWorkTypeId), "desc", j.desc, "projectDesc", "",
                "proCode", j.proCode, "proName", s.region(j.proCode), "cityCode", j.cityCode, "cityName", s.region(j.cityCode),
                "areaCode", j.areaCode, "areaName", s.region(j.areaCode), "imgId", j.imgId, "imgUrl", s.fileUrl(j.imgId),
                "state", j.state, "firstPubTime", fmt(j.firstPub), "lastPubTime", fmt(j.lastPub), "contactPhone", j.contactPhone,
                "source", j.source, "top", top(j.topEnd), "topEndTime", top(j.topEnd) ? fmt(j.topEnd) : null,
                "viewedCount", viewed, "lon", j.lon, "lat", j.lat, "detailAddress", j.detailAddress);
        if (withMedia) {
            out.put("images", j.images);
            out.put("videos", j.videos);
        }
        return out;
    }

    // ---- name cards (one per user; the card id is the user id) ----
    boolean cardPhonePaid(User card, User viewer) {
        return viewer != null && (viewer.id == card.id || viewer.paidCards.contains(card.id));
    }

    Map<String, Object> cardListItem(User u) {
        return m("id", u.id, "name", u.realName, "gender", u.gender, "avatarUrl", s.fileUrl(u.avatar),
                "nation", s.nationNames.getOrDefault(u.nation, ""), "birthday", fmt(u.birthday), "age", age(u.birthday),
                "certLevel", u.certLevel, "workAge", u.workAge, "workStatus", u.workStatus,
                "majorWType", s.workType(u.majorWTypeId), "majorSWType", s.subType(u.majorSWTypeId),
                "secWType", s.workType(u.secWTypeId), "secSWType", s.subType(u.secSWTypeId),
                "wantPro", s.region(u.wantPro), "wantCity", s.region(u.wantCity), "intro", u.intro,
                "top", top(u.cardTopEnd), "topEndTime", top(u.cardTopEnd) ? fmt(u.cardTopEnd) : null);
    }

    Map<String, Object> cardForStar(User u, User viewer) {
        Map<String, Object> out = cardListItem(u);
        out.put("star", starred(viewer, "namecard", u.id));
        String reason = u.destroyed ? "用户已注销" : "PUBLISHED".equals(u.cardState) ? "" : "名片已关闭";
        out.put("invalid", !reason.isEmpty());
        out.put("invalidReason", reason);
        return out;
    }

    Map<String, Object> cardDetail(User u, User viewer) {
        Map<String, Object> out = cardListItem(u);
        boolean paid = cardPhonePaid(u, viewer);
        out.put("phone", paid ? u.phone : maskPhone(u.phone));
        out.put("projects", projects(u));
        out.put("certs", certs(u));
        out.put("fullRate", fullRate(u));
        out.put("cardState", u.cardState);
        out.put("images", u.images);
        out.put("videos", u.videos);
        out.put("star", starred(viewer, "namecard", u.id));
        out.put("phonePaid", paid);
        return out;
    }

    /** The owner's own card (NameCard): names plus the codes of the wanted province and city. */
    Map<String, Object> myCard(User u) {
        Map<String, Object> out = cardDetail(u, u);
        out.remove("star");
        out.remove("phonePaid");
        out.remove("workStatus");
        out.put("wantProCode", u.wantPro);
        out.put("wantCityCode", u.wantCity);
        return out;
    }

    double fullRate(User u) {
        Object[] fields = {u.realName, u.avatar, u.birthday, u.majorWTypeId, u.nation, u.workAge, u.wantCity, u.intro,
                u.gender.equals("UNKNOWN") ? null : u.gender, u.projects.isEmpty() ? null : u.projects,
                u.images.isEmpty() ? null : u.images};
        int filled = 0;
        for (Object f : fields) if (f != null && !"".equals(f)) filled++;
        return Math.round(filled * 100.0 / fields.length) / 100.0;
    }

    List<Map<String, Object>> projects(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Project p : u.projects) out.add(project(p));
        return out;
    }

    Map<String, Object> project(Project p) {
        return m("id", p.id, "name", p.name, "proCode", p.proCode, "cityCode", p.cityCode, "areaCode", p.areaCode,
                "endTime", fmt(p.endTime), "desc", p.desc, "uid", p.uid, "proName", s.region(p.proCode),
                "cityName", s.region(p.cityCode), "areaName", s.region(p.areaCode));
    }

    List<Map<String, Object>> certs(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Cert c : s.certs) {
            if (c.uid == u.id && !c.deleted) {
                out.add(m("id", c.id, "uid", c.uid, "certId", c.certId, "type", c.type, "deleted", false, "certUrl", s.fileUrl(c.certId)));
            }
        }
        return out;
    }

    // ---- materials (none are ever created; shapes kept for the record lists) ----
    Map<String, Object> materialForStar(Map<String, Object> mat, User viewer) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(mat);
        out.put("star", starred(viewer, "material", intOf(mat.get("id"))));
        out.put("invalid", false);
        out.put("invalidReason", "");
        return out;
    }

    // ---- circle ----
    Map<String, Object> circleOwner(User u) {
        if (u == null) return null;
        return m("id", u.id, "phone", maskPhone(u.phone), "realName", contactor(u), "gender", u.gender, "avatar", u.avatar,
                "avatarUrl", s.fileUrl(u.avatar), "birthday", fmt(u.birthday), "age", age(u.birthday),
                "circleId", u.circleId, "circleName", s.circleName(u.circleId));
    }

    Map<String, Object> dynamic(Dyn d, User viewer, boolean withComments) {
        Map<String, Object> out = m("id", d.id, "content", d.content, "lon", d.lon, "lat", d.lat, "locPro", "", "locCity", "",
                "locArea", "", "toSquare", d.toSquare, "commentCount", d.comments.size(), "upvoteCount", d.upvoters.size(),
                "pubdate", fmt(d.pub), "ownerId", d.ownerId, "circleId", d.circleId, "locProName", "", "locCityName", "",
                "locAreaName", "", "owner", circleOwner(s.users.get(d.ownerId)), "images", d.images,
                "circleName", s.circleName(d.circleId), "fmtPubdate", ago(d.pub),
                "upvoted", viewer != null && d.upvoters.contains(viewer.id), "deletable", viewer != null && viewer.id == d.ownerId);
        if (withComments) {
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Comment c : d.comments) {
                comments.add(m("id", c.id, "content", c.content, "ownerId", c.ownerId, "pubdate", fmt(c.pub),
                        "upvoteCount", c.upvoters.size(), "owner", circleOwner(s.users.get(c.ownerId)), "fmtPubdate", ago(c.pub),
                        "upvoted", viewer != null && c.upvoters.contains(viewer.id), "deletable", viewer != null && viewer.id == c.ownerId));
            }
            out.put("comments", comments);
        }
        return out;
    }

    // ---- law aid, messages, trades ----
    Map<String, Object> lawAid(LawAid a) {
        return m("id", a.id, "submitterId", a.submitterId, "submitTime", fmt(a.time), "typeCode", a.typeCode, "type", a.type,
                "subject", a.subject, "content", a.content, "contactPhone", a.contactPhone, "status", a.status,
                "response", a.response, "lawyer", a.lawyer, "lawyerPhone", a.lawyerPhone);
    }

    Map<String, Object> message(Msg g) {
        return m("type", g.type, "title", g.title, "content", g.content, "pubdate", fmt(g.pub), "modifyTime", fmt(g.modify),
                "to", g.to, "read", g.read, "extra", g.extra);
    }

    Map<String, Object> trade(Trade t) {
        return m("id", t.id, "tradeNo", t.tradeNo, "tradeType", t.tradeType, "tradeDesc", t.tradeDesc, "tradeTime", fmt(t.time),
                "skuType", t.skuType, "direction", t.direction, "uid", t.uid, "value", t.value, "highlight", t.highlight);
    }
}
