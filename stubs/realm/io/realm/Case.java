// Stand-in for Realm's Java API (in memory).
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
