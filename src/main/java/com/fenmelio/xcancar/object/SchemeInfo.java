/*
 * Mutable holder for one scheme row: four string fields that stay null until set, each read and
 * written through a plain getter and setter with no checks; DBManager.getSchemeInfoList returns
 * lists of these.
 */
package com.fenmelio.xcancar.object;

/**
 * One navigation app of a country, as a row of TSchemeInfo.
 */
public class SchemeInfo {
    private String country;
    private String appName;
    private String scheme;
    private String iconLink;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }
}
