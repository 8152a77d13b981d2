// Stand-in for the app's backend: customers and students, visits, signings and their audit,
// orders, and the home and sales figures computed from them.
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StudentApi extends Api {

    static final String CUSTOMER = "id username mobile parent_name role is_contact pay_title loss_reason loss_type status";
    static final String STUDENT_FIELDS = "username sex mobile parent_name role channel avatar birthday grade province city district address remarks in_school in_class";
    static final String[] CONTACT_TYPES = {"当面沟通", "电话沟通", "其他沟通"};

    @Override
    Object route(String path) {
        switch (path) {
            // ---- customers (sales leads) ----
            case "student/getlist": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> st : customers()) {
                    if ((!has("status") || str(st.get("status")).equals(s("status")))
                            && (i("channel") == 0 || num(st.get("channel")) == i("channel"))
                            && (s("is_contact").isEmpty() || num(st.get("is_contact")) == i("is_contact"))) {
                        out.add(st);
                    }
                }
                return customerViews(page(search(out, s("keyword"), "username", "mobile", "parent_name")));
            }
            case "student/getinfo": {
                Map<String, Object> st = find("student", s("id"));
                Map<String, Object> v = student(st);
                List<Object> records = new ArrayList<>();
                for (Map<String, Object> c : db.where("contact", "st_id", st.get("id"))) {
                    String d = day(c.get("add_time"));
                    int t = num(c.get("type"));
                    records.add(Store.rec("username", c.get("username"), "content", c.get("content"),
                            "date", d.isEmpty() ? "" : d.substring(5), "year", d.isEmpty() ? "" : d.substring(0, 4),
                            "type_title", t >= 1 && t <= 3 ? CONTACT_TYPES[t - 1] : ""));
                }
                v.put("contact_record", records);
                return v;
            }
            case "student/setstudent": {
                Map<String, Object> st;
                if (i("id") != 0) {
                    st = find("student", s("id"));
                } else {
                    need(s("username"), "请输入姓名");
                    st = db.add("student", "status", 0, "uid", uid(), "school_id", sch(), "cid", 0, "is_contact", 0,
                            "is_archives", 0, "parent_uid", 0, "door_title", "未预约上门", "pay_title", "");
                }
                copy(st, STUDENT_FIELDS);
                if (i("school_id") != 0 && i("school_id") == sch()) {
                    st.put("school_id", sch());
                }
                return ok(i("id") != 0 ? "修改成功" : "添加成功");
            }
            case "student/makeappointment": {
                Map<String, Object> st = find("student", s("id"));
                db.add("appointment", "st_id", st.get("id"), "uid", uid(), "school_id", st.get("school_id"),
                        "add_time", need(s("add_time"), "请选择上门时间"), "remarks", s("remarks"));
                st.put("door_title", "已预约上门：" + s("add_time"));
                return ok("预约成功");
            }
            case "student/setcontactrecord": {
                Map<String, Object> st = find("student", s("id"));
                db.add("contact", "st_id", st.get("id"), "uid", uid(), "username", me.get("username"),
                        "add_time", s("add_time").isEmpty() ? now() : s("add_time"), "content", s("content"), "type", s("type"));
                st.put("is_contact", 1);
                return ok("添加成功");
            }
            case "student/confirmthedoor": {
                Map<String, Object> st = find("student", s("id"));
                if (db.first("door", "st_id", st.get("id"), "status", 0) != null) {
                    throw fail("已提交上门审核，请等待审核");
                }
                db.add("door", "st_id", st.get("id"), "uid", uid(), "school_id", st.get("school_id"), "status", 0, "remarks", "");
                st.put("door_title", "上门待审核");
                noticeBosses(st.get("school_id"), "上门审核", me.get("username") + "提交了" + st.get("username") + "的上门审核");
                return ok("提交成功");
            }
            case "student/setstudentloss": {
                Map<String, Object> st = find("student", s("id"));
                st.put("status", -1);
                st.put("loss_reason", s("loss_reason"));
                st.put("loss_type", s("loss_type"));
                return ok("设置成功");
            }
            case "student/setsigning": {
                Map<String, Object> st = find("student", s("id"));
                if (db.first("signing", "st_id", st.get("id"), "status", 0) != null) {
                    throw fail("该客户已提交签约审核");
                }
                if (i("school_id") != 0 && i("school_id") == sch()) {
                    st.put("school_id", sch());
                }
                Map<String, Object> sg = signing(st, 0, s("pay_type"));
                sg.put("remarks", s("remarks"));
                st.put("pay_title", "签约审核中");
                noticeBosses(st.get("school_id"), "签约审核", me.get("username") + "提交了" + st.get("username") + "的签约审核");
                return ok("提交成功");
            }
            case "student/setprincipalsigning": {
                // A headmaster adds a student directly (already signed); with a meal it is signed too.
                requireBoss();
                need(s("username"), "请输入姓名");
                Map<String, Object> st = db.add("student", "status", 1, "uid", uid(), "school_id", sch(), "cid", 0,
                        "is_contact", 1, "is_archives", 0, "parent_uid", 0, "door_title", "", "pay_title", "");
                copy(st, STUDENT_FIELDS);
                if (i("meal_id") != 0) {
                    Map<String, Object> sg = signing(st, 1, s("pay_type"));
                    sg.put("pay_price", price(money(s("pay_price").isEmpty() ? sg.get("total_price") : s("pay_price"))));
                    sg.put("remarks", s("remarks"));
                    confirm(sg, st, "1");
                }
                return ok("添加成功");
            }
            case "student/getclassstudent": {
                // Signed students of the school still waiting for a class.
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> st : db.where("student", "school_id", sch(), "status", 1)) {
                    if (num(st.get("cid")) == 0) {
                        out.add(st);
                    }
                }
                return students(page(search(out, s("keyword"), "username", "mobile", "parent_name")));
            }
            case "student/setclass": {
                Map<String, Object> st = find("student", s("id"));
                st.put("cid", find("class", s("cid")).get("id"));
                return ok("分班成功");
            }
            case "student/getprincipalist":
                return views(bosses(find("student", s("st_id")).get("school_id")), "id username");
            case "student/getisarchives":
                return view(find("student", s("id")), "is_archives");
            case "student/getstudentinfo":
                return student(find("student", s("st_id")));
            case "student/getstudentlist":
                return students(myStudents());

            // ---- audits of visits and signings ----
            case "apply_record/getsigninglist": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> sg : page(audits("signing"))) {
                    Map<String, Object> st = owner(sg);
                    Map<String, Object> v = view(sg, "id st_id status remarks");
                    v.put("status_title", statusTitle(sg, "已签约"));
                    v.put("student_name", st.get("username"));
                    v.put("parent_name", st.get("parent_name"));
                    v.put("mobile", st.get("mobile"));
                    v.put("order", order(sg));
                    out.add(v);
                }
                return out;
            }
            case "apply_record/getsigninginfo": {
                Map<String, Object> sg = find("signing", s("id"));
                Map<String, Object> st = owner(sg);
                Map<String, Object> v = view(sg, "parent_uid account remarks status pay_type pay_remarks");
                v.put("parent_uid", str(num(sg.get("parent_uid"))));
                v.put("parent_account", title("user", sg.get("parent_uid"), "account"));
                v.put("student_name", st.get("username"));
                v.put("sex", st.get("sex"));
                v.put("mobile", st.get("mobile"));
                v.put("parent_name", st.get("parent_name"));
                v.put("attend_school", st.get("in_school"));
                Map<String, Object> order = order(sg);
                order.put("pay_type_title", num(sg.get("status")) != 1 ? "" : str(sg.get("pay_type")).equals("2") ? "线上支付" : "线下支付");
                v.put("order", order);
                return v;
            }
            case "apply_record/confirmsigning": {
                requireBoss();
                Map<String, Object> sg = pending("signing");
                sg.put("pay_price", price(money(s("pay_price").isEmpty() ? sg.get("total_price") : s("pay_price"))));
                sg.put("pay_remarks", s("pay_remarks"));
                if (i("uid") != 0) {
                    sg.put("parent_uid", i("uid"));
                }
                if (!s("account").isEmpty()) {
                    sg.put("account", s("account"));
                }
                confirm(sg, owner(sg), s("pay_type"));
                return ok("审核通过");
            }
            case "apply_record/notsigning": {
                requireBoss();
                Map<String, Object> sg = pending("signing");
                sg.put("status", -1);
                sg.put("remarks", s("reason"));
                owner(sg).put("pay_title", "签约未通过");
                notice(sg.get("uid"), "签约审核", "签约审核未通过：" + s("reason"));
                return ok("已拒绝");
            }
            case "apply_record/getdoorlist": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> d : page(audits("door"))) {
                    Map<String, Object> st = owner(d);
                    Map<String, Object> v = view(d, "id st_id status remarks create_time");
                    v.put("status_title", statusTitle(d, "已通过"));
                    v.put("student_name", st.get("username"));
                    v.put("username", title("user", d.get("uid"), "username"));
                    v.put("parent_name", st.get("parent_name"));
                    v.put("mobile", st.get("mobile"));
                    out.add(v);
                }
                return out;
            }
            case "apply_record/confirmdoor":
            case "apply_record/notdoor": {
                requireBoss();
                Map<String, Object> d = pending("door");
                boolean pass = path.endsWith("confirmdoor");
                d.put("status", pass ? 1 : -1);
                d.put("remarks", pass ? s("remarks") : s("reason"));
                owner(d).put("door_title", pass ? "已上门" : "上门审核未通过");
                notice(d.get("uid"), "上门审核", pass ? "上门审核已通过" : "上门审核未通过：" + s("reason"));
                return ok(pass ? "审核通过" : "已拒绝");
            }

            // ---- orders ----
            case "users/getorderlist": {
                List<Map<String, Object>> all = type().equals("4") ? db.where("order", "parent_uid", uid())
                        : type().equals("3") ? db.where("order", "uid", uid()) : db.where("order", "school_id", sch());
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> o : all) {
                    // Status 2 (the parents' order page) asks for every status.
                    if (!has("status") || i("status") == 2 || num(o.get("status")) == i("status")) {
                        out.add(o);
                    }
                }
                List<Object> views = new ArrayList<>();
                for (Map<String, Object> or : page(out)) {
                    Map<String, Object> st = owner(or);
                    Map<String, Object> v = view(or, "order_id status create_time");
                    v.put("id", str(or.get("id")));
                    v.putAll(order(or));
                    v.put("status_title", num(or.get("status")) == 1 ? "已支付" : num(or.get("status")) == -1 ? "订单关闭" : "未支付");
                    v.put("student_name", st.get("username"));
                    v.put("parent_name", st.get("parent_name"));
                    v.put("mobile", st.get("mobile"));
                    views.add(v);
                }
                return views;
            }
            case "users/delorder": {
                Map<String, Object> o = find("order", s("id"));
                if (type().equals("4") ? num(o.get("parent_uid")) != uid() : num(o.get("school_id")) != sch()) {
                    throw fail("无权删除该订单");
                }
                db.remove("order", o.get("id"));
                return ok("删除成功");
            }

            // ---- home and sales figures ----
            case "school/index": {
                int school = sch();
                int noClass = 0;
                for (Map<String, Object> st : db.where("student", "school_id", school, "status", 1)) {
                    noClass += num(st.get("cid")) == 0 ? 1 : 0;
                }
                return Store.rec("feedbackCount", db.where("feedback", "school_id", school, "status", 0).size(),
                        "notClassCount", noClass,
                        "notDoorCount", db.where("door", "school_id", school, "status", 0).size(),
                        "notSigningCount", db.where("signing", "school_id", school, "status", 0).size(),
                        "notOrderCount", db.where("order", "school_id", school, "status", 0).size(),
                        "leave", db.where("leave", "verify_id", uid(), "status", 0).size());
            }
            case "sale/index":
                return Store.rec("leads", db.where("student", "uid", uid(), "status", 0).size(),
                        "appointment", appointmentsToday().size(),
                        "door", db.where("door", "uid", uid(), "status", 1).size(),
                        "signing", db.where("signing", "uid", uid(), "status", 1).size());
            case "sale/getappointmenttoday":
                return customerViews(page(search(appointmentsToday(), s("keyword"), "username", "mobile", "parent_name")));
            case "sale/getachievement": {
                // The caller's own results over the period.
                List<Object> one = new ArrayList<>();
                one.add(seller(me, sales(s("start_time"), s("end_time"), uid())));
                return Store.rec("data_list", one);
            }
            case "sale/getschoolachievementlist": {
                String[] when = period(0);
                List<Map<String, Object>> orders = sales(when[0], when[1], 0);
                List<Map<String, Object>> ranked = new ArrayList<>();
                for (Map<String, Object> u : db.where("user", "school_id", sch(), "type", "3")) {
                    List<Map<String, Object>> own = sales(when[0], when[1], num(u.get("id")));
                    if (!own.isEmpty()) {
                        Map<String, Object> row = seller(u, own);
                        row.put("uid", u.get("id"));
                        ranked.add(row);
                    }
                }
                ranked.sort(new java.util.Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        return Double.compare(money(b.get("total_price")), money(a.get("total_price")));
                    }
                });
                // The same period one month earlier, for the comparison.
                double last = sum(sales(monthBefore(when[0]), monthBefore(when[1]), 0));
                double total = sum(orders);
                Map<String, Object> v = Store.rec("start_time", when[0], "end_time", when[1],
                        "total_price", price(total), "count", orders.size(),
                        "last_month_comparison", last == 0 ? "--" : String.format("%+.1f%%", (total - last) * 100 / last));
                v.put("list", ranked);
                return v;
            }
            case "sale/getsaleachievementlist": {
                Map<String, Object> u = find("user", s("uid"));
                String[] when = period(num(u.get("id")));
                List<Map<String, Object>> orders = sales(when[0], when[1], num(u.get("id")));
                Map<String, Object> v = view(u, "username avatar");
                v.put("start_time", when[0]);
                v.put("end_time", when[1]);
                v.put("total_price", price(sum(orders)));
                v.put("count", orders.size());
                v.put("list", views(orders, "create_time pay_price"));
                return v;
            }
            default:
                return NONE;
        }
    }

    /** Customers the user sees: a salesperson's own, else the school's. */
    List<Map<String, Object>> customers() {
        return type().equals("3") ? db.where("student", "uid", uid()) : db.where("student", "school_id", sch());
    }

    List<Object> customerViews(List<Map<String, Object>> l) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> st : l) {
            Map<String, Object> v = view(st, CUSTOMER);
            v.put("channel_title", title("source", st.get("channel"), "title"));
            out.add(v);
        }
        return out;
    }

    /** The student a record (signing, visit, order) belongs to. */
    Map<String, Object> owner(Map<String, Object> rec) {
        Map<String, Object> st = db.get("student", rec.get("st_id"));
        return st == null ? new LinkedHashMap<String, Object>() : st;
    }

    /** Pending (status 0) or audited (any other status asked for) records of a kind. */
    List<Map<String, Object>> audits(String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : type().equals("3") ? db.where(kind, "uid", uid()) : db.where(kind, "school_id", sch())) {
            if ((i("status") == 0) == (num(r.get("status")) == 0)) {
                out.add(r);
            }
        }
        return out;
    }

    Map<String, Object> pending(String kind) {
        Map<String, Object> r = find(kind, s("id"));
        if (num(r.get("status")) != 0) {
            throw fail("该记录已审核");
        }
        return r;
    }

    static String statusTitle(Map<String, Object> r, String passed) {
        int st = num(r.get("status"));
        return st == 0 ? "待审核" : st == 1 ? passed : "已拒绝";
    }

    /** A signing of a student to the meal sent, with its order number and prices. */
    Map<String, Object> signing(Map<String, Object> st, int status, String payType) {
        Map<String, Object> meal = db.get("meal", p.get("meal_id"));
        if (meal == null) {
            throw fail("请选择套餐");
        }
        st.put("meal_title", meal.get("title"));
        String orderNo = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + st.get("id");
        return db.add("signing", "st_id", st.get("id"), "uid", uid(), "school_id", st.get("school_id"), "status", status,
                "meal_id", meal.get("id"), "meal_title", meal.get("title"), "total_price", meal.get("price"),
                "pay_price", meal.get("price"), "pay_type", payType, "pay_remarks", s("pay_remarks"),
                "parent_uid", i("parent_uid"), "account", s("account"), "order_id", orderNo);
    }

    /**
     * A passed signing: the student is signed and tied to the parent account (the one chosen,
     * else the account typed, made if new with the account as its first password), and the order
     * is made: paid when paid offline (pay type 1), else awaiting the parent's online payment.
     */
    void confirm(Map<String, Object> sg, Map<String, Object> st, String payType) {
        Map<String, Object> parent = db.get("user", sg.get("parent_uid"));
        String account = str(sg.get("account")).trim();
        if (parent == null && !account.isEmpty()) {
            parent = db.first("user", "account", account);
            if (parent == null) {
                parent = db.add("user", "type", "4", "account", account, "password", account, "username", st.get("parent_name"),
                        "mobile", st.get("mobile"), "integral", 0);
            }
        }
        if (parent != null && !str(parent.get("type")).equals("4")) {
            throw fail("该账号不是家长账号");
        }
        sg.put("status", 1);
        sg.put("pay_type", payType);
        sg.put("parent_uid", parent == null ? 0 : parent.get("id"));
        st.put("status", 1);
        st.put("pay_title", "已签约");
        if (parent != null) {
            sg.put("account", parent.get("account"));
            st.put("parent_uid", parent.get("id"));
            notice(parent.get("id"), "签约成功", st.get("username") + "已签约" + sg.get("meal_title"));
        }
        db.add("order", "order_id", sg.get("order_id"), "st_id", st.get("id"), "uid", sg.get("uid"), "parent_uid",
                sg.get("parent_uid"), "school_id", st.get("school_id"), "meal_title", sg.get("meal_title"),
                "total_price", sg.get("total_price"), "pay_price", sg.get("pay_price"), "status", payType.equals("2") ? 0 : 1);
        notice(sg.get("uid"), "签约审核", st.get("username") + "的签约已通过");
    }

    /** The order part of a signing or an order: prices and the discount as 折. */
    static Map<String, Object> order(Map<String, Object> r) {
        double total = money(r.get("total_price"));
        double pay = money(r.get("pay_price"));
        return Store.rec("order_id", str(r.get("order_id")), "meal_title", str(r.get("meal_title")),
                "total_price", str(r.get("total_price")), "pay_price", str(r.get("pay_price")),
                "discount", total <= 0 || pay >= total ? "无折扣" : String.format("%.1f折", pay * 10 / total));
    }

    /** The user's customers with a visit booked for today. */
    List<Map<String, Object>> appointmentsToday() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : db.where("appointment", "uid", uid())) {
            Map<String, Object> st = db.get("student", a.get("st_id"));
            if (st != null && day(a.get("add_time")).equals(today()) && !out.contains(st)) {
                out.add(st);
            }
        }
        return out;
    }

    /** Orders of the school from the period (dates as the app sends them), of one seller or all. */
    List<Map<String, Object>> sales(String from, String to, int seller) {
        List<Map<String, Object>> out = new ArrayList<>();
        String start = day(from);
        String end = day(to);
        for (Map<String, Object> o : db.where("order", "school_id", sch())) {
            String d = day(o.get("create_time"));
            if ((seller == 0 || num(o.get("uid")) == seller) && (start.isEmpty() || d.compareTo(start) >= 0)
                    && (end.isEmpty() || d.compareTo(end) <= 0)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The period asked for; empty bounds cover the seller's (0: the school's) orders, from the first to today. */
    String[] period(int seller) {
        String start = s("start_time");
        if (day(start).isEmpty()) {
            start = today();
            for (Map<String, Object> o : sales("", "", seller)) {
                String d = day(o.get("create_time"));
                if (d.compareTo(start) < 0) {
                    start = d;
                }
            }
        }
        String end = s("end_time");
        return new String[]{start, day(end).isEmpty() ? today() : end};
    }

    static double sum(List<Map<String, Object>> orders) {
        double total = 0;
        for (Map<String, Object> o : orders) {
            total += money(o.get("pay_price"));
        }
        return total;
    }

    Map<String, Object> seller(Map<String, Object> u, List<Map<String, Object>> orders) {
        Map<String, Object> v = view(u, "username avatar");
        v.put("count", orders.size());
        v.put("total_price", price(sum(orders)));
        return v;
    }

    static String monthBefore(String date) {
        String d = day(date);
        if (d.isEmpty()) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.set(num(d.substring(0, 4)), num(d.substring(5, 7)) - 1, num(d.substring(8)));
        c.add(Calendar.MONTH, -1);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
