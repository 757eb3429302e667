// Stand-in server, trade: purchase requests (publish, list, cancel), selling into one and transfers,
// my trades, a trade's detail, payment proof, release, arbitration. Points: selling freezes the
// seller's bank1 points, releasing hands them to the buyer (bank1; bank2 for a transfer).
package standin;

import static standin.StandInServer.check;
import static standin.StandInServer.fmt;
import static standin.StandInServer.nextId;
import static standin.StandInServer.now;
import static standin.StandInServer.obj;
import static standin.StandInServer.on;
import static standin.StandInServer.page;
import static standin.StandInServer.ts;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.Members.Member;
import standin.StandInServer.Req;

public final class Trade {
    /** A purchase request (求购): state "0" open, "1" done, "2" cancelled; nonum = what is still wanted. */
    public static class Request {
        public String id, uid, username, mobile_phone, mome, state = "0";
        public double num, nonum;
        public long time;
    }

    /** A trade: tradetype "1" sold into a request, "2" transfer; state "0" to pay, "1" paid, "2" released. */
    public static class Deal {
        public String id, tradetype, request_id = "", seller, buyer, buy_mobile_phone, paytype = "", buydata = "", memo = "", state = "0";
        public double num, oneprice;
        public long buytime, remittime, oktime;
    }

    public static class Dispute {
        public String trade_id, uid, content, img;
        public long time;
    }

    public static final List<Request> requests = new ArrayList<>();
    public static final List<Deal> deals = new ArrayList<>();
    public static final List<Dispute> disputes = new ArrayList<>();
    static JsonObject cfg;

    static void reset(JsonObject seed) {
        requests.clear();
        deals.clear();
        disputes.clear();
        cfg = seed.getAsJsonObject("trade");
    }

    static double price() {
        return cfg.get("price").getAsDouble();
    }

    static void routes() {
        on("/api/trade/tradePage", r -> obj("mobile_phone", r.user().mobile_phone, "salemome", cfg.get("salemome").getAsString()));
        on("/api/trade/start", r -> {
            Member u = r.user();
            Request q = new Request();
            q.num = q.nonum = r.amount("num", "请输入正确的求购数量");
            q.mobile_phone = r.need("请输入联系电话", "mobile_phone");
            q.mome = r.getOr("mome", "");
            q.id = nextId();
            q.uid = u.id;
            q.username = u.username;
            q.time = now();
            requests.add(0, q);
            r.msg = "发布成功";
            return Collections.emptyList();
        });
        on("/api/trade/index", r -> {
            r.user();
            List<Request> open = requests.stream().filter(q -> q.state.equals("0")).collect(Collectors.toList());
            return obj("trade_buy", "" + open.size(), "total_trade_buy", fmt(open.stream().mapToDouble(q -> q.nonum).sum()),
                    "data", page(requests, r).stream().map(q -> obj("id", q.id, "username", q.username, "time", "" + q.time,
                            "state", q.state, "num", fmt(q.num), "nonum", fmt(q.nonum), "mome", q.mome,
                            "mobile_phone", q.mobile_phone)).collect(Collectors.toList()));
        });
        on("/api/trade/canceltrade", r -> {
            Member u = r.user();
            Request q = request(r.get("id"));
            check(q.uid.equals(u.id), "只能撤销自己的求购");
            check(q.state.equals("0"), "该求购已结束");
            q.state = "2";
            r.msg = "撤销成功";
            return Collections.emptyList();
        });
        on("/api/trade/buyTradePage", r -> {
            Member u = r.user();
            String salemome = cfg.get("salemome").getAsString(), price = fmt(price());
            if ("2".equals(r.get("buytradetype")))
                return obj("price", price, "num", fmt(u.bank1), "mobile_phone", u.mobile_phone, "salemome", salemome, "balance", fmt(u.bank1));
            Request q = request(r.get("id"));
            return obj("price", price, "num", fmt(q.nonum), "mobile_phone", q.mobile_phone, "salemome", salemome, "balance", fmt(u.bank1));
        });
        on("/api/trade/buytrade", r -> {
            Member u = r.user();
            double n = r.amount("buynum", "请输入正确的数量");
            boolean transfer = "2".equals(r.get("buytradetype"));
            Request q = null;
            Member buyer;
            if (transfer) {
                String name = r.need("请输入对方ID", "username");
                buyer = Members.byName(name) != null ? Members.byName(name) : Members.byPhone(name);
                check(buyer != null, "对方账号不存在");
                check(buyer != u, "不能转给自己");
            } else {
                q = request(r.get("id"));
                check(q.state.equals("0"), "该求购已结束");
                check(!q.uid.equals(u.id), "不能出售给自己的求购");
                check(n <= q.nonum, "超出求购数量");
                buyer = Members.byId(q.uid);
            }
            check(n <= u.bank1, "积分余额不足");
            Deal d = new Deal();
            d.id = nextId();
            d.tradetype = transfer ? "2" : "1";
            d.seller = u.id;
            d.buyer = buyer.id;
            d.buy_mobile_phone = transfer ? buyer.mobile_phone : q.mobile_phone;
            d.paytype = r.getOr("paytype", "");
            d.num = n;
            d.oneprice = price();
            d.buytime = now();
            if (q != null) {
                d.request_id = q.id;
                d.memo = q.mome;
                q.nonum -= n;
                if (q.nonum <= 0) q.state = "1";
            }
            u.bank1 -= n;
            u.frozen += n;
            deals.add(0, d);
            Finance.add(u.id, "bank1", transfer ? "转出积分" : "出售积分", -n);
            Content.notify(buyer.id, transfer ? "收到转账订单" : "您的求购有人出售",
                    "会员" + u.username + (transfer ? "向您转出" : "向您出售") + fmt(n) + "积分，请及时付款（订单" + d.id + "）");
            r.msg = transfer ? "转账订单已提交" : "出售订单已提交";
            return Collections.emptyList();
        });
        on("/api/trade/buyinfo", r -> {
            Member u = r.user();
            boolean sell = "sell".equals(r.get("buy_or_sell"));
            List<Deal> mine = deals.stream().filter(d -> (sell ? d.seller : d.buyer).equals(u.id)).collect(Collectors.toList());
            return obj("buy_trades", "" + deals.stream().filter(d -> d.buyer.equals(u.id)).count(),
                    "sell_trades", "" + deals.stream().filter(d -> d.seller.equals(u.id)).count(),
                    "trade_buy", page(mine, r).stream().map(Trade::json).collect(Collectors.toList()));
        });
        on("/api/trade/viewbuytrade", r -> json(mine(r)));
        on("/api/trade/remitbuytrade", r -> {
            Deal d = mine(r);
            check(d.buyer.equals(r.user().id), "只有买家可以提交支付凭证");
            check(d.state.equals("0"), "订单状态已变更");
            d.buydata = r.need("请上传支付凭证", "image_input");
            d.paytype = r.getOr("paytype", d.paytype);
            d.remittime = now();
            d.state = "1";
            Content.notify(d.seller, "买家已付款", "订单" + d.id + "的买家已上传支付凭证，请核实后放行积分");
            r.msg = "提交成功";
            return Collections.emptyList();
        });
        on("/api/trade/okbuytrade", r -> {
            Deal d = mine(r);
            check(d.seller.equals(r.user().id), "只有卖家可以放行");
            check(!d.state.equals("0"), "买家尚未付款");
            check(d.state.equals("1"), "订单状态已变更");
            Member s = Members.byId(d.seller), b = Members.byId(d.buyer);
            String sheet = d.tradetype.equals("2") ? "bank2" : "bank1";
            s.frozen -= d.num;
            if (sheet.equals("bank2")) b.bank2 += d.num;
            else b.bank1 += d.num;
            Finance.add(b.id, sheet, d.tradetype.equals("2") ? "转入积分" : "购买积分", d.num);
            d.oktime = now();
            d.state = "2";
            Content.notify(b.id, "卖家已放行", "订单" + d.id + "的" + fmt(d.num) + "积分已到账");
            r.msg = "放行成功";
            return Collections.emptyList();
        });
        on("/api/notice/savesend", r -> {
            Deal d = mine(r);
            Member u = r.user();
            String content = r.need("请输入仲裁内容", "content");
            check(disputes.stream().noneMatch(x -> x.trade_id.equals(d.id) && x.uid.equals(u.id)), "已申请仲裁，请等待处理");
            Dispute x = new Dispute();
            x.trade_id = d.id;
            x.uid = u.id;
            x.content = content;
            x.img = r.getOr("img", "");
            x.time = now();
            disputes.add(x);
            Content.notify(u.id.equals(d.seller) ? d.buyer : d.seller, "订单申请仲裁", "订单" + d.id + "已由对方申请仲裁，请等待平台处理");
            r.msg = "仲裁申请已提交";
            return null;
        });
    }

    private static Request request(String id) {
        for (Request q : requests) if (q.id.equals(id)) return q;
        throw new StandInServer.Fail("求购信息不存在");
    }

    /** The trade named by `id` that the caller is a party of. */
    private static Deal mine(Req r) {
        Member u = r.user();
        for (Deal d : deals)
            if (d.id.equals(r.get("id")) && (d.seller.equals(u.id) || d.buyer.equals(u.id))) return d;
        throw new StandInServer.Fail("订单不存在");
    }

    /** OrderBean / JiaoYiBean row: the seller's receiving methods are the ones to pay to. */
    private static Map<String, Object> json(Deal d) {
        Member s = Members.byId(d.seller), b = Members.byId(d.buyer);
        long left = d.state.equals("0") ? Math.max(0, d.buytime + 1800 - now()) : 0;
        boolean disputed = disputes.stream().anyMatch(x -> x.trade_id.equals(d.id));
        return obj("id", d.id, "tid", "T" + d.id, "sale_tid", "T" + d.id, "tradetype", d.tradetype, "username", b.username,
                "saleusername", s.username, "oneprice", fmt(d.oneprice), "num", fmt(d.num), "remitmoney", fmt(d.oneprice * d.num),
                "fee", "0", "state", d.state, "paytype", d.paytype, "buydata", d.buydata, "saledata", "",
                "buytime", ts(d.buytime), "remittime", ts(d.remittime), "paytime", ts(d.remittime), "oktime", ts(d.oktime),
                "memo", d.memo, "trademome", d.memo, "t_mome", "", "buy_mobile_phone", d.buy_mobile_phone,
                "sell_mobile_phone", s.mobile_phone, "mobile_phone", s.mobile_phone, "truename", s.truename,
                "bank_name", s.bank_name, "bank_number", s.bank_number, "bank_username", s.truename, "bank_addr", "",
                "alipay", "", "alipay_code", s.alipay_code, "wechat", s.wechat, "wechat_code", s.wechat_code,
                "count_down_time", "" + left, "arbitration", disputed ? "1" : "0", "saleuser", party(s), "buyuser", party(b));
    }

    private static Map<String, Object> party(Member m) {
        return obj("truename", m.truename, "username", m.username, "bank_name", m.bank_name, "bank_number", m.bank_number,
                "wechat", m.wechat, "alipay", "", "wechat_code", m.wechat_code, "alipay_code", m.alipay_code);
    }
}
