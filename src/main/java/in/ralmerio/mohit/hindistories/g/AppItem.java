/*
 * An immutable entry of the other-apps list as RemoteConfig builds it: name and icon URL always
 * set, url and appId possibly null, and a custom-tab flag that is false when the config omits it.
 */
package in.ralmerio.mohit.hindistories.g;

public class AppItem {
    private String name;
    private String url;
    private String appId;
    private String iconUrl;
    private boolean openInCustomTab;

    public AppItem(String name, String url, String appId, String iconUrl, boolean openInCustomTab) {
        this.name = name;
        this.url = url;
        this.appId = appId;
        this.iconUrl = iconUrl;
        this.openInCustomTab = openInCustomTab;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isOpenInCustomTab() {
        return openInCustomTab;
    }
}
