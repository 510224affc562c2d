package com.common.core.config;

/**
 * Where the app's server is. serverUrl stays empty until initServer has asked the address service,
 * whose URL is a setting: the system property "address.url", else this machine.
 */
public class AppConfig {

    public static String addressUrl = System.getProperty("address.url", "http://localhost:8080/address");

    public static String serverUrl = "";

    public static String serverKey = "fourteen";

    public static String serverChannel = "official";
}
