package com.brasalio.callerid.spamcallblocker.commons.models;

/**
 * One speed-dial slot (1..9). Java, so Kotlin callers can use both isValid and isValid().
 */
public class SpeedDial {
    private final int id;
    private final String number;
    private final String displayName;

    public SpeedDial(int id, String number, String displayName) {
        this.id = id;
        this.number = number;
        this.displayName = displayName;
    }

    public int getId() { return id; }

    public String getNumber() { return number; }

    public String getDisplayName() { return displayName; }

    public boolean isValid() { return number != null && !number.trim().isEmpty(); }
}
