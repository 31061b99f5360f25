package de.dalrivex.ceks.jedp.editor;

import java.util.List;

/**
 * interface for listener which listens for {@link ChangeNotification}s.
 */
public interface ChangeNotificationListener {
    /**
     * @param changeNotifications
     *            are sent from server if registered to a session.
     */
    void receivedChangeNotification(List<ChangeNotification> changeNotifications);
}
