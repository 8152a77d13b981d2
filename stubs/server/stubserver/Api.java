// Stand-in for the app's backend: what every group of paths shares (request values, the
// caller's school, paging, the reply shapes the app parses) and the dispatch to the groups.
package stubserver;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class Api {

    /** A refused call: the app shows msg and runs its Failure branch; 401 logs out. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success with its own message, and data only where the app reads some. */
    static class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** Returned by route() for a path that its group does not serve. */
    static final Object NONE = new Object();

    static final int PAGE_SIZE = 10;

    // The server's fixed option lists (its configuration, not records any app screen adds).
    static final String[] POSITIONS = {"校长", "主管", "班主任", "老师"};
    static final String[] GRADES = {"幼儿园", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三"};
    static final String[] ROLES = {"爸爸", "妈妈", "爷爷", "奶奶", "其他"};
    static final String[] SUBJECTS = {"语文", "数学", "英语"};
    static final String[] TASK_SUBJECTS = {"语文", "数学", "英语", "其他"};
    static final String[] HABIT_CATEGORIES = {"学习习惯", "生活习惯"};
    /** Habit id = index + 1; the number before "|" is its category id. */
    static final String[] HABITS = {"1|按时完成作业", "1|课前预习", "1|认真听讲", "2|早睡早起", "2|整理书包"};
    /** Coaching step id = index + 1; the number after "|" is its default length in seconds. */
    static final String[] COACH_STEPS = {"作业检查|600", "错题讲解|900", "课外阅读|1200", "背诵默写|600"};
    static final String[] QUESTIONNAIRES = {"学习情况调查", "家长满意度调查", "习惯养成调查"};
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    StubServer srv;
    Store db;
    Map<String, Object> p;
    Map<String, Object> me;
    String token;
    List<File> files;

    abstract Object route(String path) throws Exception;

    static Object call(StubServer srv, String path, Map<String, Object> p, Map<String, Object> me, String token, List<File> files) {
        Api[] groups = {new AccountApi(), new StudentApi(), new WorkApi()};
        for (Api a : groups) {
            a.srv = srv;
            a.db = srv.db;
            a.p = p;
            a.me = me;
            a.token = token;
            a.files = files;
            Object r;
            try {
                r = a.route(path);
            } catch (Fail f) {
                throw f;
            } catch (Exception e) {
                throw new Fail(500, "服务器错误：" + e);
            }
            if (r != NONE) {
                return r;
            }
        }
        throw new Fail(404, "接口不存在：" + path);
    }

    // ---- values ----

    static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o.toString();
    }

    static int num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return (int) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(Object o) {
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String price(double d) {
        return String.format("%.2f", d);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<String, Object>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<Object>();
    }

    /** Ids sent as "1,2,3". */
    static List<String> ids(Object o) {
        List<String> out = new ArrayList<>();
        for (String s : str(o).split(",")) {
            if (num(s) != 0) {
                out.add(String.valueOf(num(s)));
            }
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** The date part of a time the app sent ("2019/5/3", "2019-05-03 9:5"...), as yyyy-MM-dd. */
    static String day(Object time) {
        String[] d = str(time).trim().split("[^0-9]+");
        if (d.length < 3) {
            return "";
        }
        return String.format("%04d-%02d-%02d", num(d[0]), num(d[1]), num(d[2]));
    }

    String s(String k) {
        return str(p.get(k));
    }

    int i(String k) {
        return num(p.get(k));
    }

    boolean has(String k) {
        return p.get(k) != null;
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static Ok ok(String msg) {
        return new Ok(msg, null);
    }

    static String need(String value, String msg) {
        if (value == null || value.trim().isEmpty()) {
            throw fail(msg);
        }
        return value.trim();
    }

    Map<String, Object> find(String kind, Object id) {
        Map<String, Object> r = db.get(kind, id);
        if (r == null) {
            throw fail("记录不存在");
        }
        return r;
    }

    /** Copies the named request values that were sent into the record. */
    void copy(Map<String, Object> rec, String keys) {
        for (String k : keys.split(" ")) {
            if (has(k)) {
                rec.put(k, p.get(k));
            }
        }
    }

    /** One page (page is 1-based) of the list. */
    List<Map<String, Object>> page(List<Map<String, Object>> all) {
        int from = (Math.max(i("page"), 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<Map<String, Object>>()
                : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** Keeps the records with the keyword in one of the fields. */
    static List<Map<String, Object>> search(List<Map<String, Object>> l, String keyword, String... fields) {
        if (keyword.trim().isEmpty()) {
            return l;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : l) {
            for (String f : fields) {
                if (str(r.get(f)).contains(keyword.trim())) {
                    out.add(r);
                    break;
                }
            }
        }
        return out;
    }

    // ---- reply shapes ----

    /** Keys the app reads as numbers (fastjson and Gson int fields); they default to 0, not "". */
    static boolean numeric(String k) {
        return k.equals("id") || k.equals("status") || k.equals("count") || k.equals("type") || k.endsWith("Count")
                || k.endsWith("_num") || k.startsWith("is_") || k.endsWith("_type") || k.equals("mode")
                || k.equals("uid") || (k.endsWith("_id") && !k.equals("order_id"));
    }

    /** The record's values under the keys the app reads, "" or 0 where the record has none. */
    static Map<String, Object> view(Map<String, Object> rec, String keys) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (String k : keys.split(" ")) {
            Object o = rec.get(k);
            if (numeric(k) && !(o instanceof Number) && (o == null || str(o).matches("-?\\d{1,9}") || str(o).isEmpty())) {
                o = num(o);
            }
            v.put(k, o instanceof Number || o instanceof List || o instanceof Map || o instanceof Boolean ? o : str(o));
        }
        return v;
    }

    static List<Object> views(List<Map<String, Object>> l, String keys) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : l) {
            out.add(view(r, keys));
        }
        return out;
    }

    String title(String kind, Object id, String key) {
        Map<String, Object> r = db.get(kind, id);
        return r == null ? "" : str(r.get(key));
    }

    // ---- who asks, and for which school ----

    int uid() {
        return num(me.get("id"));
    }

    String type() {
        return str(me.get("type"));
    }

    void requireBoss() {
        if (!boss()) {
            throw fail("只有校长可以操作");
        }
    }

    /** Headmasters: type "1" and the headmaster-like "5". */
    boolean boss() {
        return type().equals("1") || type().equals("5");
    }

    /** The user's own school; a parent belongs to the school of the first child. */
    int schoolOf(Map<String, Object> user) {
        if (str(user.get("type")).equals("4")) {
            Map<String, Object> child = db.first("student", "parent_uid", user.get("id"));
            return child == null ? 0 : num(child.get("school_id"));
        }
        return num(user.get("school_id"));
    }

    /** The main school of a school's group (a branch has sid = its main school). */
    int mainOf(int school) {
        Map<String, Object> s = db.get("school", school);
        return s == null ? 0 : num(s.get("sid")) == 0 ? school : num(s.get("sid"));
    }

    /**
     * The school a call works on: the one sent (school_id, else sid) when it is in the user's
     * group (a headmaster may switch campus), else the user's own.
     */
    int sch(String... keys) {
        int own = schoolOf(me);
        for (String k : keys.length > 0 ? keys : new String[]{"school_id", "sid"}) {
            int want = i(k);
            if (want != 0 && db.get("school", want) != null && mainOf(want) == mainOf(own)) {
                return want;
            }
        }
        return own;
    }

    /** The schools of the user's group: the main school, then its branches. */
    List<Map<String, Object>> org() {
        List<Map<String, Object>> out = new ArrayList<>();
        int main = mainOf(schoolOf(me));
        if (main == 0) {
            return out;
        }
        out.add(db.get("school", main));
        List<Map<String, Object>> branches = db.where("school", "sid", main);
        java.util.Collections.reverse(branches);
        out.addAll(branches);
        return out;
    }

    /** The classes a teacher teaches. */
    List<Map<String, Object>> myClasses() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.where("class")) {
            if (ids(c.get("teacher_ids")).contains(String.valueOf(uid()))) {
                out.add(c);
            }
        }
        return out;
    }

    /** Signed students the user looks after: a headmaster's school, a teacher's classes, a parent's children. */
    List<Map<String, Object>> myStudents() {
        if (type().equals("4")) {
            return db.where("student", "parent_uid", uid());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        if (boss()) {
            for (Map<String, Object> st : db.where("student", "school_id", sch())) {
                if (num(st.get("status")) == 1) {
                    out.add(st);
                }
            }
            return out;
        }
        for (Map<String, Object> c : myClasses()) {
            out.addAll(db.where("student", "cid", c.get("id")));
        }
        return out;
    }

    /** A user as the app's UserBean. */
    Map<String, Object> userBean(Map<String, Object> u, String token) {
        Map<String, Object> b = view(u, "username nickname avatar mobile account type teacher_position integral openid");
        b.put("uid", str(u.get("id")));
        b.put("type", str(u.get("type")));
        b.put("token", token);
        int school = schoolOf(u);
        b.put("school_id", school == 0 ? "" : String.valueOf(school));
        b.put("school_name", title("school", school, "school_name"));
        b.put("due_time", title("school", mainOf(school), "due_time"));
        Map<String, Object> child = str(u.get("type")).equals("4") ? db.first("student", "parent_uid", u.get("id")) : null;
        b.put("st_id", child == null ? "" : str(child.get("id")));
        b.put("student_name", child == null ? "" : str(child.get("username")));
        return b;
    }

    /** A student (or a customer) as the app's StudentModel. */
    Map<String, Object> student(Map<String, Object> st) {
        Map<String, Object> v = view(st, "id username sex avatar mobile birthday grade role parent_name channel school_id in_school in_class door_title meal_title level status loss_reason loss_type is_archives province city district address remarks pay_title is_contact cid");
        v.put("channel_title", title("source", st.get("channel"), "title"));
        v.put("attend_school", str(st.get("in_school")));
        v.put("class_title", title("class", st.get("cid"), "title"));
        v.put("school_name", title("school", st.get("school_id"), "school_name"));
        return v;
    }

    List<Object> students(List<Map<String, Object>> l) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> st : l) {
            out.add(student(st));
        }
        return out;
    }

    /** A class as the app's ClassModel: its teachers carry their position's name. */
    Map<String, Object> classView(Map<String, Object> c) {
        Map<String, Object> v = view(c, "id title school_id");
        v.put("count", db.where("student", "cid", c.get("id")).size());
        List<Object> teachers = new ArrayList<>();
        for (String tid : ids(c.get("teacher_ids"))) {
            Map<String, Object> t = db.get("user", tid);
            if (t != null) {
                Map<String, Object> tv = view(t, "id username mobile");
                tv.put("teacher_position", position(t.get("teacher_position")));
                teachers.add(tv);
            }
        }
        v.put("teacher", teachers);
        return v;
    }

    static String position(Object id) {
        int n = num(id);
        return n >= 1 && n <= POSITIONS.length ? POSITIONS[n - 1] : "";
    }

    /** The subject template of archives (type 1) and exams (type 2). */
    static List<Object> subjects() {
        List<Object> out = new ArrayList<>();
        for (String name : SUBJECTS) {
            out.add(Store.rec("name", name, "info", "", "number", "", "target", ""));
        }
        return out;
    }

    /** Leaves a notice in a user's message list (read by Users/getNewList and Users/getNoRead). */
    void notice(Object to, String title, String content) {
        if (num(to) != 0) {
            db.add("message", "uid", num(to), "title", title, "info", content, "is_read", 0);
        }
    }

    /** The headmasters (types "1" and "5") of a school's group. */
    List<Map<String, Object>> bosses(Object school) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : db.where("user")) {
            if (str(u.get("type")).matches("[15]") && mainOf(num(u.get("school_id"))) == mainOf(num(school))) {
                out.add(u);
            }
        }
        return out;
    }

    void noticeBosses(Object school, String title, String content) {
        for (Map<String, Object> u : bosses(school)) {
            notice(u.get("id"), title, content);
        }
    }
}
