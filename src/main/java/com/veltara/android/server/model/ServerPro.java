/*
 * Realm model in which each private field is a persisted column and each accessor reads or writes
 * exactly that field. ServerListRepository fills every field except favourite from one JSON entry
 * and upserts by CFID, the primary key. IsSelected has three accessors on the same field,
 * getIsSelected, setIsSelected and setSelected; the sync uses setSelected.
 */
package com.veltara.android.server.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One VPN server from the server list, stored in Realm. Queries name the fields, so their
 * spelling ("CFID", "Letancy", "IsSelected") is part of the schema.
 */
public class ServerPro extends RealmObject {

    /**
     * Unique per row; insertOrUpdate replaces the row that already has this value.
     */
    @PrimaryKey
    private String CFID;

    private String name;

    private String countryName;

    /** Country code, e.g. "de"; it names the flag assets. */
    private String flag;

    /** Latency in milliseconds. */
    private int Letancy;

    private String ip;

    /**
     * Kept as text, as read from the response.
     */
    private String port;

    private String publicKey;

    private String allowedIPs;

    private String dns1;

    private String dns2;

    private boolean IsSelected;

    /**
     * Copied from the response's "reachable" flag on each sync.
     */
    private boolean reachable;

    /**
     * ServerListRepository never calls setFavourite, so the sync leaves this at its default.
     */
    private boolean favourite;

    /**
     * Realm creates instances through a public no-argument constructor.
     */
    public ServerPro() {
    }

    public String getCFID() {
        return CFID;
    }

    public void setCFID(String CFID) {
        this.CFID = CFID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getLetancy() {
        return Letancy;
    }

    public void setLetancy(int letancy) {
        Letancy = letancy;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getAllowedIPs() {
        return allowedIPs;
    }

    public void setAllowedIPs(String allowedIPs) {
        this.allowedIPs = allowedIPs;
    }

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    /** Kotlin sees this pair as the property isSelected. */
    public boolean getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(boolean selected) {
        IsSelected = selected;
    }

    /**
     * Writes the same field as setIsSelected; ServerListRepository uses this name.
     */
    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public boolean isReachable() {
        return reachable;
    }

    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
