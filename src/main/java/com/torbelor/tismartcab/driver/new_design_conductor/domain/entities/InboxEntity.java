/*
 * An inbox message as a domain object that Android can pass between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class InboxEntity implements Parcelable {

    private String inboxId;

    private String title;

    private String body;

    private String bodyHtml;

    private String date;

    private boolean read;

    /**
     * Leaves every field at its default, so build the message through the setters.
     */
    public InboxEntity() {
    }

    /**
     * The reads must follow writeToParcel exactly: five strings, then one byte. Adding or
     * reordering a field on one side only shifts every later value.
     */
    protected InboxEntity(Parcel in) {
        inboxId = in.readString();
        title = in.readString();
        body = in.readString();
        bodyHtml = in.readString();
        date = in.readString();
        // The flag travels as a byte: 0 means false and any other value means true.
        read = in.readByte() != 0;
    }

    /**
     * Android finds this through the public static field named CREATOR, so the name and modifiers
     * must stay as they are.
     */
    public static final Creator<InboxEntity> CREATOR = new Creator<InboxEntity>() {
        @Override
        public InboxEntity createFromParcel(Parcel in) {
            return new InboxEntity(in);
        }

        @Override
        public InboxEntity[] newArray(int size) {
            return new InboxEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inboxId);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(bodyHtml);
        dest.writeString(date);
        // Writes 1 for true and 0 for false, matching the read in the Parcel constructor.
        dest.writeByte((byte) (read ? 1 : 0));
    }

    public String getInboxId() {
        return inboxId;
    }

    public void setInboxId(String inboxId) {
        this.inboxId = inboxId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public void setBodyHtml(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
