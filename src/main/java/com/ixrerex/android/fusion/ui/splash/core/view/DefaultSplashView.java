/*
 * Builds and shows the splash screen's AlertDialogs and turns their button clicks into
 * Observables. The optional-update and certificate-pin dialogs are created only when their click
 * Observables are subscribed and are dismissed when that subscription ends, so the subscription
 * must come before their show methods. The force-update dialog is built on demand, and
 * shouldShowDialog keeps a dialog from showing twice or over a finishing activity.
 */
package com.ixrerex.android.fusion.ui.splash.core.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.ui.splash.core.wireframe.SplashWireframe;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class DefaultSplashView implements SplashView {

    private final Context context;
    private SplashWireframe wireframe;

    private AlertDialog sslPinningDialog;
    private AlertDialog optionalUpdateDialog;
    private AlertDialog forceUpgradeDialog;

    /**
     * Set by showOptionalUpdateDialog and read at click time, so the store opens with the latest
     * URL.
     */
    private String updateUrl;

    public DefaultSplashView(Context context, SplashWireframe wireframe) {
        this.context = context;
        this.wireframe = wireframe;
    }

    @Override
    public void showOptionalUpdateDialog(String updateUrl) {
        this.updateUrl = updateUrl;
        // Requires that the click Observable was subscribed, since the dialog is built there.
        optionalUpdateDialog.show();
    }

    @Override
    public Observable<Void> observeOptionalUpdateDialogNegativeButtonClicks() {
        return Observable.create(subscriber -> {
            optionalUpdateDialog =
                    new AlertDialog.Builder(context)
                            .setCancelable(false)
                            .setTitle(R.string.fusion_forceUpgrade_recommended_title)
                            .setMessage(R.string.fusion_forceUpgrade_recommended_message)
                            .setPositiveButton(R.string.fusion_forceUpgrade_recommended_confirmAction,
                                    (di, i) -> {

                                        di.dismiss();
                                        wireframe.startPlayStoreActivity(updateUrl);
                                    })
                            .setNegativeButton(R.string.fusion_forceUpgrade_recommended_cancelAction,
                                    (di, i) -> subscriber.onNext(null))
                            .create();

            // Ending the subscription dismisses the dialog, so clearing the presenter's
            // subscriptions closes it.
            subscriber.add(Subscriptions.create(optionalUpdateDialog::dismiss));
        });
    }

    @Override
    public Observable<Void> observeCertificatePinErrorDialogPositiveButtonClicks() {
        return Observable.create(subscriber -> {
            sslPinningDialog = new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(R.string.cert_error_title)
                    .setMessage(R.string.cert_error_description)
                    .setPositiveButton(context.getResources().getString(R.string.common_ok), (di, i) -> {
                        di.dismiss();
                        // The dialog is closed before the emission, so authentication retries with
                        // the dialog gone.
                        subscriber.onNext(null);
                    })
                    .create();

            subscriber.add(Subscriptions.create(sslPinningDialog::dismiss));
        });
    }

    @Override
    public void showCertificatePinErrorDialog() {
        if (shouldShowDialog(sslPinningDialog)) {
            sslPinningDialog.show();
        }
    }

    @Override
    public void showForceUpdateDialog(String updateUrl) {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.fusion_forceUpgrade_required_title);
        builder.setMessage(R.string.fusion_forceUpgrade_required_message);
        builder.setPositiveButton(R.string.fusion_forceUpgrade_required_confirmAction,
                (di, i) -> wireframe.startPlayStoreActivity(updateUrl));

        // A new dialog is made only when none is showing, so repeated calls keep the visible one
        // and its first URL; not being cancelable, it ignores the back button.
        if (shouldShowDialog(forceUpgradeDialog)) {
            forceUpgradeDialog = builder.create();
            forceUpgradeDialog.show();
        }
    }

    public void dismissDialogs() {
        dismissDialog(sslPinningDialog);
        dismissDialog(forceUpgradeDialog);
        dismissDialog(optionalUpdateDialog);
    }

    private boolean shouldShowDialog(AlertDialog dialog) {
        // A null dialog counts as not showing.
        return !wireframe.getActivity().isFinishing() && (dialog == null || !dialog.isShowing());
    }

    private void dismissDialog(AlertDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
