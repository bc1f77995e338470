/*
 * Stand-in of the school's server, for runs and tests (not part of the app): the dispatcher by
 * path and the handlers of every call the app makes (school platform, course shop, photo search,
 * exam server, classroom address, log collector, IP look-up, uploads), working on Store.
 * Paths are matched without a leading "/" or "index.php/" and without a trailing "/".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Routes {

    interface Handler {
        Reply handle(Request request);
    }

    /** Experience of one sign-in, experience per level, and the score it adds. */
    private static final int SIGN_EXP = 10;
    private static final int LEVEL_EXP = 100;
    private static final int SIGN_SCORE = 5;
    /** user_type of a teacher. */
    private static final int TEACHER = 3;

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    Routes(Store store) {
        this.store = store;
        // users
        routes.put("api/all/login", this::login);
        routes.put("api/all/reg", this::register);
        routes.put("api/user/updatepwd", this::changePassword);
        routes.put("api/user/get_user", this::personInfo);
        routes.put("api/user/update_avatar", r -> set(r, "avatar", "avatar_name"));
        routes.put("api/user/jiguangToUser", r -> set(r, "jgid", "jgid"));
        routes.put("api/user/update_user_grade", this::updateGrade);
        routes.put("api/all/get_type_grade_list", r -> Reply.ok(store.list("grades")));
        // sign-in, score, badges
        routes.put("api/user/getsigninfo", r -> Reply.ok(signInfo(store.user(r))));
        routes.put("api/user/gosign", this::goSign);
        routes.put("api/score/getMyScore", this::myScore);
        routes.put("api/score/setIncMyScore", this::addScore);
        routes.put("api/score/getMyScoreLists", this::scoreList);
        routes.put("api/medal/getmedallist", this::medals);
        // class
        routes.put("api/classc/get_nice_list", this::honours);
        routes.put("api/classc/get_class_nice_ranking", this::honourRanking);
        routes.put("api/classc/joinclass", this::joinClass);
        routes.put("api/classc/get_class_timetables", this::timetable);
        routes.put("api/classc/get_class_papers_lists", this::papers);
        routes.put("api/classc/get_papers_info", this::paperInfo);
        routes.put("api/smartclass/selAicalssLocalip", this::consoleAddress);
        routes.put("api/aiclass/addAction", this::addAction);
        routes.put("api/aiclass/selAicalssLog", this::inClassLogs);
        routes.put("api/aiclass/selAicalssLogData", this::inClassLogData);
        // apps, news, space, versions
        routes.put("api/all/get_android_apps", this::apps);
        routes.put("api/all/getxuetang_one_type", this::news);
        routes.put("api/all/get_banner_list", this::banners);
        routes.put("netlearn/space/getUserspace", this::spaces);
        routes.put("netlearn/space/createSpace", this::createSpace);
        routes.put("api/all/get_update_version", this::version);
        // courses and orders
        routes.put("api/course/get_course_info", this::courseInfo);
        routes.put("api/course/collect_course", r -> collect(r, true));
        routes.put("api/course/del_collect", r -> collect(r, false));
        routes.put("api/course/buy_course", this::buyCourse);
        routes.put("api/course/get_order_info", this::orderInfo);
        routes.put("api/course/pay_order", this::payOrder);
        routes.put("api/course/get_course_collects", r -> myCourses(r, "collects"));
        routes.put("api/course/get_course_buys", r -> myCourses(r, "buys"));
        routes.put("live/index/series_courseinfo", this::lessons);
        routes.put("api/payment/get_user_pay_list", this::orders);
        routes.put("api/payment/get_refill_type", r -> {
            store.user(r);
            return Reply.ok(store.list("refill_types"));
        });
        routes.put("api/payment/add_refill", r -> newOrder(r, "refill", "refill_types", "id"));
        routes.put("api/payment/pay_refill", this::alipayOrderText);
        routes.put("api/payment/tordian", this::toCoin);
        // homework, self-tests, wrong questions, answering service
        routes.put("api/exam/exam/getStudentWork", this::homework);
        routes.put("api/exam/selftest/SelMySelfTest", this::selfTests);
        routes.put("api/all/get_subject_list", r -> Reply.ok(store.list("subjects")));
        routes.put("api/errors/errors_list", this::wrongQuestions);
        routes.put("api/errors/del_my_errors", this::deleteWrongQuestion);
        routes.put("api/errors/add_my_errors", this::addWrongQuestion);
        routes.put("api/errors/get_error_info", this::wrongQuestion);
        routes.put("answer/index/check_time", this::answerTime);
        routes.put("answer/index/get_teacher_list", this::answerTeachers);
        routes.put("answer/index/get_answer_type", r -> {
            store.user(r);
            return Reply.ok(store.list("answer_types"));
        });
        routes.put("answer/index/add_refill", r -> newOrder(r, "answer", "answer_types", "answer_type"));
        routes.put("answer/index/apppay", this::alipayOrder);
        // photo search
        routes.put("question/picture/selpicture", this::photoSearch);
        routes.put("question/picture/sellog", this::photoSearchLog);
        routes.put("question/picture/dellog", this::deletePhotoSearch);
        routes.put("question/picture/question", this::photoSearchDetail);
        // log collector
        routes.put("GetServer", this::logServer);
        routes.put("RecordRjw", this::storeLog);
        routes.put("Record", this::storeLog);
        routes.put("postLog", this::storeLog);
        routes.put("upload", this::upload);
    }

    Reply dispatch(Request request) {
        if ("pv.sohu.com".equals(request.host)) {
            // The IP look-up gives back the caller's address with a fixed city id "00" and an
            // unknown city name; the public pv.sohu.com service fills these in with the city it
            // locates for that address.
            String js = "var returnCitySN = {\"cip\": \"" + request.remoteAddress + "\", \"cid\": \"00\", \"cname\": \"未知\"};";
            return Reply.raw(200, "text/html; charset=utf-8", js.getBytes(StandardCharsets.UTF_8));
        }
        if ("PUT".equals(request.method)) {
            return putFile(request);
        }
        String path = request.path.replaceAll("^/+", "").replaceAll("^index\\.php/", "").replaceAll("/+$", "");
        Handler handler = routes.get(path);
        if (handler == null) {
            byte[] file;
            synchronized (store) {
                file = store.files.get(request.path);
            }
            if (file != null && ("GET".equals(request.method) || "HEAD".equals(request.method))) {
                return Reply.raw(200, "application/octet-stream", file);
            }
            Reply missing = Reply.envelope(404, "stand-in: no " + request.host + request.path, null);
            missing.status = 404;
            return missing;
        }
        synchronized (store) {
            try {
                return handler.handle(request);
            } catch (Reply.Failure failure) {
                return failure.reply;
            }
        }
    }

    // ---- users

    private Reply login(Request r) {
        String name = r.need("login_name");
        String password = r.need("password");
        JsonObject user = store.find("users", "user_login", name);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return Reply.fail("账号或密码错误");
        }
        user.addProperty("terminal", r.opt("terminal", ""));
        user.addProperty("last_login_time", Store.now());
        return Reply.ok("登录成功", loginResult(user));
    }

    private Reply register(Request r) {
        String phone = r.need("user_login");
        String name = r.need("name");
        String password = r.need("password");
        if (store.find("users", "user_login", phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId("users"));
        user.addProperty("user_login", phone);
        user.addProperty("password", password);
        user.addProperty("user_nicename", name);
        user.addProperty("user_type", 2);
        user.addProperty("class_id", 0);
        user.addProperty("school_id", 0);
        user.addProperty("create_time", Store.now());
        store.list("users").add(user);
        return Reply.ok("注册成功", loginResult(user));
    }

    /** Register.ResultBean. */
    private JsonObject loginResult(JsonObject user) {
        JsonObject school = store.find("schools", "id", user.get("school_id").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("id", user.get("id").getAsInt());
        result.addProperty("user_id", user.get("id").getAsInt());
        result.addProperty("user_type", user.get("user_type").getAsInt());
        result.addProperty("token", store.token(user));
        result.addProperty("user_nicename", user.get("user_nicename").getAsString());
        result.addProperty("avatar", text(user, "avatar"));
        result.addProperty("signature", text(user, "signature"));
        result.addProperty("accid", text(user, "accid"));
        result.addProperty("acctoken", text(user, "acctoken"));
        result.addProperty("terminal", text(user, "terminal"));
        result.addProperty("is_card", user.has("is_card") ? user.get("is_card").getAsInt() : 0);
        result.addProperty("class_id", user.get("class_id").getAsInt());
        result.addProperty("myclass", className(user));
        result.addProperty("school_id", user.get("school_id").getAsInt());
        result.addProperty("school_name", school == null ? "" : school.get("name").getAsString());
        result.addProperty("school", school == null ? "" : school.get("name").getAsString());
        result.addProperty("level", signInfo(user).get("level").getAsString());
        JsonObject space = store.find("spaces", "space_creater", user.get("id").getAsString());
        result.addProperty("space_id", space == null ? "" : space.get("space_id").getAsString());
        return result;
    }

    private Reply changePassword(Request r) {
        JsonObject user = store.user(r);
        String old = r.need("password");
        String changed = r.need("newpassword");
        if (!user.get("password").getAsString().equals(old)) {
            return Reply.fail("原密码错误");
        }
        user.addProperty("password", changed);
        return Reply.ok("修改成功", null);
    }

    /** PersonInfoBean.ResultBean. */
    private Reply personInfo(Request r) {
        JsonObject user = store.user(r);
        JsonObject school = store.find("schools", "id", user.get("school_id").getAsString());
        JsonObject info = Store.copy(user, "password", "sign_days", "medals", "collects", "buys", "score_log",
                "sumexp", "gid", "jgid");
        info.addProperty("school", school == null ? "" : school.get("name").getAsString());
        info.addProperty("myclass", className(user));
        info.addProperty("mobile", user.get("user_login").getAsString());
        info.addProperty("user_status", 1);
        for (String number : new String[]{"coin", "time_coin", "money", "score", "answer_time"}) {
            info.addProperty(number, number(user, number));
        }
        return Reply.ok(info);
    }

    /** Sets a field of the user from a parameter. */
    private Reply set(Request r, String field, String param) {
        JsonObject user = store.user(r);
        user.addProperty(field, r.need(param));
        return Reply.ok("修改成功", null);
    }

    private Reply updateGrade(Request r) {
        JsonObject user = store.user(r);
        int gid = r.needInt("gid");
        for (JsonElement stage : store.list("grades")) {
            for (JsonElement grade : stage.getAsJsonObject().getAsJsonArray("grade")) {
                if (grade.getAsJsonObject().get("gid").getAsInt() == gid) {
                    user.addProperty("gid", gid);
                    return Reply.ok("修改成功", new JsonPrimitive(grade.getAsJsonObject().get("grade_name").getAsString()));
                }
            }
        }
        return Reply.fail("没有该年级");
    }

    // ---- sign-in, score, badges

    /** SignInfoBean.ResultBean (its fields are also those of SignBean.ResultBean). */
    private JsonObject signInfo(JsonObject user) {
        JsonArray days = Store.array(user, "sign_days");
        int sumexp = number(user, "sumexp");
        int level = sumexp / LEVEL_EXP + 1;
        LocalDate day = LocalDate.now();
        boolean today = contains(days, day);
        if (!today) {
            day = day.minusDays(1);
        }
        int series = 0;
        while (contains(days, day)) {
            series++;
            day = day.minusDays(1);
        }
        JsonObject info = new JsonObject();
        info.addProperty("signsts", today ? "1" : "0");
        info.addProperty("series", series);
        info.addProperty("level", String.valueOf(level));
        info.addProperty("nextlv", String.valueOf(level + 1));
        info.addProperty("sumexp", sumexp);
        info.addProperty("lastexp", sumexp % LEVEL_EXP);
        info.addProperty("nextsumexp", level * LEVEL_EXP);
        info.addProperty("nextexp", level * LEVEL_EXP - sumexp);
        return info;
    }

    private static boolean contains(JsonArray days, LocalDate day) {
        return days.contains(new JsonPrimitive(day.toString()));
    }

    private Reply goSign(Request r) {
        JsonObject user = store.user(r);
        JsonArray days = Store.array(user, "sign_days");
        if (contains(days, LocalDate.now())) {
            return Reply.fail("今天已经签到过了");
        }
        days.add(LocalDate.now().toString());
        user.addProperty("sumexp", number(user, "sumexp") + SIGN_EXP);
        addScore(user, "每日签到", SIGN_SCORE);
        JsonObject result = signInfo(user);
        result.remove("series");
        return Reply.ok("签到成功", result);
    }

    private Reply myScore(Request r) {
        JsonObject result = new JsonObject();
        result.addProperty("myscore", number(store.user(r), "score"));
        return Reply.ok(result);
    }

    private Reply addScore(Request r) {
        JsonObject user = store.user(r);
        r.need("task");
        addScore(user, r.need("content"), r.needInt("number"));
        return Reply.ok("积分已增加", null);
    }

    private void addScore(JsonObject user, String content, int number) {
        user.addProperty("score", number(user, "score") + number);
        JsonObject entry = new JsonObject();
        entry.addProperty("create_time", Store.now());
        entry.addProperty("content", content);
        entry.addProperty("number", number);
        Store.array(user, "score_log").add(entry);
    }

    private Reply scoreList(Request r) {
        List<JsonElement> log = new ArrayList<>();
        Store.array(store.user(r), "score_log").forEach(e -> log.add(0, e));
        JsonArray all = new JsonArray();
        log.forEach(all::add);
        return Reply.ok(all);
    }

    private Reply medals(Request r) {
        JsonArray mine = Store.array(store.user(r), "medals");
        JsonArray result = new JsonArray();
        for (JsonElement e : store.list("medals")) {
            JsonObject medal = e.getAsJsonObject().deepCopy();
            medal.addProperty("getstatus", Store.contains(mine, medal.get("id").getAsInt()) ? "1" : "0");
            result.add(medal);
        }
        return Reply.ok(result);
    }

    // ---- class

    /** HonorMx.ResultBean, newest first, of the class or of one student. */
    private Reply honours(Request r) {
        store.user(r);
        String classId = r.need("class_id");
        String student = r.opt("stu_id", null);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject honour : store.filter("honours", "class_id", classId)) {
            if (student == null || honour.get("stu_id").getAsString().equals(student)) {
                JsonObject stu = store.find("users", "id", honour.get("stu_id").getAsString());
                JsonObject item = Store.copy(honour);
                item.addProperty("stu_name", stu == null ? "" : stu.get("user_nicename").getAsString());
                item.addProperty("stu_avatar", stu == null ? "" : text(stu, "avatar"));
                list.add(item);
            }
        }
        list.sort(Comparator.comparing((JsonObject h) -> h.get("addtime").getAsString()).reversed());
        return Reply.ok(Store.page(list, r, "page_num"));
    }

    /** Honor.ResultBean: the students of the class by their count of honours. */
    private Reply honourRanking(Request r) {
        store.user(r);
        String classId = r.need("class_id");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject student : store.filter("users", "class_id", classId)) {
            if (student.get("user_type").getAsInt() != TEACHER) {
                counts.put(student.get("id").getAsString(), 0);
            }
        }
        for (JsonObject honour : store.filter("honours", "class_id", classId)) {
            counts.merge(honour.get("stu_id").getAsString(), 1, Integer::sum);
        }
        List<JsonObject> ranking = new ArrayList<>();
        counts.forEach((id, count) -> {
            JsonObject stu = store.find("users", "id", id);
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(id));
            item.addProperty("nice_count", count);
            item.addProperty("user_nicename", stu == null ? "" : stu.get("user_nicename").getAsString());
            item.addProperty("avatar", stu == null ? "" : text(stu, "avatar"));
            ranking.add(item);
        });
        ranking.sort(Comparator.comparingInt((JsonObject h) -> h.get("nice_count").getAsInt()).reversed());
        return Reply.ok(Store.page(ranking, r, "page_num"));
    }

    private Reply joinClass(Request r) {
        JsonObject user = store.user(r);
        JsonObject joined = store.get("classes", "code", r.need("code"), "二维码无效或已过期");
        if (user.get("class_id").getAsInt() == joined.get("id").getAsInt()) {
            return Reply.fail("你已经在" + joined.get("name").getAsString() + "了");
        }
        user.addProperty("class_id", joined.get("id").getAsInt());
        user.addProperty("school_id", joined.get("school_id").getAsInt());
        return Reply.ok("已加入" + joined.get("name").getAsString(), null);
    }

    /** The class's timetable as a bare JSON array of Table rows (the app parses the whole body so). */
    private Reply timetable(Request r) {
        store.user(r);
        JsonObject found = store.get("classes", "id", r.need("class_id"), "没有该班级");
        byte[] body = Store.array(found, "timetable").toString().getBytes(StandardCharsets.UTF_8);
        return Reply.raw(200, "application/json; charset=utf-8", body);
    }

    /** ZYList.ResultBean: the class's papers of the type, finished or not as asked. */
    private Reply papers(Request r) {
        store.user(r);
        String type = r.need("type");
        String finish = r.opt("finish", null);
        JsonArray result = new JsonArray();
        for (JsonObject paper : store.filter("papers", "class_id", r.need("class_id"))) {
            if (paper.get("type").getAsString().equals(type)
                    && (finish == null || paper.get("is_finish").getAsString().equals(finish))) {
                result.add(paper);
            }
        }
        return Reply.ok(result);
    }

    /**
     * STCS rows of a paper (single choice, determine, fill, essay, in that order, from the
     * paper's *_id lists and *_score) and the answer the user handed in last (addAction ac_type 0
     * whose content names the paper), or null.
     */
    private Reply paperInfo(Request r) {
        JsonObject user = store.user(r);
        String papersId = r.need("papers_id");
        JsonObject paper = store.get("papers", "papers_id", papersId, "没有该试卷");
        JsonArray lists = new JsonArray();
        String[][] parts = {{"single_choice_id", "single_choice_score"}, {"determine_id", "determine_score"},
                {"fill_id", "fill_score"}, {"essay_id", "essay_score"}};
        for (String[] part : parts) {
            for (String id : paper.get(part[0]).getAsString().split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("ti_id", id.trim());
                row.addProperty("ti_score", paper.get(part[1]).getAsInt());
                row.add("ti_info", store.get("paper_questions", "id", id.trim(), "没有该题目"));
                lists.add(row);
            }
        }
        JsonElement answer = JsonNull.INSTANCE;
        for (JsonObject lesson : store.filter("aiclass", "class_id", user.get("class_id").getAsString())) {
            for (JsonElement element : Store.array(lesson, "actions")) {
                JsonObject action = element.getAsJsonObject();
                if (action.get("ac_type").getAsInt() != 0
                        || !action.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                    continue;
                }
                JsonElement content = JsonParser.parseString(action.get("content").getAsString());
                if (content.isJsonObject() && content.getAsJsonObject().has("answer")
                        && papersId.equals(content.getAsJsonObject().get("papers_id").getAsString())) {
                    answer = content.getAsJsonObject().get("answer");
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("lists", lists);
        result.add("answer", answer);
        return Reply.ok(result);
    }

    /** The address of the teacher console (its stand-in listens on this machine). */
    private Reply consoleAddress(Request r) {
        store.user(r);
        store.get("classes", "id", r.need("class_id"), "没有该班级");
        JsonObject result = new JsonObject();
        result.addProperty("ip", "127.0.0.1");
        return Reply.ok(result);
    }

    private Reply addAction(Request r) {
        JsonObject user = store.user(r);
        JsonObject lesson = store.get("aiclass", "id", r.need("fclass_id"), "没有该课堂");
        JsonArray actions = Store.array(lesson, "actions");
        JsonObject action = new JsonObject();
        action.addProperty("ac_id", actions.size() + 1);
        action.addProperty("ac_type", r.needInt("ac_type"));
        action.addProperty("add_time", Store.now());
        action.addProperty("content", r.need("content"));
        action.addProperty("fclass_id", lesson.get("id").getAsInt());
        action.addProperty("pid", r.optInt("pid", 0));
        action.addProperty("role_type", 2);
        action.addProperty("user_id", user.get("id").getAsString());
        action.addProperty("user_name", user.get("user_nicename").getAsString());
        action.add("son", new JsonArray());
        actions.add(action);
        return Reply.ok("提交成功", null);
    }

    /** UserInnerClassHisBean.ResultBean: the class's lessons, newest first. */
    private Reply inClassLogs(Request r) {
        store.user(r);
        List<JsonObject> lessons = new ArrayList<>();
        for (JsonObject lesson : store.filter("aiclass", "class_id", r.need("class_id"))) {
            lessons.add(Store.copy(lesson, "actions"));
        }
        lessons.sort(Comparator.comparing((JsonObject l) -> l.get("start_time").getAsString()).reversed());
        JsonObject result = new JsonObject();
        result.addProperty("total", lessons.size());
        result.add("lists", Store.page(lessons, r, "page_num"));
        return Reply.ok(result);
    }

    private Reply inClassLogData(Request r) {
        store.user(r);
        JsonObject lesson = store.get("aiclass", "id", r.need("fclass_id"), "没有该课堂");
        JsonArray actions = Store.array(lesson, "actions");
        JsonObject result = new JsonObject();
        result.addProperty("total", actions.size());
        result.add("lists", actions);
        return Reply.ok(result);
    }

    // ---- apps, news, space, versions

    /** GridBean.ResultBean of the grid that type names ("" = every grid) for the user type. */
    private Reply apps(Request r) {
        String type = r.opt("type", null);
        String utype = r.need("utype");
        JsonArray result = new JsonArray();
        for (JsonObject app : store.filter("apps", "type", type)) {
            if (app.get("utype").getAsString().equals(utype)) {
                result.add(Store.copy(app, "type", "utype"));
            }
        }
        return Reply.ok(result);
    }

    private Reply news(Request r) {
        String type = r.need("type");
        String object = r.need("object");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject post : store.filter("news", "object", object)) {
            if (post.get("type").getAsString().equals(type)) {
                list.add(Store.copy(post, "object", "type"));
            }
        }
        list.sort(Comparator.comparing((JsonObject p) -> p.get("post_date").getAsString()).reversed());
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return Reply.ok(result);
    }

    /** HomeBannerListBean.ResultBean: the home banners shown to this kind of user. */
    private Reply banners(Request r) {
        String utype = r.need("utype");
        JsonArray result = new JsonArray();
        for (JsonObject banner : store.filter("banners", "utype", utype)) {
            result.add(Store.copy(banner, "utype"));
        }
        return Reply.ok(result);
    }

    private Reply spaces(Request r) {
        JsonObject user = store.user(r);
        JsonArray result = new JsonArray();
        store.filter("spaces", "space_creater", user.get("id").getAsString()).forEach(result::add);
        if (result.size() == 0) {
            return Reply.fail("暂无空间");
        }
        return Reply.ok(result);
    }

    private Reply createSpace(Request r) {
        JsonObject user = store.user(r);
        String type = r.need("space_type");
        for (JsonObject space : store.filter("spaces", "space_creater", user.get("id").getAsString())) {
            if (space.get("space_type").getAsString().equals(type)) {
                return Reply.fail("空间已存在");
            }
        }
        JsonObject space = new JsonObject();
        int id = store.nextId("spaces");
        space.addProperty("id", id);
        space.addProperty("space_id", "sp" + id);
        space.addProperty("space_creater", user.get("id").getAsString());
        space.addProperty("space_name", r.need("space_name"));
        space.addProperty("space_type", type);
        space.addProperty("create_time", Store.now());
        space.addProperty("update_time", Store.now());
        space.addProperty("status", "1");
        store.list("spaces").add(space);
        return Reply.ok("创建成功", space);
    }

    /**
     * UpdateVersionBean: state 0 = a newer version, 2 = a newer one that must be installed (the
     * version sent is below the lowest still allowed), 1 = the version sent is the latest.
     */
    private Reply version(Request r) {
        String app = r.need("app_name");
        String sent = r.need("version");
        JsonObject latest = store.data.getAsJsonObject("versions").getAsJsonObject(app);
        if (latest == null) {
            return Reply.fail("没有该应用");
        }
        if (compareVersions(sent, latest.get("version").getAsString()) >= 0) {
            return Reply.envelope(1, "已是最新版本", null);
        }
        boolean forced = compareVersions(sent, latest.get("min_version").getAsString()) < 0;
        return Reply.envelope(forced ? 2 : 0, "发现新版本", Store.copy(latest, "min_version"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int left = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int right = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (left != right) {
                return Integer.compare(left, right);
            }
        }
        return 0;
    }

    // ---- courses and orders

    private JsonObject course(Request r, String param) {
        return store.get("courses", "id", r.need(param), "课程不存在");
    }

    /** CourseXX.ResultBean. */
    private Reply courseInfo(Request r) {
        JsonObject user = store.user(r);
        JsonObject course = course(r, "cs_id");
        int id = course.get("id").getAsInt();
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("cs_picture", course.get("cs_picture").getAsString());
        result.addProperty("cs_price", course.get("cs_price").getAsInt());
        result.addProperty("isbuy", Store.contains(Store.array(user, "buys"), id) ? 1 : 0);
        result.addProperty("favorite", Store.contains(Store.array(user, "collects"), id) ? "1" : "0");
        result.add("section", course.get("sections"));
        return Reply.ok(result);
    }

    private Reply collect(Request r, boolean add) {
        JsonArray collects = Store.array(store.user(r), "collects");
        int id = course(r, "cs_id").get("id").getAsInt();
        if (Store.contains(collects, id) == add) {
            return Reply.fail(add ? "已收藏该课程" : "未收藏该课程");
        }
        if (add) {
            collects.add(id);
        } else {
            collects.remove(new JsonPrimitive(id));
        }
        return Reply.ok(add ? "收藏成功" : "已取消收藏", null);
    }

    private Reply buyCourse(Request r) {
        JsonObject user = store.user(r);
        JsonObject course = course(r, "cs_id");
        if (Store.contains(Store.array(user, "buys"), course.get("id").getAsInt())) {
            return Reply.fail("已购买该课程");
        }
        JsonObject order = order(user, "course", course.get("id").getAsInt(), course.get("cs_price").getAsInt());
        return Reply.ok("下单成功", new JsonPrimitive(order.get("id").getAsString()));
    }

    private JsonObject order(JsonObject user, String kind, int item, int price) {
        JsonObject order = new JsonObject();
        int id = store.nextId("orders");
        order.addProperty("id", id);
        order.addProperty("order_num", LocalDate.now().toString().replace("-", "") + String.format("%06d", id));
        order.addProperty("user_id", user.get("id").getAsInt());
        order.addProperty("kind", kind);
        order.addProperty("item", item);
        order.addProperty("price", price);
        // the amount, which the order list shows followed by 元
        order.addProperty("refill_type", String.valueOf(price));
        order.addProperty("pay_type", "");
        order.addProperty("pay_state", 0);
        order.addProperty("add_time", Store.now());
        store.list("orders").add(order);
        return order;
    }

    /** One of the user's orders, by the parameter. */
    private JsonObject myOrder(Request r, JsonObject user, String param) {
        JsonObject order = store.get("orders", "id", r.need(param), "订单不存在");
        if (order.get("user_id").getAsInt() != user.get("id").getAsInt()) {
            throw new Reply.Failure(Reply.fail("订单不存在"));
        }
        return order;
    }

    /** CourseOrder.ResultBean. */
    private Reply orderInfo(Request r) {
        JsonObject order = myOrder(r, store.user(r), "order_id");
        JsonObject course = store.get("courses", "id", order.get("item").getAsString(), "课程不存在");
        JsonObject result = new JsonObject();
        result.addProperty("order_id", order.get("id").getAsInt());
        result.addProperty("order_num", order.get("order_num").getAsString());
        result.addProperty("cs_name", course.get("cs_name").getAsString());
        result.addProperty("cs_price", order.get("price").getAsInt());
        return Reply.ok(result);
    }

    /** Pays a course order from the user's R点 (coin), in which courses are priced. */
    private Reply payOrder(Request r) {
        JsonObject user = store.user(r);
        JsonObject order = myOrder(r, user, "order_id");
        if (order.get("pay_state").getAsInt() == 1) {
            return Reply.fail("订单已支付");
        }
        int price = order.get("price").getAsInt();
        if (number(user, "coin") < price) {
            return Reply.fail("余额不足");
        }
        user.addProperty("coin", number(user, "coin") - price);
        order.addProperty("pay_state", 1);
        order.addProperty("pay_type", "R点");
        Store.array(user, "buys").add(order.get("item").getAsInt());
        return Reply.ok("课程购买成功", null);
    }

    /** Course.ResultBean of the user's collected or bought courses. */
    private Reply myCourses(Request r, String which) {
        JsonArray ids = Store.array(store.user(r), which);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject course = Store.copy(store.find("courses", "id", id.getAsString()), "sections");
            course.addProperty("sec_numbers", store.find("courses", "id", id.getAsString()).getAsJsonArray("sections").size());
            list.add(course);
        }
        return Reply.ok(Store.page(list, r, "page_num"));
    }

    /** CourseArgs.LessonItem of the course's sections. */
    private Reply lessons(Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement e : course(r, "c_id").getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", section.get("id").getAsString());
            item.addProperty("name", section.get("sc_name").getAsString());
            item.addProperty("time", section.get("time").getAsString());
            item.addProperty("live_status", section.get("live_status").getAsString());
            result.add(item);
        }
        return Reply.ok(result);
    }

    /** Orders.ResultBean, newest first. */
    private Reply orders(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : store.filter("orders", "user_id", user.get("id").getAsString())) {
            list.add(0, Store.copy(order, "kind", "item", "price"));
        }
        return Reply.ok(Store.page(list, r, "page_num"));
    }

    /** An order for a recharge option or an answering-time package; result = the order id. */
    private Reply newOrder(Request r, String kind, String options, String param) {
        JsonObject user = store.user(r);
        JsonObject option = store.get(options, "id", r.need(param), "没有该选项");
        int price = option.has("sale_price") ? (int) Double.parseDouble(option.get("sale_price").getAsString())
                : option.get("refill_type").getAsInt();
        JsonObject order = order(user, kind, option.get("id").getAsInt(), price);
        return Reply.ok("下单成功", new JsonPrimitive(order.get("id").getAsString()));
    }

    /**
     * The order string that the app hands to Alipay; the order is paid only when Alipay notifies
     * the school, which nothing does here, so it stays unpaid.
     */
    private Reply alipayOrder(Request r) {
        JsonObject order = myOrder(r, store.user(r), "id");
        if (order.get("pay_state").getAsInt() == 1) {
            return Reply.fail("订单已支付");
        }
        // The order string carries no app id, signature or sign type, which Alipay's app payment
        // order strings need. Its amount is the whole-number price, and its subject is the price
        // again, taken from refill_type.
        String info = "out_trade_no=" + order.get("order_num").getAsString()
                + "&total_amount=" + order.get("price").getAsInt()
                + "&subject=" + order.get("refill_type").getAsString();
        return Reply.ok(new JsonPrimitive(info));
    }

    /** The same order string as the bare body (the recharge reads the whole body as the order). */
    private Reply alipayOrderText(Request r) {
        Reply reply = alipayOrder(r);
        if (reply.state != 0) {
            return reply;
        }
        return Reply.raw(200, "text/plain; charset=utf-8", reply.result.getAsString().getBytes(StandardCharsets.UTF_8));
    }

    /** R币 (money) to R点 (coin), one for one. */
    private Reply toCoin(Request r) {
        JsonObject user = store.user(r);
        int cost = r.needInt("cost");
        if (cost <= 0 || number(user, "money") < cost) {
            return Reply.fail("R币余额不足");
        }
        user.addProperty("money", number(user, "money") - cost);
        user.addProperty("coin", number(user, "coin") + cost);
        return Reply.ok("兑换成功", null);
    }

    // ---- homework, self-tests, wrong questions, answering service

    /** UserOutClassHomeWorkHisBean.ResultBean: the user's homework in the state and dates asked. */
    private Reply homework(Request r) {
        JsonObject user = store.user(r);
        String state = r.opt("state", null);
        String from = r.opt("start_time", "0000-00-00");
        String to = r.opt("end_time", "9999-99-99");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject work : store.filter("homework", "user_id", user.get("id").getAsString())) {
            String day = work.get("create_time").getAsString().substring(0, 10);
            if ((state == null || work.get("state").getAsString().equals(state))
                    && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                list.add(work);
            }
        }
        list.sort(Comparator.comparing((JsonObject w) -> w.get("create_time").getAsString()).reversed());
        return Reply.ok(Store.page(list, r, "page_num"));
    }

    private Reply selfTests(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> list = store.filter("selftests", "user_id", user.get("id").getAsString());
        list.sort(Comparator.comparing((JsonObject t) -> t.get("create_time").getAsString()).reversed());
        return Reply.ok(Store.page(list, r, "page_num"));
    }

    private Reply wrongQuestions(Request r) {
        JsonObject user = store.user(r);
        String subject = r.opt("subject_id", null);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : store.filter("errors", "user_id", user.get("id").getAsString())) {
            if (subject == null || q.get("subject_id").getAsString().equals(subject)) {
                list.add(q);
            }
        }
        return Reply.ok(Store.page(list, r, "page_num"));
    }

    private JsonObject myWrongQuestion(Request r) {
        JsonObject user = store.user(r);
        JsonObject q = store.get("errors", "id", r.need("id"), "错题不存在");
        if (!q.get("user_id").getAsString().equals(user.get("id").getAsString())) {
            throw new Reply.Failure(Reply.fail("错题不存在"));
        }
        return q;
    }

    /** A paper question (by id) copied into the user's wrong-question book. */
    private Reply addWrongQuestion(Request r) {
        JsonObject user = store.user(r);
        JsonObject question = store.get("paper_questions", "id", r.need("id"), "没有该题目");
        for (JsonObject q : store.filter("errors", "user_id", user.get("id").getAsString())) {
            if (q.has("ti_id") && q.get("ti_id").getAsString().equals(r.need("id"))) {
                return Reply.ok("已在错题本里", null);
            }
        }
        JsonObject error = question.deepCopy();
        error.addProperty("ti_id", question.get("id").getAsString());
        error.addProperty("id", store.nextId("errors"));
        error.addProperty("user_id", user.get("id").getAsString());
        error.addProperty("addtime", Store.now());
        store.list("errors").add(error);
        return Reply.ok("已加入错题本", null);
    }

    private Reply deleteWrongQuestion(Request r) {
        store.list("errors").remove(myWrongQuestion(r));
        return Reply.ok("删除成功", null);
    }

    private Reply wrongQuestion(Request r) {
        return Reply.ok(myWrongQuestion(r));
    }

    /** CheackTime.ResultBean: status 0 while answering time is left. */
    private Reply answerTime(Request r) {
        int seconds = number(store.user(r), "answer_time");
        JsonObject result = new JsonObject();
        result.addProperty("answer_time", seconds);
        result.addProperty("status", seconds > 0 ? 0 : 1);
        return Reply.ok(result);
    }

    private Reply answerTeachers(Request r) {
        store.user(r);
        JsonObject result = new JsonObject();
        result.addProperty("page_total", 1);
        result.add("teachers", store.list("answer_teachers"));
        return Reply.ok(result);
    }

    // ---- photo search

    /**
     * Answers the question set (seed "question_sets", their questions in "questions") whose colour
     * is nearest the picture's average colour, and stores a search record with the photo (a data
     * URL, as the history list shows it) and that set's title and subject.
     */
    private Reply photoSearch(Request r) {
        JsonObject user = store.user(r);
        String image = r.need("bs64img");
        int comma = image.indexOf(',');
        if (!image.startsWith("data:image/") || comma < 0) {
            return Reply.fail("图片格式错误");
        }
        int[] average = averageColour(image.substring(comma + 1));
        if (average == null) {
            return Reply.fail("图片无法识别");
        }
        JsonObject set = null;
        int nearest = Integer.MAX_VALUE;
        for (JsonElement e : store.list("question_sets")) {
            int colour = Integer.parseInt(e.getAsJsonObject().get("colour").getAsString().substring(1), 16);
            int distance = 0;
            for (int i = 0; i < 3; i++) {
                int d = average[i] - (colour >> (16 - 8 * i) & 0xff);
                distance += d * d;
            }
            if (distance < nearest) {
                nearest = distance;
                set = e.getAsJsonObject();
            }
        }
        JsonArray questions = new JsonArray();
        for (JsonElement id : set.getAsJsonArray("question_ids")) {
            questions.add(store.get("questions", "id", id.getAsString(), "没有该题目"));
        }
        int id = store.nextId("photo_search");
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("user_id", user.get("id").getAsString());
        record.addProperty("subject", set.get("subject").getAsString());
        record.addProperty("title", set.get("title").getAsString());
        record.addProperty("img", image);
        record.addProperty("bs64img", image);
        record.addProperty("create_time", Store.now());
        record.addProperty("update_time", Store.now());
        record.addProperty("status", "1");
        record.add("question", questions.deepCopy());
        store.list("photo_search").add(record);
        return Reply.ok("搜题成功", questions);
    }

    /** The picture's average colour {red, green, blue}, or null when it can't be decoded. */
    private static int[] averageColour(String base64) {
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        if (picture == null) {
            return null;
        }
        long[] sum = new long[3];
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                for (int i = 0; i < 3; i++) {
                    sum[i] += rgb >> (16 - 8 * i) & 0xff;
                }
            }
        }
        long pixels = (long) picture.getWidth() * picture.getHeight();
        return new int[]{(int) (sum[0] / pixels), (int) (sum[1] / pixels), (int) (sum[2] / pixels)};
    }

    private List<JsonObject> myPhotoSearches(JsonObject user) {
        return store.filter("photo_search", "user_id", user.get("id").getAsString());
    }

    /** XKWQuestionListItemBean.ResultDTO, newest first. */
    private Reply photoSearchLog(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : myPhotoSearches(store.user(r))) {
            list.add(0, Store.copy(record, "bs64img", "question", "user_id", "update_time", "status"));
        }
        return Reply.ok(Store.page(list, r, "pagenum"));
    }

    /** Deletes the records whose ids qid lists ("a,b"); result = the deleted records. */
    private Reply deletePhotoSearch(Request r) {
        List<String> ids = List.of(r.need("qid").split(","));
        JsonArray deleted = new JsonArray();
        for (JsonObject record : myPhotoSearches(store.user(r))) {
            if (ids.contains(record.get("id").getAsString())) {
                store.list("photo_search").remove(record);
                deleted.add(Store.copy(record, "bs64img", "question", "user_id", "update_time", "status"));
            }
        }
        if (deleted.size() == 0) {
            return Reply.fail("记录不存在");
        }
        return Reply.ok("删除成功", deleted);
    }

    /** XKWQuestionDetail.ResultDTO. */
    private Reply photoSearchDetail(Request r) {
        String qid = r.need("qid");
        for (JsonObject record : myPhotoSearches(store.user(r))) {
            if (record.get("id").getAsString().equals(qid)) {
                return Reply.ok(record);
            }
        }
        return Reply.fail("记录不存在");
    }

    // ---- log collector, uploads

    /** GetServerBean.ResultBean: the caller's address, the server time and where to upload. */
    private Reply logServer(Request r) {
        if (!r.headers.containsKey("app_id")) {
            return Reply.fail("缺少app_id");
        }
        JsonObject result = new JsonObject();
        result.addProperty("client_ip", r.remoteAddress);
        result.addProperty("net_ts", System.currentTimeMillis());
        JsonArray addrs = new JsonArray();
        addrs.add("http://" + r.host + "/RecordRjw/");
        result.add("addrs", addrs);
        return Reply.ok(result);
    }

    /** Stores one log upload (JSON body; the analytics SDK's form body is kept as text). */
    private Reply storeLog(Request r) {
        JsonElement record = r.json != null ? r.json : new JsonPrimitive(new String(r.body, StandardCharsets.UTF_8));
        if (r.body.length == 0) {
            return Reply.fail("日志为空");
        }
        JsonObject log = new JsonObject();
        log.addProperty("path", r.path);
        log.addProperty("app_id", r.headers.getOrDefault("app_id", ""));
        log.add("record", record);
        store.addLog(log);
        return Reply.ok("上传成功", new JsonPrimitive("ok"));
    }

    /** A multipart upload (part "file"): stores it and answers its URL. */
    private Reply upload(Request r) {
        Request.Part file = r.files.get("file");
        if (file == null) {
            return Reply.fail("缺少文件");
        }
        String key = "/upload/" + System.currentTimeMillis() + "_" + file.fileName;
        store.files.put(key, file.bytes);
        return Reply.ok("上传成功", new JsonPrimitive(r.scheme + "://" + r.host + key));
    }

    /** An object store PUT (the OSS upload): stores the body under its path. */
    private Reply putFile(Request r) {
        // The PUT is stored under the raw path with no check of any Authorization signature,
        // bucket or content type, which the OSS service checks before it accepts an upload.
        synchronized (store) {
            store.files.put(r.path, r.body);
        }
        Reply reply = Reply.raw(200, "application/xml", new byte[0]);
        // The ETag is the upper-case hex of Arrays.hashCode over the body. For a simple PUT, OSS
        // gives the upper-case hex MD5 of the content, so a client that compares the ETag with its
        // own MD5 sees a mismatch here.
        reply.etag = Integer.toHexString(java.util.Arrays.hashCode(r.body)).toUpperCase();
        return reply;
    }

    // ---- helpers

    private String className(JsonObject user) {
        JsonObject found = store.find("classes", "id", user.get("class_id").getAsString());
        return found == null ? "" : found.get("name").getAsString();
    }

    private static String text(JsonObject record, String name) {
        return record.has(name) && !record.get(name).isJsonNull() ? record.get(name).getAsString() : "";
    }

    private static int number(JsonObject record, String name) {
        return record.has(name) ? record.get(name).getAsInt() : 0;
    }
}
