/*
 * View callback for showing announcements that arrive as a raw JSON object.
 */
package com.zenveto.gjc.view;

import org.json.JSONObject;

public interface IAnnouncementView extends IBaseView {
    void showAnnouncements(JSONObject announcements);
}
