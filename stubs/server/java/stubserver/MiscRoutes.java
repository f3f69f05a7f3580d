// Stand-in for the app's backend: circle, law-aid, message and common routes of the stub server
// (reference data, uploads).
package stubserver;

import static stubserver.Store.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MiscRoutes {
    private MiscRoutes() {}

    static void register(Map<String, StubServer.Route> r, Store s, Views v) {
        // ---- circle ----
        r.put("circle/circles", q -> m("circles", s.ref.get("circles")));
        r.put("circle/switchCircle", q -> {
            User u = q.user();
            String id = q.q("circleId") == null ? "" : q.q("circleId").trim();
            if (!id.isEmpty() && s.circleName(id).isEmpty()) throw new ApiError(404, "圈子不存在");
            u.circleId = id;
            return true;
        });
        r.put("circle/publish", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            Dyn d = new Dyn();
            d.content = str(b, "content").trim();
            d.images = s.media(b, "images", "img");
            if (d.content.isEmpty() && d.images.isEmpty()) throw new ApiError(400, "请填写动态内容");
            d.id = s.nextId("dyn");
            d.ownerId = u.id;
            d.lon = str(b, "lon");
            d.lat = str(b, "lat");
            d.toSquare = Boolean.TRUE.equals(b.get("toSquare"));
            d.circleId = u.circleId;
            s.dyns.put(d.id, d);
            s.completeTask(u, "circle_publish");
            return m("id", d.id);
        });
        r.put("circle/listDynamic", q -> {
            String circle = q.q("circleId") == null ? "" : q.q("circleId").trim();
            User viewer = q.viewer();
            List<Map<String, Object>> out = new ArrayList<>();
            List<Dyn> all = new ArrayList<>(s.dyns.values());
            for (int i = all.size() - 1; i >= 0; i--) { // newest first
                Dyn d = all.get(i);
                if (d.deleted || s.liveUser(d.ownerId) == null) continue;
                if (circle.isEmpty() || circle.equals(d.circleId)) out.add(v.dynamic(d, viewer, false));
            }
            return page(out, q.qInt("pageNum"), q.qInt("pageSize"));
        });
        r.put("circle/dynamicDetail", q -> v.dynamic(dyn(s, q.needInt("dynId")), q.viewer(), true));
        r.put("circle/commentForDyn", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            Dyn d = dyn(s, intOf(b.get("dynId")) == null ? 0 : intOf(b.get("dynId")));
            if (str(b, "content").isBlank()) throw new ApiError(400, "请填写评论内容");
            Comment c = new Comment();
            c.id = s.nextId("comment");
            c.dynId = d.id;
            c.ownerId = u.id;
            c.content = str(b, "content").trim();
            d.comments.add(c);
            s.completeTask(u, "circle_comment");
            if (d.ownerId != u.id) s.message(d.ownerId, "CIRCLE", "新的评论", v.contactor(u) + " 评论了你的动态：" + c.content);
            return m("id", c.id);
        });
        r.put("circle/upvote", q -> {
            User u = q.user();
            Integer dynId = q.qInt("dynId"), commentId = q.qInt("commentId");
            boolean cancel = q.qBool("cancel");
            if (commentId != null) {
                for (Dyn d : s.dyns.values()) {
                    for (Comment c : d.comments) {
                        if (c.id == commentId && !d.deleted) {
                            if (cancel) c.upvoters.remove(u.id);
                            else c.upvoters.add(u.id);
                            return m("upvoteCount", c.upvoters.size());
                        }
                    }
                }
                throw new ApiError(404, "评论不存在");
            }
            if (dynId == null) throw new ApiError(400, "缺少参数：dynId");
            Dyn d = dyn(s, dynId);
            if (cancel) {
                d.upvoters.remove(u.id);
            } else if (d.upvoters.add(u.id) && d.ownerId != u.id) {
                s.message(d.ownerId, "CIRCLE", "新的点赞", v.contactor(u) + " 赞了你的动态");
            }
            return m("upvoteCount", d.upvoters.size());
        });

        // ---- law aid ----
        r.put("lawAid/list", q -> {
            User u = q.user();
            List<Map<String, Object>> out = new ArrayList<>();
            List<LawAid> all = new ArrayList<>(s.lawAids.values());
            for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).submitterId == u.id) out.add(v.lawAid(all.get(i)));
            return page(out, q.qInt("pageNum"), q.qInt("pageSize"));
        });
        r.put("lawAid/submit", q -> {
            User u = q.user();
            Map<String, Object> b = q.json();
            String typeName = null;
            for (Map<String, Object> d : list(map(s.ref, "dict"), "LAW_AID")) if (str(d, "code").equals(str(b, "typeCode"))) typeName = str(d, "value");
            if (typeName == null) throw new ApiError(400, "请选择援助类型");
            if (str(b, "subject").isBlank()) throw new ApiError(400, "请填写主题");
            if (str(b, "content").isBlank()) throw new ApiError(400, "请填写详细内容");
            LawAid a = new LawAid();
            a.id = s.nextId("lawAid");
            a.submitterId = u.id;
            a.typeCode = str(b, "typeCode");
            a.type = typeName;
            a.subject = str(b, "subject").trim();
            a.content = str(b, "content").trim();
            a.contactPhone = str(b, "contactPhone").isBlank() ? u.phone : str(b, "contactPhone").trim();
            s.lawAids.put(a.id, a);
            s.message(u.id, "LAW_AID", "法律援助申请已提交", "您的「" + a.subject + "」申请已提交，律师会尽快回复。").extra = String.valueOf(a.id);
            return m("id", a.id);
        });

        // ---- messages ----
        r.put("message/lawMessage", q -> {
            User u = q.user();
            Msg last = null;
            for (Msg g : s.msgs) if (g.to == u.id && g.type.equals("LAW_AID")) last = g;
            if (last == null) return null;
            Map<String, Object> out = v.message(last);
            if (q.qBool("markRead")) last.read = true;
            return out;
        });
        r.put("message/list", q -> {
            User u = q.user();
            String type = enumOf(MESSAGE_TYPES, q.need("type"));
            if (type == null) throw new ApiError(400, "不支持的消息类型：" + q.q("type"));
            List<Msg> mine = new ArrayList<>();
            for (int i = s.msgs.size() - 1; i >= 0; i--) {
                Msg g = s.msgs.get(i);
                if (g.to == u.id && g.type.equals(type)) mine.add(g);
            }
            Map<String, Object> page = page(mine, q.qInt("pageNum"), q.qInt("pageSize"));
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Object o : (List<?>) page.get("records")) {
                shown.add(v.message((Msg) o));
                if (q.qBool("markRead")) ((Msg) o).read = true;
            }
            page.put("records", shown);
            return page;
        });

        // ---- common reference data ----
        r.put("comm/getLocations", q -> s.ref.get("provinces"));
        r.put("comm/getWorkerTypes", q -> s.ref.get("workTypes"));
        r.put("comm/getNations", q -> s.ref.get("nations"));
        r.put("DictUtil/getCommonListByKey", q -> list(map(s.ref, "dict"), q.need("type")));

        // ---- uploads: kept in memory and served back under files/ ----
        r.put("comm/uploadImage", q -> upload(s, q, "img"));
        r.put("comm/uploadVideo", q -> upload(s, q, "video"));
    }

    private static Dyn dyn(Store s, int id) {
        Dyn d = s.dyns.get(id);
        if (d == null || d.deleted) throw new ApiError(404, "动态不存在或已删除");
        return d;
    }

    private static Map<String, Object> upload(Store s, StubServer.Req q, String kind) {
        StubServer.Part file = q.parts.get("file");
        if (file == null || file.bytes.length == 0) throw new ApiError(400, "请选择要上传的文件");
        String ext = file.fileName != null && file.fileName.contains(".")
                ? file.fileName.substring(file.fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "")
                : kind.equals("img") ? "jpg" : "mp4";
        String type = file.contentType.equals("application/octet-stream") ? guessType(ext, kind) : file.contentType;
        String id = kind + "_" + s.nextId("file") + "." + (ext.isEmpty() ? "bin" : ext);
        s.files.put(id, new StoredFile(type, file.bytes));
        return m("fileIdentity", id, "accessUrl", s.fileUrl(id));
    }

    private static String guessType(String ext, String kind) {
        return switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp4" -> "video/mp4";
            default -> kind.equals("img") ? "image/jpeg" : "video/mp4";
        };
    }
}
