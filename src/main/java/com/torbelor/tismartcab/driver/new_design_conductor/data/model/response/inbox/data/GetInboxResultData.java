/*
 * Gson reads one inbox notification into these fields by the JSON keys in SerializedName, and the
 * getters only expose what was read. The text arrives twice, as a plain Body and a separate
 * BodyHtml, and nothing here converts one into the other.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.inbox.data;

import com.google.gson.annotations.SerializedName;

public class GetInboxResultData {

    @SerializedName("NotificationId")
    private String notificationId;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("Body")
    private String body;

    @SerializedName("BodyHtml")
    private String bodyHtml;

    /**
     * A missing Seen key leaves this false, so such a notification reads as unseen.
     */
    @SerializedName("Seen")
    private boolean seen;

    /**
     * Kept as the raw string sent, with no date parsing here.
     */
    @SerializedName("DateTime")
    private String dateTime;

    public String getNotificationId() {
        return notificationId;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public boolean isSeen() {
        return seen;
    }

    public String getDateTime() {
        return dateTime;
    }
}
