/*
 * Client-side helper that binds to the download service inside this app by action name and
 * forwards download requests through the IDouyuDownService binder. bindService must be called
 * first. Until onServiceConnected stores the interface, downFile does nothing and downGameFile
 * returns -3. RemoteException from either call is swallowed, and so is any exception from
 * unbindService.
 */
package tv.douyu.framework.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import tv.douyu.framework.IDouyuDownService;

public class DouyuDownManger {
    private static final String TAG = "DouyuDownManger";

    private Context context;
    /**
     * Set only from onServiceConnected and read by the download methods; it stays null until the
     * bind completes.
     */
    IDouyuDownService service;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // When the service runs in this process, asInterface hands back the service's own
            // Stub, so calls skip parceling.
            service = IDouyuDownService.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public DouyuDownManger(Context context) {
        this.context = context;
    }


    public void unBindService() {
        if (connection != null && context != null) {
            try {
                context.unbindService(connection);
            } catch (Exception e) {
            }
        }
    }


    public void bindService(){
        Intent intent = new Intent();
        intent.setAction("com.tencent.tv.qie.qietv.downService.start");
        // Restricting the intent to this app's own package keeps the bind from resolving to
        // another app that declares the same action.
        intent.setPackage(context.getPackageName());
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void downFile(String path, int notificationId, String title){
        if (service != null) {
            try {
                service.downNewFile(path, notificationId, title);
            } catch (RemoteException e) {
            }
        }
    }
    public int downGameFile(String path, int notificationId, String title){
        // -3 matches DouyuDownService.FAILED_SERVICE. It is returned when the service is not yet
        // connected, or when the remote call throws before a result is read.
        int result = -3;
        if (service != null) {
            try {
                result = service.downGameFile(path, notificationId, title);
            } catch (RemoteException e) {
            }
        }
    	return result;
    }

}
