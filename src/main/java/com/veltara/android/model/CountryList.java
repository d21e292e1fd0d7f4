/*
 * Realm-stored record pairing a country code with its display name, with plain getters and
 * setters.
 */
package com.veltara.android.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CountryList extends RealmObject {
    /**
     * The code is the primary key, so a Realm holds at most one record per code.
     */
    @PrimaryKey
    String code;

    String name;

    public CountryList(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public CountryList() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
