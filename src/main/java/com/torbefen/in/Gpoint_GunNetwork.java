package com.torbefen.in;

/**
 * One gun of the list: its display name and its drawable id.
 */
public class Gpoint_GunNetwork {
    private final String name;
    private final int icon;

    public Gpoint_GunNetwork(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
