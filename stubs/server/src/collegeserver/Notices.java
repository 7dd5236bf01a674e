/*
 * The college server stand-in's notice, feedback and result endpoints (see CollegeServer).
 * Feedback is stored once a one-time code confirms it; a result is found by its seat number.
 */
package collegeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import collegeserver.CollegeServer.Reply;

/**
 * Registers the notice, feedback and result routes on s, and each first turns away an unknown
 * suidSession with Api.invalidSession. Feedback runs in order: getFeedbackOTP refuses a link
 * already recorded for the user and stores a code under "feedback:" plus user and link, then
 * submitanswers removes that code only if sOTPHash equals it and appends the parsed arrFeedback to
 * feedbackRecords, where recorded finds it. Feedback links are listed as copies without
 * arrPaperTeacher, which comes only with the questions. searchResult matches the link exactly and
 * the seat number ignoring case, and returns the stored marks as a JSON string.
 */
final class Notices {

    private Notices() {
    }

    static void register(CollegeServer s) {
        s.route("api/notice/getNotices", r -> {
            if (s.sessionUser(r.param("suidSession")) == null) return Api.invalidSession();
            JsonObject o = CollegeServer.ok();
            o.add("arrNotice", s.data().getAsJsonArray("notices"));
            return Reply.json(o);
        });

        s.route("api/viewnotice", r -> {
            if (s.sessionUser(r.param("suidSession")) == null) return Api.invalidSession();
            JsonObject notice = find(s.data().getAsJsonArray("notices"), r.param("suidNotice"));
            if (notice == null) return CollegeServer.fail("There is no such notice.", 0);
            JsonObject o = CollegeServer.ok();
            o.add("arrNoticeDetails", notice);
            return Reply.json(o);
        });

        s.route("api/feedback/getFeedbackLinks", r -> {
            String user = s.sessionUser(r.param("suidSession"));
            if (user == null) return Api.invalidSession();
            JsonArray links = new JsonArray();
            for (JsonElement e : s.data().getAsJsonArray("feedbackLinks")) {
                JsonObject link = e.getAsJsonObject().deepCopy();
                link.remove("arrPaperTeacher");
                link.addProperty("fFeedbackRecorded", recorded(s, link.get("suid").getAsString(), user));
                links.add(link);
            }
            JsonObject o = CollegeServer.ok();
            o.add("arrFeedbackLink", links);
            return Reply.json(o);
        });

        s.route("api/feedback/getfeedbackquestionsforapp", r -> {
            if (s.sessionUser(r.param("suidSession")) == null) return Api.invalidSession();
            JsonObject link = find(s.data().getAsJsonArray("feedbackLinks"), r.param("suidFeedbackLink"));
            if (link == null) return CollegeServer.fail("There is no such feedback.", 0);
            JsonObject o = CollegeServer.ok();
            o.add("arrFeedbackQuestion", s.data().getAsJsonArray("feedbackQuestions"));
            o.add("arrPaperTeacher", link.getAsJsonArray("arrPaperTeacher"));
            return Reply.json(o);
        });

        s.route("api/feedback/getFeedbackOTP", r -> {
            String user = s.sessionUser(r.param("suidSession"));
            if (user == null) return Api.invalidSession();
            String link = r.param("suidFeedbackLink");
            if (find(s.data().getAsJsonArray("feedbackLinks"), link) == null) return CollegeServer.fail("There is no such feedback.", 0);
            if (recorded(s, link, user)) return CollegeServer.fail("Your feedback is already recorded.", 0);
            Api.newCode(s, "feedback:" + user + ":" + link);
            return Reply.json(CollegeServer.ok());
        });

        s.route("api/feedback/submitanswers", r -> {
            String user = s.sessionUser(r.param("suidSession"));
            if (user == null) return Api.invalidSession();
            String link = r.param("suidFeedbackLink");
            if (!s.codes.remove("feedback:" + user + ":" + link, String.valueOf(r.param("sOTPHash")))) {
                return CollegeServer.fail("The code is not valid.", 0);
            }
            JsonObject record = new JsonObject();
            record.addProperty("link", link);
            record.addProperty("user", user);
            record.add("answers", JsonParser.parseString(r.param("arrFeedback")));
            s.data().getAsJsonArray("feedbackRecords").add(record);
            return Reply.json(CollegeServer.ok());
        });
    }

    static void registerResults(CollegeServer s) {
        s.route("api/result/getResultLinks", r -> {
            if (s.sessionUser(r.param("suidSession")) == null) return Api.invalidSession();
            JsonObject o = CollegeServer.ok();
            o.add("arrResultLink", s.data().getAsJsonArray("resultLinks"));
            return Reply.json(o);
        });

        s.route("api/result/searchResult", r -> {
            if (s.sessionUser(r.param("suidSession")) == null) return Api.invalidSession();
            JsonObject request = JsonParser.parseString(r.param("resultRequest")).getAsJsonObject();
            for (JsonElement e : s.data().getAsJsonArray("results")) {
                JsonObject stored = e.getAsJsonObject();
                if (stored.get("link").getAsString().equals(request.get("suidResultLink").getAsString())
                        && stored.get("sSeatNumber").getAsString().equalsIgnoreCase(request.get("sSeatNumber").getAsString())) {
                    JsonObject result = new JsonObject();
                    result.add("sSeatNumber", stored.get("sSeatNumber"));
                    result.addProperty("sResult", stored.get("marks").toString());
                    JsonObject o = CollegeServer.ok();
                    o.add("result", result);
                    return Reply.json(o);
                }
            }
            return CollegeServer.fail("No result was found for this seat number.", 0);
        });
    }

    static JsonObject find(JsonArray items, String suid) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("suid").getAsString().equals(suid)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean recorded(CollegeServer s, String link, String user) {
        for (JsonElement e : s.data().getAsJsonArray("feedbackRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("link").getAsString().equals(link) && record.get("user").getAsString().equals(user)) return true;
        }
        return false;
    }
}
