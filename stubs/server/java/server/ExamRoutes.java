package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Exams: papers, reviews, scores, statistics and ranks.
 * Tables: subjects {id,type,subjectName,fullScore,passScore}; exams {id,classId,schoolId,type,examType,name,year,month,
 * createBy}; topics {id,examId,subjectId,sort,startTime,endTime,delayTime,describe,img,uploadResultsImg,uploadScore}
 * (one subject of an exam); papers {id,examId,topicId,studentId,uploadResultsImg} (one student's sitting of a topic,
 * made for every student of the class when the exam is saved); reviews {id,paperId,score,teacherComment,img,teacherId}.
 * Students are read from the "students" table (id, classId, studentName, studentAccount, headLogo).
 */
final class ExamRoutes {
    private ExamRoutes() {
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("basic/examSubjectList", call -> st.where("subjects", "type", call.integer("type", 1)).stream()
                .map(ExamRoutes::subject).collect(Collectors.toList()));

        s.route("exam/examTestPaperListForClass", call -> {
            String classId = call.need("classId");
            int type = call.integer("type", 1);
            long startId = call.integer("startId", Integer.MAX_VALUE);
            List<JsonObject> rows = st.where("exams", "classId", classId).stream()
                    .filter(e -> e.get("type").getAsInt() == type && e.get("id").getAsLong() < startId)
                    .sorted(Comparator.comparingLong((JsonObject e) -> e.get("id").getAsLong()).reversed())
                    .limit(call.integer("pageSize", 18)).collect(Collectors.toList());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : rows) {
                JsonObject o = pick(e, "id", "name", "examType", "createBy");
                o.addProperty("status", status(st, e));
                out.add(o);
            }
            return out;
        });

        s.route("exam/examTestPaperDetail", call -> {
            JsonObject e = st.byId("exams", call.need("examId"));
            JsonObject o = pick(e, "id", "name", "year", "month", "type", "examType");
            JsonArray items = new JsonArray();
            for (JsonObject t : topics(st, e)) {
                JsonObject i = pick(t, "id", "subjectId", "describe", "img", "uploadResultsImg", "uploadScore");
                i.addProperty("subjectName", subjectOf(st, t).get("subjectName").getAsString());
                for (String f : new String[]{"startTime", "endTime", "delayTime"}) {
                    i.addProperty(f, minutes(str(t, f)));
                }
                items.add(i);
            }
            o.add("examTestPaperTopicResponseList", items);
            return o;
        });

        s.route("exam/examTestPaperAdd", call -> {
            JsonObject teacher = call.teacher();
            JsonArray topics = checked(st, call.body.getAsJsonArray("examTestPaperTopicRequests"));
            JsonObject e = new JsonObject();
            e.addProperty("createBy", teacher.get("id").getAsString());
            fillExam(call, e);
            st.insert("exams", e);
            saveTopics(st, e, topics);
            return true;
        });

        s.route("exam/examTestPaperUpd", call -> {
            call.teacher();
            JsonArray topics = checked(st, call.body.getAsJsonArray("examTestPaperTopicRequests"));
            JsonObject e = st.byId("exams", call.need("id"));
            fillExam(call, e);
            saveTopics(st, e, topics);
            return true;
        });

        s.route("exam/examTestPaperDel", call -> {
            JsonObject teacher = call.teacher();
            JsonObject e = st.byId("exams", call.need("id"));
            if (!str(e, "createBy").equals(teacher.get("id").getAsString())) {
                throw ApiError.bad("只能删除自己创建的考试");
            }
            for (JsonObject t : topics(st, e)) {
                removeTopic(st, t);
            }
            st.table("exams").remove(e);
            return true;
        });

        s.route("exam/getExamTestPaperByStudent", call -> {
            JsonObject e = st.byId("exams", call.need("examId"));
            long startId = call.integer("startId", 0);
            Map<Long, List<JsonObject>> byStudent = new TreeMap<>();
            for (JsonObject p : st.where("papers", "examId", str(e, "id"))) {
                byStudent.computeIfAbsent(p.get("studentId").getAsLong(), k -> new ArrayList<>()).add(p);
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Long, List<JsonObject>> en : byStudent.entrySet()) {
                if (en.getKey() <= startId || out.size() >= call.integer("pageSize", 18)) {
                    continue;
                }
                JsonObject student = student(st, en.getKey());
                long reviewed = en.getValue().stream().filter(p -> review(st, p) != null).count();
                JsonObject o = new JsonObject();
                o.addProperty("userId", String.valueOf(en.getKey()));
                o.addProperty("studentName", str(student, "studentName"));
                o.addProperty("studentAccount", str(student, "studentAccount"));
                o.addProperty("studentHeadLogo", str(student, "headLogo"));
                o.addProperty("reviewCount", String.valueOf(reviewed));
                o.addProperty("noReviewCount", String.valueOf(en.getValue().size() - reviewed));
                out.add(o);
            }
            return out;
        });

        s.route("exam/getStudentDetail", call -> {
            JsonObject e = st.byId("exams", call.need("examId"));
            JsonObject student = student(st, call.need("userId"));
            double full = 0;
            double total = 0;
            JsonArray rows = new JsonArray();
            for (JsonObject t : topics(st, e)) {
                for (JsonObject p : st.where("papers", "topicId", str(t, "id"))) {
                    if (!str(p, "studentId").equals(str(student, "id"))) {
                        continue;
                    }
                    JsonObject o = paperAnswer(st, p);
                    JsonObject subject = subjectOf(st, t);
                    o.addProperty("subjectName", str(subject, "subjectName"));
                    o.addProperty("fullScore", subject.get("fullScore").getAsDouble());
                    full += subject.get("fullScore").getAsDouble();
                    JsonObject r = review(st, p);
                    total += r == null ? 0 : r.get("score").getAsDouble();
                    rows.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("studentName", str(student, "studentName"));
            o.addProperty("studentHeadLogo", str(student, "headLogo"));
            o.addProperty("fullScore", full);
            o.addProperty("totalScore", number(total));
            o.add("examUserScoreResponses", rows);
            return o;
        });

        s.route("exam/getExamTestPaperByTopic", call -> {
            JsonObject e = st.byId("exams", call.need("examId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : topics(st, e)) {
                JsonObject subject = subjectOf(st, t);
                List<JsonObject> scores = scores(st, t);
                long passed = scores.stream().filter(r -> r.get("score").getAsDouble() >= subject.get("passScore").getAsDouble()).count();
                JsonObject o = new JsonObject();
                o.addProperty("examId", str(e, "id"));
                o.addProperty("topicId", str(t, "id"));
                o.addProperty("subjectId", str(t, "subjectId"));
                o.addProperty("subjectName", str(subject, "subjectName"));
                o.addProperty("reviewCount", String.valueOf(scores.size()));
                o.addProperty("noReviewCount", String.valueOf(st.where("papers", "topicId", str(t, "id")).size() - scores.size()));
                o.addProperty("passScoreCount", String.valueOf(passed));
                out.add(o);
            }
            return out;
        });

        s.route("exam/getTopicDetail", call -> {
            JsonObject t = st.byId("topics", call.need("topicId"));
            JsonObject subject = subjectOf(st, t);
            JsonObject o = new JsonObject();
            o.addProperty("subjectName", str(subject, "subjectName"));
            o.addProperty("startTime", minutes(str(t, "startTime")));
            o.addProperty("endTime", minutes(str(t, "endTime")));
            o.addProperty("fullScore", subject.get("fullScore").getAsInt());
            o.addProperty("passScore", subject.get("passScore").getAsInt());
            o.addProperty("uploadResultsImg", str(t, "uploadResultsImg"));
            o.add("examTopicStudentResponses", StandInServer.GSON.toJsonTree(answers(st, t, "")));
            return o;
        });

        s.route("exam/searchStudentScoreByKeyword", call ->
                answers(st, st.byId("topics", call.need("topicId")), String.valueOf(call.str("keyword") == null ? "" : call.str("keyword")).trim()));

        s.route("exam/examReviewForTeacher", call -> {
            JsonObject teacher = call.teacher();
            double score;
            try {
                score = Double.parseDouble(call.need("score"));
            } catch (NumberFormatException notNumber) {
                throw ApiError.bad("成绩必须是数字");
            }
            JsonElement ids = call.body.get("id");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw ApiError.bad("请选择要批改的试卷");
            }
            List<JsonObject> papers = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject p = st.byId("papers", id.getAsString());
                double full = subjectOf(st, st.byId("topics", str(p, "topicId"))).get("fullScore").getAsDouble();
                if (score <= 0 || score > full) {
                    throw ApiError.bad("成绩必须在大于0分小于" + number(full) + "分");
                }
                papers.add(p);
            }
            for (JsonObject p : papers) {
                JsonObject r = review(st, p);
                if (r == null) {
                    r = new JsonObject();
                    r.addProperty("paperId", str(p, "id"));
                    st.insert("reviews", r);
                }
                r.addProperty("score", score);
                r.addProperty("teacherComment", call.str("teacherComment"));
                r.addProperty("img", call.str("img"));
                r.addProperty("teacherId", teacher.get("id").getAsString());
            }
            return true;
        });

        s.route("exam/statisticsByExamIdAndSubjectId", call -> {
            JsonObject e = st.byId("exams", call.need("examId"));
            String subjectId = call.need("subjectId");
            List<Double> scores = scoresOf(st, e, subjectId);
            JsonObject o = summary(scores);
            o.addProperty("name", str(e, "name"));
            boolean monthly = e.get("examType").getAsInt() == 1;
            o.addProperty("monthExam", monthly ? str(e, "month") : "0");
            JsonArray months = new JsonArray();
            if (monthly) {
                // The class's monthly exams of this kind, month by month.
                Map<String, List<Double>> byMonth = new TreeMap<>();
                for (JsonObject other : st.where("exams", "classId", str(e, "classId"))) {
                    if (other.get("examType").getAsInt() == 1 && str(other, "type").equals(str(e, "type"))) {
                        List<Double> s2 = scoresOf(st, other, subjectId);
                        if (!s2.isEmpty()) {
                            byMonth.computeIfAbsent(str(other, "year") + "-" + str(other, "month"), k -> new ArrayList<>()).addAll(s2);
                        }
                    }
                }
                for (Map.Entry<String, List<Double>> m : byMonth.entrySet()) {
                    JsonObject row = summary(m.getValue());
                    row.addProperty("month", m.getKey());
                    months.add(row);
                }
            }
            o.add("monthScoreList", months);
            return o;
        });

        s.route("exam/selectRanks", call -> {
            JsonObject e = st.byId("exams", call.need("examId"));
            String subjectId = call.need("subjectId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : topics(st, e)) {
                if (str(t, "subjectId").equals(subjectId)) {
                    for (JsonObject p : st.where("papers", "topicId", str(t, "id"))) {
                        JsonObject r = review(st, p);
                        if (r != null) {
                            JsonObject o = new JsonObject();
                            o.addProperty("studentName", str(student(st, str(p, "studentId")), "studentName"));
                            o.addProperty("score", r.get("score").getAsDouble());
                            rows.add(o);
                        }
                    }
                }
            }
            rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get("score").getAsDouble()).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                JsonObject o = rows.get(i);
                double score = o.get("score").getAsDouble();
                // Equal scores share a rank.
                int rank = i > 0 && score == rows.get(i - 1).get("score").getAsDouble()
                        ? out.get(i - 1).get("rank").getAsInt() : i + 1;
                JsonObject r = new JsonObject();
                r.addProperty("rank", String.valueOf(rank));
                r.addProperty("studentName", str(o, "studentName"));
                r.addProperty("score", number(score));
                out.add(r);
            }
            if ("1".equals(call.str("order"))) {
                java.util.Collections.reverse(out);
            }
            return out;
        });
    }

    private static void fillExam(Call call, JsonObject e) {
        e.addProperty("classId", call.need("classId"));
        e.addProperty("schoolId", call.str("schoolId"));
        e.addProperty("type", call.integer("type", 1));
        e.addProperty("examType", call.integer("examType", 1));
        e.addProperty("name", call.need("name"));
        e.addProperty("year", call.need("year"));
        e.addProperty("month", call.need("month"));
    }

    /** The sent topics, checked before anything is stored: at least one, each of a known subject. */
    private static JsonArray checked(Store st, JsonArray requests) {
        if (requests == null || requests.size() == 0) {
            throw ApiError.bad("请至少添加一个科目");
        }
        for (JsonElement el : requests) {
            if (st.where("subjects", "id", str(el.getAsJsonObject(), "subjectId")).isEmpty()) {
                throw ApiError.bad("请选择科目");
            }
        }
        return requests;
    }

    /** Puts the sent topics in place: a subject already there keeps its papers, the others go, new ones get papers. */
    private static void saveTopics(Store st, JsonObject e, JsonArray requests) {
        List<JsonObject> old = topics(st, e);
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement el : requests) {
            JsonObject req = el.getAsJsonObject();
            String subjectId = str(req, "subjectId");
            JsonObject t = old.stream().filter(o -> str(o, "subjectId").equals(subjectId)).findFirst().orElse(null);
            boolean fresh = t == null;
            if (fresh) {
                t = new JsonObject();
                t.addProperty("examId", str(e, "id"));
                st.insert("topics", t);
            }
            for (String f : new String[]{"subjectId", "sort", "startTime", "endTime", "delayTime", "describe", "img",
                    "uploadResultsImg", "uploadScore"}) {
                t.add(f, req.has(f) ? req.get(f) : null);
            }
            kept.add(t);
            if (fresh) {
                for (JsonObject student : st.where("students", "classId", str(e, "classId"))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("examId", str(e, "id"));
                    p.addProperty("topicId", str(t, "id"));
                    p.addProperty("studentId", str(student, "id"));
                    p.addProperty("uploadResultsImg", "");
                    st.insert("papers", p);
                }
            }
        }
        for (JsonObject t : old) {
            if (!kept.contains(t)) {
                removeTopic(st, t);
            }
        }
    }

    private static void removeTopic(Store st, JsonObject t) {
        for (JsonObject p : st.where("papers", "topicId", str(t, "id"))) {
            st.table("reviews").removeAll(st.where("reviews", "paperId", str(p, "id")));
            st.table("papers").remove(p);
        }
        st.table("topics").remove(t);
    }

    private static List<JsonObject> topics(Store st, JsonObject exam) {
        List<JsonObject> list = st.where("topics", "examId", str(exam, "id"));
        list.sort(Comparator.comparingInt(t -> t.has("sort") && !t.get("sort").isJsonNull() ? t.get("sort").getAsInt() : 0));
        return list;
    }

    /** 0 before the exam's first subject starts (it may still be edited), 1 while it runs, 2 once every subject has ended. */
    private static int status(Store st, JsonObject exam) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        List<JsonObject> list = topics(st, exam);
        if (list.stream().allMatch(t -> str(t, "startTime").compareTo(now) > 0)) {
            return 0;
        }
        return list.stream().allMatch(t -> str(t, "endTime").compareTo(now) < 0) ? 2 : 1;
    }

    private static JsonObject subjectOf(Store st, JsonObject topic) {
        return st.byId("subjects", str(topic, "subjectId"));
    }

    private static JsonObject subject(JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("subjectId", str(row, "id"));
        o.addProperty("subjectName", str(row, "subjectName"));
        return o;
    }

    private static JsonObject student(Store st, Object id) {
        return st.byId("students", id);
    }

    private static JsonObject review(Store st, JsonObject paper) {
        List<JsonObject> list = st.where("reviews", "paperId", str(paper, "id"));
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<JsonObject> scores(Store st, JsonObject topic) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.where("papers", "topicId", str(topic, "id"))) {
            JsonObject r = review(st, p);
            if (r != null) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<Double> scoresOf(Store st, JsonObject exam, String subjectId) {
        List<Double> out = new ArrayList<>();
        for (JsonObject t : topics(st, exam)) {
            if (str(t, "subjectId").equals(subjectId)) {
                scores(st, t).forEach(r -> out.add(r.get("score").getAsDouble()));
            }
        }
        return out;
    }

    private static JsonObject summary(List<Double> scores) {
        JsonObject o = new JsonObject();
        o.addProperty("avgScore", number(scores.stream().mapToDouble(d -> d).average().orElse(0)));
        o.addProperty("maxScore", number(scores.stream().mapToDouble(d -> d).max().orElse(0)));
        o.addProperty("minScore", number(scores.stream().mapToDouble(d -> d).min().orElse(0)));
        return o;
    }

    /** A student's paper as the app reads it: review fields when reviewed, scoreStatus "1", else "0". */
    private static JsonObject paperAnswer(Store st, JsonObject p) {
        JsonObject r = review(st, p);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(p, "id"));
        o.addProperty("uploadResultsImg", str(p, "uploadResultsImg"));
        o.addProperty("scoreStatus", r == null ? "0" : "1");
        o.addProperty("score", r == null ? "" : number(r.get("score").getAsDouble()));
        o.addProperty("teacherComment", r == null ? "" : str(r, "teacherComment"));
        o.addProperty("img", r == null ? "" : str(r, "img"));
        return o;
    }

    /** The papers of a topic whose student's name or account holds the keyword. */
    private static List<JsonObject> answers(Store st, JsonObject topic, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.where("papers", "topicId", str(topic, "id"))) {
            JsonObject student = student(st, str(p, "studentId"));
            if (str(student, "studentName").contains(keyword) || str(student, "studentAccount").contains(keyword)) {
                JsonObject o = paperAnswer(st, p);
                o.addProperty("studentName", str(student, "studentName"));
                o.addProperty("studentAccount", str(student, "studentAccount"));
                o.addProperty("studentHeadLogo", str(student, "headLogo"));
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.add(f, row.get(f));
        }
        return o;
    }

    /** A field as text; "" when absent or null. */
    private static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** "yyyy-MM-dd HH:mm:ss" as the app's pickers write it, "yyyy-MM-dd HH:mm". */
    private static String minutes(String time) {
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    /** 85.0 as "85", 85.5 as "85.5". */
    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 10) / 10.0);
    }
}
