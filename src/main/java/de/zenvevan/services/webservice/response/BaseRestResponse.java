package de.zenvevan.services.webservice.response;

/**
 * Fields every web service answer carries: status ("success", "error", "not_modified", ...) and
 * a message for the user.
 */
public class BaseRestResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * For an answer built locally (e.g. from the database) that carries a message for the user.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
