/*
 * Stores the interface fields as raw text and parses nothing until resolve(), which
 * ConfigProxy.resolveNew calls when building a Config. resolve passes each non-blank field to the
 * matching Interface.Builder parse method, and the first value the library rejects ends it with
 * BadConfigException. Blank fields are skipped and take the builder's defaults.
 */
package com.veltara.android.viewmodel;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.Interface;

import java.util.LinkedHashSet;
import java.util.Set;

/** Text form of a tunnel's interface section (comma-separated lists, as wg-quick writes them). */
public class InterfaceProxy {
    private String addresses = "";
    private String privateKey = "";
    private String dnsServers = "";
    /**
     * LinkedHashSet keeps insertion order and drops repeated package names.
     */
    private final Set<String> excludedApplications = new LinkedHashSet<>();

    public String getAddresses() {
        return addresses;
    }

    public void setAddresses(String addresses) {
        this.addresses = addresses;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    /** Package names kept out of the tunnel; callers change the set itself. */
    public Set<String> getExcludedApplications() {
        return excludedApplications;
    }

    Interface resolve() throws BadConfigException {
        Interface.Builder builder = new Interface.Builder();
        if (!isEmpty(addresses)) builder.parseAddresses(addresses);
        if (!isEmpty(dnsServers)) builder.parseDnsServers(dnsServers);
        if (!excludedApplications.isEmpty()) builder.excludeApplications(excludedApplications);
        // Interface.Builder.build() rejects an interface without a private key, so a blank key
        // surfaces there as BadConfigException instead of from a parse call.
        if (!isEmpty(privateKey)) builder.parsePrivateKey(privateKey);
        return builder.build();
    }

    static boolean isEmpty(String value) {
        // Whitespace-only text counts as empty, so "  " is skipped rather than parsed.
        return value == null || value.trim().isEmpty();
    }
}
