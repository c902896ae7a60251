package de.zenvevan.data.directory;

/**
 * A directory node that opens a web page (WebBrowserActivity).
 */
public class Website extends BaseDirectoryContent {
    private String url;

    /**
     * This returns null when no URL has been set.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
