/*
 * The college server stand-in's endpoints (see CollegeServer): each computes its reply from the
 * server's data and the request.
 */
package collegeserver;

import com.google.gson.JsonObject;

import collegeserver.CollegeServer.Reply;

final class Api {

    private Api() {
    }

    static void register(CollegeServer s) {
        s.route("api/auth/getappversion", r -> {
            JsonObject o = CollegeServer.ok();
            o.addProperty("jVersionNo", s.data().get("appVersion").getAsInt());
            return Reply.json(o);
        });
    }
}
