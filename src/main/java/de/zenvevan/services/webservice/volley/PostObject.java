package de.zenvevan.services.webservice.volley;

/**
 * One form field of a request body, named key + subKey (e.g. "matches[]" + "[id]"); a list of
 * them may repeat a name.
 */
public class PostObject {
    private final String key;
    private final String subKey;
    private final String value;

    public PostObject(String key, String subKey, String value) {
        this.key = key;
        this.subKey = subKey;
        this.value = value;
    }

    public String getName() {
        // Plain concatenation with no encoding here. GsonVolleyRequest.getBody URL-encodes the
        // whole name.
        return key + subKey;
    }

    public String getValue() {
        return value;
    }
}
