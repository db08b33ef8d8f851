/*
 * Checked exception for a non-success HTTP status. FileDownloader creates it with the received
 * code, or with 500.
 */
package it.cynobex.selfcare.errors;

public class HttpErrorException extends Exception{
    int statusCode = 0;


    public HttpErrorException(int status_code) {
        statusCode = status_code;
    }

    public String getMessage()
    {
        return "Status Code Exception: "+statusCode;
    }
}
