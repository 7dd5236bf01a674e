/*
 * The college server stand-in's endpoints (see CollegeServer): each computes its reply from the
 * server's data and the request.
 */
package collegeserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import collegeserver.CollegeServer.Reply;

import java.security.SecureRandom;
import java.util.UUID;

final class Api {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Api() {
    }

    static void register(CollegeServer s) {
        s.route("api/auth/getappversion", r -> {
            JsonObject o = CollegeServer.ok();
            o.addProperty("jVersionNo", s.data().get("appVersion").getAsInt());
            return Reply.json(o);
        });

        s.route("api/auth/getBasicStudentInfo", r -> {
            JsonObject o = CollegeServer.ok();
            JsonObject student = student(s, r.param("sUserId"));
            if (student != null) o.add("student", publicCopy(student));
            return Reply.json(o);
        });

        s.route("api/auth/getUserAccountActivationOTP", r -> {
            String userId = r.param("sUserId");
            if (student(s, userId) == null) return CollegeServer.fail("No student has this user id.", 0);
            newCode(s, "activation:" + userId);
            return Reply.json(CollegeServer.ok());
        });

        s.route("api/auth/activateStudentAccount", r -> {
            String userId = r.param("sUserId");
            if (!s.codes.remove("activation:" + userId, String.valueOf(r.param("sOtpHash")))) {
                return CollegeServer.fail("The activation code is not valid.", 0);
            }
            student(s, userId).getAsJsonObject("user").addProperty("sPasswordHash", r.param("sPasswordHashNew"));
            return Reply.json(CollegeServer.ok());
        });

        s.route("api/auth/login", r -> {
            JsonObject student = student(s, r.param("sUserId"));
            JsonElement hash = student == null ? null : student.getAsJsonObject("user").get("sPasswordHash");
            if (hash == null || !hash.getAsString().equals(r.param("sPasswordHash"))) {
                return CollegeServer.fail("The user id or password is wrong.", 0);
            }
            String session = UUID.randomUUID().toString();
            s.sessions.put(session, r.param("sUserId"));
            JsonObject studentInfo = publicCopy(student);
            JsonObject userInfo = studentInfo.remove("user").getAsJsonObject();
            userInfo.add("student", studentInfo);
            JsonObject o = CollegeServer.ok();
            o.addProperty("suidSession", session);
            o.add("userInfo", userInfo);
            return Reply.json(o);
        });

        s.route("api/auth/logout", r -> {
            if (s.sessions.remove(String.valueOf(r.param("suidSession"))) == null) return invalidSession();
            return Reply.json(CollegeServer.ok());
        });

        s.route("api/userdevicedetails", r -> {
            String user = s.sessionUser(r.param("suidSession"));
            if (user == null) return invalidSession();
            JsonObject token = new JsonObject();
            token.addProperty("sDeviceIDForPushNotification", r.param("sDeviceIDForPushNotification"));
            token.addProperty("jDeviceType", Integer.parseInt(r.param("jDeviceType")));
            s.data().getAsJsonObject("deviceTokens").add(user, token);
            return Reply.json(CollegeServer.ok());
        });

        s.route("api/student/updateProfile", r -> {
            String user = s.sessionUser(r.param("suidSession"));
            if (user == null) return invalidSession();
            JsonObject record = student(s, user).getAsJsonObject("user");
            for (String key : new String[]{"sNameFirst", "sNameMiddle", "sNameLast", "sAddressLine1", "sAddressLine2", "sPostalCode",
                    "sState", "sDistrict", "sCity", "sCountryRegionCode", "sMobileNumber", "sEmail"}) {
                record.addProperty(key, r.param(key));
            }
            JsonObject o = CollegeServer.ok();
            o.addProperty("message", "Your profile has been updated.");
            return Reply.json(o);
        });

        Quizzes.register(s);
        Notices.register(s);
        Notices.registerResults(s);
        Site.register(s);
    }

    /** Makes a random six-digit one-time code for key, keeps it and prints it. */
    static void newCode(CollegeServer s, String key) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.codes.put(key, code);
        System.out.println("One-time code for " + key + ": " + code);
    }

    /** The reply for a missing or ended session. */
    static Reply invalidSession() {
        return CollegeServer.fail("Your session has expired. Please log in again.", 5);
    }

    static JsonObject student(CollegeServer s, String userId) {
        for (JsonElement e : s.data().getAsJsonArray("students")) {
            JsonObject student = e.getAsJsonObject();
            if (student.getAsJsonObject("user").get("sUserId").getAsString().equals(userId)) return student;
        }
        return null;
    }

    /** The student as the server shows it, without the password hash. */
    static JsonObject publicCopy(JsonObject student) {
        JsonObject copy = student.deepCopy();
        copy.getAsJsonObject("user").remove("sPasswordHash");
        return copy;
    }
}
