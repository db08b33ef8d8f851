package it.cynobex.selfcare.errors;

/**
 * A failure the server reported, with its code, title and message to show.
 */
public class ServerErrorException extends Exception {

    private final String code;
    private final String title;

    public ServerErrorException(String code, String title, String message) {
        // The message goes to Exception, so getMessage returns the text to show.
        super(message);
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
