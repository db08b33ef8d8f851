/*
 * Turns Android service binding into a MainServiceCallback: on connect it casts the binder to
 * MainService's local binder, keeps the service and hands it to the listener. On disconnect it
 * only drops its own reference; the listener is not told.
 */
package it.cynobex.selfcare.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import it.cynobex.selfcare.log.AppLog;

public class CustomServiceConnection implements ServiceConnection
{
    MainServiceCallback listener;
    MainService service;

    public CustomServiceConnection(MainServiceCallback listener)
    {
        AppLog.logInfo("CustomServiceConnection");
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder serviceBinder)
    {
        AppLog.logInfo("CustomServiceConnection.onServiceConnected");
        // The cast holds only for a binder of type MainService.LocalBinder; any other binder
        // throws ClassCastException.
        MainService.LocalBinder binder = (MainService.LocalBinder) serviceBinder;
        service = binder.getService();
        listener.onServiceBound(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        service = null;
        AppLog.logInfo("Service disconnected");
    }
}
