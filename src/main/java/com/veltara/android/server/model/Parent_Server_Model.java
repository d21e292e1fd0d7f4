/*
 * Value holder for one group of the location list, filled through the constructor and read through
 * getters. The count is passed in rather than derived from the server list, and the list is also a
 * public field, so a caller that changes the list must keep the count in step.
 */
package com.veltara.android.server.model;

import java.util.List;

/**
 * One country group of the location list: its name, server count, flag code and servers.
 */
public class Parent_Server_Model {

    private String servername;

    /**
     * Taken as given by the caller; nothing here counts childOcto.
     */
    private int servertotoalchild;

    private String countryFlag;

    public List<ServerPro> childOcto;

    public Parent_Server_Model(String servername, int servertotoalchild, String countryFlag, List<ServerPro> childOcto) {
        this.servername = servername;
        this.servertotoalchild = servertotoalchild;
        this.countryFlag = countryFlag;
        this.childOcto = childOcto;
    }

    public String getServername() {
        return servername;
    }

    public int getServertotoalchild() {
        return servertotoalchild;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public List<ServerPro> getChildOcto() {
        return childOcto;
    }
}
