/*
 * Turns inbox notification responses into InboxEntity objects. It copies the id, subject, bodies
 * and seen flag, and replaces the raw timestamp with a short display label.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.inbox.data.GetInboxResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InboxDataMapper {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yy");

    /**
     * Keeps input order; null input gives an empty list, and a null element gives a null entry.
     */
    public List<InboxEntity> transformListGetInboxResultDataToListInboxEntity(List<GetInboxResultData> lstGetInboxResultData) {
        List<InboxEntity> lstInboxEntity = new ArrayList<InboxEntity>();
        if (lstGetInboxResultData != null) {
            for (GetInboxResultData getInboxResultData : lstGetInboxResultData) {
                lstInboxEntity.add(transformGetInboxResultDataToInboxEntity(getInboxResultData));
            }
        }
        return lstInboxEntity;
    }

    public InboxEntity transformGetInboxResultDataToInboxEntity(GetInboxResultData getInboxResultData) {
        InboxEntity inboxEntity = null;
        if (getInboxResultData == null) {
            inboxEntity = null;
        } else {
            inboxEntity = new InboxEntity();
            inboxEntity.setInboxId(getInboxResultData.getNotificationId());
            inboxEntity.setTitle(getInboxResultData.getSubject());
            inboxEntity.setBody(getInboxResultData.getBody());
            inboxEntity.setBodyHtml(getInboxResultData.getBodyHtml());
            inboxEntity.setRead(getInboxResultData.isSeen());
            // The text before the first space is compared with today's date from the device clock,
            // formatted as dd/MM/yyyy. A match shows the fixed label "Hoy". Otherwise the full
            // dd/MM/yyyy HH:mm:ss value is re-formatted as dd/MM/yy, keeping day and month and the
            // last two year digits. Any failure, including a missing timestamp, stores "-".
            try {
                Calendar calendar = Calendar.getInstance();
                if (getInboxResultData.getDateTime().split(" ")[0].equals(dateFormat.format(calendar.getTime()))) {
                    inboxEntity.setDate("Hoy");
                } else {
                    inboxEntity.setDate(shortDateFormat.format(dateTimeFormat.parse(getInboxResultData.getDateTime())));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                inboxEntity.setDate("-");
            }
        }
        return inboxEntity;
    }

}
