// Stand-in server, finance: point records per sheet (bank1 general, bank2 transfer-in) and money type,
// withdraw (fee out of the amount, pay password checked), profit-sharing levels, joining one, its records.
package standin;

import static standin.StandInServer.check;
import static standin.StandInServer.fmt;
import static standin.StandInServer.nextId;
import static standin.StandInServer.now;
import static standin.StandInServer.obj;
import static standin.StandInServer.on;
import static standin.StandInServer.page;
import static standin.StandInServer.ts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.Members.Member;

public final class Finance {
    /** A record: money is signed (+ income, - expense). */
    public static class Entry {
        public String uid, sheet, type;
        public double money;
        public long time;
    }

    /** A member's share in profit level pid; settled = when its gain was paid (0 = not yet). */
    public static class Join {
        public String id, uid, pid;
        public long time, settled;
    }

    public static class Withdrawal {
        public String id, uid, type;
        public double money, fee;
        public long time;
    }

    public static final List<Entry> entries = new ArrayList<>();
    public static final List<Join> joins = new ArrayList<>();
    public static final List<Withdrawal> withdrawals = new ArrayList<>();
    static JsonObject withdrawCfg, topshow;
    static JsonArray levels;

    static void reset(JsonObject seed) {
        entries.clear();
        joins.clear();
        withdrawals.clear();
        withdrawCfg = seed.getAsJsonObject("withdraw");
        topshow = seed.getAsJsonObject("topshow");
        levels = seed.getAsJsonArray("levels");
    }

    static void add(String uid, String sheet, String type, double money) {
        Entry e = new Entry();
        e.uid = uid;
        e.sheet = sheet;
        e.type = type;
        e.money = money;
        e.time = now();
        entries.add(0, e);
    }

    static void routes() {
        on("/api/finance/info", r -> {
            Member u = r.user();
            settle(u);
            String sheet = r.getOr("sheet", ""), type = r.getOr("money_type", "");
            List<Entry> rows = entries.stream().filter(e -> e.uid.equals(u.id) && (sheet.isEmpty() || sheet.equals(e.sheet))
                    && (type.equals("2") ? e.money > 0 : !type.equals("1") || e.money < 0)).collect(Collectors.toList());
            double total = sheet.equals("bank1") ? u.bank1 : sheet.equals("bank2") ? u.bank2 : u.bank1 + u.bank2;
            return obj("topbalance", obj("total_money", fmt(total), "total_frozen", fmt(u.frozen)),
                    "finances", page(rows, r).stream().map(e -> obj("type", e.type, "time", "" + e.time, "sheet", e.sheet,
                            "money", (e.money > 0 ? "+" : "") + fmt(e.money))).collect(Collectors.toList()));
        });
        on("/api/finance/withdraw", r -> obj("balance", fmt(r.user().bank1), "memo", withdrawCfg.get("memo").getAsString(),
                "tax", withdrawCfg.get("tax").getAsString(), "taxType", withdrawCfg.get("taxType").getAsString()));
        on("/api/finance/withdrawsave", r -> {
            Member u = r.user();
            double money = r.amount("tixian_money", "请输入正确的提现金额");
            String type = r.getOr("tixian_type", "");
            String to = type.equals("wechat") ? u.wechat_code : type.equals("alipay") ? u.alipay_code : type.equals("bank") ? u.bank_number : null;
            check(to != null, "请选择提现方式");
            check(!to.isEmpty(), "请先完善收款信息");
            check(!u.pass2.isEmpty(), "请先设置支付密码");
            String pass2 = r.getOr("confirm_pass2", "");
            check(!pass2.isEmpty(), "请输入支付密码");
            check(u.pass2.equals(pass2), "支付密码错误");
            check(money <= u.bank1, "积分余额不足");
            double tax = withdrawCfg.get("tax").getAsDouble();
            double fee = "false".equals(withdrawCfg.get("taxType").getAsString()) ? money * tax / 100 : tax;
            check(money > fee, "提现金额不足以支付手续费");
            u.bank1 -= money;
            add(u.id, "bank1", "提现", -(money - fee));
            if (fee > 0) add(u.id, "bank1", "提现手续费", -fee);
            Withdrawal w = new Withdrawal();
            w.id = nextId();
            w.uid = u.id;
            w.type = type;
            w.money = money;
            w.fee = fee;
            w.time = now();
            withdrawals.add(0, w);
            r.msg = "提现申请已提交";
            return Collections.emptyList();
        });
        on("/api/index/dailyProfitList", r -> {
            Member u = r.user();
            settle(u);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : levels) {
                JsonObject lv = e.getAsJsonObject();
                Join j = lastJoin(u, lv.get("id").getAsString());
                Map<String, Object> row = obj("state", j == null ? "3" : j.settled == 0 ? "0" : "1", "send_time", j == null ? "" : "" + j.time, "name", "");
                for (Map.Entry<String, JsonElement> f : lv.entrySet()) row.put(f.getKey(), f.getValue().getAsString());
                rows.add(row);
            }
            long today = now() - now() % 86400;
            Map<String, Object> top = obj("share_points", fmt(u.bank1));
            for (Map.Entry<String, JsonElement> f : topshow.entrySet()) top.putIfAbsent(f.getKey(), f.getValue().getAsString());
            double got = joins.stream().filter(j -> j.uid.equals(u.id) && j.settled > 0).mapToDouble(j -> num(level(j.pid), "getmoney")).sum();
            return obj("dailynum", "" + joins.stream().filter(j -> j.time >= today).count(), "getprofit", fmt(got),
                    "allPage", "1", "topshow", top, "lists", rows);
        });
        on("/api/index/partakeProfit", r -> {
            Member u = r.user();
            settle(u);
            String pid = r.getOr("pid", "");
            JsonObject lv = level(pid);
            check(lv != null, "分润等级不存在");
            Join last = lastJoin(u, pid);
            check(last == null || last.settled > 0, "已参与该等级，请等待分润");
            double cost = num(lv, "salemoney");
            check(u.bank1 >= cost, "积分不足");
            u.bank1 -= cost;
            add(u.id, "bank1", "参与分润" + lv.get("num").getAsString() + "级", -cost);
            Join j = new Join();
            j.id = nextId();
            j.uid = u.id;
            j.pid = pid;
            j.time = now();
            joins.add(0, j);
            r.msg = "参与成功";
            return Collections.emptyList();
        });
        on("/api/finance/userDailyProfit", r -> {
            Member u = r.user();
            settle(u);
            List<Join> mine = joins.stream().filter(j -> j.uid.equals(u.id)).collect(Collectors.toList());
            return obj("list", page(mine, r).stream().map(j -> {
                JsonObject lv = level(j.pid);
                return obj("id", j.id, "pid", j.pid, "num", lv.get("num").getAsString(), "salemoney", fmt(num(lv, "salemoney")),
                        "getmoney", fmt(num(lv, "getmoney")), "state", j.settled == 0 ? "0" : "1",
                        "send_time", "" + j.time, "settle_time", ts(j.settled));
            }).collect(Collectors.toList()));
        });
    }

    /** Pays the gain of each share whose settlement time (minutes after joining) has passed. */
    static void settle(Member u) {
        for (Join j : joins) {
            JsonObject lv = level(j.pid);
            if (j.uid.equals(u.id) && j.settled == 0 && now() >= j.time + 60 * (long) num(lv, "settlement_time")) {
                j.settled = now();
                u.bank1 += num(lv, "getmoney");
                add(u.id, "bank1", "分润收益" + lv.get("num").getAsString() + "级", num(lv, "getmoney"));
            }
        }
    }

    private static Join lastJoin(Member u, String pid) {
        for (Join j : joins) if (j.uid.equals(u.id) && j.pid.equals(pid)) return j;
        return null;
    }

    private static JsonObject level(String id) {
        for (JsonElement e : levels) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }
}
