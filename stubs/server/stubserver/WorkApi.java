// Stand-in for the app's backend: the school's daily work (roll calls, faces, clock-ins,
// homework, files, daily summaries, scores, questionnaires, coaching, habits, home-school
// messages, leaves, feedback, staff tasks, plans, work logs) and uploads.
package stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WorkApi extends Api {

    static final String FILE_FIELDS = "family like emotion classroom merit promoted sketch_time sketch_count sketch_correct_sum sketch_correct_rate deleting_time missing_strokes dislocation attention_level recording_span long_term_memory hearing counselling_advice careful_matter";
    static final String FILE_INTS = "sketch_time sketch_count sketch_correct_sum deleting_time missing_strokes dislocation";
    static final String SUMMARY = "id today sign_in sign_out habit_performance attention_performance attention_score";
    static final String COMM = "id title content source_name create_time handle_name handle_time status";

    @Override
    Object route(String path) throws Exception {
        switch (path) {
            // ---- roll call, faces and the teacher's home ----
            case "teacher/getwork": {
                int face = 0, in = 0, out = 0, comms = 0;
                List<Map<String, Object>> mine = myStudents();
                for (Map<String, Object> st : mine) {
                    face += str(st.get("face")).isEmpty() ? 1 : 0;
                    Map<String, Object> sign = db.first("sign", "st_id", st.get("id"), "date", today());
                    in += sign != null ? 1 : 0;
                    out += sign != null && !str(sign.get("sign_out")).isEmpty() ? 1 : 0;
                    comms += db.where("comm", "st_id", st.get("id"), "status", 0).size();
                }
                return Store.rec("no_face_num", face, "roll_call_num", mine.size() - in, "sign_in_num", in,
                        "sign_out_num", out, "communicate_num", comms);
            }
            case "teacher/getcalllist":
            case "teacher/getsingoutlist": {
                // Students not signed in today; or, for signing out, signed in and not yet out.
                boolean callIn = path.endsWith("calllist");
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> st : search(myStudents(), s("keyword"), "username", "mobile")) {
                    Map<String, Object> sign = db.first("sign", "st_id", st.get("id"), "date", today());
                    if (callIn ? sign == null : sign != null && str(sign.get("sign_out")).isEmpty()) {
                        l.add(st);
                    }
                }
                List<Object> views = new ArrayList<>();
                for (Map<String, Object> st : l) {
                    Map<String, Object> v = view(st, "id username avatar mobile in_school in_class");
                    Map<String, Object> c = db.get("class", st.get("cid"));
                    v.put("classname", c == null ? "" : str(c.get("title")));
                    List<String> names = new ArrayList<>();
                    for (String tid : ids(c == null ? "" : c.get("teacher_ids"))) {
                        names.add(title("user", tid, "username"));
                    }
                    v.put("teachername", String.join(",", names));
                    v.put("school_name", title("school", st.get("school_id"), "school_name"));
                    views.add(v);
                }
                return views;
            }
            case "teacher/setschoolsignin":
            case "teacher/todayarriveschool":
                for (String id : ids(path.endsWith("signin") ? s("id") : s("sids"))) {
                    signIn(find("student", id));
                }
                return ok("签到成功");
            case "teacher/setsingout":
                for (String id : ids(s("id"))) {
                    Map<String, Object> sign = db.first("sign", "st_id", id, "date", today());
                    if (sign == null) {
                        throw fail(title("student", id, "username") + "今日未签到");
                    }
                    sign.put("sign_out", now().substring(11));
                }
                return ok("签退成功");
            case "teacher/facelist": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> st : myStudents()) {
                    if (str(st.get("face")).isEmpty()) {
                        l.add(st);
                    }
                }
                return students(l);
            }
            case "users/setface": {
                Map<String, Object> st = find("student", s("id"));
                if (s("type").equals("1")) {
                    Map<String, Object> school = db.get("school", st.get("school_id"));
                    int used = 0;
                    for (Map<String, Object> x : db.where("student", "school_id", st.get("school_id"))) {
                        used += str(x.get("face")).isEmpty() ? 0 : 1;
                    }
                    if (school != null && str(st.get("face")).isEmpty() && used >= num(school.get("number"))) {
                        throw fail("人脸数量已达上限");
                    }
                    byte[] image;
                    try {
                        image = Base64.getMimeDecoder().decode(need(s("image"), "未采集到人脸"));
                    } catch (IllegalArgumentException e) {
                        throw fail("人脸图片格式错误");
                    }
                    st.put("face", srv.keep("face.jpg", image));
                    return ok("采集成功");
                }
                if (str(st.get("face")).isEmpty()) {
                    throw fail("该学生尚未录入人脸");
                }
                signIn(st);
                return ok("签到成功");
            }

            // ---- the staff's own clock-in ----
            case "teacher/getclockin": {
                Map<String, Object> c = db.first("clock", "uid", uid(), "date", today());
                int type = c == null ? 1 : str(c.get("off_work_time")).isEmpty() ? 2 : 3;
                String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
                return Store.rec("type", type, "today", today() + " " + week[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1],
                        "to_work_time", c == null ? "" : str(c.get("to_work_time")),
                        "off_work_time", c == null ? "" : str(c.get("off_work_time")));
            }
            case "teacher/setclockin": {
                Map<String, Object> c = db.first("clock", "uid", uid(), "date", today());
                if (c == null) {
                    db.add("clock", "uid", uid(), "date", today(), "to_work_time", now().substring(11), "off_work_time", "");
                    return ok("上班打卡成功");
                } else if (!str(c.get("off_work_time")).isEmpty()) {
                    throw fail("今日已打卡");
                }
                c.put("off_work_time", now().substring(11));
                return ok("下班打卡成功");
            }

            // ---- homework ----
            case "teacher/setstudenttask": {
                need(s("title"), "请输入作业标题");
                List<String> sts = ids(s("st_ids"));
                if (sts.isEmpty()) {
                    throw fail("请选择学生");
                }
                for (String id : sts) {
                    Map<String, Object> st = find("student", id);
                    db.add("task", "st_id", st.get("id"), "uid", uid(), "title", s("title"), "content", s("content"),
                            "subject", s("subject"), "comment", "", "image", "", "voice", "", "status", 0);
                    notice(st.get("parent_uid"), "新作业", st.get("username") + "有新的作业：" + s("title"));
                }
                return ok("布置成功");
            }
            case "teacher/getstudenttasklist":
                return views(page(db.where("task", "st_id", s("st_id"))), "id title content create_time status");
            case "teacher/getstudenttaskinfo": {
                Map<String, Object> t = find("task", s("id"));
                Map<String, Object> v = view(t, "id title content comment voice subject");
                // Files come back as addresses: the app shows and plays only http ones (others are
                // its own local files) and uploads anything else again on a new review.
                v.put("voice", address(str(t.get("voice"))));
                List<String> images = new ArrayList<>();
                for (String img : str(t.get("image")).split(",")) {
                    if (!img.trim().isEmpty()) {
                        images.add(address(img.trim()));
                    }
                }
                v.put("image", images);
                return v;
            }
            case "teacher/confirmtask": {
                Map<String, Object> t = find("task", s("id"));
                copy(t, "comment image voice");
                if (s("is_edit").equals("1")) {
                    t.put("content", s("content"));
                }
                t.put("status", 1);
                notice(title("student", t.get("st_id"), "parent_uid"), "作业点评", "作业《" + t.get("title") + "》已点评");
                return ok("提交成功");
            }

            // ---- questionnaires (the templates are the server's; the web pages are not served) ----
            case "teacher/getquestionnairelist": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (int n = 0; n < QUESTIONNAIRES.length; n++) {
                    l.add(Store.rec("id", n + 1, "title", QUESTIONNAIRES[n], "status", 0, "create_time", "", "submitCount", 0));
                }
                return page(l);
            }
            case "teacher/setquestionnaire": {
                Map<String, Object> c = find("class", s("cid"));
                List<String> qs = ids(s("id"));
                if (qs.isEmpty()) {
                    throw fail("请选择问卷");
                }
                for (String q : qs) {
                    if (num(q) > QUESTIONNAIRES.length) {
                        throw fail("问卷不存在");
                    }
                    if (db.first("questionnaire", "qid", q, "cid", c.get("id")) == null) {
                        db.add("questionnaire", "qid", num(q), "cid", c.get("id"), "title", QUESTIONNAIRES[num(q) - 1], "status", 0);
                    }
                }
                return ok("发送成功");
            }
            case "teacher/getsendquestionnairelist":
                return questionnaires(s("cid"));
            case "users/getquestionnairelist":
                return questionnaires(str(find("student", s("st_id")).get("cid")));

            // ---- student files ----
            case "teacher/setstudentfiles":
            case "teacher/setstudentagainfiles": {
                Map<String, Object> f;
                if (has("did") && db.get("file", p.get("did")) != null) {
                    f = db.get("file", p.get("did"));
                } else {
                    Map<String, Object> st = find("student", s("id"));
                    f = db.add("file", "st_id", st.get("id"), "uid", uid(), "type", path.contains("again") ? 2 : 1);
                    st.put("is_archives", 1);
                }
                copy(f, FILE_FIELDS);
                f.put("subject", list(p.get("subject")));
                return ok("保存成功");
            }
            case "teacher/getstudentfileslist": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> f : db.where("file", "st_id", s("st_id"))) {
                    Map<String, Object> v = view(f, "id type create_time");
                    v.put("did", f.get("id"));
                    v.put("title", num(f.get("type")) == 1 ? "初次建档" : "阶段建档");
                    out.add(v);
                }
                return out;
            }
            case "teacher/getstudentfilesinfo": {
                Map<String, Object> f = find("file", s("did"));
                Map<String, Object> v = view(f, FILE_FIELDS + " type");
                for (String k : FILE_INTS.split(" ")) {
                    v.put(k, num(f.get(k)));
                }
                v.put("did", f.get("id"));
                v.put("subject", f.get("subject"));
                return v;
            }

            // ---- daily summaries ----
            case "teacher/gettodysummary": {
                // The parents' screen sends a summary's own id under st_id; a student id asks for today's.
                Map<String, Object> sm = "summary".equals(db.kindOf(p.get("st_id"))) ? db.get("summary", p.get("st_id")) : null;
                if (sm == null) {
                    Map<String, Object> st = find("student", s("st_id"));
                    sm = db.first("summary", "st_id", st.get("id"), "today", today());
                    if (sm == null) {
                        return summary(draft(st));
                    }
                }
                return summary(sm);
            }
            case "teacher/getsummaryinfo":
                return summary(find("summary", s("id")));
            case "teacher/settodysummary": {
                Map<String, Object> sm = i("id") != 0 ? find("summary", s("id")) : null;
                if (sm == null) {
                    Map<String, Object> st = find("student", s("st_id"));
                    sm = db.first("summary", "st_id", st.get("id"), "today", today());
                    if (sm == null) {
                        sm = db.add("summary", "st_id", st.get("id"), "today", today(), "title", today() + "小结",
                                "username", me.get("username"));
                    }
                    notice(st.get("parent_uid"), "每日小结", st.get("username") + "的" + today() + "小结已发布");
                }
                copy(sm, "sign_in sign_out habit_performance attention_performance attention_score");
                sm.put("habit_list", list(p.get("habit_list")));
                sm.put("subject", list(p.get("subject")));
                return ok("提交成功");
            }
            case "teacher/getsummarylist":
                return views(page(db.where("summary", "st_id", s("st_id"))), "id title username");

            // ---- exam scores ----
            case "teacher/setachievement": {
                String title = need(s("title"), "请输入考试名称");
                Object seId = find("semester", s("se_id")).get("id");
                Map<String, Object> sc = i("id") != 0 ? find("score", s("id"))
                        : db.add("score", "st_id", find("student", s("st_id")).get("id"), "uid", uid());
                sc.put("title", title);
                sc.put("se_id", seId);
                sc.put("subject", list(p.get("subject")));
                return ok("提交成功");
            }
            case "teacher/getachievementlist":
                return views(page(db.where("score", "st_id", s("st_id"))), "id title create_time");
            case "teacher/getachievementinfo": {
                if (i("id") == 0) {
                    // A new record: blank, with the exam subjects to fill in.
                    return Store.rec("title", "", "se_id", 0, "semester_title", "", "subject", subjects());
                }
                Map<String, Object> sc = find("score", s("id"));
                Map<String, Object> v = view(sc, "id title se_id");
                v.put("semester_title", title("semester", sc.get("se_id"), "title"));
                v.put("subject", sc.get("subject"));
                return v;
            }

            // ---- habits ----
            case "habit/gethabitcategory": {
                List<Object> out = new ArrayList<>();
                for (int n = 0; n < HABIT_CATEGORIES.length; n++) {
                    out.add(Store.rec("id", n + 1, "catname", HABIT_CATEGORIES[n]));
                }
                return out;
            }
            case "habit/gethabitlist": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (int n = 0; n < HABITS.length; n++) {
                    if (i("cid") == 0 || HABITS[n].startsWith(i("cid") + "|")) {
                        out.add(Store.rec("id", n + 1, "title", habit(n + 1)));
                    }
                }
                return page(out);
            }
            case "habit/setstudenthabit": {
                need(s("title"), "请输入标题");
                List<String> sts = ids(s("st_ids"));
                List<String> hids = ids(s("hids"));
                if (sts.isEmpty() || hids.isEmpty()) {
                    throw fail(sts.isEmpty() ? "请选择学生" : "请选择习惯");
                }
                Map<String, Object> plan = db.add("habitplan", "uid", uid(), "title", s("title"), "st_ids", String.join(",", sts),
                        "hids", String.join(",", hids), "start_time", s("start_time"), "end_time", s("end_time"));
                for (String st : sts) {
                    find("student", st);
                    for (String h : hids) {
                        db.add("habitscore", "plan", plan.get("id"), "hid", num(h), "st_id", num(st), "score", 0);
                    }
                }
                return ok("设置成功");
            }
            case "habit/getstudenthabitlist": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> plan : db.where("habitplan")) {
                    if (ids(plan.get("st_ids")).contains(s("st_id"))) {
                        List<String> names = new ArrayList<>();
                        for (String h : ids(plan.get("hids"))) {
                            names.add(habit(num(h)));
                        }
                        Map<String, Object> v = view(plan, "id title create_time");
                        v.put("habit", String.join("、", names));
                        out.add(v);
                    }
                }
                return page(out);
            }
            case "habit/getstudenthabitinfo": {
                Map<String, Object> plan = find("habitplan", s("id"));
                List<Object> out = new ArrayList<>();
                for (String h : ids(plan.get("hids"))) {
                    List<Object> rows = new ArrayList<>();
                    for (Map<String, Object> hs : db.where("habitscore", "plan", plan.get("id"), "hid", h)) {
                        Map<String, Object> st = db.get("student", hs.get("st_id"));
                        rows.add(0, Store.rec("id", hs.get("id"), "username", st == null ? "" : str(st.get("username")),
                                "avatar", st == null ? "" : str(st.get("avatar")), "score", hs.get("score")));
                    }
                    out.add(Store.rec("hid", num(h), "title", habit(num(h)), "mode", 0, "url", "", "video_id", 0, "student_list", rows));
                }
                return out;
            }
            case "habit/sethabitscore": {
                Map<String, Object> hs = find("habitscore", s("id"));
                hs.put("score", i("score"));
                return ok("评分成功");
            }

            // ---- coaching steps of a class ----
            case "users/getcoachlist":
            case "users/getclasscoachlist": {
                boolean selectedOnly = path.contains("class");
                List<Object> out = new ArrayList<>();
                for (int n = 1; n <= COACH_STEPS.length; n++) {
                    Map<String, Object> set = db.first("coach", "cid", s("cid"), "step", n);
                    if (selectedOnly && set == null) {
                        continue;
                    }
                    Map<String, Object> done = db.first("coachdone", "cid", s("cid"), "st_id", s("st_id"), "step", n, "date", today());
                    String secs = set == null ? COACH_STEPS[n - 1].split("\\|")[1] : str(set.get("time"));
                    // The settings screen shows and edits the length as "HH:mm:ss"; the class's
                    // timeline counts it in seconds.
                    out.add(Store.rec("id", n, "title", COACH_STEPS[n - 1].split("\\|")[0],
                            "time", selectedOnly ? secs : clock(num(secs)),
                            "is_select", set == null ? 0 : 1, "is_ok", done == null ? "0" : "1",
                            "datetime", done == null ? "" : str(done.get("datetime"))));
                }
                return out;
            }
            case "users/setcoach": {
                find("class", s("cid"));
                Map<String, String> times = new LinkedHashMap<>();
                if (has("data")) {
                    for (Object o : list(p.get("data"))) {
                        times.put(String.valueOf(num(map(o).get("id"))), str(map(o).get("time")));
                    }
                } else {
                    for (String id : ids(s("ids"))) {
                        times.put(id, "");
                    }
                }
                for (Map<String, Object> old : db.where("coach", "cid", s("cid"))) {
                    db.remove("coach", old.get("id"));
                }
                for (Map.Entry<String, String> e : times.entrySet()) {
                    int n = num(e.getKey());
                    if (n >= 1 && n <= COACH_STEPS.length) {
                        db.add("coach", "cid", s("cid"), "step", n,
                                "time", seconds(e.getValue()) > 0 ? String.valueOf(seconds(e.getValue())) : COACH_STEPS[n - 1].split("\\|")[1]);
                    }
                }
                return ok("设置成功");
            }
            case "users/setusercoach": {
                // No class is sent: the student's class, else the latest class using the step.
                Map<String, Object> st = db.get("student", p.get("st_id"));
                Map<String, Object> set = st == null ? db.first("coach", "step", s("id"))
                        : db.first("coach", "step", s("id"), "cid", st.get("cid"));
                if (set == null) {
                    throw fail("该辅导环节未设置");
                }
                db.add("coachdone", "cid", set.get("cid"), "st_id", s("st_id"), "step", i("id"), "datetime", s("datetime"), "date", today());
                return ok("提交成功");
            }

            // ---- home-school messages ----
            case "users/setcommunicate": {
                Map<String, Object> st = find("student", has("st_id") ? s("st_id") : s("sid"));
                boolean parent = type().equals("4");
                db.add("comm", "st_id", st.get("id"), "school_id", st.get("school_id"), "uid", uid(), "source_name", me.get("username"),
                        "source_type", parent ? 2 : 1, "title", need(s("title"), "请输入标题"), "content", s("content"),
                        "event_type", i("event_type") == 2 ? 2 : 1, "event_time", s("event_time"), "status", 0, "received", 0,
                        "handle_name", "", "handle_time", "");
                if (parent) {
                    Map<String, Object> c = db.get("class", st.get("cid"));
                    for (String tid : ids(c == null ? "" : c.get("teacher_ids"))) {
                        notice(tid, "家校沟通", st.get("username") + "家长：" + s("title"));
                    }
                } else {
                    notice(st.get("parent_uid"), "家校沟通", s("title"));
                }
                return ok("提交成功");
            }
            case "users/getcommunicatelist": {
                List<Map<String, Object>> l = has("type") ? db.where("comm", "school_id", sch(), "source_type", i("type"))
                        : db.where("comm", "st_id", has("st_id") ? s("st_id") : s("sid"));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : l) {
                    // A parent reads their own children's messages only, staff those of their school's group.
                    if (type().equals("4") ? num(title("student", c.get("st_id"), "parent_uid")) == uid()
                            : mainOf(num(c.get("school_id"))) == mainOf(schoolOf(me))) {
                        out.add(c);
                    }
                }
                return views(page(out), COMM);
            }
            case "users/getcommunicateinfo": {
                Map<String, Object> c = find("comm", s("id"));
                Map<String, Object> v = view(c, COMM + " event_type event_time");
                boolean mineOrDone = num(c.get("uid")) == uid() || num(c.get("status")) == 1;
                v.put("operation_type", mineOrDone ? 0 : num(c.get("event_type")) == 2 && num(c.get("received")) == 0 ? 1 : 2);
                return v;
            }
            case "users/setcommunicatereceive":
                find("comm", s("id")).put("received", 1);
                return ok("已确认接受");
            case "users/setcommunicatehandle": {
                Map<String, Object> c = find("comm", s("id"));
                c.put("status", 1);
                c.put("received", 1);
                c.put("handle_name", me.get("username"));
                c.put("handle_time", now());
                notice(c.get("uid"), "家校沟通", "《" + c.get("title") + "》已处理");
                return new Ok("处理成功", view(c, COMM));
            }

            // ---- leaves ----
            case "users/setleave": {
                Map<String, Object> verifier = db.get("user", p.get("verify_id"));
                if (verifier == null) {
                    throw fail("请选择审批人");
                }
                db.add("leave", "uid", uid(), "matter", need(s("matter"), "请输入请假事由"),
                        "start_time", need(s("start_time"), "请选择开始时间"), "end_time", need(s("end_time"), "请选择结束时间"),
                        "verify_id", verifier.get("id"), "status", 0, "reason", "", "verify_time", "");
                notice(verifier.get("id"), "请假审批", me.get("username") + "提交了请假申请");
                return ok("提交成功");
            }
            case "users/getleavelist": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> lv : db.where("leave")) {
                    if (num(lv.get("uid")) == uid() || (boss() && num(lv.get("verify_id")) == uid())) {
                        l.add(lv);
                    }
                }
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> lv : page(l)) {
                    Map<String, Object> v = view(lv, "id reason start_time end_time status create_time");
                    v.put("title", title("user", lv.get("uid"), "username") + "的请假");
                    out.add(v);
                }
                return out;
            }
            case "users/getleaveinfo": {
                Map<String, Object> lv = find("leave", s("id"));
                Map<String, Object> v = view(lv, "matter start_time end_time create_time verify_time reason");
                v.put("username", title("user", lv.get("uid"), "username"));
                v.put("sub_name", title("user", lv.get("uid"), "username"));
                v.put("sub_avatar", title("user", lv.get("uid"), "avatar"));
                v.put("verify_name", title("user", lv.get("verify_id"), "username"));
                v.put("verify_avatar", title("user", lv.get("verify_id"), "avatar"));
                int st = num(lv.get("status"));
                v.put("status_title", st == 0 ? "待审批" : st == 1 ? "已同意" : "已拒绝");
                return v;
            }
            case "users/setleaveverify": {
                Map<String, Object> lv = find("leave", s("id"));
                if (num(lv.get("verify_id")) != uid()) {
                    throw fail("您不是该请假的审批人");
                }
                if (num(lv.get("status")) != 0) {
                    throw fail("该请假已审批");
                }
                lv.put("status", i("status") == 1 ? 1 : 2);
                lv.put("reason", s("reason"));
                lv.put("verify_time", now());
                notice(lv.get("uid"), "请假审批", i("status") == 1 ? "请假已同意" : "请假被拒绝：" + s("reason"));
                return ok("审批成功");
            }

            // ---- points and notices ----
            case "users/getintegrallist":
                return views(page(db.where("integral", "uid", uid())), "type type_text integral create_time");
            case "users/getnewlist": {
                List<Map<String, Object>> l = page(db.where("message", "uid", uid()));
                List<Object> out = views(l, "id title info is_read create_time");
                for (Map<String, Object> m : l) {
                    m.put("is_read", 1);
                }
                return out;
            }
            case "users/getnoread":
                return Store.rec("no_read_count", db.where("message", "uid", uid(), "is_read", 0).size());

            // ---- parents' feedback to the headmaster ----
            case "feedback/setdata": {
                Map<String, Object> st = find("student", s("st_id"));
                Map<String, Object> to = find("user", s("receive_id"));
                db.add("feedback", "st_id", st.get("id"), "uid", uid(), "school_id", st.get("school_id"), "receive_id", to.get("id"),
                        "title", need(s("title"), "请输入标题"), "content", need(s("content"), "请输入内容"),
                        "class_name", title("class", st.get("cid"), "title"), "status", 0, "result", "", "update_time", "");
                notice(to.get("id"), "家长反馈", s("title"));
                return ok("提交成功");
            }
            case "feedback/getdatalist": {
                // The headmaster's list sends sid (the school), the parents' one st_id.
                List<Map<String, Object>> l = has("sid") ? db.where("feedback", "school_id", sch("sid")) : db.where("feedback", "st_id", s("st_id"));
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> f : page(l)) {
                    Map<String, Object> v = view(f, "id title content class_name create_time status");
                    v.put("source_name", title("user", f.get("uid"), "username"));
                    out.add(v);
                }
                return out;
            }
            case "feedback/getdatainfo": {
                Map<String, Object> f = find("feedback", s("id"));
                Map<String, Object> v = view(f, "title content class_name create_time update_time result status");
                v.put("is_submit", boss() && num(f.get("status")) == 0 ? 1 : 0);
                return v;
            }
            case "feedback/sethandle": {
                requireBoss();
                Map<String, Object> f = find("feedback", s("id"));
                f.put("result", need(s("result"), "请输入处理结果"));
                f.put("status", 1);
                f.put("update_time", now());
                notice(f.get("uid"), "反馈回复", "您的反馈《" + f.get("title") + "》已回复");
                return ok("提交成功");
            }

            // ---- tasks the headmaster gives teachers ----
            case "teacher_task/setdata": {
                requireBoss();
                List<String> tids = ids(s("tids"));
                if (tids.isEmpty()) {
                    throw fail("请选择老师");
                }
                db.add("teachertask", "school_id", sch("sid", "school_id"), "tids", String.join(",", tids),
                        "title", need(s("title"), "请输入任务标题"), "content", s("content"), "results", new LinkedHashMap<String, Object>());
                for (String t : tids) {
                    notice(t, "新任务", s("title"));
                }
                return ok("分配成功");
            }
            case "teacher_task/getdatalist": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> t : db.where("teachertask")) {
                    if (boss() ? num(t.get("school_id")) == sch("sid", "school_id") : ids(t.get("tids")).contains(String.valueOf(uid()))) {
                        l.add(t);
                    }
                }
                return views(page(l), "id title content create_time");
            }
            case "teacher_task/getdatainfo": {
                Map<String, Object> t = find("teachertask", s("id"));
                List<Object> teachers = new ArrayList<>();
                for (String tid : ids(t.get("tids"))) {
                    // A teacher sees only their own row: the app prefills their report from the first.
                    if (!boss() && num(tid) != uid()) {
                        continue;
                    }
                    Map<String, Object> r = map(map(t.get("results")).get(tid));
                    teachers.add(Store.rec("username", title("user", tid, "username"), "avatar", title("user", tid, "avatar"),
                            "result", str(r.get("result")), "update_time", str(r.get("update_time"))));
                }
                Map<String, Object> v = view(t, "id title content create_time");
                v.put("teacher_list", teachers);
                return v;
            }
            case "teacher_task/setcomplete": {
                Map<String, Object> t = find("teachertask", s("id"));
                if (!ids(t.get("tids")).contains(String.valueOf(uid()))) {
                    throw fail("该任务未分配给您");
                }
                map(t.get("results")).put(String.valueOf(uid()), Store.rec("result", need(s("result"), "请输入完成情况"), "update_time", now()));
                return ok("提交成功");
            }

            // ---- today's plans and work logs ----
            case "today_plan/getdatalist":
                return views(db.where("plan", "uid", uid(), "date", today()), "id plan status");
            case "today_plan/setdata": {
                String plan = need(s("plan"), "请输入计划内容");
                Map<String, Object> pl = i("id") != 0 ? find("plan", s("id")) : db.add("plan", "uid", uid(), "date", today(), "status", 0);
                pl.put("plan", plan);
                return ok(i("id") != 0 ? "修改成功" : "添加成功");
            }
            case "today_plan/setcomplete":
                find("plan", s("id")).put("status", 1);
                return ok("已完成");
            case "index/setwork": {
                String content = need(s("content"), "请输入今日工作");
                Map<String, Object> w = i("id") != 0 ? find("worklog", s("id"))
                        : db.add("worklog", "uid", uid(), "school_id", schoolOf(me), "title", me.get("username"));
                w.put("content", content);
                copy(w, "tomorrow_content");
                return ok("提交成功");
            }
            case "index/getworklist": {
                // Headmasters (who send sid) read the logs of their schools' staff; others their own.
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> w : db.where("worklog")) {
                    if (boss() && has("sid") ? mainOf(num(w.get("school_id"))) == mainOf(schoolOf(me)) : num(w.get("uid")) == uid()) {
                        l.add(w);
                    }
                }
                return views(page(l), "id title content tomorrow_content create_time");
            }

            // ---- uploads (multipart; the file is served back under the path answered) ----
            case "index/upload":
            case "index/uploadavatar":
                if (files.isEmpty()) {
                    throw fail("请选择文件");
                }
                return new Ok("上传成功", "/uploads/" + files.get(0).getName());
            default:
                return NONE;
        }
    }

    void signIn(Map<String, Object> st) {
        if (db.first("sign", "st_id", st.get("id"), "date", today()) == null) {
            db.add("sign", "st_id", st.get("id"), "school_id", st.get("school_id"), "date", today(),
                    "sign_in", now().substring(11), "sign_out", "");
            notice(st.get("parent_uid"), "到校提醒", st.get("username") + "已到校");
        }
    }

    /** Seconds as "HH:mm:ss". */
    static String clock(int secs) {
        return String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60);
    }

    /** A length sent as "HH:mm:ss" (the settings picker) or as plain seconds, in seconds. */
    static int seconds(String time) {
        int secs = 0;
        for (String part : time.split(":")) {
            secs = secs * 60 + num(part);
        }
        return secs;
    }

    /** An uploaded file's path ("/uploads/...") as the address it is served at. */
    String address(String path) {
        return path.startsWith("/uploads/") ? srv.getUrl() + path : path;
    }

    static String habit(int id) {
        return id >= 1 && id <= HABITS.length ? HABITS[id - 1].split("\\|")[1] : "";
    }

    List<Map<String, Object>> questionnaires(String cid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : page(db.where("questionnaire", "cid", cid))) {
            Map<String, Object> v = view(q, "id title status create_time");
            v.put("submitCount", 0);
            out.add(v);
        }
        return out;
    }

    /** Today's summary of a student before it is written: sign times, habits and today's homework. */
    Map<String, Object> draft(Map<String, Object> st) {
        Map<String, Object> sign = db.first("sign", "st_id", st.get("id"), "date", today());
        List<Object> habits = new ArrayList<>();
        for (Map<String, Object> hs : db.where("habitscore", "st_id", st.get("id"))) {
            Map<String, Object> plan = db.get("habitplan", hs.get("plan"));
            if (plan != null && (day(plan.get("end_time")).isEmpty() || day(plan.get("end_time")).compareTo(today()) >= 0)) {
                habits.add(Store.rec("title", habit(num(hs.get("hid"))), "score", 0));
            }
        }
        Map<String, Map<String, Object>> bySubject = new LinkedHashMap<>();
        for (Map<String, Object> t : db.where("task", "st_id", st.get("id"))) {
            if (day(t.get("create_time")).equals(today())) {
                String name = str(t.get("subject"));
                if (!bySubject.containsKey(name)) {
                    bySubject.put(name, Store.rec("name", name, "merit", "", "promote", "", "proposal", "", "list", new ArrayList<Object>()));
                }
                list(bySubject.get(name).get("list")).add(Store.rec("content", str(t.get("content")), "comment", str(t.get("comment"))));
            }
        }
        return Store.rec("id", 0, "today", today(), "sign_in", sign == null ? "" : sign.get("sign_in"),
                "sign_out", sign == null ? "" : sign.get("sign_out"), "attention_score", 0,
                "habit_list", habits, "subject", new ArrayList<Object>(bySubject.values()));
    }

    static Map<String, Object> summary(Map<String, Object> sm) {
        Map<String, Object> v = view(sm, SUMMARY);
        v.put("habit_list", sm.get("habit_list") == null ? new ArrayList<Object>() : sm.get("habit_list"));
        v.put("subject", sm.get("subject") == null ? new ArrayList<Object>() : sm.get("subject"));
        return v;
    }
}
