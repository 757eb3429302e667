// Stand-in server, shop: delivery addresses, the region tree, shop orders to pay (never paid here:
// the payment SDK stand-ins answer unpaid) and their receiver address, couriers.
package standin;

import static standin.StandInServer.GSON;
import static standin.StandInServer.check;
import static standin.StandInServer.fmt;
import static standin.StandInServer.nextId;
import static standin.StandInServer.now;
import static standin.StandInServer.obj;
import static standin.StandInServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import standin.Members.Member;
import standin.StandInServer.Req;

public final class Shop {
    /** An address; province/city/district are region codes, *_name their names. */
    public static class Address {
        public String id, uid, name, tel, province, city, district, province_name, city_name, district_name, address, status_default;
    }

    /** A shop order waiting for payment (state "0"); pay_type = the last payment asked for. */
    public static class ShopOrder {
        public String id, uid, state = "0", pay_type = "";
        public double price_final;
        public long created;
        public Map<String, Object> orders_receiver;
        public List<Map<String, Object>> orders_desc;
    }

    public static final List<Address> addresses = new ArrayList<>();
    public static final List<ShopOrder> orders = new ArrayList<>();
    static JsonArray regions, couriers;

    static void reset(JsonObject seed) {
        addresses.clear();
        orders.clear();
        regions = seed.getAsJsonArray("regions");
        couriers = seed.getAsJsonArray("couriers");
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            ShopOrder o = GSON.fromJson(e, ShopOrder.class);
            o.created = now();
            orders.add(o);
        }
    }

    public static List<Address> of(Member u) {
        return addresses.stream().filter(a -> a.uid.equals(u.id))
                .sorted(Comparator.comparing(a -> !"1".equals(a.status_default))).collect(Collectors.toList());
    }

    static void routes() {
        on("/Cfg/site", r -> regions);
        on("/ExpressAddress/list", r -> obj("data", of(r.user())));
        on("/ExpressAddress/read", r -> address(r, r.get("id")));
        on("/ExpressAddress/insert", r -> {
            Address a = form(r);
            a.id = nextId();
            addresses.add(a);
            r.msg = "添加成功";
            return null;
        });
        on("/ExpressAddress/edit", r -> {
            Address old = address(r, r.get("id")), a = form(r);
            a.id = old.id;
            addresses.set(addresses.indexOf(old), a);
            r.msg = "修改成功";
            return null;
        });
        on("/ExpressAddress/dele", r -> {
            addresses.remove(address(r, r.get("id")));
            r.msg = "删除成功";
            return null;
        });
        on("/Orders/read", r -> {
            ShopOrder o = order(r, r.get("id"));
            return obj("id", o.id, "state", o.state, "price_final", fmt(o.price_final), "orders_receiver", o.orders_receiver,
                    "orders_desc", o.orders_desc);
        });
        on("/OrdersReceiver/edit", r -> {
            ShopOrder o = order(r, r.get("orders_id"));
            Address a = address(r, r.need("请选择收货地址", "express_address_id"));
            o.orders_receiver = obj("name", a.name, "tel", a.tel, "province_name", a.province_name, "city_name", a.city_name,
                    "district_name", a.district_name, "address", a.address);
            Content.logistics(o.uid, "收货地址已修改", "订单" + o.id + "的收货地址已改为：" + a.province_name + a.city_name
                    + a.district_name + a.address + " " + a.name + " " + a.tel);
            r.msg = "修改成功";
            return null;
        });
        on("/UnPaidOrdersPage/payConfirm", r -> {
            List<ShopOrder> os = orders(r);
            long left = os.stream().mapToLong(o -> o.created + 1800 - now()).min().orElse(0);
            return obj("price_final", fmt(os.stream().mapToDouble(o -> o.price_final).sum()), "invalid_time", "" + Math.max(0, left),
                    "wxpay", obj("status", true, "type", "1"), "alipay", obj("status", true, "type", "2"));
        });
        on("/UnPaidOrders/pay", r -> {
            String type = r.getOr("pay_type", "");
            check(type.equals("1") || type.equals("2"), "请选择支付方式");
            List<ShopOrder> os = orders(r);
            os.forEach(o -> o.pay_type = type);
            String nonce = UUID.randomUUID().toString().replace("-", "");
            return obj("appid", "wx_standin", "partnerid", "standin", "prepayid", "prepay" + nextId(), "timestamp", "" + now(),
                    "noncestr", nonce, "packages", "Sign=WXPay", "sign", nonce.toUpperCase());
        });
        on("/LogisticsCo/list", r -> couriers);
    }

    private static Address form(Req r) {
        Address a = new Address();
        a.uid = r.user().id;
        a.name = r.need("请输入收货人", "name");
        a.tel = r.need("请输入手机号码", "tel");
        a.province = r.need("请选择所在地区", "province");
        a.city = r.getOr("city", "").trim();
        a.district = r.getOr("district", "").trim();
        a.address = r.need("请输入详细地址", "address");
        JsonObject p = find(regions, "province", a.province), c = p == null ? null : find(p.getAsJsonArray("city"), "city", a.city),
                d = c == null || !c.has("district") ? null : find(c.getAsJsonArray("district"), "district", a.district);
        check(p != null && (c != null || a.city.isEmpty()) && (d != null || a.district.isEmpty()), "所在地区有误");
        a.province_name = p.get("province").getAsString();
        a.city_name = c == null ? "" : c.get("city").getAsString();
        a.district_name = d == null ? "" : d.get("district").getAsString();
        a.status_default = "1".equals(r.get("status_default")) ? "1" : "0";
        if (a.status_default.equals("1")) for (Address o : addresses) if (o.uid.equals(a.uid)) o.status_default = "0";
        return a;
    }

    /** The region with this code in list; its name is under nameKey. */
    private static JsonObject find(JsonArray list, String nameKey, String code) {
        if (list != null) for (JsonElement e : list) if (e.getAsJsonObject().get("number").getAsString().equals(code)) return e.getAsJsonObject();
        return null;
    }

    private static Address address(Req r, String id) {
        Member u = r.user();
        for (Address a : addresses) if (a.id.equals(id) && a.uid.equals(u.id)) return a;
        throw new StandInServer.Fail("地址不存在");
    }

    private static ShopOrder order(Req r, String id) {
        Member u = r.user();
        for (ShopOrder o : orders) if (o.id.equals(id) && o.uid.equals(u.id)) return o;
        throw new StandInServer.Fail("订单不存在");
    }

    /** multiple_orders_id: a JSON array string (["12","13"]) or ids joined by commas; all unpaid orders of the caller. */
    private static List<ShopOrder> orders(Req r) {
        List<ShopOrder> os = new ArrayList<>();
        for (String id : r.need("订单不存在", "multiple_orders_id").replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            ShopOrder o = order(r, id);
            check(o.state.equals("0"), "订单已支付");
            os.add(o);
        }
        return os;
    }
}
