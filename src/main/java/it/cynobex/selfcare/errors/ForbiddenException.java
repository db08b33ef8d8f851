/*
 * Checked exception holding a status code, reported in the message as "Status Code Exception: N".
 */
package it.cynobex.selfcare.errors;

public class ForbiddenException extends Exception {
    int statusCode;

    public ForbiddenException(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String getMessage() {
        return "Status Code Exception: " + statusCode;
    }

}
