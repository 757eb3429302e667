// Stand-in server, content: notices, system and logistics messages (written by what members do),
// search keywords, config texts and agreements (served as pages), customer service, version info.
package standin;

import static standin.StandInServer.HOST;
import static standin.StandInServer.check;
import static standin.StandInServer.htmlPage;
import static standin.StandInServer.nextId;
import static standin.StandInServer.now;
import static standin.StandInServer.obj;
import static standin.StandInServer.on;
import static standin.StandInServer.page;
import static standin.StandInServer.putFile;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.Members.Member;
import standin.StandInServer.Req;

public final class Content {
    /** A message to a member: kind "sys" (desc = URL of its page) or "logistics". */
    public static class Message {
        public String id, uid, kind, title, subtitle, desc;
        public long time;
        public boolean read;
    }

    public static final List<Message> messages = new ArrayList<>();
    /** member id -> search history */
    public static final Map<String, List<String>> history = new HashMap<>();
    public static JsonObject seed;

    static void reset(JsonObject s) {
        seed = s;
        messages.clear();
        history.clear();
        JsonObject h = s.getAsJsonObject("search").getAsJsonObject("history");
        for (Map.Entry<String, JsonElement> e : h.entrySet()) {
            List<String> l = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(k -> l.add(k.getAsString()));
            history.put(Members.byPhone(e.getKey()).id, l);
        }
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("cfg").entrySet())
            htmlPage("/page/cfg/" + e.getKey() + ".html", e.getKey(), e.getValue().getAsString());
        putFile("/img/wechat_icon.png", solidPng(0x2BAD13));
        putFile("/img/style_icon.png", solidPng(0x1677FF));
        putFile("/app.apk", "stand-in apk".getBytes(StandardCharsets.UTF_8));
    }

    static void notify(String uid, String title, String text) {
        Message m = add(uid, "sys", title, text);
        m.desc = htmlPage("/page/msg/" + m.id + ".html", title, "<h3>" + title + "</h3><p>" + text + "</p>");
    }

    static void logistics(String uid, String title, String text) {
        add(uid, "logistics", title, text).desc = text;
    }

    private static Message add(String uid, String kind, String title, String text) {
        Message m = new Message();
        m.id = nextId();
        m.uid = uid;
        m.kind = kind;
        m.title = title;
        m.subtitle = text;
        m.time = now();
        messages.add(0, m);
        return m;
    }

    static void routes() {
        on("/api/notice/notice", r -> {
            List<JsonElement> all = new ArrayList<>();
            seed.getAsJsonArray("notices").forEach(all::add);
            return obj("notices", page(all, r));
        });
        on("/api/notice/noticedetails", r -> notice(r.getOr("id", "")));
        on("/api/index/getnotice", r -> seed.getAsJsonArray("notices").get(0));
        on("/MessageSys/list", r -> messages(r, "sys"));
        on("/MessageLogistics/list", r -> messages(r, "logistics"));
        on("/MessageSysRead/insert", r -> {
            Member u = r.user();
            Message m = messages.stream().filter(x -> x.uid.equals(u.id) && x.id.equals(r.get("message_sys_id"))).findFirst().orElse(null);
            check(m != null, "消息不存在");
            m.read = true;
            return null;
        });
        on("/Search/list", r -> obj("searchKeyword", history.getOrDefault(r.user().id, new ArrayList<>()),
                "searchRecommend", seed.getAsJsonObject("search").get("recommend")));
        on("/SearchKeyword/dele", r -> {
            history.remove(r.user().id);
            r.msg = "已清空搜索记录";
            return null;
        });
        on("/Cfg/read", r -> {
            String type = r.need("参数错误", "type");
            check(seed.getAsJsonObject("cfg").has(type), "配置不存在");
            return HOST + "/page/cfg/" + type + ".html";
        });
        on("/api/login/protocol", r -> obj("protocol", seed.getAsJsonObject("cfg").get("agreement").getAsString()));
        on("/api/login/system_info", r -> obj("wechat_icon", HOST + "/img/wechat_icon.png", "style_icon", HOST + "/img/style_icon.png"));
        on("/api/login/getversion", r -> {
            JsonObject v = seed.getAsJsonObject("version").deepCopy();
            v.addProperty("android", HOST + v.get("android").getAsString());
            return v;
        });
    }

    private static JsonElement notice(String id) {
        for (JsonElement e : seed.getAsJsonArray("notices")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e;
        throw new StandInServer.Fail("公告不存在");
    }

    private static Object messages(Req r, String kind) {
        Member u = r.user();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Message> mine = messages.stream().filter(m -> m.uid.equals(u.id) && m.kind.equals(kind)).collect(Collectors.toList());
        return obj("data", page(mine, r).stream().map(m -> obj("id", m.id, "type1", "1", "crt_time", f.format(new Date(m.time * 1000)),
                "title", m.title, "subtitle", m.subtitle, "desc", m.desc, "image", "", "is_read", m.read ? "1" : "0"))
                .collect(Collectors.toList()));
    }

    private static byte[] solidPng(int rgb) {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, rgb);
        return Members.png(img);
    }
}
