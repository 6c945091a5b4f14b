/*
 * Groups static helpers for dialogs and RxJava plumbing with one instance method for connectivity
 * checks. unwrapResponse fits flatMap and ioToMainScheduler fits compose on a Flowable chain, so
 * the DataResponse payload is extracted and work runs on the IO scheduler with results delivered
 * on the Android main thread. The dialog builders show the dialog only when the context, cast to
 * Activity, is not finishing, and they return the dialog in either case.
 */
package ff.wallpaper.free.fire.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.response.DataResponse;

public class NetworkDialogHelper {

    // Unwrapping
    public static <T> Function<DataResponse<T>, io.reactivex.Flowable<T>> unwrapResponse() {
        // Flowable.just does not accept null, so getData() must return a non-null payload.
        return dataResponse -> io.reactivex.Flowable.just(dataResponse.getData());
    }

    // Applying schedulers
    public static <T> io.reactivex.FlowableTransformer<T, T> ioToMainScheduler() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * context must be an Activity, because it is cast below. The negative button has no listener,
     * so it only dismisses, and an iconId of 0 leaves the dialog without an icon.
     */
    public static Dialog showAlertDialog(Context context, int iconId, int title, String message, String positiveBtnTitle, String negBtnTitle, DialogInterface.OnClickListener positiveAction, boolean isCancelable) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(positiveBtnTitle, positiveAction)
                .setNegativeButton(negBtnTitle, null)
                .setCancelable(isCancelable);
        if (iconId != 0) {
            alertBuilder.setIcon(iconId);
        }
        Dialog dialog = alertBuilder.create();
        // A finishing activity gets no show() call, and the caller receives a dialog that was
        // never shown.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        } else {
            dialog = alertBuilder.create();
        }
        return dialog;
    }

    public static Dialog showConfirmDialog(Context context, String message, int title, DialogInterface.OnClickListener positiveAction, boolean isCancelable, boolean showCancel) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setMessage(message)
                .setTitle(title);
        alertBuilder.setCancelable(isCancelable);
        alertBuilder.setIcon(R.drawable.ic_priority);
        // With showCancel, the listener goes on the "no" button and "yes" only dismisses. Without
        // it, "yes" runs the listener.
        if (showCancel) {
            alertBuilder.setPositiveButton(R.string.yes, null);
            alertBuilder.setNegativeButton(R.string.no, positiveAction);
        } else {
            alertBuilder.setPositiveButton(R.string.yes, positiveAction);
        }

        AlertDialog dialog = alertBuilder.create();
        if (!((Activity) context).isFinishing()) {
            // The buttons and the message view are looked up after show(), so the styling that
            // follows depends on the dialog being shown first.
            dialog.show();
            Button btnNeg = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNeg.setAllCaps(false);
            Button btnPos = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnPos.setAllCaps(false);
            ((TextView) dialog.findViewById(android.R.id.message)).setText(message);
            btnNeg.setTextColor(Color.GRAY);
            btnPos.setTextColor(Color.RED);
        } else {
            dialog = alertBuilder.create();
        }
        return dialog;
    }

    private static AlertDialog createWarningDialog(Context context, String message, int ok, DialogInterface.OnClickListener positiveAction) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setMessage(message);
        alertBuilder.setIcon(R.drawable.ic_warning);
        alertBuilder.setPositiveButton(ok, positiveAction);
        return alertBuilder.create();
    }

    public static void showMessageDialog(Context context, String message) {
        // A null context is ignored. The single "yes" button dismisses with no further action.
        if (context == null) {
            return;
        }
        Dialog dialog = createWarningDialog(context, message, R.string.yes,
                null);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Holds the result of the last isNetworkAvailable call on this instance.
     */
    private boolean connected = false;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Below API 29 the check uses the active NetworkInfo. From Q it checks the active
        // network's capabilities for internet access, and null capabilities count as disconnected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnected();
            return connected;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        connected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        return connected;
    }

    public static String getAppLink() {
        // Returns a fixed share URL.
        return "http://applink.example/share";
    }


}
