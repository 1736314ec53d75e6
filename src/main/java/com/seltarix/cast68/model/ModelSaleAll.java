package com.seltarix.cast68.model;

import java.util.ArrayList;

/**
 * A sale or in-app notification campaign from the remote config (list_sale,
 * list_notify_in_app): whether it is on, the time of day it fires, and its notification texts.
 */
public class ModelSaleAll {
    private boolean status;
    private int hour;
    private int minute;
    private ArrayList<NotificationItem> listNotification;

    public boolean isStatus() {
        return status;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public ArrayList<NotificationItem> getListNotification() {
        return listNotification;
    }

    /** One notification text: title and description. */
    public static class NotificationItem {
        private String title;
        private String des;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }
    }
}
