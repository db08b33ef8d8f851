/*
 * Host stand-in (not part of the app): Robolectric delivers onServiceConnected even to a connection
 * unbound meanwhile, which Android never does (a fragment replaced before its service connected
 * would then run detached). This shadow of the context delivers only to connections still bound.
 */
package it.cynobex.selfcare.stubhost;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class BoundServices extends ShadowContextImpl {

    private final Map<ServiceConnection, Bound> bound = new HashMap<>();

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        Bound wrapper = new Bound(connection);
        bound.put(connection, wrapper);
        return super.bindService(intent, wrapper, flags);
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
        Bound wrapper = bound.remove(connection);
        if (wrapper != null) {
            wrapper.active = false;
        }
        super.unbindService(wrapper != null ? wrapper : connection);
    }

    private static class Bound implements ServiceConnection {

        private final ServiceConnection connection;
        private boolean active = true;

        Bound(ServiceConnection connection) {
            this.connection = connection;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (active) {
                connection.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (active) {
                connection.onServiceDisconnected(name);
            }
        }
    }
}
