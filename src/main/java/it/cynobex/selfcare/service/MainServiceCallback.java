/*
 * Lets a screen receive MainService once a CustomServiceConnection connects.
 */
package it.cynobex.selfcare.service;

public interface MainServiceCallback
{
    void onServiceBound(MainService service);
}
