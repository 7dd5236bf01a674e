/*
 * The college server stand-in's quiz endpoints (see CollegeServer). A quiz's window is set in
 * minutes relative to now; starting a quiz records an attempt, and submitting scores it.
 */
package collegeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import collegeserver.CollegeServer.Reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Quizzes {

    private Quizzes() {
    }

    static void register(CollegeServer s) {
        s.route("api/quiz/getQuizes", r -> {
            String user = s.sessionUser(r.param("suidSession"));
            if (user == null) return Api.invalidSession();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data().getAsJsonArray("quizzes")) {
                JsonObject quiz = summary(e.getAsJsonObject());
                JsonObject attempt = attempt(s, quiz.get("suid").getAsString(), user);
                quiz.addProperty("fAttempted", attempt != null);
                quiz.addProperty("score", attempt == null ? 0 : attempt.get("score").getAsInt());
                list.add(quiz);
            }
            JsonObject o = CollegeServer.ok();
            o.add("arrQuiz", list);
            return Reply.json(o);
        });

        s.route("api/quiz/startQuiz", r -> {
            String user = s.sessionUser(r.param("suidSession"));
            if (user == null) return Api.invalidSession();
            JsonObject quiz = quiz(s, r.param("suidQuiz"));
            if (quiz == null) return CollegeServer.fail("There is no such quiz.", 0);
            if (quiz.get("startMinutes").getAsLong() > 0 || quiz.get("endMinutes").getAsLong() < 0) {
                return CollegeServer.fail("This quiz is not open now.", 0);
            }
            long now = System.currentTimeMillis();
            long end = at(quiz, "endMinutes");
            if (attempt(s, quiz.get("suid").getAsString(), user) != null) {
                return CollegeServer.fail("You have already attempted this quiz.", 0);
            }
            JsonArray attempts = s.data().getAsJsonArray("quizAttempts");
            JsonObject attempt = new JsonObject();
            attempt.addProperty("suid", "att-" + (attempts.size() + 1));
            attempt.addProperty("quiz", quiz.get("suid").getAsString());
            attempt.addProperty("user", user);
            attempt.addProperty("score", 0);
            attempt.addProperty("submitted", false);
            attempts.add(attempt);

            JsonObject details = summary(quiz);
            details.add("arrQuizQuestion", questions(quiz));
            long left = (end - now) / 1000;
            JsonObject remaining = new JsonObject();
            remaining.addProperty("h", left / 3600);
            remaining.addProperty("i", left % 3600 / 60);
            remaining.addProperty("s", left % 60);
            details.add("remainingTime", remaining);
            JsonObject attendance = new JsonObject();
            attendance.addProperty("suid", attempt.get("suid").getAsString());
            attendance.addProperty("dtStart", format(now));
            attendance.addProperty("dtValidTill", format(end));
            attendance.addProperty("bStatus", 1);
            details.add("quizAttendance", attendance);
            JsonObject o = CollegeServer.ok();
            o.add("quiz", details);
            return Reply.json(o);
        });

        s.route("api/quiz/getQuestions", r -> {
            if (s.sessionUser(r.param("suidSession")) == null) return Api.invalidSession();
            JsonObject quiz = quiz(s, r.param("suidQuiz"));
            if (quiz == null) return CollegeServer.fail("There is no such quiz.", 0);
            JsonObject o = CollegeServer.ok();
            o.add("arrQuizQuestion", questions(quiz));
            return Reply.json(o);
        });

        s.route("api/quiz/submitAnswers", r -> {
            String user = s.sessionUser(r.param("suidSession"));
            if (user == null) return Api.invalidSession();
            JsonObject attempt = null;
            for (JsonElement e : s.data().getAsJsonArray("quizAttempts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("suid").getAsString().equals(r.param("suidQuizAttendance")) && a.get("user").getAsString().equals(user)) attempt = a;
            }
            if (attempt == null) return CollegeServer.fail("There is no such attempt.", 0);
            if (attempt.get("submitted").getAsBoolean()) return CollegeServer.fail("The answers were already submitted.", 0);
            JsonObject quiz = quiz(s, attempt.get("quiz").getAsString());
            int score = 0;
            for (JsonElement e : JsonParser.parseString(r.param("arrQuizAnswer")).getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject();
                for (JsonElement q : quiz.getAsJsonArray("questions")) {
                    JsonObject question = q.getAsJsonObject();
                    if (question.get("suid").getAsString().equals(answer.get("suidQuestion").getAsString())
                            && question.get("correct").getAsString().equals(answer.get("suidChosenOption").getAsString())) {
                        score++;
                    }
                }
            }
            attempt.addProperty("score", score);
            attempt.addProperty("submitted", true);
            JsonObject o = CollegeServer.ok();
            o.addProperty("score", score);
            return Reply.json(o);
        });

        // Submitted attempts of one quiz, best score first; equal scores share a rank.
        s.route("api/quiz/getlederboardresult", r -> {
            if (s.sessionUser(r.param("suidSession")) == null) return Api.invalidSession();
            List<JsonObject> attempts = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("quizAttempts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("quiz").getAsString().equals(r.param("suidQuiz")) && a.get("submitted").getAsBoolean()) attempts.add(a);
            }
            attempts.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
            JsonArray board = new JsonArray();
            for (int i = 0; i < attempts.size(); i++) {
                JsonObject a = attempts.get(i);
                int rank = i > 0 && a.get("score").getAsInt() == attempts.get(i - 1).get("score").getAsInt()
                        ? board.get(i - 1).getAsJsonObject().get("nRank").getAsInt() : i + 1;
                JsonObject session = new JsonObject();
                session.add("student", Api.publicCopy(Api.student(s, a.get("user").getAsString())));
                JsonObject entry = new JsonObject();
                entry.addProperty("quizResult", String.valueOf(a.get("score").getAsInt()));
                entry.addProperty("nRank", rank);
                entry.add("quizSession", session);
                board.add(entry);
            }
            JsonObject o = CollegeServer.ok();
            o.add("arrLeaderboard", board);
            return Reply.json(o);
        });
    }

    private static JsonObject quiz(CollegeServer s, String suid) {
        return Notices.find(s.data().getAsJsonArray("quizzes"), suid);
    }

    private static JsonObject attempt(CollegeServer s, String quiz, String user) {
        for (JsonElement e : s.data().getAsJsonArray("quizAttempts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("quiz").getAsString().equals(quiz) && a.get("user").getAsString().equals(user)) return a;
        }
        return null;
    }

    /** The quiz's questions without their answers. */
    private static JsonArray questions(JsonObject quiz) {
        JsonArray questions = new JsonArray();
        for (JsonElement q : quiz.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            question.remove("correct");
            questions.add(question);
        }
        return questions;
    }

    /** The quiz as the list shows it, with its window as dates. */
    private static JsonObject summary(JsonObject quiz) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"suid", "sQuizTitle", "sQuizDescription", "jShowResult"}) o.add(key, quiz.get(key));
        o.addProperty("dtStart", format(at(quiz, "startMinutes")));
        o.addProperty("dtEnd", format(at(quiz, "endMinutes")));
        o.addProperty("questionCount", quiz.getAsJsonArray("questions").size());
        o.addProperty("bStatus", 1);
        return o;
    }

    /** A window bound, given in minutes from now. */
    private static long at(JsonObject quiz, String key) {
        return System.currentTimeMillis() + quiz.get(key).getAsLong() * 60_000;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
