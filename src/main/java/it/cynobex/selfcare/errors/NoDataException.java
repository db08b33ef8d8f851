/*
 * Checked exception whose getMessage returns the empty string set by the constructor.
 */
package it.cynobex.selfcare.errors;

public class NoDataException extends Exception{
    String message = null;

    public NoDataException() {
        super();
        this.message = "";
    }
    public String getMessage()
    {
        return this.message;
    }
}
