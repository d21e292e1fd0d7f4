/*
 * Gives each data-binding variable and observable property name a fixed int id. Ids run in
 * alphabetical order from 1, and 0 is kept for _all. Bindings receive these ids in setVariable and
 * in change notifications, and map each id to a field of their own. Because the ids follow the
 * sorted name list, adding or removing a name renumbers every later one. Code therefore has to
 * refer to the constants by name and never store the numbers.
 */
package com.veltara.android;

public class BR {
  /**
   * Id 0: a change reported with it means every property of the object changed, so bindings reread
   * all of them.
   */
  public static final int _all = 0;

  public static final int ableToExcludePrivateIps = 1;

  public static final int addresses = 2;

  public static final int allowedIps = 3;

  public static final int appData = 4;

  public static final int application = 5;

  public static final int collection = 6;

  public static final int config = 7;

  public static final int dnsServers = 8;

  public static final int endpoint = 9;

  public static final int excludedApplications = 10;

  public static final int excludedApplicationsNew = 11;

  public static final int excludingPrivateIps = 12;

  public static final int expiryTime = 13;

  public static final int files = 14;

  public static final int filesRoot = 15;

  public static final int filesRowConfigurationHandler = 16;

  public static final int fragment = 17;

  public static final int includedApplications = 18;

  public static final int isDeleting = 19;

  public static final int isFocused = 20;

  public static final int item = 21;

  public static final int key = 22;

  public static final int lastUsedTunnel = 23;

  public static final int listenPort = 24;

  public static final int mtu = 25;

  public static final int name = 26;

  public static final int persistentKeepalive = 27;

  public static final int preSharedKey = 28;

  public static final int privateKey = 29;

  public static final int publicKey = 30;

  public static final int rowConfigurationHandler = 31;

  public static final int selected = 32;

  public static final int state = 33;

  public static final int statistics = 34;

  public static final int tunnel = 35;

  public static final int tunnelConn = 36;

  public static final int tunnelRowConfigurationHandler = 37;

  public static final int tunnels = 38;

  public static final int viewmodel = 39;

  public static final int viewmodelProtocol = 40;

  public static final int viewmodelSplit = 41;

  public static final int viewmodelTim = 42;

  public static final int viewmodell = 43;
}
