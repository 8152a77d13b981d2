// Stand-in for the app's backend: accounts, schools, staff, classes and the school's settings.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

class AccountApi extends Api {

    static final String SCHOOL = "id sid school_name province city district address number use_number due_time";

    @Override
    Object route(String path) {
        switch (path) {
            // ---- sign-up and login (no token needed) ----
            case "login/login": {
                Map<String, Object> u;
                if (s("account").isEmpty() && !s("openid").isEmpty()) {
                    u = db.first("user", "openid", s("openid"));
                    if (u == null) {
                        throw fail("该微信尚未注册账号");
                    }
                } else {
                    u = db.first("user", "account", need(s("account"), "请输入账号"));
                    if (u == null || !str(u.get("password")).equals(s("password"))) {
                        throw fail("账号或密码错误");
                    }
                }
                return userBean(u, db.login(u));
            }
            case "login/register": {
                Map<String, Object> u = newUser("4");
                return userBean(u, db.login(u));
            }
            case "login/principalregister": {
                String name = need(s("school_name"), "请输入校区名称");
                Map<String, Object> u = newUser("1");
                Calendar due = Calendar.getInstance();
                due.add(Calendar.YEAR, 1);
                Map<String, Object> school = db.add("school", "sid", 0, "school_name", name, "province", s("province"),
                        "city", s("city"), "district", s("district"), "address", s("address"), "number", 100,
                        "due_time", new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()));
                u.put("school_id", school.get("id"));
                return userBean(u, db.login(u));
            }
            case "login/checkopenid":
                return Store.rec("is_check", s("openid").isEmpty() || db.first("user", "openid", s("openid")) == null ? 0 : 1);
            case "login/getmechanismlist":
            case "login/getinformationlist":
                return views(page(db.where("news", "cat", path.contains("mechanism") ? "mechanism" : "information")),
                        "id title info img url create_time");

            // ---- the user's own account ----
            case "users/my":
                return userBean(me, token);
            case "users/edituser":
                copy(me, "avatar nickname mobile username sex");
                return ok("修改成功");
            case "users/editpassword":
                if (!str(me.get("password")).equals(s("password"))) {
                    throw fail("原密码错误");
                }
                if (!need(s("new_password"), "请输入新密码").equals(s("confirm_password"))) {
                    throw fail("两次输入的密码不一致");
                }
                me.put("password", s("new_password"));
                return ok("密码修改成功");
            case "users/weixinauthorize": {
                Map<String, Object> other = db.first("user", "openid", need(s("openid"), "授权失败"));
                if (other != null && other != me) {
                    throw fail("该微信已绑定其他账号");
                }
                me.put("openid", s("openid"));
                return ok("绑定成功");
            }
            case "users/getusername": {
                // Parent accounts that start with what was typed (the signing screens look one up).
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> u : db.where("user", "type", "4")) {
                    if (!s("account").trim().isEmpty() && str(u.get("account")).startsWith(s("account").trim())) {
                        out.add(u);
                    }
                }
                return views(out, "id username mobile account");
            }
            case "users/getprincipallist": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : bosses(schoolOf(me))) {
                    Map<String, Object> v = view(u, "id username avatar");
                    v.put("job", str(u.get("type")).equals("1") ? "校长" : position(u.get("teacher_position")));
                    out.add(v);
                }
                return out;
            }

            // ---- schools ----
            case "school/normallist":
            case "school/getlist": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> sc : org()) {
                    int faces = 0;
                    for (Map<String, Object> st : db.where("student", "school_id", sc.get("id"))) {
                        faces += str(st.get("face")).isEmpty() ? 0 : 1;
                    }
                    sc.put("use_number", faces);
                    out.add(view(sc, SCHOOL));
                }
                return out;
            }
            case "school/setschool": {
                requireBoss();
                need(s("school_name"), "请输入校区名称");
                Map<String, Object> sc;
                if (i("id") != 0) {
                    sc = find("school", s("id"));
                    if (mainOf(num(sc.get("id"))) != mainOf(schoolOf(me))) {
                        throw fail("无权修改该校区");
                    }
                } else {
                    Map<String, Object> main = db.get("school", mainOf(schoolOf(me)));
                    sc = db.add("school", "sid", main.get("id"), "number", main.get("number"), "due_time", main.get("due_time"));
                }
                copy(sc, "school_name province city district address");
                return ok(i("id") != 0 ? "修改成功" : "添加成功");
            }
            case "school/getsemesterlist":
                return views(db.where("semester", "school_id", sch()), "id title");
            case "school/setsemester": {
                String title = need(s("title"), "请输入学期名称");
                Map<String, Object> se = i("id") != 0 ? find("semester", s("id")) : db.add("semester", "school_id", sch());
                se.put("title", title);
                return ok("保存成功");
            }
            case "school/delsemester":
                db.remove("semester", s("id"));
                return ok("删除成功");
            case "school/getclockset": {
                Map<String, Object> sc = find("school", sch("id", "school_id"));
                Map<String, Object> v = view(sc, "to_work_time off_work_time");
                if (sc.get("week") == null) {
                    List<Object> week = new ArrayList<>();
                    for (String d : WEEK) {
                        week.add(Store.rec("date", d, "is_select", 0));
                    }
                    v.put("week", week);
                } else {
                    v.put("week", sc.get("week"));
                }
                return v;
            }
            case "school/setclockset": {
                Map<String, Object> sc = find("school", sch("id", "school_id"));
                sc.put("week", list(p.get("week")));
                copy(sc, "to_work_time off_work_time");
                return ok("设置成功");
            }

            // ---- staff: teachers and sales ----
            case "teacher/getpositionlist": {
                List<Object> out = new ArrayList<>();
                for (int n = 0; n < POSITIONS.length; n++) {
                    out.add(Store.rec("id", n + 1, "name", POSITIONS[n]));
                }
                return out;
            }
            case "teacher/add":
                return saveStaff(false);
            case "sale/add":
                return saveStaff(true);
            case "teacher/getlist": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> t : staff("2", "5")) {
                    if (i("teacher_position") == 0 || num(t.get("teacher_position")) == i("teacher_position")) {
                        out.add(t);
                    }
                }
                List<Object> views = new ArrayList<>();
                for (Map<String, Object> t : page(out)) {
                    Map<String, Object> v = staffView(t);
                    v.put("teacher_position", str(t.get("teacher_position")));
                    v.put("teacher_position_name", position(t.get("teacher_position")));
                    StringBuilder classes = new StringBuilder();
                    for (Map<String, Object> c : db.where("class")) {
                        if (ids(c.get("teacher_ids")).contains(str(t.get("id")))) {
                            classes.append(classes.length() > 0 ? "," : "").append(str(c.get("title")));
                        }
                    }
                    v.put("class_info", classes.toString());
                    v.put("school_name", title("school", t.get("school_id"), "school_name"));
                    views.add(v);
                }
                return views;
            }
            case "sale/getlist": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : page(staff("3"))) {
                    out.add(staffView(u));
                }
                return out;
            }
            case "teacher/delteacher":
            case "sale/delsale": {
                requireBoss();
                Map<String, Object> u = find("user", s("id"));
                if (num(u.get("school_id")) != sch() || str(u.get("type")).matches("[14]")) {
                    throw fail("无权删除该账号");
                }
                db.remove("user", u.get("id"));
                for (Map<String, Object> c : db.where("class")) {
                    List<String> tids = ids(c.get("teacher_ids"));
                    tids.remove(str(u.get("id")));
                    c.put("teacher_ids", String.join(",", tids));
                }
                return ok("删除成功");
            }
            case "teacher/getteacherlist": {
                // Teachers grouped by position, for the class editor's two-level picker.
                List<Object> out = new ArrayList<>();
                for (int n = 1; n <= POSITIONS.length; n++) {
                    List<Object> child = new ArrayList<>();
                    for (Map<String, Object> t : staff("2", "5")) {
                        if (num(t.get("teacher_position")) == n) {
                            child.add(view(t, "id username"));
                        }
                    }
                    if (!child.isEmpty()) {
                        out.add(Store.rec("username", POSITIONS[n - 1], "child", child));
                    }
                }
                return out;
            }
            case "teacher/getschoolteacherlist": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> t : staff("2", "5")) {
                    Map<String, Object> v = view(t, "id username avatar");
                    v.put("position_name", position(t.get("teacher_position")));
                    out.add(v);
                }
                return out;
            }

            // ---- classes ----
            case "class_grades/setclass": {
                requireBoss();
                String title = need(s("title"), "请输入班级名称");
                Map<String, Object> c = i("id") != 0 ? find("class", s("id")) : db.add("class", "school_id", sch());
                c.put("title", title);
                c.put("teacher_ids", String.join(",", ids(p.get("teacher_ids"))));
                return ok(i("id") != 0 ? "修改成功" : "添加成功");
            }
            case "class_grades/delclass":
                requireBoss();
                find("class", s("id"));
                for (Map<String, Object> st : db.where("student", "cid", s("id"))) {
                    st.put("cid", 0);
                }
                db.remove("class", s("id"));
                return ok("删除成功");
            case "class_grades/getlist": {
                // Every class: the three class lists turn load-more off.
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> c : type().equals("2") ? myClasses() : db.where("class", "school_id", sch())) {
                    out.add(classView(c));
                }
                return out;
            }
            case "class_grades/getstudentinfo":
                return students(search(db.where("student", "cid", s("id")), s("keyword"), "username", "mobile", "parent_name"));

            // ---- the school's own lists: meals, customer sources, subjects, ads, study items ----
            case "index/getmeallist":
                return views(db.where("meal", "school_id", sch()), "id title price");
            case "index/setmeal": {
                requireBoss();
                String title = need(s("title"), "请输入套餐名称");
                String price = price(money(need(s("price"), "请输入套餐价格")));
                Map<String, Object> m = i("id") != 0 ? find("meal", s("id")) : db.add("meal", "school_id", sch());
                m.put("title", title);
                m.put("price", price);
                return ok(i("id") != 0 ? "修改成功" : "添加成功");
            }
            case "index/getsource":
                return views(db.where("source", "school_id", sch()), "id title");
            case "index/setsource": {
                requireBoss();
                String title = need(s("title"), "请输入来源名称");
                Map<String, Object> m = i("id") != 0 ? find("source", s("id")) : db.add("source", "school_id", sch());
                m.put("title", title);
                return ok(i("id") != 0 ? "修改成功" : "添加成功");
            }
            case "index/delmeal":
            case "index/delsource":
                requireBoss();
                db.remove(path.endsWith("meal") ? "meal" : "source", s("id"));
                return ok("删除成功");
            case "index/getsubject":
                return s("type").equals("3") ? java.util.Arrays.asList(TASK_SUBJECTS) : subjects();
            case "student/getconfig": {
                List<Object> schools = new ArrayList<>();
                for (Map<String, Object> sc : org()) {
                    schools.add(view(sc, SCHOOL));
                }
                return Store.rec("grade", java.util.Arrays.asList(GRADES), "role", java.util.Arrays.asList(ROLES),
                        "source", views(db.where("source", "school_id", sch()), "id title"), "school_list", schools);
            }
            case "index/getadset":
                return views(db.where("adset"), "adType codeId");
            case "index/getshare": {
                String school = title("school", schoolOf(me), "school_name");
                return Store.rec("register", Store.rec("title", school + "邀请您注册",
                        "info", "注册家长账号，查看孩子的作业、考勤和每日小结"));
            }
            case "index/getvideolist":
                return views(page(db.where("video")), "id title info img url mode");
            case "index/getvideoinfo":
                return view(find("video", s("id")), "id title info img url mode");
            default:
                return NONE;
        }
    }

    /** A new account of a type from the sign-up fields; accounts are unique. */
    Map<String, Object> newUser(String type) {
        String account = need(s("account"), "请输入账号");
        need(s("password"), "请输入密码");
        if (db.first("user", "account", account) != null) {
            throw fail("该账号已注册");
        }
        if (!s("openid").isEmpty() && db.first("user", "openid", s("openid")) != null) {
            throw fail("该微信已绑定其他账号");
        }
        Map<String, Object> u = db.add("user", "type", type, "account", account, "integral", 0);
        copy(u, "password username sex mobile openid avatar nickname");
        return u;
    }

    /**
     * Adds (empty id) or edits a teacher or a salesperson of the headmaster's school. A new one
     * logs in with the account as the first password; the 校长 position gets type "5".
     */
    Object saveStaff(boolean sales) {
        requireBoss();
        need(s("username"), "请输入姓名");
        Map<String, Object> u;
        if (i("id") != 0) {
            u = find("user", s("id"));
            if (num(u.get("school_id")) != sch()) {
                throw fail("无权修改该账号");
            }
        } else {
            String account = need(s("account"), "请输入账号");
            if (db.first("user", "account", account) != null) {
                throw fail("该账号已存在");
            }
            u = db.add("user", "account", account, "password", account, "school_id", sch(), "integral", 0);
        }
        copy(u, "username sex mobile");
        if (sales) {
            u.put("type", "3");
        } else {
            u.put("teacher_position", s("teacher_position"));
            u.put("type", position(s("teacher_position")).equals("校长") ? "5" : "2");
        }
        return ok(i("id") != 0 ? "修改成功" : "添加成功");
    }

    Map<String, Object> staffView(Map<String, Object> u) {
        Map<String, Object> v = view(u, "id username sex mobile account avatar");
        v.put("surname", str(u.get("username")).isEmpty() ? "" : str(u.get("username")).substring(0, 1));
        return v;
    }

    /** Users of the school the call works on, of the given types, newest first. */
    List<Map<String, Object>> staff(String... types) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : db.where("user", "school_id", sch())) {
            if (java.util.Arrays.asList(types).contains(str(u.get("type")))) {
                out.add(u);
            }
        }
        return out;
    }
}
